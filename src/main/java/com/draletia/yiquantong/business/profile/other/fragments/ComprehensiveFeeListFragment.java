/*
 * Builds the service-fee screen: a tab strip over a ViewPager that holds three
 * ComprehensiveFeeFragment pages, one unfiltered and two filtered by payment status. onCreateView
 * lets the toolbar base class build the view, then checks that every expected child view exists
 * and builds the binding from six of them, throwing if any is absent. onLazyInitView needs that
 * binding; it creates the pages, links the tabs to the pager and applies an optional "title"
 * argument to the toolbar.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.adapters.BasePageAdapter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentComprehensiveFeeListBinding;

public class ComprehensiveFeeListFragment extends ToolBarCompatFragment {

    /**
     * Set only in onCreateView and null until then, so code that uses the binding must run after
     * view creation.
     */
    public FragmentComprehensiveFeeListBinding binding;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_comprehensive_fee_list;
    }

    @Override
    public final String getToolbarTitle() {
        return "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the returned view; the lookups below search only the getContent
        // view, which becomes the binding's root ConstraintLayout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Bind the content views; the first missing id is reported
        int id;
        missingId: {
            id = R.id.group_balance;
            // Views like this label are only checked for presence; the binding keeps just the tab
            // layout, the three amount text views and the pager.
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_balance;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_record;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_wait_confirm;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.label_wait_pay;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.tabLayout;
            XTabLayout tabLayout = ViewBindings.findChildViewById(content, id);
            if (tabLayout == null) break missingId;
            id = R.id.tip_balance;
            if (ViewBindings.findChildViewById(content, id) == null) break missingId;
            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(content, id);
            if (tvBalance == null) break missingId;
            id = R.id.tv_wait_confirm;
            TextView tvWaitConfirm = ViewBindings.findChildViewById(content, id);
            if (tvWaitConfirm == null) break missingId;
            id = R.id.tv_wait_pay;
            TextView tvWaitPay = ViewBindings.findChildViewById(content, id);
            if (tvWaitPay == null) break missingId;
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(content, id);
            if (viewPager == null) break missingId;
            binding = new FragmentComprehensiveFeeListBinding((ConstraintLayout) content,
                    tabLayout, tvBalance, tvWaitConfirm, tvWaitPay, viewPager);
            return view;
        }
        // id still holds the first id that failed, so the message names that view; for example, it
        // names tabLayout if only the tab strip is missing.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {

    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        BasePageAdapter adapter = new BasePageAdapter(getChildFragmentManager());
        // A null type means the request carries no status filter; "0" (待支付, awaiting payment) and
        // "1" (已支付, paid) filter by status.
        adapter.addPage(ComprehensiveFeeFragment.newInstance(null), "全部");
        adapter.addPage(ComprehensiveFeeFragment.newInstance("0"), "待支付");
        adapter.addPage(ComprehensiveFeeFragment.newInstance("1"), "已支付");
        binding.viewPager.setAdapter(adapter);
        // With a limit equal to the page count (3), every page stays attached, so switching tabs
        // never tears a page down.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(XTabLayout.MODE_FIXED);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString("title");
            // An absent or empty title leaves the toolbar text from getToolbarTitle, which is an
            // empty string.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }
    }
}
