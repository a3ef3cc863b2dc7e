package com.draletia.yiquantong.workspaceb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.LoadingFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.WeiChatFileScanFragment;
import com.draletia.yiquantong.home.WorkbenchTestBase;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import org.robolectric.RuntimeEnvironment;

/** The workspace forms: sending one, and its record's detail from the history. */
public abstract class WorkspaceBTestBase extends WorkbenchTestBase {
    protected static final String NOTE = "本月流向与库存数据已逐店核对完成，无异常情况";

    /** Taps the form's submit button; the form then closes with the app's success tip. */
    protected void send(View button, Class<? extends Fragment> form) throws InterruptedException {
        assertTrue(button.isEnabled());
        long loading = loadingDialogs();
        button.performClick();
        await(() -> find(form) == null);
        assertEquals("提交成功", lastToast());
        // The request's loading dialog has gone with the form.
        assertEquals(loading, loadingDialogs());
    }

    protected long loadingDialogs() {
        return activity.getSupportFragmentManager().getFragments().stream().filter(LoadingFragment.class::isInstance).count();
    }

    /**
     * Waits for the history to list the two records the server held and the one just sent, opens the
     * newest one's detail and checks that it shows the note.
     */
    protected void detailShowsNote(Class<? extends Fragment> history, Class<? extends Fragment> detail)
            throws InterruptedException {
        await(() -> find(history) != null && find(history).getView() != null
                && count(find(history).getView(), "查看详情") == 3);
        assertEquals(3, count(find(history).getView(), "查看详情"));
        assertTrue(tapText(find(history).getView(), "查看详情"));
        await(() -> find(detail) != null && find(detail).getView() != null && shows(find(detail).getView(), NOTE));
        assertTrue(shows(find(detail).getView(), NOTE));
    }

    /**
     * Puts a file where WeChat keeps received files, with one received after it, taps the upload
     * view's add button and picks the file in the list, where it then shows its check mark.
     */
    protected void pickFromWeChat(View upload, String name) throws IOException, InterruptedException {
        // The app may read all of the phone's shared storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        // The screen keeps the folders it reads from the first time it is loaded in this process.
        File dir = new File(WeiChatFileScanFragment.scanDirectories.get(1));
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), "%PDF-1.4".getBytes());
        // Listed newest first, above the file to pick.
        File newer = new File(dir, "会议纪要.docx");
        Files.write(newer.toPath(), "docx".getBytes());
        newer.setLastModified(System.currentTimeMillis() + 60_000);
        assertTrue(tapText(upload, "+ 添加文件"));
        await(() -> find(WeiChatFileScanFragment.class) != null
                && tapText(find(WeiChatFileScanFragment.class).getView(), name));
        RecyclerView rows = find(WeiChatFileScanFragment.class).getView().findViewById(R.id.recycler_list);
        await(() -> IntStream.range(0, rows.getChildCount()).mapToObj(rows::getChildAt).anyMatch(row -> shows(row, name)
                && ((CheckedTextView) row.findViewById(R.id.tv_size)).isChecked()
                && ((CheckedTextView) row.findViewById(R.id.tv_size)).getCheckMarkDrawable() != null));
        find(WeiChatFileScanFragment.class).onToolbarRightClick(null);
        await(() -> find(WeiChatFileScanFragment.class) == null);
    }

    /** How many shown views under the given one display exactly the text. */
    protected static int count(View view, String text) {
        if (view instanceof TextView) {
            return view.isShown() && text.equals(((TextView) view).getText().toString()) ? 1 : 0;
        }
        int found = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found += count(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** As the base's wait, with room for a slower machine. */
    @Override
    protected void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue("What was awaited did not come within 15 s", holds(condition, 15000));
    }
}
