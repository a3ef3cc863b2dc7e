/*
 * Binds each AreaChangeBean row of the area-change history list to recycler_item_area_change. It
 * fills the applicant, application time, auditor, status label and the old and new province, then
 * styles the row by audit state. NORMAL hides the audit time and the auditor. SUCCESS and FAIL
 * show both, with the time labelled as transfer time or audit time. CANCEL shows only the cancel
 * time. A tap on a row goes to a ClickDispatcher built with mode 1, this adapter and the bean.
 */
package app.areachange.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.profile.site.entity.AreaChangeBean;
import com.draletia.yiquantong.business.profile.site.fragments.AreaChangeListFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class AreaChangeListAdapter extends BaseAdapter {

    public final AreaChangeListFragment fragment;

    public AreaChangeListAdapter(AreaChangeListFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_area_change;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object item, int position) {
        AreaChangeBean bean = (AreaChangeBean) item;
        // %1$s places the value after the fixed label, so an enterprise of "A" gives "个体户：A". A
        // null value prints as "null".
        holder.setTextString(R.id.tv_user, String.format("个体户：%1$s", bean.getEnterprise()));
        holder.setTextString(R.id.tv_create_time, String.format("申请时间：%1$s", bean.getCreatedAt()));
        holder.setTextString(R.id.tv_audit_user, String.format("审核人：%1$s", bean.getAuditUserName()));
        holder.setTextString(R.id.tv_status, bean.getAuditStateName());
        holder.setTextString(R.id.tv_old_area, bean.getOldProvinceName());
        holder.setTextString(R.id.tv_new_area, bean.getNewProvinceName());
        // The visibility values are View constants: 8 is GONE and 0 is VISIBLE. A state outside
        // these four cases changes neither visibility nor the status background, so a reused
        // holder keeps whatever its last bind set.
        switch (bean.getAuditState()) {
            case NORMAL: {
                holder.setViewVisibility(R.id.tv_audit_time, 8);
                holder.setBackgroundResource2(R.id.tv_status, R.drawable.shape_label_orange_solid_corner_12px);
                holder.setViewVisibility(R.id.tv_audit_user, 8);
                break;
            }
            case SUCCESS: {
                holder.setViewVisibility(R.id.tv_audit_time, 0);
                holder.setViewVisibility(R.id.tv_audit_user, 0);
                holder.setBackgroundResource2(R.id.tv_status, R.drawable.shape_label_lt_4477ff_solid_corner_12px);
                // SUCCESS and FAIL both read getAuditTime and differ only in the label and the
                // background colour.
                holder.setTextString(R.id.tv_audit_time, String.format("转移时间：%1$s", bean.getAuditTime()));
                break;
            }
            case FAIL: {
                holder.setViewVisibility(R.id.tv_audit_time, 0);
                holder.setViewVisibility(R.id.tv_audit_user, 0);
                holder.setBackgroundResource2(R.id.tv_status, R.drawable.shape_label_red_solid_corner_12px);
                holder.setTextString(R.id.tv_audit_time, String.format("审核时间：%1$s", bean.getAuditTime()));
                break;
            }
            case CANCEL: {
                holder.setViewVisibility(R.id.tv_audit_time, 0);
                holder.setBackgroundResource2(R.id.tv_status, R.drawable.shape_label_lt_ccced5_solid_corner_12px);
                holder.setTextString(R.id.tv_audit_time, String.format("撤销时间：%1$s", bean.getAuditTime()));
                holder.setViewVisibility(R.id.tv_audit_user, 8);
                break;
            }
            default:
                break;
        }
        // A new dispatcher is set on every bind, so the click always carries the bean this holder
        // currently shows.
        holder.itemView.setOnClickListener(new ClickDispatcher(1, this, bean));
    }
}
