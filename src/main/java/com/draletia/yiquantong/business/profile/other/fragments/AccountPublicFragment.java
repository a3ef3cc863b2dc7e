/*
 * Shows a user's bank account (public or private) as a form and submits it as a new or an edited
 * bank card. initUI reads the account id, log flag and look mode from the arguments, requests the
 * account detail, and wires the form's rows to AccountPublicClickListener with action codes 0 to
 * 3. Responses come back through AccountPublicSubscriber: mode 2 for the detail, 0 for the branch
 * list and 1 for a submit. fillForm and refreshPhotos both read shared state: bankCardBean,
 * commerceBean, province, city, bankLocked and errorMessages. Every method touches binding, which
 * is assigned in onCreateView, so that must run first.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.google.android.exoplayer2.offline.MainThreadTransformer;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.entities.UserAuthenticateInfoEntity;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.AccountPublicRecordComponentView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.NumberInputView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.business.widget.TipView;
import com.draletia.yiquantong.component.SingleUploadImageView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentAccountPublishBinding;

import app.cancellation.ActionCallback;
import app.callback2.AlertDialogBuilder;
import app.network.client.LoadingTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import app.session.UserSession;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>
 * 申请绑定银行账户
 */
public class AccountPublicFragment extends ToolBarCompatFragment {

    public static final int defaultMode;

    static {
        defaultMode = 0x0;
    }

    /**
     * Built by onCreateView from the inflated content and null until then; it holds no references
     * to the container or tipView, which are only checked for presence.
     */
    public FragmentAccountPublishBinding binding;
    public SingleChooseDialog chooseDialog;
    /**
     * accountId stays -1 unless the "id" argument overrides it, and -1 is what the record list
     * passes for a new account; any positive id locks the account type chooser in initUI. logType
     * comes from "is_log" and is passed unchanged to the detail request.
     */
    public int accountId = -1, logType;

    /**
     * Messages keyed by the names that fillForm checks, such as "bankname" or "opening_permit";
     * each one found is shown on its matching input.
     */
    public final HashMap<String, String> errorMessages = new HashMap<>();

    /**
     * The chosen bank area; submitAccount and queryBankBranches read both names, and fillForm
     * rebuilds both from a loaded bank card.
     */
    public BankAreaEntity province, city;
    /**
     * When true, fillForm disables the account number, account name, phone and license inputs, and
     * the toolbar's right button asks for confirmation before editing.
     */
    public boolean bankLocked;
    public UserAuthenticateInfoEntity.UserCommerceBean commerceBean;
    public UserAuthenticateInfoEntity.UserPublicBankCardBean bankCardBean;

