/*
 * Serves every control of the upload form from one click listener, with the type given at
 * construction choosing the action. Type 0 loads the daily-service config, 1 opens the demand
 * chooser, 2 the protocol chooser, 3 the time-range flow, 4 the meeting-type chooser, and any
 * other value submits. Choices made in the dialogs come back through
 * CongressOrgUploadPickerCallback or MultiTypeListener, which write into fields the fragment
 * shares, such as selectedType, demandList and the form views.
 */
package app.meeting.congress;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgUploadFragment;

import app.listeners.MultiTypeListener;

import java.util.ArrayList;

import app.util.ToastUtils;

public final class CongressOrgUploadClickListener implements View.OnClickListener {
    public final CongressOrgUploadFragment fragment;
    public final int type;

    public CongressOrgUploadClickListener(CongressOrgUploadFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                CongressOrgUploadFragment.loadDailyServiceConfig(this.fragment);
                break;
            case 1:
                //选择标的
                ArrayList<DemandEntity> demandList = this.fragment.demandList;
                if (demandList.size() > 0) {
                    // Picker mode 0 writes the chosen index back into selectedType and fills in
                    // the cooperation and contact fields.
                    SingleChooseDialog.newInstance(demandList, this.fragment.selectedType, false, false, false)
                            .showWithListener(this.fragment.getChildFragmentManager(), new CongressOrgUploadPickerCallback(this.fragment, 0));
                } else {
                    ToastUtils.showDelayedMessage("暂无关联数据");
                }
                break;
            case 2:
                //选择中标协议
                int index = this.fragment.selectedType;
                // A negative selectedType means no demand is chosen, so nothing opens. If a demand
                // is chosen but has no protocols, the click is also ignored, with no message.
                if (index >= 0) {
                    DemandEntity entity = this.fragment.demandList.get(index);
                    // This cast requires getProtocolList to return an ArrayList at run time; any
                    // other List type throws ClassCastException here.
                    ArrayList<ProtocolEntity> protocolList = (ArrayList<ProtocolEntity>) entity.getProtocolList();
                    if (protocolList != null && !protocolList.isEmpty()) {
                        SingleChooseDialog.newInstance(protocolList, -1, false, false, false)
                                .showWithListener(this.fragment.getChildFragmentManager(), new MultiTypeListener(9, this.fragment, protocolList));
                    }
                }
                break;
            case 3:
                //选择时间
                Object tag = this.fragment.binding.formTime.getTag();
                // The formTime tag holds the range state: true after a start time is picked while
                // the end is still pending, false after a valid range has been set, and null
                // before any pick. Only true reopens the end-time dialog; both other states start
                // again from the start time.
                if (tag != null) {
                    if ((boolean) tag) {
                        //开始时间已经选中，继续选结束时间
                        DateChooseDialog.newInstance(false, "结束时间", 3, this.fragment.endTime)
                                .showDialog(this.fragment.getChildFragmentManager(), new CongressOrgUploadPickerCallback(this.fragment, 3));
                    } else {
                        this.fragment.chooseStartTime();
                    }
                } else {
                    this.fragment.chooseStartTime();
                }
                break;
            case 4:
                //会议类型
                CongressOrgUploadFragment.chooseType(this.fragment);
                break;
            default:
                //提交
                CongressOrgUploadFragment.submit(this.fragment);
                break;
        }
    }
}
