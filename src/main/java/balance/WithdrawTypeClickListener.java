/*
 * Opens the withdraw page from the balance screen with the forPublic flag fixed at construction,
 * so each instance always opens the same mode.
 */
package balance;

import android.view.View;

import com.draletia.yiquantong.business.profile.balance.fragments.BalanceFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.WithDrawFragment;
import com.draletia.yiquantong.constant.UrlRouter;

public final class WithdrawTypeClickListener implements View.OnClickListener {

    public final BalanceFragment fragment;
    /**
     * Passed unchanged to WithDrawFragment.newInstance on every tap.
     */
    public final boolean forPublic;
    public WithdrawTypeClickListener(BalanceFragment fragment, boolean forPublic) {
        this.fragment = fragment;
        this.forPublic = forPublic;
    }
    @Override
    public final void onClick(View v) {
        UrlRouter.start(fragment, WithDrawFragment.newInstance(forPublic));
    }
}
