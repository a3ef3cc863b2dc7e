/*
 * Lets a user pay a service fee, picked by the "id" argument, either online through WeChat or
 * Alipay or offline by uploading voucher images. initUI reads the fee id, creates the WeChat API
 * handle, adds the fragment to WXPayEntryActivity.payListeners and requests the fee detail, whose
 * response goes to FragmentResponseSubscriber2. onDestroyView takes the fragment out of that list
 * again. submitPay converts the entered amount from yuan to cents, splits it against balanceAmount
 * and sends the request that matches the selected pay type. The PayCallback methods report the
 * outcome with toasts.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.LoginPayResultSubscriber;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber2;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentYearServiceFeePayRateBinding;
import com.draletia.yiquantong.beta.WXPayEntryActivity;

import app.telemetry.MessageHandler;
import io.reactivex.Observable;
import pay.PayCallback;
import app.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class YearServiceFeeRatePayFragment extends MultiUploadImageCompatFragment implements PayCallback {
    /**
     * Assigned in onCreateView; getUploadImgView and submitPay dereference it, so both need
     * onCreateView to have run first.
     */
    public FragmentYearServiceFeePayRateBinding binding;
    public IWXAPI wxApi;
    public int dueAmount = 0;
    /**
     * Looper.myLooper() is read when the field is initialised, so the handler uses the looper of
     * the thread that constructs the fragment.
     */
    public final MessageHandler uiHandler = new MessageHandler(this, Looper.myLooper(), 5);

    /**
     * Compared against the entered amount in cents, so it holds cents too: submitPay subtracts it
     * from that amount for online payment and caps it at that amount for vouchers.
     */
    public int balanceAmount;
    /**
     * Fee id from the "id" argument, 0 when absent; sent as a string in both payment requests and
     * as an int in the detail request.
     */
    public int feeId;
    public static final int DEFAULT_MODE = 0;
    public String balanceYuan;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_year_service_fee_pay_rate;
    }

    @Override
    public final String getToolbarTitle() {
        return "服务费缴费";
    }

    @Override
    public final void initUI(@Nullable Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // getArguments() must be non-null here; a fragment created without arguments throws
        // NullPointerException before anything else in this method runs.
        feeId = getArguments().getInt("id", 0);
        wxApi = WXAPIFactory.createWXAPI(_mActivity, "YOUR_WECHAT_APP_ID");

        // Adds this fragment to the static listener list on WXPayEntryActivity; the matching
        // removal is in onDestroyView.
        WXPayEntryActivity.payListeners.add(this);

        // bindToLifecycle ties the subscription to this fragment's lifecycle, so a late response
        // is not delivered after the fragment ends.
        Helpers.withLoading(_mActivity, BusinessRequestFactory.getAgentServiceFeeShow(feeId))
                .compose(bindToLifecycle())
                .subscribe(new FragmentResponseSubscriber2(this, _mActivity, 4));
    }

    @Override
    public void onDestroyView() {
        // The list is static, so without this removal it would keep referencing the fragment after
        // its view is gone.
        WXPayEntryActivity.payListeners.remove(this);
        super.onDestroyView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Each view below is looked up under getContent(); a missing id aborts creation with the
        // NullPointerException from requireChildView, before the binding exists.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        View root = getContent();

        LinearLayoutCompat accountLayout = requireChildView(root, R.id.account_layout);
        Button btnSubmit = requireChildView(root, R.id.btn_submit);
        EditText etAmount = requireChildView(root, R.id.et_amount);
        FormSingleChooseView formPayType = requireChildView(root, R.id.form_pay_type);
        LinearLayoutCompat groupPartPay = requireChildView(root, R.id.group_part_pay);
        TextView labelServiceFee = requireChildView(root, R.id.label_service_fee);
        TextView topServiceFee = requireChildView(root, R.id.top_service_fee);
        TextView tvBalanceAmount = requireChildView(root, R.id.tv_balance_amount);
        TextView tvBiddingRate = requireChildView(root, R.id.tv_bidding_rate);
        TextView tvBillingCycle = requireChildView(root, R.id.tv_billing_cycle);
        TextView tvExtraPayTip = requireChildView(root, R.id.tv_extra_pay_tip);
        TextView tvPayedAmount = requireChildView(root, R.id.tv_payed_amount);
        TextView tvServiceFee = requireChildView(root, R.id.tv_service_fee);
        TextView tvTaxAmount = requireChildView(root, R.id.tv_tax_amount);
        TextView tvTaxPaymentDate = requireChildView(root, R.id.tv_tax_payment_date);
        MultiUploadImageView uploadImg = requireChildView(root, R.id.upload_img);

        // The layout root must be a ScrollView, or this cast throws ClassCastException.
        binding = new FragmentYearServiceFeePayRateBinding((ScrollView) root,
                accountLayout, btnSubmit, etAmount, formPayType, groupPartPay,
                labelServiceFee, topServiceFee, tvBalanceAmount, tvBiddingRate, tvBillingCycle,
                tvExtraPayTip, tvPayedAmount, tvServiceFee, tvTaxAmount, tvTaxPaymentDate,
                uploadImg);

        return contentView;
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImg;
    }

    /**
     * Takes the path from formPayType: WeChat or Alipay go online, and anything else, including a
     * hidden selector, goes to the voucher branch, which needs at least one uploaded image.
     */
    public static void submitPay(final YearServiceFeeRatePayFragment fragment) {
        // -1 means no online type was chosen and leads to the voucher branch.
        int payType = -1;
        final String payAmount = fragment.binding.etAmount.getText().toString().trim();
        // An empty amount is rejected only while the partial-pay group is visible; when the group
        // is hidden, the empty string fails to parse below and the amount becomes 0.
        if (fragment.binding.groupPartPay.getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(payAmount)) {
            ToastUtils.showDelayedTip("请输入支付金额~");
            return;
        }

        double doublePayAmount = 0;

        try {
            // 金额（分）
            double fmtPayAmount = Double.parseDouble(payAmount);
            // Converts yuan to whole cents with Math.round: 500.5 becomes 50050.
            doublePayAmount = (int) Math.round(fmtPayAmount * 100);
        } catch (Exception e) {
            // 金额无法解析时按 0 处理
        }

        // While the selector is hidden, payType stays -1 even if a key is checked.
        if (fragment.binding.formPayType.getVisibility() == View.VISIBLE) {
            if ("pay_online_weixin".equals(fragment.binding.formPayType.getCheckedTextKey())) {
                payType = 1;
            } else if ("pay_alipay".equals(fragment.binding.formPayType.getCheckedTextKey())) {
                payType = 2;
            }
        }

        if (payType == 1 || payType == 2) {
            // true selects WeChat and false selects Alipay, for both the request and
            // LoginPayResultSubscriber.
            final boolean wechatOrAlipay = payType == 1;
            // Sends balanceAmount and the difference, e.g. entered 500.00 gives 50000, minus paid
            // 20000 leaves 30000. Unlike the voucher branch, the difference is not clamped.
            int payAmountI = (int) doublePayAmount;

            Helpers.withLoading(fragment._mActivity,
                    BusinessRequestFactory.createWechatPaymentAgentServiceFee(
                            String.valueOf(fragment.feeId),
                            fragment.balanceAmount, payAmountI - fragment.balanceAmount,
                            wechatOrAlipay
                    )
            ).compose(fragment.bindToLifecycle())
                    .subscribe(new LoginPayResultSubscriber(
                            fragment, fragment._mActivity, wechatOrAlipay,
                            3
                    ));
        } else {
            // Without uploaded images no request is sent, and the user is asked to upload the
            // voucher.
            if (fragment.binding.uploadImg.hasImages()) {
                int totalAmount = (int) doublePayAmount;
                int paidAmount = fragment.balanceAmount;
                int remainingAmount = 0;

                // Caps the paid part at the total: total 30000 with balance 50000 sends 30000 and
                // 0; total 50000 with balance 20000 sends 20000 and 30000.
                if (paidAmount > totalAmount) {
                    paidAmount = totalAmount;
                } else {
                    remainingAmount = totalAmount - paidAmount;
                }

                Observable request
                        = BusinessRequestFactory
                        .offlinePaymentAgentServiceFee(
                                String.valueOf(fragment.feeId),
                                paidAmount,
                                remainingAmount, fragment.binding.uploadImg.getImagePathList()
                        ).compose(fragment.bindToLifecycle());

                Helpers.withLoading(fragment._mActivity, request)
                        .subscribe(new MultiTypeSubscriber(fragment, fragment._mActivity, 6));
            } else {
                ToastUtils.showDelayedMessage("请上传代账凭证");
            }
        }
    }

    @Override
    public void onPaySuccess() {
        // new Handler() below binds to the calling thread's looper, so the posted runnable runs on
        // that thread about 1000 ms after the toast.
        ToastUtils.showDelayedTip("支付成功");

        // 延迟一秒处理
        new Handler().postDelayed(new androidx.constraintlayout.helper.widget.a_2(this, 9), 1000L);
    }

    /**
     * Static accessor for the fragment's host activity.
     */
    public static FragmentActivity hostActivity(YearServiceFeeRatePayFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * new BigDecimal(double) keeps the double's exact binary value, and the result is rounded from
     * that value: 0.125 is exact and rounds half-down to 0.12, and 1.5 becomes 1.50.
     */
    public static BigDecimal toMoney(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_DOWN);
    }

    @Override
    public void onPayFailure(String errorMsg) {
        // errorMsg is appended as given; a null message shows as "null".
        ToastUtils.showDelayedTip("支付失败：" + errorMsg);
    }

    @Override
    public void onPayCancel() {
    }

    /** 查找必需的子视图，缺失时抛出异常 */
    private static <T extends View> T requireChildView(View root, int id) {
        // findChildViewById searches the root's descendants, and the result is cast to T
        // unchecked, so a wrong view type fails with ClassCastException at the caller's
        // assignment.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // Only reached on failure; the resource name makes the message identify the missing
            // id.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
