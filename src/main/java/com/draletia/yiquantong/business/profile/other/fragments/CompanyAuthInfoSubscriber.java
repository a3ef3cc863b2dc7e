/*
 * Handles the response that loads the user's authentication info for CompanyAuthFragmentStep1 and
 * drives the fragment's state from it. It stores the personal and commerce records, the lock flag
 * and a map of per-field failure reasons on the fragment. In look mode it then chooses between the
 * form and a result panel based on the commerce record's status; outside look mode it only shows
 * the form errors. A failure shows the server message as a toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.CompanyAuthDTO;
import com.draletia.yiquantong.business.entities.UserAuthenticateInfoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.Collection;
import java.util.List;

import app.util.ToastUtils;

public final class CompanyAuthInfoSubscriber extends HttpSubscriber {
    public final CompanyAuthFragmentStep1 fragment;
    public CompanyAuthInfoSubscriber(CompanyAuthFragmentStep1 fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;

    }

    @Override
    public void onSuccess(Object data) {
        // The response is cast to CompanyAuthDTO and used through its UserAuthenticateInfoEntity
        // type.
        UserAuthenticateInfoEntity userAuthenticateInfoEntity = (CompanyAuthDTO) data;
        // submitLocked is updated only when a commerce record is present; otherwise it keeps the
        // value it already had on the fragment.
        if(userAuthenticateInfoEntity.getUserCommerce() != null){
            fragment.submitLocked = userAuthenticateInfoEntity.getUserCommerce().isLocked();
        }
        fragment.personalInfo = userAuthenticateInfoEntity.getUserPersonal();
        fragment.commerceInfo = userAuthenticateInfoEntity.getUserCommerce();
        // The reasons are rebuilt on each response, keyed by field name, so showFormErrors and the
        // rejected-status toast see only this response's reasons.
        fragment.errorMessages.clear();
        UserAuthenticateInfoEntity.UserAuthenticateFailReasons userAuthenticateFailReasons = userAuthenticateInfoEntity.getUserAuthenticateFailReasons();
        if (userAuthenticateFailReasons != null) {
            List<UserAuthenticateInfoEntity.UserAuthenticateFailReasons.UserCommerceBean> user_commerce = userAuthenticateFailReasons.getUser_commerce();
            if (user_commerce != null && user_commerce.size() > 0) {
                for (UserAuthenticateInfoEntity.UserAuthenticateFailReasons.UserCommerceBean bean : user_commerce) {
                    fragment.errorMessages.put(bean.getField_name(), bean.getReason());
                }
            }
        }
        if (fragment.lookMode) {
            //查看模式
            if (fragment.commerceInfo == null || fragment.commerceInfo.getId() == 0) {
                fragment.binding.layoutAuth.setVisibility(View.VISIBLE);
                fragment.binding.layoutResult.setVisibility(View.GONE);
                fragment.setToolRightText("");
                fragment.showFormErrors();
            } else {
                fragment.binding.tvCompany.setText(fragment.commerceInfo.getEnterprise());
                fragment.binding.tvAddress.setText(fragment.commerceInfo.getAddress());

                fragment.binding.tvUser.setText(fragment.commerceInfo.getLegalPerson());
                fragment.binding.tvPhone.setText(fragment.commerceInfo.getContactNumber());
                // Any status other than 0 to 3 leaves the two layouts and the badge unchanged, and
                // only the four text fields above are filled in.
                switch (fragment.commerceInfo.getStatus()) {
                    case 0:
                        fragment.binding.layoutAuth.setVisibility(View.GONE);
                        // The update action is offered only when no authId was passed in and the
                        // submission is not locked. The same test repeats for each status.
                        if (TextUtils.isEmpty(fragment.authId) && !fragment.submitLocked) {
                            fragment.setToolRightText("更新认证");
                        }
                        fragment.ocrDone = false;
                        fragment.binding.layoutResult.setVisibility(View.VISIBLE);
                        fragment.binding.tvAuthResult.setText(fragment.commerceInfo.getStatusName());
                        fragment.binding.tvAuthResult.setBackgroundResource(R.drawable.shape_label_orange_solid_corner_12px);
                        fragment.showResultFields();
                        break;
                    case 1:
                    case 3:
                        fragment.binding.layoutAuth.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(fragment.authId) && !fragment.submitLocked) {
                            fragment.setToolRightText("更新认证");
                        }
                        fragment.ocrDone = false;
                        fragment.binding.layoutResult.setVisibility(View.VISIBLE);
                        fragment.binding.tvAuthResult.setText(fragment.commerceInfo.getStatusName());
                        // Statuses 1 and 3 share this layout and differ only in the badge
                        // background.
                        if (fragment.commerceInfo.getStatus() == 3) {
                            fragment.binding.tvAuthResult.setBackgroundResource(R.drawable.shape_label_lt_ccced5_solid_corner_12px);
                        } else {
                            fragment.binding.tvAuthResult.setBackgroundResource(R.drawable.shape_label_lt_4477ff_solid_corner_12px);
                        }
                        fragment.showResultFields();
                        break;
                    case 2:
                        if (TextUtils.isEmpty(fragment.authId) && !fragment.submitLocked) {
                            fragment.setToolRightText("更新认证");
                        }
                        fragment.binding.tvAuthResult.setText(fragment.commerceInfo.getStatusName());
                        fragment.binding.tvAuthResult.setBackgroundResource(R.drawable.shape_label_red_solid_corner_12px);
                        // Joins every failure reason with commas and then strips the trailing one,
                        // so reasons A and B are toasted as "A,B". With no reasons, no toast is
                        // shown.
                        Collection<String> values = fragment.errorMessages.values();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String value : values) {
                            stringBuilder.append(value).append(",");
                        }
                        if (stringBuilder.length() > 0) {
                            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
                            ToastUtils.showDelayedMessage(stringBuilder.toString());
                        }
                        fragment.binding.layoutResult.setVisibility(View.VISIBLE);
                        fragment.binding.layoutAuth.setVisibility(View.GONE);
                        fragment.showResultFields();
                        break;
                }
            }
        } else {
            // Outside look mode the fragment stays on the form, and only the failure reasons
            // gathered above are applied.
            fragment.showFormErrors();
        }
    }

    @Override
    public void onFail(int errorCode, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }
}
