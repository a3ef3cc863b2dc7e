/*
 * Routes callbacks from several callback interfaces (confirm dialogs, file downloads, runtime
 * permissions, picture selection and recording) to fragment and view actions. The integer kind
 * given at construction chooses the action. Each method switches on kind and casts target to the
 * one type that branch expects, so a kind paired with a target of another type throws
 * ClassCastException when that callback fires. One instance serves one screen action: kind 19, for
 * example, either sends or rolls back a StaffSubAccountFragment status change through positive and
 * negative. For a kind it has no case for, a method either does nothing or runs its switch's
 * default branch.
 */
package app.cancellation;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationResultV1Fragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationResultV2Fragment;
import com.draletia.yiquantong.business.profile.other.AuthorizedDelegationFragment;
import com.draletia.yiquantong.business.profile.other.MerchantUserAgreementInfoFragment;
import com.draletia.yiquantong.business.profile.other.TaxAgentAgreementInfoFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AccountPublicFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AddressDetailFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AgentFeePaymentListFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AuthorizationStatementFragment;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyIntroduceEditFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ElectronicSignatureRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.EstablishAccountCenterFragment;
import com.draletia.yiquantong.business.profile.other.fragments.EstablishAccountFragment;
import com.draletia.yiquantong.business.profile.other.fragments.EstablishAccountResultFragment;
import com.draletia.yiquantong.business.profile.other.fragments.OnlinePayApplyFragment;
import com.draletia.yiquantong.business.profile.other.fragments.OnlinePayRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonInfoFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ProtocolServiceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.StaffSubAccountFragment;
import com.draletia.yiquantong.business.profile.other.fragments.UnBindPayPhoneFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ViewInvoiceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.OnlinePayApplySubscriber;
import com.draletia.yiquantong.business.profile.other.fragments.OnlinePayRecordSubscriber;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyIntroduceOptionListener;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyImageSelectListener;
import com.draletia.yiquantong.business.profile.other.fragments.PersonInfoCallback;
import com.draletia.yiquantong.business.profile.other.fragments.PersonInfoAvatarCallback;
import com.draletia.yiquantong.business.profile.other.fragments.AgentFeeImagePickCallback;
import com.draletia.yiquantong.business.profile.security.fragment.ModifyPhoneFragment;
import com.draletia.yiquantong.business.profile.site.fragments.AreaChangeFragment;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.business.widget.SingleImageView;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicDetailFragment;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicUploadFragment;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandDetailFragment;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.RxSupportFragment;

import permission.PermissionCallback;
import permission.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.attachment.RecordCallback;
import app.callback2.ConfirmCallback;
import app.callback2.FragmentHttpSubscriber;
import app.callback3.ChoiceCallback;
import app.callback3.SingleImageCallback;
import app.listeners2.VerifyCodeSubscriber;
import app.network.DownloadListener2;
import app.network.FileOpener;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;
import helper.BundleUtil;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber;
import com.draletia.yiquantong.constant.UrlRouter;
import academic.upload.listeners.VoiceRecorderCallback;

public final class ActionCallback implements ConfirmCallback, DownloadListener2, PermissionCallback, OnResultCallbackListener, RecordCallback {
    /**
     * Picks the branch in every switch below. Values with no case fall to each method's default:
     * in positive that deletes a brand, and in onDownloadSuccess it opens a file from a
     * ViewInvoiceFragment.
     */
    public final int kind;
    /**
     * The object each branch casts to its expected type. Some kinds hold a subscriber or listener
     * instead and reach the fragment through its fragment or target field, as kinds 11, 13, 15, 22
     * and 23 in positive and every permission kind do.
     */
    public final Object target;

    public ActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDownloadFailed(String str) {
        // Shows str through ToastUtils.showDelayedMessage whatever the kind, so the cases behave
        // the same. No file is opened on failure.
        switch (this.kind) {
            case 2:
                ToastUtils.showDelayedMessage(str);
                return;
            case 3:
                ToastUtils.showDelayedMessage(str);
                return;
            case 4:
                ToastUtils.showDelayedMessage(str);
                return;
            case 18:
                ToastUtils.showDelayedMessage(str);
                return;
            default:
                ToastUtils.showDelayedMessage(str);
                return;
        }

    }

