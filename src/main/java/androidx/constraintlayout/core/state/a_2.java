package androidx.constraintlayout.core.state;

import com.draletia.yiquantong.business.dialogs.CalendarChooseDialog;
import com.draletia.yiquantong.business.entities.MD5ImageBean;
import com.draletia.yiquantong.business.entities.SimpleItemEntity;
import com.draletia.yiquantong.business.fragments.LoginFragment;
import com.draletia.yiquantong.business.fragments.MenuGroupAdapter;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeeRatePayFragment;
import com.draletia.yiquantong.databinding.FragmentYearServiceFeePayRateBinding;
import com.draletia.yiquantong.business.requests.RequestHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import app.attachment.ContentUpdateCallback;
import app.callback2.OnIndexSelectedListener;
import app.callback3.AuthRecordCallback;
import app.callback3.NumberCodeListener;
import app.callback3.PublicRecordListener;
import app.callback3.SignatureHeaderCallback;
import app.callback3.StartListener;
import app.callback3.WebViewScrollCallback;
import com.draletia.yiquantong.constant.UrlRouter;
import app.network.client.WeakViewEnabler;
import app.util.SpUtils;
import calendar.MonthChangeListener;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import widgetsupport.HomeHeaderCallback;

/**
 * One instance serves many single-method interfaces. The kind passed to the constructor picks the
 * branch each method takes, and b_3 holds what that branch works on (a screen, a view, a path),
 * so an instance only behaves as intended for the interface its kind belongs to. Several views
 * read b_3 themselves (DisplayWebView, header views, upload views).
 */
