/*
 * Binds task evaluation summaries into a recycler list using the recycler_item_task_evaluate_list
 * layout. The row's root view renders the bean itself when it is a TaskEvaluateItem. Each row
 * click goes through a ClickDispatcher that carries code 0x13, this adapter and the item.
 */
package evaluate;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.task.evaluate.entity.TaskEvaluateBean;
import com.draletia.yiquantong.business.workspace.task.evaluate.fragments.TaskEvaluateListFragment;
import com.draletia.yiquantong.business.workspace.task.evaluate.view.TaskEvaluateItem;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.listener.click.ClickDispatcher;

public final class EvaluateListAdapter extends BaseAdapter {

    public EvaluateListAdapter(TaskEvaluateListFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
    }

    public final TaskEvaluateListFragment fragment;

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_task_evaluate_list;
    }

    @Override
    public void getView(BaseViewHolder baseViewHolder, Object o, int i) {
        TaskEvaluateBean item = (TaskEvaluateBean) o;
        View view = baseViewHolder.itemView;
        // If the layout's root is some other kind of view, the row is left unfilled but still gets
        // its click listener.
        if (view instanceof TaskEvaluateItem) {
            TaskEvaluateItem taskEvaluateItem = (TaskEvaluateItem) view;
            taskEvaluateItem.setData(item);
        }
        baseViewHolder.itemView.setOnClickListener(new ClickDispatcher(0x13, this, item));
    }
}
