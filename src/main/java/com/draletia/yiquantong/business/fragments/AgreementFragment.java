/*
 * Bottom-sheet dialog that shows an agreement as HTML in a web view, with an optional agree button
 * and a close button. Arguments set by newInstance are read in onCreate and then used in
 * createContentView. The HTML comes from the content argument when it is present; otherwise it is
 * fetched with RequestHelper.getAgreement, and a response subscriber fills the binding. The dialog
 * takes three quarters of the screen height on a transparent window background.
 */
package com.draletia.yiquantong.business.fragments;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.BaseBottomDialogFragment;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.databinding.FragmentAgreementBinding;
import io.reactivex.Observable;

public class AgreementFragment extends BaseBottomDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public boolean needAgree;
    public String buttonName, content;
    public Dismissible callback;
    /**
     * Always marks the dialog as needing agreement, so the agree button will be shown.
     */
    public static AgreementFragment newInstance(String content, String buttonName){
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putBoolean("needAgree", true);
        bundle.putString("buttonName", buttonName);
        AgreementFragment fragment = new AgreementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * show() commits a fragment transaction that runs later, so the callback is already set by the
     * time the dialog's views and listeners exist.
     */
    public final void showWithCallback(FragmentManager manager, Dismissible callback){
        super.show(manager, "AgreementFragment");
        this.callback = callback;
    }

    @Override
    public final View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_agreement, null, false);
        int id = R.id.btn_agree;
        missingId: {
            Button btnAgree = ViewBindings.findChildViewById(view, id);
            if (btnAgree == null) break missingId;
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) break missingId;
            id = R.id.web_view;
            DisplayWebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) break missingId;

            LinearLayoutCompat root = (LinearLayoutCompat) view;
            FragmentAgreementBinding binding = new FragmentAgreementBinding(root, btnAgree, ivClose, webView);
            // The button appears only when agreement is required, and a non-empty buttonName
            // replaces the layout's default label.
            btnAgree.setVisibility(needAgree ? View.VISIBLE : View.GONE);
            if(!TextUtils.isEmpty(buttonName)){
                btnAgree.setText(buttonName);
            }

            if(!TextUtils.isEmpty(content)){
                // The content is treated as an HTML string with no base URL, so relative links
                // inside it cannot resolve.
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            }
            else{
                // With no inline content, the text is requested using the "key" argument, and
                // FragmentResponseSubscriber receives the binding to fill in the result.
                Observable observable = RequestHelper.getAgreement(getArguments().getString("key"));
                com.alibaba.fastjson.asm.Helpers.withLoading(getActivity(), observable)
                        .compose(bindToLifecycle())
                        .subscribe(new FragmentResponseSubscriber(this, getContext(), binding, 0));
            }

            // Schedules a task holding the binding to run 3000 ms later on the current thread's
            // looper.
            new Handler().postDelayed(new androidx.constraintlayout.helper.widget.a_2(binding, 3), 3000L);

            webView.setScrollCallback(new androidx.constraintlayout.core.state.a_2(binding, 7));
            webView.setWebViewClient(new NoNavigationWebViewClient(this, 0));

            ivClose.setOnClickListener(new AgreementClickListener(this, 0));
            btnAgree.setOnClickListener(new AgreementClickListener(this, 1));
            return root;
        }
        // Reached only when one of the three required views is missing; the message names the
        // missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getDialogHeight() {
        Activity activity = getActivity();
        // Three quarters of the display height: multiplying before the shift by 2 divides by 4.
        // Example: a height of 1920 gives 5760 >> 2 = 1440. It returns 0 when the fragment is not
        // attached to an activity.
        return activity != null ? activity.getWindowManager().getDefaultDisplay().getHeight() * 3 >> 2 : 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Arguments are copied into fields here, before createContentView reads them; with no
        // arguments the fields keep their defaults (false and null).
        Bundle bundle = getArguments();
        if(bundle != null){
            needAgree = bundle.getBoolean("needAgree");
            buttonName = bundle.getString("buttonName");
            content = bundle.getString("content");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        Window window = getDialog().getWindow();
        // ColorDrawable(0) is fully transparent, so only the content layout's own background
        // shows.
        if(window != null)
            window.setBackgroundDrawable(new ColorDrawable(0));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
