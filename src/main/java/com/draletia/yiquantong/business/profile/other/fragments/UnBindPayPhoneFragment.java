/*
 * Unbinds the old withdrawal phone number. On open it loads the current withdrawal phone, sets up
 * an SMS code control and a form watcher, and builds a tip text whose last part can be tapped. The
 * apply button sends the typed code to unbind the phone. Every request goes through
 * Helpers.withLoading or bindToLifecycle into an UnBindPhoneObserver, and the mode number tells
 * the observer which request it serves: 0 for the phone load, 1 for unbind, 2 for the apply-unbind
 * request and 3 for sending the SMS code.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentUnbindPayPhoneBinding;

import app.callback2.FormTextWatcher;
import io.reactivex.Observable;
import app.cancellation.ActionClickSpan;

/**
 * 修改提现手机号
 */
public class UnBindPayPhoneFragment extends ToolBarCompatFragment {


    public FragmentUnbindPayPhoneBinding binding;
    public String oldPhone;

    /**
     * Reads binding, so onCreateView must already have bound the content view.
     */
    @Override
    public void initUI(Bundle savedInstanceState) {

        // Tapping the phone-code control sends the code to the bound phone.
        binding.phoneCode.setCallback(() -> com.draletia.yiquantong.business.requests.RequestHelper.sendSmsVcode(binding.phoneCode.getText(), null, "0", "0")
                .compose(bindToLifecycle()).subscribe(new UnBindPhoneObserver(this, _mActivity, 3)));

        // A single watcher instance, mode 7, is shared by both inputs so it sees changes in either
        // of them.
        FormTextWatcher watcher = new FormTextWatcher(this, 7);
        binding.phoneCode.addTextWatcher(watcher);
        binding.inputCode.addTextWatcher(watcher);

        Observable observable = BusinessRequestFactory.getWithDrawPhone();
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new UnBindPhoneObserver(this, _mActivity, 0));


        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("说明*");
        // At this point the builder holds only "说明*", so the span from 0 to length() enlarges just
        // those three characters and none of the text appended later.
        builder.setSpan(new RelativeSizeSpan(1.2f), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Helpers.spanAndAppend(builder, new ForegroundColorSpan(getResources().getColor(R.color.color_ff4444)), 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                "\n1、变更提现手机号需解绑旧手机号，再绑定新手机号。" +
                        "\n2、若您的旧手机号仍继续使用但需修改提现手机号，请点在上方校验旧手机号进行解除绑定操作。 " +
                        "\n3、若您的旧手机号没继续使用，请点击");


        builder.append("【申请解绑】");
        // "【申请解绑】" is six characters long, so length()-6 to length() covers exactly that label.
        // Changing the label means changing the 6 here and in the next setSpan.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4477ff)), builder.length() - 6, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Makes the same six characters tappable; ActionClickSpan gets this fragment and the value
        // 1.
        builder.setSpan(new ActionClickSpan(this, 1), builder.length() - 6, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvTip.setText(builder);
        // Without LinkMovementMethod the click span would draw but would not receive taps.
        binding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());

        binding.btnApply.setOnClickListener(this::onClick);
    }

    private void onClick(View v) {
        String oldPhone = binding.inputCode.getText();
        // An empty code returns with no message and sends no request.
        if (TextUtils.isEmpty(oldPhone)) {
            return;
        }

        Observable observable = BusinessRequestFactory.unbindAllinpayPhone(oldPhone);
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new UnBindPhoneObserver(this, _mActivity, 1));
    }

    /**
     * The apply button's action, for callers outside the class.
     */
    public static void submitUnbind(UnBindPayPhoneFragment fragment) {
        // Passes btnApply only to fill the parameter; onClick does not read the view.
        fragment.onClick(fragment.binding.btnApply);
    }

    public static void requestPhoneCode(UnBindPayPhoneFragment fragment) {
        // Sends the apply-unbind request with mode 2. It is static and takes the fragment, so
        // outside code can reach _mActivity and bindToLifecycle.
        Observable observable = BusinessRequestFactory.applyArtUnbindPhone();
        Helpers.withLoading(fragment._mActivity, observable)
                .compose(fragment.bindToLifecycle())
                .subscribe(new UnBindPhoneObserver(fragment, fragment._mActivity, 2));
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_unbind_pay_phone;
    }

    @Override
    public String getToolbarTitle() {
        return "解绑旧手机号";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentUnbindPayPhoneBinding.bind(getContent());
        return v;
    }
}
