/*
 * A base RxJava observer for responses wrapped in CommonEntity. onNext checks the response code:
 * on 200 it passes the data to onSuccess and then shows any message the server attached; otherwise
 * it may clear the user session and post a ResetEvent, then calls onFail. onError sorts failures
 * by type: business codes go to onFail, GlobalException messages are shown, ForceUpdateException
 * opens a single update dialog, and network or other errors become onFail with the business code.
 * The static globalException turns a MessageOption into a toast, a URL dispatch or an alert
 * dialog, and HttpTargetSubscriber reuses it.
 */
package com.draletia.yiquantong.core.http;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.entities.UpdateEntity;
import com.draletia.yiquantong.business.fragments.AppActionRunnable;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.core.app.PlaceholderCompat;
import com.draletia.yiquantong.core.enums.ErrorEnum;
import com.draletia.yiquantong.core.exception.BusinessException;
import com.draletia.yiquantong.core.exception.ForceUpdateException;
import com.draletia.yiquantong.core.exception.GlobalException;
import com.draletia.yiquantong.update.UpdateDialogFragment;

import io.reactivex.observers.DisposableObserver;

import app.callback2.AlertDialogBuilder;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import me.yokeyword.fragmentation.f;

import org.greenrobot.eventbus.EventBus;

import app.network.client.EmptyDialogListener;
import app.network.client.ConfirmDialogListener;

import app.util.ToastUtils;

import app.event.ResetEvent;

import app.session.UserSession;

import com.draletia.yiquantong.constant.UrlRouter;

/**
 * Extends the raw DisposableObserver, so RxJava calls onNext(Object), which casts the item to
 * CommonEntity.
 */
public abstract class HttpSubscriber<T> extends DisposableObserver {
    public HttpSubscriber(Context context) {
        this.context = context;
    }

    @Nullable
    public static FragmentActivity findActivity(Context context) {
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context);
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Only a context that is itself a FragmentActivity supports dialogs; a wrapper around one is
     * not unwrapped here. type must be non-null, because switching on a null enum throws
     * NullPointerException.
     */
    public static void globalException(PlaceholderCompat option, CommonEntity.MessageOption type, String msg, Context context) throws Exception {
        boolean isSupported = true;
        RxSupportFragment fragment = null;
        if (context instanceof FragmentActivity) {
            /*获取所有activity下的fragment*/
            List<Fragment> fragments = ((FragmentActivity) context).getSupportFragmentManager().getFragments();
            Fragment fragment2 = null;
            // Scans the activity's fragments from the last one backwards and stops at the first
            // instance of f. If the list is empty or has no match, no fragment is found.
            for (int i = fragments.size() - 1; i >= 0 && !((fragment2 = fragments.get(i)) instanceof f); i--) ;
            // The re-check is needed because, after a scan with no match, fragment2 still holds
            // the element at index 0.
            fragment = fragment2 instanceof f ? (RxSupportFragment) fragment2 : null;
        } else {
            isSupported = false;
        }
        switch (type) {
            // A toast needs no fragment or dialog support, so this case works with any context.
            case MSG_BOX:
                ToastUtils.showDelayedMessage(msg);
                break;
            case MSG_URL_BOX:
                // Without a matching fragment to route from, the message is dropped and the method
                // returns.
                if (fragment == null) {
                    return;
                }
                //跳转相应页面
                UrlRouter.dispatchUrl(null, null, fragment);
                break;
            case MSG_CONFIRM_BOX:
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.title = "提示";
                // Only the positive button is shown, so the user can acknowledge the message but
                // not choose between options.
                builder.needNegative = false;
                builder.positive = "我知道了";
                builder.content = msg;
                builder.callback = new EmptyDialogListener();
                if (isSupported) {
                    FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    AlertDialogFragment.showWithCallback(builder.build(), supportFragmentManager, builder.callback);
                } else {
                    // The dialog cases throw for an unsupported context; onNext and onError catch
                    // this and only print the stack trace.
                    throw new Exception("context is not support display dialog");
                }
                break;
            case MSG_CONFIRM_URL_BOX:
                AlertDialogBuilder builder2 = new AlertDialogBuilder();
                builder2.title = "提示";
                builder2.content = msg;
                // The fragment found above, which may be null, and the server's option go to the
                // listener; the builder keeps its default buttons.
                builder2.callback = new ConfirmDialogListener(fragment, option);
                if (isSupported) {
                    FragmentManager supportFragmentManager1 = ((FragmentActivity) context).getSupportFragmentManager();
                    AlertDialogFragment.showWithCallback(builder2.build(), supportFragmentManager1, builder2.callback);
                } else {
                    throw new Exception("context is not support display dialog");
                }
                break;
        }
    }

    /**
     * This context is used directly by globalException and unwrapped by findActivity for the
     * force-update dialog, so the two paths accept different contexts.
     */
    private final Context context;

