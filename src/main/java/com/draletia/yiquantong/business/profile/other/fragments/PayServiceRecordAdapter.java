/*
 * Binds each annual service fee record to a list row. It fills the texts, decides which action
 * buttons appear, styles the row by record status and attaches click handlers. Button visibility
 * is set in two passes, first from ids and flags, then hidden again for renew statuses 3 to 5, so
 * the later pass wins. The ticket and first-pay backgrounds are reset on every bind before status
 * styling. The voucher, invoice and refund buttons open pages through ServiceRecordClickListener,
 * and the protocol button goes through ClickDispatcher.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.content.Context;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PayServiceDTO;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;

/**
 * 年度服务记录
 */
public final class PayServiceRecordAdapter extends BaseAdapter {
    /**
     * Owning list page. It supplies the string formatting, the context used for colours, and the
     * parent that pages opened from a row are started on.
     */
    public final PayServiceRecordFragment fragment;

    public PayServiceRecordAdapter(PayServiceRecordFragment recordFragment, Context context) {
        super(context);
        this.fragment = recordFragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_pay_service_record;
    }

    @Override
    public void getView(BaseViewHolder viewHolder, Object o, int p2) {
        PayServiceDTO.UserServiceFeeRecordsBean entity = (PayServiceDTO.UserServiceFeeRecordsBean) o;
        // UI
        viewHolder.setTextString(R.id.tv_pay_amount, fragment.getString(R.string.format_rmb, entity.getAmount()));
        viewHolder.setTextString(R.id.tv_label_first_pay, entity.getRenew_status_name());
        viewHolder.setTextString(R.id.tv_status, entity.getRecord_status_name());
        viewHolder.setTextString(R.id.tv_pay_way, entity.getFee_way());
        viewHolder.setTextString(R.id.tv_pay_dateline, entity.getValidity_period());
        viewHolder.setTextString(R.id.tv_pay_time, entity.getPay_time_ymd());
        // 是否展示【查看凭证】按钮
        int recordId = entity.getUser_service_fee_offline_id();
        viewHolder.setViewVisibility(R.id.tv_service_pay_voucher, recordId > 0 ? View.VISIBLE : View.GONE);
        // 是否展示【查看详情】按钮
        int refundId = entity.getUser_service_fee_refund_id();
        viewHolder.setViewVisibility(R.id.tv_service_detail, refundId > 0 ? View.VISIBLE : View.GONE);
        // 是否展示【查看发票】按钮
        int invoiceStatus = entity.getInvoice_status();
        viewHolder.setViewVisibility(R.id.tv_service_ticket, invoiceStatus == 0 ? View.GONE : View.VISIBLE);
        // 是否展示【查看协议】按钮
        int isRecord = entity.getIsRecord();
        int isPdf = entity.getIsPdf();
        viewHolder.setViewVisibility(R.id.tv_service_protocol, isRecord == 2 && isPdf == 2 ? View.GONE : View.VISIBLE);
        // 重置背景
        viewHolder.setBackgroundResource2(R.id.tv_label_ticket, R.drawable.shape_7ca0ff_solid_corner_4px);
        viewHolder.setBackgroundResource2(R.id.tv_label_first_pay, R.drawable.shape_ff7c7c_solid_corner_4px);
        // 订单展示
        int recordStatus = entity.getRecord_status();
        switch (recordStatus) {
            case 1:
                // Status 1 shows the server's invoice status name and hides the image. The ticket
                // label appears only when the invoice status is non-zero.
                viewHolder.setTextString(R.id.tv_label_ticket, entity.getInvoice_status_name());
                viewHolder.setBackgroundResource2(R.id.tv_label_ticket, R.drawable.shape_7ca0ff_solid_corner_4px);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_amount, R.color.black);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_way, R.color.black);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_dateline, R.color.black);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_time, R.color.black);
                viewHolder.setViewVisibility(R.id.iv_reimburse, View.GONE);
                viewHolder.setViewVisibility(R.id.tv_label_ticket, invoiceStatus == 0 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                // Status 2 greys the label, the first-pay tag and the text, and shows the invalid
                // image. Cases 2 and 3 always show the ticket label.
                viewHolder.setTextString(R.id.tv_label_ticket, "审核不通过");
                viewHolder.setViewVisibility(R.id.tv_label_ticket, View.VISIBLE);
                viewHolder.setBackgroundResource2(R.id.tv_label_ticket, R.drawable.shape_999_solid_corner_4px);
                viewHolder.setImageResource2(R.id.iv_reimburse, R.mipmap.ic_invalid);
                viewHolder.setBackgroundResource2(R.id.tv_label_first_pay, R.drawable.shape_999_solid_corner_4px);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_amount, R.color.tv_999);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_way, R.color.tv_999);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_dateline, R.color.tv_999);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_time, R.color.tv_999);
                viewHolder.setViewVisibility(R.id.iv_reimburse, View.VISIBLE);
                break;
            case 3:
                // Status 3 shows the label in orange with black text and no image.
                viewHolder.setTextString(R.id.tv_label_ticket, "审核中");
                viewHolder.setViewVisibility(R.id.tv_label_ticket, View.VISIBLE);
                viewHolder.setBackgroundResource2(R.id.tv_label_ticket, R.drawable.shape_ffab66_solid_corner_4px);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_amount, R.color.black);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_way, R.color.black);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_dateline, R.color.black);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_time, R.color.black);
                viewHolder.setViewVisibility(R.id.iv_reimburse, View.GONE);
                break;
            case 4:
                // Status 4 hides the ticket label and shows the reimburse image instead.
                viewHolder.setViewVisibility(R.id.tv_label_ticket, View.GONE);
                viewHolder.setBackgroundResource2(R.id.tv_label_ticket, R.drawable.shape_7ca0ff_solid_corner_4px);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_amount, R.color.black);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_way, R.color.black);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_dateline, R.color.black);
                viewHolder.setTextColorResource(fragment.requireContext(), R.id.tv_pay_time, R.color.black);
                viewHolder.setImageResource2(R.id.iv_reimburse, R.mipmap.ic_reimburse);
                viewHolder.setViewVisibility(R.id.iv_reimburse, View.VISIBLE);
                break;
        }
        // 年费状态展示
        int renew_status = entity.getRenew_status();
        // Renew statuses 3, 4 and 5 hide the voucher, invoice and detail buttons whatever the ids
        // above decided. The protocol button keeps its earlier visibility.
        if (renew_status == 3 || renew_status == 4 | renew_status == 5) {
            viewHolder.setViewVisibility(R.id.tv_service_pay_voucher, View.GONE);
            viewHolder.setViewVisibility(R.id.tv_service_ticket, View.GONE);
            viewHolder.setViewVisibility(R.id.tv_service_detail, View.GONE);
        }
        // 点击事件
        int agreementId = entity.getUser_service_agreement_id();
        viewHolder.setClickListener(R.id.tv_service_protocol, new ClickDispatcher(PayServiceRecordAdapter.this,entity,agreementId,11));
        // Modes 0, 1 and 2 select the voucher, invoice and refund detail pages in
        // ServiceRecordClickListener.
        viewHolder.setClickListener(R.id.tv_service_pay_voucher, new ServiceRecordClickListener(this, recordId, 0));
        viewHolder.setClickListener(R.id.tv_service_ticket, new ServiceRecordClickListener(this, agreementId, 1));
        viewHolder.setClickListener(R.id.tv_service_detail, new ServiceRecordClickListener(this, refundId, 2));
    }
}
