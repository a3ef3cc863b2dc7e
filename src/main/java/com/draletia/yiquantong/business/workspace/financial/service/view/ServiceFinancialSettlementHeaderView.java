/*
 * Builds a compound header for a service settlement. It inflates its binding and sends clicks on
 * the negotiate button through a SwitchClickListener. setData copies a ServiceFinancialDetailBean
 * into the text fields, choosing which parties to show from the creator type. The view also stores
 * a ServiceSettlementCallback field that the owner sets.
 */
package com.draletia.yiquantong.business.workspace.financial.service.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.financial.service.entities.ServiceFinancialDetailBean;
import com.draletia.yiquantong.databinding.ServiceFinancialSettlementHeaderBinding;

import java.util.Locale;

import app.dispatch.SwitchClickListener;
import app.finance.ServiceSettlementCallback;

import app.util.DateUtils2;

public class ServiceFinancialSettlementHeaderView extends ConstraintLayout {

    public final ServiceFinancialSettlementHeaderBinding binding;

    public ServiceSettlementCallback callback;

    public ServiceFinancialSettlementHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public ServiceFinancialSettlementHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceFinancialSettlementHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ServiceFinancialSettlementHeaderBinding.inflate(LayoutInflater.from(context), this, false);
        // The layout is inflated detached and then added, so the root is this view's single child.
        addView(binding.getRoot());

        // SwitchClickListener receives this view and the value 10.
        binding.buttonNegotiate.setOnClickListener(new SwitchClickListener(this, 10));
    }

    public ServiceSettlementCallback getCallback() {
        return callback;
    }

    public void setCallback(ServiceSettlementCallback callback) {
        this.callback = callback;
    }


    public void setData(ServiceFinancialDetailBean dto) {
        // A null detail returns early and leaves whatever was shown before.
        if (dto == null) return;
        // The amount gets a "元" suffix; for example, "1200.50" becomes "1200.50元".
        binding.tvAmount.setText(String.format(Locale.getDefault(), "%s元", dto.getShouldServiceMoney()));
        binding.tvContract.setText(dto.getContract());
        // When the creator type is 2, the demand field shows the resale enterprise name and a
        // service row appears with the demand. For any other type, the demand field shows the
        // demand and the service row stays hidden.
        binding.tvDemand.setText(dto.getCreateUserType() == 2 ? dto.getResaleEnterpriseName() : dto.getDemand());
        binding.labelService.setVisibility(dto.getCreateUserType() == 2 ? VISIBLE : View.GONE);
        binding.tvService.setVisibility(dto.getCreateUserType() == 2 ? VISIBLE : View.GONE);
        // The text is set even when the row is hidden, so it is already filled if a later call
        // shows the row.
        binding.tvService.setText(dto.getDemand());
        binding.tvCycleTime.setText(dto.getSettlementCycle());
        binding.tvDateTime.setText(dto.getEffectiveTime());
        binding.tvBidName.setText(dto.getBidDoc());
        // The effective date turns red when DateUtils2.isWithinOneMonth returns true for it, and
        // black otherwise.
        boolean isWithinOneMonth = DateUtils2.isWithinOneMonth(dto.getEffectiveTime());
        binding.tvDateTime.setTextColor(getResources().getColor(isWithinOneMonth ? R.color.color_ff4444 : R.color.black));
    }
}
