/*
 * Shows the privacy policy in a screen with a title bar above a container frame. createView
 * requires both views and binds the included title bar, and initView attaches a ViewClickListener
 * to its left icon. initData requests the agreement stored under the key privacy_policy, passes it
 * through Helpers.onMainThread, and delivers the result to a PrivacyPolicySubscriber for as long
 * as the activity lives.
 */
package com.draletia.yiquantong.business.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.callbacks2.PrivacyPolicySubscriber;
import app.callbacks2.ViewClickListener;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.core.app.BaseCompatActivity;
import com.draletia.yiquantong.databinding.ActivityWebContainerBinding;
import com.draletia.yiquantong.databinding.CommonTitleBinding;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

/**
 * 隐私协议界面
 */
public class PrivacyPolicyActivity extends BaseCompatActivity {
    /**
     * Passed as the second argument of ViewClickListener; ProtocolGuideActivity passes 1 at the
     * same place, so the listener receives a different value on each screen.
     */
    public static final int DEFAULT_VALUE = 0x00;

    public ActivityWebContainerBinding binding;

    @Override
    public final View createView() {
        View view = getLayoutInflater().inflate(R.layout.activity_web_container, null, false);
        int id = R.id.fl_container;
        FrameLayout flContainer = ViewBindings.findChildViewById(view, id);
        // fl_container must be present, but it is only checked and not stored in the binding.
        if (flContainer != null) {
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar != null) {
                // The title bar is an included layout, so it gets its own CommonTitleBinding,
                // which is nested in this screen's binding.
                CommonTitleBinding commonTitle = CommonTitleBinding.bind(titleBar);
                LinearLayoutCompat root = (LinearLayoutCompat) view;
                binding = new ActivityWebContainerBinding(root, commonTitle);
                return root;
            }
        }
        // id holds whichever lookup failed, so the message names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding.commonTitle.ivToolbarLeft.setOnClickListener(new ViewClickListener(this, DEFAULT_VALUE));
    }

    @Override
    public final void initData() {
        Observable observable = Helpers.onMainThread(RequestHelper.getAgreement("privacy_policy"));
        ActivityEvent event = ActivityEvent.DESTROY;
        // bindUntilEvent on DESTROY ends the subscription when the activity is destroyed, so a
        // response that arrives late never reaches a screen that is gone.
        observable.compose(RxLifecycle.bindUntilEvent(lifecycleSubject, event))
                .subscribe(new PrivacyPolicySubscriber(this, this));
    }
}
