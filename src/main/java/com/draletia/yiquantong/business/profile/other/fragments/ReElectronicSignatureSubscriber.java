/*
 * Handles request results for ReElectronicSignatureFragment by type. For type 0, success posts a
 * NamedEvent named after ElectronicSignatureFragment and pops the page. For any other type,
 * success loads the reason list into the fragment's adapter. Every type shows a failure message as
 * a toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.AnxinReReasonEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.event.NamedEvent;
import app.util.ToastUtils;

public final class ReElectronicSignatureSubscriber extends HttpSubscriber<Object> {
    public final int type;
    public final ReElectronicSignatureFragment fragment;

    @Override
    public final void onFail(int code, String msg) {
        switch (type) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                return;
            default:
                ToastUtils.showDelayedMessage(msg);
                return;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (type) {
            case 0:
                // The event is posted before pop, so listeners matching
                // ElectronicSignatureFragment's class name are told while this page is still on
                // the stack.
                EventBus.getDefault().post(new NamedEvent(ElectronicSignatureFragment.class.getName()));
                fragment.pop();
                return;
            default:
                // The cast needs any non-zero type to be paired with a request whose data is an
                // AnxinReReasonEntity. A null result leaves the adapter's list unchanged.
                AnxinReReasonEntity entity = (AnxinReReasonEntity)data;
                if (entity != null) {
                    fragment.adapter.setList(entity.getAnxinReReasonList());
                }
                return;
        }
    }

    public ReElectronicSignatureSubscriber(ReElectronicSignatureFragment fragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }
}
