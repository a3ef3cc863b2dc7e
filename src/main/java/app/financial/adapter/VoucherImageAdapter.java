/*
 * Shows voucher thumbnails as a list of images. Each bind loads the item's thumbnail path into the
 * row view and sets an IndexedClickListener that carries the row position and this adapter.
 */
package app.financial.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.callback2.IndexedClickListener;
import app.glide.ImageLoader;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.actual.views.HSFacilitatingOrdersHeader;
import com.draletia.yiquantong.business.workspace.financial.common.entities.VoucherBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class VoucherImageAdapter extends BaseAdapter<VoucherBean> {

    public final HSFacilitatingOrdersHeader header;

    public VoucherImageAdapter(HSFacilitatingOrdersHeader header, Context context) {
        super(context);
        this.header = header;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_bill_image;
    }

    @Override
    public void getView(BaseViewHolder holder, VoucherBean item, int position) {
        // The row view is cast to ImageView, so the layout root must be an ImageView or the cast
        // throws. The image loads with the header's context, not the one given to the constructor.
        ImageLoader.loadImageFromContext(header.getContext(), item.getImageThumbPath(), (ImageView) holder.itemView);
        // The listener keeps the position from bind time, which goes stale if the list changes
        // without a rebind.
        holder.itemView.setOnClickListener(new IndexedClickListener(position, 11, this));
    }
}
