/*
 * Shows a paged list of information items below a toolbar, with a row of category tags and a
 * drop-down category filter. onCreateView binds the layout's views by hand, and onLazyInitView
 * then starts an automatic refresh, registers this fragment for refresh and load-more, installs
 * both adapters, requests the categories and wires the toolbar clicks. A refresh sets page back to
 * 1 and a load-more raises it by one. Both then call requestData, which sends the page and the
 * selected category IDs joined by commas. Results go to InformationListCallback, whose last
 * argument picks the request: 0 for categories, 1 for a visit record, 2 for a list page. The
 * categories and selectedCategories lists are shared with the adapters, the callbacks and the
 * filter popup.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.InformationCategoryEntity;
import com.draletia.yiquantong.business.requests.VideoRequests;
import com.draletia.yiquantong.business.widget.CustomPopWindow.PopupWindowBuilder;
import com.draletia.yiquantong.business.widget.VideoPopMenuView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.databinding.FragVideoListBinding;

import java.util.ArrayList;

import app.bridge.ActionDispatcher;
import com.draletia.yiquantong.business.widget.CustomPopWindow;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.util.DensityUtils;

/**
 * Registers itself with the refresh layout as the OnRefreshLoadMoreListener, so pull gestures
 * drive the paging.
 */
public class InformationListFragment extends BaseCompatFragment implements OnRefreshLoadMoreListener {

    /**
     * Null until onCreateView has found every required view. onLazyInitView, showFilterPopup and
     * the click handlers all dereference it.
     */
    public FragVideoListBinding binding;

    /**
     * One-based page number sent with each list request. After a refresh it is 1, so the first
     * load-more asks for page 2.
     */
    public int page = 1;

    /**
     * Chosen categories, read on every requestData call. The filter popup gets this same list
     * object as its selectedItems, so changes made there apply to the next request.
     */
    public final ArrayList<InformationCategoryEntity> selectedCategories = new ArrayList<>();
    /**
     * Full category list. The filter popup gets it as its items and as its adapter's list, without
     * a copy.
     */
    public final ArrayList<InformationCategoryEntity> categories = new ArrayList<>();
    public static final int initialIndex = 0;

    /**
     * Created in onLazyInitView, so it is null before then.
     */
    public InformationCategoryAdapter tagAdapter;
    /**
     * showEmptyView checks this for null because it is only set in onLazyInitView.
     */
    public InformationListAdapter informationAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.frag_video_list;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {

    }

