/*
 * Header view for a finance task's confirmation sheet: it inflates its layout, checks that every
 * expected child exists, and fills the views from a FacilitatingOrdersBean. setData shows the
 * service amount, contract, demand and effective date. It marks the date red when DateUtils2 finds
 * it within one month and swaps the status icon by confirmation state. It then feeds a fixed list
 * of service-count labels to ordersAdapter, shows fee vouchers through voucherAdapter when there
 * are any, and writes a coloured summary of facilitated orders. Both adapters are built with a
 * reference to this header.
 */
package com.draletia.yiquantong.business.workspace.financial.task.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FinancialConfirmLabel;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.VoucherBean;
import com.draletia.yiquantong.business.workspace.financial.task.entities.FacilitatingOrdersBean;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.databinding.HeaderTaskFacilitatingOrdersBinding;

import app.util.DateUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import taskview.FacilitatingOrdersAdapter;
import app.listitem.VoucherImageAdapter;
import orders.FacilitatingOrdersCallback;

public class FacilitatingOrdersHeader extends ConstraintLayout {

    public final HeaderTaskFacilitatingOrdersBinding binding;
    public final FacilitatingOrdersAdapter ordersAdapter;
    public final VoucherImageAdapter voucherAdapter;
    /**
     * Public and also exposed through accessors; nothing in this class reads it.
     */
    public FacilitatingOrdersCallback callback;

    public FacilitatingOrdersHeader(Context context) {
        this(context, null);
    }

    public FacilitatingOrdersHeader(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FacilitatingOrdersHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false so the tree can be checked and bound first, then
        // attached explicitly below.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.header_task_facilitating_orders, this, false);
        // 绑定：布局中缺少任一视图时抛出异常
        requireView(root, R.id.content_header);
        requireView(root, R.id.header_service_finish);
        ImageView ivBidStatus = requireView(root, R.id.iv_bid_status);
        requireView(root, R.id.label_date_time);
        requireView(root, R.id.label_demand);
        TextView labelFeeVoucher = requireView(root, R.id.label_fee_voucher);
        requireView(root, R.id.label_left);
        TextView labelOrderList = requireView(root, R.id.label_order_list);
        requireView(root, R.id.label_protocol);
        requireView(root, R.id.label_right);
        requireView(root, R.id.label_service_finished);
        requireView(root, R.id.line_top);
        RecyclerView recyclerList = requireView(root, R.id.recycler_list);
        TextView tvAmount = requireView(root, R.id.tv_amount);
        TextView tvDateTime = requireView(root, R.id.tv_date_time);
        TextView tvDemand = requireView(root, R.id.tv_demand);
        TextView tvOrderInfo = requireView(root, R.id.tv_order_info);
        TextView tvProtocol = requireView(root, R.id.tv_protocol);
        RecyclerView voucherList = requireView(root, R.id.voucher_list);
        // The layout's root must be a ConstraintLayout or this cast fails. Only the views passed
        // here are reachable through binding; the other checked ids are verified but not kept.
        binding = new HeaderTaskFacilitatingOrdersBinding((ConstraintLayout) root, ivBidStatus, labelFeeVoucher,
                labelOrderList, recyclerList, tvAmount, tvDateTime, tvDemand, tvOrderInfo, tvProtocol, voucherList);
        // Until this line the inflated tree is not part of this view, so it would be neither
        // measured nor shown.
        this.addView(root);
        ordersAdapter = new FacilitatingOrdersAdapter(this, getContext());
        ordersAdapter.setAnimationsLocked(true);
        recyclerList.setAdapter(ordersAdapter);

        // getDimension returns pixels as a float for the current density; the cast truncates, so
        // 5.25 becomes 5.
        int space = (int) getResources().getDimension(R.dimen.x2);
        recyclerList.addItemDecoration(new SpaceItemDecoration(space));

        voucherAdapter = new VoucherImageAdapter(this, getContext());
        voucherList.setAdapter(voucherAdapter);
    }

