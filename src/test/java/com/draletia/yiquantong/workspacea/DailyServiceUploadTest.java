/*
 * Drives each upload form end to end through the workbench, as a user would, against the stub
 * backend. Fields are filled through the form's binding or by calling its picker callbacks
 * directly, as the dialogs would answer. The button is clicked, and the form's fragment
 * disappearing is taken as the sign the send went through. A fresh form is then opened and turned
 * to its history, where the test waits for three rows: the new record plus the server's two. The
 * newest row's detail and its 编辑 form are checked by detailShows and editShows. pickSecondProtocol
 * switches each form's protocol against a demand answer that the last test replaces with two
 * protocols.
 */
package com.draletia.yiquantong.workspacea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.home.WorkbenchTestBase;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicDetailFragment;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandDetailFragment;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionDetailFragment;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionFragment;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionHistoryFragment;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityDetailFragment;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkDetailFragment;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisplayDetailFragment;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicHistoryFragment;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicUploadFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.ChooseCustomerFragment;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandHistoryFragment;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandUploadFragment;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityHistoryFragment;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityUploadFragment;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkHistoryFragment;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkUploadFragment;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisPlayUploadFragment;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisplayHistoryFragment;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.stub.backend.BackendServer;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Function;

import academic.upload.listeners.PickerCallback;
import app.conference.publicity.UploadChoiceCallback;
import app.terminaldisplay.callbacks.TerminalDisplayUploadListener;
import app.util.DateUtils2;
import brand.callback.BrandUploadChoiceListener;

