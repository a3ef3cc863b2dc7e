/*
 * Handles several HTTP results on the personal-info screen, selected by type. Type 2 fills the
 * screen from a UserBean. Type 3 shows the withdrawal phone. Type 1 passes an uploaded image's
 * path and URL to updateNickname. Type 0 only confirms a change. Any other type stores the agent
 * list and opens the agent dialog. Failures show the server message, except type 3, which stays
 * silent. On failure, type 0 also clears the agent text and shows the agent icon again, and the
 * agent-list type clears the fragment's requesting flag.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.text.TextUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.AgentEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.entities.WithDrawPhoneEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;

import app.glide.ImageLoader;
import app.session.UserSession;
import app.util.ToastUtils;

public final class PersonInfoUpdateSubscriber extends HttpSubscriber {

    // Selects which request this subscriber handles
    public final int type;

    public final PersonInfoFragment fragment;

    public PersonInfoUpdateSubscriber(PersonInfoFragment personInfoFragment, FragmentActivity fragmentActivity, int type) {
        super(fragmentActivity);
        this.type = type;
        this.fragment = personInfoFragment;
    }

    @Override
    public final void onFail(int code, String str) {
        int type = this.type;
        PersonInfoFragment personInfoFragment = this.fragment;
        switch (type) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                personInfoFragment.binding.tvAgent.setText("");
                // Shows the agent icon again, so the agent can be chosen again after a failed
                // change.
                personInfoFragment.binding.ivAgent.setVisibility(View.VISIBLE);
                break;
            case 1:
                ToastUtils.showDelayedMessage(str);
                break;
            case 2:
                ToastUtils.showDelayedMessage(str);
                break;
            case 3:
                // Type 3 fails without a message and leaves the withdrawal phone text as it was.
                break;
            default:
                ToastUtils.showDelayedMessage(str);
                // Cleared only on failure. The success branch for this type leaves requesting
                // untouched.
                personInfoFragment.requesting = false;
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int type = this.type;
        PersonInfoFragment personInfoFragment = this.fragment;
        switch (type) {
            case 0:
                ToastUtils.showDelayedTip("修改成功");
                return;
            case 1:
                UploadingImageEntity uploadingImageEntity = (UploadingImageEntity) obj;
                if (uploadingImageEntity != null) {
                    // The uploaded image's path and URL go to updateNickname. A null entity does
                    // nothing.
                    PersonInfoFragment.updateNickname(personInfoFragment, uploadingImageEntity.getImagePath(), uploadingImageEntity.getImageUrl());
                    return;
                }
                return;
            case 2:
                UserBean userBean = (UserBean) obj;
                if (userBean != null) {
                    ImageLoader.loadImageFromFragment(personInfoFragment, personInfoFragment.binding.ivAvatar, userBean.getUrlAvatar());
                    personInfoFragment.binding.tvNickname.setText(userBean.getNickname());
                    personInfoFragment.binding.tvAccount.setText(userBean.getName());
                    personInfoFragment.binding.tvPhone.setText(userBean.getPhone());
                    personInfoFragment.binding.tvBirthday.setText(userBean.getBirthday());
                    personInfoFragment.binding.tvStoreAccount.setText(userBean.getStoreAccount());
                    String sex = userBean.getSex();
                    personInfoFragment.binding.tvAgent.setText(userBean.getAgentName());
                    // Example: an empty agent name with isModify 0 shows the icon. Any agent name,
                    // or isModify 1, hides it.
                    personInfoFragment.binding.ivAgent.setVisibility(TextUtils.isEmpty(userBean.getAgentName()) && userBean.getIsModify() != 1 ? View.VISIBLE : View.GONE);
                    // The service fee row shows only when the session has no parent user.
                    personInfoFragment.binding.viewServiceFee.setVisibility(!UserSession.getInstance().hasParentUser() ? View.VISIBLE : View.GONE);
                    personInfoFragment.binding.tvAddress.setText(userBean.getUserUsualAddress());
                    // An empty sex shows the default text and leaves selectedSexIndex as it was.
                    if (TextUtils.isEmpty(sex)) {
                        personInfoFragment.binding.tvSex.setText(R.string.person_info_sex_default);
                    } else {
                        // "0" shows the default text and keeps selectedSexIndex. "1" shows man and
                        // sets index 0. Any other non-empty value shows woman and sets index 1.
                        boolean equals = "0".equals(sex);
                        boolean equals2 = "1".equals(sex);
                        personInfoFragment.binding.tvSex.setText(equals ? personInfoFragment.getString(R.string.person_info_sex_default) : equals2 ? personInfoFragment.getString(R.string.person_info_sex_man) : personInfoFragment.getString(R.string.person_info_sex_woman));
                        if (!equals) {
                            if (equals2) {
                                personInfoFragment.selectedSexIndex = 0;
                            } else {
                                personInfoFragment.selectedSexIndex = 1;
                            }
                        }
                    }
                    // Status 1, 2 and 3 each set their own pay-status text. Any other status
                    // leaves the previous text.
                    int status = userBean.getStatus();
                    if (status != 1) {
                        if (status != 2) {
                            if (status == 3) {
                                personInfoFragment.binding.tvPayStatus.setText("过期待缴");
                            }
                        } else {
                            personInfoFragment.binding.tvPayStatus.setText("待缴交");
                        }
                    } else {
                        personInfoFragment.binding.tvPayStatus.setText("已缴交");
                    }
                    personInfoFragment.binding.tvDeadline.setText(userBean.getDeadline());
                    // auditState 0 shows the audit state name. -1, 1 and 2 fall through to the
                    // site province name. Any other value returns and leaves tvSite unchanged.
                    int auditState = userBean.getAuditState();
                    if (auditState != -1) {
                        if (auditState != 0) {
                            if (auditState != 1 && auditState != 2) {
                                return;
                            }
                        } else {
                            personInfoFragment.binding.tvSite.setText(userBean.getAuditStateName());
                            return;
                        }
                    }
                    personInfoFragment.binding.tvSite.setText(userBean.getSiteProvinceName());
                    return;
                }
                return;
            case 3:
                String bind_phone = ((WithDrawPhoneEntity) obj).getBind_phone();
                if (TextUtils.isEmpty(bind_phone)) {
                    personInfoFragment.binding.tvWithdrawPhone.setText("未绑定");
                    return;
                } else {
                    personInfoFragment.binding.tvWithdrawPhone.setText(bind_phone);
                    // Only a bound phone is stored as the view's tag. The unbound case sets no
                    // tag, so a tag from an earlier bound result stays.
                    personInfoFragment.binding.tvWithdrawPhone.setTag(bind_phone);
                    return;
                }
            default:
                AgentEntity agentEntity = (AgentEntity) obj;
                // The list is replaced before showAgentDialog runs, so the dialog works on this
                // response's agents.
                personInfoFragment.agentList = (ArrayList) agentEntity.getBusinessAgentUserList();
                personInfoFragment.showAgentDialog();
                return;
        }
    }
}
