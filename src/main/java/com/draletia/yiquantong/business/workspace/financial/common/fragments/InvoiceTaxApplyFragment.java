/*
 * Screen for submitting an invoice amount against a tax record, where one of five TaxType modes
 * picks which request helper loads the record and which one receives the submission. newInstance
 * stores the record id and mode as arguments. onCreateView must run before initUI because it
 * builds the binding that every later method dereferences. initUI reads the arguments, attaches
 * one shared watcher to the inputs and zips three requests behind a single loading call.
 * refreshAmounts recomputes the remaining-amount, fee and prepaid-tax text from the typed amount
 * and the amount fields, and submit sends the form only when isInputValid passes, so both apply
 * the same reason rule for negative amounts.
 */
package com.draletia.yiquantong.business.workspace.financial.common.fragments;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.requests.BusinessApiService;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.financial.actual.request.FinancialRequest;
import com.draletia.yiquantong.business.workspace.financial.activity.request.FinancialRequests;
import com.draletia.yiquantong.business.workspace.financial.common.enums.TaxType;
import com.draletia.yiquantong.business.workspace.financial.service.request.FinancialServiceRequests;
import com.draletia.yiquantong.business.workspace.financial.task.request.FinancialTaskRequests;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentInvoiceTaxApplyBinding;

import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber2;

import app.callbacks.FragmentHttpSubscriber;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.terminaldisplay.callbacks.SubmitButtonWatcher;

import app.network.client.ViewDisabler;

import app.util.ToastUtils;

import app.dispatch.SwitchClickListener;

/**
 * Extends MultiUploadImageCompatFragment, and getUploadImgView hands it the uploadSign view whose
 * image list submit later collects.
 */
public class InvoiceTaxApplyFragment extends MultiUploadImageCompatFragment {

    public static final int REQUEST_CODE = 0;

    /**
     * Null until onCreateView finds every required view; initUI, refreshAmounts, submit and
     * isInputValid all dereference it.
     */
    public FragmentInvoiceTaxApplyBinding binding;

    public String taxId;
    /**
     * Chooses the request helper in both initUI and submit; it comes only from the fragment
     * arguments, and a switch on a null enum throws NullPointerException, so the fragment must be
     * created through newInstance.
     */
    public TaxType taxType;

    /**
     * Upper bound for the typed amount; while null, refreshAmounts stops before updating any text
     * and isInputValid accepts any input.
     */
    public BigDecimal maxInvoiceAmount;
    /**
     * Multiplier for the fee shown in formFee; left null, the fee line is not updated.
     */
    public BigDecimal taxRatio;
    /**
     * Compared with zero to decide whether a negative amount needs the reason and upload fields;
     * refreshAmounts reads it without a null check, so it must be set whenever maxInvoiceAmount
     * is.
     */
    public BigDecimal taxBase;

    public boolean serviceFeeShown;
    public int percentFeeVoucher;

    public BigDecimal prepaidTaxBase;// 预存税基数
    public BigDecimal taxRate; // 税率（百分比）
    /**
     * When true, prepaidTaxBase and taxRate must both be set, since refreshAmounts reads them
     * without null checks.
     */
    public boolean hasPrepaidTax; // 是否有预存税值

    public InvoiceTaxApplyFragment() {
        System.currentTimeMillis();
        hasPrepaidTax = false;
    }

