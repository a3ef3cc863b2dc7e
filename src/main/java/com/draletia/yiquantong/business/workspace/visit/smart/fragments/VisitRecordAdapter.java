/*
 * Binds the visit records of one contract: company, address, visit duration and whether visit
 * notes were uploaded, plus edit and delete buttons. The type field holds the contract row index
 * from ContractAdapter. With parent, it lets a delete reach the upload fragment and remove the
 * contract row once this list is empty.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import app.ts.history.TsClickDispatcher;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.MatchContractBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class VisitRecordAdapter extends BaseAdapter {

    public final ContractAdapter parent;
    public final int type;

    public VisitRecordAdapter(ContractAdapter parent, FragmentActivity activity, int type) {
        super(activity);
        this.parent = parent;
        this.type = type;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_smart_visit_record;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object bean, int position) {
        MatchContractBean.CustomerInfoBean mBean = (MatchContractBean.CustomerInfoBean) bean;
        holder.setTextString(R.id.tv_cooperation, mBean.getCorporateName());
        holder.setTextString(R.id.tv_cooperation_location, mBean.getCustomerAddress());
        holder.setTextString(R.id.tv_visit_duration, String.format("拜访时长：%1$s", mBean.getTimeInterval()));
        // Status "1" shows the not-uploaded marker in red, and any other value shows the uploaded
        // text. The span covers only the appended marker: the five-character prefix plus three
        // characters gives the range 5 to 8.
        if (mBean.getVisitNoteStatus().equals("1")) {
            SpannableStringBuilder builder = new SpannableStringBuilder("拜访内容：");
            builder.append("未上传");
            builder.setSpan(new ForegroundColorSpan(Color.RED), builder.length() - "未上传".length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setSpannableText(R.id.tv_content_flag, builder);
        } else {
            holder.setTextString(R.id.tv_content_flag, "拜访内容：已上传");
        }
        holder.setClickListener(R.id.btn_edit, new TsClickDispatcher(10, this, mBean));
        // The position here is the record's index within this contract's list, which
        // DeleteConfirmCallback later removes.
        holder.setClickListener(R.id.btn_delete, new DeleteClickListener(this, mBean, position, type));
    }

}
