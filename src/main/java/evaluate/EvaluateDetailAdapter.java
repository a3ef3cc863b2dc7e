/*
 * Binds task evaluation detail rows into a recycler list using the recycler_item_task layout. Each
 * row fills four text views from its position and an evaluation data item. Row clicks go through a
 * ClickDispatcher that carries code 0x12, this adapter and the bound item.
 */
package evaluate;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.task.evaluate.entity.TaskEvaluateDetailBean;
import com.draletia.yiquantong.business.workspace.task.evaluate.fragments.TaskEvaluateDetailFragment;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.listener.click.ClickDispatcher;

public final class EvaluateDetailAdapter extends BaseAdapter {

    public EvaluateDetailAdapter(TaskEvaluateDetailFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    public final TaskEvaluateDetailFragment fragment;

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_task;
    }

    @Override
    public void getView(BaseViewHolder baseViewHolder, Object o, int i) {
        TaskEvaluateDetailBean.EvaluationDataBean item = (TaskEvaluateDetailBean.EvaluationDataBean) o;
        // The fourth column's color is set on every bind because recycled rows reuse their views.
        baseViewHolder.setTextColorResource(fragment.getContext(), R.id.tv_name4, R.color.color_4477ff);
        // Shows a one-based row number, so position 0 displays 1.
        baseViewHolder.setTextString(R.id.tv_name1, String.valueOf(i + 1));
        baseViewHolder.setTextString(R.id.tv_name2, item.getName());
        baseViewHolder.setTextString(R.id.tv_name3, item.getCount());
        baseViewHolder.setTextString(R.id.tv_name4, item.getOver());
        // A new listener is created on each bind and replaces the one left from the view's
        // previous item.
        baseViewHolder.itemView.setOnClickListener(new ClickDispatcher(0x12, this, item));
    }
}
