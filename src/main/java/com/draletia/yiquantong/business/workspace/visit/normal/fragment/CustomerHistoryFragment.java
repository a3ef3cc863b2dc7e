/*
 * A paged, pull-to-refresh list of visit records, narrowed by a date range from a header view and
 * by an all/unfinished switch. onLazyInitView builds the header, sets the title from the
 * arguments, registers for EventBus events and starts the first load. requestData sends the
 * header's start and end times, the page number and showAll, and CustomerHistoryPageSubscriber
 * handles the reply. The toolbar menu and the header both report back through
 * CustomerHistoryCallback, which can call the static helpers. durationHeader is created only in
 * onLazyInitView, so requestData must not run before it.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.visit.interview.request.InterviewRequests;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.VisitRecordBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import app.event.NamedEvent;
import academic.upload.listeners.WorkspaceHttpCallback;
import org.greenrobot.eventbus.Subscribe;

public class CustomerHistoryFragment extends RefreshLoadFragment<VisitRecordBean> {

    public DateDurationHeaderView durationHeader;
    public String title;
    public boolean showAll = true; // 默认查看全部（false为未结束）

    // 菜单选择：0 为未结束，1 为全部
    public static void selectFilter(CustomerHistoryFragment fragment, int index) {
        // Any index other than 1 selects unfinished records only. The page counter is reset so the
        // reload starts over from the first page.
        fragment.showAll = index == 1;
        fragment.mPage = 1;
        fragment.requestData(1);
    }

    /**
     * Deletes one record by its int id. bindToLifecycle ties the request to this fragment's
     * lifecycle, and the list position is handed to WorkspaceHttpCallback together with the
     * constant 25.
     */
    public static void deleteRecord(CustomerHistoryFragment fragment, int recordId, int position) {
        com.alibaba.fastjson.asm.Helpers.onMainThread(VisitRequestFactory.visitApi.deleteVisitDetails(recordId))
                .compose(fragment.bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, position, 25));
    }

    public static BaseAdapter currentAdapter(CustomerHistoryFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The header has to exist before autoRefresh below, because requestData reads its start
        // and end times.
        durationHeader = new DateDurationHeaderView(_mActivity);
        durationHeader.fragmentManager = getChildFragmentManager();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        durationHeader.setLayoutParams(params);
        addHeaderView(durationHeader);
        // The same callback type also receives the toolbar menu choice in onToolbarRightClick.
        durationHeader.setCallback(new CustomerHistoryCallback(this));
        setToolRightImage(R.mipmap.ic_more);

        // Registration is paired with the unregister in onDestroyView. EventBus rejects a second
        // register of the same subscriber without an unregister in between.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (null != bundle) {
            title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                // The title from the arguments is combined with the app_list string. With no title
                // argument, getToolbarTitle stays in effect.
                setToolTitle(title + getString(R.string.app_list));
            }
        }

        // This runs last, after the header and the title are in place, so the first request uses
        // the header's initial range.
        autoRefresh();
    }

    @Override
    public final String getToolbarTitle() {
        return "拜访记录";
    }

    @Override
    public final void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new CustomerHistoryAdapter(this, _mActivity);
    }

    public static final int defaultFilter = 0;

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        ArrayList<MenuItemEntity> items = new ArrayList<>();
        items.add(new MenuItemEntity("未结束", R.mipmap.ic_menu_no_finish));
        items.add(new MenuItemEntity("全部", R.mipmap.ic_menu_all));
        CustomerMenuDialog
                .newInstance(items)
                .showDialog(getChildFragmentManager(), new CustomerHistoryCallback(this));
    }

    @Override
    public final void requestData(int keepPage) {
        com.alibaba.fastjson.asm.Helpers.onMainThread(InterviewRequests.getVisitRecords(
                durationHeader.getStartTime(), durationHeader.getEndTime(), keepPage, showAll))
                .compose(bindToLifecycle())
                .subscribe(new CustomerHistoryPageSubscriber(this, _mActivity));
    }


    @Subscribe
    public void onSubscribe(NamedEvent msg) {
        if (null != msg) {
            mPage = 1;
            requestData(1);
        }
    }

    @Override
    public final String getEmptyString() {
        return "没有任何记录";
    }

    @Override
    public final int getEmptyResId() {
        return R.mipmap.ic_empty_history;
    }

}
