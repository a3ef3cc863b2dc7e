/*
 * Applies choices made in MarketUploadFragment's pickers back to the fragment, with type selecting
 * which picker this instance serves. For the menu, a selected position routes either to a
 * new-customer page or to the history page. For the other pickers it stores the selected index and
 * writes the chosen demand, customer type or flow type into the form, keeping the id in that
 * field's view tag. A chosen date resets the fields that depend on the demand and asks the
 * fragment to reload demands. The fragment's lists must already hold the entries at the positions
 * the pickers report.
 */
package market.callbacks;

import android.os.Bundle;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
import com.draletia.yiquantong.business.workspace.market.entity.FlowTypeBean;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketHistoryFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketUploadFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import app.callback2.OnIndexSelectedListener;
import app.callback2.PositionCallback;
import app.callback2.TimeSelectListener;

import java.util.List;

import app.util.DateUtils2;

public final class MarketUploadChooserCallback implements PositionCallback, TimeSelectListener, OnIndexSelectedListener {
    public final MarketUploadFragment fragment;
    // 0: menu, 2: demand, 3: customer type, otherwise: flow type
    public final int type;

    /**
     * The type is fixed at construction. MarketUploadClickListener passes 2, 3 and 4, and 4 falls
     * through to the flow type branch.
     */
    public MarketUploadChooserCallback(MarketUploadFragment marketUploadFragment, int i3) {
        this.type = i3;
        this.fragment = marketUploadFragment;
    }

    @Override
    public final void onPositionSelected(int i3) {
        MarketUploadFragment marketUploadFragment;
        switch (this.type) {
            case 0:
                // Menu position 0 opens AddCustomerFragment with no preset customer type, and any
                // other position opens the history page.
                if (i3 == 0) {
                    marketUploadFragment = this.fragment;
                    int i7 = MarketUploadFragment.DEFAULT_INDEX;
                    marketUploadFragment.getClass();
                    UrlRouter.startFragmentOnParent(marketUploadFragment, AddCustomerFragment.newInstanceWithCustomerType(null));
                } else {
                    MarketUploadFragment marketUploadFragment2 = this.fragment;
                    String str = marketUploadFragment2.title;
                    MarketHistoryFragment marketHistoryFragment = new MarketHistoryFragment();
                    Bundle bundle = new Bundle();
                    // The history page receives this fragment's title and a fixed title_extra
                    // suffix through its arguments bundle.
                    bundle.putString("title", str);
                    bundle.putString("title_extra", "记录");
                    marketHistoryFragment.setArguments(bundle);
                    UrlRouter.startFragmentOnParent(marketUploadFragment2, marketHistoryFragment);
                }
                break;
            case 2:
                marketUploadFragment = this.fragment;
                marketUploadFragment.selectedIndex = i3;
                DemandEntity item = (DemandEntity) marketUploadFragment.demandList.get(i3);
                marketUploadFragment.binding.formTarget.setText(item.getDemand());
                List<ProtocolEntity> protocolList = item.getProtocolList();
                // A demand without protocols clears the protocol field and its tag. Otherwise the
                // first protocol is preselected, with its id stored as the tag and its name as the
                // text.
                if (protocolList == null || protocolList.isEmpty()) {
                    marketUploadFragment.binding.formProtocol.setText("");
                    marketUploadFragment.binding.formProtocol.setTag(null);
                } else {
                    marketUploadFragment.binding.formProtocol.setTag(protocolList.get(0).getId());
                    marketUploadFragment.binding.formProtocol.setText(protocolList.get(0).getName());
                }
                break;
            case 3:
                marketUploadFragment = this.fragment;
                marketUploadFragment.selectedCustomerTypeIndex = i3;
                CustomerTypeBean customerTypeBean = (CustomerTypeBean) marketUploadFragment.customerTypeList.get(i3);
                // A null entry changes no field, but its index has already been recorded above.
                if (customerTypeBean != null) {
                    marketUploadFragment.binding.formCustomerType.setText(customerTypeBean.getType());
                    // The id is stored as a String tag, and MarketUploadClickListener later casts
                    // this tag to String when it opens ChooseCustomerFragment.
                    marketUploadFragment.binding.formCustomerType.setTag(String.valueOf(customerTypeBean.getId()));
                }
                break;
            default:
                marketUploadFragment = this.fragment;
                marketUploadFragment.selectedFlowTypeIndex = i3;
                FlowTypeBean flowTypeBean = (FlowTypeBean) marketUploadFragment.flowTypeList.get(i3);
                if (flowTypeBean != null) {
                    marketUploadFragment.binding.formType.setText(flowTypeBean.getName());
                    marketUploadFragment.binding.formType.setTag(String.valueOf(flowTypeBean.getId()));
                }
                break;
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        // Indexed pickers reuse the same switch on type as position pickers.
        onPositionSelected(index);
    }

    @Override
    public final void onTimeSelected(long j10) {
        MarketUploadFragment marketUploadFragment = this.fragment;
        marketUploadFragment.createTime = j10;
        marketUploadFragment.binding.formDate.setText(DateUtils2.formatDate(marketUploadFragment.createTime));
        // a new date invalidates the loaded demands and the chosen protocol
        marketUploadFragment.demandList.clear();
        marketUploadFragment.binding.formTarget.setText("");
        marketUploadFragment.selectedIndex = -1;
        marketUploadFragment.binding.formProtocol.setText("");
        marketUploadFragment.binding.formProtocol.setTag(null);
        // The reload comes last, after the list is emptied and selectedIndex is set to -1. The
        // demand reply in MarketUploadSubscriber appends to demandList, so without the clear, the
        // old date's entries would mix with the new ones.
        marketUploadFragment.requestTargetData();
    }
}
