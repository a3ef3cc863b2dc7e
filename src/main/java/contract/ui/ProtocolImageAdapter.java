/*
 * Shows uploaded images for SupplementaryAgreementFragment, one row per UploadingImageEntity. Each
 * bind loads the entity's image URL into the row view through ImageLoader, using the fragment's
 * host activity. It also attaches an IndexedClickListener that carries the row position and this
 * adapter.
 */
package contract.ui;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.contract.fragments.SupplementaryAgreementFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.IndexedClickListener;
import app.glide.ImageLoader;

import java.util.List;

public final class ProtocolImageAdapter extends BaseAdapter {

    public final SupplementaryAgreementFragment fragment;

    public ProtocolImageAdapter(SupplementaryAgreementFragment fragment, FragmentActivity activity, List list) {
        super(activity, list);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_protocol_image;
    }

    @Override
    public void getView(BaseViewHolder holder, Object o, int position) {
        UploadingImageEntity entity = (UploadingImageEntity) o;
        // The row's itemView itself is cast to ImageView, so recycler_item_protocol_image must
        // have an ImageView as its root.
        ImageLoader.loadImageFromActivity(SupplementaryAgreementFragment.getHostActivity(fragment), (ImageView) holder.itemView, entity.getImageUrl());
        // A new listener is set on every bind and replaces the one left from the row's previous
        // position.
        holder.itemView.setOnClickListener(new IndexedClickListener(position, 9,this));
    }
}
