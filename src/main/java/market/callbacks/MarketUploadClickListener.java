/*
 * Click handler for the MarketUploadFragment form, where type picks the action. It can open the
 * demand, customer type or flow type picker, or open the protocol picker for the selected demand.
 * It can also upload the attached files, choose a customer, or fetch the date configuration. The
 * pickers are built from lists the fragment already holds and show a toast instead when a list is
 * empty, and each choice comes back through MarketUploadChooserCallback or MultiTypeListener. The
 * file upload continues in MarketVoiceCallback, whose onUploaded submits the record.
 */
package market.callbacks;

import android.view.View;

import app.listeners.MultiTypeListener;
import app.util.ToastUtils;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketUploadFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.ChooseCustomerFragment;

import java.util.ArrayList;

public final class MarketUploadClickListener implements View.OnClickListener {
    public final MarketUploadFragment fragment;
    public final int type;

    public MarketUploadClickListener(MarketUploadFragment marketUploadFragment, int i3) {
        this.type = i3;
        this.fragment = marketUploadFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ArrayList dataBeans = this.fragment.demandList;
                if (dataBeans.size() > 0) {
                    MarketUploadFragment marketUploadFragment = this.fragment;
                    // The dialog is kept on the fragment and opened with the current
                    // selectedIndex, which is -1 after a date change or an empty demand load.
                    marketUploadFragment.singleChooseDialog = SingleChooseDialog.newInstance(dataBeans, marketUploadFragment.selectedIndex, false, false, false);
                    this.fragment.singleChooseDialog.showWithListener(this.fragment.getChildFragmentManager(), new MarketUploadChooserCallback(this.fragment, 2));
                } else {
                    ToastUtils.showDelayedMessage("暂无关联数据");
                }
                break;
            case 1:
                int i7 = this.fragment.selectedIndex;
                // Nothing happens when no demand is selected (index -1) or when that demand has no
                // protocols. The protocol dialog opens with -1 as its index and reports to
                // MultiTypeListener code 8.
                if (i7 >= 0) {
                    // The cast to ArrayList requires getProtocolList to return an ArrayList at
                    // runtime.
                    ArrayList<ProtocolEntity> protocolList = (ArrayList) ((DemandEntity) this.fragment.demandList.get(i7)).getProtocolList();
                    if (protocolList != null && !protocolList.isEmpty()) {
                        SingleChooseDialog.newInstance(protocolList, -1, false, false, false).showWithListener(this.fragment.getChildFragmentManager(), new MultiTypeListener(8, this.fragment, protocolList));
                    }
                }
                break;
            case 2:
                // Files are required, and MarketVoiceCallback serves as the UploadCallback, so a
                // finished upload leads to submitMarket.
                if (!this.fragment.binding.formFile.hasFiles()) {
                    ToastUtils.showDelayedMessage("请上传电子版文件或者拍照截图");
                } else {
                    this.fragment.binding.formFile.uploadFiles(new MarketVoiceCallback(this.fragment));
                }
                break;
            case 3:
                ArrayList dataBeans2 = this.fragment.customerTypeList;
                if (dataBeans2.size() > 0) {
                    MarketUploadFragment marketUploadFragment2 = this.fragment;
                    marketUploadFragment2.singleChooseDialog = SingleChooseDialog.newInstance(dataBeans2, marketUploadFragment2.selectedCustomerTypeIndex, false, false, false);
                    this.fragment.singleChooseDialog.showWithListener(this.fragment.getChildFragmentManager(), new MarketUploadChooserCallback(this.fragment, 3));
                } else {
                    ToastUtils.showDelayedMessage("暂无客户类型数据");
                }
                break;
            case 4:
                Object tag = this.fragment.binding.formCustomerType.getTag();
                // The tag is the String id set by MarketUploadChooserCallback. A customer type
                // must be chosen before a customer, and the chosen customer comes back under
                // request code 2.
                if (tag != null) {
                    this.fragment.startForResult(ChooseCustomerFragment.newInstance((String) tag), 2);
                } else {
                    ToastUtils.showDelayedTip("请选择客户类型");
                }
                break;
            case 5:
                MarketUploadFragment.requestMarketAccessConfig(this.fragment);
                break;
            default:
                ArrayList dataBeans3 = this.fragment.flowTypeList;
                if (dataBeans3.size() > 0) {
                    MarketUploadFragment marketUploadFragment4 = this.fragment;
                    marketUploadFragment4.singleChooseDialog = SingleChooseDialog.newInstance(dataBeans3, marketUploadFragment4.selectedFlowTypeIndex, false, false, false);
                    // Code 4 reaches the default branch of MarketUploadChooserCallback, which
                    // handles flow types.
                    this.fragment.singleChooseDialog.showWithListener(this.fragment.getChildFragmentManager(), new MarketUploadChooserCallback(this.fragment, 4));
                } else {
                    ToastUtils.showDelayedMessage("暂无客户类型数据");
                }
                break;
        }
    }
}
