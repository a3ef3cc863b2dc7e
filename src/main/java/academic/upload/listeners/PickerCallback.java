/*
 * Receives results from the form's single-choice and date dialogs and writes them into the shared
 * AcademicUploadFragment. The kind given at construction picks the branch. Index results update a
 * selection index, a form field's text and an id tag, while time results set the meeting date or
 * the start and end times. The time pickers chain: a start time opens the end time dialog, and
 * choosing a date clears the demand and protocol fields and asks the fragment for fresh data.
 */
package academic.upload.listeners;

import android.os.Bundle;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.brand.entity.AcademicTypeBean;
import com.draletia.yiquantong.business.workspace.academic.entity.AttachTypeBean;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicHistoryFragment;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicUploadFragment;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import app.callback2.OnIndexSelectedListener;
import app.callback2.PositionCallback;
import app.callback2.TimeSelectListener;
import app.callback2.TimestampCallback;

import java.util.List;

import app.util.DateUtils2;
import app.util.ToastUtils;

public final class PickerCallback implements PositionCallback, TimestampCallback, OnIndexSelectedListener, TimeSelectListener {
    private final int kind;
    private final AcademicUploadFragment fragment;

    public PickerCallback(AcademicUploadFragment fragment,int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Both index interfaces forward to one method, and both time interfaces below do the same, so
     * one object can be handed to either kind of dialog.
     */
    @Override
    public final void onPositionSelected(int position) {
        onIndexSelected(position);
    }

    @Override
    public final void onTimestamp(long timestamp) {
        onTimeSelected(timestamp);
    }

    @Override
    public final void onIndexSelected(int index) {
        switch (kind){
            // Index 0 opens the add-customer page; any other index opens the history page, with
            // the fragment's title passed as an argument.
            case 0:
                if (index == 0) {
                    // 去新增客户
                    UrlRouter.startFragmentOnParent(fragment, AddCustomerFragment
                            .newInstanceWithCustomerType(null));
                } else {
                    // 去历史页面
                    AcademicHistoryFragment historyFragment = new AcademicHistoryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", fragment.title);
                    bundle.putString("title_extra", "记录");
                    historyFragment.setArguments(bundle);
                    UrlRouter.startFragmentOnParent(fragment, historyFragment);
                }
                return;
            case 2:
                // The index is stored first so that a reopened picker preselects this row. The tag
                // holds the id as a String.
                fragment.selectedAttachTypeIndex = index;
                AttachTypeBean attachTypeBean = fragment.attachTypeList.get(index);
                if (attachTypeBean != null) {
                    fragment.binding.formAttach.setText(attachTypeBean.getItem());
                    fragment.binding.formAttach.setTag(String.valueOf(attachTypeBean.getId()));
                }
                return;
            case 5:
                fragment.selectedTypeIndex = index;
                AcademicTypeBean customerTypeBean = fragment.academicTypeList.get(index);
                if (customerTypeBean != null) {
                    fragment.binding.formType.setText(customerTypeBean.getName());
                    fragment.binding.formType.setTag(String.valueOf(customerTypeBean.getId()));
                }
                return;
            case 6:
                // Picking a demand also presets the protocol field to that demand's first
                // protocol. If the demand has none, text and tag are cleared, so a protocol from
                // an earlier demand never stays shown.
                fragment.selectedDemandIndex = index;
                DemandEntity demandEntity = fragment.demandList.get(index);
                fragment.binding.formTarget.setText(demandEntity.getDemand());
                List<ProtocolEntity> protocolEntities = demandEntity.getProtocolList();
                if (protocolEntities == null || protocolEntities.isEmpty()) {
                    fragment.binding.formProtocol.setText("");
                    fragment.binding.formProtocol.setTag(null);
                } else {
                    fragment.binding.formProtocol.setTag(protocolEntities.get(0).getId());
                    fragment.binding.formProtocol.setText(protocolEntities.get(0).getName());
                }
                return;
            default:
                // Reached by every kind not named above, including kind 7 from ClickListener. The
                // String id tag set here is what ClickListener kind 5 needs before it opens the
                // customer chooser.
                fragment.selectedCustomerTypeIndex = index;
                CustomerTypeBean attachTypeBean1 = fragment.customerTypeList.get(index);
                if (attachTypeBean1 != null) {
                    fragment.binding.formCustomerType.setText(attachTypeBean1.getType());
                    fragment.binding.formCustomerType.setTag(String.valueOf(attachTypeBean1.getId()));
                }
        }
    }

    @Override
    public final void onTimeSelected(long time) {
        switch (kind){
            case 1:
                // 开始时间
                fragment.startTime = time;
                fragment.binding.formTime.setText(DateUtils2.formatHourMinute(time));
                // True marks a start time without an accepted end, which makes the next tap on the
                // time field reopen only the end picker.
                fragment.binding.formTime.setTag(true);
                // The end dialog gets meetingDate and a kind 3 callback, so its result lands in
                // the next case.
                DateChooseDialog.newInstance(false, "结束时间",
                        3, fragment.meetingDate)
                        .showDialog(fragment.getChildFragmentManager(), new PickerCallback(fragment,3));
                return;
            case 3:
                // 结束时间
                fragment.endTime = time;
                // The end time is stored even if it is rejected here. The start must be strictly
                // earlier, so equal start and end times are rejected too.
                if (fragment.startTime < fragment.endTime) {
                    // False marks a complete range, so a later tap on the time field starts again
                    // from the start picker.
                    fragment.binding.formTime.setTag(false);
                    fragment.binding.formTime.setText(String.format("%1$s -- %2$s"
                            , DateUtils2.formatHourMinute(fragment.startTime)
                            , DateUtils2.formatHourMinute(fragment.endTime)));
                } else {
                    // On rejection the tag stays true, so the next tap goes straight back to the
                    // end picker.
                    ToastUtils.showDelayedTip("会议开始时间不能大于结束时间");
                }
                return;
            default:
                // 选择日期
                fragment.meetingDate = time;
                fragment.binding.formDate.setText(DateUtils2.formatDate(time));
                // 需求
                fragment.demandList.clear();
                fragment.binding.formTarget.setText("");
                // -1 means no demand is chosen, so ClickListener kind 1 ignores protocol taps
                // until a demand is selected.
                fragment.selectedDemandIndex = -1;
                // 协议
                fragment.binding.formProtocol.setText("");
                fragment.binding.formProtocol.setTag(null);
                // 请求需求和协议
                fragment.requestTargetData();
        }
    }
}
