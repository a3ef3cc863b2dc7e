/*
 * Binds each questionnaire row: the item, cast to CustomerBean, fills the row's CustomerVisitView,
 * and the detail and visit buttons each pass the click to a new CustomerClickListener with action
 * 0 or 1.
 */
package app.questionnaire;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireListFragment;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class QuestionnaireListAdapter extends BaseAdapter {
    public final QuestionnaireListFragment fragment;
    public QuestionnaireListAdapter(QuestionnaireListFragment fragment,FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_questionnaire;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object item, int position) {
        // Every item must be a CustomerBean; any other type fails this cast with a
        // ClassCastException.
        CustomerBean customerBean = (CustomerBean) item;
        CustomerVisitView customerVisitView = (CustomerVisitView) holder.getView(R.id.customer_visit);
        customerVisitView.setVisitInfo(customerBean.getCorporateName(),customerBean.getContacts(),customerBean.getContactNumber(),customerBean.getAddress(),null ,customerBean.getTypeName());
        // Each lambda captures the bean bound at this moment, so a recycled row's buttons act on
        // the bean it was last bound to.
        holder.setClickListener(R.id.btn_detail,v -> {
            // 查看详情
            new CustomerClickListener(this, customerBean, 0).onClick(v);
        });
        holder.setClickListener(R.id.btn_visit,v ->{
            // 执行回访
            new CustomerClickListener(this, customerBean, 1).onClick(v);
        });
    }
}
