/*
 * Binds each won-bid record to a BindDocumentWinView row and renders its contract state. Each
 * labelled line is a SpannableStringBuilder holding a fixed prefix and then the value. A span
 * covers only the value, and its start is found by subtracting the value's length from the total
 * length. The contract id and contract state drive the status label, the contract button and the
 * validity or termination line. Every bind resets the parts that only some states show.
 */
package app.document.bind;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.document.entities.MyWinBindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.fragments.MineBindDealFragment;
import com.draletia.yiquantong.business.workspace.document.view.BindDocumentWinView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;
import com.draletia.yiquantong.databinding.ViewBindDocumentWinBinding;

import app.event.BindDocumentWinState;
import app.util.DensityUtils;

public final class MineBindDealAdapter extends BaseAdapter<MyWinBindDocumentBean> {

    public final MineBindDealFragment fragment;

    public MineBindDealAdapter(MineBindDealFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_bind_deal;
    }

    @Override
    public final void getView(BaseViewHolder holder, MyWinBindDocumentBean item, int position) {
        // Only the first row gets a 10 dp top margin. Other rows are set to 0 explicitly, so a
        // view that earlier showed position 0 loses that margin when it shows another position.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams view) {
            view.topMargin = position == 0 ? DensityUtils.dp2px(MineBindDealFragment.getHostActivity(
                    fragment), 10) : 0;
        }

