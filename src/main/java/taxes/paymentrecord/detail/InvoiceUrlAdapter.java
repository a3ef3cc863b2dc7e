/*
 * Shows the fragment's shared items list as invoice rows and picks each row's view from the item's
 * file type. Types 1 to 3 get a full-width, fixed-height, center-cropped ImageView that loads the
 * invoice address. Type 4 gets a TextView that shows the address after a label. The count and the
 * data are read from the fragment's list on every call, so that list must be changed in place and
 * then followed by a notify call. Taps go to InvoiceUrlClickListener with mode 0 for images and
 * mode 1 for text.
 */
package taxes.paymentrecord.detail;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import app.glide.ImageLoader;
import com.draletia.yiquantong.business.workspace.taxes.tax.TaxPaymentRecordDetailFragment;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class InvoiceUrlAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * fragment
     */
    public final TaxPaymentRecordDetailFragment fragment;

    public InvoiceUrlAdapter(TaxPaymentRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's file type is the view type, so the switch in onCreateViewHolder decides the
        // view; for example, an item of type 2 becomes an ImageView row.
        return fragment.items.get(position).getFileType();
    }

    @Override
    public int getItemCount() {
        return fragment.items.size();
    }



    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case 1:
            case 2:
            case 3:
                ImageView imageView = new ImageView(TaxPaymentRecordDetailFragment.getParentActivity(fragment));
                // Image rows fill the parent's width and take their height from the x350 dimension
                // resource, converted to whole pixels by the int cast.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) fragment.getResources().getDimension(R.dimen.x350));
                imageView.setLayoutParams(layoutParams);
                // 设置ScaleType为CENTER_CROP
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                itemView = imageView;
                break;
            case 4:
                TextView textView = new TextView(TaxPaymentRecordDetailFragment.getOwnerActivity(fragment));
                ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams2);
                textView.setTextColor(fragment.getResources().getColor(R.color.color_686B72));
                textView.setTextSize(16);
                itemView = textView;
                break;
            default:
                return null;
        }
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // 将item这个View强转为ImageView
        final String imageUrl = fragment.items.get(position).getInvoiceUrl();
        // The view class chosen in onCreateViewHolder picks the branch here, so the file type is
        // not read again when binding.
        if (holder.itemView instanceof ImageView) {
            // 加载图片
            ImageLoader.loadImageFromActivity(TaxPaymentRecordDetailFragment.getContextActivity(fragment), (ImageView) holder.itemView, imageUrl);
            // 点击图片
            holder.itemView.setOnClickListener(new InvoiceUrlClickListener(this,imageUrl,0));
        }else if (holder.itemView instanceof TextView) {
            // The address is appended after the label so that the colour span can be placed by
            // counting back from the end. For example, with the 7-character label and a
            // 20-character address, the span covers characters 7 to 27.
            SpannableStringBuilder spannableText = new SpannableStringBuilder("电子发票地址:");
            spannableText.append(imageUrl);
            // 设置URL部分的颜色
            spannableText.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)), spannableText.length() - imageUrl.length(), spannableText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) holder.itemView).setText(spannableText);
            // Mode 1 makes the listener open the address as a link instead of previewing it as an
            // image.
            holder.itemView.setOnClickListener(new InvoiceUrlClickListener(this, imageUrl,1));
        }
    }
}
