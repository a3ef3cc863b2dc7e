/*
 * Binds SupplementaryChangeDetailBean rows into the service item change layout. The bean's left
 * value goes into tv_update_item as plain text, and its right value into tv_add_or_delete as
 * spannable text. The owning ServiceItemChangeView's singleLine flag is read on every bind, so
 * changing it affects rows bound afterwards.
 */
package app.attachment;

import android.content.Context;
import android.widget.TextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementaryChangeDetailBean;
import com.draletia.yiquantong.component.ServiceItemChangeView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

/**
 * 服务项变更列表适配器
 */
public final class ServiceChangeAdapter extends BaseAdapter {
    public final ServiceItemChangeView changeView;

    public ServiceChangeAdapter(ServiceItemChangeView view, Context context) {
        super(context);
        changeView = view;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_service_item_change;
    }

    @Override
    public void getView(BaseViewHolder holder, Object entity, int position) {
        SupplementaryChangeDetailBean supplementaryChangeDetailBean = (SupplementaryChangeDetailBean) entity;
        holder.setTextString(R.id.tv_update_item, supplementaryChangeDetailBean.getLeft());
        holder.setSpannableText(R.id.tv_add_or_delete, supplementaryChangeDetailBean.getRight());
        ((TextView) holder.getView(R.id.tv_update_item)).setSingleLine(changeView.singleLine);
    }
}
