/*
 * Serves two WorkingEditFragment requests, chosen by mode. Mode 0 loads the workspace lists: it
 * replaces the fragment's all-function groups and selected functions, then redraws both lists. Any
 * other mode confirms a save by showing a toast, popping the fragment and posting NamedEvent(0) on
 * the default EventBus. Failures in either mode show the server message as a toast.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.WorkSpaceListEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.event.NamedEvent;
import app.util.ToastUtils;

public final class WorkingEditSubscriber extends HttpSubscriber<Object> {

    public final int mode;
    public final WorkingEditFragment fragment;

    public WorkingEditSubscriber(WorkingEditFragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onFail(int code, @NonNull String message) {
        switch (mode) {
            case 0 -> {
                ToastUtils.showDelayedMessage(message);
            }
            default -> { ToastUtils.showDelayedMessage(message); }
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (mode) {
            case 0 -> {
                // The result is cast to WorkSpaceListEntity, so mode 0 must only be used for the
                // list request.
                WorkSpaceListEntity entity = (WorkSpaceListEntity) result;
                if (entity != null) {
                    // Both lists are cleared before refilling, so a null all or main part leaves
                    // that list empty rather than keeping old entries.
                    fragment.allFunctionGroups.clear();
                    if (entity.getAll() != null) {
                        fragment.allFunctionGroups.addAll(entity.getAll());
                    }
                    fragment.selectedFunctions.clear();
                    if (entity.getMain() != null) {
                        fragment.selectedFunctions.addAll(entity.getMain());
                    }

                    // refreshLists runs only after both lists are rebuilt. On a null result it
                    // does not run at all, and the lists already shown stay as they were.
                    WorkingEditFragment.refreshLists(fragment);
                }
            }
            default -> {
                ToastUtils.showDelayedMessage("修改成功");
                fragment.pop();
                // The event is posted after pop is called, on the EventBus default instance.
                org.greenrobot.eventbus.EventBus.getDefault().post(new NamedEvent(0));
            }
        }
    }
}
