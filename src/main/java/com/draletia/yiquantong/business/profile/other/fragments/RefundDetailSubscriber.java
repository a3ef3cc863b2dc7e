/*
 * Handles the response that loads a service-fee refund request for RefundDetailFragment and shows
 * its review outcome. The check status picks one of three screens: approved, with detail rows
 * appended to the fragment's dataList for its adapter; rejected, with the reason and a resubmit
 * action; or under review. The refund's fee record id is saved on the fragment, and the creation
 * time is filled in whenever refund info is present.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.ProgressEntity;
import com.draletia.yiquantong.business.entities.RefundInfoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class RefundDetailSubscriber extends HttpSubscriber {
    public final RefundDetailFragment fragment;
    public RefundDetailSubscriber(RefundDetailFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;

    }

    @Override
    public void onSuccess(Object data) {
        RefundInfoEntity refundInfoEntity = (RefundInfoEntity) data;
        // A null body leaves the screen untouched, and so does a body without refund info below.
        if (refundInfoEntity == null) {
            return;
        }

        RefundInfoEntity.UserServiceFeeRefundInfoEntity userServiceFeeRefundInfo = refundInfoEntity.getUserServiceFeeRefundInfo();


        if (userServiceFeeRefundInfo != null) {
            // recordId is saved before any status handling, so it is set even when the status
            // matches none of the cases.
            fragment.recordId = userServiceFeeRefundInfo.getUser_service_fee_records_id();
            switch (userServiceFeeRefundInfo.getCheck_status()) {
                case 1:
                    fragment.contentBinding.tvResultTitle.setText("审核通过！");
                    fragment.contentBinding.tvResultTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_payment_voucher_success, 0, 0);
                    fragment.contentBinding.tvResultDesc.setText("您的退款申请已通过");
                    fragment.contentBinding.tvCheckStatus.setText("审核通过");
                    fragment.contentBinding.tvCheckReason.setVisibility(View.GONE);
                    fragment.contentBinding.tvCheckTime.setText(userServiceFeeRefundInfo.getUpdated_at());
                    fragment.contentBinding.tvCheckTime.setVisibility(View.VISIBLE);
                    fragment.contentBinding.tvCheckStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_4477ff, 0, 0, 0);
                    fragment.contentBinding.layoutRefundStep.setVisibility(View.VISIBLE);
                    fragment.contentBinding.layoutRefundDetail.setVisibility(View.VISIBLE);
                    // Refund status 1 means refunded and 3 means waiting for refund. Any other
                    // value adds no rows, but the adapter is still notified.
                    switch (userServiceFeeRefundInfo.getRefund_status()) {
                        case 1:
                            fragment.dataList.add(new ProgressEntity("退款状态：", "已退款"));
                            // Way id 1 is an online refund, which lists only the method and time.
                            // Any other id is treated as offline and lists the bank, branch,
                            // account, date, voucher and creation date.
                            if(userServiceFeeRefundInfo.getRefund_way_id() == 1){
                                fragment.dataList.add(new ProgressEntity("退款方式：", "线上退款"));
                                fragment.dataList.add(new ProgressEntity("退款时间：", userServiceFeeRefundInfo.getRefund_at()));
                            }else{
                                fragment.dataList.add(new ProgressEntity("退款方式：", "线下退款"));
                                // The amount row appears only when is_balance_refund is 1,
                                // formatted with the format_rmb string resource.
                                if (userServiceFeeRefundInfo.getIs_balance_refund() == 1){
                                    fragment.dataList.add(new ProgressEntity("退款金额：", String.format(fragment.getResources().getString(R.string.format_rmb), userServiceFeeRefundInfo.getRefund_amount())));
                                }

                                fragment.dataList.add(new ProgressEntity("所属银行：", userServiceFeeRefundInfo.getBank_name()));
                                fragment.dataList.add(new ProgressEntity("所属支行：", userServiceFeeRefundInfo.getBranch_name()));
                                fragment.dataList.add(new ProgressEntity("退款账户：", userServiceFeeRefundInfo.getBank_no()));
                                fragment.dataList.add(new ProgressEntity("退款日期：", userServiceFeeRefundInfo.getRefund_at()));
                                // Unlike the other rows, the voucher row passes a third argument
                                // of true to ProgressEntity.
                                fragment.dataList.add(new ProgressEntity("退款凭证", userServiceFeeRefundInfo.getUrl_refund_voucher(), true));
                                fragment.dataList.add(new ProgressEntity("创建日期：", userServiceFeeRefundInfo.getSubmit_at()));

                            }

                            break;
                        case 3:
                            //待退款
                            fragment.dataList.add(new ProgressEntity("退款状态：", "待退款"));
                            fragment.dataList.add(new ProgressEntity("所属银行：", userServiceFeeRefundInfo.getBank_name()));
                            fragment.dataList.add(new ProgressEntity("所属支行：", userServiceFeeRefundInfo.getBranch_name()));
                            fragment.dataList.add(new ProgressEntity("退款账户：", userServiceFeeRefundInfo.getBank_no()));
                            fragment.dataList.add(new ProgressEntity("创建日期：", userServiceFeeRefundInfo.getSubmit_at()));
                            break;
                    }
                    fragment.adapter.notifyDataSetChanged();
                    break;
                case 2:
                    // A rejected request offers resubmission through the toolbar's right text. It
                    // shows the check reason both as the description and in the reason view, and
                    // hides the refund step and detail layouts.
                    fragment.setToolRightText("重新提交");
                    fragment.contentBinding.tvResultTitle.setText("审核不通过！");
                    fragment.contentBinding.tvResultTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_payment_voucher_fail, 0, 0);
                    fragment.contentBinding.tvResultDesc.setText(userServiceFeeRefundInfo.getCheck_reason());
                    fragment.contentBinding.tvCheckStatus.setText("审核不通过");
                    fragment.contentBinding.tvCheckStatus.setTextColor(fragment.getResources().getColor(R.color.color_ff4444));
                    fragment.contentBinding.tvCheckReason.setText(userServiceFeeRefundInfo.getCheck_reason());
                    fragment.contentBinding.tvCheckReason.setVisibility(View.VISIBLE);
                    fragment.contentBinding.tvCheckTime.setText(userServiceFeeRefundInfo.getUpdated_at());
                    fragment.contentBinding.tvCheckTime.setVisibility(View.VISIBLE);
                    fragment.contentBinding.tvCheckStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_4477ff, 0, 0, 0);
                    fragment.contentBinding.layoutRefundStep.setVisibility(View.GONE);
                    fragment.contentBinding.layoutRefundDetail.setVisibility(View.GONE);
                    // No rows are added for a rejection, so this notify only refreshes whatever
                    // dataList already holds.
                    fragment.adapter.notifyDataSetChanged();
                    break;
                case 3:
                    // The under-review screen sets no check time, adds no rows and does not notify
                    // the adapter.
                    fragment.contentBinding.tvResultTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_refund_apply, 0, 0);
                    fragment.contentBinding.tvResultTitle.setText("退款申请提交成功！");
                    fragment.contentBinding.tvResultDesc.setText("平台将于1-3个工作日内完成退款信息核实，请耐心等待。");
                    fragment.contentBinding.tvCheckStatus.setText("平台审核中");
                    fragment.contentBinding.tvCheckReason.setVisibility(View.GONE);
                    fragment.contentBinding.tvCheckStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_white_stroke_4477ff, 0, 0, 0);
                    fragment.contentBinding.layoutRefundStep.setVisibility(View.VISIBLE);
                    fragment.contentBinding.layoutRefundDetail.setVisibility(View.VISIBLE);

                    break;
            }
            // This is set for every check status, including values outside 1 to 3, for which the
            // switch changes nothing.
            fragment.contentBinding.tvCreateTime.setText(userServiceFeeRefundInfo.getCreated_at());


        }
    }

    @Override
    public void onFail(int errorCode, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }
}
