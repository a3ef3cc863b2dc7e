/*
 * Binds each LUS service record into a recycler_item_lus row for LUSHistoryFragment. It fills the
 * labelled text fields and sets the audit status image. It then wires the delete and detail
 * buttons to shared listeners that carry this adapter and the item.
 */
package app.callback;

import android.text.TextUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultImageView;
import com.draletia.yiquantong.business.workspace.lus.entity.LUSDetailBean;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSHistoryFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.listener.click.ClickDispatcher;

public final class LusRecordAdapter extends BaseAdapter {
    public final LUSHistoryFragment fragment;

    public LusRecordAdapter(LUSHistoryFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_lus;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object data, int position) {
        LUSDetailBean item = (LUSDetailBean) data;
        holder.setTextString(R.id.tv_cooperation, String.format("合作标方：%s", item.getDemand()));
        holder.setTextString(R.id.tv_protocol, String.format("中标协议：%s", item.getContractName()));
        // The service content and creator rows are hidden when their values are empty, but their
        // text is still set in both cases.
        boolean isEmpty = TextUtils.isEmpty(item.getContents());
        holder.setViewVisibility(R.id.tv_name, isEmpty ? View.GONE : View.VISIBLE);
        holder.setTextString(R.id.tv_name, String.format("服务内容：%s", item.getContents()));
        holder.setTextString(R.id.tv_create, String.format("创建人：%s", item.getName()));
        boolean isNameEmpty = TextUtils.isEmpty(item.getName());
        holder.setViewVisibility(R.id.tv_create, isNameEmpty ? View.GONE : View.VISIBLE);
        holder.setTextString(R.id.tv_time, String.format("服务日期：%s", item.getStartTime()));
        AuthResultImageView authResultImageView = holder.getView(R.id.iv_auth_status);
        authResultImageView.setData(item.getAuditStatus());
        // Type 0 sends the tap to ItemActionListener's delete confirmation, which reads this
        // adapter's fragment to host the dialog. The position passed is the one at bind time.
        holder.setClickListener(R.id.tv_delete, new ItemActionListener(position, this, item, 0));
        holder.setClickListener(R.id.tv_detail, new ClickDispatcher(10, this, item));
    }
}