    /**
     * Packs the id and mode under the keys "id" and "taxType" that initUI reads back; TaxType is
     * stored as a Serializable.
     */
    public static InvoiceTaxApplyFragment newInstance(String id, TaxType taxType) {
        InvoiceTaxApplyFragment fragment = new InvoiceTaxApplyFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putSerializable("taxType", taxType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        return "申请代账";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_invoice_tax_apply;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base inflates the layout, and getContent returns the content root that the lookups
        // below search.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 逐个查找布局中的必需控件，缺失时抛出异常
        int id;
        // Each step records the id before its lookup, so a break leaves id on the first missing
        // view and the code after the block names it in the exception; the label, layout and line
        // views are only checked for presence and are not passed to the binding.
        missingId:
        {
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(content, id);
            if (btnApply == null) break missingId;
            id = R.id.et_current_invoice_fee;
            EditText etCurrentInvoiceFee = ViewBindings.findChildViewById(content, id);
            if (etCurrentInvoiceFee == null) break missingId;
            id = R.id.form_fee;
            FormInputView formFee = ViewBindings.findChildViewById(content, id);
            if (formFee == null) break missingId;
            id = R.id.form_invoice_type;
            FormSingleChooseView formInvoiceType = ViewBindings.findChildViewById(content, id);
            if (formInvoiceType == null) break missingId;
            id = R.id.form_reason;
            FormTextFieldView formReason = ViewBindings.findChildViewById(content, id);
            if (formReason == null) break missingId;
            id = R.id.form_remark;
            FormTextFieldView formRemark = ViewBindings.findChildViewById(content, id);
            if (formRemark == null) break missingId;
            id = R.id.form_time;
            FormListView formTime = ViewBindings.findChildViewById(content, id);
            if (formTime == null) break missingId;
            id = R.id.label_bill_amount;
            TextView labelBillAmount = ViewBindings.findChildViewById(content, id);
            if (labelBillAmount == null) break missingId;
            id = R.id.label_billing_cycle;
            TextView labelBillingCycle = ViewBindings.findChildViewById(content, id);
            if (labelBillingCycle == null) break missingId;
            id = R.id.label_cooperation;
            TextView labelCooperation = ViewBindings.findChildViewById(content, id);
            if (labelCooperation == null) break missingId;
            id = R.id.label_current_invoice_fee;
            TextView labelCurrentInvoiceFee = ViewBindings.findChildViewById(content, id);
            if (labelCurrentInvoiceFee == null) break missingId;
            id = R.id.label_form_fee;
            TextView labelFormFee = ViewBindings.findChildViewById(content, id);
            if (labelFormFee == null) break missingId;
            id = R.id.label_invoice_fee;
            TextView labelInvoiceFee = ViewBindings.findChildViewById(content, id);
            if (labelInvoiceFee == null) break missingId;
            id = R.id.label_invoice_fee2;
            TextView labelInvoiceFee2 = ViewBindings.findChildViewById(content, id);
            if (labelInvoiceFee2 == null) break missingId;
            id = R.id.label_no_settle_final_money;
            TextView labelNoSettleFinalMoney = ViewBindings.findChildViewById(content, id);
            if (labelNoSettleFinalMoney == null) break missingId;
            id = R.id.label_wait_invoice_fee;
            TextView labelWaitInvoiceFee = ViewBindings.findChildViewById(content, id);
            if (labelWaitInvoiceFee == null) break missingId;
            id = R.id.label_wait_invoice_fee2;
            TextView labelWaitInvoiceFee2 = ViewBindings.findChildViewById(content, id);
            if (labelWaitInvoiceFee2 == null) break missingId;
            id = R.id.layout_current_invoice_fee;
            LinearLayoutCompat layoutCurrentInvoiceFee = ViewBindings.findChildViewById(content, id);
            if (layoutCurrentInvoiceFee == null) break missingId;
            id = R.id.line;
            View line = ViewBindings.findChildViewById(content, id);
            if (line == null) break missingId;
            id = R.id.tax_info;
            ConstraintLayout taxInfo = ViewBindings.findChildViewById(content, id);
            if (taxInfo == null) break missingId;
            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(content, id);
            if (tip == null) break missingId;
            id = R.id.tv_bill_amount;
            TextView tvBillAmount = ViewBindings.findChildViewById(content, id);
            if (tvBillAmount == null) break missingId;
            id = R.id.tv_billing_cycle;
            TextView tvBillingCycle = ViewBindings.findChildViewById(content, id);
            if (tvBillingCycle == null) break missingId;
            id = R.id.tv_cooperation;
            TextView tvCooperation = ViewBindings.findChildViewById(content, id);
            if (tvCooperation == null) break missingId;
            id = R.id.tv_invoice_fee;
            TextView tvInvoiceFee = ViewBindings.findChildViewById(content, id);
            if (tvInvoiceFee == null) break missingId;
            id = R.id.tv_invoice_fee2;
            TextView tvInvoiceFee2 = ViewBindings.findChildViewById(content, id);
            if (tvInvoiceFee2 == null) break missingId;
            id = R.id.tv_no_settle_final_money;
            TextView tvNoSettleFinalMoney = ViewBindings.findChildViewById(content, id);
            if (tvNoSettleFinalMoney == null) break missingId;
            id = R.id.tv_self_invoice_fee;
            TextView tvSelfInvoiceFee = ViewBindings.findChildViewById(content, id);
            if (tvSelfInvoiceFee == null) break missingId;
            id = R.id.tv_tax_fee;
            TextView tvTaxFee = ViewBindings.findChildViewById(content, id);
            if (tvTaxFee == null) break missingId;
            id = R.id.tv_wait_invoice_fee;
            TextView tvWaitInvoiceFee = ViewBindings.findChildViewById(content, id);
            if (tvWaitInvoiceFee == null) break missingId;
            id = R.id.tv_wait_invoice_fee2;
            TextView tvWaitInvoiceFee2 = ViewBindings.findChildViewById(content, id);
            if (tvWaitInvoiceFee2 == null) break missingId;
            id = R.id.txt_label;
            TextView txtLabel = ViewBindings.findChildViewById(content, id);
            if (txtLabel == null) break missingId;
            id = R.id.upload_sign;
            MultiUploadImageView uploadSign = ViewBindings.findChildViewById(content, id);
            if (uploadSign == null) break missingId;
            // The content root must be a NestedScrollView, otherwise this cast throws
            // ClassCastException.
            binding = new FragmentInvoiceTaxApplyBinding((NestedScrollView) content, btnApply, etCurrentInvoiceFee,
                    formFee, formInvoiceType, formReason, formRemark, labelFormFee, tip, tvBillAmount, tvBillingCycle,
                    tvCooperation, tvInvoiceFee, tvInvoiceFee2, tvNoSettleFinalMoney, tvSelfInvoiceFee, tvTaxFee,
                    tvWaitInvoiceFee, uploadSign);
            // Returning here skips the throw below, which is reached only through a break.
            return view;
        }
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments taxId and taxType stay null, and a null taxType then fails at the
        // switch below.
        if (args != null) {
            taxId = args.getString("id");
            taxType = (TaxType) args.getSerializable("taxType");
        }

        // One watcher instance is shared by the reason field, the amount input and the remark
        // field, so an edit in any of them reaches the same callback.
        final SubmitButtonWatcher watcher = new SubmitButtonWatcher(this, 2);
        binding.formReason.addTextWatcher(watcher);
        binding.etCurrentInvoiceFee.addTextChangedListener(watcher);
        binding.btnApply.setOnClickListener(new SwitchClickListener(this, 8));
        binding.formRemark.addTextWatcher(watcher);

        BusinessApiService api = RequestHelper.service;
        Observable taxObservable;
        // Each mode loads the record through its own request helper, and every branch passes only
        // the record id.
        switch (taxType) {
            case mode_task:
                taxObservable = FinancialTaskRequests.applyAgent(taxId);
                break;
            case mode_actual:
                taxObservable = FinancialRequest.applyTaxAgent(taxId);
                break;
            case mode_service:
                taxObservable = FinancialServiceRequests.applyAgent(taxId);
                break;
            case mode_activity:
                taxObservable = FinancialRequests.applyTaxAgent(taxId);
                break;
            case mode_transaction:
                taxObservable = TransactionRequests.applyAgentRequest(taxId);
                break;
            default:
                taxObservable = null;
                break;
        }
        // Throws NullPointerException when a mode has no branch, before any request is built.
        Objects.requireNonNull(taxObservable);

        // 合并代账信息、开票类型字典与详情请求
        Observable zipped = Observable.zip(
                taxObservable,
                RequestHelper.getConfigInfoByName("invoke_types"),
                RequestHelper.getSiteConfig(null),
                new com.google.android.exoplayer2.metadata.id3.a_2(18));
        // The combined response goes to FragmentResponseSubscriber2 with this fragment, and the
        // chain is composed with bindToLifecycle to tie it to this fragment.
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, zipped)
                .compose(bindToLifecycle())
                .subscribe(new FragmentResponseSubscriber2(this, _mActivity, 6));
    }

