/*
 * Shows the user's own bid applications as a pull-to-refresh, paged list, narrowed by a type
 * string from the fragment arguments. The "type" argument is read into bindType in onViewCreated,
 * and the "title" argument in onLazyInitView, which also starts the first load. requestData passes
 * the page, a page size of 10 and bindType to the API, and hands the result to a
 * MineBindWinSubscriber in mode 1. Static helpers let other classes cancel an application, reach
 * the activity or reset paging. A DocumentUpdateEvent reloads page 1 while the fragment is
 * registered, from onCreate until onDestroy.
 */
package com.draletia.yiquantong.business.workspace.document.fragments;

import helper.BundleUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.widget.CustomPopWindow.PopupWindowBuilder;
import com.draletia.yiquantong.business.workspace.document.entities.MyApplyBindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.view.BindPopView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callback3.ChoiceCallback;
import com.draletia.yiquantong.business.widget.CustomPopWindow;
import app.document.bind.MineBindWinAdapter;
import app.document.bind.MineBindWinSubscriber;
import app.util.DensityUtils;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import event.DocumentUpdateEvent;

import document.BidDocumentApiProvider;

/**
 * 我的竞标列表
 */
public class MineBindWinFragment extends RefreshLoadFragment<MyApplyBindDocumentBean> {

    /**
     * Filter sent with every page request; it stays null when the fragment has no arguments.
     */
    public String bindType;

    public static final int DEFAULT_TYPE = 0;
    /**
     * Built on the first toolbar-right click and reused on later clicks, so the filter popup is
     * only constructed once per fragment.
     */
    public CustomPopWindow popupController;

    /**
     * Revokes the application with the given id, bound to the fragment's lifecycle and shown with
     * a loading indicator. The result goes to a MineBindWinSubscriber in mode 0, unlike list
     * loading in requestData, which uses mode 1.
     */
    public static void cancelApply(MineBindWinFragment fragment, int id) {
        Observable observable = BidDocumentApiProvider.api.revokeAfterApply(id).compose(fragment.bindToLifecycle());
        Helpers.withLoading(fragment._mActivity, observable).subscribe(new MineBindWinSubscriber(fragment, fragment._mActivity, 0));
    }

    public static MineBindWinFragment newInstance(String type, String title) {
        // The keys "type" and "title" must match the ones read back in onViewCreated and
        // onLazyInitView.
        Bundle bundle = BundleUtil.create("type", type, "title", title);
        MineBindWinFragment fragment = new MineBindWinFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so update events are received for the
        // fragment's whole life, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final String getToolbarTitle() {
        return "竞标";
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // 设置标题
        Bundle arguments = getArguments();
        if (arguments != null) {
            String name = arguments.getString("title");
            // The title argument replaces the toolbar text only when it is non-empty; otherwise
            // the title already set stays.
            if (!TextUtils.isEmpty(name)) {
                setToolTitle(name);
            }
        }
        // 添加底部间距
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(_mActivity, 10.0F), SpaceItemDecoration.Location.BOTTOM));
        // 设置筛选
        setToolRightText("筛选");

        autoRefresh();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化参数
        Bundle arguments = getArguments();
        if (arguments != null) {
            bindType = arguments.getString("type");
        }
    }

    /**
     * A fresh BindPopView is made on each click, but only the first one is installed. Width -1 and
     * height -2 are the values of Android's MATCH_PARENT and WRAP_CONTENT, giving a full-width,
     * content-height popup shown below the toolbar.
     */
    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        BindPopView customView = new BindPopView(_mActivity);
        if (popupController == null) {
            PopupWindowBuilder builder = new PopupWindowBuilder(_mActivity);
            CustomPopWindow controller = builder.popWindow;
            controller.contentView = customView;
            controller.layoutResId = -1;
            controller.width = -1;
            controller.height = -2;
            CustomPopWindow controller2 = builder.build();
            View targetView = getToolbar();
            PopupWindow popView = controller2.popupWindow;
            if (popView != null) {
                popView.showAsDropDown(targetView, 0, 0);
            }
            popupController = controller2;
            customView.setCallback(new ChoiceCallback(this, 10));
        } else {
            View targetView = getToolbar();
            PopupWindow popView = popupController.popupWindow;
            if (popView != null) {
                popView.showAsDropDown(targetView, 0, 0);
            }
        }
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new MineBindWinAdapter(this, _mActivity);
    }

    @Override
    public final void requestData(int page) {
        Helpers.onMainThread(BidDocumentApiProvider.api.getMyApplyBindDocuments(page, 10, bindType))
                .compose(bindToLifecycle()).subscribe(new MineBindWinSubscriber(this, _mActivity, 1));
    }

    public static FragmentActivity activityOf(MineBindWinFragment fragment) {
        return fragment._mActivity;
    }

    public static void resetPage(MineBindWinFragment fragment) {
        fragment.mPage = 1;
    }

    @Subscribe
    public void onSubscribe(DocumentUpdateEvent event) {
        // The reload starts again from page 1, and it is skipped when the list view is absent.
        if (binding.recyclerList != null) {
            mPage = 1;
            requestData(mPage);
        }
    }
}
