/*
 * Handles an annual service fee payment by comparing the fee for the chosen area with a balance
 * the user has already paid. The result shows as an amount still owed, no difference, or a refund.
 * initUI reads that balance from the user session, wires the form watchers and click listeners,
 * and requests agreement info. Once serviceFeeAmount is set, updateAmountViews switches the form
 * between choosing a pay type and entering refund bank details. Confirming the agreement either
 * pays from the balance or routes to offline, WeChat or Alipay payment, while submit sends the
 * form fields plus bank details only for refunds. Every request here is bound to the fragment
 * lifecycle, and onDestroy releases the dialogs and the static WeChat listener registration.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.fragments.AgreementFragment;
import com.draletia.yiquantong.business.fragments.LoginPayResultSubscriber;
import com.draletia.yiquantong.business.fragments.NonScrollGridLayoutManager2;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.IDInputView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.databinding.FragmentYearServiceFeePayBinding;
import com.draletia.yiquantong.beta.WXPayEntryActivity;
import app.callback2.FormTextWatcher;
import app.telemetry.MessageHandler;
import app.network.client.LoadingTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import app.session.UserSession;
import app.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;

public class YearServiceFeePayFragment extends BaseCompatFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Looper.myLooper() runs during field initialisation, so the handler is tied to the looper of
     * whichever thread constructs the fragment.
     */
    public final MessageHandler uiHandler = new MessageHandler(this, Looper.myLooper(), 4);
    public int packageType;
    public String userStartTime;
    /**
     * Stays null until something outside this file sets it; updateAmountViews returns early while
     * it is null, and submit dereferences it directly.
     */
    public BigDecimal serviceFeeAmount;
    /**
     * Loaded from the session user in initUI; a value above zero is what enables the difference,
     * owed and refund logic.
     */
    public double virtualBalance;
    public int payTypeIndex;
    public FragmentYearServiceFeePayBinding binding;
    public YearFeePayAdapter serviceFeeAdapter;
    public BankAreaEntity bankEntity;
    public BankAreaEntity bankAreaEntity;
    public SingleChooseDialog singleChooseDialog;
    /**
     * Both indices start at -1, which lies outside every list index.
     */
    public int bankIndex = -1;
    public int bankAreaIndex = -1;
    public IWXAPI wxApi;
    /**
     * A single instance is reused, so adding it to the static listener list again on a later
     * online-pay click creates another entry, which onDestroy clears.
     */
    public final YearServiceFeePayCallback payCallback = new YearServiceFeePayCallback(this);
    public final ArrayList bankList = new ArrayList<>();
    public AlertDialogFragment alertDialog;
    public boolean paymentAllowed;
    public FormTextWatcher amountWatcher;
    public String birthYear;
    public String notAllowPayTip;
    public DateChooseDialog dateChooseDialog;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_year_service_fee_pay;
    }

    /** 协议确认后：有余额且无需补缴时直接提交，否则按所选方式支付 */
    public static void handleAgreementConfirmed(YearServiceFeePayFragment fragment, double difference,
            AgreementFragment agreementFragment) {
        // A positive balance with a non-positive difference means the balance already covers the
        // fee. In that case the agreement dialog is closed and the balance is paid with no payment
        // channel (subscriber mode 0). In every other case the agreement dialog stays open and
        // payment goes through the selected pay type.
        if (fragment.virtualBalance > 0.0) {
            if (difference <= 0.0) {
                agreementFragment.dismiss();
                Observable request = BusinessRequestFactory.payBalanceAmount().compose(fragment.bindToLifecycle());
                Helpers.withLoading(fragment._mActivity, request)
                        .subscribe(new YearFeePayMultiSubscriber(fragment, fragment._mActivity, 0));
            } else {
                fragment.payByCheckedType();
            }
        } else {
            fragment.payByCheckedType();
        }
    }

    /**
     * Needs a bank text and a chosen bank area before it queries branches. bankEntity is read
     * without a check, so it must be set whenever inputBank has text, or getName throws.
     */
    public static void requestBankBranches(YearServiceFeePayFragment fragment) {
        if (TextUtils.isEmpty(fragment.binding.inputBank.getText())) {
            ToastUtils.showErrorRes(R.string.toast_choose_bank);
        } else if (fragment.bankAreaEntity == null) {
            ToastUtils.showErrorRes(R.string.toast_bank_area);
        } else {
            Observable request = RequestHelper.getSubBankList(fragment.binding.inputBank.getText(),
                    fragment.bankEntity.getName(), fragment.bankAreaEntity.getName());
            Helpers.withLoading(fragment._mActivity, request).compose(fragment.bindToLifecycle())
                    .subscribe(new YearFeePayMultiSubscriber(fragment, fragment._mActivity, 2));
        }
    }

    /**
     * Static accessor that exposes the protected host activity to helper classes.
     */
    public static FragmentActivity getHostActivity(YearServiceFeePayFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Holds the ID currently being checked, so a break carries the first missing view's ID out
        // to the error message.
        int id;
        // Each lookup breaks out of this labelled block on the first null. Only when every view is
        // found is the binding built and the view returned.
        missingId:
        {
            id = R.id.btn_pay;
            Button btnPay = ViewBindings.findChildViewById(view, id);
            if (btnPay == null) {
                break missingId;
            }
            id = R.id.form_enterprise;
            FormInputView formEnterprise = ViewBindings.findChildViewById(view, id);
            if (formEnterprise == null) {
                break missingId;
            }
            id = R.id.form_id_card;
            IDInputView formIdCard = ViewBindings.findChildViewById(view, id);
            if (formIdCard == null) {
                break missingId;
            }
            id = R.id.form_id_valid_date;
            FormListView formIdValidDate = ViewBindings.findChildViewById(view, id);
            if (formIdValidDate == null) {
                break missingId;
            }
            id = R.id.form_name;
            FormInputView formName = ViewBindings.findChildViewById(view, id);
            if (formName == null) {
                break missingId;
            }
            id = R.id.form_pay_type;
            FormSingleChooseView formPayType = ViewBindings.findChildViewById(view, id);
            if (formPayType == null) {
                break missingId;
            }
            id = R.id.form_status;
            LinearLayoutCompat formStatus = ViewBindings.findChildViewById(view, id);
            if (formStatus == null) {
                break missingId;
            }
            id = R.id.input_bank;
            FormListView inputBank = ViewBindings.findChildViewById(view, id);
            if (inputBank == null) {
                break missingId;
            }
            id = R.id.input_bank_area;
            FormListView inputBankArea = ViewBindings.findChildViewById(view, id);
            if (inputBankArea == null) {
                break missingId;
            }
            id = R.id.input_bank_branch;
            FormListView inputBankBranch = ViewBindings.findChildViewById(view, id);
            if (inputBankBranch == null) {
                break missingId;
            }
            id = R.id.input_bank_id;
            FormInputView inputBankId = ViewBindings.findChildViewById(view, id);
            if (inputBankId == null) {
                break missingId;
            }
            id = R.id.label_pay_way;
            TextView labelPayWay = ViewBindings.findChildViewById(view, id);
            if (labelPayWay == null) {
                break missingId;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(view, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(view, id);
            if (tip == null) {
                break missingId;
            }
            id = R.id.tip_id_card;
            TextView tipIdCard = ViewBindings.findChildViewById(view, id);
            if (tipIdCard == null) {
                break missingId;
            }
            id = R.id.tip_renew;
            TextView tipRenew = ViewBindings.findChildViewById(view, id);
            if (tipRenew == null) {
                break missingId;
            }
            id = R.id.tv_status_amount;
            TextView tvStatusAmount = ViewBindings.findChildViewById(view, id);
            if (tvStatusAmount == null) {
                break missingId;
            }
            id = R.id.tv_status_label;
            TextView tvStatusLabel = ViewBindings.findChildViewById(view, id);
            if (tvStatusLabel == null) {
                break missingId;
            }
            binding = new FragmentYearServiceFeePayBinding((NestedScrollView) view, btnPay, formEnterprise, formIdCard,
                    formIdValidDate, formName, formPayType, formStatus, inputBank, inputBankArea, inputBankBranch,
                    inputBankId, recyclerList, tip, tipIdCard, tipRenew, tvStatusAmount, tvStatusLabel);
            return view;
        }
        // Gets here only by a break, so the message names the missing view's resource entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI(savedInstanceState);
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        virtualBalance = UserSession.getInstance().getUser().getVirtualBalance();

        // One watcher is shared by name, ID card and validity date. updateAmountViews later adds
        // it to or removes it from the bank fields, so the same watcher sees whichever fields are
        // currently required.
        amountWatcher = new FormTextWatcher(this, 10);
        binding.formName.addTextWatcher(amountWatcher);
        binding.formIdCard.addTextWatcher(amountWatcher);
        binding.formIdValidDate.addTextWatcher(amountWatcher);

        serviceFeeAdapter = new YearFeePayAdapter(this, _mActivity);
        binding.recyclerList.setAdapter(serviceFeeAdapter);
        //设置分割线
        binding.recyclerList.addItemDecoration(new GridSpacingItemDecoration(2, (int) getResources().getDimension(R.dimen.x20), false));
        binding.recyclerList.setLayoutManager(new NonScrollGridLayoutManager2(this, _mActivity, 2, 2));
        // The status row is display only; disabling it stops user interaction.
        binding.formStatus.setEnabled(false);

        // One listener class serves every clickable field, and the integer picks the action (0
        // pay, 1 validity date, 2 bank, 3 branch, 4 bank area).
        binding.btnPay.setOnClickListener(new YearServiceFeePayClickListener(this, 0));
        binding.formIdValidDate.setOnClickListener(new YearServiceFeePayClickListener(this, 1));
        binding.inputBank.setOnClickListener(new YearServiceFeePayClickListener(this, 2));
        binding.inputBankBranch.setOnClickListener(new YearServiceFeePayClickListener(this, 3));
        binding.inputBankArea.setOnClickListener(new YearServiceFeePayClickListener(this, 4));

        // Mode 1 of the shared subscriber handles the agreement info response that opens the
        // screen.
        YearFeePayMultiSubscriber subscriber = new YearFeePayMultiSubscriber(this, _mActivity, 1);
        Helpers.withLoading(_mActivity, RequestHelper.getUserServiceAgreementInfo()).compose(bindToLifecycle())
                .subscribe(subscriber);
    }

    /** 点击支付相关*/
    public final void payByCheckedType() {
        // Compares by text key, so a checked key other than the three below does nothing.
        if ("pay_offline".equals(binding.formPayType.getCheckedTextKey())) {
            UrlRouter.startFragmentOnParent(this, OfflinePayment.newInstance(null));
        } else if ("pay_online".equals(binding.formPayType.getCheckedTextKey())) {
            // Registration has to happen before the order request, so the WeChat result callback
            // can reach this fragment.
            wxApi = WXAPIFactory.createWXAPI(_mActivity, "WECHAT_APP_ID_PLACEHOLDER");
            WXPayEntryActivity.payListeners.add(payCallback);
            requestWeChatOrder(true);
        } else if ("pay_alipay".equals(binding.formPayType.getCheckedTextKey())) {
            requestWeChatOrder(false);
        }
    }

    /** 请求支付订单，1：微信，3：支付宝 */
    public final void requestWeChatOrder(boolean isWeChat) {
        // Channel code 1 requests a WeChat order and 3 an Alipay order; the same flag also goes to
        // the result subscriber to pick how the order is launched.
        Observable request = RequestHelper.createWechatPay(isWeChat ? 1 : 3);
        Helpers.withLoading(_mActivity, request).compose(bindToLifecycle())
                .subscribe(new LoginPayResultSubscriber(this, _mActivity, isWeChat, 2));
    }

    /** 根据金额变化修改业务逻辑 */
    public final void updateAmountViews() {
        if (serviceFeeAmount == null){
            return;
        }
        // Truncates rather than rounds, so a fee of 499.999 becomes 499.99 before any comparison.
        serviceFeeAmount = serviceFeeAmount.setScale(2, RoundingMode.DOWN);
        // The renewal tip and status row only matter when a balance was already paid elsewhere.
        binding.tipRenew.setVisibility(virtualBalance > 0 ? View.VISIBLE : View.GONE);
        binding.formStatus.setVisibility(virtualBalance > 0 ? View.VISIBLE : View.GONE);
        // 收费标准与已缴金额的差额
        double realPayDouble = serviceFeeAmount.subtract(new BigDecimal(virtualBalance)).setScale(2, RoundingMode.DOWN).doubleValue();
        // Owed case: bank fields are hidden and the pay type selector is shown, because the user
        // must pay the difference by a chosen channel.
        if (realPayDouble > 0) {
            binding.tipRenew.setText(String.format("您已在前落户区域缴交年服务费金额为%1$s元，当前您选择落户区域年服务费收费标准为%2$s元，您还需补齐差额%3$s元", virtualBalance, serviceFeeAmount, realPayDouble));
            binding.tvStatusAmount.setText(buildAmountSpan(realPayDouble));
            binding.tvStatusLabel.setText("补");
            binding.tvStatusLabel.setVisibility(View.VISIBLE);
            binding.tvStatusLabel.setBackgroundResource(R.drawable.shape_ff7c7c_solid_corner_4px);
            binding.inputBankId.setVisibility(View.GONE);
            binding.inputBank.setVisibility(View.GONE);
            binding.inputBankArea.setVisibility(View.GONE);
            binding.inputBankBranch.setVisibility(View.GONE);
            binding.tip.setVisibility(View.GONE);
            binding.formPayType.setVisibility(View.VISIBLE);

            // With the bank fields hidden, they stop feeding the shared watcher, so their stale
            // content no longer counts.
            binding.inputBank.removeTextWatcher(amountWatcher);
            binding.inputBankId.inputField.removeTextChangedListener(amountWatcher);
            binding.inputBankArea.removeTextWatcher(amountWatcher);
            binding.inputBankBranch.removeTextWatcher(amountWatcher);
        } else if (realPayDouble == 0) {
            binding.tipRenew.setText(String.format("您已在前落户区域缴交年服务费金额为%1$s元，当前区域年服务费为%2$s元，年服务费无差额", virtualBalance, serviceFeeAmount));
            binding.tvStatusAmount.setText(buildAmountSpan(0.0f));
            binding.tvStatusLabel.setVisibility(View.GONE);
            binding.inputBankId.setVisibility(View.GONE);
            binding.inputBank.setVisibility(View.GONE);
            binding.inputBankArea.setVisibility(View.GONE);
            binding.inputBankBranch.setVisibility(View.GONE);

            binding.inputBank.removeTextWatcher(amountWatcher);
            binding.inputBankId.inputField.removeTextChangedListener(amountWatcher);
            binding.inputBankArea.removeTextWatcher(amountWatcher);
            binding.inputBankBranch.removeTextWatcher(amountWatcher);

            binding.tip.setVisibility(View.GONE);
            binding.formPayType.setVisibility(View.GONE);
            binding.btnPay.setText(getString(R.string.app_submit));
        } else { // 实收退
            // The literal 7 fills the working-days slot in the message, and the refund amount
            // appears as a positive value.
            binding.tipRenew.setText(String.format("您已在前落户区域缴交年服务费金额为%1$s元，当前落户区域年服务费为%2$s元，" +
                    "平台将在%3$s个工作日退回年服务费差额%4$s元到您账户，请填写您的个人收款信息", virtualBalance, serviceFeeAmount, 7, Math.abs(realPayDouble)));
            binding.tvStatusAmount.setText(buildAmountSpan(Math.abs(realPayDouble)));
            binding.tvStatusLabel.setText("退");
            binding.tvStatusLabel.setVisibility(View.VISIBLE);
            binding.tvStatusLabel.setBackgroundResource(R.drawable.shape_7ca0ff_solid_corner_4px);
            binding.tip.setVisibility(View.VISIBLE);
            binding.tip.setText("*请仔细核对您填写的收款信息，确认无误后再提交");
            binding.btnPay.setText(getString(R.string.app_submit));
            // Refund case: bank account, bank, area and branch become visible and are watched,
            // because submit sends them for a negative difference.
            binding.inputBankId.setVisibility(View.VISIBLE);
            binding.inputBank.setVisibility(View.VISIBLE);
            binding.inputBankArea.setVisibility(View.VISIBLE);
            binding.inputBankBranch.setVisibility(View.VISIBLE);

            binding.inputBank.addTextWatcher(amountWatcher);
            binding.inputBankId.addTextWatcher(amountWatcher);
            binding.inputBankArea.addTextWatcher(amountWatcher);
            binding.inputBankBranch.addTextWatcher(amountWatcher);
            binding.formPayType.setVisibility(View.GONE);
        }
    }

    public final void submit() {
        // The sign of this value picks the request. If it is negative with a positive balance,
        // bank details go out for the refund, so bankEntity and bankAreaEntity must already be
        // set. Otherwise only name, ID card, package type and start time are sent. serviceFeeAmount must not
        // be null here.
        double realPayDouble = serviceFeeAmount.subtract(new BigDecimal(virtualBalance).setScale(2, RoundingMode.DOWN)).doubleValue();
        ServiceProtocolSubscriber subscriber = new ServiceProtocolSubscriber(this, _mActivity, realPayDouble);
        if (virtualBalance > 0) {
            if (realPayDouble < 0) {
                // Bank and branch codes come from the view tags and names from the view text. The
                // province and city come from the chosen BankAreaEntity objects.
                Helpers.withLoading(_mActivity, RequestHelper.editUserServiceAgreementInfo(binding.formName.getText(), binding.formIdCard.getText(),
                                (String) binding.inputBank.getTag(), binding.inputBank.getText(), (String) binding.inputBankBranch.getTag(), binding.inputBankBranch.getText(),
                                bankEntity.getName(), bankAreaEntity.getName(), binding.inputBankId.getText(), packageType, userStartTime))
                        .compose(bindToLifecycle())
                        .subscribe(subscriber);
            } else {
                // Balance present but nothing to refund: the seven bank parameters are sent as
                // null.
                Helpers.withLoading(_mActivity, RequestHelper.editUserServiceAgreementInfo(binding.formName.getText(), binding.formIdCard.getText(),
                                null, null, null, null, null, null, null, packageType, userStartTime))
                        .compose(bindToLifecycle())
                        .subscribe(subscriber);
            }
        } else {
            // Without a prior balance there is never a refund, so this request matches the
            // no-refund branch above.
            Helpers.withLoading(_mActivity, RequestHelper.editUserServiceAgreementInfo(binding.formName.getText(), binding.formIdCard.getText(),
                            null, null, null, null, null, null, null, packageType, userStartTime))
                    .compose(bindToLifecycle())
                    .subscribe(subscriber);

        }
    }

    /** 分页请求列表数据，首页之后不显示加载框 */
    public final void requestPayOrder(int offset, String orderRemark, boolean needLoadingView) {
        // Pages start at 1, so offset 0 and offset 1 both ask for page 1. The offset itself still
        // tells the first load apart from later ones.
        Observable observable = RequestHelper.getAllBankList(orderRemark, Math.max(offset, 1));
        ObservableTransformer transformer;
        // Later pages use a transformer without a loading dialog; the first load (offset 0 or
        // less) shows the loading dialog.
        if (offset > 0) {
            transformer = new com.google.android.exoplayer2.offline.MainThreadTransformer();
        } else {
            transformer = new LoadingTransformer(_mActivity);
        }

        observable.compose(transformer).compose(bindToLifecycle()).subscribe(new BankListSubscriber(this, _mActivity, needLoadingView, offset, 4));
    }

    public static SpannableStringBuilder buildAmountSpan(double amountF) {
        // The currency sign gets a 0.6 relative size span. SPAN_EXCLUSIVE_EXCLUSIVE keeps the
        // appended amount at normal size.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("￥");
        stringBuilder.setSpan(new RelativeSizeSpan(0.6f), 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // String.valueOf on a double gives the shortest form, so 200.00 shows as ￥200.0 and 200.5
        // as ￥200.5.
        stringBuilder.append(String.valueOf(amountF));
        return stringBuilder;
    }

    @Override
    public final void onDestroy() {
        // Each dialog is destroyed and its reference cleared, so the fragment holds no dialog past
        // its own destruction.
        if (alertDialog != null) {
            alertDialog.onDestroy();
            alertDialog = null;
        }

        if (dateChooseDialog != null) {
            dateChooseDialog.onDestroy();
            dateChooseDialog = null;
        }

        if (singleChooseDialog != null){
            singleChooseDialog.onDestroy();
            singleChooseDialog = null;
        }
        // The listener list is static and outlives this fragment. removeAll with a singleton
        // removes every copy of the callback added by repeated online-pay clicks.
        WXPayEntryActivity.payListeners.removeAll(Collections.singleton(payCallback));

        super.onDestroy();
    }

    @Override
    public final boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }
}
