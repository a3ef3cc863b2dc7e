/*
 * Drives the workbench's visit screens under Robolectric: the 客户拜访 list with its add and edit
 * forms, detail and search; the short-visit reason dialog; the smart-visit flow of entry, upload
 * page with its TimerService, notes, history, detail and customer management; and the quick-visit
 * chooser. Location comes from a JSON file that placeDevice writes, with its path put in the
 * AMapLocationClient.DATA_PROPERTY system property and location permissions granted. Tests that
 * need a place call placeDevice before opening their screen. Server answers come from
 * BackendServer, and some tests replace an answer with setAnswer before the screen asks for it.
 */
package com.draletia.yiquantong.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.AbsSearchFragment;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.CustomerDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerListFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.FindShortEndVisitExpBean;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerListFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitFragment;
import com.draletia.yiquantong.business.workspace.visit.quick.fragments.MerchantChooseFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.AddSmartCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.ManageCustomerListFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartCustomerDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitEntryFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitUploadFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.VisitDescribeFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.TimerService;
import com.draletia.yiquantong.core.exception.UploadFailException;
import com.draletia.yiquantong.home.WorkbenchTestBase;
import com.draletia.yiquantong.stub.backend.BackendServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;

import app.photo.ActionDispatcher;
import app.reason.ReasonCallback;

