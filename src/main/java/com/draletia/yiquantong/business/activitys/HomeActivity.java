/*
 * Hosts the main screen. createView inflates a layout that must contain the fl_main_container
 * frame and fails fast if it does not. initView then loads a HomeMainFragment into that frame
 * through the fragmentation delegate. initData registers an UpdateReceiver for the
 * ACTION_UPDATE_APK broadcast and onDestroy unregisters it; onCreate also attaches a
 * KeyboardHeightHelper to the activity.
 */
package com.draletia.yiquantong.business.activitys;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import app.network.KeyboardHeightHelper;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.business.receiver.UpdateReceiver;
import com.draletia.yiquantong.core.app.BaseCompatActivity;

import me.yokeyword.fragmentation.PermissionHelper;

import me.yokeyword.fragmentation.h_2;
import me.yokeyword.fragmentation.q_2;

public class HomeActivity extends BaseCompatActivity {
    /**
     * 下载APK的广播接受器
     */
    public UpdateReceiver updateReceiver;

    @Override
    public final View createView() {
        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        int id = R.id.fl_main_container;
        FrameLayout flMainContainer = ViewBindings.findChildViewById(view, id);
        if (flMainContainer == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Only the frame's presence is checked and no binding is kept, because initView refers to
        // the container by its id.
        return (ConstraintLayout) view;
    }

    @Override
    public final void initData() {
        updateReceiver = new UpdateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_UPDATE_APK");
        // From API 33 a receiver registered at runtime has to state whether other apps may send to
        // it; RECEIVER_NOT_EXPORTED limits it to broadcasts from this app, and older versions use
        // the overload without flags.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(updateReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(updateReceiver, filter);
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        int containerId = R.id.fl_main_container;
        HomeMainFragment fragment = new HomeMainFragment();
        h_2 delegate = this.delegate;
        PermissionHelper transactionHelper = delegate.e;
        FragmentManager fragmentManager = delegate.b.getSupportFragmentManager();
        // 加载根Fragment
        transactionHelper.enqueue(fragmentManager, new q_2(transactionHelper, containerId, fragment, fragmentManager, true, false));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new KeyboardHeightHelper(this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public final void onDestroy() {
        // The null check covers a destroy where initData never created the receiver, since
        // unregistering requires a registered instance.
        super.onDestroy();
        // 注销广播
        if (updateReceiver != null) unregisterReceiver(updateReceiver);
    }
}
