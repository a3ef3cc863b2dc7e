/*
 * Lets the user withdraw balance to a bank card. initUI reads the isPublic argument, wires the
 * amount watcher, the type chooser and both click listeners to handler objects that are each given
 * this fragment, and requests the withdrawal fee. Each time the fragment becomes visible the
 * balance is reloaded, and showBalance fills in the card number and the available amount. The
 * binding, dialogs, balance, fee and account fields are public, and every handler and subscriber
 * here is built with this fragment. requestPhoneCode, showPhoneCodeDialog and withdraw take the
 * card number from tvBankInfo or from their argument, and onDestroy tears down both dialogs.
 */
package com.draletia.yiquantong.business.profile.balance.fragments;

import helper.BundleUtil;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.reactivex.Observable;
import app.callback2.FormTextWatcher;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.dialogs.PhoneCodeDialog;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber;
import com.draletia.yiquantong.business.profile.balance.beans.BalanceBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.ClearEditText;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentWithdrawBinding;

import balance.WithdrawActionHandler;
import balance.WithdrawClickListener;
import balance.WithdrawBalanceSubscriber;
import balance.WithdrawSubscriber;

import java.math.BigDecimal;

/**
 * <pre>
 *     desc   : 余额提现
 * </pre>
 */
public class WithDrawFragment extends ToolBarCompatFragment {


    public static final int DEFAULT_TYPE = 0;

    public FragmentWithdrawBinding binding;

    public AlertDialogFragment alertDialog;
    public PhoneCodeDialog phoneCodeDialog;

    public boolean isPublic;
    public String withdrawFee;
    public BalanceBean.InnerBean publicAccount;
    public BigDecimal balance;
    public BalanceBean.InnerBean privateAccount;

