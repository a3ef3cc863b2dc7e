/*
 * Shows the details of one refund. initUI reads the refund id from the arguments and builds the
 * progress list: an empty-state TextView, the layout manager, spacing, the adapter and dataList.
 * It then requests the refund info for that id, and RefundDetailSubscriber handles the result for
 * as long as the lifecycle lasts. onCreateView must run first, because it binds the contentBinding
 * that initUI dereferences. A toolbar right click opens ReimburseApplyFragment in place of this
 * screen, but only when recordId is positive.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentRefundDetailBinding;
import app.util.DensityUtils;

import java.util.ArrayList;

public class RefundDetailFragment extends ToolBarCompatFragment {
    /**
     * onToolbarRightClick navigates only when recordId is strictly greater than this value.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * The key written here must match the key initUI reads, or refundId silently falls back to 0.
     */
    public static RefundDetailFragment newInstance(int refundId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userServiceFeeRefundId", refundId);
        RefundDetailFragment fragment = new RefundDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // data
    public final ArrayList dataList = new ArrayList<>();

    /**
     * Assigned only in onCreateView, and only once all ten required child views are found.
     */
    public FragmentRefundDetailBinding contentBinding;
    /**
     * Stays 0 when there are no arguments, and Bundle.getInt also yields 0 when the key is absent.
     */
    public int refundId;
    public RefundProgressAdapter adapter;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_refund_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "退款详情";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            refundId = arguments.getInt("userServiceFeeRefundId");
        }

        // setup emptyView
        adapter = new RefundProgressAdapter(this, _mActivity);
        // The empty-state view for the adapter is built in code rather than inflated from a
        // layout.
        final TextView textView = new TextView(_mActivity);
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the view spans
        // the full width and wraps its height.
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        textView.setGravity(Gravity.CENTER);
        // The second argument is the top slot, so the icon sits above the text.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_empty_list, 0, 0);
        textView.setText("暂无内容");
        textView.setTextColor(getResources().getColor(R.color.color_686B72));
        // The same 30dp value, converted to pixels for this device's density, is used as both the
        // top and the bottom padding.
        int dimension = DensityUtils.dp2px(_mActivity, 30f);
        textView.setPadding(0, dimension, 0, dimension);
        textView.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.x30));
        textView.setTextSize(16f);
        adapter.setEmptyView(textView);

        // setup list
        contentBinding.progressList.setLayoutManager(new ConfigurableLinearLayoutManager(this, _mActivity, 4));
        contentBinding.progressList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        contentBinding.progressList.setAdapter(adapter);
        // The adapter receives the dataList instance itself, which starts empty.
        adapter.setList(dataList);
        adapter.setAnimationsLocked(true);

        // setup info
        Helpers.withLoading(_mActivity, BusinessRequestFactory.getRefundInfo(refundId)).compose(bindToLifecycle())
                .subscribe(new RefundDetailSubscriber(this, this._mActivity));
    }

    /**
     * Each required child is looked up in turn, and missingId is advanced before each lookup. A
     * break therefore leaves it holding the first ID that was not found. For example, if
     * tv_apply_time is absent, the exception names that resource and the views after it are never
     * looked up. layout_result must be present even though it is not passed to the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();

        // bind the content views; the first missing one is reported below
        int missingId = R.id.label;
        missing:
        {
            TextView label = ViewBindings.findChildViewById(content, missingId);
            if (label == null) break missing;
            missingId = R.id.label_apply_status;
            TextView labelApplyStatus = ViewBindings.findChildViewById(content, missingId);
            if (labelApplyStatus == null) break missing;
            missingId = R.id.label_apply_time;
            TextView labelApplyTime = ViewBindings.findChildViewById(content, missingId);
            if (labelApplyTime == null) break missing;
            missingId = R.id.layout_result;
            ConstraintLayout layoutResult = ViewBindings.findChildViewById(content, missingId);
            if (layoutResult == null) break missing;
            missingId = R.id.progress_list;
            RecyclerView progressList = ViewBindings.findChildViewById(content, missingId);
            if (progressList == null) break missing;
            missingId = R.id.tv_apply_status;
            TextView tvApplyStatus = ViewBindings.findChildViewById(content, missingId);
            if (tvApplyStatus == null) break missing;
            missingId = R.id.tv_apply_time;
            TextView tvApplyTime = ViewBindings.findChildViewById(content, missingId);
            if (tvApplyTime == null) break missing;
            missingId = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(content, missingId);
            if (tvStatus == null) break missing;
            missingId = R.id.tv_status_tip;
            TextView tvStatusTip = ViewBindings.findChildViewById(content, missingId);
            if (tvStatusTip == null) break missing;
            missingId = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(content, missingId);
            if (tvTip == null) break missing;

            // The content root must be a NestedScrollView, or this cast throws ClassCastException.
            contentBinding = new FragmentRefundDetailBinding((NestedScrollView) content, label, labelApplyStatus,
                    progressList, tvApplyStatus, tvApplyTime, tvStatus, tvStatusTip, tvTip);
            return view;
        }
        String resourceName = content.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The superclass handler runs first. Navigation then replaces this screen with the apply form
     * for recordId.
     */
    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        int id = recordId;
        if (id > DEFAULT_ID) {
            startWithPop(ReimburseApplyFragment.newInstance(id));
        }
    }

    /**
     * Exposes _mActivity to code that holds only a fragment reference.
     */
    public static FragmentActivity getActivityOf(RefundDetailFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * Starts at 0, which fails the check in onToolbarRightClick, so the right click does nothing
     * until this holds a positive value.
     */
    public int recordId;
}
