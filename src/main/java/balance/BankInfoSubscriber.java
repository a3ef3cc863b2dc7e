/*
 * Fills the bank-info page from the balance response. For each of the public and private accounts,
 * the card holder name and account number are shown when a card is attached, and that card block
 * is hidden otherwise. A failure only shows the server message.
 */
package balance;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.balance.beans.BalanceBean;
import com.draletia.yiquantong.business.profile.balance.fragments.BankInfoFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class BankInfoSubscriber extends HttpSubscriber<BalanceBean> {
    public final BankInfoFragment fragment;

    public BankInfoSubscriber(BankInfoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(BalanceBean data) {
        // The public and private blocks are independent, so their order has no effect on the
        // result.
        BalanceBean.InnerBean publicInfo = data.getPublicInfo();
        // When the whole public section is null, neither branch runs, so layoutPublicCard keeps
        // the visibility it already had instead of being hidden.
        if (publicInfo != null) {
            BalanceBean.BankCardInfoBean bankCardInfo = publicInfo.getBankCardInfo();
            if (bankCardInfo != null) {
                fragment.binding.layoutPublicCard.setVisibility(View.VISIBLE);
                fragment.binding.tvPublicAccountName.setText(bankCardInfo.getAccountName());
                fragment.binding.tvPublicAccountNumber.setText(bankCardInfo.getBankAccountNumber());
            } else {
                fragment.binding.layoutPublicCard.setVisibility(View.GONE);
            }
        }
        BalanceBean.InnerBean privateInfo = data.getPrivateInfo();
        // Same rule for the private section: only a present section with no card hides
        // layoutPrivateCard.
        if (privateInfo != null) {
            BalanceBean.BankCardInfoBean bankCardInfo = privateInfo.getBankCardInfo();
            if (bankCardInfo != null) {
                fragment.binding.layoutPrivateCard.setVisibility(View.VISIBLE);
                fragment.binding.tvPrivateAccountName.setText(bankCardInfo.getAccountName());
                fragment.binding.tvPrivateAccountNumber.setText(bankCardInfo.getBankAccountNumber());
            } else {
                fragment.binding.layoutPrivateCard.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        // The error code is ignored and no view is changed.
        ToastUtils.showDelayedMessage(errorMsg);
    }
}
