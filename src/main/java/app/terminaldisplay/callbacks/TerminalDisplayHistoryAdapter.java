/*
 * Binds each terminal display history row. It shows labelled text for the partner, protocol,
 * description, service date, customer type and creator, sets the audit status icon, and attaches
 * delete and detail click handlers built from the row's bean.
 */
package app.terminaldisplay.callbacks;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import app.callback2.ClickDispatcher;

import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.display.entity.TerminalDisplayBean;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisplayHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class TerminalDisplayHistoryAdapter extends BaseAdapter {

    public final TerminalDisplayHistoryFragment fragment;

    public TerminalDisplayHistoryAdapter(TerminalDisplayHistoryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        // Each row inflates this layout, whose view IDs getView then fills.
        return R.layout.recycler_item_terminal_display_history;
    }

    @Override
    public void getView(BaseViewHolder holder, Object item, int position) {
        TerminalDisplayBean terminalDisplayBean = (TerminalDisplayBean) item;
        holder.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", terminalDisplayBean.getDemand()));
        holder.setTextString(R.id.tv_protocol, String.format("中标协议：%s", terminalDisplayBean.getContractName()));
        holder.setTextString(R.id.tv_desc, String.format("陈列说明：%s", terminalDisplayBean.getContent()));
        // The description is formatted first and then hidden when the content is empty, so a
        // record without a note shows no empty label.
        holder.setViewVisibility(R.id.tv_desc, TextUtils.isEmpty(terminalDisplayBean.getContent()) ? View.GONE : View.VISIBLE);
        holder.setTextString(R.id.tv_cooperation_name, String.format("服务日期：%s", terminalDisplayBean.getStartTime()));
        holder.setTextString(R.id.tv_company_type, terminalDisplayBean.getCustomerTypeName());
        // When name is null, %s renders "null", but the row is hidden in that case, so the text is
        // never seen.
        holder.setViewVisibility(R.id.tv_create, TextUtils.isEmpty(terminalDisplayBean.getName()) ? View.GONE : View.VISIBLE);
        holder.setTextString(R.id.tv_create, String.format("创建人：%s", terminalDisplayBean.getName()));
        // The cast assumes the iv_auth_status view in the row layout is an AuthResultImageView.
        AuthResultImageView authResultImageView = (AuthResultImageView) holder.getView(R.id.iv_auth_status);
        authResultImageView.setData(terminalDisplayBean.getAuditStatus());
        // The two handlers come from different ClickDispatcher classes with different argument
        // orders: delete gets the adapter, bean, position and code 20, while detail gets code 12,
        // the adapter and the bean.
        holder.setClickListener(R.id.tv_delete, new ClickDispatcher(this, terminalDisplayBean, position, 20));
        holder.setClickListener(R.id.tv_detail, new com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher(12, this, terminalDisplayBean));
    }
}
