/*
 * Handles HTTP results for the task detail fragment, with the action code choosing the meaning of
 * a result. Action 0 is a detail load whose bean fills the header item, the item list and the
 * submit button. Any other action is treated as a finished operation that shows a success tip and
 * pops the fragment. Failures show the server message whatever the action.
 */
package app.task.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.task.mine.entity.TaskDetailBean;
import com.draletia.yiquantong.business.workspace.task.mine.fragments.TaskDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class TaskDetailSubscriber extends HttpSubscriber {
    public final int action;
    public final TaskDetailFragment fragment;

    public TaskDetailSubscriber(TaskDetailFragment taskDetailFragment, FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.action = i;
        this.fragment = taskDetailFragment;
    }

    @Override
    public final void onFail(int i, String str) {
        // Both branches show the same message, so failure handling does not depend on the action.
        switch (this.action) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                return;
            default:
                ToastUtils.showDelayedMessage(str);
                return;
        }
    }

    @Override
    public final void onSuccess(Object t) {
        TaskDetailFragment taskDetailFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Action-0 requests must deliver a TaskDetailBean, or this cast throws.
                TaskDetailBean bean = (TaskDetailBean) t;
                taskDetailFragment.binding.taskItem.setData(bean);
                taskDetailFragment.adapter.setList(bean.getTaskItems());
                // Submit shows only when confirm status is exactly "1"; null or any other value
                // hides it, and "1".equals avoids a null check.
                taskDetailFragment.binding.btnSubmit.setVisibility("1".equals(bean.getConfirmStatus()) ? View.VISIBLE : View.GONE);
                return;
            default:
                // A fixed success tip is shown before the fragment is popped.
                ToastUtils.showDelayedTip("操作成功");
                taskDetailFragment.pop();
                return;
        }
    }
}
