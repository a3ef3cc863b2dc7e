/*
 * Container screen that shows bid results as four tabs in a ViewPager, each a MineBindWinFragment
 * created with a status code string. The view binding is attached in onCreateView, but the pages
 * are built only in onLazyInitView. There the arguments supply the starting tab index and an
 * optional title. That title replaces the toolbar text and is passed on to every page.
 */
package com.draletia.yiquantong.business.workspace.document.fragments;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.adapters.BasePageAdapter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentViewpagerContainerBinding;

/**
 * description ：竞标
 */
public class BidWinFragment extends ToolBarCompatFragment {
    public static final int REQUEST_CODE = 0;
    public FragmentViewpagerContainerBinding binding;
    public String title;

    @Override
    public final String getToolbarTitle() {
        return "竞标";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_viewpager_container;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bound right after super.onCreateView, so getContent already holds the layout that
        // onLazyInitView fills later.
        binding = FragmentViewpagerContainerBinding.bind(getContent());
        return view;
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        int position = 0;
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // A missing "index" key reads as 0, so the first tab is shown by default.
            position = arguments.getInt("index");
            title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }

        BasePageAdapter pageAdapter = new BasePageAdapter(getChildFragmentManager());
        // 全部
        pageAdapter.addPage(MineBindWinFragment.newInstance("0", title), "全部");
        // The status strings match ApplyStatus codes: 2 is SUCCESS, 3 APPLYING and 1 FAIL, while
        // the first tab uses 0, which is not an ApplyStatus code.
        pageAdapter.addPage(MineBindWinFragment.newInstance("2", title), "已中标");
        pageAdapter.addPage(MineBindWinFragment.newInstance("3", title), "应标中");
        pageAdapter.addPage(MineBindWinFragment.newInstance("1", title), "未中标");
        binding.viewPager.setAdapter(pageAdapter);
        // Keeps every page alive, here all 4, so switching tabs does not destroy them.
        binding.viewPager.setOffscreenPageLimit(pageAdapter.getCount());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(1);
        // 指定页面
        binding.viewPager.setCurrentItem(position);
    }
}
