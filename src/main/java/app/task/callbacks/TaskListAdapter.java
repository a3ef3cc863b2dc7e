/*
 * Binds task beans to list rows and makes each row clickable. A row whose root view is a TaskItem
 * gets the bean's data. Every row, whatever its view, gets a ClickDispatcher carrying action 20,
 * this adapter and the row's bean.
 */
package app.task.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.task.mine.entity.TaskBean;
import com.draletia.yiquantong.business.workspace.task.mine.fragments.TaskListFragment;
import com.draletia.yiquantong.business.workspace.task.mine.view.TaskItem;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;
import app.listener.click.ClickDispatcher;

public final class TaskListAdapter extends BaseAdapter {

    public final TaskListFragment fragment;

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_task_list;
    }

    @Override
    public void getView(BaseViewHolder holder, Object item, final int position) {
        TaskBean bean = (TaskBean) item;
        View view = holder.itemView;
        // Rows whose root is not a TaskItem are not filled, but they still get the click listener
        // below.
        if (view instanceof TaskItem){
            TaskItem taskItem = (TaskItem) view;
            taskItem.setData(bean);
        }
        // The listener is replaced on each bind, so a recycled row sends clicks with the bean it
        // now shows.
        holder.itemView.setOnClickListener(new ClickDispatcher(20, this, bean));
    }

    public TaskListAdapter(TaskListFragment taskListFragment, FragmentActivity supportActivity) {
        super(supportActivity);
        this.fragment = taskListFragment;
    }
}
