/*
 * Read-only company introduction page. initUI sets an optional toolbar title from the "title"
 * argument and gives binding.b a ViewClickListener with code 17. It then loads the description and
 * registers with EventBus. Each ProfileUpdateEvent repeats the same request, and
 * CompanyIntroduceSubscriber fills the page with the result. onDestroy unregisters, pairing the
 * registration in initUI.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCompanyIntroduceBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.callbacks2.ViewClickListener;
import events.ProfileUpdateEvent;

/**
 * 公司简介: the company's logo, scale, label and descriptions; the edit button opens
 * CompanyIntroduceEditFragment, whose save posts ProfileUpdateEvent to reload this page.
 */
public class CompanyIntroduceFragment extends ToolBarCompatFragment {

    public FragmentCompanyIntroduceBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCompanyIntroduceBinding.bind(getContent());
        return view;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        String title = getArguments() == null ? null : getArguments().getString("title");
        // With an empty or missing title, the toolbar title is left as it is.
        if (!TextUtils.isEmpty(title)) {
            setToolTitle(title);
        }
        binding.b.setOnClickListener(new ViewClickListener(this, 17));
        requestData();
        // Must stay paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onSubscribe(ProfileUpdateEvent event) {
        // No threadMode is set, so this runs on the posting thread. Each event starts a new
        // request; only the lifecycle binding ends earlier requests.
        requestData();
    }

    public final void requestData() {
        // The same request serves both the first load and every reload.
        Helpers.withLoading(_mActivity, BusinessRequestFactory.getUserCommerceDesc())
                .compose(bindToLifecycle())
                .subscribe(new CompanyIntroduceSubscriber(this, _mActivity));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_company_introduce;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.menu_company_introduce);
    }

    /**
     * Static access to _mActivity for code that holds only the fragment.
     */
    public static FragmentActivity activityOf(CompanyIntroduceFragment fragment) {
        return fragment._mActivity;
    }
}
