/*
 * Routes the result of an HTTP request to the screen that made it, chosen by the integer kind
 * given at construction. onFail either shows the error as a delayed toast or passes it to the
 * owning fragment's loadDataFail. onSuccess(Object) unwraps CommonEntity payloads for kinds 0 to 5
 * into the CommonEntity overload, and handles kinds 6 to 8 and every other kind itself. Each
 * branch casts fragment to one concrete fragment type and writes directly into its fields and view
 * binding, so kind and fragment type must match or the cast throws ClassCastException.
 */
package com.draletia.yiquantong.business.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.business.entities.AgreementEntity;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.entities.SiteConfigBean;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.profile.other.AuthorizedDelegationHistoryFragment;
import com.draletia.yiquantong.business.profile.other.beans.ComprehensiveDetailDTO;
import com.draletia.yiquantong.business.profile.other.beans.ComprehensiveFeeBean;
import com.draletia.yiquantong.business.profile.other.beans.UserPersonalLogDTO;
import com.draletia.yiquantong.business.profile.other.fragments.ComprehensiveDetailPaymentItemAlt;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthHistoryFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ComprehensiveDetailPaymentItemCopy;
import com.draletia.yiquantong.business.profile.other.fragments.RealNameRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ComprehensiveDetailPaymentItem;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeeRatePayFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeeRateResultFragment;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.business.workspace.financial.common.entities.DTO;
import com.draletia.yiquantong.business.workspace.financial.common.entities.InvoiceTaxApplyBean;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.InvoiceTaxApplyFragment;
import com.draletia.yiquantong.business.workspace.taxes.composite.CompositePaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.composite.CompositePaymentRecordFragment;
import com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositeInvoiceBean;
import com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositePaymentRecordDetailBean;
import com.draletia.yiquantong.business.workspace.taxes.vat.VatPaymentRecordFragment;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.core.http.HttpTargetSubscriber;
import com.draletia.yiquantong.databinding.FragmentYearServiceFeePayRateBinding;
import com.draletia.yiquantong.databinding.FragmentYearServiceFeePayRateResultBinding;
import app.callback2.FormTextWatcher;
import app.callbacks2.ViewClickListener;
import paging.PagedData;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Targets by kind: 0 H5Fragment, 1 AuthorizedDelegationHistoryFragment, 2
 * CompanyAuthHistoryFragment, 3 RealNameRecordFragment, 4 YearServiceFeeRatePayFragment, 5
 * YearServiceFeeRateResultFragment, 6 InvoiceTaxApplyFragment, 7
 * CompositePaymentRecordDetailFragment, 8 CompositePaymentRecordFragment, and any other value,
 * negatives included, VatPaymentRecordFragment.
 */
public final class FragmentResponseSubscriber2 extends HttpTargetSubscriber {