    /**
     * Eleven child lookups are made in a fixed order. Three of them (fake_status_bar, rl_toolbar,
     * tv_toolbar_title) are only checked for presence and are not stored in the binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 逐个查找绑定所需的控件，缺少任一控件时抛出异常
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.fake_status_bar;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.iv_toolbar_left;
                ImageView ivToolbarLeft = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivToolbarLeft != null) {
                    id = R.id.iv_toolbar_right;
                    ImageView ivToolbarRight = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivToolbarRight != null) {
                        id = R.id.rl_toolbar;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.smartRefreshLayout;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view,
                                    id);
                            if (smartRefreshLayout != null) {
                                id = R.id.sort_list;
                                RecyclerView sortList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (sortList != null) {
                                    id = R.id.tv_toolbar_right;
                                    TextView tvToolbarRight = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvToolbarRight != null) {
                                        id = R.id.tv_toolbar_title;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tv_total_count;
                                            TextView tvTotalCount = (TextView) ViewBindings.findChildViewById(view,
                                                    id);
                                            if (tvTotalCount != null) {
                                                id = R.id.video_list;
                                                RecyclerView videoList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                        id);
                                                if (videoList != null) {
                                                    // Casts the root to ConstraintLayout, so the
                                                    // layout's root must be one. This is the only path
                                                    // that returns normally.
                                                    binding = new FragVideoListBinding((ConstraintLayout) view,
                                                            appBarLayout, ivToolbarLeft, ivToolbarRight,
                                                            smartRefreshLayout, sortList, tvToolbarRight,
                                                            tvTotalCount, videoList);
                                                    return view;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null. For example, if sort_list is missing, the
        // exception names sort_list.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Any exception from starting the automatic refresh is only printed, so the rest of the
        // setup still runs.
        try {
            binding.smartRefreshLayout.autoRefresh(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 设置刷新监听器
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // The item list scrolls vertically through a LinearLayoutManager.
        binding.videoList.setLayoutManager(new LinearLayoutManager(_mActivity));

        // 筛选
        binding.sortList.setLayoutManager(new FlexboxLayoutManager(_mActivity, FlexDirection.ROW));
        tagAdapter = new InformationCategoryAdapter(this, _mActivity);
        binding.sortList.setAdapter(tagAdapter);

        informationAdapter = new InformationListAdapter(this,_mActivity);
        binding.videoList.setAdapter(informationAdapter);

        // Requests the category list. bindToLifecycle ends the subscription with the fragment's
        // lifecycle, so late responses are not delivered to a finished fragment.
        com.alibaba.fastjson.asm.Helpers.onMainThread(VideoRequests.getVideoCategories()).compose(bindToLifecycle())
                .subscribe(new InformationListCallback(this, _mActivity, 0));

        // All three toolbar views share one listener class; its int argument (0, 1, 2) picks which
        // action runs.
        binding.ivToolbarLeft.setOnClickListener(new InformationListClickListener(this, 0));
        binding.ivToolbarRight.setOnClickListener(new InformationListClickListener(this, 1));
        binding.tvToolbarRight.setOnClickListener(new InformationListClickListener(this, 2));
    }

    /**
     * Builds the category filter. For selected IDs 3 and 7 the builder holds "3,7," and becomes
     * "3,7" after the trim. With nothing selected an empty string is sent. The third request
     * argument is always null here.
     */
    public void requestData() {
        // 分类ID 英文逗号分隔
        StringBuilder builder = new StringBuilder();
        if (!selectedCategories.isEmpty()) {
            for (InformationCategoryEntity entity : selectedCategories) {
                builder.append(entity.getId()).append(",");
            }
        }
        if (builder.length() > 0) {
            // Removes only the trailing comma, which lastIndexOf finds because every ID is
            // followed by one.
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        com.alibaba.fastjson.asm.Helpers.onMainThread(VideoRequests.getVideoList(page, builder.toString(), null))
                .compose(bindToLifecycle())
                .subscribe(new InformationListCallback(this, _mActivity, 2));
    }

    /**
     * 按ID请求单项数据
     */
    public static void recordVisit(InformationListFragment fragment, int id) {
        // Records a visit for the given ID. Mode 1 tells the callback this is the visit request,
        // not a list or category load.
        com.alibaba.fastjson.asm.Helpers.onMainThread(VideoRequests.recordVideoVisit(id))
                .compose(fragment.bindToLifecycle())
                .subscribe(new InformationListCallback(fragment, fragment._mActivity, 1));
    }

    /**
     * Set by showFilterPopup to the window it builds; each call replaces the previous reference.
     */
    public CustomPopWindow popup;

    /**
     * Builds the filter popup around the fragment's own category lists and shows it under the app
     * bar. It needs binding to be set, because the app bar is the anchor.
     */
    public static void showFilterPopup(InformationListFragment fragment) {
        VideoPopMenuView contentView = new VideoPopMenuView<>(fragment._mActivity);
        ArrayList<InformationCategoryEntity> categories = fragment.categories;
        ArrayList<InformationCategoryEntity> selectedCategories = fragment.selectedCategories;
        ActionDispatcher callback = new ActionDispatcher(fragment, 25);
        contentView.selectedItems = selectedCategories;
        contentView.items = categories;
        contentView.callback = callback;
        // The adapter gets the same categories list, so it shows whatever that list holds when the
        // popup opens.
        contentView.adapter.setList(categories);
        // 创建并显示popWindow
        PopupWindowBuilder builder = new PopupWindowBuilder(fragment._mActivity);
        CustomPopWindow controller = builder.popWindow;
        controller.contentView = contentView;
        controller.layoutResId = -1;
        // The popup spans the full width and is only as tall as its content.
        controller.width = ViewGroup.LayoutParams.MATCH_PARENT;
        controller.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        CustomPopWindow created = builder.build();
        AppBarLayout anchor = fragment.binding.appBarLayout;
        PopupWindow popupWindow = created.popupWindow;
        // If the builder produced no PopupWindow, nothing is shown, but popup is still set to the
        // built controller.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, 0, 0);
        }
        fragment.popup = created;
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The page is raised before the request, so the request asks for the next page.
        page += 1;
        requestData();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        // Going back to page 1 makes the next requestData fetch the first page again.
        page = 1;
        requestData();
    }


    /**
     * 显示空视图
     */
    public void showEmptyView() {
        // Does nothing if called before onLazyInitView has created the adapter.
        BaseAdapter baseAdapter = this.informationAdapter;
        if (baseAdapter != null) {
            TextView rootView = new TextView(_mActivity);
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rootView.setGravity(Gravity.CENTER);

            // Places the empty-list icon above the text, centred by the gravity set above.
            rootView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_empty_list, 0, 0);
            rootView.setText("暂无内容");
            rootView.setTextColor(getResources().getColor(R.color.color_686B72));
            // The 102 dp top padding is converted to pixels for the current screen density.
            rootView.setPadding(0, DensityUtils.dpToPx(_mActivity, 102.0F), 0, 0);
            rootView.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.x60));
            rootView.setTextSize(16);
            baseAdapter.setEmptyView(rootView);
        }
    }
}
