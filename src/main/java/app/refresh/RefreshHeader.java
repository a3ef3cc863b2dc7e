/*
 * Contract for a pull-to-refresh header view. The header is initialized with the content layout
 * provider, and is then told of drag movement, release, animation start and finish, and changes
 * between RefreshState values. It also accepts primary colors and reports its view and spinner
 * style.
 */
package app.refresh;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.refresh.listener.OnStateChangedListener;

import ui.mode.ViewMode;

public interface RefreshHeader extends OnStateChangedListener {

    void onInitialized(ContentLayoutProvider spinner, int mHeaderHeight, int height);

    boolean onReleased(int height, boolean releaseDragging);

    void onMoving(float inov, int offset, int height, boolean needDragging, int releaseHeight);

    int onStartAnimator(ContentLayoutProvider spinner, boolean selfDragging);

    void onFinish(ContentLayoutProvider spinner, int selfStartActionHeight, int selfEndActionHeight);

    void onStateChanged(RefreshState oldState, int headerHeight, int footerHeight);

    void setPrimaryColors(int... colors);

    ViewMode getSpinnerStyle();

    View getView();
}
