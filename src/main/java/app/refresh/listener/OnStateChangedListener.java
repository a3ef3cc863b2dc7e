package app.refresh.listener;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.refresh.ContentLayoutProvider;

/**
 * 刷新状态监听
 */
public interface OnStateChangedListener {
    /**
     * 状态监听
     */
    void onStateChanged(ContentLayoutProvider refreshLayout, RefreshState oldState, RefreshState newState);
}
