/*
 * Hosts the bill list as three tabs over a ViewPager, each tab a BalanceTypeRecordFragment for one
 * type string. The pages are built in onLazyInitView while initUI stays empty, and an optional
 * title argument replaces the toolbar title.
 */
package com.draletia.yiquantong.business.profile.balance.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.adapters.BasePageAdapter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentViewpagerContainerBinding;

public class BalanceRecordFragment extends ToolBarCompatFragment {

    public FragmentViewpagerContainerBinding binding;

    @Override
    public final void initUI(Bundle savedInstanceState) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the content view that the superclass inflated from getLayoutRes.
        binding = FragmentViewpagerContainerBinding.bind(getContent());
        return view;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_viewpager_container;
    }

    @Override
    public final String getToolbarTitle() {
        return "账单";
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        BasePageAdapter adapter = new BasePageAdapter(getChildFragmentManager());
        // Each page gets one of the type strings 0, 2 and 4, which it sends in its list request;
        // the second argument becomes the tab title.
        adapter.addPage(BalanceTypeRecordFragment.newInstance("0"), "全部");
        adapter.addPage(BalanceTypeRecordFragment.newInstance("2"), "收款");
        adapter.addPage(BalanceTypeRecordFragment.newInstance("4"), "提现");
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count of 3, so all three pages stay alive while switching tabs
        // instead of being rebuilt.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Arguments may be null, as when BalanceFragment opens this screen; the title is replaced
        // only when present and non-empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            if (!TextUtils.isEmpty(title))
                setToolTitle(title);
        }
    }
}
