/*
 * Builds a settlement header: it inflates a fixed layout into this ConstraintLayout, checks that
 * every expected child id is present, and wraps the found views in a binding. The negotiate button
 * gets a SwitchClickListener built from this view. setData then copies text fields from a detail
 * bean and colours the effective-time text according to a date check. The callback field is only
 * stored and returned here; nothing in this class calls it.
 */
package com.draletia.yiquantong.business.workspace.financial.actual.views;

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
import com.draletia.yiquantong.business.workspace.financial.actual.entities.ACTFinancialDetailBean;
import com.draletia.yiquantong.databinding.ActualFinancialSettlementHeaderBinding;

import app.dispatch.SwitchClickListener;
import app.financial.adapter.SettlementHeaderCallback;

import java.util.Locale;

import app.util.DateUtils2;

public class ACTFinancialSettlementHeaderView extends ConstraintLayout {
    public SettlementHeaderCallback callback;
    public final ActualFinancialSettlementHeaderBinding binding;

    public ACTFinancialSettlementHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public ACTFinancialSettlementHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ACTFinancialSettlementHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is false, so the layout's own root is returned and attached exactly once,
        // by the addView call below.
        View root = LayoutInflater.from(context).inflate(R.layout.actual_financial_settlement_header, this, false);
        // Every lookup runs before the binding is built, so a layout lacking any of these ids
        // fails in the constructor instead of on a later null.
        TextView buttonNegotiate = requireView(root, R.id.button_negotiate);
        // Label views are only checked for presence
        requireView(root, R.id.label_bid_name);
        requireView(root, R.id.label_date_time);
        requireView(root, R.id.label_demand);
        requireView(root, R.id.label_project);
        requireView(root, R.id.label_protocol);
        TextView lineBottom = requireView(root, R.id.line_bottom);
        requireView(root, R.id.line_top);
        TextView tvAmount = requireView(root, R.id.tv_amount);
        TextView tvBidName = requireView(root, R.id.tv_bid_name);
        TextView tvDate = requireView(root, R.id.tv_date);
        TextView tvDateTime = requireView(root, R.id.tv_date_time);
        TextView tvDemand = requireView(root, R.id.tv_demand);
        TextView tvProject = requireView(root, R.id.tv_project);
        TextView tvProtocol = requireView(root, R.id.tv_protocol);
        // The cast requires the layout's root element to be a ConstraintLayout, otherwise
        // construction throws ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new ActualFinancialSettlementHeaderBinding(rootLayout, buttonNegotiate, lineBottom, tvAmount,
                tvBidName, tvDate, tvDateTime, tvDemand, tvProject, tvProtocol);
        addView(rootLayout);
        buttonNegotiate.setOnClickListener(new SwitchClickListener(this, 5));
    }

    // Looks up a required child view and fails with the missing view's resource name
    private static <T extends View> T requireView(View root, int id) {
        // ViewBindings searches the subtrees of root's children, not root itself, and returns null
        // when root is not a ViewGroup.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    public SettlementHeaderCallback getCallback() {
        return callback;
    }

    public void setCallback(SettlementHeaderCallback callback) {
        this.callback = callback;
    }

    /**
     * A null argument passes the cast and is ignored by the typed overload; any other non-bean
     * object throws ClassCastException.
     */
    public void setData(Object o) {
        setData((ACTFinancialDetailBean) o);
    }

    public void setData(ACTFinancialDetailBean itemData) {
        // On null the previously shown values stay as they are.
        if (itemData == null) {
            return;
        }
        binding.tvDate.setText(itemData.getSettlementCycle());
        // %s goes through String.valueOf, so "1200.00" becomes "1200.00元" and a null amount
        // becomes "null元".
        binding.tvAmount.setText(String.format(Locale.getDefault(), "%s元", itemData.getShouldServiceMoney()));
        binding.tvProtocol.setText(itemData.getContract());
        binding.tvDemand.setText(itemData.getDemand());
        binding.tvDateTime.setText(itemData.getEffectiveTime());
        binding.tvProject.setText(itemData.getItemName());
        binding.tvBidName.setText(itemData.getBidDoc());

        boolean isUrgent = DateUtils2.isWithinOneMonth(itemData.getEffectiveTime());
        // The colour is set on every call, both ways, so a reused header never keeps an earlier
        // highlight.
        binding.tvDateTime.setTextColor(getResources().getColor(isUrgent ? R.color.color_ff4444 : R.color.black));

    }
}
