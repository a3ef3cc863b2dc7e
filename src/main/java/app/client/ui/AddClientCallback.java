/*
 * Applies the result of an HTTP call made from the add-client form to that fragment, and the
 * constructor's type decides what the result means. Type 0 treats it as a customer's details and
 * fills the text fields, the business-status options and the licence picture. Any other type
 * treats it as a finished submission: it shows a tip, posts an event and closes the form. A
 * failure of any type shows the server's message.
 */
package app.client.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.client.AddClientFragment;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.event.NamedEvent;
import app.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import com.draletia.yiquantong.app.listener.confirm.ConfirmClickListener;

import com.alibaba.fastjson.asm.Helpers;

import java.util.ArrayList;
import java.util.List;

public final class AddClientCallback extends HttpSubscriber {
    /**
     * A value of 0 selects the detail-loading branch in onSuccess; 1 and every other value select
     * the submit-success branch.
     */
    public final int type;
    public final AddClientFragment fragment;

    public AddClientCallback(AddClientFragment fragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object objBean) {
        switch (type) {
            case 0:
                // A null result leaves the form untouched.
                CustomerDetailBean bean = (CustomerDetailBean) objBean;
                if (bean != null) {
                    // The locked name field shows the customer's name, as the visit's edit form does.
                    fragment.binding.customerNameView.setText(bean.getCorporateName());
                    fragment.binding.corporateNameView.setText(bean.getCorporateName());
                    fragment.binding.licenseNumberView.setText(bean.getLicenseNumber());
                    fragment.binding.contactsView.setText(bean.getContacts());
                    fragment.binding.contactNumberView.setText(bean.getContactNumber());
                    fragment.binding.addressView.setText(bean.getAddress());
                    if (!TextUtils.isEmpty(bean.getTypeName())) {
                        // The numeric type is kept as a String tag beside the shown name. Both are
                        // set only when a type name exists; otherwise the earlier text and tag
                        // stay.
                        fragment.binding.customerTypeView.setTag(String.valueOf(bean.getType()));
                        fragment.binding.customerTypeView.setText(bean.getTypeName());
                    }
                    String jsonStr = bean.getBusinessLicense();
                    // The status picker is shown and made required whenever details load, even if
                    // the option list below ends up empty.
                    fragment.binding.businessStatusView.setVisibility(View.VISIBLE);
                    fragment.binding.businessStatusView.setRequire(true);

                    ArrayList options = new ArrayList<>();
                    List<CustomerDetailBean.KeyMapBean> keyMaps = bean.getKeyMaps();
                    if (keyMaps != null && !keyMaps.isEmpty()) {
                        for (CustomerDetailBean.KeyMapBean keyMap : keyMaps) {
                            SelectableKeyMap optionKeyMap = new SelectableKeyMap(keyMap);
                            // Only an option whose id equals the customer's status starts checked.
                            // If none match, nothing is preselected.
                            optionKeyMap.setCheck(optionKeyMap.getId() == bean.getStatus());
                            options.add(optionKeyMap);
                        }
                    }
                    // The picker is bound to the finished option list before the submit state is
                    // re-evaluated, so that check sees the filled fields.
                    fragment.binding.businessStatusView.bind(new ConfirmClickListener(fragment, options, 10), 0, false);
                    fragment.updateSubmitState();

                    // This skips both an empty value and the JSON empty-string literal "".
                    // Anything else is parsed as an UploadingImageEntity, whose path and URL seed
                    // the picture view along with the raw JSON.
                    if ((!TextUtils.isEmpty(jsonStr)) && (!"\"\"".equals(jsonStr))) {
                        UploadingImageEntity entity = Helpers.parseJson(jsonStr, UploadingImageEntity.class);
                        fragment.binding.businessPicView.setUploadParams(entity.getImagePath(), entity.getImageUrl());
                        fragment.binding.businessPicView.setJsonStr(jsonStr);
                    }
                }
                break;
            case 1:
            default:
                ToastUtils.showDelayedTip("提交成功");
                // The event is posted on the default EventBus before the fragment pops itself.
                NamedEvent params = new NamedEvent("AddCustomerFragment");
                EventBus.getDefault().post(params);
                fragment.pop();
                break;
        }
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        // Every branch shows errMsg the same way.
        switch (type) {
            case 0:
                ToastUtils.showDelayedMessage(errMsg);
                break;
            case 1:
                ToastUtils.showDelayedMessage(errMsg);
                break;
            default:
                ToastUtils.showDelayedMessage(errMsg);
                break;
        }
    }
}
