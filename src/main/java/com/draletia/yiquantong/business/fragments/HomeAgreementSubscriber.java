/*
 * Handles a home-screen HTTP response in one of two modes chosen by a type code given at
 * construction. Type 0 only shows the server message on failure and ignores success. Every other
 * type expects a UserBean. It stores the user in UserSession and, unless
 * BaseApplication.instance.initialized is set, picks the first matching step in priority order:
 * two agreement screens, the fee agreement request, the visit reminder for users with a parent
 * user, then the authentication, service-fee and e-signature dialogs, falling back to
 * HomeFragment.checkSupplementNotice. A failure in this mode also goes to checkSupplementNotice.
 */
package com.draletia.yiquantong.business.fragments;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.profile.other.TaxAgentAgreementInfoFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import auth.AuthDialogListener;
import app.session.UserSession;
import app.callback2.AlertDialogBuilder;
import app.util.DateUtils2;
import app.util.SpUtils;
import app.util.ToastUtils;

public final class HomeAgreementSubscriber extends HttpSubscriber {
    /**
     * 0 selects the message-only mode, and any other value selects the user-refresh chain in
     * onSuccess.
     */
    public final int type;
    public final HomeFragment fragment;

    public HomeAgreementSubscriber(HomeFragment homeFragment, FragmentActivity fragmentActivity, int i6) {
        super(fragmentActivity);
        this.type = i6;
        this.fragment = homeFragment;
    }