    /**
     * Recomputes all derived text from the typed amount; it is static, takes the fragment
     * explicitly, and does nothing while maxInvoiceAmount is null.
     */
    public static void refreshAmounts(InvoiceTaxApplyFragment fragment) {

        final String currentInvoiceFee = fragment.binding.etCurrentInvoiceFee.getText().toString();

        // Empty or unparsable input such as "", "-" or "1.2.3" counts as 0; Double.parseDouble
        // also accepts forms like "1e3".
        double invoiceFee = 0;
        try {
            invoiceFee = Double.parseDouble(currentInvoiceFee);
        } catch (Exception e) {
        }

        if (fragment.maxInvoiceAmount == null) return;

        // 若小于0 则不能填写;
        final double value = fragment.maxInvoiceAmount.setScale(2, RoundingMode.DOWN).doubleValue();
        if (value < 0 && invoiceFee > 0) {
            ToastUtils.showDelayedMessage("开票金额不规范");
            fragment.binding.etCurrentInvoiceFee.setText("");
            return;
        }

        // Unlike the check above, this uses the untruncated bound: a bound of 1000.567 with 200
        // typed gives 800.567, printed as 800.57元.
        final String format = String.format(Locale.getDefault(), "%1.2f元", fragment.maxInvoiceAmount.doubleValue() - invoiceFee);
        final SpannableStringBuilder ssb = new SpannableStringBuilder("剩余开票金额：");
        ssb.append(format);
        // Colours only the appended amount: the span runs from the end of the prefix to the end of
        // the builder.
        ssb.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_ff4444)), ssb.length() - format.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        fragment.binding.tvSelfInvoiceFee.setText(ssb);

        if (fragment.taxRatio != null) {
            BigDecimal target = fragment.taxRatio.multiply(BigDecimal.valueOf(invoiceFee));
            // %s prints the double's toString, so ratio 0.06 and amount 200 give 12.00, truncated
            // to 12.0 and shown as 12.0元; Math.abs makes an amount of -200 show the same 12.0元.
            fragment.binding.formFee.setText(String.format("%s元", Math.abs(target.setScale(2, RoundingMode.DOWN).doubleValue())));
        }

        if (fragment.hasPrepaidTax) {
            // taxRate is a percentage: base 50, rate 3 and amount 200 give 50 + 3 / 100 × 200 =
            // 56, shown as 56.00元; a negative amount lowers the total.
            String str = String.format(Locale.getDefault(), "%1.2f元", fragment.prepaidTaxBase.doubleValue() + fragment.taxRate.doubleValue() / 100 * invoiceFee);
            SpannableStringBuilder s = new SpannableStringBuilder("预存税备金：");
            s.append(str);
            s.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_ff4444)), s.length() - str.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragment.binding.tvTaxFee.setText(s);
            fragment.binding.tvTaxFee.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.tvTaxFee.setVisibility(View.GONE);
        }

        // A negative amount with a non-negative taxBase shows the image upload and reason fields,
        // and any other case hides them; for example amount -100 with taxBase 0 shows them, and
        // amount 100 hides them.
        if (fragment.taxBase.doubleValue() >= 0 && invoiceFee < 0) {
            fragment.binding.uploadSign.setVisibility(View.VISIBLE);
            fragment.binding.formReason.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.uploadSign.setVisibility(View.GONE);
            fragment.binding.formReason.setVisibility(View.GONE);
        }
        // The button also needs non-empty text, since isInputValid alone returns true for an empty
        // field.
        fragment.binding.btnApply.setEnabled(fragment.isInputValid() && !TextUtils.isEmpty(fragment.binding.etCurrentInvoiceFee.getText().toString()));
    }

    /**
     * Runs the same validation as the button state, gathers the form values and sends them through
     * the helper that matches taxType; the amount is sent as the raw typed string, not the parsed
     * number.
     */
    public static void submit(InvoiceTaxApplyFragment fragment) {
        if (fragment.isInputValid()) {
            final String id = fragment.taxId;
            final String invoiceTypes = fragment.binding.formInvoiceType.getCheckedTextTag();
            final String curInvoiceMoney = fragment.binding.etCurrentInvoiceFee.getText().toString();
            final String currentRemark = fragment.binding.formRemark.getText();
            // Images are taken from the upload view whether or not it is currently visible.
            final List<UploadingImageEntity> images = fragment.binding.uploadSign.getImagePathList();
            final String reason = fragment.binding.formReason.getText();

            BusinessApiService api = RequestHelper.service;
            Observable observable;
            // Branches mirror initUI: each mode has its own submission call taking the same six
            // arguments in the same order.
            switch (fragment.taxType) {
                case mode_task:
                    observable = FinancialTaskRequests.submitOffsetInvoice(id, invoiceTypes, curInvoiceMoney, currentRemark, images, reason);
                    break;
                case mode_actual:
                    observable = FinancialRequest.submitOffsetInvoice(id, invoiceTypes, curInvoiceMoney, currentRemark, images, reason);
                    break;
                case mode_service:
                    observable = FinancialServiceRequests.applyOffsetInvoice(id, invoiceTypes, curInvoiceMoney, currentRemark, images, reason);
                    break;
                case mode_activity:
                    observable = FinancialRequests.submitOffsetInvoice(id, invoiceTypes, curInvoiceMoney, currentRemark, images, reason);
                    break;
                case mode_transaction:
                    observable = TransactionRequests.submitOffsetInvoice(id, invoiceTypes, curInvoiceMoney, currentRemark, images, reason);
                    break;
                default:
                    observable = null;
                    break;
            }

            // The apply button is passed to ViewDisabler.disable around the request, and the
            // response goes to FragmentHttpSubscriber with this fragment.
            com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, observable)
                    .compose(ViewDisabler.disable(fragment.binding.btnApply))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new FragmentHttpSubscriber(fragment, fragment._mActivity, 1));
        } else {
            // Reached only when isInputValid fails, which happens only when a reason is required
            // and the reason field is empty.
            ToastUtils.showDelayedMessage("请上传开票凭证");
        }
    }

    /**
     * Returns false in one case only: a negative amount while the truncated bound is above zero
     * and the reason is empty. A bound of 500 with -100 typed needs a reason; a bound of 0.004
     * truncates to 0.00, so no reason is needed; a null bound accepts everything.
     */
    public final boolean isInputValid() {
        double invoiceFee = 0;
        try {
            invoiceFee = Double.parseDouble(binding.etCurrentInvoiceFee.getText().toString());
        } catch (Exception ignored) {
        }

        if (maxInvoiceAmount == null) return true;
        double maxAmount = maxInvoiceAmount.setScale(2, RoundingMode.DOWN).doubleValue();
        // 负数开票且仍有可开金额时，必须填写原因
        return (invoiceFee < 0 && maxAmount > 0) ? !TextUtils.isEmpty(binding.formReason.getText()) : true;
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadSign;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


}
