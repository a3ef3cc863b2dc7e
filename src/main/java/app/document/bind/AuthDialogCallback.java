/*
 * Sends the user to an authentication page after they confirm one of two dialogs on the
 * choose-target page. positive opens the company page when isCompany is true and the real-name
 * page otherwise, building each page from a string read through BaseApplication's getCachedString.
 * negative does nothing. UserCheckSubscriber.checkUserStatus builds these callbacks with type 0
 * for the not-yet-authenticated dialog and type 1 for the failed-review dialog.
 */
package app.document.bind;

import app.callback2.ConfirmCallback;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.RealNameAuthFragmentStep1;
import com.draletia.yiquantong.business.workspace.document.fragments.ChooseBindTargetFragment;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;

/**
 * “选择绑定目标”页面中用户认证相关对话框的回调。
 * <p>
 * 用户确认后，根据 {@code isCompany} 跳转到企业认证页或实名认证页。
 */
public final class AuthDialogCallback implements ConfirmCallback {

    /**
     * 类型标识符。
     * <ul>
     *     <li>0: “未进行用户认证”对话框。</li>
     *     <li>1: “认证审核失败”对话框。</li>
     * </ul>
     */
    public final int type;
    /** 对宿主 {@link ChooseBindTargetFragment} 的引用。 */
    public final ChooseBindTargetFragment fragment;
    /** 为真时跳转企业认证页，否则跳转实名认证页。 */
    public final boolean isCompany;

    /**
     * The caller decides isCompany. UserCheckSubscriber sets it to serviceStatus != -1 for type 0
     * and to serviceStatus != 2 for type 1.
     */
    public AuthDialogCallback(ChooseBindTargetFragment fragment, boolean isCompany, int type) {
        this.type = type;
        this.fragment = fragment;
        this.isCompany = isCompany;
    }

    @Override
    public final void positive() {
        // Type 0 and every other value make the same choice on isCompany. For example, type 1 with
        // isCompany false still opens the real-name page.
        switch (type) {
            // 用户在“未进行用户认证”对话框上点击“立即认证”
            case 0: {
                BaseApplication app = BaseApplication.instance;
                if (isCompany) {
                    // 跳转到企业认证。
                    UrlRouter.startFragmentOnParent(fragment, CompanyAuthRecordFragment.newInstance(app.getCachedString("yiquantong://view/user_center/user_commerce")));
                } else {
                    // 跳转到实名认证。
                    UrlRouter.startFragmentOnParent(fragment, RealNameAuthFragmentStep1.newInstance(app.getCachedString("yiquantong://view/user_center/user_personal")));
                }
                break;
            }
            // 用户在“认证审核失败”对话框上点击“知道了”
            default: {

                if (isCompany) {
                    // 跳转到企业认证。
                    UrlRouter.startFragmentOnParent(fragment, CompanyAuthRecordFragment.newInstance(BaseApplication.instance.getCachedString("yiquantong://view/user_center/user_commerce")));
                } else {
                    // 跳转到实名认证。
                    UrlRouter.startFragmentOnParent(fragment, RealNameAuthFragmentStep1.newInstance(BaseApplication.instance.getCachedString("yiquantong://view/user_center/user_personal")));
                }

                break;
            }
        }
    }

    /**
     * The negative button has no effect for any type.
     */
    @Override
    public final void negative() {

    }
}
