/*
 * Routes clicks on the consult-abort screen to one of four handlers, chosen by the action code
 * fixed at construction, and all of them act on the same ConsultAbortContractFragment. Code 0
 * submits the abort and code 1 calls updateCheckState(true, false). Code 2 checks the no option,
 * reloads the prompt and hides the end-date row. Any other code opens a date dialog whose choice
 * comes back through a ChoiceCallback with selector 6.
 */
package contract.ui;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.workspace.contract.fragments.ConsultAbortContractFragment;

import app.callback3.ChoiceCallback;

public final class ConsultAbortClickListener implements View.OnClickListener
{

    public final int action;
    public final ConsultAbortContractFragment fragment;

    public ConsultAbortClickListener(ConsultAbortContractFragment fragment, int action)
    {
        this.action = action;

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        switch (action)
        {
            case 0:
                ConsultAbortContractFragment.submitAbort(fragment);
                break;
            case 1:
                fragment.updateCheckState(
                        true,
                        false);
                break;
            case 2:
                fragment.binding.ctvYes.setChecked(false);
                fragment.binding.ctvNo.setChecked(true);
                // ctvYes was unchecked two lines above, so this always reloads the prompt with
                // false.
                fragment.loadTerminationPrompt(fragment.binding.ctvYes.isChecked());
                fragment.binding.layoutEndData.setVisibility(View.GONE);
                break;
            default:
                // Every code other than 0, 1 and 2 lands here; the dialog receives
                // fragment.createTime, and its answer returns to the fragment through
                // ChoiceCallback.
                DateChooseDialog.newInstance(true, null, 2, fragment.createTime)
                                .showDialog(
                                        fragment.getChildFragmentManager(),
                                        new ChoiceCallback(fragment, 6));
        }
    }
}
