/*
 * Handles the results of HTTP requests made by AccountPrivateFragment. The mode given to the
 * constructor decides which response the callbacks expect. Mode 0 expects a list of choices to
 * show in a single-choice dialog, mode 1 a submission acknowledgement, and any other value the
 * user's authentication info. For the info response, it writes the commerce data, the public bank
 * card and the per-field fail reasons into the fragment, then either fills the editable form or
 * draws a read-only status view. The fragment's fields are read and written directly, and every
 * failure shows the server message as a toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.UserAuthenticateInfoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.event.RefreshEvent;
import app.util.ToastUtils;

public final class AccountPrivateSubscriber extends HttpSubscriber {
    /**
     * Set once at construction, so one instance serves one request type and must be created with
     * the mode that matches the call it is attached to.
     */
    public final int mode;
    public final AccountPrivateFragment fragment;

    public AccountPrivateSubscriber(AccountPrivateFragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        switch (mode) {
            case 0: {
                // A null or empty list takes the toast branch instead of opening an empty dialog,
                // and a payload that is not an ArrayList throws ClassCastException here.
                ArrayList list = (ArrayList) data;
                if (list != null && list.size() > 0) {
                    // The dialog is kept on the fragment so other code can reach it, and
                    // fragment.selectedPosition preselects the previous choice.
                    fragment.chooseDialog = SingleChooseDialog.newInstance(list, fragment.selectedPosition, true, false, false);
                    fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(), new com.facebook.imagepipeline.cache.d(12, fragment, list));
                } else {
                    ToastUtils.showErrorResDelayed(R.string.toast_bank_empty);
                }
                return;
            }
            case 1: {
                ToastUtils.showDelayedTip("提交成功");
                // RefreshEvent goes out on the default EventBus before pop, so other subscribers
                // can reload after the submission, and pop then closes this page.
                EventBus.getDefault().post(new RefreshEvent());
                fragment.pop();
                return;
            }
            default: {
                UserAuthenticateInfoEntity entity = (UserAuthenticateInfoEntity) data;
                if (entity != null) {
                    fragment.commerceInfo = entity.getUserCommerce();
                    fragment.publicBankCard = entity.getUserPublicBankCard();
                    // The fragment's map is cleared in place, so reasons from an earlier load are
                    // dropped even when the new response carries none.
                    HashMap failReasons = fragment.errorMessages;
                    failReasons.clear();
                    UserAuthenticateInfoEntity.UserAuthenticateFailReasons userAuthenticateFailReasons = entity.getUserAuthenticateFailReasons();
                    if (userAuthenticateFailReasons != null) {
                        List<UserAuthenticateInfoEntity.UserAuthenticateFailReasons.UserBankcardBean> user_bankcard = userAuthenticateFailReasons.getUser_bankcard();
                        if (user_bankcard != null && user_bankcard.size() > 0) {
                            // field name -> reason the review failed
                            for (UserAuthenticateInfoEntity.UserAuthenticateFailReasons.UserBankcardBean bean : user_bankcard) {
                                // If a field name appears twice, the later reason in list order
                                // overwrites the earlier one.
                                failReasons.put(bean.getField_name(), bean.getReason());
                            }
                        }
                    }
                    // Outside look mode the form is filled and none of the status styling below
                    // runs.
                    if (!fragment.lookMode) {
                        fragment.fillForm();
                    } else {
                        UserAuthenticateInfoEntity.UserPublicBankCardBean bankCard = fragment.publicBankCard;
                        // A card counts as present only with a positive id. A null card or an id
                        // of 0 shows the no-card layout with the bound mobile number instead.
                        if (bankCard != null && bankCard.getId() > 0) {
                            fragment.binding.layoutBankCard.setVisibility(View.VISIBLE);
                            fragment.binding.layoutNoBankCard.setVisibility(View.GONE);
                            fragment.binding.tvStatus.setText(fragment.publicBankCard.getStatusName());
                            int statusX = fragment.publicBankCard.getStatusX();
                            // statusX picks the styling. 0 gives a grey label on the default
                            // background plus the edit action, 1 a white label on blue, 2 the edit
                            // action with the label left unstyled, and 3 a grey label on a light
                            // background. Any other value keeps the status text but fills no
                            // read-only info.
                            if (statusX != 0) {
                                if (statusX != 1) {
                                    if (statusX != 2) {
                                        if (statusX == 3) {
                                            fragment.fillReadOnlyInfo();
                                            fragment.binding.tvStatus.setTextColor(fragment.getResources().getColor(R.color.color_686B72));
                                            fragment.binding.tvStatus.setBackgroundResource(R.drawable.shape_label_lt_ccced5_solid_corner_12px);
                                        }
                                    } else {
                                        // The edit action is added only when isLog is 0, and only
                                        // for statuses 0 and 2.
                                        if (fragment.isLog == 0) {
                                            fragment.setToolRightText("编辑");
                                        }
                                        fragment.binding.layoutBankCard.setVisibility(View.VISIBLE);
                                        fragment.binding.layoutNoBankCard.setVisibility(View.GONE);
                                        fragment.fillReadOnlyInfo();
                                    }
                                } else {
                                    fragment.fillReadOnlyInfo();
                                    fragment.binding.tvStatus.setTextColor(fragment.getResources().getColor(R.color.white));
                                    fragment.binding.tvStatus.setBackgroundResource(R.drawable.shape_label_4477ff_solid_corner_12px);
                                }
                            } else {
                                if (fragment.isLog == 0) {
                                    fragment.setToolRightText("编辑");
                                }
                                fragment.binding.tvStatus.setTextColor(fragment.getResources().getColor(R.color.color_686B72));
                                fragment.binding.tvStatus.setBackgroundResource(R.drawable.shape_label_bg_solid_corner_12px);
                                fragment.fillReadOnlyInfo();
                            }
                        } else {
                            fragment.binding.layoutNoBankCard.setVisibility(View.VISIBLE);
                            fragment.binding.layoutBankCard.setVisibility(View.GONE);
                            UserAuthenticateInfoEntity.UserCommerceBean commerce = fragment.commerceInfo;
                            if (commerce != null) {
                                fragment.binding.tvBindMobile.setText(commerce.getBindMobile());
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onFail(int errorCode, String message) {
        switch (mode) {
            case 0: {
                ToastUtils.showDelayedMessage(message);
                return;
            }
            case 1: {
                ToastUtils.showDelayedMessage(message);
                return;
            }
            default: {
                ToastUtils.showDelayedMessage(message);
            }
        }
    }
}