public final class a_2 implements Function, ObservableTransformer, StartListener, OnIndexSelectedListener,
        WebViewScrollCallback, HomeHeaderCallback, PublicRecordListener, SignatureHeaderCallback,
        ContentUpdateCallback, NumberCodeListener, MonthChangeListener, AuthRecordCallback, app.callback3.AreaPickListener, com.draletia.yiquantong.business.fragments.Dismissible {
    /**
     * Set once in the constructor and read by every switch below.
     */
    public final int a;
    public final Object b_3;

    public a_2(Object target, int kind) {
        this.b_3 = target;
        this.a = kind;
    }

    /**
     * Kind 0: given the md5 of a file already put on the storage, reports the pair (storage path
     * in b_3, md5) to the server.
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.a) {
            default:
                return RequestHelper.submitMd5Images(new MD5ImageBean((String) this.b_3, (String) obj));
        }
    }

    @Override // io.reactivex.ObservableTransformer
    public final Observable apply(Observable upstream) {
        switch (this.a) {
            case 2: {
                // The view in the weak reference was disabled when the stream was built; it is
                // enabled again when the stream ends, whether with an error or normally.
                WeakViewEnabler enabler = new WeakViewEnabler((WeakReference) this.b_3);
                return upstream.doOnError(enabler).doOnComplete(enabler);
            }
            // 0 (an upload cell of a MediaAdapter) and 1 (a SingleUploadImageView): the upload
            // runs off the main thread and its result comes back on it.
            default:
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override // app.callback3.StartListener
    public final void onStart() {
        switch (this.a) {
            case 9:
                // The login screen's "get code" button: the SMS code is requested for the phone.
                LoginFragment.requestSmsCode((LoginFragment) this.b_3);
                return;
            case 6: {
                // The withdrawal's phone code dialog: the payment platform sends its code for
                // binding (type 9) the phone shown to the account number that the dialog holds.
                com.draletia.yiquantong.business.dialogs.PhoneCodeDialog dialog = (com.draletia.yiquantong.business.dialogs.PhoneCodeDialog) this.b_3;
                RequestHelper.sendAllinpayVerificationCode(9, dialog.bankAccountNumber, dialog.binding.phoneCode.getText()).compose(dialog.bindToLifecycle())
                        .subscribe(new app.callback2.FragmentHttpSubscriber(dialog.getContext(), dialog, 2));
                return;
            }
            case 23: {
                // The pay phone binding's "get code": the typed phone is kept for the binding.
                com.draletia.yiquantong.business.profile.security.fragment.BindPayPhoneFragment fragment = (com.draletia.yiquantong.business.profile.security.fragment.BindPayPhoneFragment) this.b_3;
                String phone = fragment.mBinding.phoneCode.getText();
                if (!app.util.PhoneUtils.isMobileNumber(phone)) {
                    app.util.ToastUtils.showDelayedMessage("手机号码格式不正确");
                    return;
                }
                fragment.mPhone = phone;
                fragment.mBinding.inputCode.requestFocus();
                RequestHelper.sendSmsVcode(phone, null, "0", "0").compose(fragment.bindToLifecycle())
                        .subscribe(new app.listeners2.VerifyCodeSubscriber(fragment, fragment._mActivity, 0));
                return;
            }
            case 24:
                com.draletia.yiquantong.business.profile.security.fragment.ModifyPhoneFragment.sendVerifyCode((com.draletia.yiquantong.business.profile.security.fragment.ModifyPhoneFragment) this.b_3);
                return;
            case 26:
                com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep1Fragment.sendSmsCode((com.draletia.yiquantong.business.profile.security.fragment.TakePayPwdStep1Fragment) this.b_3);
                return;
            case 27: {
                // The password recovery's "get code" for the typed phone.
                com.draletia.yiquantong.business.profile.security.fragment.TakePwdFragment fragment = (com.draletia.yiquantong.business.profile.security.fragment.TakePwdFragment) this.b_3;
                String phone = fragment.mBinding.phoneCode.getText();
                if (!app.util.PhoneUtils.isMobileNumber(phone)) {
                    app.util.ToastUtils.showDelayedMessage("手机号码格式不正确");
                    return;
                }
                fragment.mBinding.inputCode.requestFocus();
                RequestHelper.sendSmsVcode(phone, null, "0", "0").compose(fragment.bindToLifecycle())
                        .subscribe(new app.listeners2.TakePwdCallback(fragment, fragment._mActivity, 0));
                return;
            }
            default:
                return;
        }
    }

    @Override // app.callback2.OnIndexSelectedListener
    public final void onIndexSelected(int index) {
        switch (this.a) {
            case 10: {
                // The login screen's environment choice: b_3 is the list of servers; the API
                // address is stored for the next start of the app.
                SimpleItemEntity server = ((List<SimpleItemEntity>) this.b_3).get(index);
                SpUtils.putString("base_url", server.getExtra());
                return;
            }
            case 11: {
                // The order search's time type: b_3 is the ActionDispatcher of the search screen.
                // The index picks the kind of time searched by, its name shows in the header and
                // the list loads again from the first page.
                com.draletia.yiquantong.business.fragments.OrderSearchFragment fragment =
                        (com.draletia.yiquantong.business.fragments.OrderSearchFragment) ((app.bridge.ActionDispatcher) this.b_3).target;
                fragment.pageOffset = index;
                fragment.headerView.setTimeType(((SimpleItemEntity) fragment.sortItems.get(index)).getName());
                fragment.autoRefresh();
                return;
            }
            case 28: {
                // The area change's target area: the picked site's name shows in the form and its
                // id, kept as the form's tag, is what the form sends.
                com.draletia.yiquantong.business.profile.site.fragments.AreaChangeFragment fragment =
                        (com.draletia.yiquantong.business.profile.site.fragments.AreaChangeFragment) this.b_3;
                com.draletia.yiquantong.business.profile.site.entity.SiteCodeBean site =
                        (com.draletia.yiquantong.business.profile.site.entity.SiteCodeBean) fragment.selectedItems.get(index);
                fragment.selectedIndex = index;
                fragment.binding.formTargetArea.setText(site.getItem());
                fragment.binding.formTargetArea.setTag(site.getSiteId());
                return;
            }
            default:
                return;
        }
    }

    @Override // calendar.MonthChangeListener
    public final void onDateSelected(int year, int month) {
        switch (this.a) {
            // Kind 5: the month a CalendarChooseDialog's calendar turned to becomes its title.
            default:
                ((CalendarChooseDialog) this.b_3).binding.tvMonth.setText(String.format("%1$s年%2$s月", year, month));
                return;
        }
    }

    /**
     * Told by a FormSingleChooseView that its checked option changed.
     */
    @Override // app.callback3.AreaPickListener
    public final void onItemChecked() {
        switch (this.a) {
            // Kind 14: the delay choice of a special cancellation; any answer but 否 asks for the
            // delay reason and its vouchers.
            case 14: {
                com.draletia.yiquantong.business.profile.cancellation.fragments.SpecialCancellationApplyFragment fragment = (com.draletia.yiquantong.business.profile.cancellation.fragments.SpecialCancellationApplyFragment) this.b_3;
                int visibility = "否".equals(fragment.binding.cbChoose.getCheckedText()) ? android.view.View.GONE : android.view.View.VISIBLE;
                fragment.binding.waitReason.setVisibility(visibility);
                fragment.binding.uploadImg.setVisibility(visibility);
                return;
            }
            // Kind 22: the pay type of a YearServiceFeeRatePayFragment; the offline payment needs
            // the uploaded voucher, the other types hide it.
            case 22: {
                FragmentYearServiceFeePayRateBinding binding = ((YearServiceFeeRatePayFragment) this.b_3).binding;
                boolean offline = "pay_offline".equals(binding.formPayType.getCheckedTextKey());
                binding.uploadImg.setVisibility(offline ? android.view.View.VISIBLE : android.view.View.GONE);
                binding.uploadImg.setRequired(offline);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Told by an AgreementFragment that its agreement was accepted.
     */
    @Override // com.draletia.yiquantong.business.fragments.Dismissible
    public final void dismiss() {
        switch (this.a) {
            // Kind 21: the year service agreement of the fee range page was accepted; the fee is
            // paid on the payment page.
            case 21: {
                com.draletia.yiquantong.business.profile.other.fragments.XZYearServiceFeePayFragment fragment = ((com.draletia.yiquantong.business.profile.other.fragments.YearServiceProtocolCallback) this.b_3).fragment;
                UrlRouter.startFragmentOnParent(fragment, new com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeePayFragment());
                return;
            }
            default:
                return;
        }
    }

    /**
     * Told by header views which of their two buttons was pressed.
     */
    public final void g(boolean flag) {
        switch (this.a) {
            case 16:
                // Company certification header: the record (true) or the button (false).
                ((com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthRecordFragment) this.b_3).openAuth(flag);
                return;
            case 18: {
                // Electronic signature header: its button (false) or the account shown (true) opens
                // the signature page, which checks the user's status without a record id.
                com.draletia.yiquantong.business.profile.other.fragments.ElectronicSignatureFragment page = new com.draletia.yiquantong.business.profile.other.fragments.ElectronicSignatureFragment();
                page.setArguments(new android.os.Bundle());
                UrlRouter.startFragmentOnParent((com.draletia.yiquantong.business.profile.other.fragments.ElectronicSignatureRecordFragment) this.b_3, page);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Told by a menu group which menu entry (uri and title) was picked.
     */
    public final void h(String uri, String title) {
        switch (this.a) {
            case 12:
                // A menu of the workbench's function groups opens its route.
                UrlRouter.dispatchUrl(uri, title, ((MenuGroupAdapter) this.b_3).fragment);
                return;
            default:
                return;
        }
    }
}
