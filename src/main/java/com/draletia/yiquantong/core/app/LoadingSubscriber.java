package com.draletia.yiquantong.core.app;

import android.content.Context;

import com.draletia.yiquantong.R;

import app.util.ToastUtils;
import io.reactivex.observers.DisposableObserver;

/**
 * Observer of a whole response envelope: next gets it when the server answered 200; another code
 * or a network error shows the message.
 */
public abstract class LoadingSubscriber<T> extends DisposableObserver<T> {
    public final Context context;

    public LoadingSubscriber(Context context) {
        this.context = context;
    }

    public abstract void next(T result);

    @Override
    public void onNext(T result) {
        if (result instanceof CommonEntity && ((CommonEntity) result).getCode() != 200) {
            ToastUtils.showDelayedMessage(((CommonEntity) result).getMsg());
            return;
        }
        next(result);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showDelayedMessage(context.getString(R.string.network_error));
    }

    @Override
    public void onComplete() {
    }
}
