/*
 * Applies choices from the upload form's pickers to the fragment. A list selection sets either the
 * working terminal, or a demand with its first protocol preselected. A time selection sets either
 * the end time or the start date. Choosing a start date also empties the demand list, resets the
 * demand and protocol fields, and asks the fragment to load demands again.
 */
package app.conference.publicity;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.conference.entities.TerminalBean;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityUploadFragment;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimeSelectListener;
import app.callback2.TimestampCallback;
import app.util.DateUtils2;

import java.util.List;

public final class UploadChoiceCallback implements OnIndexSelectedListener, TimestampCallback,
        TimeSelectListener {

    /**
     * These constants choose the branch in both callbacks. Any type other than TYPE_DEMAND falls
     * into the terminal branch of onIndexSelected, and any type other than TYPE_TIME falls into
     * the start-date branch of onTimeSelected.
     */
    static final int TYPE_DEMAND = 0; // 标方需求
    static final int TYPE_TIME = 1; // 结束时间
    static final int TYPE_WORKING_TERMINAL = 3; // 开展终端


    public final int type;
    public final ConferencePublicityUploadFragment fragment;


    public UploadChoiceCallback(ConferencePublicityUploadFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onIndexSelected(int position) {
        switch (type) {
            default:
                // The position indexes fragment.choices, the same list the terminal dialog is
                // built from. The terminal id is stored on the form field as a string tag.
                TerminalBean bean = (TerminalBean) fragment.choices.get(position);
                fragment.binding.formType.setText(bean.getItem());
                fragment.binding.formType.setTag(String.valueOf(bean.getId()));
                break;

            // selectedIndex is kept so that UploadClickListener's protocol picker can later find
            // this demand's protocol list.
            case TYPE_DEMAND:
                // 标方需求
                fragment.selectedIndex = position;
                DemandEntity demandEntity = (DemandEntity) fragment.items.get(position);
                fragment.binding.formCooperation.setText(demandEntity.getDemand());
                List<ProtocolEntity> protocols = demandEntity.getProtocolList();
                // The first protocol is preselected; with none, the text and tag are cleared.
                if (protocols != null && !protocols.isEmpty()) {
                    ProtocolEntity protocol = protocols.get(0);
                    fragment.binding.formContact.setTag(String.valueOf(protocol.getId()));
                    fragment.binding.formContact.setText(protocol.getName());
                } else {
                    fragment.binding.formContact.setText("");
                    fragment.binding.formContact.setTag(null);
                }
                break;

        }
    }

    @Override
    public void onTimestamp(long timestamp) {
        onTimeSelected(timestamp);
    }

    @Override
    public void onTimeSelected(long timestamp) {
        switch (type) {

            case TYPE_TIME:
                // 结束时间
                fragment.endTime = timestamp;
                fragment.binding.formTime.setText(DateUtils2.formatHourMinute(timestamp));
                break;

            // Clearing items and setting selectedIndex to -1 keeps the pickers inert until new
            // demands arrive. The protocol picker needs an index of 0 or more, and the demand
            // picker shows the 暂无关联数据 toast on an empty list.
            default:
                // 开展时间
                fragment.startTime = timestamp;
                fragment.binding.formData.setText(DateUtils2.formatDate(timestamp));
                // REQUEST Demanders
                fragment.items.clear();
                fragment.binding.formCooperation.setText("");
                fragment.binding.formCooperation.setTag("");
                fragment.selectedIndex = -1;
                fragment.binding.formContact.setText("");
                fragment.binding.formContact.setTag(null);
                fragment.requestTargetData();
                break;

        }
    }
}
