/*
 * Handles both server calls of the activity report screen, chosen by type: 0 loads the activity
 * types and opens a single-choice dialog, and any other type treats the call as a report
 * submission. A successful submission is broadcast as JSON over EventBus before the screen is
 * popped; on failure both types only show the server message.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.VisitOptionEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.ResultEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;

import app.event.NamedEvent;
import app.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public final class ActivityReportSubscriber extends HttpSubscriber {

    public final int type;
    public final CustomerVisitActivityReportFragmentV2 fragment;

    public ActivityReportSubscriber(CustomerVisitActivityReportFragmentV2 fragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(Object object) {
        switch (type) {
            case 0:// 获取活动类型
                VisitOptionEntity optionEntity = (VisitOptionEntity) object;
                // Cleared before adding so repeated loads do not pile up duplicate types; the same
                // list is then handed to the dialog and later read by
                // ActivityReportPickerCallback.onIndexSelected.
                fragment.options.clear();
                ArrayList<VisitOptionEntity.ActivityTypeBean> localOptions = fragment.options;
                localOptions.addAll(optionEntity.getActivity_type());
                fragment.singleChooseDialog = SingleChooseDialog.newInstance(localOptions, fragment.selectedIndex, false, false, false);
                // The picker's type 2 does not matter here, because the selection arrives through
                // onIndexSelected, which ignores the type.
                fragment.singleChooseDialog.showWithListener(fragment.getChildFragmentManager(), new ActivityReportPickerCallback(fragment, 2));
                break;
            default:// 提交活动报告
                ResultEntity resultEntity = (ResultEntity) object;
                // 返回上级界面
                EventBus.getDefault().post(new NamedEvent(CustomerListFragmentV2.class.getName(), "activity_report", new Gson().toJson(fragment.activityReport)));
                fragment.pop();
                break;
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        switch (type) {
            case 0:// 获取活动类型
                ToastUtils.showError(errMsg);
                break;

            default://提交活动报告
                ToastUtils.showError(errMsg);
                break;
        }
    }
}
