/*
 * Dispatches clicks on the upload form by the type given at construction: 0 date, 1 demand picker,
 * 2 protocol picker, 3 end time picker, 4 terminal picker, and any other value submits. The demand
 * and protocol pickers read the fragment's demand list and selected index, which the demand
 * request fills and UploadChoiceCallback updates.
 */
package app.conference.publicity;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityUploadFragment;

import java.util.ArrayList;

import app.util.ToastUtils;

public final class UploadClickListener implements View.OnClickListener {

    public final int type;

    public final ConferencePublicityUploadFragment fragment;

    public UploadClickListener(ConferencePublicityUploadFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // date
                ConferencePublicityUploadFragment.chooseDate(fragment);
                break;

            case 1:
                // demand
                ArrayList<DemandEntity> demands = fragment.items;
                // An empty demand list gives a toast instead of a dialog, for example before the
                // demand request for the chosen date has returned.
                if (demands.size() > 0) {
                    // The current selectedIndex is passed as the initial selection. The result
                    // goes to the demand branch of UploadChoiceCallback.
                    SingleChooseDialog.newInstance(demands, fragment.selectedIndex, false, false,
                            false)
                            .showWithListener(fragment.getChildFragmentManager(), new
                                    UploadChoiceCallback
                                    (fragment, UploadChoiceCallback.TYPE_DEMAND));
                } else {
                    ToastUtils.showDelayedMessage("暂无关联数据");
                }
                break;

            case 2:
                // protocol
                int position = fragment.selectedIndex;
                // If no demand is selected (index -1), or the selected demand has no protocols,
                // the click does nothing.
                if (position >= 0) {
                    // The cast expects getProtocolList to return an ArrayList; any other List
                    // implementation throws ClassCastException here.
                    ArrayList<ProtocolEntity> protocols = (ArrayList<ProtocolEntity>)
                            ((DemandEntity) fragment.items.get(position)).getProtocolList();
                    if (protocols != null && !protocols.isEmpty()) {
                        SingleChooseDialog.newInstance(protocols, -1, false, false, false)
                                .showWithListener(fragment.getChildFragmentManager(), new
                                        com.facebook.imagepipeline.cache.d(21, fragment, protocols));
                    }
                }
                break;

            // The picker opens at the current endTime, and its result goes to the end time branch
            // of UploadChoiceCallback.
            case 3:
                // end time
                DateChooseDialog.newInstance(false, "选择时间", 3,
                        fragment.endTime)
                        .showDialog(fragment.getChildFragmentManager(), new UploadChoiceCallback
                                (fragment, UploadChoiceCallback.TYPE_TIME));
                break;

            case 4:
                //  terminals
                ConferencePublicityUploadFragment.chooseType(fragment);
                break;

            default:
                // submit
                ConferencePublicityUploadFragment.submit(fragment);
                break;
        }
    }
}
