/*
 * Binds each task item of a detail bean to one row, showing a one-based index, the name, a count
 * and a state. A count of zero or less and a false state each get placeholder text instead of a
 * value.
 */
package app.task.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.task.mine.entity.TaskDetailBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class TaskItemAdapter extends BaseAdapter {

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_task;
    }

    @Override
    public void getView(BaseViewHolder holder, final Object item, int position) {
        TaskDetailBean.TaskItemsBean bean = (TaskDetailBean.TaskItemsBean) item;
        // The index is one-based: position 0 shows "1".
        holder.setTextString(R.id.tv_name1, String.valueOf(position + 1));
        holder.setTextString(R.id.tv_name2, bean.getName());
        // Count 3 shows "3"; count 0 or a negative count shows the fixed no-limit text.
        holder.setTextString(R.id.tv_name3, bean.getCount() > 0 ? String.valueOf(bean.getCount()) : "不限");
        // State text is shown only when isState is true, otherwise "-".
        holder.setTextString(R.id.tv_name4, bean.isState() ? bean.getStateChinese() : "-");
    }

    public TaskItemAdapter(FragmentActivity supportActivity) {
        super(supportActivity);
    }
}
