/*
 * Binds each phone-change record to one row of recycler_item_modify_phone. The base adapter takes
 * the layout from setLayoutId and calls getView once per row with that row's bean.
 */
package app.listeners2;

import android.content.Context;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.security.beans.ModifyPhoneBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

/**
 * Rows of the phone change history: old number, new number and the time of the change.
 */
public final class ModifyPhoneAdapter extends BaseAdapter<ModifyPhoneBean> {
    public ModifyPhoneAdapter(Context context) {
        super(context);
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_modify_phone;
    }

    @Override
    public void getView(BaseViewHolder holder, ModifyPhoneBean bean, int position) {
        holder.setTextString(R.id.tv_old_account, bean.getPreInfo());
        // tv_desc shows the new number, not a description.
        holder.setTextString(R.id.tv_desc, bean.getAftInfo());
        holder.setTextString(R.id.tv_time, bean.getCreatedAt());
    }
}
