/*
 * Shows a settlement summary header whose layout is inflated, checked and wrapped in a view
 * binding. The constructor inflates the layout and checks each required child with requireChild.
 * It then builds the binding from the views it found, adds the binding root as a child and
 * attaches a click listener to the binding's action view. Either setData overload then fills in
 * the amount, contract, demand, effective time and document name. It also colours the time red or
 * black according to a date check. The callback is only stored here, for outside code to read and
 * replace through its getter and setter.
 */
package com.draletia.yiquantong.business.workspace.financial.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import adapter.AtySettlementCallback;

import app.dispatch.SwitchClickListener;
import app.util.DateUtils2;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ATYFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.FinanceInfoBean;
import com.draletia.yiquantong.databinding.ActsFinancialSettlementHeaderBinding;

import java.util.Calendar;
import java.util.Locale;

public class ATYFinancialSettlementHeaderView extends ConstraintLayout {


    public final ActsFinancialSettlementHeaderBinding binding;
    public AtySettlementCallback callback;

    public ATYFinancialSettlementHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public ATYFinancialSettlementHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ATYFinancialSettlementHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is false, so the inflated tree is not yet a child; addView adds it after
        // the binding is built. The cast below requires the layout's root element to be a
        // ConstraintLayout.
        View root = LayoutInflater.from(context).inflate(R.layout.acts_financial_settlement_header, this, false);
        TextView buttonNegotiate = requireChild(root, R.id.button_negotiate);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // These lookups keep no reference; they only make construction fail at once if the layout
        // lacks these ids.
        requireChild(root, R.id.label_bid_name);
        requireChild(root, R.id.label_date_time);
        requireChild(root, R.id.label_demand);
        TextView lineBottom = requireChild(root, R.id.line_bottom);
        requireChild(root, R.id.line_top);
        TextView tvAmount = requireChild(root, R.id.tv_amount);
        TextView tvBidName = requireChild(root, R.id.tv_bid_name);
        TextView tvDateTime = requireChild(root, R.id.tv_date_time);
        TextView tvDemand = requireChild(root, R.id.tv_demand);
        TextView tvProtocol = requireChild(root, R.id.tv_protocol);
        binding = new ActsFinancialSettlementHeaderBinding(rootLayout, buttonNegotiate, lineBottom, tvAmount,
                tvBidName, tvDateTime, tvDemand, tvProtocol);
        addView(binding.getRoot());
        // Clicks on the binding's action view go to a SwitchClickListener built with this view and
        // the value 4.
        binding.actionView.setOnClickListener(new SwitchClickListener(this,4));
    }

    // 查找必需的子视图，缺失时抛出异常
    private static <T extends View> T requireChild(View root, int id) {
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // The id is turned into its resource name so the exception message says which child is
            // missing.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    public void setData(FinanceInfoBean item) {
        // A null item returns at once and leaves whatever the views showed before.
        if (item == null) return;
        // The amount goes through %s, so a value of 1200 shows as "1200元" and a null amount shows
        // as "null元".
        binding.tvAmount.setText(String.format(Locale.getDefault(),"%s元", item.getShouldServiceMoney()));
        binding.tvProtocol.setText(item.getContract());
        binding.tvDemand.setText(item.getDemand());
        binding.tvDateTime.setText(item.getSignEffectiveTime());
        binding.tvBidName.setText(item.getDocsName());

        // 当前日期（清除时分秒）加一个月
        String endTime = item.getSignEffectiveTime();
        Calendar currentCalendar = Calendar.getInstance();
        DateUtils2.clearFields(currentCalendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        // Calendar.add keeps the day inside the target month, so adding a month to the 31st lands
        // on the last day of a shorter month.
        currentCalendar.add(Calendar.MONTH, 1);
        long oneMonthMinusTime = currentCalendar.getTimeInMillis();

        // 将有效期的时间戳转换为日历，并将时间戳对齐到当天
        currentCalendar.setTimeInMillis(DateUtils2.parseMillis(endTime,"yyyy-MM-dd"));
        DateUtils2.clearFields(currentCalendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);

        // 判断有效期是否不晚于当前时间的1个月之后
        boolean flag = oneMonthMinusTime >= currentCalendar.getTimeInMillis();
        // Both times are cut to midnight, so the same day compares as equal. A date 20 days ahead,
        // or one already past, turns red; one 40 days ahead stays black.
        binding.tvDateTime.setTextColor(getResources().getColor(flag ? R.color.color_ff4444 : R.color.black));

    }

    public void setData(ATYFinancialDetailBean item) {
        // Same null guard as the other overload, so a null detail bean changes nothing.
        if (item == null) return;
        binding.tvAmount.setText(String.format(Locale.getDefault(),"%s元", item.getShouldServiceMoney()));
        binding.tvProtocol.setText(item.getContract());
        binding.tvDemand.setText(item.getDemand());
        binding.tvDateTime.setText(item.getEffectiveTime());
        binding.tvBidName.setText(item.getBidDoc());
        //根据有效期设置文字颜色
        boolean flag = DateUtils2.isWithinOneMonth(item.getEffectiveTime());
        binding.tvDateTime.setTextColor(getResources().getColor(flag ? R.color.color_ff4444 : R.color.black));
    }

    public AtySettlementCallback getCallback() {
        return callback;
    }

    public void setCallback(AtySettlementCallback callback) {
        this.callback = callback;
    }
}