    @Override
    public final void onFail(int i6, String str) {
        switch (this.type) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                return;
            default:
                int i7 = HomeFragment.INITIAL_PAGE;
                // In the user-refresh mode a failed request still continues with
                // checkSupplementNotice, the same step the success chain falls back to when
                // nothing else applies.
                this.fragment.checkSupplementNotice();
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        boolean z5;
        switch (this.type) {
            case 0:
                return;
            default:
                // A null body stops here, so neither the session nor any prompt is touched.
                UserBean userBean = (UserBean) obj;
                if (userBean != null) {
                    UserSession userSession = UserSession.getInstance();
                    // The user is stored first because the agreement checks below read it back
                    // through userSession.getUser() rather than from userBean.
                    userSession.setUser(userBean);
                    // The whole prompt chain runs only while this application flag is false;
                    // otherwise the refreshed user is stored and nothing is shown.
                    if (!BaseApplication.instance.initialized) {
                        UserBean user = userSession.getUser();
                        // Tax agency agreement status 3 has the highest priority and opens the
                        // agreement info screen with that agreement's info bean.
                        if (user != null && user.getTaxAgencyAgreementStatus() == 3) {
                            z5 = true;
                        } else {
                            z5 = false;
                        }
                        HomeFragment homeFragment = this.fragment;
                        if (z5) {
                            UserBean user2 = userSession.getUser();
                            // The first boolean is true here and false for the bill warning
                            // agreement below, and that is the only argument that differs between
                            // the two screens.
                            HomeFragment.attachFragment(homeFragment, TaxAgentAgreementInfoFragment.newInstance(user2 != null ? user2.getAgentAgreementInfoBean() : null, true, false));
                            return;
                        }
                        UserBean user3 = userSession.getUser();
                        // Agency bill warning agreement status 3 is checked only when the tax
                        // agency agreement did not match.
                        if (user3 != null && user3.getAgencyBillWarnAgreementStatus() == 3) {
                            z5 = true;
                        } else {
                            z5 = false;
                        }
                        if (z5) {
                            UserBean user4 = userSession.getUser();
                            HomeFragment.attachFragment(homeFragment, TaxAgentAgreementInfoFragment.newInstance(user4 != null ? user4.getAgencyBillWarnAgreementInfo() : null, false, false));
                            return;
                        }
                        UserBean user5 = userSession.getUser();
                        // IsShowFeeAgreement == 1 hands off to HomeFragment.requestFeeAgreement,
                        // and no dialog in this method is shown.
                        if (user5 != null && user5.getIsShowFeeAgreement() == 1) {
                            z5 = true;
                        } else {
                            z5 = false;
                        }
                        if (z5) {
                            HomeFragment.requestFeeAgreement(homeFragment);
                        } else if (userSession.hasParentUser()) {
                            int i6 = HomeFragment.INITIAL_PAGE;
                            homeFragment.loadVisitRemind();
                        } else {
                            int i7 = HomeFragment.INITIAL_PAGE;
                            homeFragment.getClass();
                            // Each prompt below is shown at most once per day
                            if (userBean.getAuthenticateStatus() == 2) {
                                String string = SpUtils.getString("lastShowTimeAuth", "");
                                // An empty stored date means the prompt was never shown; a date
                                // that isToday accepts skips the dialog and goes to
                                // checkSupplementNotice.
                                if (!TextUtils.isEmpty(string) && DateUtils2.isToday(string)) {
                                    homeFragment.checkSupplementNotice();
                                    return;
                                }
                                // Today's date is saved before the dialog opens, so the prompt
                                // counts as shown even if the user dismisses it at once.
                                SpUtils.putString("lastShowTimeAuth", DateUtils2.formatDate(System.currentTimeMillis()));
                                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                                alertDialogBuilder.title = "认证";
                                alertDialogBuilder.content = "您还未进行用户认证，是否立即前往认证";
                                alertDialogBuilder.cancelable = false;
                                alertDialogBuilder.callback = new AuthDialogListener(homeFragment, userBean, 3);
                                // The shown dialog is kept in homeFragment.dialog, and each later
                                // dialog in this chain is stored in the same field.
                                homeFragment.dialog = alertDialogBuilder.show(homeFragment.getChildFragmentManager());
                                return;
                            }
                            // Authentication status 2 returned above, so this branch handles users
                            // whose status is not 1.
                            if (userBean.getStatus() != 1) {
                                // With last record status 2 or 3 the method returns without a
                                // dialog and without calling checkSupplementNotice.
                                if (userBean.getLastRecordStatus() != 2 && userBean.getLastRecordStatus() != 3) {
                                    String string2 = SpUtils.getString("lastShowTimeFee", "");
                                    if (!TextUtils.isEmpty(string2) && DateUtils2.isToday(string2)) {
                                        homeFragment.checkSupplementNotice();
                                        return;
                                    }
                                    SpUtils.putString("lastShowTimeFee", DateUtils2.formatDate(System.currentTimeMillis()));
                                    String str2 = "您的平台服务费已到期，\n为避免影响您的使用，请及时续费";
                                    // Status 2 replaces the default expiry message. For example, a
                                    // virtual balance of 300.0 is formatted through %1$s as
                                    // "300.0" inside the region-change message, and a balance of 0
                                    // gives the unpaid-fee message.
                                    if (userBean.getStatus() == 2) {
                                        if (userBean.getVirtualBalance() > 0.0d) {
                                            str2 = String.format("区域变更成功，您之前已缴交年服务费%1$s元，需要转移至当前落户区域，请尽快前往操作", Double.valueOf(userBean.getVirtualBalance()));
                                        } else {
                                            str2 = "您还未缴交平台服务费，\n为避免影响您的使用，请及时缴费";
                                        }
                                    }
                                    AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder();
                                    alertDialogBuilder2.title = "年服务费";
                                    alertDialogBuilder2.cancelable = false;
                                    alertDialogBuilder2.content = str2;
                                    // Code 0 here and 1 in the e-signature dialog give
                                    // HomeDialogCallback its two distinct modes.
                                    alertDialogBuilder2.callback = new HomeDialogCallback(homeFragment, 0);
                                    homeFragment.dialog = alertDialogBuilder2.show(homeFragment.getChildFragmentManager());
                                    return;
                                }
                                return;
                            }
                            // Reached only with status 1; the e-signature prompt needs
                            // authentication status 1, IsGetAnXinAccount not 1, and business
                            // identity 2.
                            if (userBean.getAuthenticateStatus() == 1 && userBean.getIsGetAnXinAccount() != 1 && userBean.getBusinessIdentity() == 2) {
                                String string3 = SpUtils.getString("lastShowTimeSign", "");
                                if (!TextUtils.isEmpty(string3) && DateUtils2.isToday(string3)) {
                                    homeFragment.checkSupplementNotice();
                                    return;
                                }
                                SpUtils.putString("lastShowTimeSign", DateUtils2.formatDate(System.currentTimeMillis()));
                                AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder();
                                alertDialogBuilder3.title = "安心签";
                                alertDialogBuilder3.content = "您还未领取电子签章，立即领取？";
                                alertDialogBuilder3.cancelable = false;
                                alertDialogBuilder3.callback = new HomeDialogCallback(homeFragment, 1);
                                homeFragment.dialog = alertDialogBuilder3.show(homeFragment.getChildFragmentManager());
                                return;
                            }
                            // With no dialog due, the chain ends at the supplement notice check.
                            homeFragment.checkSupplementNotice();
                            return;
                        }
                    }
                }
                return;
        }
    }
}
