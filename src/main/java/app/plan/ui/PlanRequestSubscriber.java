/*
 * Handles two kinds of responses for PlanUploadFragment, chosen by mode: loading the demand list
 * and submitting the plan. Loading appends demands to the fragment's list and, for a new plan,
 * preselects the first demand and its first protocol. Submission closes the fragment, shows a
 * success tip, posts a TextHolder event on the default EventBus and removes the loading fragment
 * if one is set. Either failure shows the server message, and a failed submission also removes the
 * loading fragment.
 */
package app.plan.ui;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.holder.TextHolder;
import app.util.ToastUtils;

public final class PlanRequestSubscriber extends HttpSubscriber {
    // 0 loads the demand list, anything else handles the plan submission
    public final int mode;
    public final PlanUploadFragment fragment;

    public PlanRequestSubscriber(PlanUploadFragment planUploadFragment, FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.mode = i;
        this.fragment = planUploadFragment;
    }

    @Override
    public final void onFail(int i, String str) {
        switch (this.mode) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                return;
            default:
                ToastUtils.showDelayedMessage(str);
                if (this.fragment.loadingFragment != null) {
                    PlanUploadFragment.getAttachedActivity(this.fragment).getSupportFragmentManager().beginTransaction().remove(this.fragment.loadingFragment).commitAllowingStateLoss();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                if (list != null) {
                    // Results are appended, not replaced, so the list must be cleared before a
                    // reload or entries will be duplicated.
                    this.fragment.demandList.addAll(list);
                }
                // Preselection only happens for a new plan. When planId is above 0, the form keeps
                // its current values.
                if (this.fragment.planId <= 0) {
                    if (this.fragment.demandList.isEmpty()) {
                        // With no demands the index becomes -1, which the protocol click handler
                        // treats as no demand selected.
                        this.fragment.selectedDemandIndex = -1;
                        this.fragment.binding.formTarget.setText("");
                        this.fragment.binding.formProtocol.setText("");
                        this.fragment.binding.formProtocol.setTag(null);
                        return;
                    }
                    this.fragment.selectedDemandIndex = 0;
                    DemandEntity demandEntity = this.fragment.demandList.get(0);
                    this.fragment.binding.formTarget.setText(demandEntity.getItem());
                    List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                    if (protocolList != null && !protocolList.isEmpty()) {
                        ProtocolEntity protocolEntity = protocolList.get(0);
                        this.fragment.binding.formProtocol.setText(protocolEntity.getName());
                        // The protocol id is stored as the view's tag, separate from the displayed
                        // name.
                        this.fragment.binding.formProtocol.setTag(protocolEntity.getId());
                        return;
                    }
                    return;
                }
                return;
            default:
                this.fragment.pop();
                ToastUtils.showDelayedTip("提交成功");
                org.greenrobot.eventbus.EventBus.getDefault().post(new TextHolder());
                if (this.fragment.loadingFragment != null) {
                    // commitAllowingStateLoss lets the removal go ahead even after the activity
                    // has saved its state, instead of throwing.
                    PlanUploadFragment.getHostActivity(this.fragment).getSupportFragmentManager().beginTransaction().remove(this.fragment.loadingFragment).commitAllowingStateLoss();
                    return;
                }
                return;
        }
    }
}
