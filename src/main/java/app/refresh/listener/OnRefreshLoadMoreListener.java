package app.refresh.listener;

/**
 * 刷新、加载更多
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