    /**
     * Only the Context goes to HttpTargetSubscriber; fragment and kind are kept for the dispatch
     * in onFail and both onSuccess methods.
     */
    public FragmentResponseSubscriber2(ToolBarCompatFragment fragment, Context context, int kind) {
        super(context);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Owner of the request; each branch casts it to the type its kind expects.
     */
    public final ToolBarCompatFragment fragment;
    public final int kind;

    @Override
    public final void onFail(int errCode, String errMsg) {
        // Kinds 1, 8 and the default hand the message to the fragment's loadDataFail. Kinds 0 and
        // 2 to 7 only show errMsg as a delayed toast and leave the screen as it is. errCode is not
        // read in any branch.
        switch (kind) {
            case 0:
                ToastUtils.showDelayedMessage(errMsg);
                break;
            case 1:
                ((AuthorizedDelegationHistoryFragment) fragment).loadDataFail(errMsg);
                break;
            case 2:
                ToastUtils.showDelayedMessage(errMsg);
                break;
            case 3:
                ToastUtils.showDelayedMessage(errMsg);
                break;
            case 4:
                ToastUtils.showDelayedMessage(errMsg);
                break;
            case 5:
                ToastUtils.showDelayedMessage(errMsg);
                break;
            case 6:
                ToastUtils.showDelayedMessage(errMsg);
                break;
            case 7:
                ToastUtils.showDelayedMessage(errMsg);
                break;
            case 8:
                ((CompositePaymentRecordFragment) fragment).loadDataFail(errMsg);
                break;
            default:
                ((VatPaymentRecordFragment) fragment).loadDataFail(errMsg);
                break;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        // Kinds 0 to 5 expect a CommonEntity and go to the overload below, which switches on kind
        // again; kinds 6 to 8 and the default cast data to their own payload types here.
        switch (kind) {
            case 0:
                onSuccess((CommonEntity) data);
                break;
            case 1:
                onSuccess((CommonEntity) data);
                break;
            case 2:
                onSuccess((CommonEntity) data);
                break;
            case 3:
                onSuccess((CommonEntity) data);
                break;
            case 4:
                onSuccess((CommonEntity) data);
                break;
            case 5:
                onSuccess((CommonEntity) data);
                break;
            case 6: {
                // Kind 6 receives a DTO with its own status code, and any code other than 200 is
                // handled as a failure even though the HTTP call itself succeeded.
                DTO dto = (DTO) data;
                if (dto.getCode() != 200) {
                    // With kind 6, onFail shows the message as a toast; pop() is then called on
                    // the invoice screen instead of filling it.
                    onFail(dto.getCode(), dto.getMessage());
                    ((InvoiceTaxApplyFragment) fragment).pop();
                } else {
                    InvoiceTaxApplyFragment taxApplyFragment = (InvoiceTaxApplyFragment) fragment;
                    InvoiceTaxApplyBean taxApplyBean = dto.getTaxApplyBean();
                    // With a null bean, the fields from earlier are kept, and hasPrepaidTax keeps its
                    // previous value for the check further down.
                    if (taxApplyBean != null) {
                        taxApplyFragment.hasPrepaidTax = taxApplyBean.taxIsShow();
                        // Only package type 2 shows the service fee. serviceFeeShown is kept
                        // equal to that visibility.
                        if (2 == taxApplyBean.getPackageType()) {
                            taxApplyFragment.binding.labelFormFee.setVisibility(View.VISIBLE);
                            taxApplyFragment.binding.formFee.setVisibility(View.VISIBLE);
                            taxApplyFragment.serviceFeeShown = true;
                        } else {
                            taxApplyFragment.binding.labelFormFee.setVisibility(View.GONE);
                            taxApplyFragment.binding.formFee.setVisibility(View.GONE);
                            taxApplyFragment.serviceFeeShown = false;
                        }
                        // taxRatio takes the bean's percent number; it is separate from taxRate,
                        // which comes from the site config further down.
                        taxApplyFragment.taxRatio = taxApplyBean.getPercentNum();
                        taxApplyFragment.binding.tvCooperation.setText(taxApplyBean.getDemand());
                        taxApplyFragment.binding.tvBillingCycle.setText(taxApplyBean.getSettlementCycle());
                        // %1.2f prints two decimals with a minimum width of 1, followed by a fixed
                        // suffix character; for example 1234.5 shows as 1234.50 plus the suffix.
                        // The default locale chooses the decimal separator.
                        taxApplyFragment.binding.tvBillAmount.setText(String.format(Locale.getDefault(),
                                "%1.2f\u5143", taxApplyBean.getShouldServiceMoney()));
                        taxApplyFragment.binding.tvInvoiceFee.setText(String.format(Locale.getDefault(),
                                "%1.2f\u5143", taxApplyBean.getInvoiceAmount()));
                        taxApplyFragment.binding.tvInvoiceFee2.setText(String.format(Locale.getDefault(),
                                "%1.2f\u5143", taxApplyBean.getOverInvoice()));
                        taxApplyFragment.binding.tvNoSettleFinalMoney.setText(String.format(Locale.getDefault(),
                                "%1.2f\u5143", taxApplyBean.getNoSettleFinalMoney()));
                        // taxBase is the same amount shown in tvBillAmount, and maxInvoiceAmount
                        // is the not-yet-invoiced amount that is also shown in tvWaitInvoiceFee;
                        // both are stored on the fragment, not only displayed.
                        taxApplyFragment.taxBase = taxApplyBean.getShouldServiceMoney();
                        taxApplyFragment.maxInvoiceAmount = taxApplyBean.getNoInvoicedAmount();
                        taxApplyFragment.binding.tvWaitInvoiceFee.setText(String.format(Locale.getDefault(),
                                "%1.2f\u5143", taxApplyFragment.maxInvoiceAmount));
                    }
                    // percentFeeVoucher is copied from the site config on every successful
                    // response, whether or not the tax bean was present.
                    SiteConfigBean siteConfigBean = dto.getSiteConfigBean();
                    taxApplyFragment.percentFeeVoucher = siteConfigBean.getPercentFeeVoucher();
                    // taxRate and prepaidTaxBase are only updated when prepaid tax applies;
                    // otherwise they keep their earlier values and the tip is hidden.
                    if (taxApplyFragment.hasPrepaidTax) {
                        taxApplyFragment.taxRate = siteConfigBean.getFaxPercent();
                        taxApplyFragment.prepaidTaxBase = siteConfigBean.getFaxPrice();
                        // %% prints a literal percent sign. For example, taxRate 3 and prepaidTaxBase
                        // 5 fill the formula part as "*3%+5".
                        taxApplyFragment.binding.tip.setText(String.format("*\u7a0e\u5907\u91d1\u9700\u8981\u60a8\u5f00\u7968\u524d\u9884\u5b58\u5230\u60a8\u4e2a\u4f53\u5de5\u5546\u6237\u7684\u5bf9\u516c\u8d26\u6237\u4e0a\uff0c\u7528\u4e8e \u7eb3\u7a0e\u65f6\u7a0e\u52a1\u5c40\u81ea\u52a8\u5212\u62e8\u4f7f\u7528\u3002\u7a0e\u5907\u91d1\u7edf\u4e00\u8ba1\u7b97\u516c\u5f0f\uff1a \u5f00\u7968\u91d1\u989d*%1$s%%+%2$s\u5143\uff08\u4e3a\u9884\u5b58\u5907\u7528\u91d1\uff0c\u4fdd\u8bc1\u7f34\u7a0e\u65f6\u6709\u6b3e\u53ef\u5212\u62e8\uff0c \u5177\u4f53\u7a0e\u91d1\u4ee5\u4ee3\u8d26\u5b9e\u9645\u7eb3\u7a0e\u989d\u4e3a\u51c6\uff09",
                                taxApplyFragment.taxRate, taxApplyFragment.prepaidTaxBase));
                        taxApplyFragment.binding.tip.setVisibility(View.VISIBLE);
                    } else {
                        taxApplyFragment.binding.tip.setVisibility(View.GONE);
                    }
                    taxApplyFragment.binding.formInvoiceType.populateOptions(dto.getConfigInfoEntity(), false);
                    // refreshAmounts runs last, after every field and label above has been set
                    // from this response.
                    InvoiceTaxApplyFragment.refreshAmounts(taxApplyFragment);
                }
                break;
            }
            case 7: {
                CompositePaymentRecordDetailBean detailBean = (CompositePaymentRecordDetailBean) data;
                // A null payload leaves the detail screen unchanged; otherwise the invoice list
                // goes to loadDataFinish and the whole bean goes to the header view.
                if (detailBean != null) {
                    CompositePaymentRecordDetailFragment detailFragment = (CompositePaymentRecordDetailFragment) fragment;
                    List<CompositeInvoiceBean> vatImageBeans = detailBean.getVatImageBeans();
                    detailFragment.loadDataFinish(vatImageBeans);
                    detailFragment.headerView.setData(detailBean);
                }
                break;
            }
            // Kind 8 and the default both receive a PageWrapBean and hand it to their record
            // list's loadDataFinish.
            case 8:
                ((CompositePaymentRecordFragment) fragment).loadDataFinish((PageWrapBean) data);
                break;
            default:
                ((VatPaymentRecordFragment) fragment).loadDataFinish((PageWrapBean) data);
                break;
        }
    }

    /**
     * Handles the CommonEntity payloads and casts entity.getData() per kind. Any kind other than 0
     * to 4 falls into the result branch; that is kind 5 when the call comes from
     * onSuccess(Object).
     */
    public final void onSuccess(CommonEntity entity) {
        switch (kind) {
            case 0: {
                String desc = ((AgreementEntity) entity.getData()).getDesc();
                H5Fragment h5Fragment = (H5Fragment) fragment;
                View content = h5Fragment.getContent();
                // The agreement's HTML is loaded only when the H5 fragment's content view is a
                // DisplayWebView; any other view leaves the page unchanged. No base URL is passed,
                // so relative links in the HTML have no site to resolve against.
                if (content instanceof DisplayWebView) {
                    ((DisplayWebView) content).loadDataWithBaseURL(null, desc, "text/HTML", "UTF-8", null);
                }
                break;
            }
            case 1:
                ((AuthorizedDelegationHistoryFragment) fragment).loadDataFinish((PagedData) entity.getData());
                break;
            // The payload list goes to the adapter without a check, so its elements must be what
            // that adapter expects.
            case 2:
                ((CompanyAuthHistoryFragment) fragment).adapter.setList((List) entity.getData());
                break;
            // Kind 3's payload wraps its rows in UserPersonalLogDTO, and only the inner list
            // reaches the adapter.
            case 3:
                ((RealNameRecordFragment) fragment).adapter.setList(((UserPersonalLogDTO) entity.getData()).getList());
                break;
            case 4: {
                YearServiceFeeRatePayFragment payFragment = (YearServiceFeeRatePayFragment) fragment;
                ComprehensiveDetailDTO detail = (ComprehensiveDetailDTO) entity.getData();
                ComprehensiveFeeBean info = detail.getInfo();
                // A null info leaves the pay screen untouched; nothing below runs.
                if (info != null) {
                    // paymentDisabled drives three things below: the header label text, whether
                    // the balance text is written, and whether the submit button is shown.
                    boolean paymentDisabled = !info.isAllowPayment();
                    // balanceAmount is the raw value that is compared with 0 below; balanceYuan is
                    // the preformatted string from the same bean.
                    payFragment.balanceAmount = info.getUserBalanceAmount();
                    payFragment.balanceYuan = info.getUserBalanceAmountYuan();
                    List<ComprehensiveDetailDTO.PaymentMethodBean> paymentMethodBeans = detail.getPaymentMethodBeans();
                    ComprehensiveDetailDTO.PaymentMethodBean wechatBean = null;
                    ComprehensiveDetailDTO.PaymentMethodBean alipayBean = null;
                    ComprehensiveDetailDTO.PaymentMethodBean offlineBean = null;
                    boolean hasBalance = false;
                    boolean hasOnline = false;
                    boolean hasOffline = false;
                    if (paymentMethodBeans != null && !paymentMethodBeans.isEmpty()) {
                        // Methods are matched by key, and a repeated key overwrites the earlier
                        // bean, so the last one wins. Either online key sets hasOnline, the
                        // offline key sets hasOffline, and the balance key only sets hasBalance
                        // without keeping its bean.
                        for (ComprehensiveDetailDTO.PaymentMethodBean methodBean : paymentMethodBeans) {
                            if ("pay_online_weixin".equals(methodBean.getKey())) {
                                wechatBean = methodBean;
                                hasOnline = true;
                            }
                            if ("pay_alipay".equals(methodBean.getKey())) {
                                alipayBean = methodBean;
                                hasOnline = true;
                            }
                            if ("pay_offline".equals(methodBean.getKey())) {
                                offlineBean = methodBean;
                                hasOffline = true;
                            }
                            if ("pay_balance".equals(methodBean.getKey())) {
                                hasBalance = true;
                            }
                        }
                    }
                    // percentFeeVoucher values 3 and 4 show the part-paid group. totalAmount is
                    // divided by 100, so 2500 reaches toMoney as 25.0, and String.valueOf of a
                    // double always prints at least one decimal, as in 25.0.
                    if (info.getPercentFeeVoucher() == 3 || info.getPercentFeeVoucher() == 4) {
                        payFragment.binding.tvPayedAmount.setVisibility(View.VISIBLE);
                        payFragment.binding.groupPartPay.setVisibility(View.VISIBLE);
                        String paidAmount = String.valueOf(YearServiceFeeRatePayFragment.toMoney(
                                info.getTotalAmount() * 1.0 / 100.0).doubleValue());
                        payFragment.binding.tvPayedAmount.setText(String.format(
                                "\u60a8\u5df2\u652f\u4ed8\u670d\u52a1\u8d39\uff1a%1$s\u5143", paidAmount));
                    } else {
                        payFragment.binding.groupPartPay.setVisibility(View.GONE);
                        payFragment.binding.tvPayedAmount.setVisibility(View.GONE);
                    }
                    payFragment.binding.labelServiceFee.setText(paymentDisabled ? "\u60a8\u5df2\u652f\u4ed8\uff01"
                            : "\u5f85\u652f\u4ed8\u670d\u52a1\u8d39");
                    payFragment.binding.tvBillingCycle.setText(String.format("\u8d26\u5355\u5468\u671f\uff1a%1$s",
                            info.getFinanceSettlementDate()));
                    payFragment.binding.tvBiddingRate.setText(String.format("\u670d\u52a1\u6bd4\u4f8b\uff1a%1$s%%",
                            info.getPercentNum()));
                    payFragment.binding.tvTaxPaymentDate.setText(String.format("\u4ee3\u8d26\u65e5\u671f\uff1a%1$s",
                            info.getAgentAt()));
                    // A cancelled record shows the same agent amount with an extra fixed marker
                    // after the suffix.
                    if (info.isCancel()) {
                        payFragment.binding.tvTaxAmount.setText(String.format(
                                "\u4ee3\u8d26\u91d1\u989d\uff1a%1$s\u5143(\u5df2\u64a4\u9500)", info.getAgentPriceYuan()));
                    } else {
                        payFragment.binding.tvTaxAmount.setText(String.format(
                                "\u4ee3\u8d26\u91d1\u989d\uff1a%1$s\u5143", info.getAgentPriceYuan()));
                    }
                    payFragment.binding.tvServiceFee.setText(String.format(
                            "\u672c\u6b21\u670d\u52a1\u8d39\uff1a%1$s\u5143", info.getOriginalServiceFeeYuan()));
                    // Amount still to pay, in cents
                    payFragment.dueAmount = info.getOriginalServiceFee() - info.getTotalAmount();
                    // Example: originalServiceFee 10000 and totalAmount 2500 give dueAmount 7500,
                    // and 75.0 is passed to toMoney. The same string fills both the header total
                    // and the amount field.
                    String payAmount = String.valueOf(YearServiceFeeRatePayFragment.toMoney(
                            payFragment.dueAmount * 1.0 / 100.0).doubleValue());
                    payFragment.binding.topServiceFee.setText(String.format("%1$s\u5143", payAmount));
                    // The watcher is attached before setText, so the prefilled amount already goes
                    // through it.
                    payFragment.binding.etAmount.addTextChangedListener(new FormTextWatcher(payFragment, 11));
                    payFragment.binding.etAmount.setText(payAmount);
                    // The available balance text is written only when paying is allowed and the
                    // balance is non-zero; otherwise the label keeps its previous text.
                    if (!paymentDisabled && info.getUserBalanceAmount() != 0) {
                        payFragment.binding.tvBalanceAmount.setText(String.format(
                                "\uff08\u53ef\u7528\u4f59\u989d\uff1a%1$s\u5143\uff09", info.getUserBalanceAmountYuan()));
                    }
                    // The balance account row needs both the balance key among the methods and a
                    // non-zero balance.
                    payFragment.binding.accountLayout.setVisibility(
                            hasBalance && info.getUserBalanceAmount() != 0 ? View.VISIBLE : View.GONE);
                    FragmentYearServiceFeePayRateBinding binding = payFragment.binding;
                    // Whether a payment image is required depends on the visibility the pay-type
                    // form has at this moment, before its options are filled below.
                    binding.uploadImg.setRequired(binding.formPayType.getVisibility() == View.VISIBLE);
                    payFragment.binding.btnSubmit.setOnClickListener(new ViewClickListener(payFragment, 27));
                    // When payment is not allowed, the submit button is hidden rather than
                    // disabled.
                    payFragment.binding.btnSubmit.setVisibility(paymentDisabled ? View.GONE : View.VISIBLE);
                    // Options are built in a fixed order: the two online methods in the order
                    // their keys are checked above, then offline. A method missing from the
                    // response is left out, so the list can be empty.
                    ArrayList list = new ArrayList<>();
                    if (hasOnline) {
                        if (wechatBean != null) {
                            list.add(new ComprehensiveDetailPaymentItem(wechatBean));
                        }
                        if (alipayBean != null) {
                            list.add(new ComprehensiveDetailPaymentItemAlt(alipayBean));
                        }
                    }
                    if (hasOffline) {
                        list.add(new ComprehensiveDetailPaymentItemCopy(offlineBean));
                    }
                    // The callback is set before populateOptions, so it is already in place when
                    // the options arrive.
                    payFragment.binding.formPayType.setCallback(
                            new androidx.constraintlayout.core.state.a_2(payFragment, 22));
                    payFragment.binding.formPayType.populateOptions(list, false);
                }
                break;
            }
            default: {
                // Shows the outcome of a service-fee payment; payStatus 1 counts as paid, and any
                // other value as still due.
                YearServiceFeeRateResultFragment resultFragment = (YearServiceFeeRateResultFragment) fragment;
                ComprehensiveFeeBean info = ((ComprehensiveDetailDTO) entity.getData()).getInfo();
                boolean paid = info.getPayStatus() == 1;
                resultFragment.binding.labelServiceFee.setText(paid ? "\u60a8\u5df2\u652f\u4ed8\uff01"
                        : "\u5f85\u652f\u4ed8\u670d\u52a1\u8d39");
                resultFragment.binding.tvBillingCycle.setText(String.format("\u8d26\u5355\u5468\u671f\uff1a%1$s",
                        info.getFinanceSettlementDate()));
                resultFragment.binding.tvBiddingRate.setText(String.format("\u670d\u52a1\u6bd4\u4f8b\uff1a%1$s%%",
                        info.getPercentNum()));
                resultFragment.binding.tvTaxPaymentDate.setText(String.format("\u4ee3\u8d26\u65e5\u671f\uff1a%1$s",
                        info.getAgentAt()));
                if (info.isCancel()) {
                    resultFragment.binding.tvTaxAmount.setText(String.format(
                            "\u4ee3\u8d26\u91d1\u989d\uff1a%1$s\u5143(\u5df2\u64a4\u9500)", info.getAgentPriceYuan()));
                } else {
                    resultFragment.binding.tvTaxAmount.setText(String.format(
                            "\u4ee3\u8d26\u91d1\u989d\uff1a%1$s\u5143", info.getAgentPriceYuan()));
                }
                resultFragment.binding.tvServiceFee.setText(String.format(
                        "\u672c\u6b21\u670d\u52a1\u8d39\uff1a%1$s\u5143", info.getOriginalServiceFeeYuan()));
                resultFragment.binding.topServiceFee.setText(String.format("%1$s\u5143", info.getOriginalServiceFeeYuan()));
                // The payment method line is written only when a name is present; a null or empty
                // name leaves the previous text.
                if (!TextUtils.isEmpty(info.getPayTypeName())) {
                    resultFragment.binding.tvPayWay.setText(String.format("\u652f\u4ed8\u65b9\u5f0f\uff1a%1$s",
                            info.getPayTypeName()));
                }
                resultFragment.binding.labelBalanceAmount.setText(String.format(
                        "\u7efc\u5408\u670d\u52a1\u8d39\u4f59\u989d\uff1a%1$s\u5143", info.getUserBalanceAmountYuan()));
                // The balance layout is shown only for a cancelled record, the same case that adds
                // the marker to the agent amount above.
                resultFragment.binding.layoutBalanceView.setVisibility(info.isCancel() ? View.VISIBLE : View.GONE);
                resultFragment.binding.tvComposeAmount.setText(String.format("%1$s\u5143", info.getDeductionsServiceFee()));
                // The deduction breakdown is visible only when deductionStatus is 2.
                resultFragment.binding.layoutComposePayData.setVisibility(info.getDeductionStatus() == 2 ? View.VISIBLE : View.GONE);
                resultFragment.binding.tvComposeOtherPayAmount.setText(String.format("%1$S\u5143", info.getServiceFeeYuan()));
                FragmentYearServiceFeePayRateResultBinding binding = resultFragment.binding;
                // The image view is marked required when the payment method line is visible. This
                // reads the visibility only, and this method never changes it.
                binding.uploadImg.setRequired(binding.tvPayWay.getVisibility() == View.VISIBLE);
                List<UploadingImageEntity> payImagesArr = info.getPayImagesArr();
                // Each stored payment image is converted one to one for the upload view, which is
                // switched to look mode before the images are added; a null or empty list hides
                // the view instead.
                if (payImagesArr != null && !payImagesArr.isEmpty()) {
                    ArrayList list = new ArrayList<>();
                    for (UploadingImageEntity imageEntity : payImagesArr) {
                        list.add(PictureSelectorHelper.toLocalMedia(imageEntity));
                    }
                    resultFragment.binding.uploadImg.setLookMode(true);
                    resultFragment.binding.uploadImg.addImages(list);
                    resultFragment.binding.uploadImg.setVisibility(View.VISIBLE);
                } else {
                    resultFragment.binding.uploadImg.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
