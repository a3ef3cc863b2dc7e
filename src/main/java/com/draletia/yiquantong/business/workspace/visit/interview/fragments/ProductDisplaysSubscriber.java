/*
 * Handles HTTP results for the product displays screen. A type 0 response refills fragment.options
 * with the commodity display types and shows a single-choice dialog whose selection returns
 * through an ActionDispatcher. Any other type broadcasts fragment.display as JSON and closes the
 * screen. Failures of either type show the message as a toast.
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

public final class ProductDisplaysSubscriber extends HttpSubscriber {

    public final int type;
    public final CustomerVisitProductDisplaysFragmentV2 fragment;

    public ProductDisplaysSubscriber(CustomerVisitProductDisplaysFragmentV2 fragment,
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
                // Clearing first keeps repeated loads from duplicating entries; unlike the order
                // association variant, the dialog is not stored on the fragment, so only the
                // dispatcher links the choice back.
                fragment.options.clear();
                fragment.options.addAll(optionEntity.getCommodity_display_type());
                SingleChooseDialog.newInstance(fragment.options,
                        fragment.selectedIndex,
                        false, false, false).showWithListener(fragment.getChildFragmentManager(),
                        new ActionDispatcher(fragment, 17));
                break;
            default:
                ResultEntity resultEntity = (ResultEntity) object;
                // 发送事件数据
                EventBus.getDefault().post(new NamedEvent(CustomerListFragmentV2.class.getName(), "commodity_display",
                        new Gson().toJson(fragment.display)));
                fragment.pop();
        }
    }
}
