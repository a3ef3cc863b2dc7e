/*
 * Handles clicks for many screens with one listener: the kind given at construction selects one of
 * 30 branches, and the target is cast to the type that branch expects. Branches close an activity
 * or dismiss a dialog, call a static action on the target fragment's class, flip an agreement
 * checkbox, validate a form before submitting, or build a new fragment with an argument bundle and
 * start it. A kind paired with a target of the wrong type throws ClassCastException at click time,
 * not at construction.
 */
package app.callbacks2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.business.activitys.PrivacyPolicyActivity;
import com.draletia.yiquantong.business.activitys.ProtocolGuideActivity;
import com.draletia.yiquantong.business.dialogs.CheckCodeDialog;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.ElectronicSignatureDialog;
import com.draletia.yiquantong.business.dialogs.ExampleDialogFragment;
import com.draletia.yiquantong.business.dialogs.YBCityPickerDialog;
import com.draletia.yiquantong.business.fragments.CheckAgreementSubscriber;
import com.draletia.yiquantong.business.fragments.CheckAgreementSubscriber2;
import com.draletia.yiquantong.business.fragments.EmptyFragment;
import com.draletia.yiquantong.business.fragments.HomeFragment;
import com.draletia.yiquantong.business.fragments.LoginFragment;
import com.draletia.yiquantong.business.fragments.MessageFragment;
import com.draletia.yiquantong.business.fragments.RegisterFragment;
import com.draletia.yiquantong.business.fragments.SignatureFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.ForceCancellationApplyFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.SpecialCancellationApplyFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.SpecialCancellationResultFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AddressDetailFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AddressEditFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AddressRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyIntroduceEditFragment;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyIntroduceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.EstablishAccountResultFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonIntroduceEditFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonIntroduceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ProtocolServiceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.SettingFragment;
import com.draletia.yiquantong.business.profile.other.fragments.StaffEditFragmentMultiFragment;
import com.draletia.yiquantong.business.profile.other.fragments.TicketTaxApplyFragment;
import com.draletia.yiquantong.business.profile.other.fragments.UnBindPayPhoneFragment;
import com.draletia.yiquantong.business.profile.other.fragments.UserNameFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeeRatePayFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeeScopeFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceScopeResultFragment;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.exception.UploadFailException;

