/*
 * Handles HTTP results for the facilitated-orders screen and picks a branch from the mode fixed at
 * construction. Mode 0 expects a FacilitatingOrdersBean and fills the fragment header's binding:
 * summary fields, the service detail and result lists, vouchers, the confirm button and an order
 * count and amount line. It then passes the order page to the fragment. Mode 1 and every other
 * mode show a toast, post a FacilitatingOrdersRefreshEvent on the default EventBus and pop the
 * fragment, and they differ only in the toast text. A failure only shows the returned message.
 */
package financialservice.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.VoucherBean;
import com.draletia.yiquantong.business.workspace.financial.service.entities.FacilitatingOrdersBean;
import com.draletia.yiquantong.business.workspace.financial.service.entities.FinanceServiceDetailItemBean;
import com.draletia.yiquantong.business.workspace.financial.service.entities.FinanceServiceResultItemBean;
import com.draletia.yiquantong.business.workspace.financial.service.fragments.FacilitatingOrdersFragment;
import com.draletia.yiquantong.business.workspace.financial.service.view.FacilitatingOrdersHeader;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.HeaderServiceFacilitatingOrdersBinding;

import app.callback2.IndexedClickListener;
import app.util.DateUtils2;
import app.util.ToastUtils;
import event.FacilitatingOrdersRefreshEvent;

import java.util.List;
import java.util.Locale;

public final class FacilitatingOrdersSubscriber extends HttpSubscriber {
	/**
	 * Gives access to the header views and receives the loadDataFinish and pop calls.
	 */
	public final FacilitatingOrdersFragment fragment;
	/**
	 * Selects the onSuccess branch; only mode 0 casts the result, so other modes accept any
	 * result.
	 */
	public final int mode;