        // Content is set only when the item view is a BindDocumentWinView; any other view class
        // gets nothing but the margin.
        if (holder.itemView instanceof BindDocumentWinView view) {
            // A new callback carrying this adapter, the item and code 8 replaces whatever an
            // earlier bind left on the view.
            view.callback = new BindDocumentWinState(this, item, 8);
            ViewBindDocumentWinBinding binding = view.binding;
            binding.tvBindName.setText(item.getDocsName());
            // The contract line appears only for a non-empty name. Null and empty both hide it and
            // skip the span math that reads the name's length.
            if (!TextUtils.isEmpty(item.getContractName())) {
                SpannableStringBuilder builder = new SpannableStringBuilder("协议：");
                builder.append(item.getContractName());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(view.getResources().getColor(
                        R.color.black));
                // The span object comes from Helpers.spanAndStyle and covers just the name. With
                // the 3-character prefix and a 5-character name, the builder holds 8 characters,
                // so the span runs from 3 to 8.
                builder.setSpan(com.alibaba.fastjson.asm.Helpers.spanAndStyle(builder, colorSpan,
                        builder.length() - item.getContractName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD),
                        builder.length() - item.getContractName().length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvContractName.setText(builder);
                binding.tvContractName.setVisibility(View.VISIBLE);
            } else {
                binding.tvContractName.setVisibility(View.GONE);
            }
            // Unlike the contract name, the area name has no empty check. It must be non-null,
            // because its length is read to place the span.
            SpannableStringBuilder builder = new SpannableStringBuilder("区域：");
            builder.append(item.getDocsAreaName());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(view.getResources().getColor(
                    R.color.black));
            builder.setSpan(com.alibaba.fastjson.asm.Helpers.spanAndStyle(builder, colorSpan,
                    builder.length() - item.getDocsAreaName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD),
                    builder.length() - item.getDocsAreaName().length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvArea.setText(builder);

            // Same prefix-plus-value pattern; the item name must be non-null for the same reason.
            SpannableStringBuilder builder1 = new SpannableStringBuilder("项目：");
            builder1.append(item.getItemName());
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(view.getResources().getColor(
                    R.color.black));
            builder1.setSpan(com.alibaba.fastjson.asm.Helpers.spanAndStyle(builder1, colorSpan1,
                    builder1.length() - item.getItemName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD),
                    builder1.length() - item.getItemName().length(), builder1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvProject.setText(builder1);

            // The apply time follows this 5-character prefix. With a 10-character time, the span
            // covers 5 to 15.
            SpannableStringBuilder builder2 = new SpannableStringBuilder("中标时间：");
            builder2.append(item.getApplyTime());
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(view.getResources().getColor(
                    R.color.black));
            builder2.setSpan(com.alibaba.fastjson.asm.Helpers.spanAndStyle(builder2, colorSpan2,
                    builder2.length() - item.getApplyTime().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, Typeface.BOLD),
                    builder2.length() - item.getApplyTime().length(), builder2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTime.setText(builder2);
            // 有协议时显示协议状态标签
            binding.tvAgreeStatus.setVisibility(item.getContractId() > 0 ? View.VISIBLE : View.GONE);
            // The button is enabled only for a positive contract id, the same test that shows the
            // status label. An id of 0 or below hides the label and disables the button.
            binding.btnContract.setEnabled(item.getContractId() > 0);
            // Hidden first, so only the SIGN, OUT_DATE, REJECT and END cases below show it.
            // UN_SIGN, WAIT_SIGN and any state without a case leave it hidden.
            binding.tvAbortTime.setVisibility(View.GONE);
            // Arrow cases do not fall through, so each state applies only its own label, colours
            // and time line.
            switch (item.getContractState()) {
                // Both unsigned states share the blue pending label and show no validity line.
                case UN_SIGN, WAIT_SIGN -> {
                    binding.tvAgreeStatus.setText("协议待签");
                    binding.tvAgreeStatus.setTextColor(view.getResources().getColor(R.color.color_4477ff));
                    binding.tvAgreeStatus.setBackgroundResource(R.drawable.shape_label_bg_solid_corner_12px);
                }
                case SIGN -> {
                    binding.tvAgreeStatus.setText("协议已签");
                    binding.tvAgreeStatus.setTextColor(view.getResources().getColor(R.color.color_4477ff));
                    binding.tvAgreeStatus.setBackgroundResource(R.drawable.shape_label_bg_solid_corner_12px);
                    SpannableStringBuilder builder3 = new SpannableStringBuilder();
                    builder3.append("协议有效期：");
                    if (!TextUtils.isEmpty(item.getContractSignTime())) {
                        builder3.append(item.getContractSignTime());
                    }
                    if (!TextUtils.isEmpty(item.getContractSignEffectiveTime())) {
                        builder3.append("~").append(item.getContractSignEffectiveTime());
                    }
                    // The span starts at 6, the length of the validity prefix, so only the dates
                    // are coloured. The start date and the "~"-joined end date are each added only
                    // when non-empty.
                    builder3.setSpan(new ForegroundColorSpan(view.getResources().getColor(
                            R.color.color_4477ff)), 6, builder3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvAbortTime.setVisibility(View.VISIBLE);
                    binding.tvAbortTime.setText(builder3);
                }
                // Builds the same validity line as SIGN, but marks the label with white text on a
                // red background.
                case OUT_DATE -> {
                    SpannableStringBuilder builder3 = new SpannableStringBuilder();
                    builder3.append("协议有效期：");
                    if (!TextUtils.isEmpty(item.getContractSignTime())) {
                        builder3.append(item.getContractSignTime());
                    }
                    if (!TextUtils.isEmpty(item.getContractSignEffectiveTime())) {
                        builder3.append("~").append(item.getContractSignEffectiveTime());
                    }
                    builder3.setSpan(new ForegroundColorSpan(view.getResources().getColor(
                            R.color.color_4477ff)), 6, builder3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvAbortTime.setText(builder3);
                    binding.tvAbortTime.setVisibility(View.VISIBLE);
                    binding.tvAgreeStatus.setText("协议到期");
                    binding.tvAgreeStatus.setTextColor(view.getResources().getColor(R.color.white));
                    binding.tvAgreeStatus.setBackgroundResource(R.drawable.shape_label_red_solid_corner_12px);
                }
                case REJECT -> {
                    binding.tvAgreeStatus.setText("协议协商");
                    binding.tvAgreeStatus.setTextColor(view.getResources().getColor(R.color.white));
                    binding.tvAgreeStatus.setBackgroundResource(R.drawable.shape_label_black_solid_corner_12px);
                    SpannableStringBuilder builder3 = new SpannableStringBuilder();
                    builder3.append("协商/终止时间：");
                    // The refuse time must be non-null, since it is appended and its length places
                    // the red span. With a 10-character time after the 8-character prefix, the
                    // span runs from 8 to 18.
                    String refuseTime = item.getContractRefuseTime();
                    builder3.append(refuseTime);
                    builder3.setSpan(new ForegroundColorSpan(view.getResources().getColor(
                            R.color.color_ff4444)), builder3.length() - refuseTime.length(), builder3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvAbortTime.setVisibility(View.VISIBLE);
                    binding.tvAbortTime.setText(builder3);
                }
                case END -> {
                    // Uses the same refuse time as REJECT, here after a 5-character termination
                    // prefix and coloured red, together with a red label.
                    SpannableStringBuilder builder3 = new SpannableStringBuilder();
                    builder3.append("终止日期：");
                    builder3.append(item.getContractRefuseTime());
                    builder3.setSpan(new ForegroundColorSpan(view.getResources().getColor(
                            R.color.color_ff4444)), builder3.length() - item.getContractRefuseTime().length(), builder3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvAbortTime.setText(builder3);
                    binding.tvAbortTime.setVisibility(View.VISIBLE);
                    binding.tvAgreeStatus.setText("协议终止");
                    binding.tvAgreeStatus.setTextColor(view.getResources().getColor(R.color.white));
                    binding.tvAgreeStatus.setBackgroundResource(R.drawable.shape_label_red_solid_corner_12px);
                }
            }
        }
    }
}
