/*
 * Stores the private and public account sections from the balance response on the withdraw page
 * and sets up the account-type selector from them. With both accounts, the selector starts on the
 * type the page was opened for and stays switchable. With only one, it is fixed to that one.
 */
package balance;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.balance.beans.BalanceBean;
import com.draletia.yiquantong.business.profile.balance.fragments.WithDrawFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class WithdrawBalanceSubscriber extends HttpSubscriber<BalanceBean> {

    public final WithDrawFragment fragment;
    public WithdrawBalanceSubscriber(WithDrawFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(BalanceBean data) {
        fragment.privateAccount = data.getPrivateInfo();
        fragment.publicAccount = data.getPublicInfo();

        // When both are present, isPublic picks the first item; for example, a page opened with
        // isPublic true starts on 对公账户.
        if (fragment.privateAccount != null && fragment.publicAccount != null) {
            if (fragment.isPublic) {
                fragment.binding.formType.setCheckItem("对公账户");
            } else {
                fragment.binding.formType.setCheckItem("对私账户");
            }
            fragment.binding.formType.setEnabled(true);
        } else {
            // If both are null, this first branch runs, selecting 对公账户 and disabling the selector.
            if (fragment.privateAccount == null) {
                fragment.binding.formType.setCheckItem("对公账户");
                fragment.binding.formType.setEnabled(false);
            } else if (fragment.publicAccount == null) {
                fragment.binding.formType.setCheckItem("对私账户");
                fragment.binding.formType.setEnabled(false);
            }
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        ToastUtils.showDelayedMessage(errorMsg);
    }
}
