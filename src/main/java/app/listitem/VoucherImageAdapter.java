/*
 * Shows the voucher thumbnails inside a FacilitatingOrdersHeader. Each row's item view is itself
 * the ImageView, and ImageLoader fills it using the header's context. Each bind also gives the row
 * an IndexedClickListener of kind 14 that carries the row's position and this adapter.
 */
package app.listitem;

import android.content.Context;
import android.widget.ImageView;

import app.callback2.IndexedClickListener;
import app.glide.ImageLoader;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.common.entities.VoucherBean;
import com.draletia.yiquantong.business.workspace.financial.task.view.FacilitatingOrdersHeader;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

/**
 * The voucher images of a task settlement's header; a tap hands the position to the header's
 * listener.
 */
public final class VoucherImageAdapter extends BaseAdapter {
    public final FacilitatingOrdersHeader header;

    public VoucherImageAdapter(FacilitatingOrdersHeader header, Context context) {
        super(context);
        this.header = header;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_bill_image;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object obj, int position) {
        // Every item is cast to VoucherBean, so the list given to this raw-typed adapter must hold
        // only VoucherBean objects.
        VoucherBean voucherBean = (VoucherBean) obj;
        ImageLoader.loadImageFromContext(header.getContext(), voucherBean.getImageThumbPath(), (ImageView) holder.itemView);
        // The listener is replaced on every bind, so a recycled view reports its current position
        // and not the one it was first bound at.
        holder.itemView.setOnClickListener(new IndexedClickListener(position, 14, this));
    }
}
