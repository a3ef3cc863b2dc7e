/*
 * Confirm-dialog callback that, on the positive button, opens a verification screen on the parent
 * of the bind-target search fragment. It opens the company flow when commerceAuth is true and the
 * personal real-name flow otherwise. UserStatusSubscriber sets that flag from the user's service
 * status.
 */
package app.document.bind;

import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.RealNameAuthFragmentStep1;
import com.draletia.yiquantong.business.workspace.document.fragments.SearchBindTargetFragment;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;

import app.callback2.ConfirmCallback;

public final class AuthNavigateListener implements ConfirmCallback {
    public final boolean commerceAuth;
    public final SearchBindTargetFragment fragment;
    public final int mode;

    public AuthNavigateListener(SearchBindTargetFragment fragment, boolean commerceAuth, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.commerceAuth = commerceAuth;
    }

    @Override
    public void positive() {
        // Each screen receives the application's cached string for its own user-centre key,
        // commerce or personal, as its argument.
        if (commerceAuth) {
            UrlRouter.startFragmentOnParent(fragment, CompanyAuthRecordFragment.newInstance(BaseApplication.instance.getCachedString("yiquantong://view/user_center/user_commerce")));
        } else {
            UrlRouter.startFragmentOnParent(fragment, RealNameAuthFragmentStep1.newInstance(BaseApplication.instance.getCachedString("yiquantong://view/user_center/user_personal")));
        }
    }

    @Override
    public void negative() {

    }
}
