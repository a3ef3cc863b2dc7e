/*
 * Shows and edits the order-association section of a customer visit record. The record arrives as
 * JSON in the fragment arguments. Its embedded order_correlation JSON is parsed into an
 * OrderCorrelationBean that fills the platform, order id and description fields, and the inputs
 * are locked when the record does not allow edits. The static chooseOrder and submitOrder methods
 * act on the fragment passed to them. chooseOrder shows a single-choice dialog from the options
 * list, or requests options when the list is empty. submitOrder writes the fields back into the
 * bean, stamps the time and sends the bean as JSON.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.OrderCorrelationBean;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.request.InterviewRequests;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitOrderAssociationBinding;

import app.photo.ActionDispatcher;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;

public class CustomerVisitOrderAssociationFragmentV2 extends ToolBarCompatFragment {
    public FragmentCustomerVisitOrderAssociationBinding binding;
    public SingleChooseDialog chooseDialog;
    /**
     * Options for the single-choice dialog; chooseOrder shows the dialog only while this list is
     * non-empty and otherwise requests options.
     */
    public final ArrayList options = new ArrayList<>();
    /**
     * Starts at -1 and is passed to the dialog as its selected index; nothing in this class
     * changes it.
     */
    public int selectedIndex = -1;
    public VisitRecordDetailEntity visitRecord;
    public OrderCorrelationBean orderCorrelation;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_order_association;
    }

    /**
     * Stores the record JSON, contract id and look-mode flag in the argument bundle, which Android
     * restores when it recreates the fragment; initUI reads the values back from there.
     */
    public static CustomerVisitOrderAssociationFragmentV2 newInstance(String data,String contract_id, boolean lookMode) {
        CustomerVisitOrderAssociationFragmentV2 fragment = new CustomerVisitOrderAssociationFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putBoolean("lookMode",lookMode);
        bundle.putString("dataJson", data);
        bundle.putString("contract_id", contract_id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public final String getToolbarTitle() {
        return "订单关联";
    }


    @Override
    public final void initUI(Bundle savedInstanceState) {
        // One watcher is shared by the platform and order-id fields, so a change in either one
        // notifies it; the description field is not watched.
        SubmitButtonWatcher watcher = new SubmitButtonWatcher(this, 17);
        binding.platformField.addTextWatcher(watcher);
        binding.orderIdField.addTextWatcher(watcher);

        Bundle arguments = getArguments();
        if (null != arguments) {
            boolean lookMode = arguments.getBoolean("lookMode");
            String data = arguments.getString("dataJson");
            if (null != data) {
                // The submit button is shown only when the parsed record allows editing.
                visitRecord = Helpers.parseJson(data, VisitRecordDetailEntity.class);
                binding.submitButton.setVisibility(visitRecord.isAllowEdit()?View.VISIBLE: View.GONE);

            }
            // An empty or absent order_correlation string leads to a fresh empty bean, so
            // submitOrder has an object to fill.
            if (!TextUtils.isEmpty(visitRecord.getOrder_correlation()) ) {
                //解析
                orderCorrelation = JSON.parseObject(visitRecord.getOrder_correlation(), OrderCorrelationBean.class);
                // If parsing yields null, an empty bean is used instead of keeping null.
                if(null != orderCorrelation) {
                    binding.orderIdField.setText(orderCorrelation.getNum());
                    binding.platformField.setText(orderCorrelation.getPlatform());
                    binding.describeField.setText(orderCorrelation.getDescribe());
                }else {
                    orderCorrelation = new OrderCorrelationBean();
                }
            } else {
                orderCorrelation = new OrderCorrelationBean();
            }
            // For records that cannot be edited, all three inputs are disabled and the submit
            // button is hidden again.
            if(!visitRecord.isAllowEdit()){
                binding.submitButton.setVisibility(View.GONE);
                binding.describeField.setEnabled(false);
                binding.platformField.setEnabled(false);
                binding.orderIdField.setEnabled(false);
            }
            // The platform field and the submit button get the same listener type on this
            // fragment, told apart only by the integer.
            binding.platformField.setOnClickListener(new OrderAssociationClickListener(this,0));
            binding.submitButton.setOnClickListener(new OrderAssociationClickListener(this,1));
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding wraps the content view from getContent(), not the root view returned to
        // Android.
        binding = FragmentCustomerVisitOrderAssociationBinding.bind(getContent());
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Releases the dialog's views together with this fragment's and drops the reference, so a
        // later chooseOrder builds a new dialog.
        if (chooseDialog != null) {
            chooseDialog.onDestroyView();
            chooseDialog = null;
        }
        super.onDestroyView();
    }

    //dispatch start
    public static void chooseOrder(CustomerVisitOrderAssociationFragmentV2 fragment) {
        // With options already present, the dialog opens at once and ActionDispatcher on this
        // fragment receives the choice.
        if (fragment.options.size() > 0) {
            fragment.chooseDialog = SingleChooseDialog.newInstance(fragment.options, fragment.selectedIndex, false, false, false);
            fragment.chooseDialog.showWithListener(
                fragment.getChildFragmentManager(),
                new ActionDispatcher(fragment, 16)
            );
        } else {
            // Otherwise the options request runs behind a loading wrapper and is bound to the
            // fragment lifecycle, so the subscription ends with the fragment.
            Observable requestObservable = VisitRequestFactory.getVisitOptions();
            Helpers.withLoading(fragment._mActivity, requestObservable).compose(fragment.bindToLifecycle())
                .subscribe(new OrderAssociationSubscriber(fragment,fragment._mActivity,0));
        }
    }

    public static void submitOrder(CustomerVisitOrderAssociationFragmentV2 fragment) {
        // Writes into the same bean initUI loaded, so any stored fields that have no input here
        // keep their loaded values.
        fragment.orderCorrelation.setDescribe(fragment.binding.describeField.getText());
        fragment.orderCorrelation.setPlatform(fragment.binding.platformField.getText());
        fragment.orderCorrelation.setNum(fragment.binding.orderIdField.getText());
        fragment.orderCorrelation.setOrder_correlation_time(DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss",new Date(System.currentTimeMillis())));
        Gson gson = new Gson();
        // The section name "order_correlation" goes third and the bean's Gson JSON goes tenth of
        // twenty positional arguments; the other section fragments put their JSON in other slots.
        Observable requestObservable = InterviewRequests.submitVisitGradingExtended(String.valueOf(fragment.visitRecord.getId()),
            String.valueOf(fragment.visitRecord.getMember_id()), "order_correlation",
            null, null, null, null, null,
            null, gson.toJson(fragment.orderCorrelation),
            null, null, null, null,
            null, null, null, null, null,fragment.visitRecord.getContract_id());
        Helpers.withLoading(fragment._mActivity,requestObservable)
            .compose(ViewDisabler.disable(fragment.binding.submitButton))
            .compose(fragment.bindToLifecycle())
            .subscribe(new OrderAssociationSubscriber(fragment,fragment._mActivity,1));
    }
    //dispatch end
}
