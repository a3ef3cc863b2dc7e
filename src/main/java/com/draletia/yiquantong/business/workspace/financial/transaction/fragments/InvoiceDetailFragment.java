/*
 * Shows the details of one invoice. initUI reads the invoice id from the arguments, sets up an
 * image list, and sends the invoice request wrapped by Helpers.withLoading, with the result going
 * to an InvoiceDetailSubscriber. onCreateView builds the FragInvoiceDetailBinding by hand: it
 * looks up each required child of the content view and fails at once if any is absent. initUI
 * dereferences viewBinding, so the binding created in onCreateView must exist before initUI runs.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.ConfigurableLinearLayoutManager;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragInvoiceDetailBinding;

import app.financial.ui.InvoiceDetailSubscriber;
import app.financial.ui.InvoiceImageAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 应用模块名称：发票详情
 */
public class InvoiceDetailFragment extends ToolBarCompatFragment {

    /**
     * Assigned in onCreateView and null until then.
     */
    public FragInvoiceDetailBinding viewBinding;

    public final ArrayList dataList = new ArrayList<>();
    /**
     * Read from the "id" argument in initUI and stays 0 when there are no arguments, because that
     * is the int field default.
     */
    public int invoiceId;

    public InvoiceImageAdapter adapter;

    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            invoiceId = bundle.getInt("id");
        }
        adapter = new InvoiceImageAdapter(this);
        viewBinding.recyclerList.setLayoutManager(new ConfigurableLinearLayoutManager(InvoiceDetailFragment.this, _mActivity, 11));
        viewBinding.recyclerList.setAdapter(adapter);
        // The x20 dimension is read as float pixels and truncated to int, so 27.5 becomes 27.
        viewBinding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        // Bundle.getInt returns 0 when "id" is missing, so in that case this requests invoice 0.
        Observable invoice = TransactionRequests.getInvoiceRequest(invoiceId);
        // The request is wrapped with the activity, bound to the fragment lifecycle, and only then
        // subscribed; the subscriber is given this fragment and its activity.
        Helpers.withLoading(_mActivity, invoice)
                .compose(bindToLifecycle())
                .subscribe(new InvoiceDetailSubscriber(this, _mActivity));
    }

    @Override
    public String getToolbarTitle() {
        return "发票信息";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frag_invoice_detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView runs first so that getContent returns the inflated content searched
        // below. The method returns super's view, which need not be the same object as root.
        View content = super.onCreateView(inflater, container, savedInstanceState);
        View root = getContent();
        // All of these views must be present in the layout, even those not kept in the binding
        requireView(root, R.id.card_view);
        requireView(root, R.id.label_billing_information);
        requireView(root, R.id.label_create);
        requireView(root, R.id.label_create_time);
        requireView(root, R.id.label_invoice_amount);
        requireView(root, R.id.label_invoice_date);
        requireView(root, R.id.label_invoice_type);
        requireView(root, R.id.label_remark);
        requireView(root, R.id.label_total_bill);
        RecyclerView recyclerList = requireView(root, R.id.recycler_list);
        TextView tvBillingInformation = requireView(root, R.id.tv_billing_information);
        TextView tvInvoiceAmount = requireView(root, R.id.tv_invoice_amount);
        TextView tvInvoiceDate = requireView(root, R.id.tv_invoice_date);
        TextView tvInvoiceType = requireView(root, R.id.tv_invoice_type);
        TextView tvRemark = requireView(root, R.id.tv_remark);
        TextView tvTotalBill = requireView(root, R.id.tv_total_bill);
        TextView txtLabel = requireView(root, R.id.txt_label);
        TextView txtTime = requireView(root, R.id.txt_time);
        // The cast requires the content root to be a NestedScrollView, otherwise a
        // ClassCastException is thrown. The arguments follow the binding constructor's parameter
        // order and must be kept in step with it.
        viewBinding = new FragInvoiceDetailBinding((NestedScrollView) root, recyclerList, tvBillingInformation,
                tvInvoiceAmount, tvInvoiceDate, tvInvoiceType, tvRemark, tvTotalBill, txtLabel, txtTime);
        return content;
    }

    /**
     * Finds a child of root by id with ViewBindings.findChildViewById and returns it already cast
     * to the caller's view type. When the child is absent it throws a NullPointerException that
     * names the resource, for example "Missing required view with ID: <package>:id/tv_remark".
     */
    private static <T extends View> T requireView(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    /**
     * The accessors all return the same activity.
     */
    public static FragmentActivity resolveHostActivity(InvoiceDetailFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity fetchHostActivity(InvoiceDetailFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity lookupHostActivity(InvoiceDetailFragment fragment) {
        return fragment._mActivity;
    }
}
