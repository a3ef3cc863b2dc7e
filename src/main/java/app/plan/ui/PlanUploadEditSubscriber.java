/*
 * Loads an existing plan into PlanUploadFragment for editing. The program info fills the note,
 * date, contract, target and type fields, with the contract id and type id stored as view tags.
 * Target, contract and date are locked, while type and note stay editable. Each attached file
 * becomes a WebEssFile carrying an UploadingFileEntity and its Gson JSON. The list then replaces
 * the adapter contents and the submit state is checked. Failures show the server message.
 */
package app.plan.ui;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.entities.UploadingFileEntity;
import com.draletia.yiquantong.business.entities.WebEssFile;
import com.draletia.yiquantong.business.workspace.plan.entity.PlanDetailBean;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

public final class PlanUploadEditSubscriber extends HttpSubscriber {
    public final PlanUploadFragment fragment;

    public PlanUploadEditSubscriber(PlanUploadFragment planUploadFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = planUploadFragment;
    }

    @Override
    public final void onFail(int i, String str) {
        ToastUtils.showDelayedMessage(str);
    }

    @Override
    public final void onSuccess(Object obj) {
        PlanDetailBean planDetailBean = (PlanDetailBean) obj;
        PlanUploadFragment planUploadFragment = this.fragment;
        PlanDetailBean.ProgramInfoBean programInfo = planDetailBean.getProgramInfo();
        if (programInfo != null) {
            planUploadFragment.binding.inputNote.setText(programInfo.getExplain());
            planUploadFragment.binding.formTime.setText(programInfo.getProgramDate());
            planUploadFragment.binding.formProtocol.setText(programInfo.getContractName());
            // The contract id is kept in the tag, just as when a protocol is picked for a new
            // plan.
            planUploadFragment.binding.formProtocol.setTag(programInfo.getContractId());
            planUploadFragment.binding.formTarget.setText(programInfo.getBidUserEnterpriseName());
            planUploadFragment.binding.formTarget.setEnabled(false);
            planUploadFragment.binding.formProtocol.setEnabled(false);
            planUploadFragment.binding.formTime.setEnabled(false);
            planUploadFragment.binding.formType.setText(programInfo.getProgramTypeName());
            // The type id is boxed into an Integer tag, the same form the type pickers store.
            planUploadFragment.binding.formType.setTag(Integer.valueOf(programInfo.getProgramTypeId()));
        }
        List<PlanDetailBean.ProgramFileInfoBean> programFileInfo = planDetailBean.getProgramFileInfo();
        ArrayList arrayList = new ArrayList();
        for (PlanDetailBean.ProgramFileInfoBean programFileInfoBean : programFileInfo) {
            WebEssFile webEssFile = new WebEssFile();
            webEssFile.setFileName(programFileInfoBean.getName());
            webEssFile.setFilePath(programFileInfoBean.getUrlPath());
            // Besides the display name and URL, the server path is kept only inside the
            // UploadingFileEntity and its JSON copy.
            UploadingFileEntity uploadingFileEntity = new UploadingFileEntity();
            uploadingFileEntity.setFile_name(programFileInfoBean.getName());
            uploadingFileEntity.setFile_url(programFileInfoBean.getUrlPath());
            uploadingFileEntity.setFile_path(programFileInfoBean.getPath());
            webEssFile.setWebFile(uploadingFileEntity);
            webEssFile.setWebFileJson(new Gson().toJson(uploadingFileEntity));
            arrayList.add(webEssFile);
        }
        planUploadFragment.adapter.setList(arrayList);
        // checkSubmit runs after the list is set, so it sees the loaded files.
        planUploadFragment.checkSubmit();
    }
}
