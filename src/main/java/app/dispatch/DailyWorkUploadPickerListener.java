package app.dispatch;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.daily.entity.DailyWorkTypeBean;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkUploadFragment;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimeSelectListener;

import app.util.DateUtils2;

import java.util.List;

/**
 * Receives the results of the upload form's pickers and writes them into the fragment. With type 0
 * an index picks a demand. With any other type it picks a work type. A chosen date resets all
 * demand state and requests targets again, because the demand list is cleared and refilled after
 * every date pick.
 */
public final class DailyWorkUploadPickerListener implements OnIndexSelectedListener, TimeSelectListener {
    public final int type;
    public final DailyWorkUploadFragment fragment;

    public DailyWorkUploadPickerListener(DailyWorkUploadFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onIndexSelected(int index) {
        switch (type) {
            case 0:
                // The index is stored before use, so the demand picker reopens at this entry.
                fragment.selectedIndex = index;
                DemandEntity demandEntity = fragment.demandList.get(index);
                fragment.binding.formTarget.setText(demandEntity.getDemand());
                List<ProtocolEntity> list = demandEntity.getProtocolList();
                // Picking a demand auto-fills its first protocol. The protocol field's tag holds
                // that protocol's id, and it is cleared to null when the demand has no protocols.
                if (list == null || list.isEmpty()) {
                    fragment.binding.formProtocol.setText("");
                    fragment.binding.formProtocol.setTag(null);
                } else {
                    fragment.binding.formProtocol.setTag(list.get(0).getId());
                    fragment.binding.formProtocol.setText(list.get(0).getName());
                }
                break;
            default: {
                fragment.selectedWorkTypeIndex = index;
                DailyWorkTypeBean bean = fragment.workTypeList.get(index);
                // A null bean leaves the work-type field unchanged, although selectedWorkTypeIndex
                // has already moved. The tag keeps the id as a String.
                if (bean != null) {
                    fragment.binding.formType.setText(bean.getType());
                    fragment.binding.formType.setTag(String.valueOf(bean.getId()));
                }
                break;
            }
        }
    }

    @Override
    public void onTimeSelected(long millis) {
        fragment.timestamp = millis;
        fragment.binding.formTime.setText(DateUtils2.formatDate(millis));
        // The demand list, the selection and the protocol tag are all cleared before
        // requestTargetData. Without this, the reply handler's addAll would append the new date's
        // targets to the old ones, and a stale index could point into the wrong list.
        fragment.demandList.clear();
        fragment.binding.formTarget.setText("");
        fragment.selectedIndex = -1;
        fragment.binding.formProtocol.setText("");
        fragment.binding.formProtocol.setTag(null);
        fragment.requestTargetData();
    }
}
