/*
 * Shows each VoucherBean's thumbnail in a list item whose root view is used directly as the
 * ImageView. Taps are reported with the row position through an IndexedClickListener. Images load
 * with the header's context, so the header must have a usable context whenever rows bind.
 */
package adapter;

import android.content.Context;
import android.widget.ImageView;

import app.glide.ImageLoader;
import app.callback2.IndexedClickListener;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.activity.view.FacilitatingOrdersHeader;
import com.draletia.yiquantong.business.workspace.financial.common.entities.VoucherBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

/**
 * 凭证图片适配器
 */
public final class VoucherImageAdapter extends BaseAdapter {
    public final FacilitatingOrdersHeader header;

    public VoucherImageAdapter(FacilitatingOrdersHeader mHeader, Context context) {
        super(context);
        this.header = mHeader;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_bill_image;
    }

    @Override
    public final void getView(BaseViewHolder viewHolder, Object obj, int i) {
        VoucherBean voucherBean = (VoucherBean) obj;
        // The cast requires the root view of the item layout to be an ImageView, or binding fails.
        ImageLoader.loadImageFromContext(this.header.getContext(), voucherBean.getImageThumbPath(), (ImageView) viewHolder.itemView);
        viewHolder.itemView.setOnClickListener(new IndexedClickListener(i,10,this));
    }

}