    @Override
    public final void onDownloadSuccess(String str) {
        // Kinds 2, 3, 4 and 18 name the fragment whose host activity opens the downloaded file,
        // and any other kind expects a ViewInvoiceFragment. The path str is wrapped in a File and
        // handed to FileOpener together with that activity.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                FileOpener.openFile(AuthorizedDelegationFragment.getHostActivity((AuthorizedDelegationFragment) obj), new File(str));
                return;
            case 3:
                FileOpener.openFile(MerchantUserAgreementInfoFragment.getHostActivity((MerchantUserAgreementInfoFragment) obj), new File(str));
                return;
            case 4:
                FileOpener.openFile(TaxAgentAgreementInfoFragment.getHostActivity((TaxAgentAgreementInfoFragment) obj), new File(str));
                return;
            case 18:
                FileOpener.openFile(ProtocolServiceFragment.getHostActivity((ProtocolServiceFragment) obj), new File(str));
                return;
            default:
                FileOpener.openFile(ViewInvoiceFragment.getHostActivity((ViewInvoiceFragment) obj), new File(str));
                return;
        }
    }

    /**
     * Progress updates are ignored for every kind.
     */
    @Override
    public final void onProgress() {
    }

    @Override
    public final void onRecordingChanged(boolean z) {
        // Ignores both z and kind. Any recording change replays a click on the SingleImageView's
        // uploadImageView through the view's own clickListener, so target must be a
        // SingleImageView.
        Object obj = this.target;
        ((SingleImageView) obj).clickListener.onClick(((SingleImageView) obj).uploadImageView);
    }

    @Override
    public final void positive() {
        // Confirm action of a dialog, chosen by kind. Kinds 6 and 21 return without doing
        // anything.
        switch (this.kind) {
            case 0:
                CancellationResultV1Fragment cancellationResultV1Fragment = (CancellationResultV1Fragment) this.target;
                // TextUtils.isEmpty is true for both null and "", so the result is reloaded only
                // once an applyId exists. Otherwise the confirm has no effect.
                if (!TextUtils.isEmpty(cancellationResultV1Fragment.applyId)) {
                    CancellationResultV1Fragment.loadResult(cancellationResultV1Fragment);
                    return;
                }
                return;
            case 1:
                CancellationResultV2Fragment cancellationResultV2Fragment = (CancellationResultV2Fragment) this.target;
                // Same guard as kind 0: the detail is reloaded only when logoutId is neither null
                // nor "".
                if (!TextUtils.isEmpty(cancellationResultV2Fragment.logoutId)) {
                    CancellationResultV2Fragment.loadDetail(cancellationResultV2Fragment);
                    return;
                }
                return;
            case 5:
                AccountPublicFragment accountPublicFragment = (AccountPublicFragment) this.target;
                int i = AccountPublicFragment.defaultMode;
                // Leaves read-only mode. lookMode is cleared before fillForm runs, so the form is
                // filled with it already false. After that, the title and right text are set to ""
                // and the earlier messages in errorMessages are dropped.
                accountPublicFragment.lookMode = false;
                accountPublicFragment.fillForm();
                accountPublicFragment.setToolTitle("");
                accountPublicFragment.errorMessages.clear();
                accountPublicFragment.setToolRightText("");
                return;
            case 6:
                return;
            case 7:
                AddressDetailFragment.deleteAddress((AddressDetailFragment) this.target);
                return;
            case 11:
                // Here target is the HTTP subscriber, not the fragment. Its fragment field is cast
                // to ElectronicSignatureRecordFragment, and popDelay is called on it with 200.
                RxSupportFragment rxSupportFragment = (ElectronicSignatureRecordFragment) ((FragmentHttpSubscriber) this.target).fragment;
                int i2 = ElectronicSignatureRecordFragment.DEFAULT_CODE;
                rxSupportFragment.popDelay(200);
                return;
            case 12:
                Fragment parentFragment = ((EstablishAccountResultFragment) this.target).getParentFragment();
                // Only when this result screen sits inside an EstablishAccountCenterFragment does
                // confirm swap it for a fresh EstablishAccountFragment with an empty argument
                // Bundle. Under any other parent, or with no parent, nothing happens.
                if (parentFragment instanceof EstablishAccountCenterFragment) {
                    EstablishAccountCenterFragment establishAccountCenterFragment = (EstablishAccountCenterFragment) parentFragment;
                    int i3 = EstablishAccountFragment.DEFAULT_VALUE;
                    Bundle bundle = new Bundle();
                    EstablishAccountFragment establishAccountFragment = new EstablishAccountFragment();
                    establishAccountFragment.setArguments(bundle);
                    FragmentTransaction transaction = establishAccountCenterFragment.getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_layout, establishAccountFragment);
                    // commitAllowingStateLoss lets the replace go through even after the parent's
                    // state has been saved, where commit() would throw IllegalStateException. The
                    // change may then be lost if that state is restored.
                    transaction.commitAllowingStateLoss();
                    return;
                }
                return;
            case 13:
                ((OnlinePayApplySubscriber) this.target).fragment.pop();
                return;
            case 14:
                OnlinePayApplyFragment.submitApply((OnlinePayApplyFragment) this.target);
                return;
            case 15:
                OnlinePayRecordFragment onlinePayRecordFragment = ((OnlinePayRecordSubscriber) this.target).fragment;
                // The page state is reset before page 1 is requested, so the record list reloads
                // from its first page.
                OnlinePayRecordFragment.resetPage(onlinePayRecordFragment);
                onlinePayRecordFragment.requestData(1);
                return;
            case 19:
                StaffSubAccountFragment staffSubAccountFragment = (StaffSubAccountFragment) this.target;
                int i4 = StaffSubAccountFragment.INITIAL_FLAG;
                // Confirm sends the account status. For the same kind, negative toggles ctvCheck
                // back instead.
                staffSubAccountFragment.submitAccountStatus();
                return;
            // Pops the verification fragment held by the subscriber, then falls through to kind
            // 21's bare return.
            case 22:
                ((VerifyCodeSubscriber) this.target).fragment.pop();
                // falls through
            case 21:
                return;
            case 23:
                // Target is a FragmentResponseSubscriber whose target is a ModifyPhoneFragment.
                // UnBindPayPhoneFragment is started on that fragment's parent through UrlRouter.
                UrlRouter.startFragmentOnParent((ModifyPhoneFragment) ((FragmentResponseSubscriber) this.target).target, new UnBindPayPhoneFragment());
                return;
            // Confirm only closes AreaChangeFragment. For kind 24, negative instead replaces it
            // with the cancellation screen.
            case 24:
                ((AreaChangeFragment) this.target).pop();
                return;
            case 27:
                AcademicDetailFragment.delete((AcademicDetailFragment) this.target);
                return;
            // Kind 27 deletes an academic entry. Every unlisted kind, including unexpected values,
            // ends in deleteBrand and needs a BrandDetailFragment target.
            default:
                BrandDetailFragment.deleteBrand((BrandDetailFragment) this.target);
                return;
        }

    }

    /**
     * delete and onCancel are empty for every kind.
     */
    @Override
    public final void delete() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void negative() {
        // Cancel action of a dialog. Only kinds 19, 23 and 24 react, and all others return at
        // once.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 19:
                // The switch was flipped before asking; cancelling flips it back.
                ((StaffSubAccountFragment) obj).binding.ctvCheck.toggle();
                return;
            case 23:
                ((ModifyPhoneFragment) ((FragmentResponseSubscriber) obj).target).pop();
                return;
            case 24:
                RxSupportFragment areaChangeFragment = (AreaChangeFragment) obj;
                // The cancellation screen's title comes from the application's string cache under
                // this key and is passed as the "title" argument.
                String title = BaseApplication.instance.getCachedString("yiquantong://view/user_logout");
                int i2 = CancellationFragment.REQUEST_CODE;
                Bundle bundle = BundleUtil.withString("title", title);
                CancellationFragment cancellationFragment = new CancellationFragment();
                cancellationFragment.setArguments(bundle);
                // CancellationFragment is launched through startWithPop on the area fragment, with
                // the title Bundle as its arguments.
                areaChangeFragment.startWithPop(cancellationFragment);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDenied(List list, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 8:
                if (z) {
                    AgentFeeImagePickCallback imageChooseOption = (AgentFeeImagePickCallback) obj;
                    // The pick callback's requestCode and tag are carried into the settings
                    // callback together with this instance.
                    PermissionHelper.openPermissionSettings(imageChooseOption.fragment, list, new com.google.android.exoplayer2.analytics.e_2(imageChooseOption.requestCode, this, imageChooseOption.tag, 1));
                }
                return;
            case 10:
                if (z) {
                    CompanyImageSelectListener companyImageSelectListener = (CompanyImageSelectListener) obj;
                    CompanyIntroduceEditFragment companyIntroduceEditFragment = companyImageSelectListener.fragment;
                    PermissionHelper.openPermissionSettings(companyIntroduceEditFragment, list, new CompanyIntroduceOptionListener(companyIntroduceEditFragment, 2));
                }
                return;
            case 25:
                if (z) {
                    SingleImageNewView singleImageNewView = ((SingleImageCallback) obj).imageView;
                    // For kind 25 the settings callback is a ChoiceCallback bound to the
                    // SingleImageNewView, and its fragment hosts the settings request.
                    PermissionHelper.openPermissionSettings(singleImageNewView.fragment, list, new ChoiceCallback(singleImageNewView, 0));
                }
                return;
            case 16:
                if (z) {
                    PersonInfoAvatarCallback avatarCallback = (PersonInfoAvatarCallback) obj;
                    PersonInfoFragment personInfoFragment = avatarCallback.fragment;
                    // Kinds 16 and 17 both come from a PersonInfoAvatarCallback. They differ only
                    // in the code passed to the new PersonInfoCallback: 3 for kind 16 and 4 for
                    // kind 17.
                    PermissionHelper.openPermissionSettings(personInfoFragment, list, new PersonInfoCallback(personInfoFragment, 3));
                }
                return;
            case 17:
                if (z) {
                    PersonInfoAvatarCallback avatarCallback2 = (PersonInfoAvatarCallback) obj;
                    PersonInfoFragment personInfoFragment2 = avatarCallback2.fragment;
                    PermissionHelper.openPermissionSettings(personInfoFragment2, list, new PersonInfoCallback(personInfoFragment2, 4));
                }
                return;
            default:
                if (z) {
                    // The default kind serves the voice recorder. It opens settings for
                    // RECORD_AUDIO alone on the upload fragment's host activity instead of passing
                    // the denied list.
                    PermissionHelper.openPermissionSettingsFor(AcademicUploadFragment.getHostActivity(((VoiceRecorderCallback) obj).fragment), "android.permission.RECORD_AUDIO");
                }
                return;
        }
    }

    @Override
    public final void onGranted(List list, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 8:
                if (z) {
                    AgentFeeImagePickCallback imageChooseOption = (AgentFeeImagePickCallback) obj;
                    AgentFeePaymentListFragment agentFeePaymentListFragment = imageChooseOption.fragment;
                    int i2 = AgentFeePaymentListFragment.defaultPage;
                    // Passes the callback's stored requestCode and tag unchanged to the agent-fee
                    // list's pickImage.
                    agentFeePaymentListFragment.pickImage(imageChooseOption.requestCode, imageChooseOption.tag);
                }
                return;
            case 10:
                if (z) {
                    CompanyIntroduceEditFragment companyIntroduceEditFragment = ((CompanyImageSelectListener) obj).fragment;
                    int i2 = CompanyIntroduceEditFragment.DEFAULT_VALUE;
                    // Kind 10 starts the logo pick on the company introduction edit screen.
                    companyIntroduceEditFragment.pickLogo();
                }
                return;
            case 25:
                if (z) {
                    SingleImageNewView singleImageNewView = ((SingleImageCallback) obj).imageView;
                    int i2 = SingleImageNewView.defaultValue;
                    singleImageNewView.pickImage();
                }
                return;
            // Kind 16 opens the gallery and kind 17 the camera, both on the same
            // PersonInfoFragment reached through the avatar callback.
            case 16:
                if (z) {
                    PersonInfoFragment personInfoFragment = ((PersonInfoAvatarCallback) obj).fragment;
                    int i2 = PersonInfoFragment.INITIAL_VALUE;
                    personInfoFragment.openGallery();
                }
                return;
            case 17:
                if (z) {
                    PersonInfoFragment personInfoFragment = ((PersonInfoAvatarCallback) obj).fragment;
                    int i2 = PersonInfoFragment.INITIAL_VALUE;
                    personInfoFragment.openCamera2();
                }
                return;
            default:
        }
    }

    @Override
    public final void onResult(ArrayList arrayList) {
        // Only the first selected item is used, so the list must be non-empty: get(0) on an empty
        // list throws IndexOutOfBoundsException. PictureSelectorHelper supplies the usable path of
        // that media item.
        String availablePath = PictureSelectorHelper.getAvailablePath((LocalMedia) arrayList.get(0));
        // uploading is set to true before uploadVideo is called, so the fragment already shows an
        // upload in progress while that call runs.
        Object obj = this.target;
        ((AuthorizationStatementFragment) obj).uploading = true;
        AuthorizationStatementFragment.uploadVideo((AuthorizationStatementFragment) obj, availablePath);
    }

}
