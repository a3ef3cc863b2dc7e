/*
 * Shows voucher thumbnails in a list, loading each bean's thumbnail path into the row's root
 * ImageView with the header's Context. Each row's tap goes to an IndexedClickListener built from
 * the row position, the code 13 and this adapter.
 */
package app.finance;

import android.content.Context;
import android.widget.ImageView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.common.entities.VoucherBean;
import com.draletia.yiquantong.business.workspace.financial.service.view.FacilitatingOrdersHeader;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.IndexedClickListener;

import app.glide.ImageLoader;

public final class VoucherImageAdapter extends BaseAdapter {

    public final FacilitatingOrdersHeader header;

    public VoucherImageAdapter(FacilitatingOrdersHeader header, Context context) {
        super(context);
        this.header = header;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_bill_image;
    }

    @Override
    public void getView(BaseViewHolder helper, Object data, int position) {
        VoucherBean voucherBean = (VoucherBean) data;
        // The row's root view must itself be an ImageView, because itemView is cast directly.
        ImageLoader.loadImageFromContext(header.getContext(), voucherBean.getImageThumbPath(), (ImageView) helper.itemView);
        helper.itemView.setOnClickListener(new IndexedClickListener(position, 13, this));
    }

}
