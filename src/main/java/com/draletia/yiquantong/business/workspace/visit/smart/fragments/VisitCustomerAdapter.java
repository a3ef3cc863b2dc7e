/*
 * Binds each VisitCustomerBean into the simple match-customer row: name, address, visit duration,
 * a source label whose text and background depend on isPrivate, and a visit-content flag. Edit and
 * delete taps go to dispatcher objects that receive this adapter and the row's bean, with codes 8
 * and 16.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.VisitCustomerBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.ts.history.TsClickDispatcher;
import app.callback.ItemActionListener;

public final class VisitCustomerAdapter extends BaseAdapter<VisitCustomerBean> {
    public final SmartVisitUploadFragment fragment;

    public VisitCustomerAdapter(SmartVisitUploadFragment fragment, FragmentActivity hostActivity) {
        super(hostActivity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_match_customer_simple;
    }

    @Override
    public void getView(BaseViewHolder holder, final VisitCustomerBean item, final int position) {
        final VisitCustomerBean bean = item;
        holder.setTextString(R.id.tv_cooperation, bean.getCorporateName());
        holder.setTextString(R.id.tv_cooperation_location, bean.getCustomerAddress());
        holder.setTextString(R.id.tv_visit_duration, String.format("拜访时长：%1$s", bean.getTimeInterval()));
        holder.setTextString(R.id.tv_source, bean.isPrivate() ? "自有" : "第三方");
        holder.setBackgroundResource2(R.id.tv_source, bean.isPrivate() ? R.drawable.shape_label_green_solid_corner_12px : R.drawable.shape_label_4477ff_solid_corner_12px);
        // Status 1 marks content as not uploaded, and the span colors the last three characters,
        // which are exactly the appended status word, opaque red. Any other status shows the plain
        // uploaded text.
        if (bean.getVisitNoteStatus() == 1) {
            String contentFlag = "拜访内容：";
            SpannableStringBuilder builder = new SpannableStringBuilder(contentFlag);
            builder.append("未上传");
            builder.setSpan(new ForegroundColorSpan(0xffff0000), builder.length() - 3, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setSpannableText(R.id.tv_content_flag, builder);
        } else {
            holder.setTextString(R.id.tv_content_flag, "拜访内容：已上传");
        }
        holder.setClickListener(R.id.btn_edit, new TsClickDispatcher(8, this, bean));
        // The position is captured at bind time, so the delete listener uses the index the row had
        // when it was last bound.
        holder.setClickListener(R.id.btn_delete, new ItemActionListener(position, this, bean, 16));
    }
}
