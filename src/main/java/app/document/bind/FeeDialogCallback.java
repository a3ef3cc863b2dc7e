/*
 * Handles the confirm button of dialogs shown from the choose-target page. Type 0, the annual-fee
 * notice raised by UserCheckSubscriber, opens ChoosePayFeeFragment created with false. Type 1, the
 * under-review notice, and any other value do nothing.
 */
package app.document.bind;

import app.callback2.ConfirmCallback;
import com.draletia.yiquantong.business.profile.other.fragments.ChoosePayFeeFragment;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.constant.UrlRouter;

/**
 * “选择绑定目标”页面中专用的对话框回调。
 * <p>
 * 该类根据其内部的 {@code type} 标识符，处理不同对话框的确认点击。
 */
public final class FeeDialogCallback implements ConfirmCallback {
    /**
     * 类型标识符。
     * <ul>
     *     <li>0: “年服务费”提示对话框，确认后跳转到缴费页面。</li>
     *     <li>1: “审核中”提示对话框，确认后不做处理。</li>
     * </ul>
     */
    public final int type;
    /** 对宿主 {@link ChooseBindTargetFragment} 的引用。 */
    public final ChooseBindTargetFragment fragment;

    public FeeDialogCallback(ChooseBindTargetFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void positive() {
        // There is no default branch, so positive is a no-op for every type except 0.
        switch (type) {
            case 0: {
                ChoosePayFeeFragment page = ChoosePayFeeFragment.newInstance(false);
                // 跳转到年费缴纳界面
                UrlRouter.startFragmentOnParent(fragment, page);
                break;
            }

        }

    }

    /**
     * Cancel does nothing for every type.
     */
    @Override
    public final void negative() {

    }
}
