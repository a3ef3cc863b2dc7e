package app.refresh.listener;

import app.refresh.ContentLayoutProvider;

/**
 * 加载更多
 */
public interface OnLoadMoreListener {
    /**
     * 加载更多
     */
    void onLoadMore(ContentLayoutProvider refreshLayout);
}
