/*
 * Reacts to the two selections on the service record form: a demand picked from the list and a
 * service date picked from the calendar. A demand pick stores its index and fills the target and
 * contract fields from that demand. A date pick stores the time, empties the demand list, and
 * clears every field that depends on it. It then asks the fragment to fetch demands for the new
 * date, and that reply is handled by ServiceRecordSubscriber's default mode.
 */
package app.servicerecord;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordFragment;

import app.callback2.OnIndexSelectedListener;
import app.callback2.TimeSelectListener;
import app.util.DateUtils2;

import java.util.List;

public final class ServiceRecordSelectListener implements OnIndexSelectedListener,
        TimeSelectListener {
    public final ServiceRecordFragment fragment;

    public ServiceRecordSelectListener(ServiceRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexSelected(int i) {//选择合作事项
        fragment.selectedDemandIndex = i;
        //子级协议
        DemandEntity demand = fragment.demands.get(i);
        fragment.binding.formTarget.setText(demand.getDemand());
        // The tag holds the demand id as a string, kept apart from the displayed text.
        fragment.binding.formTarget.setTag(String.valueOf(demand.getDemand_id()));
        List<ProtocolEntity> protocols = demand.getProtocolList();
        // The first protocol is picked automatically. With none, the contract text and tag are cleared
        // and updateRecord is not called.
        if (protocols != null && !protocols.isEmpty()){
            ProtocolEntity protocol = protocols.get(0);
            fragment.binding.formProtocol.setTag(protocol.getId());
            fragment.binding.formProtocol.setText(protocol.getName());
            fragment.updateRecord();
        }else {
            fragment.binding.formProtocol.setText("");
            fragment.binding.formProtocol.setTag(null);
        }
    }

    @Override
    public void onTimeSelected(long millis) {//选择服务时间
        fragment.createTime = millis; //日志时间
        fragment.binding.formTime.setText(DateUtils2.formatDate(millis));
        // The list must be cleared first because the later reply uses addAll on it. Otherwise
        // demands from the previous date would stay, and indexes would point at stale entries.
        fragment.demands.clear();

        fragment.binding.formTarget.setText("");
        fragment.binding.formTarget.setTag(null);
        fragment.selectedDemandIndex = -1;
        fragment.binding.formProtocol.setText("");
        fragment.binding.formProtocol.setTag(null);

        //请求服务数据
        fragment.requestTargetData();
    }
}
