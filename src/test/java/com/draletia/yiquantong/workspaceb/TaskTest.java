package com.draletia.yiquantong.workspaceb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.R;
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
        TaskDetailFragment detail = openTask("我的任务", TaskListFragment.class, "三月拜访任务", TaskDetailFragment.class);
        // An item without a count is unlimited, and one not yet started shows a dash.
        assertTrue(shows(detail.getView(), "不限"));
        assertTrue(detail.binding.btnSubmit.isShown());

        detail.binding.btnSubmit.performClick();
        await(() -> tapInDialog(detail, "是，现在确定"));
        await(() -> find(TaskDetailFragment.class) == null);
        assertEquals("操作成功", lastToast());
        // The server keeps the confirmation: opened again, the task reads 已确认 and asks for none.
        assertTrue(tapText(find(TaskListFragment.class).getView(), "三月拜访任务"));
        await(() -> find(TaskDetailFragment.class) != null && find(TaskDetailFragment.class).getView() != null
                && shows(find(TaskDetailFragment.class).binding.taskItem, "已确认"));
        assertFalse(find(TaskDetailFragment.class).binding.btnSubmit.isShown());
    }

    @Test
    public void aConfirmedTaskOffersNoConfirmation() throws Exception {
        TaskDetailFragment detail = openTask("我的任务", TaskListFragment.class, "二月拜访任务", TaskDetailFragment.class);
        assertFalse(detail.binding.btnSubmit.isShown());
    }

    @Test
    public void aTasksHeaderStandsOnTopAboveItsItems() throws Exception {
        TaskDetailFragment detail = openTask("我的任务", TaskListFragment.class, "三月拜访任务", TaskDetailFragment.class);
        // No blank line above the header, and the items follow it.
        assertEquals(0, detail.binding.taskItem.getTop());
        assertEquals(detail.binding.taskItem.getBottom(), detail.binding.recyclerList.getTop());
    }

    @Test
    public void taskEvaluationShowsTheScoresOfATask() throws Exception {
        TaskEvaluateDetailFragment detail = openTask("任务考评", TaskEvaluateListFragment.class, "三月拜访任务",
                TaskEvaluateDetailFragment.class);
        assertEquals("6", detail.binding.tvOver.getText().toString());
        assertTrue(shows(detail.getView(), "6/10"));
        // The task stands first, each of its values under its label, and the totals are named.
        assertEquals(0, detail.binding.taskItem.getTop());
        assertEquals(detail.binding.taskItem.findViewById(R.id.label_demand).getBottom(), detail.binding.taskItem.binding.tvDemand.getTop());
        assertTrue(shows(detail.getView(), "任务项总数"));
        assertTrue(detail.binding.labelDescribe.isShown() && detail.binding.labelDescribe.length() > 0);
    }

    @Test
    public void aFullyDoneTaskHidesTheShortfallNote() throws Exception {
        TaskEvaluateDetailFragment detail = openTask("任务考评", TaskEvaluateListFragment.class, "二月拜访任务",
                TaskEvaluateDetailFragment.class);
        assertEquals("5", detail.binding.tvOver.getText().toString());
        assertFalse(detail.binding.labelDescribe.isShown());
    }

    /** Waits for the list to show both tasks the server holds, then opens one and waits for its items. */
    private <T extends Fragment> T openTask(String entry, Class<? extends Fragment> list, String task, Class<T> detail)
            throws InterruptedException {
        Fragment screen = openFromWorkbench(entry, list);
        await(() -> shows(screen.getView(), "三月拜访任务") && shows(screen.getView(), "二月拜访任务"));
        assertTrue(tapText(screen.getView(), task));
        await(() -> find(detail) != null && find(detail).getView() != null && shows(find(detail).getView(), "终端拜访"));
        return find(detail);
    }
}
