/*
 * Collects the annual service fee payment. The amount from the arguments fills the price label and
 * the pay button; the Alipay row, the WeChat row and the pay button share PayOptionClickListener;
 * requestPayment sends the order request, whose response LoginPayResultSubscriber handles. The
 * fragment is added to the static WXPayEntryActivity.payListeners in initUI and removed in
 * onDestroyView, so it can receive onPaySuccess, onPayFailure and onPayCancel. onCreateView must
 * run before initUI, because initUI writes into payBinding.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.business.fragments.LoginPayResultSubscriber;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentPayBinding;
import com.draletia.yiquantong.beta.WXPayEntryActivity;
import app.session.UserSession;
import app.util.ToastUtils;
import app.telemetry.MessageHandler;
import pay.PayCallback;
import io.reactivex.Observable;

public class PayFragment extends ToolBarCompatFragment implements PayCallback {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Built in onCreateView. initUI uses it directly, so it must already be set by then.
     */
    public FragmentPayBinding payBinding;
    /**
     * Raw string from the "payAmount" argument. onPaySuccess parses it with Double.parseDouble, so
     * it must be numeric; for example, "300" becomes 300.0.
     */
    public String payAmount;
    /**
     * Created in initUI only when arguments exist; otherwise it stays null.
     */
    public IWXAPI wxApi;
    public final MessageHandler payResultListener = new MessageHandler(this);


    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_pay;
    }

    @Override
    public final String getToolbarTitle() {
        return "支付方式";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments, the labels, wxApi and the pay listener registration are all skipped,
        // but the three click listeners below are still installed.
        if (arguments != null) {
            payAmount = arguments.getString("payAmount");
            // The amount string is passed unchanged as the format argument of format_rmb.
            payBinding.tvPrice.setText(getString(R.string.format_rmb, payAmount));
            payBinding.tvDesc.setText("年服务费");
            payBinding.btnPay.setText(String.format("发起支付 %1$s元", payAmount));
            wxApi = WXAPIFactory.createWXAPI(_mActivity, "wx_app_id_placeholder");
            WXPayEntryActivity.payListeners.add(this);//监听支付结果
        }
        // The three views share one listener class and are told apart by 0 for the Alipay row, 1
        // for the WeChat row and 2 for the pay button.
        payBinding.ctvAlipay.setOnClickListener(new PayOptionClickListener(this, 0));
        payBinding.ctvWeichat.setOnClickListener(new PayOptionClickListener(this, 1));
        payBinding.btnPay.setOnClickListener(new PayOptionClickListener(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 逐个查找布局中的控件，缺少时抛出异常
        int id = R.id.btn_pay;
        // id tracks the view being looked up, so the exception below names the missing one.
        // R.id.line is only checked, not bound.
        Button btnPay = ViewBindings.findChildViewById(content, id);
        if (btnPay != null) {
            id = R.id.ctv_alipay;
            CheckedTextView ctvAlipay = ViewBindings.findChildViewById(content, id);
            if (ctvAlipay != null) {
                id = R.id.ctv_weichat;
                CheckedTextView ctvWeichat = ViewBindings.findChildViewById(content, id);
                if (ctvWeichat != null) {
                    id = R.id.line;
                    if (ViewBindings.findChildViewById(content, id) != null) {
                        id = R.id.tv_desc;
                        TextView tvDesc = ViewBindings.findChildViewById(content, id);
                        if (tvDesc != null) {
                            id = R.id.tv_price;
                            TextView tvPrice = ViewBindings.findChildViewById(content, id);
                            if (tvPrice != null) {
                                payBinding = new FragmentPayBinding((ConstraintLayout) content, btnPay, ctvAlipay,
                                        ctvWeichat, tvDesc, tvPrice);
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_desc is missing, id is left at R.id.tv_desc and the message ends with
        // that resource name.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Mirrors the add in initUI. The list is static, so without this removal it would keep
        // referencing this fragment and calling it after its view is destroyed.
        WXPayEntryActivity.payListeners.remove(this);
        super.onDestroyView();
    }


    /**
     * 请求支付
     */
    public final void requestPayment(boolean isAliPay) {
        // When isAliPay is true, createWechatPay receives 1; otherwise it receives 3. The same
        // flag and the constant 1 go to LoginPayResultSubscriber.
        Observable observable;
        if (isAliPay) {
            observable = RequestHelper.createWechatPay(1);
        } else {
            observable = RequestHelper.createWechatPay(3);
        }


        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new LoginPayResultSubscriber(this, _mActivity, isAliPay, 1));
    }

    //======================================================================================//
    //                                 支付结果                                            //
    //======================================================================================//

    @Override
    public final void onPaySuccess() {
        ToastUtils.showDelayedTip("支付成功");
        // Sets status 1 and the paid fee on the cached user, then writes it back so later reads
        // from UserSession see the change. parseDouble throws if payAmount is null or not numeric.
        UserBean user = UserSession.getInstance().getUser();
        user.setStatus(1);
        user.setUserServiceFeeAmount(Double.parseDouble(payAmount));
        //更新缓存的用户信息
        UserSession.getInstance().setUser(user);
        // Returns to HomeMainFragment in the back stack.
        popTo(HomeMainFragment.class, false);
    }

    @Override
    public final void onPayFailure(String message) {
        // The message is appended unchanged; a null message shows as the text "null".
        ToastUtils.showDelayedTip("支付失败：" + message);
    }

    /**
     * Cancelling shows nothing and leaves the page as it is.
     */
    @Override
    public final void onPayCancel() {
    }

}
