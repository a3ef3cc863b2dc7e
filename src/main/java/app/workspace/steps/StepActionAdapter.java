/*
 * Binds OperationActionBean items into recycler_item_hs_step_action rows for an HSStepActionView,
 * through BaseAdapter's setLayoutId and getView. Each row shows the bean's label and an action
 * button titled with the action name. Clicks go to a ClickDispatcher built with code 22, this
 * adapter and the bean.
 */
package app.workspace.steps;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OperationActionBean;
import com.draletia.yiquantong.business.workspace.financial.common.views.HSStepActionView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class StepActionAdapter extends BaseAdapter {

    public final HSStepActionView actionView;

    public StepActionAdapter(HSStepActionView actionView, Context context) {
        super(context);
        this.actionView = actionView;
    }

    @Override
    public final int setLayoutId() { return R.layout.recycler_item_hs_step_action; }

    @Override
    public final void getView(BaseViewHolder holder, Object item, int position) {
        OperationActionBean bean = (OperationActionBean) item;
        holder.setTextString(R.id.tv_label, bean.getLabel());
        holder.setTextString(R.id.btn_action, bean.getActionName());
        // TextUtils.isEmpty treats both null and "" as empty, so those beans get GONE, which also
        // frees the button's layout space.
        holder.setViewVisibility(R.id.btn_action, TextUtils.isEmpty(bean.getActionName()) ? View.GONE : View.VISIBLE);
        // The listener is attached even when the button is hidden. A new dispatcher is built on
        // every bind, so a recycled row never keeps the previous bean.
        holder.setClickListener(R.id.btn_action, new ClickDispatcher(22, this, bean));
    }
}
