/*
 * Drives the meeting-organisation form and the plan-upload form through the workbench as a user
 * would. Each test opens a form by its workbench entry name, waits for the defaults the form
 * loads, fills it and sends it. It then opens the history from a fresh form's toolbar and checks
 * that the detail shows what was sent. The inherited helpers do the opening, waiting, tapping and
 * finding, and the screens they open stay on the activity's stack between steps. The server
 * already holds records, so counts in a history include those beside the one just sent.
 */
package com.draletia.yiquantong.workspaceb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.WebEssFile;
import com.draletia.yiquantong.business.workspace.meeting.fragments.ConferencePublicityHistoryFragment;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgDetailFragment;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgUploadFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanHistoryFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadDetailFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanUploadFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.meeting.congress.CongressOrgUploadPickerCallback;

/** The meeting organisation form with its time range, and the plan form with files from WeChat. */
@RunWith(RobolectricTestRunner.class)
public class MeetingAndPlanTest extends WorkspaceBTestBase {

    @Test
    public void meetingNeedsAnEndAfterItsStartAndIsListedAfterSending() throws Exception {
        CongressOrgUploadFragment form = openFromWorkbench("专业会议组织", CongressOrgUploadFragment.class);
        // Waits until the form shows its demand, which marks the form's first load as arrived,
        // before any field is touched.
        await(() -> "示例需求方".equals(form.binding.formCooperation.getText()));
        // A single reading of the clock serves as the start, so the format check at the end
        // compares against the very same instants that were picked.
        long start = System.currentTimeMillis();
        // The time pickers answer as the dialogs do: an end before the start is refused.
        new CongressOrgUploadPickerCallback(form, 1).onTimeSelected(start);
        // One hour (3600_000 ms) before the start. Given this earlier time after the first
        // callback got the start, the second callback is answered with the refusal toast instead
        // of a range.
        new CongressOrgUploadPickerCallback(form, 3).onTimeSelected(start - 3600_000L);
        assertEquals("会议开始时间不能大于结束时间", lastToast());
        // One hour after the start is accepted, and the time field then shows a range joined by
        // "--".
        new CongressOrgUploadPickerCallback(form, 3).onTimeSelected(start + 3600_000L);
        assertTrue(form.binding.formTime.getText().contains("--"));

        form.binding.formAddress.setText("示例医院三楼会议室");
        form.binding.formMeetingEffect.setText(NOTE);
        // The meeting's pictures and its sign-in sheet are required.
        assertTrue(form.binding.btnSubmit.isEnabled());
        form.binding.btnSubmit.performClick();
        assertEquals("请上传图片或等待图片上传成功", lastToast());
        // After the refused submit the form is still on the stack.
        assertNotNull(find(CongressOrgUploadFragment.class));
        // One uploaded picture in each grid meets both requirements.
        addUploadedPicture(form.binding.uploadPics);
        addUploadedPicture(form.binding.uploadSign);
        send(form.binding.btnSubmit, CongressOrgUploadFragment.class);

        // A fresh form's toolbar right button leads to the meeting history, where the sent record
        // is looked for.
        openFromWorkbench("专业会议组织", CongressOrgUploadFragment.class).onToolbarRightClick(null);
        detailShowsNote(ConferencePublicityHistoryFragment.class, CongressOrgDetailFragment.class);
        // Its 会议时间 as it was picked.
        SimpleDateFormat hourMinute = new SimpleDateFormat("HH:mm", Locale.CHINA);
        // HH:mm keeps only hours and minutes. For example, a start at 09:15 is expected to read
        // "09:15 -- 10:15" in the detail.
        assertEquals(hourMinute.format(start) + " -- " + hourMinute.format(start + 3600_000L),
                find(CongressOrgDetailFragment.class).binding.formTime.getText());
        // Its pictures, from their addresses.
        assertTrue(isHeldPicture(find(CongressOrgDetailFragment.class).binding.uploadPics.getDataBeans().get(0).getPath()));
        // get(0) needs each grid in the detail to have come back holding at least the one picture
        // that was sent.
        assertTrue(isHeldPicture(find(CongressOrgDetailFragment.class).binding.uploadSign.getDataBeans().get(0).getPath()));
    }

