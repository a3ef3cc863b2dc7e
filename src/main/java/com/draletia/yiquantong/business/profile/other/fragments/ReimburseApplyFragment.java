/*
 * Runs a refund application form that collects the refund type, bank, area, branch, account,
 * amount and reason. initUI attaches one shared FormTextWatcher to six fields and routes clicks on
 * five views to ReimburseApplyClickListener with action codes 0 to 4. When arguments exist, it
 * also loads the pending refund info for the record id. selectedProvince and selectedCity hold the
 * chosen area, and submit and submitRecord both read them. submit validates the bank and city and
 * then requests the sub-bank list (callback mode 0). submitRecord posts the whole form (callback
 * mode 1), disabling the submit button while that request runs.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentReimburseApplyBinding;
import app.network.client.LoadingTransformer;
import app.network.client.ViewDisabler;
import app.util.ToastUtils;
import app.callback2.FormTextWatcher;

import java.util.ArrayList;

public class ReimburseApplyFragment extends ToolBarCompatFragment {
    // arguments
    public static final int DEFAULT_ID = 0;
    /**
     * The key written here must match the key initUI reads, or serviceFeeRecordId falls back to
     * DEFAULT_ID.
     */
    public static ReimburseApplyFragment newInstance(int recordId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userServiceFeeRecordsId", recordId);
        ReimburseApplyFragment fragment = new ReimburseApplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // data
    public final ArrayList bankList = new ArrayList<>();
    public final ArrayList areaList = new ArrayList<>();
    /**
     * submit checks only selectedCity for null but dereferences selectedProvince too, so the
     * province must be set whenever the city is.
     */
    public BankAreaEntity selectedProvince;
    public BankAreaEntity selectedCity;

    /**
     * Sent as the first argument of operateRefund, and stays 0 when the key is absent.
     */
    public int serviceFeeRecordId;

    public FragmentReimburseApplyBinding contentBinding;
    public int bankIndex = -1;
    public int areaIndex = -1;
    public int typeIndex = -1;
    public SingleChooseDialog chooseDialog;

    @Override public final int getLayoutRes() {
        return R.layout.fragment_reimburse_apply;
    }
    @Override public final String getToolbarTitle() {
        return "退款申请";
    }
    @Override
    public final void initUI(Bundle savedInstanceState) {
        // listener
        FormTextWatcher watcher = new FormTextWatcher(this, 5);
        // A single watcher instance is shared by all six form fields.
        contentBinding.formArea.addTextWatcher(watcher);
        contentBinding.formBankBranch.addTextWatcher(watcher);
        contentBinding.formAmount.addTextWatcher(watcher);
        // The amount field is not editable by the user, but its text is still sent as the amount
        // in submitRecord.
        contentBinding.formAmount.setEnabled(false);
        contentBinding.formBankId.addTextWatcher(watcher);
        contentBinding.formReimburseType.addTextWatcher(watcher);
        contentBinding.formReimburseReason.addTextWatcher(watcher);
        // The integer tells the shared listener class which action to run: 0 for type, 1 for bank,
        // 2 for area, 3 for branch and 4 for submit.
        contentBinding.formReimburseType.setOnClickListener(new ReimburseApplyClickListener(this, 0));
        contentBinding.formBank.setOnClickListener(new ReimburseApplyClickListener(this, 1));
        contentBinding.formArea.setOnClickListener(new ReimburseApplyClickListener(this, 2));
        contentBinding.formBankBranch.setOnClickListener(new ReimburseApplyClickListener(this, 3));
        contentBinding.btnSubmit.setOnClickListener(new ReimburseApplyClickListener(this, 4));

        // load info
        final Bundle arguments = getArguments();
        // With no arguments, the record id stays 0 and no info request is made.
        if (arguments != null) {
            serviceFeeRecordId = arguments.getInt("userServiceFeeRecordsId", DEFAULT_ID);

            Helpers.withLoading(_mActivity, BusinessRequestFactory.checkWaitRefundInfo(serviceFeeRecordId)).compose(bindToLifecycle())
                    .subscribe(new ReimburseApplyInfoSubscriber(this, this._mActivity));
        }
    }

    /**
     * The binding follows the same first-missing-view pattern as the other fragments. label_tip
     * and label_tip2 must exist, even though neither is passed to the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();

        // bind the content views; the first missing one is reported below
        int missingId = R.id.btn_submit;
        missing:
        {
            Button btnSubmit = ViewBindings.findChildViewById(content, missingId);
            if (btnSubmit == null) break missing;
            missingId = R.id.form_amount;
            FormInputView formAmount = ViewBindings.findChildViewById(content, missingId);
            if (formAmount == null) break missing;
            missingId = R.id.form_area;
            FormListView formArea = ViewBindings.findChildViewById(content, missingId);
            if (formArea == null) break missing;
            missingId = R.id.form_bank;
            FormListView formBank = ViewBindings.findChildViewById(content, missingId);
            if (formBank == null) break missing;
            missingId = R.id.form_bank_branch;
            FormListView formBankBranch = ViewBindings.findChildViewById(content, missingId);
            if (formBankBranch == null) break missing;
            missingId = R.id.form_bank_id;
            FormInputView formBankId = ViewBindings.findChildViewById(content, missingId);
            if (formBankId == null) break missing;
            missingId = R.id.form_reimburse_reason;
            FormInputView formReimburseReason = ViewBindings.findChildViewById(content, missingId);
            if (formReimburseReason == null) break missing;
            missingId = R.id.form_reimburse_type;
            FormListView formReimburseType = ViewBindings.findChildViewById(content, missingId);
            if (formReimburseType == null) break missing;
            missingId = R.id.label_tip;
            TextView labelTip = ViewBindings.findChildViewById(content, missingId);
            if (labelTip == null) break missing;
            missingId = R.id.label_tip2;
            TextView labelTip2 = ViewBindings.findChildViewById(content, missingId);
            if (labelTip2 == null) break missing;

            // The content root must be a NestedScrollView, or this cast throws.
            contentBinding = new FragmentReimburseApplyBinding((NestedScrollView) content, btnSubmit, formAmount,
                    formArea, formBank, formBankBranch, formBankId, formReimburseReason, formReimburseType);
            return view;
        }
        String resourceName = content.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The page number is clamped to at least 1, and page also selects the transformer. For
     * example, page 0 requests page 1 through LoadingTransformer, while page 2 requests page 2
     * through MainThreadTransformer. So only a zero or negative page gets the loading wrapper. The
     * raw page and areaOrBank are passed on to BankListSubscriber.
     */
    public final void requestAmount(int page, String name, boolean areaOrBank) {
        RequestHelper.getAllBankList(name, Math.max(page, 1)).compose(page > 0
                ? new com.google.android.exoplayer2.offline.MainThreadTransformer() : new LoadingTransformer(_mActivity))
                .compose(bindToLifecycle()).subscribe(new BankListSubscriber(this, this._mActivity, areaOrBank, page, 3));
    }

    /**
     * Validation stops at the first failure: an empty bank name shows one error toast, and a null
     * city shows another. Only when both checks pass is the sub-bank list requested, filtered by
     * bank name, province name and city name.
     */
    public static void submit(ReimburseApplyFragment fragment) {
        if (TextUtils.isEmpty(fragment.contentBinding.formBank.getText())) {
            ToastUtils.showErrorResDelayed(R.string.toast_choose_bank);
            return;
        }

        if (fragment.selectedCity == null) {
            ToastUtils.showErrorResDelayed(R.string.toast_bank_area);
            return;
        }

        // Mode 0 tells ReimburseApplyCallback2 that this result is the sub-bank list rather than a
        // submission.
        Helpers.withLoading(fragment._mActivity, RequestHelper.getSubBankList(fragment.contentBinding.formBank.getText(),
                        fragment.selectedProvince.getName(), fragment.selectedCity.getName()))
                .compose(fragment.bindToLifecycle())
                .subscribe(new ReimburseApplyCallback2(fragment, fragment._mActivity, 0));
    }

    /**
     * The tags of the type, bank and branch fields must be String or null, or the casts throw.
     * selectedProvince and selectedCity are dereferenced without a check, so both must be set before
     * this is called.
     */
    public static void submitRecord(ReimburseApplyFragment fragment) {
        FragmentReimburseApplyBinding contentBinding = fragment.contentBinding;
        // All eleven values are passed by position, and most of them are Strings. The order here
        // must match operateRefund's parameters, because a swap would compile without error.
        // ViewDisabler is applied to the request before the loading wrapper, and mode 1 marks the
        // callback as the submission result.
        Helpers.withLoading(fragment._mActivity, BusinessRequestFactory.operateRefund(fragment.serviceFeeRecordId,
                        (String) contentBinding.formReimburseType.getTag(), contentBinding.formReimburseReason.getText(),
                        contentBinding.formAmount.getText(), (String) contentBinding.formBank.getTag(),
                        contentBinding.formBank.getText(), (String) contentBinding.formBankBranch.getTag(),
                        contentBinding.formBankBranch.getText(), fragment.selectedProvince.getName(),
                        fragment.selectedCity.getName(), contentBinding.formBankId.getText())
                        .compose(ViewDisabler.disable(contentBinding.btnSubmit)))
                .subscribe(new ReimburseApplyCallback2(fragment, fragment._mActivity, 1));
    }
}
