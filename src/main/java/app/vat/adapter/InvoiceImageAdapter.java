/*
 * Shows the invoice images of a VAT payment record detail screen, one image per row. Taps go
 * through a ClickDispatcher with this adapter and the tapped item.
 */
package app.vat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.glide.ImageLoader;
import app.listener.click.ClickDispatcher;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.vat.VatPaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.vat.entity.InvoiceImageBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class InvoiceImageAdapter extends BaseAdapter<InvoiceImageBean> {
    public final VatPaymentRecordDetailFragment fragment;

    public InvoiceImageAdapter(VatPaymentRecordDetailFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_protocol_image;
    }

    @Override
    public void getView(BaseViewHolder holder, InvoiceImageBean item, int position) {
        View itemView = holder.itemView;
        // A row whose root is not an ImageView gets neither an image nor a click listener, so it
        // stays blank and does nothing on tap.
        if (itemView instanceof ImageView) {
            // The image loads against the fragment's parent activity, not the context given to the
            // constructor.
            ImageLoader.loadImageFromActivity(VatPaymentRecordDetailFragment.getParentActivity(fragment), (ImageView) itemView, item.getImagePath());
            holder.itemView.setOnClickListener(new ClickDispatcher(28, this, item));
        }
    }
}
