/*
 * Handles the server reply for an address detail page. The mode set at construction picks one of
 * two behaviours. In mode 0 the reply is an address record, which is shown read-only. Any other
 * mode treats the reply as a finished save, closing the page and broadcasting a refresh. A failure
 * in either mode toasts the server message.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.other.beans.AddressRecordBean;
import com.draletia.yiquantong.business.profile.other.beans.AddressRecordDetailDTO;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.event.RefreshEvent;
import app.util.ToastUtils;

public final class AddressDetailCallback extends HttpSubscriber {
    public final int mode;
    public final AddressDetailFragment fragment;

    public AddressDetailCallback(AddressDetailFragment fragment, FragmentActivity fragmentActivity, int mode) {
        super(fragmentActivity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object obj2) {
        // Mode 0 casts the reply to AddressRecordDetailDTO and reads its info; any other mode
        // ignores the payload entirely.
        switch (mode) {
            case 0:
                AddressRecordBean data = ((AddressRecordDetailDTO) obj2).getInfo();
                // Names are joined with no separator and null parts are skipped. For example,
                // province "A", a null city and region "C" give "AC", and all three null give an
                // empty string.
                StringBuilder builder = new StringBuilder();
                if (data.getProvinceName() != null) {
                    builder.append(data.getProvinceName());
                }
                if (data.getCityName() != null) {
                    builder.append(data.getCityName());
                }
                if (data.getRegionName() != null) {
                    builder.append(data.getRegionName());
                }
                fragment.binding.tvArea.setText(builder.toString());
                fragment.binding.etAddress.setText(data.getAddress());
                fragment.binding.tvStartTime.setText(data.getStartTime());
                // Disabling the area, start time and address fields after filling them makes the
                // loaded record view-only on this page.
                fragment.binding.tvArea.setEnabled(false);
                fragment.binding.tvStartTime.setEnabled(false);
                fragment.binding.etAddress.setEnabled(false);
                break;
            default:
                // Closes this page first, then posts RefreshEvent for any subscribers.
                fragment.pop();
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
                break;
        }
    }

    @Override
    public void onFail(int code, String msg) {
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                break;
            default:
                ToastUtils.showDelayedMessage(msg);
                break;
        }
    }
}
