/*
 * Handles HTTP results for the public-account fragment, with the action code picking the reply
 * type. Code 0 receives a bank list and opens a single-choice dialog, and code 1 is the submit
 * reply. Any other code receives the user's authentication info and lays out the screen from it.
 * Failures in every mode show the server message as a delayed toast. On success it writes straight
 * into the fragment's fields and view binding.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.UserAuthenticateInfoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.event.RefreshEvent;
import app.util.ToastUtils;

public final class AccountPublicSubscriber extends HttpSubscriber {
    public final int action;
    public final AccountPublicFragment fragment;

    @Override
    public final void onFail(int i, String str) {
        // All three branches do the same thing; the split only mirrors the action codes that
        // onSuccess uses.
        switch (this.action) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                return;
            case 1:
                ToastUtils.showDelayedMessage(str);
                return;
            default:
                ToastUtils.showDelayedMessage(str);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.action) {
            case 0:
                ArrayList list = (ArrayList) obj;
                AccountPublicFragment accountPublicFragment = this.fragment;
                int defaultMode = AccountPublicFragment.defaultMode;
                // A null or empty list shows the empty-bank error instead of an empty dialog.
                if (list != null && list.size() > 0) {
                    // The fragment's selectedIndex preselects the current choice, and the dialog
                    // is kept in the fragment's chooseDialog field.
                    SingleChooseDialog newInstance = SingleChooseDialog.newInstance(list, accountPublicFragment.selectedIndex, true, false, false);
                    accountPublicFragment.chooseDialog = newInstance;
                    newInstance.showWithListener(accountPublicFragment.getChildFragmentManager(), new com.facebook.imagepipeline.cache.d(13, accountPublicFragment, list));
                } else {
                    ToastUtils.showErrorResDelayed(R.string.toast_bank_empty);
                }
                return;
            case 1:
                ToastUtils.showDelayedTip("\u63d0\u4ea4\u6210\u529f");
                // A RefreshEvent is posted on the default EventBus before this screen is popped,
                // so subscribers elsewhere can reload after the submit.
                EventBus.getDefault().post(new RefreshEvent());
                this.fragment.pop();
                return;
            default:
                AccountPublicFragment accountPublicFragment2 = this.fragment;
                UserAuthenticateInfoEntity userAuthenticateInfoEntity = (UserAuthenticateInfoEntity) obj;
                // A null entity leaves all fragment state untouched.
                if (userAuthenticateInfoEntity != null) {
                    accountPublicFragment2.commerceBean = userAuthenticateInfoEntity.getUserCommerce();
                    accountPublicFragment2.bankCardBean = userAuthenticateInfoEntity.getUserPublicBankCard();
                    // The card fields are read only when the response holds a public bank card.
                    if (accountPublicFragment2.bankCardBean != null) {
                        // accountType comes from the card's open count and bankLocked from its
                        // online-open flag; both keep their old values when the reply has no card.
                        accountPublicFragment2.accountType = accountPublicFragment2.bankCardBean.getOpenCnt();
                        accountPublicFragment2.bankLocked = accountPublicFragment2.bankCardBean.isOpenOnline();
                    }
                    // Field errors are rebuilt on each reply: the map is cleared, then filled with
                    // field name to reason from the bank-card fail reasons. A later entry with the
                    // same field name overwrites an earlier one.
                    accountPublicFragment2.errorMessages.clear();
                    UserAuthenticateInfoEntity.UserAuthenticateFailReasons userAuthenticateFailReasons = userAuthenticateInfoEntity.getUserAuthenticateFailReasons();
                    if (userAuthenticateFailReasons != null) {
                        List<UserAuthenticateInfoEntity.UserAuthenticateFailReasons.UserBankcardBean> user_bankcard = userAuthenticateFailReasons.getUser_bankcard();
                        if (user_bankcard != null && user_bankcard.size() > 0) {
                            for (UserAuthenticateInfoEntity.UserAuthenticateFailReasons.UserBankcardBean next : user_bankcard) {
                                accountPublicFragment2.errorMessages.put(next.getField_name(), next.getReason());
                            }
                        }
                    }
                    // In look mode, or when accountId is negative, the screen shows either the
                    // auth form or the result panel; otherwise fillForm fills the editable form.
                    if (accountPublicFragment2.lookMode || accountPublicFragment2.accountId < 0) {
                        UserAuthenticateInfoEntity.UserPublicBankCardBean userPublicBankCardBean = accountPublicFragment2.bankCardBean;
                        // The auth form is shown when there is no saved card with a positive id or
                        // when accountId is negative, and it prefills the account name from the
                        // commerce enterprise when present. Example: lookMode true, accountId 5
                        // and card id 0 takes this branch, while card id 7 takes the result panel.
                        if (userPublicBankCardBean == null || userPublicBankCardBean.getId() <= 0 || accountPublicFragment2.accountId < 0) {
                            accountPublicFragment2.binding.layoutAuth.setVisibility(View.VISIBLE);
                            accountPublicFragment2.binding.layoutResult.setVisibility(View.GONE);
                            if (accountPublicFragment2.commerceBean != null) {
                                accountPublicFragment2.binding.inputAccount.setText(accountPublicFragment2.commerceBean.getEnterprise());
                            }
                        } else {
                            accountPublicFragment2.binding.layoutResult.setVisibility(View.VISIBLE);
                            accountPublicFragment2.binding.layoutAuth.setVisibility(View.GONE);
                            accountPublicFragment2.binding.status.setText(accountPublicFragment2.bankCardBean.getStatusName());
                            // statusX picks the label style. 0 adds the edit action with
                            // color_686B72 text on shape_label_bg, and 1 uses white text on the
                            // 4477ff label, adding the edit action only when accountType is above
                            // 0. 2 adds the edit action and keeps the result panel visible, and 3
                            // uses color_686B72 text on the ccced5 label. Each of these four
                            // refreshes the photos, while any other value only sets the status
                            // name.
                            int statusX = accountPublicFragment2.bankCardBean.getStatusX();
                            if (statusX != 0) {
                                if (statusX != 1) {
                                    if (statusX != 2) {
                                        if (statusX == 3) {
                                            accountPublicFragment2.refreshPhotos();
                                            accountPublicFragment2.binding.status.setTextColor(accountPublicFragment2.getResources().getColor(R.color.color_686B72));
                                            accountPublicFragment2.binding.status.setBackgroundResource(R.drawable.shape_label_lt_ccced5_solid_corner_12px);
                                        }
                                    } else {
                                        accountPublicFragment2.setToolRightText("\u7f16\u8f91");
                                        accountPublicFragment2.binding.layoutResult.setVisibility(View.VISIBLE);
                                        accountPublicFragment2.refreshPhotos();
                                    }
                                } else {
                                    accountPublicFragment2.refreshPhotos();
                                    if (accountPublicFragment2.accountType > 0) {
                                        accountPublicFragment2.setToolRightText("\u7f16\u8f91");
                                    }
                                    accountPublicFragment2.binding.status.setTextColor(accountPublicFragment2.getResources().getColor(R.color.white));
                                    accountPublicFragment2.binding.status.setBackgroundResource(R.drawable.shape_label_4477ff_solid_corner_12px);
                                }
                            } else {
                                accountPublicFragment2.setToolRightText("\u7f16\u8f91");
                                accountPublicFragment2.binding.status.setTextColor(accountPublicFragment2.getResources().getColor(R.color.color_686B72));
                                accountPublicFragment2.binding.status.setBackgroundResource(R.drawable.shape_label_bg_solid_corner_12px);
                                accountPublicFragment2.refreshPhotos();
                            }
                        }
                    } else {
                        accountPublicFragment2.fillForm();
                    }
                }
                return;
        }
    }

    public AccountPublicSubscriber(AccountPublicFragment accountPublicFragment, FragmentActivity fragmentActivity, int i) {
        // The activity goes to HttpSubscriber; the action code fixes which branch of onSuccess and
        // onFail runs for this request.
        super(fragmentActivity);
        this.action = i;
        this.fragment = accountPublicFragment;
    }
}
