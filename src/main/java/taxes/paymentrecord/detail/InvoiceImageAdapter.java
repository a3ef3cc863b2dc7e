/*
 * Binds a list of image address strings to list rows. Each row's root view is an ImageView that
 * loads its address and opens a preview of the same address when tapped. The detail fragment
 * supplies the host activity for loading and is the target of the preview call.
 */
package taxes.paymentrecord.detail;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import app.glide.ImageLoader;
import app.util.PictureSelectorHelper;
import com.draletia.yiquantong.business.workspace.taxes.tax.TaxPaymentRecordDetailFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class InvoiceImageAdapter extends BaseAdapter<String> {
    /**
     * fragment
     */
    public final TaxPaymentRecordDetailFragment fragment;

    public InvoiceImageAdapter(TaxPaymentRecordDetailFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_protocol_image;
    }

    /**
     * A row whose root view is not an ImageView gets neither an image nor a click handler, so the
     * layout's root must be an ImageView for anything to show.
     */
    @Override
    public void getView(BaseViewHolder holder, String data, int position) {
        // 将item这个View强转为ImageView
        if (holder.itemView instanceof ImageView) {
            // 加载图片
            ImageLoader.loadImageFromActivity(TaxPaymentRecordDetailFragment.getHostActivity(fragment), (ImageView) holder.itemView, data);
            // 点击图片
            holder.itemView.setOnClickListener(v -> PictureSelectorHelper.previewImage(fragment, data));
        }
    }
}
