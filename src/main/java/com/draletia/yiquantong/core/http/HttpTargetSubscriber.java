/*
 * An observer for items of any type T. Each item goes to onSuccess first; if it is a CommonEntity,
 * its message is then shown through HttpSubscriber.globalException. onError checks the same
 * exception types in the same order as HttpSubscriber.onError, with these differences: a
 * BusinessException reports the enum's code, ERROR_ENUM triggers nothing, onFinal is never called,
 * and the delayed AppActionRunnable values are 4 and 5.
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
import com.draletia.yiquantong.business.entities.UpdateEntity;
import com.draletia.yiquantong.business.fragments.AppActionRunnable;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.PlaceholderCompat;
import com.draletia.yiquantong.core.enums.ErrorEnum;
import com.draletia.yiquantong.core.exception.BusinessException;
import com.draletia.yiquantong.core.exception.ForceUpdateException;
import com.draletia.yiquantong.core.exception.GlobalException;
import com.draletia.yiquantong.update.UpdateDialogFragment;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Typed as DisposableObserver<T>, so onNext receives T directly with no cast.
 */
public abstract class HttpTargetSubscriber<T> extends DisposableObserver<T> {
    public HttpTargetSubscriber(Context context) {
        this.context = context;
    }

    /**
     * Used only for showing dialogs: passed to globalException as is, and unwrapped by
     * findActivity for the update dialog.
     */
    private final Context context;

    @Nullable
    public static FragmentActivity findActivity(Context context) {
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context);
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    @Override
    public void onNext(T response) {
        // There is no code check, so a CommonEntity carrying an error code still reaches onSuccess
        // before its message is shown.
        onSuccess(response);
        try {
            if (response instanceof CommonEntity<?>) {
                String msg = ((CommonEntity<?>) response).getMsg();
                HttpSubscriber.globalException(((CommonEntity<?>) response).getOption(), ((CommonEntity<?>) response).getMsgOption(), msg, this.context);
            }
        } catch (Exception e) {
            // Failures from showing the message are only printed; onSuccess has already run.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof BusinessException) {
            BusinessException e1 = (BusinessException) e;
            // onFail receives errorEnum.getCode() rather than e1.getCode(), and codes that map to
            // ERROR_ENUM or any other entry call nothing.
            ErrorEnum errorEnum = ErrorEnum.stateOf(e1.getCode());
            switch (errorEnum) {
                case ERROR_BUSINESS:
                    onFail(errorEnum.getCode(), e1.getMsg());
                    break;
                case ACCOUNT_FORBID:
                case ERROR_LOGIN:
                    onFail(errorEnum.getCode(), e1.getMsg());
                    // Needs a Looper on the calling thread because of new Handler(); the action
                    // runs 200 ms later.
                    new Handler().postDelayed(new AppActionRunnable(4), 200);
                    break;
            }
        } else if (e instanceof GlobalException) {
            try {
                PlaceholderCompat option = ((GlobalException) e).getOption();
                CommonEntity.MessageOption type = ((GlobalException) e).getType();
                String msg = ((GlobalException) e).getMsg();
                if (((GlobalException) e).getErrCode() == ErrorEnum.ERROR_LOGIN.getCode()) {
                    // A login error code also schedules AppActionRunnable(5) before the message is
                    // handled.
                    new Handler().postDelayed(new AppActionRunnable(5), 200);
                }
                if (type == CommonEntity.MessageOption.MSG_NO_SHOW_BOX) {
                    onFail(((GlobalException) e).getErrCode(), msg);
                } else {
                    // A displayed message never reaches onFail, so callers get no failure callback
                    // for these types.
                    HttpSubscriber.globalException(option, type, msg, context);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (e instanceof ForceUpdateException) {
            UpdateEntity.VersionRecordsInfoBean versionInfoBean = new UpdateEntity.VersionRecordsInfoBean();
            versionInfoBean.setContent((e).getMessage());
            versionInfoBean.setVersion(((ForceUpdateException) e).getVersion());
            // The record is built as in HttpSubscriber and shown at most once, because of the
            // force_update tag check.
            versionInfoBean.setIs_install(1);
            versionInfoBean.setUrl_path(((ForceUpdateException) e).getUrl());
            FragmentActivity activity = findActivity(context);
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Fragment tag = fragmentManager.findFragmentByTag("force_update");
                if (tag == null || !tag.isVisible()) {
                    UpdateDialogFragment.newInstance(versionInfoBean, true).show(fragmentManager, "force_update");
                }
            }
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof UnknownHostException) {
            //网络超时 wifi@gprs
            onFail(ErrorEnum.ERROR_BUSINESS.getCode(), BaseApplication.instance.getString(R.string.network_error));
        } else {
            // Other throwables pass their message, which may be null, to onFail.
            onFail(ErrorEnum.ERROR_BUSINESS.getCode(), e.getMessage());
            e.toString();
        }
    }

    /**
     * Called for business codes, MSG_NO_SHOW_BOX global errors, network errors and unknown
     * throwables.
     */
    public abstract void onFail(int code, String msg);

    /**
     * @param data T data
     */
    public abstract void onSuccess(T data);

    /**
     * Completion adds nothing; all results arrive through onNext and onError.
     */
    @Override
    public void onComplete() {

    }
}
