/*
 * Shows VAT images on the payment record detail screen, one image per row. Each bind loads the
 * item's image URL and sets a ClickDispatcher that carries this adapter and the item.
 */
package app.vat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.glide.ImageLoader;
import app.listener.click.ClickDispatcher;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.vat.VatPaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatImageBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class VatImageAdapter extends BaseAdapter<VatImageBean> {

    public final VatPaymentRecordDetailFragment fragment;

    public VatImageAdapter(VatPaymentRecordDetailFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        // Uses the same row layout as InvoiceImageAdapter. The two differ only in item type, image
        // accessor and dispatch code.
        return R.layout.recycler_item_protocol_image;
    }

    @Override
    public void getView(BaseViewHolder holder, VatImageBean item, int position) {
        View itemView = holder.itemView;
        // A row whose root is not an ImageView is left blank and gets no click listener.
        if (itemView instanceof ImageView) {
            // The image loads through the fragment's host activity, not the constructor's context.
            ImageLoader.loadImageFromActivity(VatPaymentRecordDetailFragment.getHostActivity(fragment),
                    (ImageView) itemView,
                    item.getImageUrl());
            itemView.setOnClickListener(new ClickDispatcher(27, this, item));
        }
    }
}
