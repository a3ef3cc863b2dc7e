/*
 * Shows one saved usual-address record and lets the user edit or delete it. initUI reads the
 * record id from the arguments and, only when one is present, sets the right toolbar text and
 * loads the detail through requestData, whose response goes to AddressDetailCallback. Deletion is
 * offered through a confirmation dialog from the toolbar, and deleteAddress sends the delete
 * request for the same recordId. While the view exists the fragment is registered on the default
 * EventBus, so any RefreshEvent reloads the detail.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.callback2.AlertDialogBuilder;
import app.callbacks2.ViewClickListener;
import app.cancellation.ActionCallback;
import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentAddressDetailBinding;
import app.event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 常住地址详情
 */
public class AddressDetailFragment extends ToolBarCompatFragment {

    /**
     * Built in onCreateView from the content view; initUI and the callbacks read it, so it must be
     * set before they run.
     */
    public FragmentAddressDetailBinding binding;
    public String recordId;

    /**
     * Takes the fragment as an argument, so code outside an instance method can issue the delete;
     * it uses the fragment's recordId and passes 1 to AddressDetailCallback, where requestData
     * passes 0.
     */
    public static void deleteAddress(AddressDetailFragment fragmentAddressDetail) {
        Helpers.withLoading(fragmentAddressDetail._mActivity, BusinessRequestFactory.deleteUsualAddress(fragmentAddressDetail.recordId)).compose(fragmentAddressDetail.bindToLifecycle()).subscribe(new AddressDetailCallback(fragmentAddressDetail, fragmentAddressDetail._mActivity, 1));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_address_detail;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            recordId = bundle.getString("id");
        }
        // Without an id argument, neither the toolbar text nor the detail request is set up.
        if (recordId != null) {
            setToolRightText("\u5220\u9664");
            requestData();
        }
        binding.btnEdit.setOnClickListener(new ViewClickListener(this, 15));
        // Paired with unregister in onDestroyView; if initUI ran again before that, EventBus would
        // throw on the second registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public String getToolbarTitle() {
        return "\u5e38\u4f4f\u5730\u5740";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // i holds the ID being looked up at each step, so the exception names exactly the first
        // missing view; with form_detail absent, for example, the message carries that resource
        // name.
        int i = R.id.btn_edit;
        Button button = (Button) ViewBindings.findChildViewById(content, i);
        if (button != null) {
            i = R.id.form_address;
            FormListView formListView = (FormListView) ViewBindings.findChildViewById(content, i);
            if (formListView != null) {
                i = R.id.form_detail;
                FormInputView formInputView = (FormInputView) ViewBindings.findChildViewById(content, i);
                if (formInputView != null) {
                    i = R.id.form_time;
                    FormListView formListView2 = (FormListView) ViewBindings.findChildViewById(content, i);
                    if (formListView2 != null) {
                        binding = new FragmentAddressDetailBinding((ConstraintLayout) content, button, formListView, formInputView, formListView2);
                        return view;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // Only shows a confirmation dialog; no request is made here, and what follows confirmation
        // is left to the ActionCallback.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
        alertDialogBuilder.title = "\u63d0\u793a";
        alertDialogBuilder.content = "\u786e\u5b9a\u5220\u9664\u8fd9\u6761\u8bb0\u5f55\u5417";
        alertDialogBuilder.callback = new ActionCallback(this, 7);
        alertDialogBuilder.show(getChildFragmentManager());
    }

    public void requestData() {
        // compose(bindToLifecycle()) ends the subscription with the fragment lifecycle, so the
        // callback gets no result after the fragment is gone.
        Helpers.withLoading(_mActivity, BusinessRequestFactory.getUsualAddressDetail(recordId)).compose(bindToLifecycle()).subscribe(new AddressDetailCallback(this, _mActivity, 0));
    }

    @Subscribe
    public void onSubscribe(RefreshEvent refreshEvent) {
        requestData();
    }
}