    /**
     * Looks the id up under root, and a missing id fails here with the id's resource name in the
     * message. T is inferred from the caller's variable, so an id whose view has another type
     * fails with ClassCastException at the assignment.
     */
    private static <T extends View> T requireView(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }


    /**
     * data must not be null, since the first line reads it without a check. Each call replaces the
     * adapter lists and rewrites the texts.
     */
    public void setData(FacilitatingOrdersBean data) {

        // The amount is formatted with %s, so it appears as its string form followed by 元, e.g.
        // 1200.00 becomes 1200.00元; the locale has no effect on %s.
        binding.tvAmount.setText(String.format(Locale.getDefault(), "%s元", data.getShouldServiceMoney()));
        binding.tvProtocol.setText(data.getContract());
        binding.tvDemand.setText(data.getDemand());
        binding.tvDateTime.setText(data.getEffectiveTime());

        boolean withinOneMonth = DateUtils2.isWithinOneMonth(data.getEffectiveTime());
        // color_ff4444 when DateUtils2 reports the effective time as within one month, black
        // otherwise.
        binding.tvDateTime.setTextColor(getResources().getColor(withinOneMonth ? R.color.color_ff4444 : R.color.black));

        // Confirmed sheets show ic_bill_confirm; unconfirmed ones show the waiting icon.
        binding.ivBidStatus.setImageResource(data.isConfirmState() ? R.mipmap.ic_bill_confirm
                : R.mipmap.ic_bill_confirm_wait);

        // Nineteen entries in display order: eighteen service counts, each turned to text with
        // String.valueOf and paired with the deep link its row carries, then the facilitated
        // amount.
        List<FinancialConfirmLabel> ordersBeans = new ArrayList<>();
        ordersBeans.add(new FinancialConfirmLabel("服务日志", String.valueOf(data.getServiceLogNum()),
                                                  "yiquantong://view/daily_service/servicelogs/list"));
        ordersBeans.add(new FinancialConfirmLabel("专项汇报", String.valueOf(data.getMatterPhotoNum()),
                                                  "yiquantong://view/daily_service/photo/list"));
        ordersBeans.add(new FinancialConfirmLabel("日常发票", String.valueOf(data.getBillNum()),
                                                  "yiquantong://view/daily_service/invoice/list"));
        ordersBeans.add(new FinancialConfirmLabel("服务报告", String.valueOf(data.getUserProgramNum()),
                                                  "yiquantong://view/daily_service/document/list"));
        ordersBeans.add(new FinancialConfirmLabel("新增客户", String.valueOf(data.getNewCustomerNum()),
                                                  "yiquantong://view/daily_service/visit/list"));
        ordersBeans.add(new FinancialConfirmLabel("日常工作", String.valueOf(data.getDailyworkNum()),
                                                  "yiquantong://view/daily_service/daily_work"));
        ordersBeans.add(new FinancialConfirmLabel("服务总结", String.valueOf(data.getWorkSummaryNum()),
                                                  "yiquantong://view/bid_work_summary"));
        ordersBeans.add(new FinancialConfirmLabel("调研服务", String.valueOf(data.getUserQuestionNum()),
                                                  "yiquantong://view/daily_service/customer_question"));
        ordersBeans.add(new FinancialConfirmLabel("会议服务", String.valueOf(data.getConferencePublicityNum()),
                                                  "yiquantong://view/daily_service/meet_ad"));
        ordersBeans.add(new FinancialConfirmLabel("拜访服务", String.valueOf(data.getVisitCustomerNum()),
                                                  "yiquantong://view/daily_service/visit/list"));
        ordersBeans.add(new FinancialConfirmLabel("走访服务", String.valueOf(data.getVisitArriveCustomerNum()),
                                                  "yiquantong://view/daily_service/visitInterview/list"));
        ordersBeans.add(new FinancialConfirmLabel("装卸服务", String.valueOf(data.getHandlingServiceNum()),
                                                  "yiquantong://view/daily_server/load_unload_service"));
        ordersBeans.add(new FinancialConfirmLabel("陈列服务", String.valueOf(data.getTerminalDisplayNum()),
                                                  "yiquantong://view/daily_service/terminal_display"));
        ordersBeans.add(new FinancialConfirmLabel("盘库服务", String.valueOf(data.getInventoryServiceNum()),
                                                  "yiquantong://view/daily_service/inventory_service"));
        ordersBeans.add(new FinancialConfirmLabel("学术服务", String.valueOf(data.getAcademicActNum()),
                                                  "yiquantong://view/daily_service/academic_activities"));
        ordersBeans.add(new FinancialConfirmLabel("活动服务", String.valueOf(data.getBrandPromotionNum()),
                                                  "yiquantong://view/daily_service/brand_promotion"));
        ordersBeans.add(new FinancialConfirmLabel("首营服务", String.valueOf(data.getMarketAccessNum()),
                                                  "yiquantong://view/daily_service/market_access"));
        ordersBeans.add(new FinancialConfirmLabel("流向服务", String.valueOf(data.getFlowCollectionNum()),
                                                  "yiquantong://view/daily_service/flow_collection"));
        // The only entry with no link; the amount is prefixed with ￥, so 5000 becomes ￥5000.
        ordersBeans.add(new FinancialConfirmLabel("促成交易额", String.format("￥%1$s", data.getComplete_money()),
                                                  null));
        // Replaces whatever the adapter held from a previous call.
        ordersAdapter.setList(ordersBeans);

        List<VoucherBean> voucherBeans = data.getVoucherBeans();

        // A null or empty voucher list hides both the list and its label, so no empty section
        // remains. Otherwise both are shown and the list is replaced.
        if (voucherBeans == null || data.getVoucherBeans().isEmpty()) {
            binding.voucherList.setVisibility(GONE);
            binding.labelFeeVoucher.setVisibility(GONE);
        } else {
            binding.voucherList.setVisibility(VISIBLE);
            binding.labelFeeVoucher.setVisibility(VISIBLE);

            voucherAdapter.setList(data.getVoucherBeans());
        }

        PageWrapBean<OrderDetailBean> pageWrapBean = data.getFinanceOrderLists();

        // A missing page, missing data or an empty order list hides the order label and ends
        // setData here, so the summary below is not written on this path.
        if (pageWrapBean == null || pageWrapBean.getData() == null || pageWrapBean.getData().isEmpty()) {
            binding.labelOrderList.setVisibility(GONE);
            return;
        }
        binding.labelOrderList.setVisibility(VISIBLE);

        String textContent = String.valueOf(pageWrapBean.getTotal());
        // Kept as its own string so its length can locate the span covering it.
        String tokenPayAmount = String.format("%1$s元", pageWrapBean.getTotalPayAmount());

        String content = String.format("%1$s元", pageWrapBean.getTotalPayAmount());
        TextView textView = binding.tvOrderInfo;
        textView.setText(content);

        // Builds 本期共促成{total}笔订单，完成交易额：{amount}元 with the count and the amount in color_4477ff.
        // Each span is set right after its text is appended, using the builder's current length.
        // With total 3 and amount 1200, the count spans 5 to 6. After the 10-character middle
        // text, 1200元 spans 16 to 21.
        SpannableStringBuilder builder = new SpannableStringBuilder("本期共促成");
        builder.append(textContent);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at the span's end out of it, so the
        // following plain text stays uncoloured.
        builder.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)),
                builder.length() - textContent.length(),
                builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                       );
        builder.append("笔订单，完成交易额：");
        builder.append(tokenPayAmount);
        builder.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)),
                builder.length() - tokenPayAmount.length(),
                builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                       );
        textView.setText(builder);
    }

    public FacilitatingOrdersCallback getCallback() {
        return callback;
    }

    public void setCallback(FacilitatingOrdersCallback callback) {
        this.callback = callback;
    }
}
