/*
 * Reacts to choices of customer status and type for AddSmartCustomerFragment. The 营业中 option hides
 * the remark field. Any other option shows a confirmation dialog saying the customer will leave
 * the list, reveals the remark field, and then recomputes the submit state. An index choice is
 * written back to the fragment, and a non-negative index fills the type input with the item's name
 * and its id as a string tag.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.view.View;

import com.draletia.yiquantong.business.entities.CustomerVisitTypeEntity;

import app.callback2.AlertDialogBuilder;
import app.callback2.OnIndexSelectedListener;
import questionnaire.model.Option;
import questionnaire.model.OptionSelectListener;

public final class VisitTypeCallback implements OptionSelectListener,
        OnIndexSelectedListener {
    public final AddSmartCustomerFragment fragment;

    public VisitTypeCallback(AddSmartCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(Option option) {
        if ("营业中".equals(option.getItem())) {
            fragment.binding.formRemark.setVisibility(View.GONE);
        } else {
            AlertDialogBuilder dialog = new AlertDialogBuilder();
            dialog.title = "提示";
            dialog.content = "确定此操作后列表将不再展示该客户，您将无法拜访/走访该客户";
            dialog.negative = "取消";
            dialog.positive = "确定";
            dialog.show(fragment.getChildFragmentManager());
            fragment.binding.formRemark.setVisibility(View.VISIBLE);
        }
        fragment.updateSubmitState();
    }

    @Override
    public final void onIndexSelected(int index) {
        fragment.selectedTypeIndex = index;
        // A negative index is stored, but the input text and tag keep their old values.
        if (index >= 0) {
            CustomerVisitTypeEntity item = (CustomerVisitTypeEntity) fragment.customerTypes.get(index);
            fragment.binding.inputType.setText(item.getItem());
            fragment.binding.inputType.setTag(String.valueOf(item.getId()));
        }
    }
}
