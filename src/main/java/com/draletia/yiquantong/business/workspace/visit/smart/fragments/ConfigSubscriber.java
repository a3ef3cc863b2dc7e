/*
 * Handles the result of an HTTP call made from SmartVisitUploadFragment, and the type set at
 * construction decides what a success does to that fragment. Type 0 pops the fragment. Type 1
 * copies the returned ConfigDTO's effective time, punch range and POI types into the fragment, and
 * into its timer service when one exists. Any other type flips the switch and mirrors it into the
 * timer service. A failure of any type shows the server message as a toast.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.ConfigDTO;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class ConfigSubscriber extends HttpSubscriber {
    public final SmartVisitUploadFragment fragment;
    /**
     * Selects the success branch: 0, 1, or any other value.
     */
    public final int type;

    public ConfigSubscriber(SmartVisitUploadFragment fragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (type) {
            case 0:
                fragment.pop();
                break;
            case 1: {
                ConfigDTO config = (ConfigDTO) result;
                fragment.effectiveTime = config.getIntellectualVisitEffectiveTime();
                fragment.punchRange = config.getIntellectualVisitPunchRange();
                fragment.poiTypes = config.getPoiTypes();
                // When timerService is null only the fragment fields change. A running service
                // gets the punch range as its search radius.
                if (fragment.timerService != null) {
                    fragment.timerService.searchRadius = fragment.punchRange;
                    fragment.timerService.poiTypes = config.getPoiTypes();
                }
                break;
            }
            default:
                // The switch is inverted only after the call succeeds, and useImmediateSearch then
                // follows its new checked state.
                fragment.binding.buttonSwitch.setChecked(!fragment.binding.buttonSwitch.isChecked());
                fragment.timerService.useImmediateSearch = fragment.binding.buttonSwitch.isChecked();
                break;
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        switch (type) {
            case 0:
                ToastUtils.showDelayedMessage(errorMsg);
                break;
            case 1:
                ToastUtils.showDelayedMessage(errorMsg);
                break;
            default:
                ToastUtils.showDelayedMessage(errorMsg);
                break;
        }
    }
}
