package com.draletia.yiquantong.workspaceb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.home.WorkbenchTestBase;

/** The workspace forms: sending one, and its record's detail from the history. */
public abstract class WorkspaceBTestBase extends WorkbenchTestBase {
    protected static final String NOTE = "本月流向与库存数据已逐店核对完成，无异常情况";

    /** Taps the form's submit button; the form then closes with the app's success tip. */
    protected void send(View button, Class<? extends Fragment> form) throws InterruptedException {
        assertTrue(button.isEnabled());
        button.performClick();
        await(() -> find(form) == null);
        assertEquals("提交成功", lastToast());
    }

    /** Waits for the history to list a record, opens its detail and checks that it shows the note. */
    protected void detailShowsNote(Class<? extends Fragment> history, Class<? extends Fragment> detail)
            throws InterruptedException {
        await(() -> find(history) != null && find(history).getView() != null
                && tapText(find(history).getView(), "查看详情"));
        await(() -> find(detail) != null && find(detail).getView() != null && shows(find(detail).getView(), NOTE));
        assertTrue(shows(find(detail).getView(), NOTE));
    }
}
