/*
 * Edits the order that a customer visit is linked to: platform, order number and description,
 * prefilled from JSON passed in the arguments. save copies the fields into orderCorrelation and
 * stamps the current time. With a recordId it sends just that section to the server; otherwise it
 * posts the bean on EventBus for CustomerVisitFragment and closes the screen. showOrderChoice
 * opens a single-choice dialog once options are cached, and requests them when none are. The
 * arguments also decide whether the submit button shows and whether the form is read-only.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.photo.ActionDispatcher;
import io.reactivex.Observable;
import app.event.NamedEvent;
import app.network.client.ViewDisabler;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.util.DateUtils2;

import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.VisitRDetailEntity;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitOrderAssociationBinding;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class CustomerVisitOrderAssociationFragment extends ToolBarCompatFragment {

    public SingleChooseDialog chooseDialog;
    public String recordId;            //记录id， 提交记录时需要
    /**
     * Set in initUI only when arguments exist; save writes into it, so it must be non-null by
     * then.
     */
    public VisitRDetailEntity.OrderCorrelationBean orderCorrelation;

    public FragmentCustomerVisitOrderAssociationBinding binding;
    /**
     * Cached choices for the dialog; while this is empty, showOrderChoice requests options instead
     * of opening the dialog.
     */
    public final ArrayList options = new ArrayList<>();
    public int selectedIndex = -1;

    /**
     * orderCorrelation is the bean as JSON text and may be null or empty for a new entry. lookMode
     * is never put here, so getBoolean reads it as false.
     */
    public static CustomerVisitOrderAssociationFragment newInstance(String  orderCorrelation, String recordId, boolean isAllowEdit) {
        Bundle args = new Bundle();
        args.putBoolean("isAllowEdit", isAllowEdit);
        args.putString("recordId", recordId);
        args.putString("orderCorrelation", orderCorrelation);
        CustomerVisitOrderAssociationFragment fragment = new CustomerVisitOrderAssociationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_order_association;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {

        // One watcher with code 22 is shared by the platform and order id fields.
        SubmitButtonWatcher watcher = new SubmitButtonWatcher(this, 22);
        binding.platformField.addTextWatcher(watcher);
        binding.orderIdField.addTextWatcher(watcher);

        Bundle bundle = getArguments();
        if (null != bundle) {
            recordId = bundle.getString("recordId");
            boolean isAllowEdit = bundle.getBoolean("isAllowEdit", false);
            binding.submitButton.setVisibility(isAllowEdit ? View.VISIBLE : View.GONE);
            // Without a recordId the button reads save, because save then hands the data back
            // instead of submitting it.
            binding.submitButton.setText(getString(recordId == null ? R.string.app_save : R.string.app_submit));
            boolean lookMode = bundle.getBoolean("lookMode");
            String orderJson = bundle.getString("orderCorrelation");
            if (!TextUtils.isEmpty(orderJson)) {
                // Empty JSON and JSON that parses to null both fall back to an empty bean, so save
                // has one to fill.
                orderCorrelation = Helpers.parseJson(orderJson, VisitRDetailEntity.OrderCorrelationBean.class);
                if (null != orderCorrelation) {
                    binding.orderIdField.setText(orderCorrelation.getNum());
                    binding.platformField.setText(orderCorrelation.getPlatform());
                    binding.describeField.setText(orderCorrelation.getDescribe());
                }
                else {
                    orderCorrelation = new VisitRDetailEntity.OrderCorrelationBean();
                }
            } else {
                orderCorrelation = new VisitRDetailEntity.OrderCorrelationBean();
            }

            // Look mode is applied after the isAllowEdit visibility, so it hides the button even
            // when editing is allowed.
            if (lookMode) {
                binding.submitButton.setVisibility(View.GONE);
                binding.describeField.setEnabled(false);
                binding.platformField.setEnabled(false);
                binding.orderIdField.setEnabled(false);
            }
        }

        //点击平台名称
        binding.platformField.setOnClickListener(new OrderAssociationClickListener(this, 0));
        //提交，保存
        binding.submitButton.setOnClickListener(new OrderAssociationClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCustomerVisitOrderAssociationBinding.bind(getContent());
        return contentView;
    }

    @Override
    public final void onDestroyView() {
        if (null != chooseDialog) {
            chooseDialog.onDestroyView();
            // Cleared after destruction so no reference to the destroyed dialog remains.
            chooseDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public final String getToolbarTitle() {
        return "订单关联";
    }

    public static void showOrderChoice(CustomerVisitOrderAssociationFragment fragment) {

        // The dialog opens at selectedIndex, which starts at -1, and ActionDispatcher code 19
        // handles the pick.
        if (fragment.options.size() > 0) {
            fragment.chooseDialog = SingleChooseDialog.newInstance(fragment.options,
                    fragment.selectedIndex, false, false,false);
            fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(),
                    new ActionDispatcher(fragment ,19));
        } else {
            Observable observable = VisitRequestFactory.getVisitOptions();
            Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle())
                    .subscribe(new VisitCallbackSubscriber(fragment, fragment._mActivity, 2));
        }
    }

    public static void save(CustomerVisitOrderAssociationFragment fragment) {

        fragment.orderCorrelation.setDescribe(fragment.binding.describeField.getText());
        fragment.orderCorrelation.setPlatform(fragment.binding.platformField.getText());
        fragment.orderCorrelation.setNum(fragment.binding.orderIdField.getText());
        // Stamped with the save time as yyyy-MM-dd HH:mm:ss on both paths.
        fragment.orderCorrelation.setOrderCorrelationTime(DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(System.currentTimeMillis())));

        if (null != fragment.recordId) {
            // Only the order_correlation section is sent: the bean goes as JSON in its slot and
            // every other detail is null.
            Observable observable = VisitRequestFactory.submitVisitGradingDetails(fragment.recordId,
                    null,
                    "order_correlation",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    new Gson().toJson(fragment.orderCorrelation),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );
            // The submit button is handed to ViewDisabler and OrderAssociationSubscriber gets the
            // result; this path does not close the screen.
            Helpers.withLoading(fragment._mActivity, observable).compose(ViewDisabler.disable(fragment.binding.submitButton)).compose(fragment.bindToLifecycle())
                    .subscribe(new OrderAssociationSubscriber(fragment, fragment._mActivity));
        }
        else {
            // 通过 EventBus 传递数据
            NamedEvent params = new NamedEvent(CustomerVisitFragment.class.getName(), "order_correlation", new Gson().toJson(fragment.orderCorrelation));
            // Posted before pop. With the default thread mode, EventBus delivers on the posting
            // thread, so CustomerVisitFragment gets the data while its registration is still
            // active.
            EventBus.getDefault().post(params);
            fragment.pop();
        }
    }
}
