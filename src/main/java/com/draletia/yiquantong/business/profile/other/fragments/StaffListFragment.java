/*
 * Shows one filtered list of staff records and offers static helpers that check, load labor info
 * for, or delete one entry. The filter is the "type" argument, which onViewCreated reads and
 * defaults to "1". requestData sends that filter to getStaffList, and StaffListSubscriber handles
 * the reply. The fragment registers on the default EventBus in onLazyInitView and unregisters in
 * onDestroy.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.entities.LaborInfoEntity;
import com.draletia.yiquantong.business.entities.StaffListEntity;
import com.draletia.yiquantong.business.requests.EmployeeApiHolder;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.event.NamedEvent;
import io.reactivex.Observable;
import org.greenrobot.eventbus.Subscribe;

public class StaffListFragment extends RefreshLoadFragment<StaffListEntity.ListBean> {
    public static final int INITIAL_FLAG;
    static {
        INITIAL_FLAG = 0;
    }

    public static void requestCheckStaff(StaffListFragment fragment, String employeeId, String userId) {
        // No loading indicator here, only delivery on the main thread. The reply goes to
        // StaffCheckSubscriber with mode 1, while requestLaborInfo uses the same subscriber type
        // with mode 0.
        Helpers.onMainThread(EmployeeApiHolder.employeeApi.checkDeletable(employeeId, userId))
                .compose(fragment.bindToLifecycle())
                .subscribe(new StaffCheckSubscriber(fragment, fragment._mActivity, employeeId, userId, 1));
    }

    public static void requestLaborInfo(StaffListFragment fragment, String employeeId, String userId) {
        // The third argument is always null from this call.
        Observable<CommonEntity<LaborInfoEntity>> observable = EmployeeApiHolder.employeeApi.getLaborInfo(employeeId, userId, null);
        Helpers.withLoading(fragment._mActivity, observable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new StaffCheckSubscriber(fragment, fragment._mActivity, employeeId, userId, 0));
    }

    public static void requestRemoveStaff(StaffListFragment fragment, String employeeId, String userId) {
        Observable<CommonEntity<Object>> observable = EmployeeApiHolder.employeeApi.deleteEmployee(employeeId, userId);
        Helpers.withLoading(fragment._mActivity, observable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new StaffListSubscriber(fragment, fragment._mActivity, 0));
    }

    public static StaffListFragment newInstance(String type) {
        StaffListFragment fragment = new StaffListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onLazyInitView so the bus stops delivering events to
        // this fragment.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (alertDialog != null) {
            alertDialog.onDestroy();
            alertDialog = null;
        }
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Registration comes before autoRefresh, so from the first load on, any NamedEvent reloads
        // the list.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        autoRefresh();
    }

    public String type;
    public AlertDialogFragment alertDialog;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
        }
        // A missing or empty argument falls back to "1", so requestData always has a type to send.
        if (TextUtils.isEmpty(type)) {
            type = "1";
        }
    }

    @Override
    public final void requestData(int pageIndex) {
        // No request is made until the adapter exists.
        if (adapter == null) {
            return;
        }
        // pageIndex is not sent. The request carries only type, so each call asks for the whole
        // list of that type.
        Helpers.onMainThread(EmployeeApiHolder.employeeApi.getStaffList(type))
                .compose(bindToLifecycle())
                .subscribe(new StaffListSubscriber(this, _mActivity, 1));
    }

    public static void resetPage(StaffListFragment fragment) {
        // This helper and resetPageAfterUpdate both set paging back to page 1 and differ only in
        // name.
        fragment.mPage = 1;
    }

    public static void resetPageAfterUpdate(StaffListFragment fragment) {
        fragment.mPage = 1;
    }

    @Override
    public final BaseAdapter getAdapter() {
        // A new adapter is built on every call.
        return new StaffListAdapter(this, _mActivity);
    }

    @Subscribe
    public void onSubscribe(NamedEvent requestParams) {
        // The event's content is not read. Any NamedEvent reloads this list from page 1.
        mPage = 1;
        requestData(1);
    }
}
