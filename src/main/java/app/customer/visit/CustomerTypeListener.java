/*
 * Receives choices for the add/edit customer form. A picked customer-type index updates the
 * fragment's stored index and the type field. A picked business-status option shows or hides the
 * status tip, warns through a dialog when the option is not the fixed in-business label, and
 * refreshes the submit button.
 */
package app.customer.visit;

import android.view.View;

import app.callback2.AlertDialogBuilder;
import app.callback2.OnIndexSelectedListener;
import com.draletia.yiquantong.business.entities.CustomerVisitTypeEntity;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import questionnaire.model.Option;
import questionnaire.model.OptionSelectListener;

public final class CustomerTypeListener implements OptionSelectListener, OnIndexSelectedListener {
    public final AddCustomerFragment fragment;

    public CustomerTypeListener(AddCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexSelected(int index) {
        AddCustomerFragment fragment = this.fragment;
        // The index is stored even when it is negative, so the chooser next opens with nothing
        // chosen, while the field keeps its previous text and tag.
        fragment.selectedTypeIndex = index;
        if (index >= 0) {
            // Entries of customerTypes are expected to be CustomerVisitTypeEntity; the cast fails
            // otherwise.
            CustomerVisitTypeEntity model = (CustomerVisitTypeEntity) fragment.customerTypes.get(index);
            fragment.binding.customerTypeView.setText(model.getItem());
            // The tag holds the type id as a string, in the same form CustomerDetailSubscriber
            // writes on load.
            fragment.binding.customerTypeView.setTag(String.valueOf(model.getId()));
        }
    }

    @Override
    public void onOptionSelected(Option option) {
        AddCustomerFragment fragment = this.fragment;
        // The comparison uses the option's display text; any other label, including null, counts
        // as not in business.
        if (!"营业中".equals(option.getItem())) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "提示";
            builder.content = "确定此操作后列表将不再展示该客户，您将无法拜访/走访该客户";
            builder.negative = "取消";
            builder.positive = "确定";
            // The tip is shown as soon as the dialog appears, before either button is pressed.
            builder.show(fragment.getChildFragmentManager());
            fragment.binding.statusTip.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.statusTip.setVisibility(View.GONE);
        }
        // Runs in both branches, so the submit state follows every status change.
        fragment.updateSubmitEnabled();
    }
}