	public FacilitatingOrdersSubscriber(FacilitatingOrdersFragment fragment, FragmentActivity context, int mode) {
		super(context);
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(Object result) {
		switch (mode) {
			case 0: {
				final FacilitatingOrdersBean facilitatingOrdersBean = (FacilitatingOrdersBean) result;

				//头部信息
				FacilitatingOrdersHeader header = fragment.header;
				// Read once and used both to choose the button label and to build the click
				// listener, so the two always agree.
				int allowConfirmFlag = facilitatingOrdersBean.getAllowConfirmFlag();
				HeaderServiceFacilitatingOrdersBinding binding = header.binding;
				binding.tvShouldServiceMoney.setText(String.format(Locale.getDefault(), "%s元", facilitatingOrdersBean.getShouldServiceMoney()));
				binding.tvContract.setText(facilitatingOrdersBean.getContract());
				// tvDemand is written here and overwritten on the next line that sets it, so only
				// that later value shows.
				binding.tvDemand.setText(facilitatingOrdersBean.getDemand());
				binding.tvEffectiveTime.setText(facilitatingOrdersBean.getEffectiveTime());
				binding.tvSettlementCycle.setText(facilitatingOrdersBean.getSettlementCycle());
				// For createUserType 2, the demand row shows the resale enterprise name and the
				// demand moves to the service row, which is made visible. For any other type the
				// service row is hidden, but its text is still set.
				binding.tvDemand.setText(facilitatingOrdersBean.getCreateUserType() == 2 ? facilitatingOrdersBean.getResaleEnterpriseName() : facilitatingOrdersBean.getDemand());
				binding.labelService.setVisibility(facilitatingOrdersBean.getCreateUserType() == 2 ? View.VISIBLE : View.GONE);
				binding.tvService.setVisibility(facilitatingOrdersBean.getCreateUserType() == 2 ? View.VISIBLE : View.GONE);
				binding.tvService.setText(facilitatingOrdersBean.getDemand());
				// The effective time turns red when DateUtils2 reports it is within one month and
				// black otherwise.
				boolean isWithinOneMonth = DateUtils2.isWithinOneMonth(facilitatingOrdersBean.getEffectiveTime());
				binding.tvEffectiveTime.setTextColor(header.getResources().getColor(isWithinOneMonth ? R.color.color_ff4444 : R.color.black));
				binding.ivConfirmState.setImageResource(facilitatingOrdersBean.isConfirmState() ? R.mipmap.ic_bill_confirm : R.mipmap.ic_bill_confirm_wait);

				//项目服务明细
				List<FinanceServiceDetailItemBean> financeServiceDetails = facilitatingOrdersBean.getFinanceServiceDetails();
				// Both section views are hidden for a null or empty list, but the adapter is still
				// given the list, even if it is null.
				if (financeServiceDetails != null && !financeServiceDetails.isEmpty()) {
					binding.serviceDetailTitle.setVisibility(View.VISIBLE);
					binding.serviceDetailContent.setVisibility(View.VISIBLE);
				} else {
					binding.serviceDetailTitle.setVisibility(View.GONE);
					binding.serviceDetailContent.setVisibility(View.GONE);
				}
				header.listAdapter.setList(financeServiceDetails);
				binding.tvServiceNumbersMoney.setText(String.format("%1$s元", facilitatingOrdersBean.getServiceNumbersMoney()));

				//成果服务明细
				List<FinanceServiceResultItemBean> financeServiceResult = facilitatingOrdersBean.getFinanceServiceResult();
				if (financeServiceResult != null && !financeServiceResult.isEmpty()) {
					binding.serviceResultTitle.setVisibility(View.VISIBLE);
					binding.serviceResultContent.setVisibility(View.VISIBLE);
				} else {
					binding.serviceResultTitle.setVisibility(View.GONE);
					binding.serviceResultContent.setVisibility(View.GONE);
				}
				binding.tvServiceResultsMoney.setText(String.format("%1$s元", facilitatingOrdersBean.getServiceResultsMoney()));
				header.resultFeeAdapter.setList(financeServiceResult);

				//服务费合计
				binding.tvServiceNumbersSummary.setText(String.format("项目服务费：%1$s元", facilitatingOrdersBean.getServiceNumbersMoney()));
				binding.tvServiceResultsSummary.setText(String.format("成果服务费：%1$s元", facilitatingOrdersBean.getServiceResultsMoney()));
				binding.tvServiceTotalSummary.setText(String.format("合计服务费：%1$s元", facilitatingOrdersBean.getShouldServiceMoney()));

				//凭证
				List<VoucherBean> voucherBeanList = facilitatingOrdersBean.getVoucherBeanList();
				// Unlike the two lists above, the voucher adapter is only updated when the list
				// has entries; when it is empty the sections are hidden and the adapter keeps its
				// earlier list.
				if (voucherBeanList != null && !facilitatingOrdersBean.getVoucherBeanList().isEmpty()) {
					binding.voucherTitle.setVisibility(View.VISIBLE);
					binding.voucherContent.setVisibility(View.VISIBLE);
					header.voucherAdapter.setList(facilitatingOrdersBean.getVoucherBeanList());
				} else {
					binding.voucherTitle.setVisibility(View.GONE);
					binding.voucherContent.setVisibility(View.GONE);
				}

				//确认按钮
				if (allowConfirmFlag == 2) {
					binding.btnConfirm.setVisibility(View.VISIBLE);
					binding.confirmDivider.setVisibility(View.VISIBLE);
					binding.btnConfirm.setText("确认账单");
				} else if (allowConfirmFlag == 3) {
					binding.btnConfirm.setVisibility(View.VISIBLE);
					binding.confirmDivider.setVisibility(View.VISIBLE);
					binding.btnConfirm.setText("撤销确认");
				} else {
					binding.btnConfirm.setVisibility(View.GONE);
					binding.confirmDivider.setVisibility(View.GONE);
				}
				// The listener is attached whatever the button's visibility and gets the flag, 12
				// and the header.
				binding.btnConfirm.setOnClickListener(new IndexedClickListener(allowConfirmFlag, 12, header));

				//促成订单统计
				PageWrapBean<OrderDetailBean> financeOrderLists = facilitatingOrdersBean.getFinanceOrderLists();
				// The summary is built only when the page exists and holds at least one order;
				// otherwise tvOrderSummary keeps the text it had before.
				if (financeOrderLists != null && financeOrderLists.getData() != null
						&& !financeOrderLists.getData().isEmpty()) {
					String total = String.valueOf(financeOrderLists.getTotal());
					String totalPayAmount = String.format("%1$s元", financeOrderLists.getTotalPayAmount());
					// This plain amount is replaced by the spanned text set at the end of this
					// block.
					binding.tvOrderSummary.setText(String.format("%1$s元", financeOrderLists.getTotalPayAmount()));
					SpannableStringBuilder builder = new SpannableStringBuilder("本期共促成");
					builder.append(total);
					// The start index passed here covers just the count digits. For a total of 7
					// the builder holds five prefix characters plus "7", so its length is 6 and
					// the start is 6 - 1 = 5.
					com.alibaba.fastjson.asm.Helpers.spanAndAppend(builder,
							new ForegroundColorSpan(header.getResources().getColor(R.color.color_4477ff)),
							builder.length() - total.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
							"笔订单，完成交易额：");
					builder.append(totalPayAmount);
					// The span covers the last totalPayAmount.length() characters, which is the
					// amount plus its currency suffix. "12.5元" is 5 characters, so the final 5 are
					// coloured.
					builder.setSpan(new ForegroundColorSpan(header.getResources().getColor(R.color.color_4477ff)),
							builder.length() - totalPayAmount.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					binding.tvOrderSummary.setText(builder);
				}
				// Called even when the page is null or empty, so the fragment is always told that
				// loading has finished.
				fragment.loadDataFinish(facilitatingOrdersBean.getFinanceOrderLists());
				break;
			}
			case 1:
				ToastUtils.showDelayedTip("操作成功");
				org.greenrobot.eventbus.EventBus.getDefault().post(new FacilitatingOrdersRefreshEvent());
				fragment.pop();
				break;
			default:
				ToastUtils.showDelayedTip("账单已确认");
				org.greenrobot.eventbus.EventBus.getDefault().post(new FacilitatingOrdersRefreshEvent());
				fragment.pop();
				break;
		}
	}

	@Override
	public void onFail(int code, String msg) {
		// Only the message is shown; the fragment stays open and its views are not changed.
		ToastUtils.showDelayedMessage(msg);
	}
}
