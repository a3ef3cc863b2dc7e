/*
 * Routes taps on the personal info screen by mode. Some modes open option or confirmation dialogs
 * on the fragment's child fragment manager. Others push an editing or list fragment onto the
 * parent, passing values read from the screen's current text. Dialog results come back through
 * PersonInfoAvatarCallback or PersonInfoCallback, each built with its own mode, so the mode
 * numbers used here must match the ones those callbacks switch on.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.profile.security.fragment.ModifyPhoneFragment;
import com.draletia.yiquantong.business.profile.site.fragments.AreaChangeListFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import helper.BundleUtil;

import app.callback2.AlertDialogBuilder;

import java.util.ArrayList;

public final class PersonInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final PersonInfoFragment fragment;

    public PersonInfoClickListener(PersonInfoFragment personInfoFragment, int mode) {
        this.mode = mode;
        this.fragment = personInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // avatar source options
                ArrayList list = new ArrayList<>();
                // The item order fixes the index the callback receives: take photo, choose image,
                // cancel.
                list.add(new TakePhotoItem());
                list.add(new ChooseImageItem());
                list.add(new CancelItem());
                SingleChooseDialog.newInstance(list, 0, false, false, true)
                        .showWithListener(fragment.getChildFragmentManager(), new PersonInfoAvatarCallback(fragment, 0));
                break;
            }
            case 1: {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                alertDialogBuilder.title = "提示";
                alertDialogBuilder.content = "您确定要注销当前账号吗？";
                // The result of this dialog goes to PersonInfoAvatarCallback with mode 3, which is
                // distinct from the mode 0 used for the avatar options.
                alertDialogBuilder.callback = new PersonInfoAvatarCallback(fragment, 3);
                alertDialogBuilder.show(fragment.getChildFragmentManager());
                break;
            }
            case 2: {
                AboutUsFragment aboutUsFragment = new AboutUsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", "协议");
                // The agreement screen is opened without its own title bar.
                bundle.putBoolean("needTitleBar", false);
                aboutUsFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, aboutUsFragment);
                break;
            }
            case 3: {
                // The nickname shown on screen is trimmed and passed under the key "nickname".
                Bundle bundle = BundleUtil.ofString("nickname", fragment.binding.tvNickname.getText().toString().trim());
                NicknameFragment nicknameFragment = new NicknameFragment();
                nicknameFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, nicknameFragment);
                break;
            }
            case 4: {
                // Opens only when the account row is not GONE (8). The account text is sent under
                // the same "nickname" key that mode 3 uses.
                if (fragment.binding.viewAccount.getVisibility() != 8) {
                    Bundle bundle = BundleUtil.ofString("nickname", fragment.binding.tvAccount.getText().toString().trim());
                    UserNameFragment userNameFragment = new UserNameFragment();
                    userNameFragment.setArguments(bundle);
                    UrlRouter.startFragmentOnParent(fragment, userNameFragment);
                }
                break;
            }
            case 5: {
                (fragment.singleChooseDialog = SingleChooseDialog.newInstance(fragment.sexItems, fragment.selectedSexIndex, false, false, false))
                        .showWithListener(fragment.getChildFragmentManager(), new PersonInfoCallback(fragment, 0));
                break;
            }
            case 6: {
                (fragment.dateChooseDialog = DateChooseDialog.newInstanceAt(2, fragment.birthdayMillis))
                        .showDialog(fragment.getChildFragmentManager(), new PersonInfoCallback(fragment, 1));
                break;
            }
            case 7: {
                // Unlike the nickname paths, the phone text is passed untrimmed.
                Bundle bundle = BundleUtil.ofString("phone", fragment.binding.tvPhone.getText().toString());
                ModifyPhoneFragment modifyPhoneFragment = new ModifyPhoneFragment();
                modifyPhoneFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, modifyPhoneFragment);
                break;
            }
            case 8: {
                UrlRouter.startFragmentOnParent(fragment, new AddressRecordFragment());
                break;
            }
            case 9: {
                PersonInfoFragment.chooseAgent(fragment);
                break;
            }
            case 10: {
                UrlRouter.startFragmentOnParent(fragment, PayServiceRecordFragment.newInstance("年服务费"));
                break;
            }
            default: {
                // Any unlisted mode opens the area change list with an empty argument bundle.
                Bundle bundle = new Bundle();
                AreaChangeListFragment areaChangeListFragment = new AreaChangeListFragment();
                areaChangeListFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, areaChangeListFragment);
                break;
            }
        }
    }
}
