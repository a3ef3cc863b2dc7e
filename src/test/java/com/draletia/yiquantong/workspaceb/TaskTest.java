package com.draletia.yiquantong.workspaceb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draletia.yiquantong.business.workspace.task.evaluate.fragments.TaskEvaluateDetailFragment;
import com.draletia.yiquantong.business.workspace.task.evaluate.fragments.TaskEvaluateListFragment;
import com.draletia.yiquantong.business.workspace.task.mine.fragments.TaskDetailFragment;
import com.draletia.yiquantong.business.workspace.task.mine.fragments.TaskListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tasks the server assigns: the list, a task's items and its confirmation, and the scores. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest extends WorkspaceBTestBase {

    @Test
    public void myTaskShowsItsItemsAndIsConfirmed() throws Exception {
        openFromWorkbench("我的任务", TaskListFragment.class);
        await(() -> tapText(find(TaskListFragment.class).getView(), "三月拜访任务"));
        await(() -> find(TaskDetailFragment.class) != null && shows(find(TaskDetailFragment.class).getView(), "终端拜访"));
        TaskDetailFragment detail = find(TaskDetailFragment.class);
        // An item without a count is unlimited, and one not yet started shows a dash.
        assertTrue(shows(detail.getView(), "不限"));
        assertTrue(detail.binding.btnSubmit.isShown());

        detail.binding.btnSubmit.performClick();
        await(() -> tapInDialog(detail, "是，现在确定"));
        await(() -> find(TaskDetailFragment.class) == null);
        assertEquals("操作成功", lastToast());
    }

    @Test
    public void taskEvaluationShowsTheScoresOfATask() throws Exception {
        openFromWorkbench("任务考评", TaskEvaluateListFragment.class);
        await(() -> tapText(find(TaskEvaluateListFragment.class).getView(), "三月拜访任务"));
        await(() -> find(TaskEvaluateDetailFragment.class) != null
                && shows(find(TaskEvaluateDetailFragment.class).getView(), "终端拜访"));
        TaskEvaluateDetailFragment detail = find(TaskEvaluateDetailFragment.class);
        assertEquals("6", detail.binding.tvOver.getText().toString());
        assertTrue(shows(detail.getView(), "6/10"));
    }
}
