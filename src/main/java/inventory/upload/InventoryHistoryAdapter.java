/*
 * Recycler adapter for the inventory-history list: each row shows a record's partner, agreement,
 * notes, service date, customer type, creator and audit badge, and wires delete and detail clicks.
 */
package inventory.upload;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayBean;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ClickDispatcher;

public final class InventoryHistoryAdapter extends BaseAdapter<TerminalDisplayBean> {
    public final InventoryHistoryFragment fragment;

    public InventoryHistoryAdapter(InventoryHistoryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_inventory_history;
    }

    @Override
    public void getView(BaseViewHolder holder, TerminalDisplayBean terminal, int position) {
        holder.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", terminal.getDemand()));
        holder.setTextString(R.id.tv_protocol, String.format("中标协议：%s", terminal.getContractName()));
        holder.setTextString(R.id.tv_desc, String.format("盘库说明：%s", terminal.getContent()));
        // The notes row is hidden when the content is empty, though its labelled text is still
        // set.
        holder.setViewVisibility(R.id.tv_desc, TextUtils.isEmpty(terminal.getContent()) ? View.GONE : View.VISIBLE);
        // The service date is written into the view with id tv_cooperation_name.
        holder.setTextString(R.id.tv_cooperation_name, String.format("服务日期：%s", terminal.getStartTime()));
        holder.setTextString(R.id.tv_company_type, terminal.getCustomerTypeName());

        // The creator row shows only when a name exists; its label text is set either way.
        holder.setViewVisibility(R.id.tv_create, !TextUtils.isEmpty(terminal.getName()) ? View.VISIBLE : View.GONE);
        holder.setTextString(R.id.tv_create, String.format("创建人：%s", terminal.getName()));

        AuthResultImageView ivAuth = (AuthResultImageView) holder.getView(R.id.iv_auth_status);
        ivAuth.setData(terminal.getAuditStatus());

        // Two different classes share the simple name ClickDispatcher, so the detail listener is
        // written with its full package name; delete gets the record, its position and 27, detail
        // gets 7, this adapter and the record.
        holder.setClickListener(R.id.tv_delete, new ClickDispatcher(this, terminal, position, 27));
        holder.setClickListener(R.id.tv_detail, new app.listener.click.ClickDispatcher(7, this, terminal));
    }
}
