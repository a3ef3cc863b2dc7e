/*
 * Routes the results of the information list fragment's requests, and mode chooses which request
 * is meant. Mode 0 stores the categories on success; on failure it shows the selected categories
 * in the tag adapter and hides the sort row when there are none. Mode 1 ignores both outcomes. Any
 * other mode is a page of items: success replaces or extends the list, sets load-more and shows
 * the total, while failure shows the message and closes the refresh or load-more in progress.
 */
package com.draletia.yiquantong.business.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

public final class InformationListCallback extends HttpSubscriber {
    public final int mode;
    public final InformationListFragment fragment;

    public InformationListCallback(InformationListFragment fragment, FragmentActivity fragmentActivity, int mode) {
        super(fragmentActivity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onFail(int code, String message) {
        switch (this.mode) {
            case 0: {
                ArrayList list = this.fragment.selectedCategories;
                this.fragment.tagAdapter.setList(list);
                this.fragment.binding.sortList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            }
            case 1: {
                return;
            }
            default:
        }
        ToastUtils.showDelayedMessage(message);
        // Page 1 was a pull-to-refresh, so only that indicator is closed. A later page was a
        // load-more: page is stepped back by one, so a failed page 3 leaves page at 2, and the
        // load-more indicator is closed.
        if (this.fragment.page == 1) {
            this.fragment.binding.smartRefreshLayout.finishRefresh();
            return;
        }
        InformationListFragment informationListFragment = this.fragment;
        informationListFragment.page = informationListFragment.page - 1;
        this.fragment.binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.mode) {
            case 0: {
                List list = (List)result;
                this.fragment.categories.clear();
                this.fragment.categories.addAll(list);
                return;
            }
            case 1: {
                return;
            }
            default:
        }
        PageWrapBean bean = (PageWrapBean)result;
        List list = bean.getData();
        // A null data list closes both indicators, turns load-more off and shows the empty view,
        // whatever the page.
        if (list == null) {
            this.fragment.binding.smartRefreshLayout.finishRefresh();
            this.fragment.binding.smartRefreshLayout.setEnableLoadMore(false);
            this.fragment.binding.smartRefreshLayout.finishLoadMore();
            this.fragment.showEmptyView();
        } else {
            // Load-more stays on only after a full page: 10 or more items enable it, and 9 or
            // fewer mark the end.
            this.fragment.binding.smartRefreshLayout.setEnableLoadMore(list.size() >= 10);
            if (this.fragment.page == 1) {
                this.fragment.binding.smartRefreshLayout.finishRefresh();
                // The adapter may still be null. Page 1 replaces the list and later pages append
                // to it.
                if (this.fragment.informationAdapter != null) {
                    this.fragment.informationAdapter.setList(list);
                }
                this.fragment.showEmptyView();
            } else {
                this.fragment.binding.smartRefreshLayout.finishLoadMore();
                if (this.fragment.informationAdapter != null) {
                    this.fragment.informationAdapter.addList(list);
                }
            }
        }
        // The total is shown on every paged success, including the null-data case.
        this.fragment.binding.tvTotalCount.setText(String.format("共%1$s条资讯", bean.getTotal()));
    }
}
