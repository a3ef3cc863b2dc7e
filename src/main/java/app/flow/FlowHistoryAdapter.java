/*
 * Binds each FlowBean row of the flow history list into recycler_item_flow_history. A row shows
 * labeled text for the demand, contract, description and service date, plus the customer type, the
 * creator and an audit status icon. It wires delete and detail buttons through click dispatchers
 * that carry this adapter and the bean.
 */
package app.flow;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.flow.entity.FlowBean;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;

public final class FlowHistoryAdapter extends BaseAdapter {

    public final FlowHistoryFragment historyFragment;

    public FlowHistoryAdapter(FlowHistoryFragment historyFragment, FragmentActivity activity) {
        super(activity);
        this.historyFragment = historyFragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_flow_history;
    }

    @Override
    public void getView(BaseViewHolder holder, Object data, int position) {
        FlowBean flowBean = (FlowBean) data;

        holder.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", flowBean.getDemand()));
        holder.setTextString(R.id.tv_protocol, String.format("中标协议：%s", flowBean.getContractName()));
        holder.setTextString(R.id.tv_desc, String.format("流向说明：%s", flowBean.getContent()));
        holder.setTextString(R.id.tv_cooperation_name, String.format("服务日期：%s", flowBean.getStartTime()));
        // The description text is always set, and only its visibility hides it when the content is
        // null or empty.
        holder.setViewVisibility(R.id.tv_desc, TextUtils.isEmpty(flowBean.getContent()) ? View.GONE : View.VISIBLE);


        holder.setTextString(R.id.tv_company_type, flowBean.getCustomerTypeName());

        // The creator row follows the same pattern: it is hidden when the name is null or empty,
        // but its label is still filled.
        holder.setViewVisibility(R.id.tv_create, !TextUtils.isEmpty(flowBean.getName()) ? View.VISIBLE : View.GONE);
        holder.setTextString(R.id.tv_create, String.format("创建人：%s", flowBean.getName()));

        AuthResultImageView resultImageView = (AuthResultImageView) holder.getView(R.id.iv_auth_status);
        resultImageView.setData(flowBean.getAuditStatus());

        // Delete and detail use two different ClickDispatcher classes, given the codes 26 and 6.
        // Only the delete dispatcher also receives the row position.
        holder.setClickListener(R.id.tv_delete, new ClickDispatcher(this, flowBean, position, 26));
        holder.setClickListener(R.id.tv_detail, new app.listener.click.ClickDispatcher(6, this, flowBean));

    }
}
