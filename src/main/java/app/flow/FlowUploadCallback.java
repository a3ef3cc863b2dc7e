/*
 * Receives picker and date selections for the flow upload form, and mode chooses how an index is
 * handled. Mode 0 handles a two-item menu: index 0 opens add-customer, and any other index opens
 * the history screen. Mode 1 sets the flow type, mode 3 sets the demand target and its default
 * protocol, and any other mode sets the customer type. Each of these stores the index and writes
 * the name and id tag into the form. A picked date clears the target and protocol, then asks the
 * fragment to reload targets.
 */
package app.flow;

import android.os.Bundle;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
import com.draletia.yiquantong.business.workspace.flow.entity.FlowTypeBean;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowHistoryFragment;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowUploadFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import app.callback2.OnIndexSelectedListener;
import app.callback2.PositionCallback;
import app.callback2.TimeSelectListener;
import app.util.DateUtils2;

import java.util.List;

public final class FlowUploadCallback implements PositionCallback, OnIndexSelectedListener, TimeSelectListener {

    public final FlowUploadFragment uploadFragment;
    public final int mode;

    public FlowUploadCallback(FlowUploadFragment uploadFragment, int mode) {
        this.mode = mode;
        this.uploadFragment = uploadFragment;
    }

    @Override
    public void onPositionSelected(int position) {
        // Position callbacks go through the same index handling as index selections.
        onIndexSelected(position);
    }

    @Override
    public void onIndexSelected(int index) {
        FlowUploadFragment uploadFragment = this.uploadFragment;
        switch (mode) {
            case 0:
                if (index == 0) {
                    int requestCode = FlowUploadFragment.DEFAULT_REQUEST_CODE;
                    UrlRouter.startOnParent(uploadFragment, AddCustomerFragment.newInstanceWithCustomerType(null));
                    break;
                } else {
                    String originTitle = uploadFragment.title;
                    FlowHistoryFragment target = new FlowHistoryFragment();
                    Bundle args = new Bundle();
                    args.putString("title", originTitle);
                    // The history screen gets the upload screen's title and a fixed "记录" as two
                    // separate arguments.
                    args.putString("title_extra", "记录");
                    target.setArguments(args);
                    UrlRouter.startOnParent(uploadFragment, target);
                    break;
                }
            case 1:
                // The chosen flow-type index is kept, so the picker reopens on it. The tag
                // holds the id as a string.
                uploadFragment.selectedFlowTypeIndex = index;
                FlowTypeBean item = (FlowTypeBean) uploadFragment.flowTypeList.get(index);
                if (item != null) {
                    uploadFragment.binding.formType.setText(item.getName());
                    uploadFragment.binding.formType.setTag(String.valueOf(item.getId()));
                }
                break;
            case 3:
                // selectedIndex preselects the target picker. FlowUploadClickListener also uses it
                // to find the demand whose protocols the protocol picker lists.
                uploadFragment.selectedIndex = index;
                DemandEntity demandEntity = (DemandEntity) uploadFragment.demandList.get(index);
                uploadFragment.binding.formTarget.setText(demandEntity.getDemand());

                List<ProtocolEntity> protocolList = demandEntity.getProtocolList();

                // The first protocol becomes the default choice. With no protocols, the text and
                // tag are cleared.
                if (protocolList != null && !protocolList.isEmpty()) {
                    // Unlike the flow type and customer type tags, the protocol tag stores getId()
                    // without String.valueOf.
                    uploadFragment.binding.formProtocol.setTag(protocolList.get(0).getId());
                    uploadFragment.binding.formProtocol.setText(protocolList.get(0).getName());
                } else {
                    uploadFragment.binding.formProtocol.setText("");
                    uploadFragment.binding.formProtocol.setTag(null);
                }
                break;
            default:
                // The chosen customer-type index is passed back as the preselected index when the
                // picker reopens.
                uploadFragment.selectedCustomerTypeIndex = index;
                CustomerTypeBean typeBean = (CustomerTypeBean) uploadFragment.customerTypeList.get(index);
                if (typeBean != null) {
                    uploadFragment.binding.formCustomerType.setText(typeBean.getType());
                    uploadFragment.binding.formCustomerType.setTag(String.valueOf(typeBean.getId()));
                }
                break;
        }
    }

    @Override
    public void onTimeSelected(long timestamp) {
        // A new date makes the old targets stale, so the reload starts from an empty demandList.
        // selectedIndex is set to -1, which keeps the protocol picker from opening until a target
        // is chosen again.
        uploadFragment.startTime = timestamp;
        uploadFragment.binding.formDate.setText(DateUtils2.formatDate(timestamp));
        uploadFragment.demandList.clear();
        uploadFragment.binding.formTarget.setText("");
        uploadFragment.selectedIndex = -1;
        uploadFragment.binding.formProtocol.setText("");
        uploadFragment.binding.formProtocol.setTag(null);
        uploadFragment.requestTargetData();
    }

}
