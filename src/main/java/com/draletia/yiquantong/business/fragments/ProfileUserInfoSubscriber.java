/*
 * Handles the user info response for ProfileFragment. A non-null UserBean is stored in
 * UserSession. A change in authentication status is saved to SharedPreferences and announced with
 * NamedEvent(0) on the default EventBus. The header is then filled: avatar, nickname, company,
 * three money amounts and the authentication label. It ends with loadMenu. A failed request or a
 * null body leaves the screen unchanged.
 */
package com.draletia.yiquantong.business.fragments;

import android.text.TextUtils;
import com.draletia.yiquantong.business.widget.CircleImageView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.text.NumberFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import app.event.NamedEvent;
import app.glide.ImageLoader;
import app.session.UserSession;
import app.util.SpUtils;

public final class ProfileUserInfoSubscriber extends HttpSubscriber {
    public final ProfileFragment fragment;

    public ProfileUserInfoSubscriber(ProfileFragment profileFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = profileFragment;
    }

    @Override
    public final void onFail(int i6, String str) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // Set to the balance on every branch below; it holds the balance for the amount fields.
        double d6;
        UserBean userBean = (UserBean) obj;
        if (userBean != null) {
            UserSession.getInstance().setUser(userBean);
            // Persist and broadcast a changed authentication status
            if (SpUtils.getPrefs().getInt("last_authenticate_status", 0) != userBean.getAuthenticateStatus()) {
                int authenticateStatus = userBean.getAuthenticateStatus();
                // A fresh editor is stored in the shared SpUtils.editor field; apply() writes in
                // the background without blocking this callback.
                SpUtils.editor = SpUtils.getPrefs().edit();
                SpUtils.editor.putInt("last_authenticate_status", authenticateStatus);
                SpUtils.editor.apply();
                EventBus.getDefault().post(new NamedEvent(0));
            }
            double balance = userBean.getBalance();
            double frozenMoney = userBean.getFrozenMoney();
            ProfileFragment profileFragment = this.fragment;
            // The company line below reads this field, while avatar and nickname come from
            // profileFragment.userManager.
            profileFragment.user = userBean;
            UserBean userBean2 = profileFragment.userManager.getUser();
            String str = null;
            // The avatar reloads only when the manager's avatar URL differs from shownAvatarUrl, so
            // repeated refreshes do not reload the same image. TextUtils.equals treats two nulls
            // as equal.
            boolean equals = TextUtils.equals(userBean2 == null ? null : userBean2.getUrlAvatar(), profileFragment.shownAvatarUrl);
            CircleImageView imageView = profileFragment.binding.civLogo;
            if (!equals) {
                UserBean userBean3 = profileFragment.userManager.getUser();
                if (userBean3 == null) {
                    d6 = balance;
                    str = null;
                } else {
                    str = userBean3.getUrlAvatar();
                    d6 = balance;
                }
                // The URL is recorded before loading, even when it is null, so the next refresh
                // with the same URL skips the load.
                profileFragment.shownAvatarUrl = str;
                ImageLoader.loadImageFromFragment(profileFragment, imageView, str);
            } else {
                d6 = balance;
            }
            TextView textView = profileFragment.binding.tvName;
            UserBean userBean4 = profileFragment.userManager.getUser();
            textView.setText(userBean4 != null ? userBean4.getNickname() : null);
            // The company line is hidden first, so a refresh with an empty enterprise name hides a
            // previously shown name.
            profileFragment.binding.tvCompany.setVisibility(View.GONE);
            UserBean userBean5 = profileFragment.user;
            if (userBean5 != null) {
                String enterpriseName = userBean5.getEnterpriseName();
                if (!TextUtils.isEmpty(enterpriseName)) {
                    profileFragment.binding.tvCompany.setVisibility(View.VISIBLE);
                    profileFragment.binding.tvCompany.setText(enterpriseName);
                }
            }
            // Chinese-locale currency format with at least two decimals. For example, balance
            // 1200.5 and frozen 300 give a total of 1500.5, shown as 1,500.50 after the currency
            // sign.
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.CHINA);
            currencyInstance.setMinimumFractionDigits(2);
            // The total is the sum of the available balance and the frozen amount; the next two
            // fields show each part alone.
            profileFragment.binding.tvTotalAmount.setText(currencyInstance.format(d6 + frozenMoney));
            profileFragment.binding.tvReceiveAmount.setText(currencyInstance.format(d6));
            profileFragment.binding.tvWaitAmount.setText(currencyInstance.format(frozenMoney));
            int authenticateStatus2 = userBean.getAuthenticateStatus();
            // ProfileMenuAdapter reads authStatus and reAuthStatus to mark expired authentication, so
            // both must be set before loadMenu() runs.
            profileFragment.authStatus = authenticateStatus2;
            profileFragment.reAuthStatus = userBean.getReAuthStatus();
            // Statuses 1 to 4 each set a label, colour and right-hand icon; any other value leaves
            // the label as it was.
            if (authenticateStatus2 == 1) {
                profileFragment.binding.tvAuth.setText("已认证");
                profileFragment.binding.tvAuth.setTextColor(profileFragment.getResources().getColor(R.color.color_4477ff));
                // Only the authenticated state has a right-hand icon; the other three clear all
                // compound drawables.
                profileFragment.binding.tvAuth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_attestation, 0);
            } else if (authenticateStatus2 == 2) {
                profileFragment.binding.tvAuth.setText("去认证");
                profileFragment.binding.tvAuth.setTextColor(profileFragment.getResources().getColor(R.color.black));
                profileFragment.binding.tvAuth.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (authenticateStatus2 == 3) {
                profileFragment.binding.tvAuth.setText("审核失败");
                profileFragment.binding.tvAuth.setTextColor(profileFragment.getResources().getColor(R.color.color_ff4444));
                profileFragment.binding.tvAuth.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (authenticateStatus2 == 4) {
                profileFragment.binding.tvAuth.setText("审核中");
                profileFragment.binding.tvAuth.setTextColor(profileFragment.getResources().getColor(R.color.black));
                profileFragment.binding.tvAuth.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // The menu is loaded last, after authStatus and reAuthStatus are set, so its rows see
            // the current statuses.
            profileFragment.loadMenu();
        }
    }
}
