/*
 * Shows and edits a user's bank account (the "对私账户" screen), with a read-only detail view and an
 * editable form. initUI reads the fragment arguments and requests the user's authentication info;
 * the result goes to an AccountPrivateSubscriber, and four click listeners are attached to the
 * form views. The public fields are shared state: fillForm, fillReadOnlyInfo and submit read
 * publicBankCard, commerceInfo, errorMessages and the bank area entities. Network calls are
 * wrapped in a loading transformer or a main-thread transformer and bound to the fragment
 * lifecycle. submit checks the form in a fixed order and then either adds a card or edits the
 * existing one.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.network.client.LoadingTransformer;
import app.util.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import com.alibaba.fastjson.asm.Helpers;
import com.google.android.exoplayer2.offline.MainThreadTransformer;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.entities.UserAuthenticateInfoEntity;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentAccountPrivateBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 对私账户
 */
public class AccountPrivateFragment extends ToolBarCompatFragment {

    /**
     * Assigned in onCreateView, so every method that touches a view must run after the view has
     * been created.
     */
    public FragmentAccountPrivateBinding binding;
    /**
     * Raw map keyed by server field names such as "accountname" or "bindmobile"; fillForm casts
     * each value to String, so values must be Strings.
     */
    public final HashMap errorMessages = new HashMap();

    // 默认
    public static final int DEFAULT_TYPE = 0;
    /**
     * Read from the "id" argument; stays 0 when there are no arguments, and is sent to the server
     * as a string.
     */
    public int accountId;
    public int isLog;
    /**
     * Taken from the "lookMode" argument and set to false by the toolbar right click.
     */
    public boolean lookMode;// 查看模式

    public UserAuthenticateInfoEntity.UserCommerceBean commerceInfo;// 营业执照信息
    public UserAuthenticateInfoEntity.UserPublicBankCardBean publicBankCard;
    public int provinceIndex = -1;
    public int cityIndex = -1;
    public SingleChooseDialog chooseDialog;
    /**
     * Rebuilt by fillForm from the saved card's names; requestBranchList requires bankCity to be
     * non-null, and submit reads the names of both.
     */
    public BankAreaEntity bankProvince;
    public BankAreaEntity bankCity;

    public final ArrayList items = new ArrayList();
    /**
     * The branch picked from the branch list, -1 before any pick.
     */
    public int selectedPosition = -1;

    @Override
    public final String getToolbarTitle() {
        return "银行账户";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is built from getContent() rather than from the returned view, so the layout
        // from getLayoutRes has to sit inside that content.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentAccountPrivateBinding.bind(getContent());
        return contentView;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_account_private;
    }

