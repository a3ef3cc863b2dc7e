/*
 * Shows the contract list as a tabbed pager with eight ContractTypeFragment pages. Each page gets
 * a type code string and the screen title. onLazyInitView reads the title, builds the pages and
 * registers for EventBus events, and onDestroyView unregisters. A ContractChangedEvent refreshes
 * only the page currently shown.
 */
package com.draletia.yiquantong.business.workspace.contract.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.adapters.BasePageAdapter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentViewpagerContainerBinding;

import app.contract.event.ContractChangedEvent;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public class ContractListFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_INDEX = 0;

    public String title;
    public BasePageAdapter pageAdapter;
    public FragmentViewpagerContainerBinding binding;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_viewpager_container;
    }

    @Override
    public final String getToolbarTitle() {
        return "协议";
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is created from the content root the base class inflated.
        binding = FragmentViewpagerContainerBinding.bind(getContent());
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Unregisters from EventBus when the view goes, so events stop reaching a fragment without
        // views.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public final void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            // title stays null without arguments. initUI sets the toolbar from this field, so it
            // shows the title only after this method has run.
            title = arguments.getString("title");
        }

        pageAdapter = new BasePageAdapter(getChildFragmentManager());
        pageAdapter.addPage(ContractTypeFragment.newInstance("0", title), "全部");
        pageAdapter.addPage(ContractTypeFragment.newInstance("1", title), "待签");
        pageAdapter.addPage(ContractTypeFragment.newInstance("7", title), "补充协议");
        pageAdapter.addPage(ContractTypeFragment.newInstance("2", title), "已签");
        pageAdapter.addPage(ContractTypeFragment.newInstance("4", title), "协商");
        pageAdapter.addPage(ContractTypeFragment.newInstance("5", title), "到期");
        pageAdapter.addPage(ContractTypeFragment.newInstance("6", title), "终止");
        pageAdapter.addPage(ContractTypeFragment.newInstance("68", title), "超期未签");
        binding.viewPager.setAdapter(pageAdapter);
        // The offscreen limit equals the page count, 8, so every tab stays alive when the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(pageAdapter.getCount());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void initUI(@Nullable Bundle savedInstanceState) {
        setToolTitle(title);
    }

    /**
     * 刷新当前页的协议列表
     *
     * @param event 协议变更事件
     */
    @Subscribe
    public void onSubscribe(ContractChangedEvent event) {
        // A null event is ignored. Only the fragment at the pager's current position is refreshed,
        // and only if it is a ContractTypeFragment.
        if (event != null) {
            final Fragment fragment = pageAdapter.getItem(binding.viewPager.getCurrentItem());
            if (fragment instanceof ContractTypeFragment) {
                ((ContractTypeFragment) fragment).onUpdate();
            }
        }
    }
}
