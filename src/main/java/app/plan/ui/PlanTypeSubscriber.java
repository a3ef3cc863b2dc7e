/*
 * Loads the available plan types into PlanUploadFragment. A non-null list replaces the fragment's
 * planTypeList. For a new plan, the first type's name and id are written to the type field as the
 * default. Failures show the server message.
 */
package app.plan.ui;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.plan.entity.PlanTypeDTO;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class PlanTypeSubscriber extends HttpSubscriber {
    public final PlanUploadFragment fragment;

    public PlanTypeSubscriber(PlanUploadFragment planUploadFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = planUploadFragment;
    }

    @Override
    public final void onFail(int i, String str) {
        ToastUtils.showDelayedMessage(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        PlanTypeDTO planTypeDTO = (PlanTypeDTO) obj;
        if (planTypeDTO != null) {
            List<PlanTypeDTO.PlanTypeBean> list = planTypeDTO.getList();
            if (list != null) {
                // Clearing before adding makes a repeated load replace the list instead of
                // duplicating it. A null list keeps the old contents.
                this.fragment.planTypeList.clear();
                this.fragment.planTypeList.addAll(list);
                if (this.fragment.planId <= 0 && !list.isEmpty()) {
                    this.fragment.binding.formType.setText(list.get(0).getItem());
                    this.fragment.binding.formType.setTag(Integer.valueOf(list.get(0).getId()));
                }
            }
        }
    }
}
