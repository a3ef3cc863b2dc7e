/*
 * Opens the next login-password screen from a row of PasswordFragment. A fresh Bundle carries
 * either a title or the signed-in phone into a new fragment, and UrlRouter starts that fragment on
 * the parent of PasswordFragment.
 */
package app.listeners2;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.business.profile.security.fragment.ChangePwdFragment;
import com.draletia.yiquantong.business.profile.security.fragment.PasswordFragment;
import com.draletia.yiquantong.business.profile.security.fragment.TakePwdFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import app.session.UserSession;

/**
 * Rows of the login password screen: 0 changes the password, 1 recovers a forgotten one for the
 * signed-in phone.
 */
public final class PasswordClickListener implements View.OnClickListener {
    public final PasswordFragment fragment;
    public final int type;

    public PasswordClickListener(PasswordFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Any type other than 0 takes the recovery path, so the value 1 is never checked for.
        switch (type) {
            case 0:
                bundle.putString("title", "修改登录密码");
                ChangePwdFragment changePwdFragment = new ChangePwdFragment();
                // The arguments are set before the fragment is started, so they are in place when
                // it is created.
                changePwdFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, changePwdFragment);
                return;
            default:
                // The phone is read from UserSession at click time, not when the screen was built.
                bundle.putString("phone", UserSession.getInstance().getPhone());
                TakePwdFragment takePwdFragment = new TakePwdFragment();
                takePwdFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, takePwdFragment);
        }
    }
}
