/*
 * Shows the splash layout and, after one second, calls a SplashGuideCallback on the main thread. A
 * second SplashGuideCallback receives the result of any activity launched through resultLauncher.
 * The timer subscription is disposed in onDestroy, so the delayed callback cannot run once the
 * activity is gone.
 */
package com.draletia.yiquantong.business.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks2.SplashGuideCallback;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.draletia.yiquantong.R;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 启动页
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends RxAppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * 定时器订阅者
     */
    public Disposable timerSubscription;

    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why the launcher is created here in onCreate rather than when it is first used.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SplashGuideCallback(this));

        // 延迟1秒后在主线程回调
        timerSubscription = Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SplashGuideCallback(this));
    }

    @Override
    public final void onDestroy() {
        // Disposing before super.onDestroy cancels a timer that has not fired yet, for example
        // when the user leaves within the first second.
        timerSubscription.dispose();
        super.onDestroy();
    }
}
