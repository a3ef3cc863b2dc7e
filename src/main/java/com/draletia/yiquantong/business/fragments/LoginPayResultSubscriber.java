/*
 * Routes one HTTP response to one of several screens, chosen by the mode given at construction.
 * Mode 0 is a login result carrying a UserBean, modes 1 to 3 are WeChat Pay orders carrying a
 * WechatPayEntity, and any other mode is a short-visit check for CustomerVisitFragmentV2 carrying
 * a FindShortEndVisitExpBean. The stored fragment must be the type that its mode casts it to.
 * modeFlag means something different in each mode: phone versus account login, direct SDK payment
 * versus a background thread, and whether the visit controls stay enabled.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.entities.WechatPayEntity;
import com.draletia.yiquantong.business.profile.other.fragments.PayFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeePayFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeeRatePayFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.FindShortEndVisitExpBean;
import com.draletia.yiquantong.core.app.BaseCompatFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.callback.DialogCallbackRouter;
import app.util.SpUtils;
import app.util.ToastUtils;
import app.event.LoginSuccessEvent;
import app.network.LocationHelper;
import app.session.UserSession;

public final class LoginPayResultSubscriber extends HttpSubscriber {

    /**
     * Selects the branch in onSuccess, launchWechatPay and onFail; 0, 1, 2 and 3 are named cases,
     * and every other value takes the visit-check branch.
     */
    public final int mode;
    public final BaseCompatFragment fragment;
    public final boolean modeFlag;

    public LoginPayResultSubscriber(BaseCompatFragment fragment, FragmentActivity activity, boolean modeFlag, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
        this.modeFlag = modeFlag;
    }

    @Override
    public final void onSuccess(Object o) {
        boolean modeFlag = this.modeFlag;
        BaseCompatFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                UserBean userBean = (UserBean) o;
                // A null UserBean skips all login work, with no toast and no saved state.
                if (userBean != null) {
                    ToastUtils.showDelayedTip("登录成功");
                    //保存token
                    SpUtils.putString("device_token", userBean.getToken());

                    // In phone mode the phone field's text is remembered, otherwise the account
                    // field's; both casts assume the fragment is a LoginFragment.
                    if (modeFlag){
                        SpUtils.putBoolean("login_phone_mode", true);
                        SpUtils.putString("last_login_phone", ((LoginFragment)fragment).binding.phoneCode.getText());
                    }else {
                        SpUtils.putBoolean("login_phone_mode", false);
                        SpUtils.putString("last_login_user", ((LoginFragment)fragment).binding.inputAccount.getText());
                    }

                    //初始化用户会话
                    UserSession.getInstance().setUser(userBean);
                    //发送登录成功事件
                    EventBus.getDefault().post(new LoginSuccessEvent());
                    // Runs a callback built from this subscriber with tag 4 after 500 ms, so the
                    // token, session and login event are already in place when it runs.
                    new Handler().postDelayed(new androidx.constraintlayout.helper.widget.a_2(this, 4), 500L);
                }


                break;
            case 1:
                // Modes 1 to 3 all hand the payload to launchWechatPay, which picks the target
                // fragment again from mode.
                launchWechatPay((WechatPayEntity) o);
                break;
            case 2:
                launchWechatPay((WechatPayEntity) o);
                break;
            case 3:
                launchWechatPay((WechatPayEntity) o);
                break;
            default:
                // Fallback for every unnamed mode; fragment must be a CustomerVisitFragmentV2.
                FindShortEndVisitExpBean findShortEndVisitExpBean = (FindShortEndVisitExpBean) o;
                // When no tip is allowed the visit goes ahead: with modeFlag false the five
                // location and form controls are disabled first, then the fragment itself is
                // registered for location updates.
                if (!findShortEndVisitExpBean.isAllowTipFlag()){
                    if (!modeFlag){
                        ((CustomerVisitFragmentV2)fragment).binding.locationStart.setEnabled(false);
                        ((CustomerVisitFragmentV2)fragment).binding.formTenderer.setEnabled(false);
                        ((CustomerVisitFragmentV2)fragment).binding.formProtocol.setEnabled(false);
                        ((CustomerVisitFragmentV2)fragment).binding.locationArrive.setEnabled(false);
                        ((CustomerVisitFragmentV2)fragment).binding.locationEnd.setEnabled(false);
                    }
                    LocationHelper.getInstance(((CustomerVisitFragmentV2)fragment).getContext()).addListener(((CustomerVisitFragmentV2)fragment));
                }else {
                    ((CustomerVisitFragmentV2)fragment).hideLoadDialog();
                    // Otherwise the loading dialog is closed before a reason dialog is shown as a
                    // child of the fragment, with a router built from this subscriber and tag 18
                    // receiving its callback.
                    VisitShortTimeReasonDialogFragment.newInstance(false, findShortEndVisitExpBean).showDialog(((BaseCompatFragment) fragment).getChildFragmentManager(), new DialogCallbackRouter(this, 18));
                }
        }
    }

    /**
     * Builds and sends a WeChat Pay request for modes 1 to 3; the branches differ only in which
     * fragment's wxApi sends it and in the tag given to the background task. From onSuccess the
     * default branch is reached only with mode 3.
     */
    public final void launchWechatPay(WechatPayEntity weChat) {

        boolean modeFlag = this.modeFlag;
        BaseCompatFragment fragment = this.fragment;
        switch (mode) {
            case 1:
                if (modeFlag) {
                    // With modeFlag true the request is filled from the order and sent at once on
                    // the calling thread.
                    PayReq request = new PayReq();
                    request.appId = weChat.getAppid();
                    //商家id
                    request.partnerId = weChat.getMch_id();
                    //预付单id
                    request.prepayId = weChat.getPrepay_id();
                    //随机字符串
                    request.nonceStr = weChat.getNonce_str();
                    //时间戳
                    request.timeStamp = String.valueOf(weChat.getTimestamp());
                    request.packageValue = weChat.getPackageX();
                    //签名
                    request.sign = weChat.getSign();
                    request.extData = "app data";

                    //检查参数
                    request.checkArgs();
                    //发送请求
                    ((PayFragment) fragment).wxApi.sendReq(request);
                }else {
                    // With modeFlag false the order goes to a new thread through a task built from
                    // this subscriber, tag 9 and the entity, keeping that work off the caller's
                    // thread.
                    Thread thread = new Thread(new androidx.constraintlayout.motion.widget.a_2(9, this, weChat));
                    thread.start();
                }
                break;
            case 2:
                if (modeFlag) {
                    PayReq request = new PayReq();
                    request.appId = weChat.getAppid();
                    //商家id
                    request.partnerId = weChat.getMch_id();
                    //预付单id
                    request.prepayId = weChat.getPrepay_id();
                    //随机字符串
                    request.nonceStr = weChat.getNonce_str();
                    //时间戳
                    request.timeStamp = String.valueOf(weChat.getTimestamp());
                    request.packageValue = weChat.getPackageX();
                    //签名
                    request.sign = weChat.getSign();
                    request.extData = "app data";

                    //检查参数
                    request.checkArgs();
                    //发送请求
                    ((YearServiceFeePayFragment) fragment).wxApi.sendReq(request);
                }else {
                    // Same as mode 1 but with tag 11.
                    Thread thread = new Thread(new androidx.constraintlayout.motion.widget.a_2(11, this, weChat));
                    thread.start();
                }
                break;
            default:
                if (modeFlag) {
                    PayReq request = new PayReq();
                    request.appId = weChat.getAppid();
                    //商家id
                    request.partnerId = weChat.getMch_id();
                    //预付单id
                    request.prepayId = weChat.getPrepay_id();
                    //随机字符串
                    request.nonceStr = weChat.getNonce_str();
                    //时间戳
                    request.timeStamp = String.valueOf(weChat.getTimestamp());
                    request.packageValue = weChat.getPackageX();
                    //签名
                    request.sign = weChat.getSign();
                    request.extData = "app data";

                    //检查参数
                    request.checkArgs();
                    //发送请求
                    ((YearServiceFeeRatePayFragment) fragment).wxApi.sendReq(request);
                }else {
                    // Same pattern with tag 12.
                    Thread thread = new Thread(new androidx.constraintlayout.motion.widget.a_2(12, this, weChat));
                    thread.start();
                }
                break;
        }
    }

    @Override
    public final void onFail(int errCode, String errMsg) {

        // Modes 0 to 3 only show the error.
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage(errMsg);
                break;
            case 1:
                ToastUtils.showDelayedMessage(errMsg);
                break;
            case 2:
                ToastUtils.showDelayedMessage(errMsg);
                break;
            case 3:
                ToastUtils.showDelayedMessage(errMsg);
                break;
            default:
                ((CustomerVisitFragmentV2)fragment).hideLoadDialog();
                ((CustomerVisitFragmentV2)fragment).binding.locationStart.setEnabled(true);
                ToastUtils.showDelayedMessage(errMsg);
        }
    }
}