/**
 * The daily service forms and the work summary (with its date and length rules): each opens with
 * the first target and protocol of its date, sends its record to the server, and its history then
 * lists the record beside the two the server holds; the record's detail shows what was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyServiceUploadTest extends WorkbenchTestBase {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. It is added to or subtracted from
     * the current time to build dates two days ahead, a week back or yesterday.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void academicActivityNeedsItsObjectAndAnEndAfterItsStartAndIsListedAfterSending() throws Exception {
        AcademicUploadFragment form = openFromWorkbench("学术活动", AcademicUploadFragment.class);
        // The checks below start only once the server's demand fills the target and the
        // activity-object choices have loaded, so they see a fully loaded form.
        await(() -> "示例需求方".equals(form.binding.formTarget.getText()) && !form.attachTypeList.isEmpty());
        // The date starts at today, the protocol is the demand's first, and the button stays
        // disabled while the activity object is still unpicked.
        assertEquals(today(), form.binding.formDate.getText());
        assertEquals("示例服务合同", form.binding.formProtocol.getText());
        assertFalse(form.binding.btnComplete.isEnabled());
        assertEquals("请选择客户类型", ((TextView) form.binding.formCustomerType.findViewById(R.id.et_input)).getHint().toString());

        // The activity's end time must come after its start; the pickers answer as their dialogs do.
        long start = System.currentTimeMillis();
        // Picking the same instant through pickers 1 and 3 is refused with the toast; the assert
        // after the wait fails the test if the toast never came.
        new PickerCallback(form, 1).onTimeSelected(start);
        new PickerCallback(form, 3).onTimeSelected(start);
        await(() -> "会议开始时间不能大于结束时间".equals(lastToast()));
        assertEquals("会议开始时间不能大于结束时间", lastToast());
        // A value one hour later (3,600,000 ms) through picker 3 is taken, and formTime then shows
        // both ends as hour:minute, joined by " -- ".
        new PickerCallback(form, 3).onTimeSelected(start + 3600_000L);
        assertEquals(DateUtils2.formatHourMinute(start) + " -- " + DateUtils2.formatHourMinute(start + 3600_000L),
                form.binding.formTime.getText());

        // The activity object picker answers as the dialog does.
        new PickerCallback(form, 2).onIndexSelected(0);
        // Choice 0 of picker 2 fills 医生, and only then is the button enabled, so the activity
        // object was the field it still lacked.
        assertEquals("医生", form.binding.formAttach.getText());
        assertTrue(form.binding.btnComplete.isEnabled());
        form.binding.btnComplete.performClick();
        // The upload fragment leaving the stack marks a successful send; the toast confirms it.
        await(() -> find(AcademicUploadFragment.class) == null);
        assertEquals("提交成功", lastToast());

        AcademicUploadFragment again = openFromWorkbench("学术活动", AcademicUploadFragment.class);
        // Choice 1 of picker 0 on a fresh form leads to the history, which is what the next wait
        // looks for.
        new PickerCallback(again, 0).onIndexSelected(1);
        await(() -> find(AcademicHistoryFragment.class) != null
                && AcademicHistoryFragment.adapterOf(find(AcademicHistoryFragment.class)).getItemCount() == 3);
        // The newest row is the record just sent, so its detail carries today's date.
        assertTrue(detailShows(find(AcademicHistoryFragment.class), AcademicDetailFragment.class, today()));
        // The record names the demand, protocol and activity object whose ids were sent.
        AcademicDetailFragment detail = find(AcademicDetailFragment.class);
        // The names are filled in from the sent ids after the detail opens, so the first is waited
        // for before the rest are read.
        await(() -> "示例需求方".equals(detail.binding.demand.getText()));
        assertEquals("示例服务合同", detail.binding.contractName.getText());
        assertEquals("医生", detail.binding.activeObject.getText());
        // Editing the record reopens the upload form on it, with the picked activity object filled
        // in.
        assertTrue(editShows(detail, AcademicUploadFragment.class, "医生"));
    }

    @Test
    public void aHeldAcademicActivityShowsItsHoursAndCreationTime() throws Exception {
        // With nothing sent, the history holds only the server's two records, so the count waited
        // for here is 2, not 3.
        new PickerCallback(openFromWorkbench("学术活动", AcademicUploadFragment.class), 0).onIndexSelected(1);
        await(() -> find(AcademicHistoryFragment.class) != null
                && AcademicHistoryFragment.adapterOf(find(AcademicHistoryFragment.class)).getItemCount() == 2);
        assertTrue(detailShows(find(AcademicHistoryFragment.class), AcademicDetailFragment.class, "药师讲座"));
        AcademicDetailFragment detail = find(AcademicDetailFragment.class);
        // Both values come from the server's held record, not from anything this test sent.
        assertTrue(shows(detail.binding.timeRange, "14:00-16:00") && shows(detail.binding.createdAt, "2026-12-02 18:00:00"));
    }

    @Test
    public void theCustomerPickerListsTheCustomersOfThePickedType() throws Exception {
        AcademicUploadFragment form = openFromWorkbench("学术活动", AcademicUploadFragment.class);
        // The type field can offer types only after they have loaded.
        await(() -> !form.customerTypeList.isEmpty());
        form.binding.formCustomerType.performClick();
        // The tap is itself the awaited condition, so it succeeds only once the dialog offers 批发商.
        await(() -> tapInDialog(form, "批发商"));
        form.binding.formCustomer.performClick();
        // The customer list holds only customers of the picked type: 西湖药房 is there and 东方药房 is
        // not.
        await(() -> find(ChooseCustomerFragment.class) != null && shows(find(ChooseCustomerFragment.class).getView(), "西湖药房"));
        assertFalse(shows(find(ChooseCustomerFragment.class).getView(), "东方药房"));
    }

    @Test
    public void brandPromotionPicksACustomerTypeFirstAndIsListedAfterSending() throws Exception {
        BrandUploadFragment form = openFromWorkbench("品牌推广", BrandUploadFragment.class);
        // The enabled button marks a loaded form; the send below uses only its defaults.
        await(() -> form.binding.btnComplete.isEnabled());
        // A customer is picked among those of a type, so the type comes first.
        form.binding.formCustomer.performClick();
        // Tapping the customer field with no type chosen gives the toast instead of opening the
        // list.
        await(() -> "请选择客户类型".equals(lastToast()));
        assertEquals("请选择客户类型", lastToast());
        form.binding.btnComplete.performClick();
        await(() -> find(BrandUploadFragment.class) == null);

        BrandUploadFragment again = openFromWorkbench("品牌推广", BrandUploadFragment.class);
        // Choice 1 of listener 0 on a fresh form opens the history.
        new BrandUploadChoiceListener(again, 0).onIndexSelected(1);
        await(() -> find(BrandHistoryFragment.class) != null
                && BrandHistoryFragment.getListAdapter(find(BrandHistoryFragment.class)).getItemCount() == 3);
        assertTrue(detailShows(find(BrandHistoryFragment.class), BrandDetailFragment.class, today()));
        // The 编辑 that shows is btn_edit, which the tap then reaches first (btn_complete beside it gets no room).
        assertTrue(find(BrandDetailFragment.class).binding.editButton.hasOnClickListeners());
        assertTrue(editShows(find(BrandDetailFragment.class), BrandUploadFragment.class, today()));
    }

    @Test
    public void conferencePublicityIsListedAfterSending() throws Exception {
        ConferencePublicityUploadFragment form = openFromWorkbench("会议宣传", ConferencePublicityUploadFragment.class);
        // Only the theme, the time and a picture are set; the button is already enabled once the
        // form has loaded.
        await(() -> form.binding.btnSubmit.isEnabled());
        form.binding.formTheme.setText("新品推介会");
        // The meeting's time, as its picker (type 1) gives it.
        long time = System.currentTimeMillis() - 3600_000L;
        new UploadChoiceCallback(form, 1).onTimeSelected(time);
        // The picture goes out with the record and comes back in its detail.
        addUploadedPicture(form.binding.uploadPics);
        assertTrue(form.binding.btnSubmit.isEnabled());
        form.binding.btnSubmit.performClick();
        await(() -> find(ConferencePublicityUploadFragment.class) == null);

        // The toolbar's right action opens the history straight from a fresh form.
        openFromWorkbench("会议宣传", ConferencePublicityUploadFragment.class).onToolbarRightClick(null);
        await(() -> find(ConferencePublicityHistoryFragment.class) != null
                && ConferencePublicityHistoryFragment.adapterOf(find(ConferencePublicityHistoryFragment.class)).getItemCount() == 3);
        assertTrue(detailShows(find(ConferencePublicityHistoryFragment.class), ConferencePublicityDetailFragment.class, "新品推介会"));
        // The detail shows the meeting's picture sent, from its address.
        await(() -> find(ConferencePublicityDetailFragment.class).binding.uploadPics.getDataBeans().size() == 1);
        // The picture in the detail points at the server's stored copy, not at the local file that
        // was added.
        assertTrue(isHeldPicture(find(ConferencePublicityDetailFragment.class).binding.uploadPics.getDataBeans().get(0).getPath()));
        // The detail shows the meeting time as hour:minute, matching the value given to the
        // picker.
        assertTrue(shows(find(ConferencePublicityDetailFragment.class).binding.formTime, DateUtils2.formatHourMinute(time)));
        assertTrue(editShows(find(ConferencePublicityDetailFragment.class), ConferencePublicityUploadFragment.class, "新品推介会"));
    }

    @Test
    public void terminalDisplayIsListedAfterSending() throws Exception {
        TerminalDisPlayUploadFragment form = openFromWorkbench("终端陈列", TerminalDisPlayUploadFragment.class);
        // Terminal display is sent with only its loaded defaults.
        await(() -> form.binding.btnComplete.isEnabled());
        form.binding.btnComplete.performClick();
        await(() -> find(TerminalDisPlayUploadFragment.class) == null);

        TerminalDisPlayUploadFragment again = openFromWorkbench("终端陈列", TerminalDisPlayUploadFragment.class);
        // Choice 1 of listener 0 on a fresh form opens the history.
        new TerminalDisplayUploadListener(again, 0).onIndexSelected(1);
        await(() -> find(TerminalDisplayHistoryFragment.class) != null
                && TerminalDisplayHistoryFragment.adapterOf(find(TerminalDisplayHistoryFragment.class)).getItemCount() == 3);
        assertTrue(detailShows(find(TerminalDisplayHistoryFragment.class), TerminalDisplayDetailFragment.class, today()));
    }

    @Test
    public void dailyWorkNeedsANoteOrAVoiceAndIsListedAfterSending() throws Exception {
        DailyWorkUploadFragment form = openFromWorkbench("日常工作", DailyWorkUploadFragment.class);
        // The target and the server's first work type must both be filled before the button state
        // is read.
        await(() -> "示例需求方".equals(form.binding.formTarget.getText()));
        // The server's first work type is the form's own.
        await(() -> "客户拜访".equals(form.binding.formType.getText()));
        // With target and type filled, the note alone decides the button: empty keeps it disabled,
        // any text enables it.
        assertFalse(form.binding.btnComplete.isEnabled());
        form.binding.inputNote.setText("拜访示例药房，介绍新品");
        assertTrue(form.binding.btnComplete.isEnabled());
        form.binding.btnComplete.performClick();
        await(() -> find(DailyWorkUploadFragment.class) == null);

        // The toolbar's right action opens the history straight from a fresh form.
        openFromWorkbench("日常工作", DailyWorkUploadFragment.class).onToolbarRightClick(null);
        await(() -> find(DailyWorkHistoryFragment.class) != null
                && DailyWorkHistoryFragment.adapterOf(find(DailyWorkHistoryFragment.class)).getItemCount() == 3);
        // Each row labels its service date, and the new record's is today.
        assertTrue(shows(find(DailyWorkHistoryFragment.class).getView(), "服务日期：" + today()));
        // The server names the signed-in user as its creator.
        assertTrue(shows(find(DailyWorkHistoryFragment.class).getView(), "创建人：张三"));
        assertTrue(detailShows(find(DailyWorkHistoryFragment.class), DailyWorkDetailFragment.class, "拜访示例药房，介绍新品"));
        // The record names the demand and protocol whose ids were sent.
        assertEquals("示例需求方", find(DailyWorkDetailFragment.class).binding.formTarget.getText());
        assertEquals("示例服务合同", find(DailyWorkDetailFragment.class).binding.formProtocol.getText());
        // The work type sent was the server's first, so the detail shows it again.
        assertEquals("客户拜访", find(DailyWorkDetailFragment.class).binding.formType.getText());
        // The server dates the record it adds.
        assertTrue(String.valueOf(find(DailyWorkDetailFragment.class).binding.formCreateTime.getText()).startsWith(today()));
    }

    @Test
    public void summaryRefusesFutureDatesAndShortTextsThenIsListed() throws Exception {
        ConclusionFragment form = openFromWorkbench("工作总结", ConclusionFragment.class);
        // Two days ahead (now + 172,800,000 ms) is refused with the toast, and formTime stays
        // empty.
        ConclusionFragment.applyDate(form, System.currentTimeMillis() + 2 * DAY);
        assertEquals("不能选择未来时间", lastToast());
        assertEquals("", form.binding.formTime.getText());

        // A week back (now − 604,800,000 ms) is accepted, and the demand fills the target only
        // after this date is set.
        long start = System.currentTimeMillis() - 7 * DAY;
        ConclusionFragment.applyDate(form, start);
        await(() -> "示例需求方".equals(form.binding.formTarget.getText()));
        assertEquals(DateUtils2.formatDate(start), form.binding.formTime.getText());
        // The end date is written into its field directly as today's date text.
        form.binding.tvEndTime.setText(DateUtils2.formatDate(System.currentTimeMillis()));
        form.binding.inputNote.setText("本周拜访三家药房");
        // An 8-character note leaves the button disabled; the 28-character note below enables it.
        assertFalse(form.binding.btnComplete.isEnabled());
        form.binding.inputNote.setText("本周拜访三家药房，介绍新品并收集了门店的陈列与采购意见。");
        assertTrue(form.binding.btnComplete.isEnabled());
        // A 语音 of two seconds goes with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Holding the record button for 2000 ms gives the two-second 语音.
        hold(form.binding.voiceComponent.recordButton, 2000);
        // The voice component's tag being set marks a finished recording, which must exist before
        // sending.
        await(() -> form.binding.voiceComponent.getTag() != null);
        form.binding.btnComplete.performClick();
        await(() -> find(ConclusionFragment.class) == null);

        openFromWorkbench("工作总结", ConclusionFragment.class).onToolbarRightClick(null);
        await(() -> find(ConclusionHistoryFragment.class) != null
                && ConclusionHistoryFragment.getAdapterOf(find(ConclusionHistoryFragment.class)).getItemCount() == 3);
        // Only its row, the one with a 语音, shows the player.
        ViewGroup rows = find(ConclusionHistoryFragment.class).getView().findViewById(R.id.recycler_list);
        // Each child row adds 1 when its component_play view is shown; three rows with one voice
        // give 1.
        int players = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            players += rows.getChildAt(i).findViewById(R.id.component_play).isShown() ? 1 : 0;
        }
        assertEquals(1, players);
        // The detail and its edit form both show a piece of the long note that was sent.
        assertTrue(detailShows(find(ConclusionHistoryFragment.class), ConclusionDetailFragment.class, "介绍新品并收集了门店"));
        assertTrue(editShows(find(ConclusionDetailFragment.class), ConclusionFragment.class, "介绍新品并收集了门店"));
    }

    @Test
    public void eachFormTakesTheProtocolPickedAmongItsDemandsProtocols() throws Exception {
        // Replaces the demand answer for every form opened afterwards with one demand holding two
        // protocols, ids 101 and 102.
        BackendServer.current().setAnswer("/api/v1/workreport/getDemandV134", "[{\"id\": 1, \"name\": \"示例需求方\", \"protocol\": ["
                + "{\"id\": \"101\", \"name\": \"示例服务合同\"}, {\"id\": \"102\", \"name\": \"第二服务合同\"}]}]");
        pickSecondProtocol(openFromWorkbench("学术活动", AcademicUploadFragment.class), form -> form.binding.formProtocol);
        pickSecondProtocol(openFromWorkbench("品牌推广", BrandUploadFragment.class), form -> form.binding.formProtocol);
        // The conference form holds its protocol in formContact, so that field is checked instead
        // of formProtocol.
        pickSecondProtocol(openFromWorkbench("会议宣传", ConferencePublicityUploadFragment.class), form -> form.binding.formContact);
        pickSecondProtocol(openFromWorkbench("终端陈列", TerminalDisPlayUploadFragment.class), form -> form.binding.formProtocol);
        pickSecondProtocol(openFromWorkbench("日常工作", DailyWorkUploadFragment.class), form -> form.binding.formProtocol);
        ConclusionFragment summary = openFromWorkbench("工作总结", ConclusionFragment.class);
        // The summary gets yesterday's date (now − 86,400,000 ms) first, since it shows its demand
        // only after a date is applied.
        ConclusionFragment.applyDate(summary, System.currentTimeMillis() - DAY);
        pickSecondProtocol(summary, form -> form.binding.formProtocol);
    }

    /** Once the form shows its demand's first protocol, picks the second in the protocol dialog; the form then shows it and keeps its id. */
    private <T extends RxSupportFragment> void pickSecondProtocol(T form, Function<T, FormListView> field) throws InterruptedException {
        // The first protocol showing proves the replaced demand answer has arrived before the
        // field is tapped.
        await(() -> "示例服务合同".equals(field.apply(form).getText()));
        field.apply(form).performClick();
        await(() -> tapInDialog(form, "第二服务合同"));
        assertEquals("第二服务合同", field.apply(form).getText());
        // The field's tag keeps the picked protocol's id from the answer: 102 for the second.
        assertEquals("102", field.apply(form).getTag());
        // The form is closed, and the test waits until no fragment of its class remains, so the
        // next form is opened on its own.
        form.pop();
        await(() -> find(form.getClass()) == null);
    }

    private static String today() {
        // The date text the forms and rows show for today; compared against field and row text.
        return DateUtils2.formatDate(System.currentTimeMillis());
    }

    /** Taps the detail's 编辑; whether the upload form that it opens on the record shows the text. */
    private boolean editShows(Fragment detail, Class<? extends Fragment> form, String text) throws InterruptedException {
        // Fails at once if no 编辑 text could be tapped.
        assertTrue(tapText(detail.getView(), "编辑"));
        // The match must be the form with an "id" argument, which rules out a blank new form, and
        // its view must already show the text.
        BooleanSupplier loaded = () -> detail.getParentFragmentManager().getFragments().stream()
                .anyMatch(shown -> form.isInstance(shown) && shown.getArguments() != null && shown.getArguments().containsKey("id")
                        && shown.getView() != null && shows(shown.getView(), text));
        await(loaded);
        // Read again after the wait, so a wait that ends without a match returns false and the
        // caller's assertTrue fails.
        return loaded.getAsBoolean();
    }

    /** Opens the newest record of the history by its row's 查看详情; whether the detail shows the text. */
    private boolean detailShows(Fragment history, Class<? extends Fragment> detail, String text) throws InterruptedException {
        // Fails at once if no row offers 查看详情 to tap.
        assertTrue(tapText(history.getView(), "查看详情"));
        await(() -> find(detail) != null && find(detail).getView() != null && shows(find(detail).getView(), text));
        // Read again after the wait, so a detail that never shows the text returns false.
        return shows(find(detail).getView(), text);
    }
}
