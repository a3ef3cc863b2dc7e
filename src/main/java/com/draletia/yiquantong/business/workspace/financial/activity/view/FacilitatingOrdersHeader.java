/*
 * Shows the header of a facilitating-orders screen, built from an inflated layout that is checked
 * and wrapped in a view binding. The constructor also sets up the two RecyclerViews: a
 * LabelAdapter with item spacing for the service counters, and a VoucherImageAdapter for fee
 * vouchers. setData fills the fixed fields and colours the effective time. It gives the label
 * adapter one entry per service count plus the traded amount, and shows or hides the voucher list.
 * If there are orders, it writes a coloured summary of the order count and total paid amount. The
 * callback is only stored here, behind its getter and setter.
 */
package com.draletia.yiquantong.business.workspace.financial.activity.view;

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

import orders.FacilitatingOrdersCallback;
import adapter.LabelAdapter;
import adapter.VoucherImageAdapter;

import app.util.DateUtils2;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.FinancialConfirmLabel;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.FacilitatingOrdersBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.databinding.HeaderAcsFacilitatingOrdersBinding;

import java.util.ArrayList;
import java.util.Locale;

public class FacilitatingOrdersHeader extends ConstraintLayout {

    public final HeaderAcsFacilitatingOrdersBinding binding;
    public final LabelAdapter labelAdapter;
    public final VoucherImageAdapter voucherAdapter;

    public FacilitatingOrdersCallback callback;

    public FacilitatingOrdersHeader(Context context) {
        this(context, null);
    }

    public FacilitatingOrdersHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacilitatingOrdersHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated tree is not attached here; addView below adds it once the binding exists,
        // and the cast requires a ConstraintLayout as the layout's root.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.header_acs_facilitating_orders, this, false);
        // Calls whose result is dropped only check that the id is present, so a layout without it
        // throws during construction.
        requireChild(root, R.id.content_header);
        requireChild(root, R.id.header_service_finish);
        ImageView ivBidStatus = requireChild(root, R.id.iv_bid_status);
        requireChild(root, R.id.label_date_time);
        requireChild(root, R.id.label_demand);
        TextView labelFeeVoucher = requireChild(root, R.id.label_fee_voucher);
        requireChild(root, R.id.label_left);
        TextView labelOrderList = requireChild(root, R.id.label_order_list);
        requireChild(root, R.id.label_protocol);
        requireChild(root, R.id.label_right);
        requireChild(root, R.id.label_service_finished);
        requireChild(root, R.id.line_top);
        RecyclerView recyclerList = requireChild(root, R.id.recycler_list);
        TextView tvAmount = requireChild(root, R.id.tv_amount);
        TextView tvDateTime = requireChild(root, R.id.tv_date_time);
        TextView tvDemand = requireChild(root, R.id.tv_demand);
        TextView tvOrderInfo = requireChild(root, R.id.tv_order_info);
        TextView tvProtocol = requireChild(root, R.id.tv_protocol);
        RecyclerView voucherList = requireChild(root, R.id.voucher_list);
        binding = new HeaderAcsFacilitatingOrdersBinding((ConstraintLayout) root, ivBidStatus, labelFeeVoucher,
                labelOrderList, recyclerList, tvAmount, tvDateTime, tvDemand, tvOrderInfo, tvProtocol, voucherList);
        addView(binding.getRoot());

        // Both adapters are given this header and the context; their lists stay empty until
        // setData fills them.
        labelAdapter = new LabelAdapter(this, getContext());
        recyclerList.setAdapter(labelAdapter);
        // getDimension returns pixels as a float, and the cast cuts off the fraction, so a value
        // of 2.75 gives 2 pixels of spacing.
        int space = (int) getResources().getDimension(R.dimen.x2);
        recyclerList.addItemDecoration(new SpaceItemDecoration(space));

