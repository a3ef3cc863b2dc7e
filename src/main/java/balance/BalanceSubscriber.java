/*
 * Takes the balance response and fills the balance screen's bound views. The private and public
 * account sections are each shown with a formatted balance and frozen amount when present, and
 * hidden when absent. The total is written on every success. A failure only shows the server's
 * message as a toast.
 */
package balance;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.profile.balance.beans.BalanceBean;
import com.draletia.yiquantong.business.profile.balance.fragments.BalanceFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.text.NumberFormat;
import java.util.Locale;

import app.util.ToastUtils;

public final class BalanceSubscriber extends HttpSubscriber<BalanceBean> {
    public final BalanceFragment fragment;
    public BalanceSubscriber(BalanceFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(BalanceBean data) {
        // Amounts are formatted as currency for the China locale, so a value such as 1234.5 shows
        // with the yuan sign, grouping and two decimals.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.CHINA);

        BalanceBean.InnerBean privateInfo = data.getPrivateInfo();
        // A null section hides its whole block; GONE removes it from layout instead of leaving an
        // empty gap.
        if (privateInfo != null) {
            fragment.binding.layoutPrivate.setVisibility(View.VISIBLE);
            fragment.binding.tvPrivateBalance.setText(format.format(privateInfo.getBalance()));
            fragment.binding.tvPrivateFrozen.setText(format.format(privateInfo.getFrozenMoney()));
        } else {
            fragment.binding.layoutPrivate.setVisibility(View.GONE);
        }

        BalanceBean.InnerBean publicInfo = data.getPublicInfo();
        if (publicInfo != null) {
            fragment.binding.layoutPublic.setVisibility(View.VISIBLE);
            fragment.binding.tvPublicBalance.setText(format.format(publicInfo.getBalance()));
            fragment.binding.tvPublicFrozen.setText(format.format(publicInfo.getFrozenMoney()));
        } else {
            fragment.binding.layoutPublic.setVisibility(View.GONE);
        }

        // The total is written whichever sections are present.
        fragment.binding.tvTotalAmount.setText(format.format(data.getTotalAmount()));
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        // The error code is ignored, and no view is changed, so the screen keeps what it showed
        // before.
        ToastUtils.showDelayedMessage(errorMsg);
    }
}
