/*
 * Serves the withdraw page as two callbacks. When the account-type selector changes, it shows the
 * balance of the chosen account. When a phone code is confirmed, it sends the bind request for the
 * bank account on screen and routes the result to WithdrawSubscriber in mode 1.
 */
package balance;

import com.draletia.yiquantong.business.profile.balance.fragments.WithDrawFragment;
import com.draletia.yiquantong.business.requests.RequestHelper;

import app.callback2.CodeConfirmListener;
import app.callback3.AreaPickListener;
import app.network.client.LoadingTransformers;

public final class WithdrawActionHandler implements AreaPickListener, CodeConfirmListener {
    public final WithDrawFragment fragment;
    public WithdrawActionHandler(WithDrawFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onItemChecked() {
        // Only the two exact tags are acted on; any other tag leaves the shown balance unchanged.
        if ("对私账户".equals(fragment.binding.formType.getCheckedTextTag())) {
            fragment.showBalance(fragment.privateAccount);
        } else if ("对公账户".equals(fragment.binding.formType.getCheckedTextTag())) {
            fragment.showBalance(fragment.publicAccount);
        }
    }

    @Override
    public final void onConfirm(String code, String materialNo) {
        WithDrawFragment f = fragment;
        // The account number is read back from the displayed bank info, so that view must already
        // hold it when the code is confirmed.
        String accountNumber = fragment.binding.tvBankInfo.getText();
        // Mode 1 makes success show a tip and call loadBalance, and failure reopen the code dialog
        // for the same account.
        RequestHelper.bindAllinpayPhone(code, materialNo, accountNumber)
                .compose(LoadingTransformers.create(f.getActivity(), true))
                .compose(f.bindToLifecycle())
                .subscribe(new WithdrawSubscriber(f, f.getActivity(), 1));
    }
}
