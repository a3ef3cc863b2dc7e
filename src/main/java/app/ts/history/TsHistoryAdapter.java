/*
 * Fills each row of the service-record list from a TSDetailBean and wires its two buttons. Delete
 * goes to a shared item action listener. Details goes to TsClickDispatcher kind 0, which reads
 * this adapter's fragment to open the detail page.
 */
package app.ts.history;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.ts.entity.TSDetailBean;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback.ItemActionListener;

public final class TsHistoryAdapter extends BaseAdapter<TSDetailBean> {
    /**
     * TsClickDispatcher kind 0 reads this for the page title and uses it to open the detail page.
     */
    public final TSHistoryFragment fragment;

    @Override
    public final void getView(BaseViewHolder holder, TSDetailBean item, int i) {
        // String.format prints a null field as the text "null" after the label, so a missing value
        // shows that word instead of a blank line.
        holder.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", item.getDemand()));
        holder.setTextString(R.id.tv_protocol, String.format("中标协议：%s", item.getContractName()));
        holder.setTextString(R.id.tv_name, String.format("服务内容：%s", item.getContents()));
        holder.setTextString(R.id.tv_create, String.format("创建人：%s", item.getName()));
        // The creator line gets its text first and is then hidden when the name is null or empty.
        holder.setViewVisibility(R.id.tv_create, TextUtils.isEmpty(item.getName()) ? View.GONE : View.VISIBLE);
        holder.setTextString(R.id.tv_time, String.format("服务日期：%s", item.getStartTime()));

        AuthResultImageView iv_auth_status = (AuthResultImageView) holder.getView(R.id.iv_auth_status);
        iv_auth_status.setData(item.getAuditStatus());

        holder.setClickListener(R.id.tv_delete, new ItemActionListener(i, this, item, 7));
        holder.setClickListener(R.id.tv_detail, new TsClickDispatcher(0, this, item));
    }

    public TsHistoryAdapter(TSHistoryFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_ts;
    }
}
