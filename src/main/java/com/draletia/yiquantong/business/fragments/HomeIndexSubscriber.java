package com.draletia.yiquantong.business.fragments;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.IndexEntity;
import com.draletia.yiquantong.business.widget.HomeHeaderView;
import com.draletia.yiquantong.component.view.Banner;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.ViewHomeHeaderBinding;

import app.callback3.BannerImageListener;
import app.util.ToastUtils;
import ui.widget.DispatchTask;

import java.util.List;

/**
 * Applies the home index response: the message badge, the paged bid list and the banner.
 */
public final class HomeIndexSubscriber extends HttpSubscriber<IndexEntity> {

    public final HomeFragment fragment;

    public HomeIndexSubscriber(HomeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onFail(int code, @NonNull String message) {
        HomeFragment fragment = this.fragment;
        ToastUtils.showDelayedMessage(message);
        // Page 1 and later pages end through different refresh-layout calls. Only later pages step
        // currentPage back, so it never drops to 0.
        int page = fragment.mCurrentPage;
        if (page == 1) {
            fragment.mBinding.smartRefreshLayout.finishRefresh();
        } else {
            // 加载失败时回退页码
            fragment.mCurrentPage = page - 1;
            fragment.mBinding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onSuccess(@NonNull IndexEntity entity) {
        HomeFragment fragment = this.fragment;

        // The badge is hidden at zero or below, and the text is capped at 99. For example, 150
        // messages show "99".
        fragment.mBinding.ivMessageUnread.setVisibility(entity.getMsg_nums() > 0 ? View.VISIBLE : View.GONE);
        fragment.mBinding.ivMessageUnread.setText(String.valueOf(Math.min(99, entity.getMsg_nums())));

        IndexEntity.BidListsBean bidListsBean = entity.getBid_lists();
        // A null bid list or null data only sets the empty view. currentPage and the
        // refresh-layout calls are left untouched.
        if (bidListsBean == null) {
            // 完全无数据了
            fragment.mAdapter.setEmptyView(fragment.getDefaultEmptyView());
        } else {
            List<IndexEntity.BidListsBean.DataBean> list = bidListsBean.getData();
            if (list == null) {
                fragment.mAdapter.setEmptyView(fragment.getDefaultEmptyView());
            } else {
                int pageSize = bidListsBean.getPerPage();
                // s() gets true only for a full page. For example, 10 items with perPage 10 pass
                // true, and 9 pass false.
                fragment.mBinding.smartRefreshLayout.setEnableLoadMore(list.size() >= pageSize);
                // currentPage takes the server's value, not the requested one.
                fragment.mCurrentPage = bidListsBean.getCurrentPage();

                // Page 1 replaces the list; later pages append to it.
                if (fragment.mCurrentPage == 1) {
                    fragment.mBinding.smartRefreshLayout.finishRefresh();
                    if (fragment.mAdapter != null) {
                        fragment.mAdapter.setList(list);
                        fragment.mAdapter.setEmptyView(fragment.getDefaultEmptyView());
                    }
                } else {
                    fragment.mBinding.smartRefreshLayout.finishLoadMore();
                    if (fragment.mAdapter != null) {
                        fragment.mAdapter.addList(list);
                    }
                }
            }
        }

        List<IndexEntity.BannerListsBean> banners = entity.getBanner_lists();
        // A null or empty banner list leaves the banner as it was.
        if (banners != null && banners.size() > 0) {
            HomeHeaderView headerView = fragment.mHeaderView;
            NoOpItemClickListener listener = new NoOpItemClickListener();
            ViewHomeHeaderBinding headerBinding = headerView.binding;
            if (banners.size() == 0) {
                headerBinding.banner.setVisibility(View.GONE);
            } else {
                headerBinding.banner.setVisibility(View.VISIBLE);
                int size = banners.size();
                BannerImageListener imageListener = new BannerImageListener(headerView, banners, listener);
                Banner banner = headerBinding.banner;
                banner.populate(size, imageListener);
                // 重新开始自动轮播
                if (banner.autoPlay && !banner.pageViews.isEmpty()) {
                    boolean autoPlay = banner.autoPlay;
                    Handler handler = banner.handler;
                    // Any running playback is stopped first, and every pending message on the
                    // handler is cleared, so two play tasks are never queued at once.
                    if (autoPlay && banner.playing) {
                        banner.playing = false;
                        handler.removeCallbacksAndMessages(null);
                    }
                    banner.playing = true;
                    // The play task is created once and reused on later restarts.
                    if (banner.playTask == null) {
                        banner.playTask = new DispatchTask(banner);
                    }
                    handler.post(banner.playTask);
                }
            }
        }
    }
}
