/*
 * Receives the choices made in add-client dialogs and writes them back into the fragment. An index
 * pick stores the index in type and, when it is not negative, shows the chosen entry's item text
 * on the customer-type view, tagged with its id as a string. An option pick shows or hides the
 * status tip depending on the chosen item's text, and then has the fragment recompute its submit
 * state.
 */
package app.client.ui;

import android.view.View;

import com.draletia.yiquantong.business.entities.CustomerVisitTypeEntity;
import com.draletia.yiquantong.business.workspace.client.AddClientFragment;

import app.callback2.AlertDialogBuilder;
import app.callback2.OnIndexSelectedListener;
import questionnaire.model.Option;
import questionnaire.model.OptionSelectListener;

public final class AddClientListener implements OptionSelectListener, OnIndexSelectedListener
{
	public final AddClientFragment fragment;

	public AddClientListener(AddClientFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onIndexSelected(int index)
	{
		// The index is stored even when it is negative; in that case the view keeps its old text
		// and tag.
		fragment.type = index;
		if (index >= 0)
		{
			// Every entry of items reached by a valid index must be a CustomerVisitTypeEntity, or
			// this cast throws ClassCastException.
			CustomerVisitTypeEntity typeEntity = (CustomerVisitTypeEntity) fragment.items.get(index);
			fragment.binding.customerTypeView.setText(typeEntity.getItem());
			fragment.binding.customerTypeView.setTag(String.valueOf(typeEntity.getId()));
		}
	}

	@Override
	public void onOptionSelected(Option item)
	{
		AddClientFragment owner = fragment;
		if (!"营业中".equals(item.getItem()))
		{
			AlertDialogBuilder dialog = new AlertDialogBuilder();
			dialog.title = "提示";
			dialog.content = "确定此操作后列表将不再展示该客户，您将无法拜访/走访该客户";
			dialog.negative = "取消";
			dialog.positive = "确定";
			// No listener is attached to the dialog, so the tip below is made visible at once,
			// whichever button is then pressed.
			dialog.show(fragment.getChildFragmentManager());
			fragment.binding.statusTip.setVisibility(View.VISIBLE);
		}
		else
		{
			fragment.binding.statusTip.setVisibility(View.GONE);
		}
		// This runs on both branches, so the submit state always follows the latest status choice.
		owner.updateSubmitState();
	}
}
