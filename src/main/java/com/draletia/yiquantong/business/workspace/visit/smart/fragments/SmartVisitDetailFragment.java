/*
 * Shows one visit's detail under a toolbar titled 拜访详情 with a 删除 action. onCreateView binds views
 * inside the toolbar fragment's content view and fails fast naming the first missing one. initUI
 * reads the visit id, starts the first load, sets up the record list and registers with EventBus.
 * Loads go through requestData to VisitDetailSubscriber and rerun on every VisitDeleteEvent. The
 * toolbar action opens a confirmation dialog whose callback goes through DialogCallbackRouter,
 * while the static requestDeleteRecord and requestDeleteCustomer send delete requests for a given
 * fragment and pass the results to their subscribers.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.profile.other.fragments.AgentFeePaymentSubscriber;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.workspace.visit.smart.request.SmartVisitRequest;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerSmartVisitDetailBinding;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.fastjson.asm.Helpers;
import io.reactivex.Observable;
import app.callback.DialogCallbackRouter;
import app.callback2.AlertDialogBuilder;
import app.visit.holders.VisitDeleteEvent;
import org.greenrobot.eventbus.EventBus;

public class SmartVisitDetailFragment extends ToolBarCompatFragment {
    public static final int REQUEST_CODE = 0;
    /**
     * Filled from the "id" argument; requestDeleteRecord parses it as an int, so it must then hold
     * a decimal integer string.
     */
    public String visitId = null;
    /**
     * Last confirmation dialog shown, kept so onDestroy can destroy it and drop the reference.
     */
    public AlertDialogFragment deleteDialog;
    public VisitDetailAdapter adapter;
    public FragmentCustomerSmartVisitDetailBinding binding;

    @Override
    public String getToolbarTitle() {
        return "拜访详情";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_customer_smart_visit_detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 绑定内容布局中的控件，缺少控件时报告其 id
        int id;
        // Lookups search the view returned by getContent(), but the outer view from super is what
        // gets returned. A missing view leaves id set to its id and jumps to the exception below.
        missingId:
        {
            id = R.id.label_short_time_duration;
            TextView labelShortTimeDuration = ViewBindings.findChildViewById(content, id);
            if (labelShortTimeDuration == null) {
                break missingId;
            }
            id = R.id.recycler_visit;
            RecyclerView recyclerVisit = ViewBindings.findChildViewById(content, id);
            if (recyclerVisit == null) {
                break missingId;
            }
            id = R.id.tv_auth_result;
            AuthResultView tvAuthResult = ViewBindings.findChildViewById(content, id);
            if (tvAuthResult == null) {
                break missingId;
            }
            id = R.id.tv_begin_time;
            TextView tvBeginTime = ViewBindings.findChildViewById(content, id);
            if (tvBeginTime == null) {
                break missingId;
            }
            id = R.id.tv_create;
            TextView tvCreate = ViewBindings.findChildViewById(content, id);
            if (tvCreate == null) {
                break missingId;
            }
            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(content, id);
            if (tvCreateTime == null) {
                break missingId;
            }
            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(content, id);
            if (tvEndTime == null) {
                break missingId;
            }
            id = R.id.tv_short_time_duration;
            TextView tvShortTimeDuration = ViewBindings.findChildViewById(content, id);
            if (tvShortTimeDuration == null) {
                break missingId;
            }
            id = R.id.view_create;
            LinearLayoutCompat viewCreate = ViewBindings.findChildViewById(content, id);
            if (viewCreate == null) {
                break missingId;
            }
            id = R.id.view_visit_date;
            LinearLayoutCompat viewVisitDate = ViewBindings.findChildViewById(content, id);
            if (viewVisitDate == null) {
                break missingId;
            }
            // The content root must be a NestedScrollView or this cast throws ClassCastException.
            binding = new FragmentCustomerSmartVisitDetailBinding((NestedScrollView) content,
                    recyclerVisit, tvBeginTime, tvCreate, tvCreateTime, tvEndTime, tvShortTimeDuration);
            return view;
        }
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments visitId stays null and no first load starts, while the list setup
        // below always runs.
        if (bundle != null) {
            visitId = bundle.getString("id");
            requestData();
        }
        // 删除
        setToolRightText("删除");
        adapter = new VisitDetailAdapter(this, _mActivity);
        binding.recyclerVisit.setAdapter(adapter);
        adapter.setAnimationsLocked(true);
        binding.recyclerVisit.setLayoutManager(new ConfigurableLinearLayoutManager(this, _mActivity, 16));

        // Registered last; EventBus throws if one object registers twice, so the guarded
        // unregister in onDestroyView must run before initUI repeats.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Destroys the last dialog and clears the reference before the superclass teardown.
        if (deleteDialog != null) {
            deleteDialog.onDestroy();
            deleteDialog = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checks registration first, since the object may not be registered at this point.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Any VisitDeleteEvent reloads the detail; the event's contents are not read.
     */
    @Subscribe
    public void onSubscribe(VisitDeleteEvent event) {
        // 刷新列表
        requestData();
    }

    /**
     * Fetches the visit info for visitId through Helpers.withLoading, binds it to the lifecycle
     * and hands the result to VisitDetailSubscriber.
     */
    public void requestData() {
        Observable observable =
                SmartVisitRequest.getVisitInfo(visitId);
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new VisitDetailSubscriber(this, _mActivity));
    }

    @Override
    public void onToolbarRightClick(View view) {
        // Each tap builds and shows a new dialog and overwrites deleteDialog, so only the most
        // recent one is destroyed in onDestroy.
        super.onToolbarRightClick(view);
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = "您确定要删除数据吗？";
        builder.negative = "取消";
        builder.positive = "确认";
        builder.callback = new DialogCallbackRouter(this, 27);
        deleteDialog = builder.show(getChildFragmentManager());
    }

    /**
     * Integer.parseInt throws NumberFormatException when visitId is null or not numeric, such as
     * "12a", before any request is built. This path wraps the call with Helpers.onMainThread, not
     * withLoading, and passes the result to SmartVisitCallback with 2.
     */
    public static void requestDeleteRecord(SmartVisitDetailFragment fragment) {
        Helpers.onMainThread(SmartVisitRequest.deleteVisit(Integer.parseInt(fragment.visitId)))
                .compose(fragment.bindToLifecycle())
                .subscribe(new SmartVisitCallback(fragment, fragment._mActivity, 2));
    }

    /**
     * Unlike requestData, the lifecycle binding is composed onto the delete request before
     * Helpers.withLoading wraps it. The adapter and row position go to AgentFeePaymentSubscriber
     * with 1, so the subscriber knows which row of which list the deletion concerns.
     */
    public static void requestDeleteCustomer(SmartVisitDetailFragment fragment, String customerName, String visitId,
                                         String visitRecordId, int position, VisitRecordAdapter2 adapter) {
        Observable observable =
                SmartVisitRequest.deleteFinishedCustomer(customerName, visitId, visitRecordId)
                        .compose(fragment.bindToLifecycle());
        Helpers.withLoading(fragment._mActivity, observable)
                .subscribe(new AgentFeePaymentSubscriber(
                        fragment, fragment._mActivity, adapter, position, 1));
    }

}