        voucherAdapter = new VoucherImageAdapter(this, getContext());
        voucherList.setAdapter(voucherAdapter);
    }

    // 查找必需的子视图，缺失时抛出异常
    private static <T extends View> T requireChild(View root, int id) {
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // The message carries the resource name of the missing id, taken from the root's
            // resources.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * bean must not be null: unlike the settlement header there is no guard, and it is read on the
     * first line.
     */
    public void setData(FacilitatingOrdersBean bean) {
        // With %s, an amount of 800 shows as "800元".
        binding.tvAmount.setText(String.format(Locale.getDefault(),"%s元", bean.getShouldServiceMoney()));
        binding.tvProtocol.setText(bean.getContract());
        binding.tvDemand.setText(bean.getDemand());

        String str = bean.getEffectiveTime();
        binding.tvDateTime.setText(str);
        String time = bean.getEffectiveTime();
        // The flag from DateUtils2.isWithinOneMonth picks color_ff4444 when true and black
        // otherwise, matching the settlement header.
        boolean flag = DateUtils2.isWithinOneMonth(time);
        binding.tvDateTime.setTextColor(getResources().getColor(flag ? R.color.color_ff4444 : R.color.black));

        //是否确认
        int state = bean.isConfirmState() ? R.mipmap.ic_bill_confirm : R.mipmap.ic_bill_confirm_wait;
        binding.ivBidStatus.setImageResource(state);

        // Entries are added in the order they are handed to the adapter: 18 counters, each turned
        // into text with String.valueOf, then the traded amount last.
        ArrayList<FinancialConfirmLabel> list = new ArrayList<>();
        list.add(new FinancialConfirmLabel("服务日志", String.valueOf(bean.getServiceLogNum()), "yiquantong://view/daily_service/servicelogs/list"));
        list.add(new FinancialConfirmLabel("专项汇报", String.valueOf(bean.getMatterPhotoNum()), "yiquantong://view/daily_service/photo/list"));
        list.add(new FinancialConfirmLabel("日常发票", String.valueOf(bean.getBillNum()), "yiquantong://view/daily_service/invoice/list"));
        list.add(new FinancialConfirmLabel("服务报告", String.valueOf(bean.getUserProgramNum()), "yiquantong://view/daily_service/document/list"));
        list.add(new FinancialConfirmLabel("新增客户", String.valueOf(bean.getNewCustomerNum()), "yiquantong://view/daily_service/visit/list"));
        list.add(new FinancialConfirmLabel("日常工作",String.valueOf(bean.getDailyworkNum()),"yiquantong://view/daily_service/daily_work"));
        list.add(new FinancialConfirmLabel("服务总结",String.valueOf(bean.getWorkSummaryNum()),"yiquantong://view/bid_work_summary"));

        list.add(new FinancialConfirmLabel("调研服务", String.valueOf(bean.getUserQuestionNum()), "yiquantong://view/daily_service/customer_question"));
        list.add(new FinancialConfirmLabel("会议服务", String.valueOf(bean.getConferencePublicityNum()), "yiquantong://view/daily_service/meet_ad"));
        list.add(new FinancialConfirmLabel("拜访服务", String.valueOf(bean.getVisitCustomerNum()), "yiquantong://view/daily_service/visit/list"));
        list.add(new FinancialConfirmLabel("走访服务", String.valueOf(bean.getVisitArriveCustomerNum()), "yiquantong://view/daily_service/visitInterview/list"));
        list.add(new FinancialConfirmLabel("装卸服务",String.valueOf(bean.getHandlingServiceNum()),"yiquantong://view/daily_server/load_unload_service"));
        list.add(new FinancialConfirmLabel("陈列服务",String.valueOf(bean.getTerminalDisplayNum()),"yiquantong://view/daily_service/terminal_display"));
        list.add(new FinancialConfirmLabel("盘库服务",String.valueOf(bean.getInventoryServiceNum()),"yiquantong://view/daily_service/inventory_service"));
        list.add(new FinancialConfirmLabel("学术服务",String.valueOf(bean.getAcademicActNum()),"yiquantong://view/daily_service/academic_activities"));
        list.add(new FinancialConfirmLabel("活动服务",String.valueOf(bean.getBrandPromotionNum()),"yiquantong://view/daily_service/brand_promotion"));
        list.add(new FinancialConfirmLabel("首营服务",String.valueOf(bean.getMarketAccessNum()),"yiquantong://view/daily_service/market_access"));
        list.add(new FinancialConfirmLabel("流向服务",String.valueOf(bean.getFlowCollectionNum()),"yiquantong://view/daily_service/flow_collection"));

        // The last entry has no address, and its value is prefixed with ￥, so an amount of 500
        // reads "￥500".
        list.add(new FinancialConfirmLabel("促成交易额", String.format("￥%1$s", bean.getCompleteMoney()), null));
        labelAdapter.setList(list);

        // A null or empty voucher list hides both the list and its title; the adapter's list is
        // only replaced when there is something to show.
        if (bean.getVoucherBeanList() == null || bean.getVoucherBeanList().isEmpty()) {
            binding.voucherList.setVisibility(View.GONE);
            binding.labelFeeVoucher.setVisibility(View.GONE);
        } else {
            binding.voucherList.setVisibility(View.VISIBLE);
            binding.labelFeeVoucher.setVisibility(View.VISIBLE);
            voucherAdapter.setList(bean.getVoucherBeanList());
        }

        PageWrapBean<OrderDetailBean> beanPageWrapBean = bean.getFinanceOrderLists();
        // A missing page wrapper, missing data or empty data hides the order title. The method
        // then returns before the summary text is built.
        if (beanPageWrapBean == null || beanPageWrapBean.getData() == null || beanPageWrapBean.getData().isEmpty()) {
            binding.labelOrderList.setVisibility(View.GONE);
            return;
        }
        binding.labelOrderList.setVisibility(View.VISIBLE);
        // 数量
        String s3 = String.valueOf(beanPageWrapBean.getTotal());
        // 完成交易总金额
        String s2 = String.format("%1$s元", beanPageWrapBean.getTotalPayAmount());
        // s1 and s2 are built the same way from getTotalPayAmount; s2 is shown first, then
        // replaced below by the styled builder.
        String s1 = String.format("%1$s元", beanPageWrapBean.getTotalPayAmount());
        binding.tvOrderInfo.setText(s2);
        SpannableStringBuilder builder = new SpannableStringBuilder("本期共促成");
        builder.append(s3);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff));
        // The start offset given is where the count begins. With a total of 3 the builder reads
        // "本期共促成3", so the count sits at offset 5 to 6, after the five-character prefix.
        Helpers.spanAndAppend(builder, foregroundColorSpan1, builder.length() - s3.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "笔订单，完成交易额：");
        builder.append(s1);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff));
        // The span covers exactly the last s1.length() characters, which is the appended amount.
        // For "1500元" that is the final five characters.
        builder.setSpan(foregroundColorSpan, builder.length() - s1.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting the builder keeps its spans, so the count and the amount appear in color_4477ff
        // inside the sentence.
        binding.tvOrderInfo.setText(builder);
    }

    public FacilitatingOrdersCallback getCallback() {
        return callback;
    }

    public void setCallback(FacilitatingOrdersCallback callback) {
        this.callback = callback;
    }
}
