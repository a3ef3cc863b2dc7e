/*
 * Handles HTTP results for the order association screen. A type 0 response carries option lists
 * and opens a single-choice dialog over the platform options. Any other type posts the fragment's
 * orderCorrelation as JSON in a NamedEvent and closes the screen. Both failure paths just show the
 * server message as a toast.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.VisitOptionEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.ResultEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.photo.ActionDispatcher;
import app.event.NamedEvent;
import app.util.ToastUtils;

public final class OrderAssociationSubscriber extends HttpSubscriber {

    public final int type;
    public final CustomerVisitOrderAssociationFragmentV2 fragment;

    public OrderAssociationSubscriber(CustomerVisitOrderAssociationFragmentV2 fragment,
                                      FragmentActivity activity,
                                      int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onFail(int code, String msg) {
        switch (type) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                break;
            default:
                ToastUtils.showDelayedMessage(msg);
        }
    }

    @Override
    public final void onSuccess(Object object) {
        switch (type) {
            case 0:
                VisitOptionEntity optionEntity = (VisitOptionEntity) object;
                // The list is cleared before refilling so repeated loads don't stack duplicate
                // options; the dialog is built on this same list, with selectedIndex as the
                // preselected item.
                fragment.options.clear();
                fragment.options.addAll(optionEntity.getPlatform());
                // The dialog is stored on fragment.chooseDialog and shown with an ActionDispatcher
                // bound to the fragment.
                fragment.chooseDialog = SingleChooseDialog.newInstance(fragment.options,
                        fragment.selectedIndex,
                        false, false, false);
                fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(),
                        new ActionDispatcher(fragment, 16));
                break;
            default:
                ResultEntity resultEntity = (ResultEntity) object;
                // 发送事件数据
                EventBus.getDefault().post(new NamedEvent(CustomerListFragmentV2.class.getName(), "order_correlation",
                        new Gson().toJson(fragment.orderCorrelation)));
                fragment.pop();
        }
    }
}
