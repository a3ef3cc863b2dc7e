/*
 * Handles a click for the add-client screen. Window 0 submits the fragment, and any other value
 * opens a single-choice dialog built from the fragment's items and current type, with an
 * AddClientListener receiving the result.
 */
package app.client.ui;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.workspace.client.AddClientFragment;

public final class AddClientClickListener implements View.OnClickListener
{
	public final AddClientFragment fragment;
	public final int window;

	public AddClientClickListener(AddClientFragment fragment, int window)
	{
		this.window = window;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		switch (window)
		{
			case 0 ->
			{
				AddClientFragment view = fragment;
				AddClientFragment.submit(view);
			}
			// The dialog is shown through the fragment's child fragment manager. Its listener's
			// onIndexSelected writes the chosen index back into fragment.type.
			default -> SingleChooseDialog.newInstance(fragment.items, fragment.type, false, false, false).showWithListener(fragment.getChildFragmentManager(), new AddClientListener(fragment));
		}
	}
}
