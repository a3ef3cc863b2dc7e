/*
 * Builds the year service fee screen around an invite code. initUI reads the arguments and wires
 * the scan and submit controls through ChoosePayFeeClickListener. startScan opens QRCodeActivity,
 * and onActivityResult copies a scanned JSON payload into the code field, then calls submitCode.
 * submitCode sends the code in a loading-wrapped request tied to the fragment lifecycle, and
 * ChoosePayFeeSubscriber handles the reply. The binding is set in onCreateView, and every later
 * step reads views through it.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.activitys.QRCodeActivity;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentYearServiceFeePayContainerBinding;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ToastUtils;

/**
 * Year service fee: the user enters (or scans) an invite code; the fee ranges it gives are shown
 * below by an XZYearServiceFeePayFragment (see ChoosePayFeeSubscriber).
 */
public class ChoosePayFeeFragment extends ToolBarCompatFragment {

    /**
     * Ties the request sent by startScan to the check in onActivityResult. Changing one without
     * the other makes scan results be ignored.
     */
    public static final int REQUEST_SCAN = 8;

    public FragmentYearServiceFeePayContainerBinding binding;

    /**
     * True when the fee is paid again for a new year; handed on to the pay page.
     */
    public boolean renew;

    /**
     * Sets only isRenew, so no title argument exists and the toolbar keeps the default from
     * getToolbarTitle.
     */
    public static ChoosePayFeeFragment newInstance(boolean renew) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRenew", renew);
        ChoosePayFeeFragment fragment = new ChoosePayFeeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves isRenew unset, so initUI reads false for renew on this path.
     */
    public static ChoosePayFeeFragment newInstanceWithTitle(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        ChoosePayFeeFragment fragment = new ChoosePayFeeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to getContent(), the base class content view, instead of the returned root view.
        binding = FragmentYearServiceFeePayContainerBinding.bind(getContent());
        return view;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "isRenew" key yields false.
            renew = bundle.getBoolean("isRenew");
            String title = bundle.getString("title");
            // A null or empty title keeps the default toolbar title "年服务费".
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }
        // Type 0 starts a scan and type 1 submits the entered code.
        binding.tvScan.setOnClickListener(new ChoosePayFeeClickListener(this, 0));
        binding.btnSubmit.setOnClickListener(new ChoosePayFeeClickListener(this, 1));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_year_service_fee_pay_container;
    }

    @Override
    public final String getToolbarTitle() {
        return "年服务费";
    }

    public static void startScan(ChoosePayFeeFragment fragment) {
        fragment.startActivityForResult(new Intent(fragment._mActivity, QRCodeActivity.class), REQUEST_SCAN);
    }

    /**
     * Asks for the fee ranges of the entered invite code; an empty code only shows a message.
     */
    public static void submitCode(ChoosePayFeeFragment fragment) {
        // Trimming makes a code of only whitespace count as empty, so that case shows the message
        // and sends no request.
        String code = fragment.binding.inputInviteCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showDelayedMessage("请输入邀请码");
            return;
        }
        // updateUserLabel carries the code. bindToLifecycle ends the subscription with the
        // fragment's lifecycle, so a late reply does not reach a finished fragment.
        Helpers.withLoading(fragment._mActivity, BusinessRequestFactory.updateUserLabel(code))
                .compose(fragment.bindToLifecycle())
                .subscribe(new ChoosePayFeeSubscriber(fragment, fragment._mActivity));
    }

    /**
     * A scanned code is JSON with a "qr_code" string; it fills the code field and is submitted.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, cancelled scans and intents without extras are all ignored
        // silently.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_SCAN || data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        // A result_type other than 1 means the scanner could not read a code.
        if (bundle.getInt("result_type") != 1) {
            ToastUtils.showDelayedMessage("解析二维码失败");
            return;
        }
        try {
            // For example, a result_string of {"qr_code":"ABC123"} puts ABC123 in the field and
            // submits it. Malformed JSON or a missing qr_code key throws JSONException, which
            // shows the invalid code message.
            binding.inputInviteCode.setText(new JSONObject(bundle.getString("result_string")).getString("qr_code"));
            submitCode(this);
        } catch (JSONException e) {
            ToastUtils.showDelayedMessage("无效的二维码");
        }
    }
}
