/*
 * Receives picker results for the inventory upload form and writes them into the fragment's shared
 * state: created time, selected demand index, selected customer-type index, and the text and tags
 * of the target, protocol and customer-type fields. The mode fixed at construction decides how an
 * index is handled. Mode 2 handles demand choices and mode 0 a navigation choice. Every other
 * mode, including the 3 passed by InventoryUploadClickListener, handles a customer-type choice.
 */
package inventory.upload;

import android.os.Bundle;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryHistoryFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryUploadFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import app.callback2.OnIndexSelectedListener;
import app.callback2.PositionCallback;
import app.callback2.TimeSelectListener;
import app.util.DateUtils2;

import java.util.List;

public final class InventoryUploadChoiceListener implements PositionCallback, TimeSelectListener, OnIndexSelectedListener {
    public final int mode;

    public final InventoryUploadFragment fragment;

    public InventoryUploadChoiceListener(InventoryUploadFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelected(long millis) {
        fragment.createTime = millis;
        fragment.binding.formTime.setText(DateUtils2.formatDate(millis));
        // Demands depend on the chosen date, so the list, target text, selected index and protocol
        // text and tag are reset before requestTargetData() fetches again; -1 means no demand
        // chosen, which the protocol picker checks.
        fragment.demandList.clear();
        fragment.binding.formTarget.setText("");
        fragment.selectedIndex = -1;

        fragment.binding.formProtocol.setText("");
        fragment.binding.formProtocol.setTag(null);
        fragment.requestTargetData();
    }

    @Override
    public void onPositionSelected(int position) {
        // Position callbacks go through the same mode switch as index callbacks.
        onIndexSelected(position);
    }

    @Override
    public void onIndexSelected(int index) {
        switch (mode) {
            default: {
                fragment.selectedCustomerTypeIndex = index;
                CustomerTypeBean bean = fragment.customerTypeList.get(index);
                // The index must lie inside customerTypeList; a null entry leaves the field text
                // and tag unchanged, but the index is still stored.
                if (bean != null) {
                    fragment.binding.formCustomerType.setText(bean.getType());
                    fragment.binding.formCustomerType.setTag(String.valueOf(bean.getId()));
                }
                break;
            }
            case 2: {
                fragment.selectedIndex = index;
                DemandEntity entity = fragment.demandList.get(index);
                fragment.binding.formTarget.setText(entity.getDemand());
                List<ProtocolEntity> list = entity.getProtocolList();
                // The chosen demand's first protocol is preselected, with its id as tag and its
                // name as text; a demand without protocols clears both.
                if (list != null && !list.isEmpty()) {
                    fragment.binding.formProtocol.setTag(list.get(0).getId());
                    fragment.binding.formProtocol.setText(list.get(0).getName());
                } else {
                    fragment.binding.formProtocol.setText("");
                    fragment.binding.formProtocol.setTag(null);
                }
                break;
            }
            case 0:
                // Index 0 opens the add-customer screen with no customer type; any other index
                // opens the history list, titled from this form's title plus the extra 记录.
                if(index == 0) {
                    AddCustomerFragment targetFragment = AddCustomerFragment.newInstanceWithCustomerType(null);
                    UrlRouter.startFragmentOnParent(fragment, targetFragment);
                }else{
                    InventoryHistoryFragment targetFragment = new InventoryHistoryFragment();
                    Bundle args = new Bundle();
                    args.putString("title", fragment.title);
                    args.putString("title_extra", "记录");
                    targetFragment.setArguments(args);
                    UrlRouter.startFragmentOnParent(fragment, targetFragment);
                }
                break;
        }
    }
}
