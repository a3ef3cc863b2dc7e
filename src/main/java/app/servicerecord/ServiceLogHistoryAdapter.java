/*
 * Binds each ServiceLogBean row of the service record history list into the
 * recycler_item_record_history layout. It fills the labelled text lines, the audit status image
 * and two click targets. The adapter passes itself and the row's bean to both click dispatchers,
 * so each click is routed back with the item it belongs to.
 */
package app.servicerecord;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.log.entity.ServiceLogBean;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;

final public class ServiceLogHistoryAdapter extends BaseAdapter{

    final public ServiceRecordHistoryFragment fragment;

    public ServiceLogHistoryAdapter(ServiceRecordHistoryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_record_history;
    }

    @Override
    public void getView(BaseViewHolder helper, Object item, int index) {
        ServiceLogBean dataModel = (ServiceLogBean) item;
        helper.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", dataModel.getDemand()));
        helper.setTextString(R.id.tv_protocol, String.format("中标协议：%s", dataModel.getContractName()));
        helper.setTextString(R.id.tv_name, String.format("日志内容：%s", dataModel.getContent()));
        helper.setTextString(R.id.tv_create, String.format("创建人：%s", dataModel.getName()));
        // The creator line is hidden when the name is null or empty, so a label with no name after
        // it never shows.
        helper.setViewVisibility(R.id.tv_create, TextUtils.isEmpty(dataModel.getName()) ? View.GONE : View.VISIBLE);
        helper.setTextString(R.id.tv_time, String.format("服务日期：%s", dataModel.getStartTime()));
        AuthResultImageView authResultImageView = helper.getView(R.id.iv_auth_status);
        authResultImageView.setData(dataModel.getAuditStatus());
        // Delete and detail use two different dispatcher classes. Only the delete dispatcher
        // receives the row index in addition to the bean.
        helper.setClickListener(R.id.tv_delete, new ClickDispatcher(this, dataModel, index, 29));
        helper.setClickListener(R.id.tv_detail, new app.listener.click.ClickDispatcher(9, this, dataModel));
    }

}
