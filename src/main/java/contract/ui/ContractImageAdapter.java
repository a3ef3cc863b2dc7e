/*
 * Binds uploaded contract images into a list for ContractDetailFragment. Each row is an ImageView
 * from the protocol image layout, filled from the image URL through ImageLoader with the
 * fragment's host activity. Clicks go to an IndexedClickListener that carries the row position,
 * selector 8 and this adapter.
 */
package contract.ui;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.contract.fragments.ContractDetailFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.IndexedClickListener;
import app.glide.ImageLoader;

import java.util.List;

public final class ContractImageAdapter extends BaseAdapter<UploadingImageEntity>
{

    public final ContractDetailFragment fragment;

    public ContractImageAdapter(ContractDetailFragment fragment, FragmentActivity activity, List<UploadingImageEntity> imageList)
    {
        super(activity, imageList);

        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId()
    {
        return R.layout.recycler_item_protocol_image;
    }

    @Override
    public final void getView(BaseViewHolder holder, UploadingImageEntity item, int position)
    {
        // The cast requires the row layout's root view to be an ImageView.
        ImageView view = (ImageView) holder.itemView;

        ImageLoader.loadImageFromActivity(ContractDetailFragment.getHostActivity(fragment), view, item.getImageUrl());

        // A new listener is set on every bind, so it carries the current position and not one left
        // over from a recycled row.
        holder.itemView.setOnClickListener(new IndexedClickListener(position, 8, this));
    }
}
