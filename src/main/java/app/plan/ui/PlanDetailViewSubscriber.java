/*
 * Fills the read-only plan detail screen from a PlanDetailBean response. Each form field of the
 * fragment's binding gets its value from the program info and is then disabled. The complete
 * button is shown only if the plan allows editing, and the audit result view gets the audit status
 * name, remark, status, auditor and time. The attached file records become WebEssFile items in the
 * fragment's adapter. Failures only show the server message.
 */
package app.plan.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.WebEssFile;
import com.draletia.yiquantong.business.workspace.plan.entity.PlanDetailBean;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

public final class PlanDetailViewSubscriber extends HttpSubscriber {
    public final PlanUploadDetailFragment fragment;

    public PlanDetailViewSubscriber(PlanUploadDetailFragment planUploadDetailFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = planUploadDetailFragment;
    }

    @Override
    public final void onFail(int i, String str) {
        ToastUtils.showDelayedMessage(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        PlanDetailBean planDetailBean = (PlanDetailBean) obj;
        if (planDetailBean != null) {
            PlanDetailBean.ProgramInfoBean programInfo = planDetailBean.getProgramInfo();
            // Every field is set and then disabled, so the detail form is never editable from
            // here, whatever the plan's state.
            this.fragment.binding.formTime.setText(programInfo.getProgramDate());
            this.fragment.binding.formTime.setEnabled(false);
            this.fragment.binding.inputNote.setText(programInfo.getExplain());
            this.fragment.binding.inputNote.setEnabled(false);
            this.fragment.binding.formTarget.setText(programInfo.getBidUserEnterpriseName());
            this.fragment.binding.formTarget.setEnabled(false);
            this.fragment.binding.formType.setText(programInfo.getProgramTypeName());
            this.fragment.binding.formType.setEnabled(false);
            this.fragment.binding.formProtocol.setText(programInfo.getContractName());
            this.fragment.binding.formProtocol.setEnabled(false);
            this.fragment.binding.formCreate.setText(programInfo.getServicePersonalName());
            this.fragment.binding.formCreate.setEnabled(false);
            this.fragment.binding.formCreateTime.setText(programInfo.getCreatedAt());
            this.fragment.binding.formCreateTime.setEnabled(false);
            // View.GONE removes the button from the layout entirely when editing is not allowed,
            // instead of leaving an empty gap.
            this.fragment.binding.btnComplete.setVisibility(programInfo.isAllowEdit() ? View.VISIBLE : View.GONE);
            this.fragment.binding.tvAuthResult.setResult(programInfo.getAuditStatusName(), programInfo.getAuditRemark(), programInfo.getAuditStatus(), programInfo.getAuditUserName(), programInfo.getAuditTime());
            List<PlanDetailBean.ProgramFileInfoBean> programFileInfo = planDetailBean.getProgramFileInfo();
            // A null file list leaves the adapter's current contents untouched. An empty list
            // replaces them with nothing.
            if (programFileInfo != null) {
                ArrayList arrayList = new ArrayList();
                for (PlanDetailBean.ProgramFileInfoBean programFileInfoBean : programFileInfo) {
                    WebEssFile webEssFile = new WebEssFile();
                    // Only the URL path and the display name are carried over into each
                    // WebEssFile.
                    webEssFile.setFilePath(programFileInfoBean.getUrlPath());
                    webEssFile.setFileName(programFileInfoBean.getName());
                    arrayList.add(webEssFile);
                }
                this.fragment.adapter.setList(arrayList);
            }
        }
    }
}
