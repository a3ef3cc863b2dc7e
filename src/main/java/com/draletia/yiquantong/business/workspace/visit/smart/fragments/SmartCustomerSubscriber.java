/*
 * Handles HTTP responses for the add-customer fragment, and mode decides what a success means.
 * Mode 0 fills the form from a loaded CustomerDetailBean. Mode 1 reports a submit by posting a
 * VisitDeleteEvent, and any other mode reports it with a NamedEvent carrying the fragment's name.
 * Both submit paths then pop the fragment, and a failure in any mode only shows the server
 * message.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.event.BindDocumentWinState;
import org.greenrobot.eventbus.EventBus;
import app.visit.holders.VisitDeleteEvent;
import app.event.NamedEvent;
import app.util.ToastUtils;

public final class SmartCustomerSubscriber extends HttpSubscriber {
    public final int mode;
    public final AddSmartCustomerFragment fragment;

    /**
     * requestMode must match the request this subscriber handles, since onSuccess casts the
     * payload to CustomerDetailBean only in mode 0.
     */
    public SmartCustomerSubscriber(AddSmartCustomerFragment fragment, FragmentActivity context, int requestMode) {
        super(context);
        mode = requestMode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final Object object) {
        switch (mode) {
            case 0:
                CustomerDetailBean customerDetailBean = (CustomerDetailBean) object;
                // A null bean leaves the form untouched.
                if (customerDetailBean != null) {
                    fragment.binding.inputName.setText(customerDetailBean.getCorporateName());
                    fragment.binding.inputId.setText(customerDetailBean.getLicenseNumber());
                    fragment.binding.formContact.setText(customerDetailBean.getContacts());
                    fragment.binding.formPhone.setText(customerDetailBean.getContactNumber());
                    fragment.binding.formAddress.setText(customerDetailBean.getAddress());
                    // The address and coordinates are also kept in fragment fields, not only shown
                    // in the views.
                    fragment.address = customerDetailBean.getAddress();
                    fragment.longitude = customerDetailBean.getLongitude();
                    fragment.latitude = customerDetailBean.getLatitude();

                    // A non-empty address switches the locate button to its update label; an empty
                    // one keeps the current label.
                    if (!TextUtils.isEmpty(fragment.address))
                        fragment.binding.btnGetLocation.setText("更新定位");

                    // The tag stores the type id as a string. It is set only when a type name
                    // exists, so a bean without a name leaves the field's existing tag and text in
                    // place.
                    if (!TextUtils.isEmpty(customerDetailBean.getTypeName())) {
                        fragment.binding.inputType.setTag(String.valueOf(customerDetailBean.getType()));
                        fragment.binding.inputType.setText(customerDetailBean.getTypeName());
                    }

                    String uploadJson = customerDetailBean.getBusinessLicense();
                    // The status chooser is shown and made required even when there are no key-map
                    // options to list.
                    fragment.binding.chooseView.setVisibility(View.VISIBLE);
                    fragment.binding.chooseView.setRequire(true);
                    ArrayList<CheckableKeyMapItem> items = new ArrayList<>();
                    final List<CustomerDetailBean.KeyMapBean> keyMaps = customerDetailBean.getKeyMaps();
                    if (keyMaps != null && !keyMaps.isEmpty()) {
                        for (CustomerDetailBean.KeyMapBean map : keyMaps) {
                            CheckableKeyMapItem item = new CheckableKeyMapItem(map);
                            // An option is checked exactly when its id equals the customer's
                            // status. For example, status 2 with option ids 1, 2 and 3 checks only
                            // the second.
                            item.setCheck(item.getId() == customerDetailBean.getStatus());
                            items.add(item);
                        }
                    }
                    fragment.binding.chooseView.bind(new BindDocumentWinState(fragment, items, 11), 0, false);

                    // Skips an empty value and the literal two-quote JSON string. Anything else is
                    // parsed as an UploadingImageEntity, and its path and URL, plus the raw JSON,
                    // go to the license uploader.
                    if (!TextUtils.isEmpty(uploadJson) && !("\"\"").equals(uploadJson)) {
                        UploadingImageEntity entity = (UploadingImageEntity) com.alibaba.fastjson.asm.Helpers.parseJson(uploadJson, UploadingImageEntity.class);
                        fragment.binding.uploadLicense.setUploadParams(entity.getImagePath(), entity.getImageUrl());
                        fragment.binding.uploadLicense.setJsonStr(uploadJson);
                    }
                }
                break;
            case 1:
                ToastUtils.showDelayedTip("提交成功");
                VisitDeleteEvent event = new VisitDeleteEvent();
                // Mode 1 posts a VisitDeleteEvent, while other modes post NamedEvent tagged
                // with the fragment name. The event is posted before the page is popped.
                EventBus.getDefault().post(event);
                fragment.pop();
                break;
            default:
                ToastUtils.showDelayedTip("提交成功");
                NamedEvent params = new NamedEvent("AddSmartCustomerFragment");
                EventBus.getDefault().post(params);
                fragment.pop();
                break;
        }
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // All three modes show the error message in the same way; errorCode is not used.
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage(errorMsg);
                break;
            case 1:
                ToastUtils.showDelayedMessage(errorMsg);
                break;
            default:
                ToastUtils.showDelayedMessage(errorMsg);
                break;
        }
    }
}
