/*
 * Builds a compound header view that inflates its layout binding and wires three lists: a
 * horizontal list of finance sections, a vertical list of result fees and a list of voucher
 * images. The binding and the adapters are public final fields, so the owning screen fills the
 * lists through them. The section and voucher adapters receive the header itself, and the header
 * also carries the DialogButtonListener stored by setCallback.
 */
package com.draletia.yiquantong.business.workspace.financial.service.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.databinding.HeaderServiceFacilitatingOrdersBinding;

import app.finance.DialogButtonListener;
import app.finance.FinanceSectionAdapter;
import app.finance.FinanceResultAdapter;
import app.finance.NonScrollLinearLayoutManager;
import app.finance.VoucherImageAdapter;

public class FacilitatingOrdersHeader extends ConstraintLayout {

    public final HeaderServiceFacilitatingOrdersBinding binding;

    public final FinanceSectionAdapter listAdapter;

    public final FinanceResultAdapter resultFeeAdapter;

    public final VoucherImageAdapter voucherAdapter;

    /**
     * Null until setCallback is called; the field is also public, so it can be assigned directly.
     */
    public DialogButtonListener callback;

    public FacilitatingOrdersHeader(Context context) {
        this(context, null);
    }

    public FacilitatingOrdersHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacilitatingOrdersHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot false and then calling addView makes the layout root this
        // view's only child, keeping its own layout params.
        binding = HeaderServiceFacilitatingOrdersBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());


        // Passes this header so the adapter can reach the header's state, such as its callback.
        listAdapter = new FinanceSectionAdapter(this, getContext());
        listAdapter.setAnimationsLocked(true);
        binding.recyclerList.setLayoutManager(new NonScrollLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL));
        binding.recyclerList.setAdapter(listAdapter);


        resultFeeAdapter = new FinanceResultAdapter(getContext());
        resultFeeAdapter.setAnimationsLocked(true);
        binding.recyclerResultFeeList.setLayoutManager(new NonScrollLinearLayoutManager(getContext(), RecyclerView.VERTICAL));
        binding.recyclerResultFeeList.setAdapter(resultFeeAdapter);


        voucherAdapter = new VoucherImageAdapter(this, getContext());
        binding.voucherList.setAdapter(voucherAdapter);
    }

    public DialogButtonListener getCallback() {
        return callback;
    }

    public void setCallback(DialogButtonListener callback) {
        this.callback = callback;
    }
}