import app.session.UserSession;
import app.cancellation.ActionCallback;
import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 28 have their own cases and every other value,
     * negatives included, falls to the default.
     */
    public final int kind;
    /**
     * Declared as Object; its real type must match kind, because each branch casts without
     * checking.
     */
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            // Kinds 0 and 1 finish an activity, and kinds 2 to 6 dismiss a dialog.
            case 0: {
                PrivacyPolicyActivity privacyPolicyActivity = (PrivacyPolicyActivity) this.target;
                privacyPolicyActivity.finish();
                return;
            }
             case 1: {
                ProtocolGuideActivity protocolGuideActivity = (ProtocolGuideActivity) this.target;
                protocolGuideActivity.finish();
                return;
             }
             case 2: {
                CheckCodeDialog checkCodeDialog = (CheckCodeDialog) this.target;
                checkCodeDialog.dismiss();
                return;
             }
             case 3: {
                DateChooseDialog dateChooseDialog = (DateChooseDialog) this.target;
                dateChooseDialog.dismiss();
                return;
             }
             case 4: {
                ElectronicSignatureDialog electronicSignatureDialog = (ElectronicSignatureDialog) this.target;
                electronicSignatureDialog.dismiss();
                return;
             }
             case 5: {
                ExampleDialogFragment exampleDialogFragment = (ExampleDialogFragment) this.target;
                exampleDialogFragment.dismiss();
                return;
             }
             case 6: {
                YBCityPickerDialog yBCityPickerDialog = (YBCityPickerDialog) this.target;
                yBCityPickerDialog.dismiss();
                return;
             }
             // Kinds 7, 11, 12, 14, 19, 21, 22 and 24 to 28 only pass the cast target to a static
             // method on its own class.
             case 7:
                EmptyFragment.requestVersionInfo((EmptyFragment) this.target);
                return;
             case 8: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                // The message screen requires a logged-in session; without one, the login fragment
                // is started on the parent instead.
                if(!UserSession.getInstance().isLoggedIn()) {
                    UrlRouter.startFragmentOnParent(homeFragment,LoginFragment.newInstance());
                    return;
                }
                UrlRouter.startFragmentOnParent(homeFragment,new MessageFragment());
            return;
             }
             case 9: {
                // Kinds 9 and 10 receive the agreement subscriber, not the fragment, and reach the
                // fragment through its field.
                LoginFragment loginFragment = ((CheckAgreementSubscriber2)this.target).fragment;
                loginFragment.binding.checkbox.setChecked(!loginFragment.binding.checkbox.isChecked());
                // After the checkbox flips, the login button is refreshed with updateLoginButton.
                loginFragment.updateLoginButton();
                 return;
             }
             case 10: {
                RegisterFragment registerFragment = ((CheckAgreementSubscriber)this.target).fragment;
                registerFragment.binding.checkbox.setChecked(!registerFragment.binding.checkbox.isChecked());
                // The register fragment's submit state is refreshed after the flip, through its
                // static helper.
                RegisterFragment.updateSubmitState(registerFragment);
                return;
             }
             case 11:
                SignatureFragment.uploadSignature((SignatureFragment) this.target);
                return;
             case 12:
                ForceCancellationApplyFragment.submitOrDownload((ForceCancellationApplyFragment) this.target);
                return;
             case 13: {
                SpecialCancellationApplyFragment specialCancellationApplyFragment = (SpecialCancellationApplyFragment) this.target;
                // Checks run only when showDelay is 1; any other value confirms straight away.
                if(specialCancellationApplyFragment.infoBean.getShowDelay() == 1) {
                    // Choosing 否 skips the material checks; for any other choice, images are
                    // checked before the reason.
                    if(specialCancellationApplyFragment.binding.cbChoose.getCheckedText().equals("否")) {
                        specialCancellationApplyFragment.confirmCancellation();
                        return;
                    } else if(specialCancellationApplyFragment.binding.uploadImg.checkImagesValid()) {
                        // Example: another option chosen, valid images but an empty reason: the
                        // reason toast appears and nothing is submitted.
                        if(!TextUtils.isEmpty(specialCancellationApplyFragment.binding.waitReason.getText())) {
                            specialCancellationApplyFragment.confirmCancellation();
                            return;
                        } else {
                            ToastUtils.showDelayedMessage("您还未填写未开票延后付款原因~");
                            return;
                        }
                    } else {
                        ToastUtils.showDelayedMessage("您还未提交补充材料~");
                        return;
                    }
                } else {
                    specialCancellationApplyFragment.confirmCancellation();
                    return;
                }
             }
             case 14:
                SpecialCancellationResultFragment.loadContract((SpecialCancellationResultFragment) this.target);
                return;
             case 15: {
                AddressDetailFragment addressDetailFragment = (AddressDetailFragment) this.target;
                // The detail's recordId is passed under "id"; case 16 puts null under the same key
                // to open the editor without a record.
                String str = addressDetailFragment.recordId;
                AddressEditFragment addressEditFragment = new AddressEditFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id" , str);
                addressEditFragment.setArguments(bundle);
                 addressDetailFragment.start(addressEditFragment);
                return;
             }
             case 16: {
                AddressRecordFragment addressRecordFragment = (AddressRecordFragment) this.target;
                AddressEditFragment addressEditFragment2 = new AddressEditFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("id" , null);
                addressEditFragment2.setArguments(bundle2);
                addressRecordFragment.start(addressEditFragment2);
                return;
             }
             case 17: {
                CompanyIntroduceFragment companyIntroduceFragment = (CompanyIntroduceFragment) this.target;
                // Kinds 17 and 20 and the default branch start their editor on the parent through
                // UrlRouter, with an empty argument bundle.
                Bundle bundle3 = new Bundle();
                CompanyIntroduceEditFragment companyIntroduceEditFragment = new CompanyIntroduceEditFragment();
                companyIntroduceEditFragment.setArguments(bundle3);
                UrlRouter.startFragmentOnParent(companyIntroduceFragment,companyIntroduceEditFragment) ;
                 return;
             }
             case 18: {
                EstablishAccountResultFragment establishAccountResultFragment = (EstablishAccountResultFragment) this.target;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                alertDialogBuilder.title  = "提示";
                alertDialogBuilder.content = "您确定要修改网点信息吗？修改后将重新分配预编号信息。";
                // The confirmation dialog hands its callback to an ActionCallback built from the
                // fragment and 12; this branch itself changes nothing.
                alertDialogBuilder.callback = new ActionCallback(establishAccountResultFragment, 12);
                alertDialogBuilder.show(establishAccountResultFragment.getChildFragmentManager());
                return;
             }
             case 19:
                PersonIntroduceEditFragment.submit((PersonIntroduceEditFragment) this.target);
                return;
             case 20: {
                PersonIntroduceFragment personIntroduceFragment = (PersonIntroduceFragment) this.target;
                Bundle bundle4 = new Bundle();
                PersonIntroduceEditFragment personIntroduceEditFragment = new PersonIntroduceEditFragment();
                personIntroduceEditFragment.setArguments(bundle4);
                UrlRouter.startFragmentOnParent(personIntroduceFragment,personIntroduceEditFragment);
                return;
             }
             case 21:
                ProtocolServiceFragment.requestServiceInfo((ProtocolServiceFragment) this.target);
                return;
             case 22:
                SettingFragment.logout((SettingFragment) this.target);
                return;
             case 23: {
                StaffEditFragmentMultiFragment staffEditFragmentMultiFragment = (StaffEditFragmentMultiFragment) this.target;

                // Checks run in order: each ID image's validateUpload can throw
                // UploadFailException, whose message becomes the toast, and the avatar is checked
                // only after all three pass.
                try {
                    staffEditFragmentMultiFragment.binding.imgIdPositive.validateUpload();
                    staffEditFragmentMultiFragment.binding.imgIdNegative.validateUpload();
                    staffEditFragmentMultiFragment.binding.imgIdHand.validateUpload();
                    // submit runs only when the avatar check passes; otherwise the user is asked
                    // to wait for uploads to finish.
                    if(staffEditFragmentMultiFragment.binding.uploadAvatar.checkImagesValid()) {
                        staffEditFragmentMultiFragment.submit();
                        return;
                    }
                    ToastUtils.showDelayedMessage("请等待图片上传完成");
                    return;
                } catch (UploadFailException e) {
                    ToastUtils.showDelayedMessage(e.getMessage());
                    return;
                }
             }
             case 24:
                TicketTaxApplyFragment.refreshData((TicketTaxApplyFragment) this.target);
                return;
             case 25:
                UnBindPayPhoneFragment.submitUnbind((UnBindPayPhoneFragment) this.target);
                return;
             case 26:
                UserNameFragment.submitUserName((UserNameFragment) this.target);
                return;
             case 27:
                YearServiceFeeRatePayFragment.submitPay((YearServiceFeeRatePayFragment) this.target);
                return;
             case 28:
                YearServiceFeeScopeFragment.loadScopeData((YearServiceFeeScopeFragment) this.target);
                return;
            // Serves every kind outside 0 to 28 and always treats the target as a
            // YearServiceScopeResultFragment.
            default: {
                YearServiceScopeResultFragment yearServiceScopeResultFragment = (YearServiceScopeResultFragment) this.target;
                Bundle bundle5 = new Bundle();
                YearServiceFeeScopeFragment yearServiceFeeScopeFragment = new YearServiceFeeScopeFragment();
                yearServiceFeeScopeFragment.setArguments(bundle5);
                UrlRouter.startFragmentOnParent(yearServiceScopeResultFragment, yearServiceFeeScopeFragment);
            }
        }
    }
}
