/*
 * Handles the server replies for StaffListFragment in two modes fixed at construction. Mode 0
 * follows a delete: it toasts, resets paging and asks for page 1 again. Any other mode is a page
 * of staff, passed to loadDataFinish, or on error to loadDataFail.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.StaffListEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class StaffListSubscriber extends HttpSubscriber {

    /**
     * 0 means a delete reply; any other value means a list reply.
     */
    public final int mode;
    public final StaffListFragment fragment;

    public StaffListSubscriber(StaffListFragment fragment, FragmentActivity fragmentActivity, int mode) {
        super(fragmentActivity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        final int mode = this.mode;
        final StaffListFragment fragment = this.fragment;

        switch (mode) {
            case 0:
                ToastUtils.showDelayedTip("删除成功");

                // 重新获取数据
                StaffListFragment.resetPage(fragment);
                fragment.requestData(1);
                break;
            default:
                StaffListEntity body = (StaffListEntity) o;
                // A null body is ignored, so loadDataFinish is not called for it.
                if (body != null) {
                    List<StaffListEntity.ListBean> data = body.getList();
                    int totalItems = StaffListFragment.INITIAL_FLAG;
                    fragment.loadDataFinish(data);
                }
                break;
        }
    }

    @Override
    public final void onFail(int code, String msg) {
        final int mode = this.mode;
        final StaffListFragment fragment = this.fragment;

        // A failed delete only toasts, while a failed page load goes to loadDataFail so the list
        // can show the error.
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                break;
            default:
                fragment.loadDataFail(msg);
                break;
        }
    }


}
