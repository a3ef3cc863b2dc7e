/*
 * Binds one fee-payment record to a list row, showing the amount, payment type, payment time,
 * audit details and a nested grid of voucher images. Each optional row is shown or hidden from the
 * record's own values. A re-upload button is shown only for audit status 0, and its click goes
 * through a ClickDispatcher that carries the adapter, the bean, the position and code 9. Every
 * bind gives the voucher grid a new layout manager and a new image adapter built from the record's
 * voucher list.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import app.callback2.ClickDispatcher;
import com.draletia.yiquantong.business.fragments.NonScrollGridLayoutManager2;
import com.draletia.yiquantong.business.profile.other.beans.AgentFeePaymentBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class AgentFeePaymentAdapter extends BaseAdapter {
   public final AgentFeePaymentListFragment fragment;

   public AgentFeePaymentAdapter(AgentFeePaymentListFragment fragment, FragmentActivity activity) {
      super(activity);
      this.fragment = fragment;
   }

   @Override
   public final int setLayoutId() {
      return R.layout.recycler_item_agent_feepayment;
   }

   @Override
   public final void getView(BaseViewHolder holder, Object o, int position) {
      AgentFeePaymentBean bean = (AgentFeePaymentBean) o;

      // String.format writes a null argument as the text "null", so a missing value shows up
      // literally in the row.
      holder.setTextString(R.id.tv_pay_amount, String.format("支付金额：%1$s元", bean.getPayTotalAmountYuan()));
      holder.setTextString(R.id.tv_payment, String.format("支付方式：%1$s", bean.getPayTypeName()));
      holder.setTextString(R.id.tv_pay_time, String.format("支付时间：%1$s", bean.getPayDate()));
      // The audit-state row is hidden only for status 3. Every other status, 0 included, shows it.
      holder.setViewVisibility(R.id.tv_audit_state, bean.getAuditStatus() != 3 ? View.VISIBLE : View.GONE);
      holder.setTextString(R.id.tv_audit_state, String.format("审核状态：%1$s", bean.getAuditStatusName()));
      // This is a plain string comparison. "0" hides the balance row, but a value such as "0.00"
      // is not equal to "0", so the row still shows.
      holder.setViewVisibility(R.id.tv_balance_amount,
              !TextUtils.isEmpty(bean.getPayBalanceAmountYuan()) && !bean.getPayBalanceAmountYuan().equals("0") ? View.VISIBLE : View.GONE);
      holder.setTextString(R.id.tv_balance_amount, String.format("余额抵扣：%1$s元",  bean.getPayBalanceAmountYuan()));
      if (TextUtils.isEmpty(bean.getAuditRemark())) {
         holder.setViewVisibility(R.id.tv_audit_reason, View.GONE);
      } else {
         holder.setViewVisibility(R.id.tv_audit_reason, View.VISIBLE);
         holder.setTextString(R.id.tv_audit_reason, String.format("不通过原因：%1$s", bean.getAuditRemark()));
      }

      // Only the visibility depends on the status. The click listener is attached on every bind.
      holder.setViewVisibility(R.id.btn_update_pic, bean.getAuditStatus() == 0 ? View.VISIBLE : View.GONE);
      holder.setClickListener(R.id.btn_update_pic, new ClickDispatcher(this, bean, position, 9));
      holder.setTextString(R.id.tv_audit_time, String.format("审核时间：%1$s", bean.getAuditAt()));
      holder.setViewVisibility(R.id.tv_audit_time, TextUtils.isEmpty(bean.getAuditAt()) ? View.GONE : View.VISIBLE);
      RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view_voucher);
      // A new layout manager and adapter are set on each bind, so a recycled row shows this
      // record's vouchers and not those of the record it held before.
      recyclerView.setLayoutManager(new NonScrollGridLayoutManager2(AgentFeePaymentListFragment.activityOf(this.fragment)));
      BaseAdapter baseAdapter = new AgentFeePaymentImageAdapter(this, AgentFeePaymentListFragment.hostOf(this.fragment), bean.getInvoiceVoucherArr(), bean);
      baseAdapter.setAnimationsLocked(true);
      recyclerView.setAdapter(baseAdapter);
      // The adapter is set even when the voucher list is null. The grid and its label are hidden
      // together when the list is null or empty.
      if (bean.getInvoiceVoucherArr() != null && bean.getInvoiceVoucherArr().size() > 0) {
         recyclerView.setVisibility(View.VISIBLE);
         holder.setViewVisibility(R.id.label_voucher, View.VISIBLE);
      } else {
         recyclerView.setVisibility(View.GONE);
         holder.setViewVisibility(R.id.label_voucher, View.GONE);
      }

   }
}