    public boolean lookMode;
    public int requestType = -1, selectedIndex = -1, accountType;
    public final ArrayList imageList = new ArrayList<>();

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_account_publish;
    }

    @Override
    public final String getToolbarTitle() {
        return "账户详情";
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);

        // A locked account goes through a yes/no dialog first; its answer is handled by
        // ActionCallback with code 5.
        if (bankLocked) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "提示";
            builder.content = "该银行账户已开通线上支付只允许更新开户行信息，是否继续修改信息？";
            builder.positive = "是";
            builder.negative = "否";
            builder.callback = new ActionCallback(this, 5);
            builder.show(getChildFragmentManager());
        } else {
            // Switches straight into edit mode. fillForm runs before errorMessages is cleared, so
            // stored errors are drawn once on the inputs and then dropped.
            lookMode = false;
            fillForm();
            setToolTitle("银行账户");
            errorMessages.clear();
            setToolRightText("");
        }
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            accountId = arguments.getInt("id");
            logType = arguments.getInt("is_log");
            lookMode = arguments.getBoolean("lookMode");
        }

        // The detail is always requested, including for a new account, where the id sent is "-1"
        // and logType is 0 when no arguments are set.
        Observable detail = BusinessRequestFactory.getUserAuthenticateInfoWithLog(String.valueOf(accountId), logType);
        Helpers.withLoading(_mActivity, detail).compose(bindToLifecycle()).subscribe(new AccountPublicSubscriber(this, _mActivity, 2));

        binding.formType.setCallback(new AccountPublicCallbacks(this));

        // An existing account keeps its type. For a new one the business identity decides: 1 fixes
        // "对私账户", 2 fixes "对公账户", 3 lets the user choose, and any other value leaves the chooser
        // as it is.
        if (accountId > 0) {
            binding.formType.setEnabled(false);
        } else {
            int userType = UserSession.getInstance().getUser().getBusinessIdentity();

            switch (userType) {
                case 0x1:
                    binding.formType.setCheckItem("对私账户");
                    binding.formType.setEnabled(false);
                    break;
                case 0x2:
                    binding.formType.setCheckItem("对公账户");
                    binding.formType.setEnabled(false);
                    break;
                case 0x3:
                    binding.formType.setEnabled(true);
                    break;
                default:
                    break;
            }
        }

        // Gives the license upload view its host fragment.
        binding.uploadLicense.fragment = this;

        // 0 开户银行，1 所在省/市，2 开户支行，3 提交
        binding.inputBank.setOnClickListener(new AccountPublicClickListener(this, 0));
        binding.inputBankArea.setOnClickListener(new AccountPublicClickListener(this, 1));
        binding.inputBankBranch.setOnClickListener(new AccountPublicClickListener(this, 2));
        binding.btnComplete.setOnClickListener(new AccountPublicClickListener(this, 3));
    }

    /**
     * Static helper that takes the fragment explicitly. It needs a bank and a city to be chosen
     * first; otherwise it shows a toast and sends no request.
     */
    public static void queryBankBranches(AccountPublicFragment that) {
        // 查询开户支行
        if (TextUtils.isEmpty(that.binding.inputBank.getText())) {
            ToastUtils.showErrorResDelayed(R.string.toast_choose_bank);
            return;
        }

        if (that.city == null) {
            ToastUtils.showErrorResDelayed(R.string.toast_bank_area);
            return;
        }

        // Branches are looked up by bank name, province name and city name, and the list is
        // handled by subscriber mode 0.
        Observable subscribe = RequestHelper.getSubBankList(that.binding.inputBank.getText(), that.province.getName(), that.city.getName());
        Helpers.withLoading(that._mActivity, subscribe).compose(that.bindToLifecycle()).subscribe(new AccountPublicSubscriber(that, that._mActivity, 0));
    }

    /**
     * The argument keys must match the ones initUI reads: "id", "is_log" and "lookMode".
     */
    public static AccountPublicFragment newInstance(int accountId, final int is_log, boolean look) {
        Bundle args = new Bundle();
        args.putInt("id", accountId);
        args.putBoolean("lookMode", look);
        args.putInt("is_log", is_log);
        AccountPublicFragment fragment = new AccountPublicFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * 是否填写表单并提交
     */
    public static void submitAccount(AccountPublicFragment fragment) {
        boolean inputPassed = false;
        int accountType;

        if (TextUtils.isEmpty(fragment.binding.inputBank.getText().trim())) {
            ToastUtils.showDelayedMessage("请选择开户银行");
        } else if (TextUtils.isEmpty(fragment.binding.inputBankArea.getText().trim())) {
            ToastUtils.showDelayedMessage("请选择所在省/市");
        } else if (TextUtils.isEmpty(fragment.binding.inputBankBranch.getText().trim())) {
            ToastUtils.showDelayedMessage(fragment.getString(R.string.bank_choose_bank_branch));
        } else if (fragment.binding.formType.getCheckedText().equals("对公账户") && TextUtils.isEmpty(fragment.binding.inputAccount.getText().trim())) {
            ToastUtils.showDelayedMessage("请输入企业全称");
        } else if (fragment.binding.formType.getCheckedText().equals("对私账户") && TextUtils.isEmpty(fragment.binding.inputPhone.getText().trim())) {
            ToastUtils.showDelayedMessage("请输入银行预留手机号");
        } else if (TextUtils.isEmpty(fragment.binding.inputBankId.getText().trim())) {
            ToastUtils.showDelayedMessage(fragment.getString(R.string.txt_hint_account_public));
        } else {
            try {
                fragment.binding.uploadLicense.validateUpload();
                inputPassed = true;
            } catch (Exception e) {
                ToastUtils.showDelayedMessage("请上传基本存款信息");
            }
        }

        if (inputPassed) {
            AccountPublicSubscriber subscriber = new AccountPublicSubscriber(fragment, fragment._mActivity, 1);

            // Any checked text other than "对公账户" gives type 1. For example, a public account sends
            // type 2 with the company name and a null phone, while a private one sends type 1 with
            // the phone and a null company name.
            accountType = fragment.binding.formType.getCheckedText().equals("对公账户") ? 2 : 1;

            // A loaded card with a non-zero id is edited; otherwise a new card is added. Both
            // calls take the same argument order and share the mode 1 subscriber.
            if (fragment.bankCardBean != null && fragment.bankCardBean.getId() != 0x0) {
                Observable submitDetail =
                        BusinessRequestFactory
                                .editUserBankCard
                                        (
                                        accountType,
                                        accountType == 1 ? fragment.binding.inputPhone.getText().trim() : null,
                                        fragment.binding.inputBank.getText().trim(),
                                        fragment.province.getName(),
                                        fragment.city.getName(),
                                        fragment.binding.inputBankBranch.getText().trim(),
                                        fragment.binding.inputBankId.getText().trim(),
                                        accountType == 2 ? fragment.binding.inputAccount.getText().trim() : null,
                                        fragment.binding.uploadLicense.getImgUrl(),
                                        fragment.binding.uploadLicense.getImgUrlThumbnail()
                                );
                Helpers.withLoading(fragment._mActivity, submitDetail).compose(fragment.bindToLifecycle()).subscribe(subscriber);
            } else {
                Observable submitRecordWithType = BusinessRequestFactory.addUserBankCard(accountType, accountType == 1 ? fragment.binding.inputPhone.getText().trim() : null, fragment.binding.inputBank.getText().trim(), fragment.province.getName(), fragment.city.getName(), fragment.binding.inputBankBranch.getText().trim(), fragment.binding.inputBankId.getText().trim(), accountType == 2 ? fragment.binding.inputAccount.getText().trim() : null, fragment.binding.uploadLicense.getImgUrl(),
                        fragment.binding.uploadLicense.getImgUrlThumbnail());
                Helpers.withLoading(fragment._mActivity, submitRecordWithType).compose(fragment.bindToLifecycle()).subscribe(subscriber);
            }
        }
    }

    /**
     * 填充表单
     */
    public final void fillForm() {
        binding.layoutAuth.setVisibility(View.VISIBLE);
        binding.layoutResult.setVisibility(View.GONE);

        if (!errorMessages.isEmpty()) {
            if (errorMessages.containsKey("accountname")) {
                binding.inputBank.setErrorMsg(errorMessages.get("accountname"));
            }
            if (errorMessages.containsKey("bankprovince")) {
                binding.inputBankArea.setErrorMsg(errorMessages.get("bankprovince"));
            }
            if (errorMessages.containsKey("bankcity")) {
                // Province and city errors share one input, so when both keys are present the city
                // message, set second, is the one that remains.
                binding.inputBankArea.setErrorMsg(errorMessages.get("bankcity"));
            }

            if (errorMessages.containsKey("bankname")) {
                binding.inputBankBranch.setErrorMsg(errorMessages.get("bankname"));
            }

            if (errorMessages.containsKey("bindmobile")) {
                binding.inputPhone.setErrorMsg(errorMessages.get("bindmobile"));
            }

            if (errorMessages.containsKey("bankaccountnumber")) {
                binding.inputBankId.setErrorMsg(errorMessages.get("bankaccountnumber"));
            }

            if (errorMessages.containsKey("signedname")) {
                binding.inputAccount.setErrorMsg(errorMessages.get("signedname"));
            }

            if (errorMessages.containsKey("opening_permit")) {
                binding.uploadLicense.setErrorMsg(errorMessages.get("opening_permit"));
            }
        }

        if (bankCardBean != null && bankCardBean.getId() > 0) {
            binding.inputBank.setText(bankCardBean.getAccountName());
            // Area entities are rebuilt from the card's names so that a later submit or branch
            // lookup has non-null province and city values.
            province = new BankAreaEntity(bankCardBean.getBankProvince());
            city = new BankAreaEntity(bankCardBean.getBankCity());
            // The province and city names are joined with no separator to make the area text.
            binding.inputBankArea.setText(bankCardBean.getBankProvince().concat(bankCardBean.getBankCity()));
            binding.inputBankBranch.setText(bankCardBean.getBankName());
            binding.inputBankId.setText(bankCardBean.getBankAccountNumber());
            binding.inputBankId.setEnabled(!bankLocked);
            binding.inputAccount.setText(bankCardBean.getSignedName());
            binding.inputAccount.setEnabled(!bankLocked);
            // Type 1 checks the private option; every other type checks the public one.
            binding.formType.setCheckItem(bankCardBean.getType() == 1 ? "对私账户" : "对公账户");
            binding.inputPhone.setText(bankCardBean.getBindMobile());
            binding.inputPhone.setEnabled(!bankLocked);

            UserAuthenticateInfoEntity.UserPublicBankCardBean.CertifyFileArrBean certifyFileArr = bankCardBean.getCertifyFileArrBean();
            UserAuthenticateInfoEntity.UserPublicBankCardBean.UrlCertifyFileArrBean urlCertifyFileArr = bankCardBean.getUrlCertifyFileArrBean();

            // The license is restored only when both the file bean and the URL bean are present;
            // it gets both the file values and their URLs, for the image and for its thumbnail.
            if (certifyFileArr != null && urlCertifyFileArr != null) {
                binding.uploadLicense.setUploadParams(certifyFileArr.getOpeningPermit(), urlCertifyFileArr.getOpeningPermit());
                binding.uploadLicense.setUploadExtras(certifyFileArr.getOpeningPermitThumbnail(), urlCertifyFileArr.getOpeningPermitThumbnail());
                binding.uploadLicense.setEnabled(!bankLocked);
            }
        } else {
            binding.layoutResult.setVisibility(View.GONE);

            // For a new account, the company name is prefilled from the commerce info when that
            // info is available.
            if (commerceBean != null) {
                binding.inputAccount.setText(commerceBean.getEnterprise());
            }
        }
    }

    /**
     * 刷新照片
     */
    public final void refreshPhotos() {
        if (bankCardBean == null) {
            return;
        }

        binding.publicRecordView.setData(bankCardBean);
        if (bankCardBean.getType() == 1) {
            binding.resultLabelBankLicence.setText("银行卡拍照");
        } else {
            binding.resultLabelBankLicence.setText("基本存款信息");
        }

        // The result image is view-only.
        binding.resultUploadBankLicence.setEditMode(false);

        UserAuthenticateInfoEntity.UserPublicBankCardBean certify = bankCardBean;

        if (certify != null) {
            UserAuthenticateInfoEntity.UserPublicBankCardBean.CertifyFileArrBean certifyFileArrBean = certify.getCertifyFileArrBean();
            UserAuthenticateInfoEntity.UserPublicBankCardBean.UrlCertifyFileArrBean urlCertifyFileArrBean = bankCardBean.getUrlCertifyFileArrBean();

            if (certifyFileArrBean != null && urlCertifyFileArrBean != null) {
                binding.resultLabelBankLicence.setVisibility(View.VISIBLE);
                binding.resultUploadBankLicence.setVisibility(View.VISIBLE);
                // Loads the opening permit from the file bean together with the thumbnail from the
                // URL bean.
                binding.resultUploadBankLicence.loadImage(certifyFileArrBean.getOpeningPermit(), urlCertifyFileArrBean.getOpeningPermitThumbnail());
            } else {
                // If either bean is missing, both the label and the image are hidden.
                binding.resultUploadBankLicence.setVisibility(View.GONE);
                binding.resultLabelBankLicence.setVisibility(View.GONE);
            }
        }
    }

    public final void loadBankBranch(final int targetPage, final String targetName, final boolean reverse) {
        //  查询所有支行
        ObservableTransformer transformer;

        // The page sent is at least 1, so a targetPage of 0 or -1 requests page 1.
        Observable submitList = RequestHelper.getAllBankList(targetName, Math.max(targetPage, 0x1));

        // A positive targetPage uses MainThreadTransformer. Page 0 or less uses LoadingTransformer
        // on the activity.
        // The subscriber gets the unclamped targetPage, so it can tell this first load from later
        // pages.
        if (targetPage > 0x0) {
            transformer = new MainThreadTransformer();
        } else {
            transformer = new LoadingTransformer(_mActivity);
        }

        // The reverse flag and the unclamped page go to BankListSubscriber with mode 1.
        submitList
                .compose(transformer)
                .compose(bindToLifecycle())
                .subscribe(new BankListSubscriber(this, _mActivity, reverse, targetPage, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned is the one from super; getContent supplies the layout root, which the
        // binding takes as a NestedScrollView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 绑定布局中的控件，缺少任一控件时抛出异常
        int id = R.id.btn_complete;
        // Each lookup first stores its ID in id, so if a view is missing, id still names that view
        // when the nesting falls through to the throw below.
        Button btnComplete = (Button) ViewBindings.findChildViewById(content, id);
        if (btnComplete != null) {
            id = R.id.container;
            if ((FrameLayout) ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.form_type;
                FormSingleChooseView formType = (FormSingleChooseView) ViewBindings.findChildViewById(content, id);
                if (formType != null) {
                    id = R.id.input_account;
                    FormInputView inputAccount = (FormInputView) ViewBindings.findChildViewById(content, id);
                    if (inputAccount != null) {
                        id = R.id.input_bank;
                        FormListView inputBank = (FormListView) ViewBindings.findChildViewById(content, id);
                        if (inputBank != null) {
                            id = R.id.input_bank_area;
                            FormListView inputBankArea = (FormListView) ViewBindings.findChildViewById(content, id);
                            if (inputBankArea != null) {
                                id = R.id.input_bank_branch;
                                FormListView inputBankBranch = (FormListView) ViewBindings.findChildViewById(content, id);
                                if (inputBankBranch != null) {
                                    id = R.id.input_bank_id;
                                    NumberInputView inputBankId = (NumberInputView) ViewBindings.findChildViewById(content, id);
                                    if (inputBankId != null) {
                                        id = R.id.input_phone;
                                        FormInputView inputPhone = (FormInputView) ViewBindings.findChildViewById(content, id);
                                        if (inputPhone != null) {
                                            id = R.id.layout_auth;
                                            LinearLayoutCompat layoutAuth = (LinearLayoutCompat) ViewBindings.findChildViewById(content, id);
                                            if (layoutAuth != null) {
                                                id = R.id.layout_result;
                                                LinearLayoutCompat layoutResult = (LinearLayoutCompat) ViewBindings.findChildViewById(content, id);
                                                if (layoutResult != null) {
                                                    id = R.id.public_record_view;
                                                    AccountPublicRecordComponentView publicRecordView = (AccountPublicRecordComponentView) ViewBindings.findChildViewById(content, id);
                                                    if (publicRecordView != null) {
                                                        id = R.id.result_label_bank_licence;
                                                        TextView resultLabelBankLicence = (TextView) ViewBindings.findChildViewById(content, id);
                                                        if (resultLabelBankLicence != null) {
                                                            id = R.id.result_upload_bank_licence;
                                                            SingleUploadImageView resultUploadBankLicence = (SingleUploadImageView) ViewBindings.findChildViewById(content, id);
                                                            if (resultUploadBankLicence != null) {
                                                                id = R.id.status;
                                                                TextView status = (TextView) ViewBindings.findChildViewById(content, id);
                                                                if (status != null) {
                                                                    id = R.id.tipView;
                                                                    if ((TipView) ViewBindings.findChildViewById(content, id) != null) {
                                                                        id = R.id.upload_license;
                                                                        SingleImageNewView uploadLicense = (SingleImageNewView) ViewBindings.findChildViewById(content, id);
                                                                        if (uploadLicense != null) {
                                                                            binding = new FragmentAccountPublishBinding((NestedScrollView) content,
                                                                                    btnComplete, formType, inputAccount, inputBank, inputBankArea,
                                                                                    inputBankBranch, inputBankId, inputPhone, layoutAuth, layoutResult,
                                                                                    publicRecordView, resultLabelBankLicence, resultUploadBankLicence, status, uploadLicense);
                                                                            return view;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if input_phone is absent, id is still R.id.input_phone here and the message
        // carries its resource name.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
