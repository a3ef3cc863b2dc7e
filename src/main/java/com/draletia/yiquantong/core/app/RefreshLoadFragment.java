/*
 * Base fragment for a paged list inside a SmartRefreshLayout. onCreateView builds the binding from
 * the content view; onLazyInitView then registers this fragment as the refresh and load-more
 * listener and installs the subclass adapter. Pull-to-refresh, onUpdate and load-more call the
 * abstract requestData with a page counter that starts at 1. The subclass must answer through
 * loadDataFinish or loadDataFail, which stop the spinner, decide whether more pages may load, and
 * replace or append the adapter list. An empty view is set on the adapter after first-page or null
 * results unless needEmptyView is false.
 */
package com.draletia.yiquantong.core.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.databinding.FragmentRefreshLoadBinding;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import paging.PagedData;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.session.UserChangeListener;

import app.util.DensityUtils;
import app.util.ToastUtils;

/**
 * SmartRefreshLayout封装的RV
 */
public abstract class RefreshLoadFragment<T> extends ToolBarCompatFragment
        implements OnRefreshLoadMoreListener, UserChangeListener {

    protected FragmentRefreshLoadBinding binding;

    /**
     * Page of the latest request: it starts at PAGE_START, is reset to it on refresh, is
     * incremented before each load-more and is decremented when a load-more fails.
     */
    protected int mPage = PAGE_START;
    private boolean needEmptyView = true;
    /**
     * Null until onLazyInitView runs, which is why the load callbacks check it before use.
     */
    protected BaseAdapter<T> adapter;
    public static final int PAGE_START = 1;
    /**
     * A plain-list page with at least this many items keeps load-more enabled; fewer means the
     * last page was reached.
     */
    public static final int PAGE_SIZE = 10;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_refresh_load;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
    }

    /**
     * Relies on binding having been created in onCreateView; getAdapter is called once here and
     * its result is kept in adapter.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = getAdapter();
        binding.recyclerList.setAdapter(adapter);
    }

    public abstract BaseAdapter getAdapter();

    public void autoRefresh() {
        try {
            // Starts a refresh after a 100 ms delay; any exception, such as a NullPointerException
            // before the binding exists, is printed and ignored.
            binding.smartRefreshLayout.autoRefresh(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isNeedEmptyView() {
        return needEmptyView;
    }

    public void setNeedEmptyView(boolean needEmptyView) {
        this.needEmptyView = needEmptyView;
    }

    /**
     * 获取自定义空列表
     */
    public View getEmptyView() {
        return null;
    }

    /**
     * 获取空提示的资源ID
     */
    public int getEmptyResId() {
        return 0;
    }

    /**
     * 获取空提示语，不设置为'暂无内容'
     *
     * @return 空提示语
     */
    public String getEmptyString() {
        return "";
    }

    /**
     * A subclass view from getEmptyView wins over the default one, and nothing is set while
     * adapter is still null.
     */
    public final void updateEmptyView() {
        View emptyView = getEmptyView();
        if (null == emptyView) {
            emptyView = getDefaultEmptyView();
        }
        if (null != adapter) {
            adapter.setEmptyView(emptyView);
        }
    }

    public FrameLayout getHeaderView() {
        return binding.headerView;
    }

    /**
     * 添加头部View
     */
    public void addHeaderView(View headerView) {
        binding.headerView.addView(headerView);
    }

    /**
     * 添加尾部View
     */
    public void addFooterView(View footerView) {
        binding.bottomView.addView(footerView);
    }

    public void addHeaderLine() {
        // A full-width line (-1 is MATCH_PARENT) one pixel high, pinned to the bottom of the
        // header frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, 1);
        params.gravity = Gravity.BOTTOM;
        View view = new View(_mActivity);
        view.setBackgroundColor(getResources().getColor(R.color.line));
        getHeaderView().addView(view, params);
    }

    /**
     * 默认空视图
     */
    public View getDefaultEmptyView() {
        TextView textView = new TextView(_mActivity);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);

        // A positive getEmptyResId replaces the default icon above the text, and a non-empty
        // getEmptyString replaces the default text; the 102 dp top padding is converted to pixels
        // for the current density.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, getEmptyResId() > 0 ? getEmptyResId() : R.mipmap.ic_empty_list, 0, 0);
        textView.setText(!TextUtils.isEmpty(getEmptyString()) ? getEmptyString() : "暂无内容");
        textView.setTextColor(getResources().getColor(R.color.color_686B72));
        textView.setPadding(0, DensityUtils.dp2px(_mActivity, 102.0F), 0, 0);
        textView.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.x60));
        textView.setTextSize(16);
        return textView;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.mPage = PAGE_START;
        requestData(mPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increments, so after page 1 the first load-more requests page 2.
        requestData(++mPage);
    }

    @Override
    public void onUpdate() {
        // Same as onRefresh: a user change reloads from the first page.
        this.mPage = PAGE_START;
        requestData(mPage);
    }

    /**
     * 加载数据
     */
    public abstract void requestData(int mPage);

    /**
     * 加载数据失败
     */
    public void loadDataFail(String message) {
        if (!TextUtils.isEmpty(message))
            ToastUtils.showDelayedMessage(message);
        // A failed first page only stops the refresh. A failed later page rolls mPage back, so
        // after page 3 fails mPage is 2 again and the next load-more retries page 3.
        if (this.mPage == PAGE_START) {
            binding.smartRefreshLayout.finishRefresh();
        } else {
            --mPage;
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 加载数据完成
     */
    public void loadDataFinish(List<T> list) {
        // Null means no data: the first page clears the adapter, load-more is turned off and both
        // spinners stop.
        if (null == list) {
            if (mPage == PAGE_START && null != adapter)
                adapter.getList().clear();
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.setEnableLoadMore(false);
            binding.smartRefreshLayout.finishLoadMore();
            if (needEmptyView) {
                updateEmptyView();
            }
            return;
        }
        // With PAGE_SIZE 10, a page of 10 items keeps load-more on and a page of 7 turns it off.
        binding.smartRefreshLayout.setEnableLoadMore(list.size() >= PAGE_SIZE);
        // The first page replaces the adapter list; later pages are appended to it.
        if (mPage == PAGE_START) {
            binding.smartRefreshLayout.finishRefresh();
            if (null != adapter)
                adapter.setList(list);
            if (needEmptyView) {
                updateEmptyView();
            }
        } else {
            binding.smartRefreshLayout.finishLoadMore();
            if (null != adapter)
                adapter.addList(list);
        }
    }

    /**
     * 加载分页数据完成
     */
    public void loadDataFinish(PagedData pagedData) {
        // Returns early when the view binding was never created.
        if (null == binding) return;
        if (null == pagedData) {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.setEnableLoadMore(false);
            binding.smartRefreshLayout.finishLoadMore();
            if (needEmptyView) {
                updateEmptyView();
            }
            return;
        }
        List<T> list = pagedData.getData();
        // Unlike the list overload, a null list here leaves the adapter's current items in place.
        if (null == list) {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            binding.smartRefreshLayout.setEnableLoadMore(false);
            if (needEmptyView) {
                updateEmptyView();
            }
            return;
        }
        // The threshold is the larger of the server page size and PAGE_SIZE. With perPage 20 and
        // 15 items, load-more turns off. With perPage 5 and 5 items it also turns off, because the
        // threshold is then 10.
        int size = Math.max(pagedData.getPerPage(), PAGE_SIZE);
        binding.smartRefreshLayout.setEnableLoadMore(list.size() >= size);
        // The counter can move forward to the server's page but never back: with mPage 2 and
        // currentPage 1 it stays 2, and the items are appended.
        mPage = Math.max(mPage, pagedData.getCurrentPage());
        if (mPage == PAGE_START) {
            binding.smartRefreshLayout.finishRefresh();
            if (null == adapter) return;
            adapter.setList(list);
            if (needEmptyView) {
                updateEmptyView();
            }
        } else {
            binding.smartRefreshLayout.finishLoadMore();
            if (null == adapter) return;
            adapter.addList(list);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // The superclass creates the root view; the binding is then built from getContent, whose
        // root must be a LinearLayoutCompat holding all four ids.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        View view = getContent();

        int id;
        id = R.id.bottom_view;
        FrameLayout bottom_view = ViewBindings.findChildViewById(view, id);
        // Each required child is checked in turn, and a missing one throws a NullPointerException
        // whose message names the missing resource id.
        if (bottom_view == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.header_view;
        FrameLayout header_view = ViewBindings.findChildViewById(view, id);
        if (header_view == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.recycler_list;
        RecyclerView recycler_list = ViewBindings.findChildViewById(view, id);
        if (recycler_list == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.smartRefreshLayout;
        SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (smartRefreshLayout == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new FragmentRefreshLoadBinding((LinearLayoutCompat) view, bottom_view, header_view, recycler_list,
                smartRefreshLayout);
        return rootView;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
