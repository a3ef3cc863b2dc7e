/*
 * Shows voucher thumbnails in a RecyclerView and reports each tap together with the item's
 * position.
 */
package workspace.financial.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.draletia.yiquantong.R;
import app.callback2.IndexedClickListener;
import app.glide.ImageLoader;
import com.draletia.yiquantong.business.workspace.financial.common.entities.VoucherBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.views.FacilitatingOrdersHeader;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class VoucherImageAdapter extends BaseAdapter {

  public final FacilitatingOrdersHeader header;

  @Override
  public void getView(BaseViewHolder holder, Object mItem, int position) {
    VoucherBean bean = (VoucherBean) mItem;
    // holder.itemView is cast straight to ImageView, so the row layout has to be a bare ImageView.
    // Images load through the header's context, not the adapter's.
    ImageLoader.loadImageFromContext(header.getContext(),bean.getImageThumbPath(),
            (ImageView) holder.itemView);
      // IndexedClickListener holds the position as it was at bind time, along with code 15 and
      // this adapter.
      holder.itemView.setOnClickListener(
              new IndexedClickListener(position,15,this));
  }

  public VoucherImageAdapter(FacilitatingOrdersHeader header,
                             Context context) {
    super(context);
    this.header = header;
  }

  @Override
  public int setLayoutId() {
    return R.layout.recycler_item_bill_image;
  }
}
