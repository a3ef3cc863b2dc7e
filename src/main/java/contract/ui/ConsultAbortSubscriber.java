/*
 * Handles HTTP results for the consult-abort fragment, and the action code set at construction
 * decides how onSuccess reads the payload. Code 0 casts data to a ContractDetailBean and lays out
 * the form: end time, settled-day count, the rows for termination types 1, 2 and 3, and the stored
 * reason and choice when statusRevoke is 1. Code 1 casts data to a TerminationPromptContractEntity
 * and shows or hides its message in tvTip. Any other code reports success, posts a
 * ContractChangedEvent on the default EventBus, sets the fragment result to -1 and pops the
 * fragment. Every failure shows the server message.
 */
package contract.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.TerminationPromptContractEntity;
import com.draletia.yiquantong.business.workspace.contract.entities.ContractDetailBean;
import com.draletia.yiquantong.business.workspace.contract.fragments.ConsultAbortContractFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.contract.event.ContractChangedEvent;
import app.util.DateUtils2;
import app.util.ToastUtils;

import java.util.Date;

public final class ConsultAbortSubscriber extends HttpSubscriber
{
    public final int action;
    public final ConsultAbortContractFragment fragment;

    /**
     * name is stored as action and selects the onSuccess branch; activity goes to the
     * HttpSubscriber base.
     */
    public ConsultAbortSubscriber(ConsultAbortContractFragment fragment, FragmentActivity activity, int name)
    {
        super(activity);
        this.fragment = fragment;
        this.action = name;
    }

    @Override
    public final void onSuccess(Object data)
    {
        ConsultAbortContractFragment fragment = this.fragment;

        switch (action)
        {
            case 0:
            {
                ContractDetailBean bean = (ContractDetailBean) data;
                // The end time starts as the current date; later steps may overwrite it with
                // confirmedDate (type 2 with no settled days) or with the applied closing date
                // (statusRevoke 1).
                fragment.binding.tvEndTime.setText(DateUtils2.formatDate(new Date().getTime()));
                int settledDay = bean.getSettledDay();
                fragment.binding.tvServiceCount.setText(String.format("\u5df2\u670d\u52a1\u672a\u786e\u8ba4\u5929\u6570\uff1a%1$s\u5929",
                        settledDay));
                String activityCosts = bean.getServiceSettlementInfo().getActivityCosts();
                // endDateLocked is true only when the service setting type is 4; it is kept on the
                // fragment for other code to read.
                fragment.endDateLocked = bean.getServiceSettingType() == 4;
                int terminationType = bean.getTerminationType();
                String confirmedDate = bean.getConfirmedDate();
                // Type 1 hides the end date, bill, service count and tip rows; a type other than
                // 1, 2 or 3 changes no visibility here.
                if (terminationType == 1)
                {
                    fragment.binding.layoutEndData.setVisibility(View.GONE);
                    fragment.binding.generateBill.setVisibility(View.GONE);
                    fragment.binding.layoutServiceCount.setVisibility(View.GONE);
                    fragment.binding.tvTip.setVisibility(View.GONE);
                }
                else if (terminationType == 2)
                {
                    // Type 2 first shows the service count and bill rows, and the settledDay == 0
                    // branch below hides them again.
                    fragment.binding.layoutServiceCount.setVisibility(View.VISIBLE);
                    fragment.binding.generateBill.setVisibility(View.VISIBLE);
                    // The prompt is loaded once: with true when settledDay is 0, else with
                    // false, which assumes no settlement.
                    if (settledDay == 0)
                    {
                        fragment.binding.tvEndTime.setText(confirmedDate);
                        fragment.binding.layoutServiceCount.setVisibility(View.GONE);
                        fragment.binding.generateBill.setVisibility(View.GONE);
                        fragment.binding.layoutEndData.setVisibility(View.GONE);
                        // Settlement must be checked before isChecked() is read on the next line,
                        // so the prompt is loaded with true.
                        fragment.binding.ctvYes.setChecked(true);
                        fragment.binding.ctvNo.setChecked(false);
                        fragment.loadTerminationPrompt(fragment.binding.ctvYes.isChecked());
                    }
                    else
                    {
                        fragment.loadTerminationPrompt(false);
                    }
                }
                else if (terminationType == 3)
                {
                    // Type 3 reuses tvServiceCount for the activity cost text, which overwrites
                    // the settled-day text set above.
                    fragment.binding.layoutEndData.setVisibility(View.GONE);
                    fragment.binding.generateBill.setVisibility(View.GONE);
                    fragment.binding.layoutServiceCount.setVisibility(View.VISIBLE);
                    fragment.binding.tvServiceCount.setText(String.format("\u672c\u6b21\u6d3b\u52a8\u8d39\u7528\uff1a%1$s\u5143",
                            activityCosts));
                    fragment.binding.tvTip.setVisibility(View.VISIBLE);
                    fragment.binding.tvTip.setText("*\u534f\u8bae\u7ec8\u6b62\u540e\u4e00\u6b21\u6027\u6d3b\u52a8\u7ed3\u7b97\u8d26\u5355\u5c06\u7ec8\u6b62\u7ed3\u7b97\uff0c\u8bf7\u4ed4\u7ec6\u6838\u5bf9\u786e\u8ba4\u5e76\u63d0\u524d\u4e0e\u9700\u6c42\u65b9\u534f\u5546\u6c9f\u901a\u3002");
                }
                // These steps run for every termination type, after the type-specific layout
                // above.
                int statusRevoke = bean.getStatusRevoke();
                fragment.binding.contentField.setText(bean.getServerApplyTerminationReason());
                // When statusRevoke is 1, the end time and check state set earlier are overwritten
                // with the applied values: applyIsSettlement 1 gives updateCheckState(true,
                // false), and any other value gives (false, true).
                if (statusRevoke == 1)
                {
                    int applyIsSettlement = bean.getApplyIsSettlement();
                    fragment.binding.tvEndTime.setText(bean.getApplyClosingDateTime());
                    fragment.updateCheckState(applyIsSettlement == 1, applyIsSettlement != 1);
                }
                break;
            }
            case 1:
            {
                String msg = ((TerminationPromptContractEntity) data).getMsg();
                // TextUtils.isEmpty is true for both a null and a zero-length message, so tvTip is
                // hidden in either case.
                if (!TextUtils.isEmpty(msg))
                {
                    fragment.binding.tvTip.setText(msg);
                    fragment.binding.tvTip.setVisibility(View.VISIBLE);
                }
                else
                {
                    fragment.binding.tvTip.setVisibility(View.GONE);
                }
                break;
            }
            // Any code other than 0 and 1 is taken as a finished submission: a tip with a fixed
            // message, then the event, the result -1 and finally the pop.
            default:
                ToastUtils.showDelayedTip("提交成功");
                EventBus.getDefault().post(new ContractChangedEvent());
                fragment.setFragmentResult(-1, null);
                fragment.pop();
        }
    }

    @Override
    public final void onFail(int statusCode, String data)
    {
        // Each branch shows data as a delayed message, whatever the action code.
        switch (action)
        {
            case 0:
                ToastUtils.showDelayedMessage(data);
                break;
            case 1:
                ToastUtils.showDelayedMessage(data);
                break;
            default:
                ToastUtils.showDelayedMessage(data);
        }
    }
}