    /**
     * Code 200 is treated as success. Any other code goes through ErrorEnum and ends in onFail
     * with the server message.
     */
    public void onNext(CommonEntity<T> response) {
        int code = response.getCode();
        if (code == 200) {
            Object data;
            data = response.getData();
            // An empty list is delivered as null: data [] gives onSuccess(null), while [a] passes
            // the list unchanged.
            if (data instanceof List<?> && ((List<?>) data).isEmpty()) {
                data = null;
            }
            onSuccess((T) data);
            try {
                // Runs after onSuccess, so a successful response can still raise a toast or
                // dialog; a failure here is only printed and does not reach onFail.
                globalException(response.getOption(), response.getMsgOption(), response.getMsg(), context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ErrorEnum errorEnum = ErrorEnum.stateOf(code);
            switch (errorEnum) {
                case ERROR_BUSINESS:
                    break;
                case ACCOUNT_FORBID:
                case ERROR_LOGIN:
                    // For login and forbidden codes the stored user is cleared and a ResetEvent is
                    // posted before onFail, so listeners see the reset first.
                    UserSession.getInstance().clearUser();
                    EventBus.getDefault().post(new ResetEvent());
                    break;
            }
            onFail(code, response.getMsg());
        }
    }

    @Override
    public void onNext(Object value) {
        onNext((CommonEntity<T>) value);
    }

    @Override
    public void onError(Throwable e) {
        // ERROR_BUSINESS and ERROR_ENUM only call onFail, and codes that map to other entries call
        // nothing.
        if (e instanceof BusinessException) {
            BusinessException e1 = (BusinessException) e;
            int code = e1.getCode();
            ErrorEnum errorEnum = ErrorEnum.stateOf(code);
            switch (errorEnum) {
                case ERROR_BUSINESS:
                case ERROR_ENUM:
                    onFail(code, e1.getMsg());
                    break;
                case ACCOUNT_FORBID:
                case ERROR_LOGIN:
                    onFail(code, e1.getMsg());
                    // new Handler() binds to the calling thread's Looper, so this path needs
                    // onError to run on a Looper thread, such as the main thread. The action runs
                    // 200 ms later.
                    new Handler().postDelayed(new AppActionRunnable(2), 200);
                    break;
            }
        } else if (e instanceof GlobalException) {
            try {
                PlaceholderCompat option = ((GlobalException) e).getOption();
                CommonEntity.MessageOption type = ((GlobalException) e).getType();
                String msg = ((GlobalException) e).getMsg();
                // A login error code also schedules AppActionRunnable(3), whatever the message
                // type.
                if (((GlobalException) e).getErrCode() == ErrorEnum.ERROR_LOGIN.getCode()) {
                    new Handler().postDelayed(new AppActionRunnable(3), 200);
                }
                // MSG_NO_SHOW_BOX goes to onFail instead of being displayed; every other type is
                // shown and skips onFail.
                if (type == CommonEntity.MessageOption.MSG_NO_SHOW_BOX) {
                    onFail(((GlobalException) e).getErrCode(), msg);
                } else {
                    globalException(option, type, msg, context);
                }
                // onFinal gets code -1 only when globalException did not throw; a thrown exception
                // jumps straight to the catch.
                onFinal(-1, msg);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (e instanceof ForceUpdateException) {
            UpdateEntity.VersionRecordsInfoBean versionInfoBean = new UpdateEntity.VersionRecordsInfoBean();
            versionInfoBean.setContent(e.getMessage());
            versionInfoBean.setVersion(((ForceUpdateException) e).getVersion());
            versionInfoBean.setUrl_path(((ForceUpdateException) e).getUrl());
            // The record is marked with is_install 1 and shown through
            // UpdateDialogFragment.newInstance with true.
            versionInfoBean.setIs_install(1);
            // The context is unwrapped here, so this works from a ContextWrapper around an
            // activity. With no activity nothing is shown, and onFail is never called on this
            // path.
            FragmentActivity activity = findActivity(context);
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Fragment tag = fragmentManager.findFragmentByTag("force_update");
                // The force_update tag keeps a second copy from being added while one is visible.
                if (tag == null || !tag.isVisible()) {
                    UpdateDialogFragment.newInstance(versionInfoBean, true).show(fragmentManager, "force_update");
                }
            }
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof UnknownHostException) {
            //网络超时 wifi@gprs
            onFail(ErrorEnum.ERROR_BUSINESS.getCode(), BaseApplication.instance.getString(R.string.network_error));
        } else {
            // Any other throwable passes its own message, which may be null, to onFail.
            onFail(ErrorEnum.ERROR_BUSINESS.getCode(), e.getMessage());
            e.toString();
        }
    }

    /**
     * Not called for force updates or for GlobalExceptions that are displayed.
     */
    public abstract void onFail(int code, String msg);

    /**
     * An empty hook by default; only the GlobalException path calls it, always with code -1.
     */
    public void onFinal(int code, String msg) {

    }

    /**
     * @param data T data
     */
    public abstract void onSuccess(T data);

    /**
     * Completion adds nothing, because all handling happens per item in onNext and onError.
     */
    @Override
    public void onComplete() {

    }
}
