/*
 * Hosts three StaffListFragment pages in a tabbed pager, one each for types "2", "1" and "0", plus
 * a toolbar button that opens the staff form in add mode. binding is set in onCreateView, and
 * onLazyInitView needs it when it builds the pages later.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.adapters.BasePageAdapter;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentViewpagerContainerBinding;

import helper.BundleUtil;

public class StaffManageFragment extends ToolBarCompatFragment {
    public static final int INITIAL_FLAG;
    static {
        INITIAL_FLAG = 0;
    }

    public FragmentViewpagerContainerBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentViewpagerContainerBinding.bind(getContent());
        return view;
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Uses the child fragment manager, so the three list pages belong to this fragment.
        BasePageAdapter pageAdapter = new BasePageAdapter(getChildFragmentManager());
        pageAdapter.addPage(StaffListFragment.newInstance("2"), "未协作");
        pageAdapter.addPage(StaffListFragment.newInstance("1"), "协作中");
        pageAdapter.addPage(StaffListFragment.newInstance("0"), "终止协作");
        binding.viewPager.setAdapter(pageAdapter);
        // The offscreen limit equals the page count (3 here), so no list page is torn down when
        // the user moves to another tab.
        binding.viewPager.setOffscreenPageLimit(pageAdapter.getCount());

        // setupWithViewPager takes the tab titles from the adapter, and fixed mode spreads the
        // three tabs across the width.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        setToolRightImage(R.mipmap.ic_staff_add);

        // A non-empty "title" argument replaces the default title from getToolbarTitle, and an
        // empty or missing one keeps it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // Both ids are null, which StaffEditFragmentMultiFragment reads as add mode, so it titles
        // itself "新增协作人" and later calls addEmployee.
        Bundle bundle = BundleUtil.bundleOf("employee_id", null, "user_id", null);
        StaffEditFragmentMultiFragment editFragment = new StaffEditFragmentMultiFragment();
        editFragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, editFragment);
    }

    @Override
    public final String getToolbarTitle() {
        return "协作管理";
    }


    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_viewpager_container;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {

    }

}