    /**
     * The flag travels in the arguments Bundle under the key "isPublic", the same key initUI reads
     * back; a Bundle without that key reads as false.
     */
    public static WithDrawFragment newInstance(boolean isPublic) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPublic", isPublic);
        WithDrawFragment instance = new WithDrawFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_withdraw;
    }

    @Override
    public final String getToolbarTitle() {
        return "提现";
    }

    @Override
    public final void initUI(@Nullable Bundle savedInstanceState) {
        // Needs binding to be set already, since every following line reads it, and needs non-null
        // arguments.
        isPublic = getArguments().getBoolean("isPublic", false);

        // The watcher is built with code 1, while the withdraw-all link and the withdraw button
        // below get WithdrawClickListener codes 0 and 1.
        binding.etAmount.addTextChangedListener(new FormTextWatcher(this, 1));

        binding.formType.setCallback(new WithdrawActionHandler(this)); //回调

        binding.tvWithdrawAll.setOnClickListener(new WithdrawClickListener(this, 0)); //提现金额全部

        binding.btnWithdraw.setOnClickListener(new WithdrawClickListener(this, 1)); //提现

        // The fee request goes through Helpers.onMainThread rather than withLoading, and its
        // result goes to WithdrawSubscriber with code 0; withdraw() uses the same subscriber class
        // with code 2.
        Observable observable = BusinessRequestFactory.getAllinpayWithdrawFee();
        Helpers.onMainThread(observable)
                .compose(bindToLifecycle())
                .subscribe(new WithdrawSubscriber(this, _mActivity, 0));

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarBackground(getResources().getColor(R.color.white));
        // This right-hand toolbar text is what onToolbarRightClick responds to.
        setToolRightText("提现记录");
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        //绑定布局中的控件，缺少任一控件时抛出异常
        int id = R.id.btn_withdraw;
        // The same all-or-nothing lookup as the other screens: label_rmb, label_withdraw,
        // line_horizontal and space_line are checked but left out of the binding.
        Button btnWithdraw = (Button) ViewBindings.findChildViewById(content, id);
        if (btnWithdraw != null) {
            id = R.id.et_amount;
            ClearEditText etAmount = (ClearEditText) ViewBindings.findChildViewById(content, id);
            if (etAmount != null) {
                id = R.id.form_type;
                FormSingleChooseView formType = (FormSingleChooseView) ViewBindings.findChildViewById(content, id);
                if (formType != null) {
                    id = R.id.label_rmb;
                    if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                        id = R.id.label_withdraw;
                        if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                            id = R.id.line_horizontal;
                            if (ViewBindings.findChildViewById(content, id) != null) {
                                id = R.id.space_line;
                                if (ViewBindings.findChildViewById(content, id) != null) {
                                    id = R.id.tv_bank_info;
                                    FormListView tvBankInfo = (FormListView) ViewBindings.findChildViewById(content, id);
                                    if (tvBankInfo != null) {
                                        id = R.id.tv_withdraw;
                                        TextView tvWithdraw = (TextView) ViewBindings.findChildViewById(content, id);
                                        if (tvWithdraw != null) {
                                            id = R.id.tv_withdraw_all;
                                            TextView tvWithdrawAll = (TextView) ViewBindings.findChildViewById(content, id);
                                            if (tvWithdrawAll != null) {
                                                id = R.id.tv_withdraw_tip;
                                                TextView tvWithdrawTip = (TextView) ViewBindings.findChildViewById(content, id);
                                                if (tvWithdrawTip != null) {
                                                    // The layout root must be a ConstraintLayout for
                                                    // this cast to succeed.
                                                    binding = new FragmentWithdrawBinding((ConstraintLayout) content, btnWithdraw,
                                                            etAmount, formType, tvBankInfo, tvWithdraw, tvWithdrawAll, tvWithdrawTip);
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
        // id is updated before each lookup, so it names the view that was not found.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each dialog is destroyed and its reference cleared, so a later showPhoneCodeDialog call
        // builds a fresh dialog instead of reusing a destroyed one.
        if (null != alertDialog) {
            alertDialog.onDestroy();
            alertDialog = null;
        }
        if (null != phoneCodeDialog) {
            phoneCodeDialog.onDestroy();
            phoneCodeDialog = null;
        }
    }

    @Override
    public final void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility, so the balance is fetched again after returning from, for
        // example, the withdrawal record screen. The request is deferred by 200 ms, and the
        // no-argument Handler posts to the looper of the current thread.
        new Handler().postDelayed(() -> loadBalance(), 200);
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // Opens a new record-list fragment on each click.
        start(new WithdrawRecordFragment());
    }


    public final void loadBalance() {
        Observable observable = BusinessRequestFactory.getMyBalance();
        // Wrapped by Helpers.withLoading, then bound to the lifecycle; the result is handled by
        // WithdrawBalanceSubscriber with this fragment and the activity.
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new WithdrawBalanceSubscriber(this, _mActivity));
    }


    public final void requestPhoneCode(String type) {
        // The card number shown in tvBankInfo is the request argument; type is passed unchanged to
        // FragmentResponseSubscriber along with code 1.
        Observable observable = BusinessRequestFactory.getAllinpaySignUrl(binding.tvBankInfo.getText());
        Helpers.onMainThread(observable)
                .compose(bindToLifecycle())
                .subscribe(new FragmentResponseSubscriber(this, _mActivity, type, 1));
    }

    //显示验证码的对话框
    public final void showPhoneCodeDialog(String bankAccountNumber) {
        // The dialog is created only once; its bankAccountNumber argument is updated on each call.
        if (null == phoneCodeDialog) {
            Bundle bundle = BundleUtil.bundleOf("bankAccountNumber", bankAccountNumber);
            phoneCodeDialog = new PhoneCodeDialog();
            phoneCodeDialog.setArguments(bundle);
        } else {
            // Reuse relies on the Bundle set in the first branch still being the dialog's
            // arguments, so the new number overwrites the old one before the dialog is shown.
            phoneCodeDialog.getArguments().putString("bankAccountNumber", bankAccountNumber);
        }
        // A new WithdrawActionHandler is passed on every show, which ties the dialog's callback to
        // this fragment.
        phoneCodeDialog.showDialog(getChildFragmentManager(), new WithdrawActionHandler(this));
    }

    /**
     * 提现
     */
    public final void withdraw(String phone) {
        // Sends the given phone value together with the card number from tvBankInfo, and the
        // response goes to WithdrawSubscriber with code 2.
        Observable observable = BusinessRequestFactory.applyAllinpayWithdraw(phone, binding.tvBankInfo.getText());
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new WithdrawSubscriber(this, _mActivity, 2));
    }

    //显示银行信息
    public final void showBalance(BalanceBean.InnerBean data) {
        // A null result leaves both the screen and the balance field unchanged.
        if (null == data) return;
        balance = data.getBalance();
        BalanceBean.BankCardInfoBean card = data.getBankCardInfo();
        // Without card info the bank field keeps its current text and stays editable; with card
        // info the number is filled in and the field is locked.
        if (null != card) {
            binding.tvBankInfo.setText(card.getBankAccountNumber());
            binding.tvBankInfo.setEnabled(false); //不可编辑
        }
        // %1$s uses BigDecimal's toString, so a balance of 12.50 shows as 可提现余额 12.50 元.
        binding.tvWithdraw.setText(String.format("可提现余额 %1$s 元.", data.getBalance()));
    }
}