    @Override
    public final void initUI(Bundle savedState) {
        // Without arguments the fields keep their defaults (0, 0, false), so the request below is
        // sent with id "0".
        if(getArguments() != null) {
            accountId = getArguments().getInt("id");
            isLog = getArguments().getInt("is_log");
            lookMode = getArguments().getBoolean("lookMode");
        }

        // 获取银行卡信息
        Observable cardObservable = BusinessRequestFactory.getUserAuthenticateInfoWithLog(String.valueOf(accountId), isLog);
        // Mode 2 is the code used for this initial load; requestBranchList passes 0 and submit
        // passes 1 to the same subscriber class.
        Helpers.withLoading(_mActivity, cardObservable).compose(bindToLifecycle()).subscribe(new AccountPrivateSubscriber(this, _mActivity, 2));

        // Gives the s view a reference back to this fragment.
        binding.s.fragment = this;
        // A single listener class serves four views and tells them apart by the code 0 to 3 passed
        // here.
        AccountPrivateClickListener clickListener = new AccountPrivateClickListener(this, 0);
        binding.c.setOnClickListener(clickListener);
        binding.d.setOnClickListener(new AccountPrivateClickListener(this, 1));
        binding.e.setOnClickListener(new AccountPrivateClickListener(this, 2));
        binding.b.setOnClickListener(new AccountPrivateClickListener(this, 3));

    }
    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // Order matters: fillForm must run while errorMessages still holds the server messages,
        // because clearing the map afterwards stops them from reappearing on later calls to
        // fillForm.
        lookMode = false;
        fillForm();
        errorMessages.clear();
        setToolRightText("");
    }

    /**
     * 展示表单
     */
    public final void fillForm() {
        binding.i.setVisibility(View.VISIBLE);
        binding.j.setVisibility(View.GONE);
        // Each error key is shown on one view. "bankprovince" and "bankcity" both go to d, so when
        // both are present the city message is the one left showing.
        if(!errorMessages.isEmpty()) {
            if(errorMessages.containsKey("accountname")) {
                binding.c.setErrorMsg((String) errorMessages.get("accountname"));
            }
            if(errorMessages.containsKey("bankprovince")) {
                binding.d.setErrorMsg((String) errorMessages.get("bankprovince"));
            }
            if(errorMessages.containsKey("bankcity")) {
                binding.d.setErrorMsg((String) errorMessages.get("bankcity"));
            }
            if(errorMessages.containsKey("bankname")) {
                binding.e.setErrorMsg((String) errorMessages.get("bankname"));
            }
            if(errorMessages.containsKey("bankaccountnumber")) {
                binding.f.setErrorMsg((String) errorMessages.get("bankaccountnumber"));
            }
            if(errorMessages.containsKey("bindmobile")) {
                binding.h.setErrorMsg((String) errorMessages.get("bindmobile"));
            }
            if(errorMessages.containsKey("opening_permit")) {
                binding.s.setErrorMsg((String) errorMessages.get("opening_permit"));
            }
        }
        // Only a card with a positive id counts as saved. Province "A" and city "B" are shown
        // together in d as "AB". The area entities are rebuilt from these names so that
        // requestBranchList and submit work without a new pick.
        if(publicBankCard != null && publicBankCard.getId() > 0) {
            binding.c.setText(publicBankCard.getAccountName());
            bankProvince = new BankAreaEntity(publicBankCard.getBankProvince());
            bankCity = new BankAreaEntity(publicBankCard.getBankCity());
            binding.d.setText(publicBankCard.getBankProvince().concat(publicBankCard.getBankCity()));
            binding.e.setText(publicBankCard.getBankName());
            binding.f.setText(publicBankCard.getBankAccountNumber());
            binding.h.setText(publicBankCard.getBindMobile());
            binding.g.setText(publicBankCard.getSignedName());

            UserAuthenticateInfoEntity.UserPublicBankCardBean.CertifyFileArrBean certify = publicBankCard.getCertifyFileArrBean();
            UserAuthenticateInfoEntity.UserPublicBankCardBean.UrlCertifyFileArrBean urlCertify = publicBankCard.getUrlCertifyFileArrBean();
            // The upload view is preset only when both the file bean and the URL bean exist.
            if(certify != null && urlCertify != null) {
                binding.s.setUploadParams(certify.getOpeningPermit(), urlCertify.getOpeningPermit());
                binding.s.setUploadExtras(certify.getOpeningPermitThumbnail(), urlCertify.getOpeningPermitThumbnail());
            }


        } else {
            binding.i.setVisibility(View.VISIBLE);
            binding.j.setVisibility(View.GONE);
            // With no saved card, only g is prefilled, using the enterprise name from the business
            // licence info when it is present.
            if(commerceInfo != null) {
                binding.g.setText(commerceInfo.getEnterprise());
            }
        }
    }

    /**
     * 展示详情
     */
    public final void fillReadOnlyInfo() {
        // Nothing is shown until the card has been loaded.
        if(publicBankCard == null) {
            return;
        }

        binding.n.setText(publicBankCard.getAccountName());
        binding.l.setText(publicBankCard.getBankName());
        binding.m.setText(publicBankCard.getBankAccountNumber());
        binding.p.setText(publicBankCard.getBindMobile());
        binding.o.setText(publicBankCard.getSignedName());

        // q is switched to non-edit mode before any image is loaded into it.
        binding.q.setEditMode(false);
        UserAuthenticateInfoEntity.UserPublicBankCardBean publicBankCard = this.publicBankCard;
        if(publicBankCard != null) {
            UserAuthenticateInfoEntity.UserPublicBankCardBean.CertifyFileArrBean certify = publicBankCard.getCertifyFileArrBean();
            UserAuthenticateInfoEntity.UserPublicBankCardBean.UrlCertifyFileArrBean urlCertify = publicBankCard.getUrlCertifyFileArrBean();
            // The image needs both beans: the full file comes from the certify bean and the
            // thumbnail from the URL bean; otherwise k and q are hidden.
            if(certify != null && urlCertify != null) {
                binding.k.setVisibility(View.VISIBLE);
                binding.q.setVisibility(View.VISIBLE);
                binding.q.loadImage(certify.getOpeningPermit(), urlCertify.getOpeningPermitThumbnail());
            } else {
                binding.k.setVisibility(View.GONE);
                binding.q.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The checks run in order: empty text in c shows the choose-bank toast, a missing bankCity
     * shows the area toast, and only then is the branch list requested, using c's text and the
     * province and city names.
     */
    public static void requestBranchList(AccountPrivateFragment fragment) {
        if(TextUtils.isEmpty(fragment.binding.c.getText())) {
            ToastUtils.showErrorResDelayed(R.string.toast_choose_bank);
        } else if(fragment.bankCity == null) {
            ToastUtils.showErrorResDelayed(R.string.toast_bank_area);
        } else {
            Observable observable = RequestHelper.getSubBankList(fragment.binding.c.getText(), fragment.bankProvince.getName(), fragment.bankCity.getName());
            Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).subscribe(new AccountPrivateSubscriber(fragment, fragment._mActivity, 0));
        }
    }

    /**
     * 提交
     */
    public static void submit(AccountPrivateFragment fragment) {
        // valid becomes true only when every text check passes and validateUpload returns
        // normally. The first failing check in the order c, d, e, h, f, upload is the one whose
        // toast appears.
        boolean valid = false;
        if(TextUtils.isEmpty(fragment.binding.c.getText().trim())) {
            ToastUtils.showDelayedMessage("请选择开户银行");
        } else if(TextUtils.isEmpty(fragment.binding.d.getText().trim())) {
            ToastUtils.showDelayedMessage("请选择所在省/市");
        } else if(TextUtils.isEmpty(fragment.binding.e.getText().trim())) {
            ToastUtils.showDelayedMessage(fragment.getString(R.string.bank_choose_bank_branch));
        } else if(TextUtils.isEmpty(fragment.binding.h.getText().trim())) {
            ToastUtils.showDelayedMessage("请输入银行预留手机号");
        } else if(TextUtils.isEmpty(fragment.binding.f.getText().trim())) {
            ToastUtils.showDelayedMessage(fragment.getString(R.string.txt_hint_account_public));
        } else {
            try {
                // Failure is signalled by an exception; any exception gives the same upload toast
                // and stops the request.
                fragment.binding.s.validateUpload();
                valid = true;
            } catch (Exception e) {
                ToastUtils.showDelayedMessage("请上传基本存款信息");
            }
        }

        if(valid) {
            Observable observable;
            AccountPrivateSubscriber subscriber = new AccountPrivateSubscriber(fragment, fragment._mActivity, 1);

            // A null card or id 0 leads to an add, and any other id leads to an edit. Both calls
            // get the same trimmed fields, the area names and the image URLs, each with a leading
            // 1.
            if(fragment.publicBankCard == null || fragment.publicBankCard.getId() == 0) {
                // add
                observable = BusinessRequestFactory.addUserBankCard(1, fragment.binding.h.getText().trim(),
                        fragment.binding.c.getText().trim(),
                        fragment.bankProvince.getName(), fragment.bankCity.getName(),
                        fragment.binding.e.getText().trim(),
                        fragment.binding.f.getText().trim(),
                        fragment.binding.g.getText().trim(),
                        fragment.binding.s.getImgUrl(),
                        fragment.binding.s.getImgUrlThumbnail());

            } else {
                observable = BusinessRequestFactory.editUserBankCard(1, fragment.binding.h.getText().trim(),
                        fragment.binding.c.getText().trim(),
                        fragment.bankProvince.getName(), fragment.bankCity.getName(),
                        fragment.binding.e.getText().trim(),
                        fragment.binding.f.getText().trim(),
                        fragment.binding.g.getText().trim(),
                        fragment.binding.s.getImgUrl(),
                        fragment.binding.s.getImgUrlThumbnail());
            }


            Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).subscribe(subscriber);
        }
    }

    public final void loadBankData(int page, String bankName, boolean showView) {
        // The request page is clamped to at least 1, so a page of 0 or -3 fetches page 1; the
        // unclamped value is still used to pick the transformer and is passed to the subscriber.
        Observable observable = RequestHelper.getAllBankList(bankName, Math.max(page, 1));
        ObservableTransformer transformer;
        // Only the requested page number picks the transformer: above 0 uses
        // MainThreadTransformer, 0 or below uses LoadingTransformer on _mActivity.
        if(page > 0) {
            transformer = new MainThreadTransformer();
        } else {
            transformer = new LoadingTransformer(_mActivity);
        }
        // BankListSubscriber receives showView and the original page, which lets it tell the first
        // load (0) apart from later pages.
        observable.compose(transformer).compose(bindToLifecycle())
                .subscribe(new BankListSubscriber(this, _mActivity, showView, page, 0));
    }
}