    @Test
    public void meetingMarksItsRequiredSignInSheet() throws Exception {
        CongressOrgUploadFragment form = openFromWorkbench("专业会议组织", CongressOrgUploadFragment.class);
        // Exactly one "*" inside the sign-in grid means one required mark, neither missing nor
        // doubled.
        assertEquals(1, count(form.binding.uploadSign, "*"));
        // Its empty grid offers a cell to add a picture, and the form runs from its date to 提交.
        assertTrue(shows(form.binding.uploadSign, "添加图片"));
        // Its spinner shows only while a picture uploads.
        assertFalse(form.binding.uploadSign.findViewById(R.id.progress).isShown());
        // Both views share one parent. The date row must be its first child and the submit button
        // its last, so nothing stands above the date or below 提交.
        ViewGroup rows = (ViewGroup) form.binding.formData.getParent();
        assertEquals(0, rows.indexOfChild(form.binding.formData));
        assertEquals(rows.getChildCount() - 1, rows.indexOfChild(form.binding.btnSubmit));
        TextView mark = form.binding.uploadSign.findViewById(R.id.tv_required);
        // The mark's colour is compared with the color_ff4444 resource as the activity resolves
        // it.
        assertEquals(activity.getColor(R.color.color_ff4444), mark.getCurrentTextColor());
    }

    @Test
    public void planSendsAFilePickedFromWeChatAndIsListedAfterSending() throws Exception {
        PlanUploadFragment form = openFromWorkbench("方案上传", PlanUploadFragment.class);
        // Waits for both defaults the form loads, the plan type and the target, before checking
        // the button.
        await(() -> "推广方案".equals(form.binding.formType.getText()) && "示例需求方".equals(form.binding.formTarget.getText()));
        // With no file, 完成 is disabled. Picking one is what enables it, as the next wait expects.
        assertFalse(form.binding.btnComplete.isEnabled());
        pickFromWeChat(form.binding.layoutUpload, "推广方案.pdf");
        await(() -> form.binding.btnComplete.isEnabled());
        form.binding.inputNote.setText(NOTE);
        send(form.binding.btnComplete, PlanUploadFragment.class);

        // A second form instance is opened only to reach its history through the toolbar.
        openFromWorkbench("方案上传", PlanUploadFragment.class).onToolbarRightClick(null);
        detailShowsNote(PlanHistoryFragment.class, PlanUploadDetailFragment.class);
        // The detail lists the file that was sent, at its uploaded address.
        PlanUploadDetailFragment detail = find(PlanUploadDetailFragment.class);
        // One item in the detail's file list: the file sent, not repeated.
        assertEquals(1, detail.adapter.getItemCount());
        assertTrue(((WebEssFile) detail.adapter.getList().get(0)).getFilePath().matches("https?://.*\\.pdf"));
    }

    @Test
    public void planKeptByTheServerOpensForEditingWithItsFile() throws Exception {
        // The server holds two plans. The history is awaited until both 查看详情 links are present
        // before one is tapped.
        openFromWorkbench("方案上传", PlanUploadFragment.class).onToolbarRightClick(null);
        await(() -> find(PlanHistoryFragment.class) != null && find(PlanHistoryFragment.class).getView() != null
                && count(find(PlanHistoryFragment.class).getView(), "查看详情") == 2);
        assertTrue(tapText(find(PlanHistoryFragment.class).getView(), "查看详情"));
        // The detail counts as ready once its adapter holds the record's single file.
        await(() -> find(PlanUploadDetailFragment.class) != null && find(PlanUploadDetailFragment.class).adapter.getItemCount() == 1);
        // The detail's btnComplete opens the edit form on top of the detail.
        find(PlanUploadDetailFragment.class).binding.btnComplete.performClick();
        // The edit form, over the detail, lists the record's file.
        View screen = activity.getWindow().getDecorView();
        // Once the edit form covers the detail, 编辑 no longer shows, and the file's name appears
        // exactly once.
        await(() -> !shows(screen, "编辑") && count(screen, "推广方案.pdf") == 1);
        // Checked again once the wait is over, so a count other than one fails showing both
        // numbers.
        assertEquals(1, count(screen, "推广方案.pdf"));
    }
}
