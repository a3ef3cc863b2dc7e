/*
 * Shows the summary header of a bill confirmation: expected amount, contract, demand, effective
 * date with a status icon, a grid of service counts, fee vouchers and the period's order totals.
 * The constructor inflates the binding into this layout and attaches both adapters once. setData
 * then overwrites every view from a BillConfirmBean and can be called again for new data. Both
 * adapters receive this view, and the callback field is only stored and returned here.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FinancialConfirmLabel;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import orders.FacilitatingOrdersCallback;
import workspace.financial.adapters.FinancialLabelAdapter;
import workspace.financial.adapters.VoucherImageAdapter;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.VoucherBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.BillConfirmBean;
import app.util.DateUtils2;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.databinding.HeaderTransactionFacilitatingOrdersBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FacilitatingOrdersHeader extends ConstraintLayout {

    /**
     * Generated view binding; its root is added as a child of this layout in the constructor.
     */
    public final HeaderTransactionFacilitatingOrdersBinding binding;
    /**
     * Drives the service-count grid in recyclerList; setData hands it a freshly built label list
     * each time.
     */
    public final FinancialLabelAdapter financeOrderAdapter;
    /**
     * Drives voucherList with the bill's fee vouchers when there are any.
     */
    public final VoucherImageAdapter voucherAdapter;

    /**
     * 回调
     */
    public FacilitatingOrdersCallback callback;

    /**
     * The constructors chain down to the three-argument one with null attributes and style 0, so
     * all setup happens there.
     */
    public FacilitatingOrdersHeader(Context context) {
        this(context, null);
    }

    public FacilitatingOrdersHeader(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FacilitatingOrdersHeader(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating against this view with attach set to false lets the root get ConstraintLayout
        // layout params, and addView then attaches it exactly once.
        binding = HeaderTransactionFacilitatingOrdersBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
        financeOrderAdapter = new FinancialLabelAdapter(this, getContext());
        financeOrderAdapter.setAnimationsLocked(true);
        binding.recyclerList.setAdapter(financeOrderAdapter);
        // The x2 dimension is read in pixels and truncated to int to set the item spacing. It is
        // added only here because RecyclerView stacks decorations, so adding it in setData would
        // widen the spacing on every refresh.
        int space = (int) getResources().getDimension(R.dimen.x2);
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration(space));
        //凭证列表
        voucherAdapter = new VoucherImageAdapter(this, getContext());
        binding.voucherList.setAdapter(voucherAdapter);
    }

    public FacilitatingOrdersCallback getCallback() {
        return callback;
    }

    public void setCallback(FacilitatingOrdersCallback callback) {
        this.callback = callback;
    }

    /**
     * Expects a non-null bean. Scalar fields are set directly, while the voucher and order lists
     * may be null or empty, and then their sections are hidden instead of failing.
     */
    public void setData(BillConfirmBean data) {
        //预计提成
        binding.tvAmount.setText(String.format(Locale.getDefault(), "%s元", data.getShouldServiceMoney()));
        //合同
        binding.tvProtocol.setText(data.getContract());
        //周期需求
        binding.tvDemand.setText(data.getDemand());

        binding.tvDateTime.setText(data.getEffectiveTime());
        // The date text uses the color_ff4444 resource when DateUtils2.isWithinOneMonth reports
        // true for the effective time, and black otherwise.
        boolean result = DateUtils2.isWithinOneMonth(data.getEffectiveTime());
        binding.tvDateTime.setTextColor(getResources().getColor(result ? R.color.color_ff4444 : R.color.black));
        // The icon reflects isConfirmState: one image for confirmed, the other for awaiting
        // confirmation.
        int res = data.isConfirmState() ? R.mipmap.ic_bill_confirm : R.mipmap.ic_bill_confirm_wait;
        binding.ivBidStatus.setImageResource(res);

        List<FinancialConfirmLabel> t1 = new ArrayList<>();

        FinancialConfirmLabel x1 = new FinancialConfirmLabel("服务日志", String.valueOf(data.getServiceLogNum()),
                "yiquantong://view/daily_service/servicelogs/list");
        t1.add(x1);
        FinancialConfirmLabel x4 = new FinancialConfirmLabel("专项汇报", String.valueOf(data.getMatterPhotoNum()),
                "yiquantong://view/daily_service/photo/list");
        t1.add(x4);
        FinancialConfirmLabel x2 = new FinancialConfirmLabel("日常发票", String.valueOf(data.getBillNum()), "yiquantong://view/daily_service/invoice/list");
        t1.add(x2);
        FinancialConfirmLabel x3 = new FinancialConfirmLabel("服务报告", String.valueOf(data.getUserProgramNum()),
                "yiquantong://view/daily_service/document/list");
        t1.add(x3);
        // This label and 拜访服务 further down point to the same visit list route.
        FinancialConfirmLabel x8 = new FinancialConfirmLabel("新增客户", String.valueOf(data.getNewCustomerNum()), "yiquantong://view/daily_service/visit/list");
        t1.add(x8);
        FinancialConfirmLabel x15 = new FinancialConfirmLabel("日常工作", String.valueOf(data.getDailyWorkNum()), "yiquantong://view/daily_service/daily_work");
        t1.add(x15);
        FinancialConfirmLabel x10 = new FinancialConfirmLabel("服务总结", String.valueOf(data.getWorkSummaryNum()), "yiquantong://view/bid_work_summary");
        t1.add(x10);
        FinancialConfirmLabel x11 = new FinancialConfirmLabel("调研服务", String.valueOf(data.getUserQuestionNum()),
                "yiquantong://view/daily_service/customer_question");
        t1.add(x11);
        FinancialConfirmLabel x12 = new FinancialConfirmLabel("会议服务", String.valueOf(data.getConferencePublicityNum()),
                "yiquantong://view/daily_service/meet_ad");
        t1.add(x12);
        FinancialConfirmLabel x13 = new FinancialConfirmLabel("拜访服务", String.valueOf(data.getVisitCustomerNum()),
                "yiquantong://view/daily_service/visit/list");
        t1.add(x13);
        FinancialConfirmLabel x14 = new FinancialConfirmLabel("走访服务", String.valueOf(data.getVisitArriveCustomerNum()),
                "yiquantong://view/daily_service/visitInterview/list");
        t1.add(x14);
        FinancialConfirmLabel x5 = new FinancialConfirmLabel("装卸服务", String.valueOf(data.getHandlingServiceNum()),
                "yiquantong://view/daily_server/load_unload_service");
        t1.add(x5);
        FinancialConfirmLabel x6 = new FinancialConfirmLabel("陈列服务", String.valueOf(data.getTerminalDisplayNum()),
                "yiquantong://view/daily_service/terminal_display");
        t1.add(x6);
        FinancialConfirmLabel x7 = new FinancialConfirmLabel("盘库服务", String.valueOf(data.getInventoryServiceNum()),
                "yiquantong://view/daily_service/inventory_service");
        t1.add(x7);
        FinancialConfirmLabel x9 = new FinancialConfirmLabel("学术服务", String.valueOf(data.getAcademicActNum()),
                "yiquantong://view/daily_service/academic_activities");
        t1.add(x9);
        FinancialConfirmLabel x16 = new FinancialConfirmLabel("活动服务", String.valueOf(data.getBrandPromotionNum()),
                "yiquantong://view/daily_service/brand_promotion");
        t1.add(x16);

        FinancialConfirmLabel x17 = new FinancialConfirmLabel("首营服务",
                String.valueOf(data.getMarketAccessNum()), "yiquantong://view/daily_service/market_access");
        t1.add(x17);

        FinancialConfirmLabel x18 = new FinancialConfirmLabel("流向服务",
                String.valueOf(data.getFlowCollectionNum()), "yiquantong://view/daily_service/flow_collection");
        t1.add(x18);
        // The last label shows money rather than a count, prefixed with ￥ (a value rendered as
        // "2500" shows as "￥2500"), and it has no route.
        FinancialConfirmLabel x19 = new FinancialConfirmLabel("促成交易额", String.format("￥%1$s", data.getComplete_money()),null);
        t1.add(x19);


        // The adapter receives the list only after all 19 labels are added.
        financeOrderAdapter.setList(t1);
        //凭证列表
        List<VoucherBean> voucherBeans = data.getVoucherBeans();
        // The voucher list and its heading are hidden together so that no empty heading remains;
        // when shown, the adapter gets the bean's list.
        if (voucherBeans == null || voucherBeans.isEmpty()) {
            binding.voucherList.setVisibility(GONE);
            binding.labelFeeVoucher.setVisibility(GONE);
        } else {
            binding.voucherList.setVisibility(VISIBLE);
            binding.labelFeeVoucher.setVisibility(VISIBLE);
            voucherAdapter.setList(data.getVoucherBeans());
        }
        // The empty check runs left to right, so getData is called only on a non-null wrapper and
        // isEmpty only on a non-null list.
        PageWrapBean<OrderDetailBean> financeOrderLists = data.getFinanceOrderLists();
        // This branch hides labelOrderList and clears the text of tvOrderInfo.
        if (financeOrderLists == null || financeOrderLists.getData() == null || financeOrderLists.getData().isEmpty()) {
            binding.labelOrderList.setVisibility(GONE);
            binding.tvOrderInfo.setText("");
        } else {
            // Builds text such as 本期共促成3笔订单，完成交易额：120元, with the order count and the amount
            // colored with color_4477ff.
            binding.labelOrderList.setVisibility(VISIBLE);
            String total = String.valueOf(financeOrderLists.getTotal());
            String amount = String.format("%1$s元", financeOrderLists.getTotalPayAmount());
            String string = String.format("%1$s元", financeOrderLists.getTotalPayAmount());
            TextView view = binding.tvOrderInfo;
            view.setText(string);
            SpannableStringBuilder string7 = new SpannableStringBuilder("本期共促成");
            string7.append(total);
            // Each span counts back from the current end to cover only the text just appended.
            // With total "3", the 5-character prefix makes the length 6, so the span is [5,6).
            string7.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)),
                    string7.length() - total.length(), string7.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            string7.append("笔订单，完成交易额：");
            string7.append(amount);
            // With amount "120元", the 10-character middle part brings the length to 16 and the
            // amount brings it to 20, so this span is [16,20). SPAN_EXCLUSIVE_EXCLUSIVE stops
            // later appends from taking the color.
            string7.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)),
                    string7.length() - amount.length(), string7.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(string7);

        }
    }


}
