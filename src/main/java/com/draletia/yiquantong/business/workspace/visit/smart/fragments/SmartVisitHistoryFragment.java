/*
 * Lists visit records page by page, filtered by the date range chosen in a header view and by an
 * unfinished-or-all flag. onLazyInitView builds the header, registers with EventBus and starts the
 * first load through autoRefresh. requestData sends the header's start and end times, the page
 * number and the flag, and VisitHistorySubscriber handles the reply. The header and the toolbar
 * menu both report to VisitHistoryListener, which changes the filter through onFilterSelected. Any
 * posted NamedEvent reloads from page 1 until onDestroyView unregisters.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.widget.DateDurationHeaderView;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.SmartVisitBean;
import com.draletia.yiquantong.business.workspace.visit.smart.request.SmartVisitRequest;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import app.event.NamedEvent;
import academic.upload.listeners.WorkspaceHttpCallback;
import helper.BundleUtil;

/**
 * 拜访记录
 */
public class SmartVisitHistoryFragment extends RefreshLoadFragment<SmartVisitBean> {

    public static final int DEFAULT_STATE = 0;
    public DateDurationHeaderView dateDurationHeader;
    /**
     * Starts true, so the first load shows unfinished records only, which matches menu entry 0.
     */
    public boolean unfinishedOnly = true;

    public static void onFilterSelected(SmartVisitHistoryFragment fragment, int index) {
        // Only index 0 selects unfinished-only; any other index lists everything. The page is
        // reset to 1 so the reload starts from the top.
        fragment.unfinishedOnly = index == 0;
        fragment.mPage = 1;
        fragment.requestData(1);
    }

    public static void deleteVisit(SmartVisitHistoryFragment fragment, int id, int position) {
        // The row position goes to the callback (tag 26), so the deleted item can be found in the
        // adapter afterwards.
        com.alibaba.fastjson.asm.Helpers.onMainThread(SmartVisitRequest.deleteVisit(id))
                .compose(fragment.bindToLifecycle()).subscribe(new WorkspaceHttpCallback(fragment, fragment._mActivity, position, 26));
    }

    public static BaseAdapter getAdapterOf(SmartVisitHistoryFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public final BaseAdapter getAdapter() {
        // Returns a new adapter on each call, bound to this fragment.
        return new VisitHistoryAdapter(this, _mActivity);
    }

    @Override
    public final int getEmptyResId() {
        return R.mipmap.ic_empty_history;
    }

    @Override
    public final String getToolbarTitle() {
        return "\u62dc\u8bbf\u8bb0\u5f55";
    }

    @Override
    public final void requestData(int currPage) {
        // Reads dateDurationHeader directly, so it must not run before onLazyInitView has created
        // the header.
        com.alibaba.fastjson.asm.Helpers.onMainThread(SmartVisitRequest.listVisits(dateDurationHeader.getStartTime(),
                dateDurationHeader.getEndTime(), currPage, unfinishedOnly))
                .compose(bindToLifecycle()).subscribe(new VisitHistorySubscriber(this, _mActivity));
    }

    @Override
    public final String getEmptyString() {
        return "\u6ca1\u6709\u4efb\u4f55\u8bb0\u5f55";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        dateDurationHeader = new DateDurationHeaderView(_mActivity);
        dateDurationHeader.fragmentManager = getChildFragmentManager();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dateDurationHeader.setLayoutParams(params);
        // The header is added and its callback is set before autoRefresh, so the first request
        // already reads its date range.
        addHeaderView(dateDurationHeader);
        dateDurationHeader.setCallback(new VisitHistoryListener(this));
        setToolRightImage(R.mipmap.ic_more);
        // Paired with the unregister call in onDestroyView; without that call the bus would keep
        // delivering events to a destroyed view.
        EventBus.getDefault().register(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                // A non-empty title argument becomes the title followed by the app_list string;
                // otherwise the fixed title from getToolbarTitle stays.
                setToolTitle(BundleUtil.newBuilder(title).append(getString(R.string.app_list)).toString());
            }
        }
        autoRefresh();
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        ArrayList<MenuItemEntity> menuItems = new ArrayList<>();
        // Entry order matters: index 0 (this entry) sets unfinishedOnly to true, and index 1 lists
        // everything.
        menuItems.add(new MenuItemEntity("\u672a\u7ed3\u675f", R.mipmap.ic_menu_no_finish));
        menuItems.add(new MenuItemEntity("\u5168\u90e8", R.mipmap.ic_menu_all));
        CustomerMenuDialog.newInstance(menuItems).showDialog(getChildFragmentManager(), new VisitHistoryListener(this));
    }

    @Subscribe
    public void onSubscribe(NamedEvent event) {
        // Any non-null NamedEvent reloads from page 1.
        if (event != null) {
            mPage = 1;
            requestData(1);
        }
    }

    @Override
    public final void onDestroyView() {
        // Unregistering before super.onDestroyView means no event can trigger requestData while
        // the view is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
