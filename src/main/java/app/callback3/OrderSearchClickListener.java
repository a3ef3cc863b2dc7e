/*
 * Handles clicks on the two parts of an OrderSearchHeaderView by opening dialogs on the
 * OrderSearchFragment reached through the header's callback. Type 0 builds a SingleChooseDialog
 * from the fragment's sortItems and pageOffset, then shows it. Any other type opens a
 * DateChooseDialog seeded from the header's start time. Both branches need the callback to be an
 * ActionDispatcher whose target is an OrderSearchFragment, and both do nothing when the callback
 * is null.
 */
package app.callback3;

import android.view.View;

import app.bridge.ActionDispatcher;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.fragments.OrderSearchFragment;
import com.draletia.yiquantong.business.widget.OrderSearchHeaderView;
import widgetsupport.OrderSearchCallback;

public final class OrderSearchClickListener implements View.OnClickListener {
    public final int type;

    public final OrderSearchHeaderView headerView;

    public OrderSearchClickListener(OrderSearchHeaderView headerView, int type) {
        this.type = type;
        this.headerView = headerView;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            default: {
                OrderSearchHeaderView headerView = this.headerView;
                OrderSearchCallback simpleCallback = headerView.callback;
                if (simpleCallback != null) {
                    long startTime = headerView.startTime;
                    long endTime = headerView.endTime;

                    // This cast chain assumes the callback is an ActionDispatcher wrapping the
                    // fragment; any other callback implementation throws ClassCastException here.
                    OrderSearchFragment searchFragment = (OrderSearchFragment) ((ActionDispatcher) simpleCallback).target;
                    int i = OrderSearchFragment.DEFAULT_ZERO;
                    searchFragment.getClass();
                    // A start time of zero or less counts as not chosen, so the dialog opens at
                    // the current time; a positive startTime opens at that value.
                    long j2 = startTime <= 0 ? System.currentTimeMillis() : startTime;
                    DateChooseDialog.newInstance(false, "开始时间", 2, j2)
                        .showDialog(searchFragment.getChildFragmentManager(),
                                new com.google.android.exoplayer2.analytics.u_2(searchFragment, endTime, 4));
                }
                break;
            }
            case 0: {
                OrderSearchHeaderView headerView = this.headerView;
                OrderSearchCallback simpleCallback = headerView.callback;
                if (simpleCallback != null) {
                    ActionDispatcher dispatcher = (ActionDispatcher) simpleCallback;
                    OrderSearchFragment searchFragment = (OrderSearchFragment) dispatcher.target;
                    // The dialog is stored on the fragment first, because the next lines read it
                    // back through dispatcher.target to show it. A fresh dialog replaces the field
                    // on every click.
                    searchFragment.singleChooseDialog = SingleChooseDialog.newInstance(searchFragment.sortItems,
                            searchFragment.pageOffset, false, false, false);
                    OrderSearchFragment targetFragment = (OrderSearchFragment) dispatcher.target;
                    targetFragment.singleChooseDialog.showWithListener(targetFragment.getChildFragmentManager(),
                            new androidx.constraintlayout.core.state.a_2(dispatcher, 11));
                }
                break;
            }
        }
    }
}
