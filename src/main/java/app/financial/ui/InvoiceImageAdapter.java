/*
 * Shows an invoice's attachments for InvoiceDetailFragment, reading straight from the fragment's
 * dataList instead of holding its own copy. getItemViewType returns each entry's file type. Types
 * 1 to 3 get a full-width ImageView of fixed height, and every other type gets a plain TextView.
 * Binding loads images and makes them open a preview, or shows the URL as a coloured link that
 * opens in another app. Both click paths use InvoiceLinkClickListener, with mode 0 for images and
 * 1 for links.
 */
package app.financial.ui;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.InvoiceImgBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.InvoiceDetailFragment;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.glide.ImageLoader;

public final class InvoiceImageAdapter extends RecyclerView.Adapter {

    /**
     * Source of the entries, resources and host activity. Item count and view types follow the
     * fragment's dataList directly.
     */
    public final InvoiceDetailFragment fragment;

    public InvoiceImageAdapter(InvoiceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // File types 1, 2 and 3 share the image view. Any other value, including 0 or negatives,
        // falls to the text view.
        switch (viewType) {
            case 1:
            case 2:
            case 3:
                ImageView imageView = new ImageView(InvoiceDetailFragment.resolveHostActivity(fragment));
                // Width matches the parent and height is fixed from the x350 dimension.
                // CENTER_CROP fills that box and trims whatever overflows.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) fragment.getResources().getDimension(R.dimen.x350)));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new BaseViewHolder(imageView);
            default:
                TextView textView = new TextView(InvoiceDetailFragment.fetchHostActivity(fragment));
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setTextColor(fragment.getResources().getColor(R.color.color_686B72));
                textView.setTextSize(16);
                return new BaseViewHolder(textView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder holder1 = (BaseViewHolder) holder;
        String url = ((InvoiceImgBean) fragment.dataList.get(position)).getImageUrl();
        View view = holder1.itemView;
        // Branching on the view class keeps binding consistent with whatever onCreateViewHolder
        // built for this entry's type.
        if (view instanceof ImageView) {
            ImageLoader.loadImageFromActivity(InvoiceDetailFragment.lookupHostActivity(fragment), (ImageView) holder1.itemView, url);
            holder1.itemView.setOnClickListener(new InvoiceLinkClickListener(this, url, 0));
        } else if (view instanceof TextView) {
            SpannableStringBuilder builder = new SpannableStringBuilder("电子发票地址:");
            builder.append(url);
            // The span covers only the appended URL. For a URL of length n in a builder of length
            // L, it spans [L-n, L), leaving the label in the grey set at creation.
            builder.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)), builder.length() - url.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) holder1.itemView).setText(builder);

            holder1.itemView.setOnClickListener(new InvoiceLinkClickListener(this, url, 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's file type doubles as the RecyclerView view type, so it drives the switch in
        // onCreateViewHolder.
        return ((InvoiceImgBean) fragment.dataList.get(position)).getFileType();
    }

    @Override
    public int getItemCount() {
        return fragment.dataList.size();
    }
}
