/*
 * Nested adapter that binds one visit record per row inside a VisitDetailAdapter row: company,
 * address, duration, source label and whether visit notes were uploaded, plus edit and delete
 * handlers. parentAdapter links back to the outer adapter, and VisitConfirmListener reaches the
 * detail fragment through it.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import app.callback.ItemActionListener;
import app.ts.history.TsClickDispatcher;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.SmartVisitDetailBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class VisitRecordAdapter2 extends BaseAdapter {
    public final VisitDetailAdapter parentAdapter;

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int i) {
        SmartVisitDetailBean.RecordBean recordBean = (SmartVisitDetailBean.RecordBean) obj;
        baseViewHolder.setTextString(R.id.tv_cooperation, recordBean.getCorporateName());
        baseViewHolder.setTextString(R.id.tv_cooperation_location, recordBean.getCustomerAddress());
        baseViewHolder.setTextString(R.id.tv_visit_duration, String.format("拜访时长：%1$s", recordBean.getTimeInterval()));
        baseViewHolder.setTextString(R.id.tv_visit_duration, String.format("拜访时长：%1$s", recordBean.getTimeInterval()));
        baseViewHolder.setTextString(R.id.tv_visit_duration, String.format("拜访时长：%1$s", recordBean.getTimeInterval()));
        // isPrivate picks the 自有 label on the green shape; otherwise the row shows 第三方 on the
        // 4477ff shape.
        baseViewHolder.setTextString(R.id.tv_source, recordBean.isPrivate() ? "自有" : "第三方");
        baseViewHolder.setBackgroundResource2(R.id.tv_source, recordBean.isPrivate() ? R.drawable.shape_label_green_solid_corner_12px : R.drawable.shape_label_4477ff_solid_corner_12px);
        // Note status 1 means not uploaded; any other value shows the uploaded text.
        if (recordBean.getVisitNoteStatus() == 1) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("拜访内容：");
            spannableStringBuilder.append("未上传");
            // The red span covers exactly the last three characters, 未上传: the text is 8 characters
            // long, so the span runs from 5 to 8 and leaves the 拜访内容： prefix uncoloured.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), spannableStringBuilder.length() - 3, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            baseViewHolder.setSpannableText(R.id.tv_content_flag, spannableStringBuilder);
        } else {
            baseViewHolder.setTextString(R.id.tv_content_flag, "拜访内容：已上传");
        }
        // Edit gets this adapter and the bean with code 6; delete also gets the row position, with
        // code 14.
        baseViewHolder.setClickListener(R.id.btn_edit, new TsClickDispatcher(6, this, recordBean));
        baseViewHolder.setClickListener(R.id.btn_delete, new ItemActionListener(i, this, recordBean, 14));
    }

    /**
     * visitDetailAdapter must be the outer adapter whose row hosts this list, since the
     * confirm-delete path reads its fragment and recordAdapter.
     */
    public VisitRecordAdapter2(VisitDetailAdapter visitDetailAdapter, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.parentAdapter = visitDetailAdapter;
    }

    @Override // com.draletia.yiquantong.component.recyclerview.BaseAdapter
    public final int setLayoutId() {
        return R.layout.recycler_item_smart_visit_record;
    }
}
