/*
 * Shows the images of one invoice inside an InvoiceAdapter row, loading each CompositeImageBean
 * URL into the row's view. The activity used for loading is not stored here; it comes from the
 * parent InvoiceAdapter's fragment through getAttachedActivity. Each row's click goes to an
 * IndexedClickListener carrying the item position, code 18 and this adapter.
 */
package app.composite.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.callback2.IndexedClickListener;
import app.glide.ImageLoader;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.composite.CompositePaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositeImageBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class ProtocolImageAdapter extends BaseAdapter {

    public ProtocolImageAdapter(InvoiceAdapter adapter, FragmentActivity context) {
        super(context);
        invoiceAdapter = adapter;
    }

    public final InvoiceAdapter invoiceAdapter;

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object object, final int i) {
        final CompositeImageBean imageBean = (CompositeImageBean) object;
        FragmentActivity fragmentActivity = CompositePaymentRecordDetailFragment.getAttachedActivity(invoiceAdapter.fragment);
        View view = baseViewHolder.itemView;
        // The row layout's root view must be an ImageView, because itemView is cast directly.
        ImageLoader.loadImageFromActivity(fragmentActivity, (ImageView) view, imageBean.getImageUrl());
        // The listener is rebuilt on every bind so its stored index matches the position the row
        // now shows.
        baseViewHolder.itemView.setOnClickListener(new IndexedClickListener(i, 18, this));
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_protocol_image;
    }
}
