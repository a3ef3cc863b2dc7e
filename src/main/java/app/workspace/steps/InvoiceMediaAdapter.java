/*
 * Shows the invoice entries of an HSStepMediaView in a RecyclerView. It reads the view's items
 * list live for the count, the view type and each bind, and keeps no copy of it. An item's file
 * type becomes its view type. Type 4 gets a plain TextView showing a label followed by the
 * coloured URL, and every other type gets an ImageView loaded through ImageLoader. Binding
 * attaches an InvoiceClickListener with type 0 (preview) to images and type 1 (open) to text rows.
 */
package app.workspace.steps;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.glide.ImageLoader;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.common.views.HSStepMediaView;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class InvoiceMediaAdapter extends RecyclerView.Adapter {

    public final HSStepMediaView mediaView;

    public InvoiceMediaAdapter(HSStepMediaView mediaView) {this.mediaView = mediaView;}

    /**
     * The file type is returned unchanged, so it arrives in onCreateViewHolder as viewType.
     */
    @Override
    public final int getItemViewType(int position) { return mediaView.items.get(position).getFileType(); }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // File type 4 is shown as a text link, everything else as an image
        if (viewType == 4) {
            TextView content = new TextView(mediaView.getContext());
            content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            content.setTextColor(mediaView.getResources().getColor(R.color.color_686B72));
            content.setTextSize(16.0F);
            holder = new BaseViewHolder(content);
        } else {
            ImageView content = new ImageView(mediaView.getContext());
            // getDimension returns pixels as a float, and the cast truncates it, so 437.5 becomes
            // 437.
            int dp_140 = (int) mediaView.getResources().getDimension(R.dimen.x350);
            content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp_140));
            content.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder = new BaseViewHolder(content);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder container = (BaseViewHolder) holder;
        String invoiceUrl = mediaView.items.get(position).getInvoiceUrl();
        View view = container.itemView;
        // The branch follows the class of the created view rather than the item's type, so a
        // recycled holder always matches its own layout.
        if (view instanceof ImageView) {
            ImageLoader.loadImageFromContext(mediaView.getContext(), invoiceUrl, (ImageView) container.itemView);
            container.itemView.setOnClickListener(new InvoiceClickListener(this, position, 0));
        } else if (view instanceof TextView) {
            SpannableStringBuilder builder = new SpannableStringBuilder("电子发票地址:");
            builder.append(invoiceUrl);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mediaView.getResources().getColor(R.color.color_4477ff));
            // The span covers only the appended URL. With a 7-character prefix and a 20-character
            // URL, the span runs from 27 - 20 = 7 to 27. EXCLUSIVE_EXCLUSIVE stops it from
            // spreading over text inserted at either edge.
            builder.setSpan(colorSpan, builder.length() - invoiceUrl.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) container.itemView).setText(builder);
            container.itemView.setOnClickListener(new InvoiceClickListener(this, position, 1));
        }
    }

    @Override
    public final int getItemCount() { return mediaView.items.size(); }
}
