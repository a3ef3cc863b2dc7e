/*
 * Shows the annual income range configuration page. It binds its views by hand and fills a
 * two-column grid, with YearServiceFeeScopeAdapter as the adapter and
 * YearServiceFeeScopeSubscriber handling the range info request. Both receive this fragment, and
 * loadScopeData later reads its areaId and year fields, so these must hold the chosen values
 * before that call. A save result goes to MultiTypeSubscriber with type 7. The toolbar's right
 * icon opens PayServiceScopeRecordFragment, and onDestroy clears any alert dialog the fragment
 * holds.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentYearServiceScopeBinding;

import app.callbacks2.ViewClickListener;

/**
 * 年收入范围
 */
public class YearServiceFeeScopeFragment extends ToolBarCompatFragment {

    public static final int DEFAULT_INDEX = 0;

    public FragmentYearServiceScopeBinding binding;
    public AlertDialogFragment alertDialog;
    public YearServiceFeeScopeAdapter adapter;

    /**
     * Both fields are 0 until assigned, and loadScopeData sends whatever values they hold when it
     * is called.
     */
    public int areaId, year;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_year_service_scope;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding below casts this content view to NestedScrollView, so the layout's content
        // root must be one or a ClassCastException follows.
        View content = getContent();
        // Bind the required child views; the last looked-up id names the missing one
        int id = R.id.btn_pay;
        Button btnPay = ViewBindings.findChildViewById(content, id);
        if (btnPay != null) {
            id = R.id.label_current_year;
            // Views such as label_current_year, label_fee_area, label_tip1 and line are only
            // checked for presence. The binding keeps btnPay, labelTip2, recyclerList and
            // tvCurrentYear.
            if (ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.label_fee_area;
                if (ViewBindings.findChildViewById(content, id) != null) {
                    id = R.id.label_tip1;
                    if (ViewBindings.findChildViewById(content, id) != null) {
                        id = R.id.label_tip2;
                        TextView labelTip2 = ViewBindings.findChildViewById(content, id);
                        if (labelTip2 != null) {
                            id = R.id.line;
                            if (ViewBindings.findChildViewById(content, id) != null) {
                                id = R.id.recycler_list;
                                RecyclerView recyclerList = ViewBindings.findChildViewById(content, id);
                                if (recyclerList != null) {
                                    id = R.id.tv_current_year;
                                    TextView tvCurrentYear = ViewBindings.findChildViewById(content, id);
                                    if (tvCurrentYear != null) {
                                        binding = new FragmentYearServiceScopeBinding((NestedScrollView) content, btnPay,
                                                labelTip2, recyclerList, tvCurrentYear);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reaching this point means a lookup returned null while id still holds that lookup's id.
        // For example, a missing label_tip1 yields a message naming label_tip1, and view creation
        // fails.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getToolbarTitle() {
        return "年收入范围配置";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        setToolRightImage(R.mipmap.ic_history);
        adapter = new YearServiceFeeScopeAdapter(this, _mActivity);
        binding.recyclerList.setAdapter(adapter);
        adapter.setAnimationsLocked(true);
        // Item spacing comes from the x20 dimension, and the int cast drops any fractional pixel.
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        binding.recyclerList.setLayoutManager(new GridLayoutManager(_mActivity, 2));

        // The request shows a loading indicator and is bound to the fragment lifecycle, so it is
        // disposed when that lifecycle ends. The adapter is set up above so it already exists when
        // the result is handled.
        Helpers.withLoading(_mActivity, BusinessRequestFactory.getUserAnnualIncomeRangeInfo())
                .compose(bindToLifecycle())
                .subscribe(new YearServiceFeeScopeSubscriber(this, _mActivity));

        // The pay button goes through the shared ViewClickListener with code 28.
        binding.btnPay.setOnClickListener(new ViewClickListener(this, 28));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroys the dialog and clears the reference, so the fragment no longer holds it after
        // its own destruction.
        if (alertDialog != null) {
            alertDialog.onDestroy();
            alertDialog = null;
        }
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        UrlRouter.startFragmentOnParent(this, new PayServiceScopeRecordFragment());
    }

    public static void loadScopeData(YearServiceFeeScopeFragment fragment) {
        // Posts the current areaId and year with a loading indicator, bound to the fragment
        // lifecycle.
        Helpers.withLoading(fragment._mActivity, BusinessRequestFactory.setUserAnnualIncomeRange(fragment.areaId, fragment.year))
                .compose(fragment.bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(fragment, fragment._mActivity, 7));
    }

    // Gives helper classes access to the hosting activity
    public static FragmentActivity getHostActivity(YearServiceFeeScopeFragment fragment) {
        return fragment._mActivity;
    }
}
