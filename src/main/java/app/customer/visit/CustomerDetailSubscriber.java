/*
 * Handles responses for the add/edit customer form, with an action code fixed at construction
 * choosing the branch. Code 0 is a detail load: the returned CustomerDetailBean fills the form
 * fields, the type, the business-status options and the licence picture. Any other code is a
 * submit: it shows a toast, posts a NamedEvent on the default EventBus, then closes the fragment.
 * On failure, every code only shows the server message as a delayed toast.
 */
package app.customer.visit;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import com.draletia.yiquantong.app.listener.confirm.ConfirmClickListener;
import org.greenrobot.eventbus.EventBus;
import app.event.NamedEvent;
import app.util.ToastUtils;

public final class CustomerDetailSubscriber extends HttpSubscriber {
    public final int action;
    public final AddCustomerFragment fragment;

    public CustomerDetailSubscriber(AddCustomerFragment fragment, FragmentActivity activity, int i) {
        super(activity);
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public void onFail(int error, String str) {
        // All three branches show the same message.
        switch (this.action) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                return;
            case 1:
                ToastUtils.showDelayedMessage(str);
                return;
            default:
                ToastUtils.showDelayedMessage(str);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        int action = this.action;
        AddCustomerFragment fragment = this.fragment;
        switch (action) {
            case 0:
                CustomerDetailBean data = (CustomerDetailBean) result;
                // A null result leaves the form untouched.
                if (data != null) {
                    // The locked name field shows the customer's name, as the smart visit's edit form does.
                    fragment.binding.customerNameView.setText(data.getCorporateName());
                    fragment.binding.corporateNameView.setText(data.getCorporateName());
                    fragment.binding.licenseNumberView.setText(data.getLicenseNumber());
                    fragment.binding.contactsView.setText(data.getContacts());
                    fragment.binding.contactNumberView.setText(data.getContactNumber());
                    fragment.binding.addressView.setText(data.getAddress());
                    // Type text and tag are set only when a type name exists. The tag holds the
                    // type id as a string, the same form CustomerTypeListener writes, so type 3
                    // gives the tag "3".
                    if (!TextUtils.isEmpty(data.getTypeName())) {
                        fragment.binding.customerTypeView.setTag(String.valueOf(data.getType()));
                        fragment.binding.customerTypeView.setText(data.getTypeName());
                    }
                    String keyMaps = data.getBusinessLicense();
                    // After a load, the status field is always shown and marked required.
                    fragment.binding.businessStatusView.setVisibility(View.VISIBLE);
                    fragment.binding.businessStatusView.setRequire(true);
                    // Builds the status options from the key maps and checks the one whose id
                    // equals the customer's status. With ids 1 and 2 and status 2, only the second
                    // is checked. A null or empty key-map list gives an empty option list.
                    ArrayList<CheckableKeyMapItem> keyMapList = new ArrayList<CheckableKeyMapItem>();
                    List<CustomerDetailBean.KeyMapBean> keys = data.getKeyMaps();
                    if (keys != null && !keys.isEmpty()) {
                        for (CustomerDetailBean.KeyMapBean keyMap : keys) {
                            CheckableKeyMapItem item = new CheckableKeyMapItem(keyMap);
                            item.setCheck(item.getId() == data.getStatus());
                            keyMapList.add(item);
                        }
                    }
                    // Binding and updateSubmitEnabled run before the licence check, so the status
                    // field and the submit state are set even when there is no licence picture.
                    ConfirmClickListener config = new ConfirmClickListener(fragment, keyMapList, 10);
                    fragment.binding.businessStatusView.bind(config, 0, false);
                    fragment.updateSubmitEnabled();
                    // The licence field holds JSON. An empty value, or a literal pair of double
                    // quotes, means there is no picture, so parsing is skipped.
                    if (TextUtils.isEmpty(keyMaps) || "\"\"".equals(keyMaps)) {
                        return;
                    }
                    // Parses the JSON into an image entity and gives both its path and its URL to
                    // the picture view, then stores the raw JSON on the view as well.
                    UploadingImageEntity imageEntity = (UploadingImageEntity) Helpers.parseJson(keyMaps, UploadingImageEntity.class);
                    fragment.binding.businessPicView.setUploadParams(imageEntity.getImagePath(), imageEntity.getImageUrl());
                    fragment.binding.businessPicView.setJsonStr(keyMaps);
                }
                return;
            case 1:
                ToastUtils.showDelayedTip("提交成功");
                // Subscribers on the default EventBus receive the event named AddCustomerFragment
                // before this fragment is popped.
                NamedEvent customerUpdate = new NamedEvent("AddCustomerFragment");
                EventBus.getDefault().post(customerUpdate);
                fragment.pop();
                return;
            default:
                // Any code other than 0 and 1 repeats the submit-success path.
                ToastUtils.showDelayedTip("提交成功");
                NamedEvent customerUpdate2 = new NamedEvent("AddCustomerFragment");
                EventBus.getDefault().post(customerUpdate2);
                fragment.pop();
                return;
        }
    }
}
