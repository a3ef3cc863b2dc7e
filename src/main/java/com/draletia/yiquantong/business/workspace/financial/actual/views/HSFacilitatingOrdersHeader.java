/*
 * Builds a header for facilitating orders: it inflates a fixed layout, checks every expected child
 * id, wraps the found views in a binding, and attaches two RecyclerView adapters. One adapter
 * shows confirm labels in a list with spacing between items; the other shows voucher images.
 * setData fills the amount, contract, demand and effective-time fields, picks a confirm-state
 * icon, and rebuilds the label list: 18 service counts that each carry a link string, plus one
 * money entry with no link. It also shows or hides the voucher section and writes a coloured order
 * summary. The callback is stored for other code; this class does not call it.
 */
package com.draletia.yiquantong.business.workspace.financial.actual.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FinancialConfirmLabel;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.FacilitatingOrdersBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.databinding.HeaderHsFacilitatingOrdersBinding;

import orders.FacilitatingOrdersCallback;
import app.financial.adapter.FinancialConfirmLabelAdapter;
import app.financial.adapter.VoucherImageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.DateUtils2;

public class HSFacilitatingOrdersHeader extends ConstraintLayout {
    public FacilitatingOrdersCallback callback;
    public final HeaderHsFacilitatingOrdersBinding binding;
    public final FinancialConfirmLabelAdapter labelAdapter;
    public final VoucherImageAdapter voucherAdapter;

    public HSFacilitatingOrdersHeader(Context context) {
        this(context, null);
    }

    public HSFacilitatingOrdersHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HSFacilitatingOrdersHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is false, so the inflated root comes back unattached and is added once, by
        // the addView call below.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.header_hs_facilitating_orders, this, false);
        // Views without a binding field are only checked for presence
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
        requireView(root, R.id.tv_date);
        TextView tvDateTime = requireView(root, R.id.tv_date_time);
        TextView tvDemand = requireView(root, R.id.tv_demand);
        TextView tvOrderInfo = requireView(root, R.id.tv_order_info);
        TextView tvProtocol = requireView(root, R.id.tv_protocol);
        RecyclerView voucherList = requireView(root, R.id.voucher_list);
        // The layout's root element must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new HeaderHsFacilitatingOrdersBinding(rootLayout, ivBidStatus, labelFeeVoucher, labelOrderList,
                recyclerList, tvAmount, tvDateTime, tvDemand, tvOrderInfo, tvProtocol, voucherList);
        addView(rootLayout);

        // Both adapters are created once, with this header and its context, and are kept for the
        // view's lifetime; setData only replaces their lists.
        labelAdapter = new FinancialConfirmLabelAdapter(this, getContext());
        labelAdapter.setAnimationsLocked(true);
        recyclerList.setAdapter(labelAdapter);
        // getDimension returns pixels as a float, and the cast truncates it, so 2.75 becomes 2 px
        // of spacing.
        int spacing = (int) getResources().getDimension(R.dimen.x2);
        recyclerList.addItemDecoration(new SpaceItemDecoration(spacing));


        voucherAdapter = new VoucherImageAdapter(this, getContext());
        voucherList.setAdapter(voucherAdapter);
    }

    // Looks up a required child view and fails with the missing view's resource name
    private static <T extends View> T requireView(View root, int id) {
        // Returns null when the id is absent from the subtrees of root's children; a null result
        // is turned into an exception naming the resource.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            String s = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(s);
        }
        return view;
    }

    public FacilitatingOrdersCallback getCallback() {
        return callback;
    }

    public void setCallback(FacilitatingOrdersCallback callback) {
        this.callback = callback;
    }


    /**
     * Unlike the settlement header, there is no null guard here, so data must be non-null.
     */
    public void setData(FacilitatingOrdersBean data) {
        binding.tvAmount.setText(String.format(Locale.getDefault(), "%s元", data.getShouldServiceMoney()));
        binding.tvProtocol.setText(data.getContract());
        binding.tvDemand.setText(data.getDemand());
        binding.tvDateTime.setText(data.getEffectiveTime());
        boolean isUrgent = DateUtils2.isWithinOneMonth(data.getEffectiveTime());
        // The colour is reset on each call, so a reused header drops an earlier highlight when the
        // check is false.
        binding.tvDateTime.setTextColor(getResources().getColor(isUrgent ? R.color.color_ff4444 : R.color.black));

        // The confirm flag picks between the two bill icons on every call.
        @DrawableRes final int iconImgId = data.isConfirmState() ? R.mipmap.ic_bill_confirm : R.mipmap.ic_bill_confirm_wait;
        binding.ivBidStatus.setImageResource(iconImgId);

        // A fresh list is built on each call and handed over whole, so labels never pile up across
        // repeated setData calls.
        List<FinancialConfirmLabel> labels = new ArrayList<>();
        // Counts are turned into text with String.valueOf, so 3 shows as "3".
        labels.add(new FinancialConfirmLabel("服务日志", String.valueOf(data.getServiceLogNum()), "yiquantong://view/daily_service/servicelogs/list"));
        labels.add(new FinancialConfirmLabel("专项汇报", String.valueOf(data.getMatterPhotoNum()), "yiquantong://view/daily_service/photo/list"));
        labels.add(new FinancialConfirmLabel("日常发票", String.valueOf(data.getBillNum()), "yiquantong://view/daily_service/invoice/list"));
        labels.add(new FinancialConfirmLabel("服务报告", String.valueOf(data.getUserProgramNum()), "yiquantong://view/daily_service/document/list"));
        labels.add(new FinancialConfirmLabel("新增客户", String.valueOf(data.getNewCustomerNum()), "yiquantong://view/daily_service/visit/list"));
        labels.add(new FinancialConfirmLabel("日常工作", String.valueOf(data.getDailyworkNum()), "yiquantong://view/daily_service/daily_work"));
        labels.add(new FinancialConfirmLabel("服务总结", String.valueOf(data.getWorkSummaryNum()), "yiquantong://view/bid_work_summary"));
        labels.add(new FinancialConfirmLabel("调研服务", String.valueOf(data.getUserQuestionNum()), "yiquantong://view/daily_service/customer_question"));
        labels.add(new FinancialConfirmLabel("会议服务", String.valueOf(data.getConferencePublicityNum()), "yiquantong://view/daily_service/meet_ad"));
        labels.add(new FinancialConfirmLabel("拜访服务", String.valueOf(data.getVisitCustomerNum()), "yiquantong://view/daily_service/visit/list"));
        labels.add(new FinancialConfirmLabel("走访服务", String.valueOf(data.getVisitArriveCustomerNum()), "yiquantong://view/daily_service/visitInterview/list"));
        labels.add(new FinancialConfirmLabel("装卸服务", String.valueOf(data.getHandlingServiceNum()), "yiquantong://view/daily_server/load_unload_service"));
        labels.add(new FinancialConfirmLabel("陈列服务", String.valueOf(data.getTerminalDisplayNum()), "yiquantong://view/daily_service/terminal_display"));
        labels.add(new FinancialConfirmLabel("盘库服务", String.valueOf(data.getInventoryServiceNum()), "yiquantong://view/daily_service/inventory_service"));
        labels.add(new FinancialConfirmLabel("学术服务", String.valueOf(data.getAcademicActNum()), "yiquantong://view/daily_service/academic_activities"));
        labels.add(new FinancialConfirmLabel("活动服务", String.valueOf(data.getBrandPromotionNum()), "yiquantong://view/daily_service/brand_promotion"));
        labels.add(new FinancialConfirmLabel("首营服务", String.valueOf(data.getMarketAccessNum()), "yiquantong://view/daily_service/market_access"));
        labels.add(new FinancialConfirmLabel("流向服务", String.valueOf(data.getFlowCollectionNum()), "yiquantong://view/daily_service/flow_collection"));
        // The last entry shows money instead of a count, e.g. "500" becomes "￥500", and it carries
        // a null link where every other entry has one.
        labels.add(new FinancialConfirmLabel("促成交易额", String.format("￥%1$s", data.getCompleteMoney()), null));

        labelAdapter.setList(labels);

        // Null and empty lists are treated the same and hide both the title and the list; in that
        // case the voucher adapter keeps whatever it held before.
        if (data.getVoucherBeans() == null || data.getVoucherBeans().isEmpty()) {
            binding.labelFeeVoucher.setVisibility(GONE);
            binding.voucherList.setVisibility(GONE);
        } else {
            binding.labelFeeVoucher.setVisibility(VISIBLE);
            binding.voucherList.setVisibility(VISIBLE);
            voucherAdapter.setList(data.getVoucherBeans());
        }

        final PageWrapBean<OrderDetailBean> orderListData = data.getPageWrap();
        // 判断订单数据是否存在
        if (orderListData == null || orderListData.getData() == null || orderListData.getData().isEmpty()) {
            binding.labelOrderList.setVisibility(GONE);
        } else {
            binding.labelOrderList.setVisibility(VISIBLE);
            // 订单总数
            final String orderCountText = String.valueOf(orderListData.getTotal());
            // 订单总金额
            final String orderAmountText = String.format("%1$s元", orderListData.getTotalPayAmount());
            // 完成交易额
            final String completeAmountText = String.format("%1$s元", orderListData.getTotalPayAmount());
            binding.tvOrderInfo.setText(completeAmountText);

            // "本期共促成" is five characters, so after appending "12" the builder length is 7 and the
            // colour span covers indices 5 to 7, just the count.
            final SpannableStringBuilder builder = new SpannableStringBuilder("本期共促成");
            builder.append(orderCountText);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended afterwards from taking on this colour.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)), builder.length() - orderCountText.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("笔订单，完成交易额：");
            builder.append(orderAmountText);
            // The span covers the whole amount text, including 元. For example, 7 characters plus
            // the 10-character phrase gives 17, and appending "80元" makes the span run from 17 to
            // 20.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)), builder.length() - orderAmountText.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvOrderInfo.setText(builder);
        }
    }
}
