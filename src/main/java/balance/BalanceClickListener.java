/*
 * Handles taps on the balance screen by opening a follow-up page chosen by the action code fixed
 * at construction. Code 0 opens the bank-card info page, code 1 opens the withdraw page created
 * with flag true, and any other value opens it with flag false.
 */
package balance;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.business.profile.balance.fragments.BalanceFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.BankInfoFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.WithDrawFragment;
import com.draletia.yiquantong.constant.UrlRouter;

public final class BalanceClickListener implements View.OnClickListener {
    public final int action;
    public final BalanceFragment fragment;
    public BalanceClickListener(BalanceFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                // The bank-info page is given an empty Bundle as its arguments rather than none.
                Bundle bundle = new Bundle();
                BankInfoFragment bankInfoFragment = new BankInfoFragment();
                bankInfoFragment.setArguments(bundle);
                UrlRouter.start(fragment, bankInfoFragment);
                break;
            case 1:
                UrlRouter.start(fragment, WithDrawFragment.newInstance(true));
                break;
            // Every code other than 0 and 1 lands here, so an unexpected code opens the withdraw
            // page with flag false.
            default:
                UrlRouter.start(fragment, WithDrawFragment.newInstance(false));
                break;
        }
    }
}