/**
 * Customers and visits as a signed-in user reaches them from the workbench (客户拜访, 快捷走访,
 * 智慧拜访), with the device placed by the location stand-in's data file.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerVisitTest extends WorkbenchTestBase {

    /**
     * Walks a new customer from the 客户拜访 list's add form through the list and the detail to a
     * visit.
     */
    @Test
    public void newCustomerNeedsANameAndThenShowsInTheList() throws Exception {
        CustomerListFragment list = openFromWorkbench("客户拜访", CustomerListFragment.class);
        // The toolbar menu answers as its dialog does: item 1 is 新增客户.
        new ActionDispatcher(list, 18).onPositionSelected(1);
        // Waits for customerTypes as well as the form, so the type view has been filled before it
        // is read.
        await(() -> find(AddCustomerFragment.class) != null && !find(AddCustomerFragment.class).customerTypes.isEmpty());
        AddCustomerFragment form = find(AddCustomerFragment.class);
        // A new customer starts with the first customer type the server offers.
        assertEquals("零售终端", form.binding.customerTypeView.getText());
        // The business status is offered only when an existing customer is edited.
        assertFalse(form.binding.businessStatusView.isShown());
        // With no name given yet, submit starts disabled.
        assertFalse(form.binding.submitButton.isEnabled());
        // The licence picture, once made required, must be given.
        form.binding.businessPicView.setRequired(true);
        // With no picture given, validateUpload throws UploadFailException.
        assertThrows(UploadFailException.class, form.binding.businessPicView::validateUpload);

        form.binding.customerNameView.setText("示例药房");
        // The customer name alone enables submit; the corporate name set next is what the list and
        // the detail show.
        assertTrue(form.binding.submitButton.isEnabled());
        form.binding.corporateNameView.setText("示例药房有限公司");
        form.binding.submitButton.performClick();
        // The form closes once the server accepts it, and lastToast then holds its message.
        await(() -> find(AddCustomerFragment.class) == null);
        assertEquals("提交成功", lastToast());

        // The list, refreshed after the form closed, must show the corporate name.
        await(() -> shows(list.getView(), "示例药房有限公司"));

        // Its row opens its detail, and a visit to it.
        list.getView().findViewById(R.id.btn_detail).performClick();
        await(() -> find(CustomerDetailFragment.class) != null && shows(find(CustomerDetailFragment.class).getView(), "示例药房有限公司"));
        // The server names the type whose id was sent, and logs the customer's creation (拜访记录).
        assertTrue(shows(find(CustomerDetailFragment.class).getView(), "零售终端"));
        assertTrue(tapText(find(CustomerDetailFragment.class).getView(), "拜访记录"));
        await(() -> shows(find(CustomerDetailFragment.class).fragmentCustomerDetailBinding.recordRecyclerView, "创建客户\"示例药房有限公司\""));
        find(CustomerDetailFragment.class).pop();
        await(() -> find(CustomerDetailFragment.class) == null);
        // An empty places tail still places the device at 文三路90号, with nothing around it, and that
        // address is all the visit screen needs.
        placeDevice("");
        assertTrue(tapText(list.getView(), "拜访"));
        // The visit screen must show the placed address.
        awaitFix(() -> find(CustomerVisitFragment.class) != null && shows(find(CustomerVisitFragment.class).getView(), "文三路90号"));
    }

    @Test
    public void aCustomerIsEditedFromItsDetail() throws Exception {
        CustomerListFragment list = openFromWorkbench("客户拜访", CustomerListFragment.class);
        await(() -> shows(list.getView(), "西湖药房"));
        list.getView().findViewById(R.id.btn_detail).performClick();
        // Waits for the contact name so the detail has loaded before its edit button is used.
        await(() -> find(CustomerDetailFragment.class) != null && shows(find(CustomerDetailFragment.class).getView(), "钱二"));
        CustomerDetailFragment detail = find(CustomerDetailFragment.class);
        detail.fragmentCustomerDetailBinding.editView.performClick();
        // The checked entity exists only once the server's states are bound, so waiting on it
        // yields a ready form.
        await(() -> find(AddCustomerFragment.class) != null && find(AddCustomerFragment.class).binding.businessStatusView.getCheckEntity() != null);
        AddCustomerFragment form = find(AddCustomerFragment.class);
        // The form offers the server's business states with the customer's own checked.
        assertEquals("营业中", form.binding.businessStatusView.getCheckEntity().getItem());
        assertTrue(shows(form.binding.businessStatusView, "已停业"));
        form.binding.contactsView.setText("孙三");
        // Tapping 已停业 moves the check away from the customer's current state.
        assertTrue(tapText(form.binding.businessStatusView, "已停业"));
        form.binding.licenseNumberView.setText("91330100MA00000001");
        // With contact, status and licence number all changed, submit stays enabled.
        assertTrue(form.binding.submitButton.isEnabled());
        form.binding.submitButton.performClick();
        await(() -> find(AddCustomerFragment.class) == null);
        assertEquals("提交成功", lastToast());
        // The detail refreshes with the new contact once the form closes.
        await(() -> shows(detail.getView(), "孙三"));
        assertTrue(shows(detail.getView(), "孙三"));
        // Its log (拜访记录) lists the change above the customer's creation.
        assertTrue(tapText(detail.getView(), "拜访记录"));
        // The log entry quotes the old contact and the new one.
        await(() -> shows(detail.fragmentCustomerDetailBinding.recordRecyclerView, "\"钱二\"变更为\"孙三\""));
        assertTrue(shows(detail.fragmentCustomerDetailBinding.recordRecyclerView, "创建客户\"西湖药房\""));
        // Edited again, the form has the status that was saved.
        detail.fragmentCustomerDetailBinding.editView.performClick();
        await(() -> find(AddCustomerFragment.class) != null && find(AddCustomerFragment.class).binding.businessStatusView.getCheckEntity() != null);
        // A reopened form reads the saved 已停业 back from the server.
        assertEquals("已停业", find(AddCustomerFragment.class).binding.businessStatusView.getCheckEntity().getItem());
        // A customer out of business is no longer listed.
        find(AddCustomerFragment.class).pop();
        detail.pop();
        // 东方药房 is still open and listed, while 西湖药房, now 已停业, drops out.
        await(() -> shows(list.getView(), "东方药房") && !shows(list.getView(), "西湖药房"));
    }

    @Test
    public void aCustomerWhoseStatusIsNotOfferedIsEditedOnlyOnceOneIsChosen() throws Exception {
        CustomerListFragment list = openFromWorkbench("客户拜访", CustomerListFragment.class);
        await(() -> shows(list.getView(), "西湖药房"));
        list.getView().findViewById(R.id.btn_detail).performClick();
        await(() -> find(CustomerDetailFragment.class) != null && shows(find(CustomerDetailFragment.class).getView(), "钱二"));
        // This answer's status 0 matches neither status_arr id, 1 or 2, so no state is checked
        // when the form opens.
        BackendServer.current().setAnswer("/api/v1/customerVisit/customerDetail", "{\"corporate_name\": \"西湖药房\", \"contacts\": \"钱二\", \"type\": 2, \"type_name\": \"批发商\","
                + " \"status\": 0, \"status_arr\": [{\"id\": 1, \"value\": \"营业中\"}, {\"id\": 2, \"value\": \"已停业\"}]}");
        find(CustomerDetailFragment.class).fragmentCustomerDetailBinding.editView.performClick();
        // Waits on the offered states rather than on a checked entity, which here stays null.
        await(() -> find(AddCustomerFragment.class) != null && shows(find(AddCustomerFragment.class).binding.businessStatusView, "已停业"));
        AddCustomerFragment form = find(AddCustomerFragment.class);
        // With no state checked, submit is disabled; choosing 营业中 enables it.
        assertFalse(form.binding.submitButton.isEnabled());
        assertTrue(tapText(form.binding.businessStatusView, "营业中"));
        assertTrue(form.binding.submitButton.isEnabled());
    }

    @Test
    public void customersAreSearchedByNameInBothLists() throws Exception {
        CustomerListFragment list = openFromWorkbench("客户拜访", CustomerListFragment.class);
        // The toolbar menus answer as their dialogs do: item 0 is 搜索.
        new ActionDispatcher(list, 18).onPositionSelected(0);
        // The class is named in full because the normal and interview packages each have a
        // CustomerSearchFragment.
        assertSearchFinds(com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerSearchFragment.class);
        list.pop();
        // Waits until the first list is gone before 客户走访 is opened.
        await(() -> find(CustomerListFragment.class) == null);
        CustomerListFragmentV2 interview = openFromWorkbench("客户走访", CustomerListFragmentV2.class);
        new ActionDispatcher(interview, 14).onPositionSelected(0);
        assertSearchFinds(com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerSearchFragment.class);
    }

    /**
     * Searches the given screen for 东方 and expects only 东方药房, then pops the screen and waits for
     * it to go so the caller carries on from its list. The bound on AbsSearchFragment is what lets
     * both search screens be reached through the same binding fields.
     */
    private <T extends AbsSearchFragment<?>> void assertSearchFinds(Class<T> screen) throws Exception {
        // Waits on the binding too, since etKeyword and recyclerList are reached through it.
        await(() -> find(screen) != null && find(screen).binding != null);
        T search = find(screen);
        search.binding.etKeyword.setText("东方");
        // Only a key-down for Enter is dispatched, and that starts the search.
        search.binding.etKeyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> shows(search.binding.recyclerList, "东方药房"));
        // 西湖药房, which the lists show before any search, must be left out.
        assertFalse(shows(search.binding.recyclerList, "西湖药房"));
        search.pop();
        await(() -> find(screen) == null);
    }

    @Test
    public void shortVisitReasonDialogEndsWithTheChosenReason() throws Exception {
        // The bean is parsed from JSON and holds the two reasons the dialog lists, in order.
        FindShortEndVisitExpBean bean = new Gson().fromJson("{\"corporate_name\":\"示例药房\",\"time_interval\":\"3分钟\","
                + "\"reason_config_txt\":[{\"id\":\"1\",\"content\":\"客户不在\"},{\"id\":\"2\",\"content\":\"已提前沟通\"}]}",
                FindShortEndVisitExpBean.class);
        VisitShortTimeReasonDialogFragment dialog = VisitShortTimeReasonDialogFragment.newInstance(true, bean);
        // A one-element array holds what the callback reports, since the anonymous class can only
        // capture effectively final locals; null means nothing has been reported yet.
        String[] result = new String[1];
        dialog.showDialog(activity.getSupportFragmentManager(), new ReasonCallback() {
            @Override
            public void onConfirm(String reason) {
                result[0] = reason;
            }

            @Override
            public void cancel() {
                result[0] = "cancel";
            }
        });
        // settle gives the dialog time to show and bind before its views are read.
        settle(200);
        // The first reason is chosen until another is tapped.
        assertEquals("客户不在", dialog.binding.tvSelectedReason.getText().toString());
        assertEquals("结束走访", dialog.binding.btnSubmit.getText().toString());

        RecyclerView reasons = dialog.binding.recyclerView;
        // Measures and lays out the list at 480 pixels wide with unbounded height so its rows are
        // created; with no layout, findViewHolderForAdapterPosition would return null.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        reasons.layout(0, 0, 480, reasons.getMeasuredHeight());
        // Position 1 is the second reason in the bean.
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("已提前沟通", dialog.binding.tvSelectedReason.getText().toString());

        assertNull(result[0]);
        dialog.binding.btnSubmit.performClick();
        // Submitting hands the selected reason to onConfirm; a cancel would have left "cancel"
        // instead.
        assertEquals("已提前沟通", result[0]);
    }

    @Test
    public void smartVisitStartsWhereTheDeviceIs() throws Exception {
        // PHARMACY sits 0.001 degrees north and east of the device, about 111 m north and 96 m
        // east at this latitude, roughly 147 m away and inside the 500 m radius checked below.
        placeDevice(PHARMACY);
        SmartVisitEntryFragment entry = openFromWorkbench("智慧拜访", SmartVisitEntryFragment.class);
        // The start button enables once the location has come in.
        await(() -> entry.binding.btnStart.isEnabled());
        assertEquals("当前位置：文三路90号", entry.binding.tvLocation.getText().toString());

        // The upload page binds its timer service, which searches as far as the server's config says.
        assertTrue(tapText(entry.getView(), "开始拜访"));
        // Waits for the bound service and for the radius it takes from the server's config.
        await(() -> find(SmartVisitUploadFragment.class) != null && find(SmartVisitUploadFragment.class).timerService != null
                && find(SmartVisitUploadFragment.class).timerService.searchRadius == 500);
        SmartVisitUploadFragment upload = find(SmartVisitUploadFragment.class);
        // poiTypes comes from the config too; PHARMACY's typeCode, 090601, begins with these
        // digits.
        assertEquals("09", upload.timerService.poiTypes);

        // The service clocks in at the pharmacy nearby, and the visit ends only once it has its notes.
        await(() -> upload.visitCustomerAdapter.getItemCount() == 1 && shows(upload.getView(), "西湖药房"));
        assertTrue(shows(upload.getView(), "中标协议：示例服务合同") && shows(upload.getView(), "拜访内容：未上传"));
        // 自动匹配 is switched on once the server has taken it.
        assertTrue(tapText(upload.getView(), "自动匹配"));
        // The switch is checked only after the server's reply, so it is awaited rather than read
        // at once.
        await(() -> upload.binding.buttonSwitch.isChecked());
        upload.binding.btnEndVisit.performClick();
        settle(300);
        // The last child fragment is taken as the alert; its content argument counts the customers
        // still without notes, here one.
        assertEquals("您有1家客户拜访内容未上传，请先上传", ((AlertDialogFragment) upload.getChildFragmentManager()
                .getFragments().get(upload.getChildFragmentManager().getFragments().size() - 1)).getArguments().getString("content"));

        // Notes and a picture sent for that customer come back with its row, and the visit then ends.
        assertTrue(tapText(upload.getView(), "编辑"));
        await(() -> find(VisitDescribeFragment.class) != null && find(VisitDescribeFragment.class).getView() != null);
        VisitDescribeFragment notes = find(VisitDescribeFragment.class);
        notes.binding.tfContent.setText("门店陈列已检查，店长反馈本月销量平稳，下周补货");
        // A picture is added to the notes' upload view alongside the text.
        addUploadedPicture(notes.binding.uploadImg);
        // Sent a second after the clock-in, at least.
        settle(1000);
        notes.binding.btnSubmit.performClick();
        // Waits for the notes screen to close and for the row to drop 未上传; only then may the visit
        // end.
        await(() -> find(VisitDescribeFragment.class) == null && !shows(upload.getView(), "拜访内容：未上传"));
        upload.binding.btnEndVisit.performClick();
        // Ending now succeeds and closes the upload page.
        await(() -> find(SmartVisitUploadFragment.class) == null);
        // The history lists it first, dated by the server, with the customer whose notes were sent for it.
        new ActionDispatcher(openFromWorkbench("智慧拜访", SmartVisitEntryFragment.class), 23).onIndexSelected(2);
        await(() -> find(SmartVisitHistoryFragment.class) != null && find(SmartVisitHistoryFragment.class).getView() != null
                && SmartVisitHistoryFragment.getAdapterOf(find(SmartVisitHistoryFragment.class)).getItemCount() == 3);
        View first = ((RecyclerView) find(SmartVisitHistoryFragment.class).getView().findViewById(R.id.recycler_list)).getChildAt(0);
        // getChildAt(0) is the top row; LocalDate.now() gives today's date in ISO form, as the row
        // prints it.
        assertTrue(shows(first, "拜访日期：" + LocalDate.now()) && shows(first, "1家") && shows(first, "1分钟"));
        // Its detail names its creator, times and length, and that customer under its contract, with its own time there.
        first.findViewById(R.id.tv_detail).performClick();
        // Waits for the customer row so the header and the rows are read once both are bound.
        await(() -> find(SmartVisitDetailFragment.class) != null && find(SmartVisitDetailFragment.class).binding != null
                && shows(find(SmartVisitDetailFragment.class).binding.recyclerVisit, "西湖药房"));
        SmartVisitDetailFragment detail = find(SmartVisitDetailFragment.class);
        assertEquals("创建人：张三", detail.binding.tvCreate.getText().toString());
        assertEquals("拜访时长：1分钟", detail.binding.tvShortTimeDuration.getText().toString());
        // Only the clocked-in pharmacy is listed; 东方药房 was never clocked in on this visit.
        assertTrue(shows(detail.binding.recyclerVisit, "中标协议：示例服务合同") && shows(detail.binding.recyclerVisit, "拜访时长：1分钟")
                && !shows(detail.binding.recyclerVisit, "东方药房"));

        // A second visit lists the customer it clocks in at itself, its notes not sent yet.
        detail.pop();
        find(SmartVisitHistoryFragment.class).pop();
        await(() -> find(SmartVisitHistoryFragment.class) == null);
        assertTrue(tapText(find(SmartVisitEntryFragment.class).getView(), "开始拜访"));
        // The new upload page clocks in again and lists one customer, with that customer's notes
        // still to send.
        await(() -> find(SmartVisitUploadFragment.class) != null && find(SmartVisitUploadFragment.class).visitCustomerAdapter != null
                && find(SmartVisitUploadFragment.class).visitCustomerAdapter.getItemCount() == 1);
        assertTrue(shows(find(SmartVisitUploadFragment.class).getView(), "拜访内容：未上传"));
    }

    @Test
    public void smartVisitWaitsForThePlaceBeforeItStarts() throws Exception {
        // placeDevice is called for its permission grant; the data file it wrote is then unset by
        // clearing the property.
        placeDevice("");
        // Location is allowed, but no place is found.
        System.clearProperty(AMapLocationClient.DATA_PROPERTY);
        SmartVisitEntryFragment entry = openFromWorkbench("智慧拜访", SmartVisitEntryFragment.class);
        // Two and a half seconds of settling give a location time to arrive, and the start button
        // must still be disabled.
        settle(2500);
        assertFalse(entry.binding.btnStart.isEnabled());
    }

    @Test
    public void aMatchedCustomersNotesOpenWhileTheVisitsSoundLoops() throws Exception {
        placeDevice(PHARMACY);
        SmartVisitEntryFragment entry = openFromWorkbench("智慧拜访", SmartVisitEntryFragment.class);
        await(() -> entry.binding.btnStart.isEnabled());
        assertTrue(tapText(entry.getView(), "开始拜访"));
        // The timer service's sound loops from its start on, as the visit's page is used.
        await(() -> find(SmartVisitUploadFragment.class) != null && find(SmartVisitUploadFragment.class).timerService != null
                && find(SmartVisitUploadFragment.class).visitCustomerAdapter.getItemCount() == 1);
        // Lets the looping sound run for two seconds before the page is used.
        settle(2000);
        assertTrue(tapText(find(SmartVisitUploadFragment.class).getView(), "编辑"));
        await(() -> find(VisitDescribeFragment.class) != null && find(VisitDescribeFragment.class).getView() != null);
        // The notes screen opens with both its description and its photo sections.
        assertTrue(shows(find(VisitDescribeFragment.class).getView(), "拜访说明") && shows(find(VisitDescribeFragment.class).getView(), "照片"));
    }

    @Test
    public void smartVisitTimerServiceLoopsItsSoundAsADeviceDoes() {
        // The service plays a short sound over and over while the visit runs: one pass due at a
        // time, where the passes due doubled at each loop and soon held up the app for good.
        ServiceController<TimerService> service = Robolectric.buildService(TimerService.class).create();
        // Runs the main looper through one second of scheduled work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Fewer than ten messages still queued after that second shows the passes are not piling
        // up.
        assertTrue(((ShadowPausedMessageQueue) shadowOf(Looper.getMainLooper().getQueue())).internalGetSize() < 10);
        // destroy stops the service once the check is done.
        service.destroy();
    }

    @Test
    public void smartCustomerNeedsItsPlaceAndIsThenManaged() throws Exception {
        // An empty places tail still gives the device its address, which the locate button writes
        // into the form.
        placeDevice("");
        SmartVisitEntryFragment entry = openFromWorkbench("智慧拜访", SmartVisitEntryFragment.class);
        // The toolbar menu answers as its dialog does: item 0 is 新增客户, item 1 客户管理.
        new ActionDispatcher(entry, 23).onIndexSelected(0);
        await(() -> find(AddSmartCustomerFragment.class) != null && !find(AddSmartCustomerFragment.class).customerTypes.isEmpty());
        AddSmartCustomerFragment form = find(AddSmartCustomerFragment.class);
        // The type defaults to the first one the server offers.
        assertEquals("零售终端", form.binding.inputType.getText());
        // chooseView stays hidden for a new customer.
        assertFalse(form.binding.chooseView.isShown());
        form.binding.inputName.setText("城西药房");
        // A name alone leaves completion disabled, because the place is also required.
        assertFalse(form.binding.btnComplete.isEnabled());
        form.binding.btnGetLocation.performClick();
        // Locating fills the address and enables completion.
        await(() -> form.binding.btnComplete.isEnabled());
        assertEquals("文三路90号", form.binding.formAddress.getText());
        form.binding.btnComplete.performClick();
        // The form closing is the sign that the customer was saved.
        await(() -> find(AddSmartCustomerFragment.class) == null);

        // Menu index 1 opens customer management.
        new ActionDispatcher(entry, 23).onIndexSelected(1);
        await(() -> find(ManageCustomerListFragment.class) != null && find(ManageCustomerListFragment.class).getView() != null
                && shows(find(ManageCustomerListFragment.class).getView(), "城西药房"));
        // 已标记 lists the customers with a place (东方药房's is in the example data).
        assertTrue(shows(find(ManageCustomerListFragment.class).getView(), "东方药房") && !shows(find(ManageCustomerListFragment.class).getView(), "西湖药房"));
        // A customer's detail turns from its analysis to its visits by 拜访记录.
        assertTrue(tapText(find(ManageCustomerListFragment.class).getView(), "详情"));
        // Waits for the detail's binding before its address is read.
        await(() -> find(SmartCustomerDetailFragment.class) != null && find(SmartCustomerDetailFragment.class).binding != null);
        // It keeps the place that was located for it, and its type.
        await(() -> "文三路90号".equals(find(SmartCustomerDetailFragment.class).binding.tvCompanyAddress.getText().toString()));
        assertTrue(shows(find(SmartCustomerDetailFragment.class).getView(), "零售终端"));
        assertTrue(tapText(find(SmartCustomerDetailFragment.class).getView(), "拜访记录"));
        // After 拜访记录 is tapped, tvDataInfo is the checked tab.
        assertTrue(find(SmartCustomerDetailFragment.class).binding.tvDataInfo.isChecked());
        // 未标记 lists the others.
        find(SmartCustomerDetailFragment.class).pop();
        // Waits for the detail to close before the list's tabs are switched.
        await(() -> find(SmartCustomerDetailFragment.class) == null);
        assertTrue(tapText(find(ManageCustomerListFragment.class).getView(), "未标记"));
        // 西湖药房, with no place, is listed under 未标记, and 东方药房 is not.
        await(() -> shows(find(ManageCustomerListFragment.class).getView(), "西湖药房") && !shows(find(ManageCustomerListFragment.class).getView(), "东方药房"));
    }

    @Test
    public void smartVisitHistoryListsTheVisitsAndOpensOnesDetail() throws Exception {
        placeDevice("");
        SmartVisitEntryFragment entry = openFromWorkbench("智慧拜访", SmartVisitEntryFragment.class);
        // The toolbar menu answers as its dialog does: item 2 is 拜访记录.
        new ActionDispatcher(entry, 23).onIndexSelected(2);
        // The history starts with the example's two visits.
        await(() -> find(SmartVisitHistoryFragment.class) != null && find(SmartVisitHistoryFragment.class).getView() != null
                && SmartVisitHistoryFragment.getAdapterOf(find(SmartVisitHistoryFragment.class)).getItemCount() == 2);
        // findViewById finds the first row's detail button.
        find(SmartVisitHistoryFragment.class).getView().findViewById(R.id.tv_detail).performClick();
        // Waits until the begin time bound from the server's record is shown.
        await(() -> find(SmartVisitDetailFragment.class) != null && find(SmartVisitDetailFragment.class).binding != null
                && "开始时间：2026-12-02 14:00:00".equals(find(SmartVisitDetailFragment.class).binding.tvBeginTime.getText().toString()));
        // This visit's length is given in hours.
        assertEquals("拜访时长：2小时", find(SmartVisitDetailFragment.class).binding.tvShortTimeDuration.getText().toString());
        // No 短时拜访 heads a 2-hour visit.
        assertFalse(shows(find(SmartVisitDetailFragment.class).getView(), "短时拜访"));
        assertTrue(shows(find(SmartVisitDetailFragment.class).getView(), "西湖药房"));
        // Each visited customer's row gives its own duration.
        assertTrue(shows(find(SmartVisitDetailFragment.class).binding.recyclerVisit, "拜访时长：2小时"));
    }

    @Test
    public void aSmartVisitIsDeletedFromTheHistory() throws Exception {
        placeDevice("");
        SmartVisitEntryFragment entry = openFromWorkbench("智慧拜访", SmartVisitEntryFragment.class);
        new ActionDispatcher(entry, 23).onIndexSelected(2);
        await(() -> find(SmartVisitHistoryFragment.class) != null && find(SmartVisitHistoryFragment.class).getView() != null
                && SmartVisitHistoryFragment.getAdapterOf(find(SmartVisitHistoryFragment.class)).getItemCount() == 2);
        SmartVisitHistoryFragment history = find(SmartVisitHistoryFragment.class);
        // Deletes the top row's visit, then confirms in the dialog.
        history.getView().findViewById(R.id.tv_delete).performClick();
        await(() -> tapInDialog(history, "确定"));
        // The count drops from two to one once the server confirms.
        await(() -> SmartVisitHistoryFragment.getAdapterOf(history).getItemCount() == 1);
        assertEquals("删除成功", lastToast());
    }

    @Test
    public void quickVisitOffersTheNearestPlace() throws Exception {
        placeDevice(PHARMACY);
        MerchantChooseFragment choose = openFromWorkbench("快捷走访", MerchantChooseFragment.class);
        // The choice button names the pharmacy placed nearby.
        await(() -> shows(choose.getView(), "去走访 【西湖药房】"));
        assertTrue(shows(choose.getView(), "去走访 【西湖药房】"));
    }

    /** A pharmacy near 文三路90号, as a JSON tail of the location data. */
    private static final String PHARMACY = ",\"pois\":[{\"id\":\"B01\",\"title\":\"西湖药房\",\"latitude\":30.2751,\"longitude\":120.1561,"
            + "\"typeCode\":\"090601\",\"cityCode\":\"0571\"}]";

    /** The device stands at 文三路90号, with the given places (a JSON tail) around it. */
    private static void placeDevice(String places) throws Exception {
        // Each call writes a new temp file rather than reusing one.
        File data = File.createTempFile("amap", ".json");
        // The places tail is spliced in after the location object, so it must be empty or begin
        // with a comma; "" gives the location object alone.
        Files.write(data.toPath(), ("{\"location\":{\"latitude\":30.2741,\"longitude\":120.1551,\"cityCode\":\"0571\","
                + "\"address\":\"文三路90号\"}" + places + "}").getBytes(StandardCharsets.UTF_8));
        // Points AMapLocationClient.DATA_PROPERTY at the file; clearing it, as one test does,
        // leaves no data from which to place the device.
        System.setProperty(AMapLocationClient.DATA_PROPERTY, data.getPath());
        // Grants both fine and coarse location so the screens can ask for a location without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }
}
