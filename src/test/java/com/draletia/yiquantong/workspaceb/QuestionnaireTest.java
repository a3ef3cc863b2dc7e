/*
 * Runs the customer survey from the list of customers through the server's question bank to the
 * history and detail. The BackendServer stub answers each request, and one test replaces its
 * question-bank answer to ask a single time question. The form is opened by tapping 执行回访 on a
 * customer row. Each question appears as a row view in recyclerList, and the tests cast those rows
 * to their concrete types to answer them. The history is reached through an ActionDispatcher on
 * the list fragment. From the history a record's detail opens, where it can be read or deleted.
 * One test grants location permissions and sets a device position so the form fills in its place
 * row.
 */
package com.draletia.yiquantong.workspaceb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireDetailFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireHistoryFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireListFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.view.QSTextFieldView;
import com.draletia.yiquantong.business.workspace.questionnaire.view.QSTimeView;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.stub.backend.BackendServer;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.photo.ActionDispatcher;
import paging.TextChangeListener;
import timeselector.timeutil.datedialog.TimeView;

/**
 * A customer survey: the customers of the survey's type, the questions the server sets for the
 * chosen target, the answers, and the history of sent surveys with their detail.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest extends WorkspaceBTestBase {

    @Test
    public void surveyNeedsItsRequiredAnswerAndIsListedAfterSending() throws Exception {
        // The list fragment is the survey entry's first screen. It filters customers by the
        // survey's customer type.
        QuestionnaireListFragment list = openFromWorkbench("客户调研", QuestionnaireListFragment.class);
        // The customers of the survey's customer type (零售终端), not the 批发商.
        await(() -> shows(list.getView(), "东方药房"));
        assertFalse(shows(list.getView(), "西湖药房"));
        // Taps 执行回访 on the shown customer row, which opens the survey form for that customer.
        assertTrue(tapText(list.getView(), "执行回访"));
        // Two children in the question list: the single question asked here sits at index 1, which
        // the casts below rely on.
        await(() -> find(QuestionnaireFragment.class) != null
                && find(QuestionnaireFragment.class).binding.recyclerList.getChildCount() == 2);
        QuestionnaireFragment form = find(QuestionnaireFragment.class);
        // The form carries over the demand of the chosen customer's target.
        assertEquals("示例需求方", form.binding.formCooperation.getText());

        // The button is enabled though the required answer is empty. The check runs on click, and
        // its toast names the first unfinished question by its number and title, with its star.
        assertTrue(form.binding.btnSubmit.isEnabled());
        form.binding.btnSubmit.performClick();
        assertEquals("请完善1、门店月销量*", lastToast());
        ((QSTextFieldView) form.binding.recyclerList.getChildAt(1)).answerInput.setText("120盒");
        assertTrue(form.binding.btnSubmit.isEnabled());
        form.binding.btnSubmit.performClick();
        // On success the form closes, leaving the customer list.
        await(() -> find(QuestionnaireFragment.class) == null);
        assertEquals("提交数据成功", lastToast());

        // On the customer list still on screen, index 1 of this dispatcher leads to the survey
        // history, as the wait below shows.
        new ActionDispatcher(find(QuestionnaireListFragment.class), 4).onIndexSelected(1);
        // The two surveys the server held and the one just sent.
        await(() -> find(QuestionnaireHistoryFragment.class) != null
                && count(find(QuestionnaireHistoryFragment.class).getView(), "查看详情") == 3);
        // The record names the customer whose id was sent.
        assertTrue(shows(find(QuestionnaireHistoryFragment.class).getView(), "调研客户：东方药房"));
        // Opens a record's detail from the history.
        assertTrue(tapText(find(QuestionnaireHistoryFragment.class).getView(), "查看详情"));
        await(() -> find(QuestionnaireDetailFragment.class) != null
                && shows(find(QuestionnaireDetailFragment.class).getView(), "门店月销量"));
        // The detail shows the answer sent.
        assertTrue(shows(find(QuestionnaireDetailFragment.class).getView(), "120盒"));
    }

    @Test
    public void aPickedTimeReachesTheTimeQuestionsListener() throws Exception {
        // Replaces the question bank for this test: one question of option_type 4 whose only
        // answer is empty text, with the upload and location flags as given.
        BackendServer.current().setAnswer("/api/v1/userQuestion/getQuestionBankLists", "{\"is_upload\": 2, \"is_location\": 2,"
                + "\"question_lists\": [{\"question_id\": 2, \"topic\": \"到店日期\", \"option_type\": 4,"
                + "\"answer_lists\": [{\"id\": 2, \"question_id\": 2, \"option_type\": 4, \"answer\": \"\"}]}]}");
        QuestionnaireListFragment list = openFromWorkbench("客户调研", QuestionnaireListFragment.class);
        // tapText is retried inside the wait, so the row is tapped as soon as it appears.
        await(() -> tapText(list.getView(), "执行回访"));
        await(() -> find(QuestionnaireFragment.class) != null
                && find(QuestionnaireFragment.class).binding.recyclerList.getChildCount() == 2);
        QuestionnaireFragment form = find(QuestionnaireFragment.class);
        // With this bank, the single question's row is the time view at index 1.
        QSTimeView time = (QSTimeView) form.binding.recyclerList.getChildAt(1);
        // Every text the listener receives is appended in order. One call with "2024-01-02"
        // passes, while the same date sent twice would give "2024-01-022024-01-02" and fail.
        StringBuilder heard = new StringBuilder();
        time.setChangeListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                heard.append(s);
            }
        });
        // Clicking the value view opens the date dialog, which is then found among the form's
        // dialog windows by its time_view.
        time.valueView.performClick();
        await(() -> dialogs(form).stream().anyMatch(window -> window.findViewById(R.id.time_view) != null));
        View dialog = dialogs(form).stream().filter(window -> window.findViewById(R.id.time_view) != null).findFirst().get();
        ((TimeView) dialog.findViewById(R.id.time_view)).setCurrentDate("2024-01-02");
        // btn_sure confirms the date set on the TimeView and hands it to the question.
        dialog.findViewById(R.id.btn_sure).performClick();
        // The listener hears the picked date, not the empty text before it.
        assertEquals("2024-01-02", heard.toString());
    }

    @Test
    public void aSurveyIsDeletedFromItsDetail() throws Exception {
        // Goes straight from the customer list to the history, where only the server's two records
        // exist.
        new ActionDispatcher(openFromWorkbench("客户调研", QuestionnaireListFragment.class), 4).onIndexSelected(1);
        await(() -> find(QuestionnaireHistoryFragment.class) != null
                && count(find(QuestionnaireHistoryFragment.class).getView(), "查看详情") == 2);
        assertTrue(tapText(find(QuestionnaireHistoryFragment.class).getView(), "查看详情"));
        // The detail knows its record by the record's own user_question_id.
        await(() -> find(QuestionnaireDetailFragment.class) != null && find(QuestionnaireDetailFragment.class).recordId > 0);
        QuestionnaireDetailFragment detail = find(QuestionnaireDetailFragment.class);
        // Loading dialogs already open are counted first, so the end compares against this
        // baseline instead of zero.
        long loading = loadingDialogs();
        // The detail's toolbar right button asks for the deletion, and 确认 in its dialog carries it
        // out.
        detail.onToolbarRightClick(null);
        await(() -> tapInDialog(detail, "确认"));
        // Deletion closes the detail, and the history reloads down to the one remaining record.
        await(() -> find(QuestionnaireDetailFragment.class) == null
                && count(find(QuestionnaireHistoryFragment.class).getView(), "查看详情") == 1);
        assertEquals(1, count(find(QuestionnaireHistoryFragment.class).getView(), "查看详情"));
        // No loading dialog of the removed record is left over the list.
        settle(1000);
        assertEquals(loading, loadingDialogs());
    }

    @Test
    public void surveyAskingForThePlaceShowsWhereTheDeviceStands() throws Exception {
        // Both location permissions are granted to the Robolectric application, so the form may
        // read the place without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // The device's location service is on, so the form asks it for the place as it opens.
        deviceReports(30.2741, 120.1551);
        QuestionnaireListFragment list = openFromWorkbench("客户调研", QuestionnaireListFragment.class);
        await(() -> shows(list.getView(), "东方药房"));
        assertTrue(tapText(list.getView(), "执行回访"));
        // The header is built with the form's view. The place row and the picture grid live in it.
        await(() -> find(QuestionnaireFragment.class) != null && find(QuestionnaireFragment.class).header != null);
        QuestionnaireFragment form = find(QuestionnaireFragment.class);
        // The question bank asks for the place: its row shows where the device stands.
        awaitFix(() -> shows(form.header, "文三路90号"));

        // Sent with two pictures, the answer opens with them and its place.
        addUploadedPicture(form.header.getImageView());
        addUploadedPicture(form.header.getImageView());
        ((QSTextFieldView) form.binding.recyclerList.getChildAt(1)).answerInput.setText("120盒");
        // Submit with the required answer filled, as in the first survey test.
        form.binding.btnSubmit.performClick();
        await(() -> find(QuestionnaireFragment.class) == null);
        // Same dispatcher and index as before, to reach the history.
        new ActionDispatcher(find(QuestionnaireListFragment.class), 4).onIndexSelected(1);
        await(() -> find(QuestionnaireHistoryFragment.class) != null
                && count(find(QuestionnaireHistoryFragment.class).getView(), "查看详情") == 3);
        assertTrue(tapText(find(QuestionnaireHistoryFragment.class).getView(), "查看详情"));
        await(() -> find(QuestionnaireDetailFragment.class) != null && shows(find(QuestionnaireDetailFragment.class).getView(), "120盒"));
        QuestionnaireDetailFragment detail = find(QuestionnaireDetailFragment.class);
        // The detail's pictureList holds exactly the two pictures sent.
        assertEquals(2, detail.pictureList.size());
        assertTrue(shows(detail.getView(), "文三路90号"));
    }
}
