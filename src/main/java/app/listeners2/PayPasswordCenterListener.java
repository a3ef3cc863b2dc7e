/*
 * Opens one of three payment-password screens when a view is clicked, each pushed on top of the
 * hosting PayPasswordCenterFragment through UrlRouter.startFragmentOnParent. The int type fixed at
 * construction picks the branch: 0 leads to the first step of the forgot-password flow, and any
 * other value chooses between changing and setting the password by checking the host's
 * forgot-password text.
 */
package app.listeners2;

import android.os.Bundle;
import android.view.View;

import helper.BundleUtil;
import app.session.UserSession;
import com.draletia.yiquantong.business.profile.security.fragment.ChangePayPwdFragment;
import com.draletia.yiquantong.business.profile.security.fragment.PayPasswordCenterFragment;
import com.draletia.yiquantong.business.profile.security.fragment.PayPwdSettingFragment;
import com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep1Fragment;
import com.draletia.yiquantong.constant.UrlRouter;

public final class PayPasswordCenterListener implements View.OnClickListener{

    public final PayPasswordCenterFragment fragment;
    public final int type;

    public PayPasswordCenterListener(PayPasswordCenterFragment fragment,int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Type 0 passes the session's current phone number and a title through a bundle built from
        // alternating key and value arguments.
        switch (type){
            case 0:
                // Static field read; loads the fragment class
                int iTmp = PayPasswordCenterFragment.CLASS_INIT;
                Bundle bundle = BundleUtil.createBundle(
                        "phone", UserSession.getInstance().getPhone(),
                        "title","忘记支付密码"
                );
                TakePayPwdStep1Fragment step1Fragment = new TakePayPwdStep1Fragment();
                step1Fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment,step1Fragment);
                break;
            default:
                // The visibility of the forgot-password text is the test used here. When it is
                // visible, ChangePayPwdFragment opens with an empty argument bundle, and the
                // return keeps the setting screen from also opening.
                if (fragment.mBinding.tvPayPwdForget.getVisibility()== View.VISIBLE){
                    Bundle bundlePayPwd = new Bundle();
                    ChangePayPwdFragment changePayPwdFragment = new ChangePayPwdFragment();
                    changePayPwdFragment.setArguments(bundlePayPwd);
                    UrlRouter.startFragmentOnParent(fragment,changePayPwdFragment);
                    return;
                }
                // This is reached only when the forgot-password text is hidden, and the setting
                // screen gets just a title argument.
                PayPwdSettingFragment setFragment = new PayPwdSettingFragment();
                Bundle setBundle = new Bundle();
                setBundle.putString("title","设置支付密码");
                setFragment.setArguments(setBundle);
                UrlRouter.startFragmentOnParent(fragment,setFragment);
                break;
        }
    }
}
