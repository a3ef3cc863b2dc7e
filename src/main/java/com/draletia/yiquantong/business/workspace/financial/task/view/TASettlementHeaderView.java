/*
 * Header view for a settlement task's detail: it inflates its layout and checks that every
 * expected child exists. From a TAFinancialDetailBean it shows the settlement cycle, service
 * amount, contract, demand, effective date, project name and bid document. The effective date
 * turns red when DateUtils2 finds it within one month. Clicks on the negotiate button go to a
 * SwitchClickListener built from this view.
 */
package com.draletia.yiquantong.business.workspace.financial.task.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.task.entities.TAFinancialDetailBean;
import com.draletia.yiquantong.databinding.TaskFinancialSettlementHeaderBinding;

import app.util.DateUtils2;

import java.util.Locale;

import app.result.ResultCallback;

import app.dispatch.SwitchClickListener;

public class TASettlementHeaderView extends ConstraintLayout {

    public final TaskFinancialSettlementHeaderBinding binding;

    /**
     * Nullable and not read within this class; it is only stored for whoever hosts the view.
     */
    @Nullable
    public ResultCallback callback;

    public TASettlementHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public TASettlementHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TASettlementHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View root = LayoutInflater.from(context)
                .inflate(R.layout.task_financial_settlement_header, this, false);

        // 绑定：布局中缺少任一视图时抛出异常
        TextView buttonNegotiate = requireView(root, R.id.button_negotiate);
        // The layout's root must be a ConstraintLayout or this cast fails.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        requireView(root, R.id.label_bid_name);
        requireView(root, R.id.label_date_time);
        requireView(root, R.id.label_demand);
        requireView(root, R.id.label_project);
        requireView(root, R.id.label_protocol);
        // line_bottom is bound as a TextView, so the layout must declare it as one or the
        // assignment throws.
        TextView lineBottom = requireView(root, R.id.line_bottom);
        requireView(root, R.id.line_top);
        TextView tvAmount = requireView(root, R.id.tv_amount);
        TextView tvBidName = requireView(root, R.id.tv_bid_name);
        TextView tvDate = requireView(root, R.id.tv_date);
        TextView tvDateTime = requireView(root, R.id.tv_date_time);
        TextView tvDemand = requireView(root, R.id.tv_demand);
        TextView tvProject = requireView(root, R.id.tv_project);
        TextView tvProtocol = requireView(root, R.id.tv_protocol);
        binding = new TaskFinancialSettlementHeaderBinding(rootLayout, buttonNegotiate, lineBottom, tvAmount,
                tvBidName, tvDate, tvDateTime, tvDemand, tvProject, tvProtocol);

        // Because the layout was inflated with attachToRoot false, it is only shown once added
        // here as this view's child.
        this.addView(rootLayout);

        buttonNegotiate.setOnClickListener(new SwitchClickListener(this, 11));
    }

    /**
     * Finds the id under root and throws with the id's resource name when it is absent; T comes
     * from the caller's variable type.
     */
    private static <T extends View> T requireView(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }


    public void setData(TAFinancialDetailBean data) {

        // A null bean is ignored and the previous texts stay in place.
        if (data == null) {
            return;
        }

        binding.tvDate.setText(data.getSettlementCycle());

        // %s prints the amount's string form followed by 元, so 860 becomes 860元; the locale does
        // not change %s output.
        binding.tvAmount.setText(
                String.format(Locale.getDefault(),
                        "%s元",
                        data.getShouldServiceMoney()
                             )
                               );

        binding.tvProtocol.setText(data.getContract());
        binding.tvDemand.setText(data.getDemand());
        binding.tvDateTime.setText(data.getEffectiveTime());
        binding.tvProject.setText(data.getItemName());
        binding.tvBidName.setText(data.getBidDoc());

        boolean withinOneMonth = DateUtils2.isWithinOneMonth(data.getEffectiveTime());
        // color_ff4444 when DateUtils2 finds the effective time within one month, black otherwise.
        binding.tvDateTime.setTextColor(getResources()
                .getColor(withinOneMonth ? R.color.color_ff4444 : R.color.black));

    }


    @Nullable
    public ResultCallback getCallback() {
        return callback;
    }

    public void setCallback(@Nullable ResultCallback callback) {
        this.callback = callback;
    }
}
