/*
 * Handles the confirm button of the dialogs that UserCheckSubscriber opens on failure codes 400
 * and 40044.
 */
package app.document.bind;

import app.callback2.ConfirmCallback;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;

/**
 * {@link UserCheckSubscriber} 请求失败时弹出的提示对话框的回调。
 * <p>
 * {@code type} 为 0 时，确认后重新执行该列表项的请求；其他类型不做处理。
 */
public final class RetryDialogCallback implements ConfirmCallback {

    /** 回调的类型标识符。 */
    public final int type;
    /** 引用发起请求的Subscriber，以便在需要时重试。 */
    public final UserCheckSubscriber subscriber;

    public RetryDialogCallback(UserCheckSubscriber subscriber, int type) {
        this.type = type;
        this.subscriber = subscriber;
    }

    @Override
    public final void positive() {
        // Type 0 comes from code 400 and calls applyTarget again with the failed subscriber's
        // fragment, index and view. Type 1 comes from code 40044 and does nothing here.
        switch (type) {
            case 0: {
                // 使用Subscriber中保存的位置和视图重新执行请求。
                ChooseBindTargetFragment.applyTarget(subscriber.fragment, subscriber.index, subscriber.view);
                break;
            }
        }
    }

    @Override
    public final void negative() {
        // 用户点击“取消”，不执行任何操作。
    }

}
