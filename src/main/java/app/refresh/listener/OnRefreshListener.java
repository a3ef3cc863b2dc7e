package app.refresh.listener;

import app.refresh.ContentLayoutProvider;

/**
 * 刷新
 */
public interface OnRefreshListener {
    /**
     * 刷新
     */
    void onRefresh(ContentLayoutProvider refreshLayout);
}
