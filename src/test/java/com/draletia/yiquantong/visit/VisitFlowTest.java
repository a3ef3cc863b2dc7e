/*
 * Exercises the normal customer visit (客户拜访) under Robolectric: startVisit places the device,
 * opens the customer list, taps 拜访 and waits until the visit screen shows the placed address and
 * has loaded its options, and each test then opens the visit's sub-screens from its labels. After
 * each sub-screen submits and closes, the visit's matching status label reads 已上传 and the entry is
 * held in visitDetail. sendWithNotes instead posts the sub-screens' results as NamedEvents on the
 * default EventBus, addressed by the visit fragment's class name. Pickers are answered by
 * constructing the app's callback objects directly and calling their selection methods, and
 * openHistory reuses an open list before opening a new one.
 */
package com.draletia.yiquantong.visit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.visit.normal.dialog.VisitShortTimeReasonDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.ActivityReportPickerCallback;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerListFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitActivityReportFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDescribeFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitOrderAssociationFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitProductDisplaysFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitProductReportFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitTakePhotoFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.VisitChooseCallback;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.home.WorkbenchTestBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.event.NamedEvent;
import app.photo.ActionDispatcher;

/**
 * A visit as a signed-in user makes it from the customer list (客户拜访): its photos, notes and
 * reports, its submit, and the history and detail it then shows in; the device stands at 文三路90号.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitFlowTest extends WorkbenchTestBase {

    @Test
    public void aVisitNeedsLongEnoughNotesAndIsThenListedInTheHistory() throws Exception {
        CustomerVisitFragment visit = startVisit();
        assertEquals("示例需求方", visit.binding.formTenderer.getText());
        // Picks option index 1 of the visit's length choice; the detail checked at the end reads
        // 30 minutes for it.
        new VisitChooseCallback(visit, 0).onIndexSelected(1);

        visit.binding.labelVisitDescribe.performClick();
        await(() -> find(CustomerVisitDescribeFragment.class) != null);
        CustomerVisitDescribeFragment notes = find(CustomerVisitDescribeFragment.class);
        assertNotNull(notes);
        // The notes, then their voice entry, then the button.
        assertTrue(notes.binding.btnSubmit.getTop() > notes.binding.voiceComponent.getTop());
        notes.binding.tfContent.setText("店长不在");
        // The button is enabled even for the four-character note, so the minimum length is checked
        // only on submit, which answers with a toast and keeps the notes screen open.
        assertTrue(notes.binding.btnSubmit.isEnabled());
        notes.binding.btnSubmit.performClick();
        assertEquals("输入字数不足，请重新输入后提交", lastToast());
        notes.binding.tfContent.setText("门店陈列已检查，店长反馈本月销量平稳，下周补货");
        assertTrue(notes.binding.btnSubmit.isEnabled());
        notes.binding.btnSubmit.performClick();
        // The longer note is accepted: the notes screen closes and the visit's notes status turns
        // to 已上传.
        await(() -> find(CustomerVisitDescribeFragment.class) == null);
        assertNull(find(CustomerVisitDescribeFragment.class));
        assertEquals("已上传", visit.binding.statusVisitDescribe.getText().toString());

        visit.binding.btnSubmit.performClick();
        await(() -> find(CustomerVisitFragment.class) == null);
        assertNull(find(CustomerVisitFragment.class));
        assertEquals("提交成功", lastToast());
        CustomerHistoryFragment history = openHistory();
        // The adapter is read through CustomerHistoryFragment's static accessor, and the wait is
        // on the count of three rows, which includes the visit just sent.
        await(() -> CustomerHistoryFragment.currentAdapter(history).getItemCount() == 3);
        assertEquals(3, CustomerHistoryFragment.currentAdapter(history).getItemCount());
        // The newest row is this visit, finished as it was sent, naming the customer and demand whose ids were sent.
        View row = ((RecyclerView) history.getView().findViewById(R.id.recycler_list)).getChildAt(0);
        // The row's text is awaited separately, since the count can be reached before the first
        // row is bound.
        await(() -> shows(row, "西湖药房") && shows(row, "示例需求方"));
        // Neither the extra-finish nor the not-finished label shows, so the sent visit is listed
        // as plainly finished.
        assertEquals(View.GONE, row.findViewById(R.id.label_ex_finish).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.label_not_finish).getVisibility());
        // Its detail shows where it began, and when, by the server's time.
        assertTrue(tapText(history.getView(), "查看详情"));
        BooleanSupplier shown = () -> find(CustomerVisitDetailFragment.class) != null
                && "文三路90号".equals(find(CustomerVisitDetailFragment.class).binding.tvLocation.getText().toString());
        await(shown);
        assertTrue(shown.getAsBoolean());
        CustomerVisitDetailFragment detail = find(CustomerVisitDetailFragment.class);
        assertTrue(shows(detail.binding.locationStart, "文三路90号") && !detail.binding.locationStart.getTime().isEmpty());
        // The 30 minutes shown is the length picked at index 1 earlier in this test.
        assertEquals("拜访时长：30分钟", detail.binding.tvShortTimeDuration.getText().toString());
        assertEquals("示例需求方", detail.binding.formTenderer.getText());
    }

    @Test
    public void aVisitBegunSoonAfterTheLastIsSentAgainWithAReason() throws Exception {
        // The customer's last visit was on 2026-12-02: a visit now is taken as it is.
        CustomerVisitFragment first = startVisit();
        // Index 0 is chosen for the first visit, which the server takes without asking for a
        // reason.
        sendWithNotes(first, 0);
        await(() -> find(CustomerVisitFragment.class) == null);
        assertEquals("提交成功", lastToast());

        // Another visit to it at once is asked for its reason, with the customer's last visit and the time since.
        assertTrue(tapText(find(CustomerListFragment.class).getView(), "拜访"));
        // The wait includes the options being loaded, since sendWithNotes picks the length from
        // them.
        awaitFix(() -> find(CustomerVisitFragment.class) != null && !find(CustomerVisitFragment.class).options.isEmpty());
        CustomerVisitFragment visit = find(CustomerVisitFragment.class);
        sendWithNotes(visit, 1);
        await(() -> visit.getChildFragmentManager().findFragmentByTag(VisitShortTimeReasonDialogFragment.class.getCanonicalName()) != null);
        VisitShortTimeReasonDialogFragment dialog = (VisitShortTimeReasonDialogFragment)
                visit.getChildFragmentManager().findFragmentByTag(VisitShortTimeReasonDialogFragment.class.getCanonicalName());
        // The dialog's three fields give the label, the customer of the last visit and the time
        // since it, here one minute after the first send.
        assertEquals("拜访间隔较短原因：", dialog.binding.labelSelectedReason.getText().toString());
        assertEquals("西湖药房", dialog.binding.tvLastVisitName.getText().toString());
        assertEquals("1分钟", dialog.binding.tvVisitTimeDuration.getText().toString());
        // Submitting the reason closes only the dialog: the visit screen stays, and its own submit
        // must be pressed again to send the visit.
        dialog.binding.btnSubmit.performClick();
        settle(200);
        assertNotNull(find(CustomerVisitFragment.class));

        visit.binding.btnSubmit.performClick();
        await(() -> find(CustomerVisitFragment.class) == null);
        assertEquals("提交成功", lastToast());
        CustomerHistoryFragment history = openHistory();
        // Both sends land in the history, which now holds four rows.
        await(() -> CustomerHistoryFragment.currentAdapter(history).getItemCount() == 4);
        assertEquals(4, CustomerHistoryFragment.currentAdapter(history).getItemCount());
    }

    /** Sends the visit, of the given length's index, with its notes, competitor and order, which come back from their screens as those screens post them. */
    private void sendWithNotes(CustomerVisitFragment visit, int length) {
        // Each pair is a result key and its value, posted in the order notes, competitor report,
        // order association.
        for (String[] item : new String[][]{{"describe", "门店陈列已检查，店长反馈本月销量平稳"}, {"competition_report", "{\"brand\":\"竞品甲\"}"},
                {"order_correlation", "{\"num\":\"JD20261201001\",\"platform\":\"京东\"}"}}) {
            // The event names the visit fragment's class, as the sub-screens address their
            // results, so the visit takes each value as if its screen had returned it.
            EventBus.getDefault().post(new NamedEvent(CustomerVisitFragment.class.getName(), item[0], item[1]));
        }
        // The length is chosen after the results are posted and just before the submit tap.
        new VisitChooseCallback(visit, 0).onIndexSelected(length);
        visit.binding.btnSubmit.performClick();
    }

    /** Opens the visit's activity report and picks its first type. */
    private CustomerVisitActivityReportFragment openActivityReportOfFirstType(CustomerVisitFragment visit) throws Exception {
        visit.binding.labelActivityReport.performClick();
        await(() -> find(CustomerVisitActivityReportFragment.class) != null);
        CustomerVisitActivityReportFragment report = find(CustomerVisitActivityReportFragment.class);
        // Tapping the type field loads the type list; the pick must wait until the report's items
        // are filled.
        report.binding.formType.performClick();
        await(() -> !report.items.isEmpty());
        // Index 0 selects the first type from the loaded items.
        new ActivityReportPickerCallback(report, 2).onIndexSelected(0);
        return report;
    }

    @Test
    public void activityReportNeedsTypeThemeAndALaterEndAndGoesWithTheOrder() throws Exception {
        CustomerVisitFragment visit = startVisit();
        CustomerVisitActivityReportFragment report = openActivityReportOfFirstType(visit);
        // With a type alone the submit stays disabled; setting the theme is what enables it.
        assertFalse(report.binding.btnSubmit.isEnabled());
        report.binding.formTheme.setText("端午买赠");
        assertTrue(report.binding.btnSubmit.isEnabled());
        // An end equal to the default start is refused with a toast, so the end must be strictly
        // later than the start.
        new ActivityReportPickerCallback(report, 1).onTimestamp(report.startMillis);
        assertEquals("截止时间要大于开始时间", lastToast());
        // The report still submits with its default times after the refused end.
        report.binding.btnSubmit.performClick();
        await(() -> find(CustomerVisitActivityReportFragment.class) == null);
        assertEquals("已上传", visit.binding.statusActivityReport.getText().toString());

        visit.binding.labelOrderAssociation.performClick();
        await(() -> find(CustomerVisitOrderAssociationFragment.class) != null);
        CustomerVisitOrderAssociationFragment order = find(CustomerVisitOrderAssociationFragment.class);
        order.binding.platformField.performClick();
        await(() -> !order.options.isEmpty());
        // Index 1 of the loaded platforms is chosen, and the field shows that platform's name.
        new ActionDispatcher(order, 19).onIndexSelected(1);
        assertEquals("京东", order.binding.platformField.getText());
        // An editable visit opens the association with its submit button shown.
        assertEquals(View.VISIBLE, order.binding.submitButton.getVisibility());
        // Two order ids are entered comma-separated; the final check finds that same string in the
        // visit's order correlation.
        order.binding.orderIdField.setText("JD20261201001,JD20261201002");
        assertTrue(order.binding.submitButton.isEnabled());
        order.binding.submitButton.performClick();
        await(() -> find(CustomerVisitOrderAssociationFragment.class) == null);
        assertEquals("已上传", visit.binding.statusOrderAssociation.getText().toString());
        assertTrue(visit.visitDetail.getOrderCorrelation().contains("JD20261201001,JD20261201002"));
    }

    @Test
    public void aReopenedActivityReportRefusesAnEndBeforeItsSavedStart() throws Exception {
        CustomerVisitFragment visit = startVisit();
        CustomerVisitActivityReportFragment report = openActivityReportOfFirstType(visit);
        report.binding.formTheme.setText("端午买赠");
        // Starts in ten days and ends a day after.
        long day = 24 * 60 * 60 * 1000L, start = report.startMillis + 10 * day;
        new ActivityReportPickerCallback(report, 0).onTimestamp(start);
        new ActivityReportPickerCallback(report, 1).onTimestamp(start + day);
        report.binding.btnSubmit.performClick();
        await(() -> find(CustomerVisitActivityReportFragment.class) == null);

        visit.binding.labelActivityReport.performClick();
        await(() -> find(CustomerVisitActivityReportFragment.class) != null);
        CustomerVisitActivityReportFragment reopened = find(CustomerVisitActivityReportFragment.class);
        String end = reopened.binding.tvEndTime.getText().toString();
        // The new end is S plus two days, later than the default start but eight days before the
        // saved start, so refusing it shows the reopened report compares against the saved start.
        new ActivityReportPickerCallback(reopened, 1).onTimestamp(start - 8 * day);
        // The end field keeps the saved end, so a refused pick changes nothing on screen.
        assertEquals(end, reopened.binding.tvEndTime.getText().toString());
        assertEquals("截止时间要大于开始时间", lastToast());
    }

    @Test
    public void photosAndTheProductDisplayNeedUploadedPicturesAndGoWithTheReport() throws Exception {
        CustomerVisitFragment visit = startVisit();
        visit.binding.labelPicUpload.performClick();
        await(() -> find(CustomerVisitTakePhotoFragment.class) != null);
        CustomerVisitTakePhotoFragment photos = find(CustomerVisitTakePhotoFragment.class);
        // The photo submit stays disabled until a picture has been picked and uploaded.
        assertFalse(photos.binding.submitButton.isEnabled());
        pickPhoto(photos.binding.uploadImage);
        await(() -> photos.binding.submitButton.isEnabled());
        photos.binding.submitButton.performClick();
        await(() -> find(CustomerVisitTakePhotoFragment.class) == null);
        assertEquals("已上传", visit.binding.statusPicUpload.getText().toString());

        visit.binding.labelVisitGoods.performClick();
        await(() -> find(CustomerVisitProductDisplaysFragment.class) != null);
        CustomerVisitProductDisplaysFragment display = find(CustomerVisitProductDisplaysFragment.class);
        display.binding.productField.setText("感冒灵颗粒");
        display.binding.priceField.setText("25.5");
        display.binding.describeField.setText("陈列在收银台旁");
        display.binding.effectField.performClick();
        await(() -> !display.options.isEmpty());
        // The effect picker answers as its dialog does.
        new ActionDispatcher(display, 20).onIndexSelected(0);
        assertTrue(display.binding.submitButton.isEnabled());
        display.binding.submitButton.performClick();
        // The display's submit is enabled without a picture, but pressing it is refused with a
        // toast and the screen stays open.
        assertEquals("请选择图片或者等待图片上传完成", lastToast());
        pickPhoto(display.binding.uploadImage);
        // checkImagesValid turns true only once the picked picture has finished uploading, so the
        // second submit is accepted.
        await(() -> display.binding.uploadImage.checkImagesValid());
        assertTrue(display.binding.submitButton.isEnabled());
        display.binding.submitButton.performClick();
        await(() -> find(CustomerVisitProductDisplaysFragment.class) == null);
        assertEquals("已上传", visit.binding.statusVisitGoods.getText().toString());

        visit.binding.labelCompetingProductReport.performClick();
        await(() -> find(CustomerVisitProductReportFragment.class) != null);
        CustomerVisitProductReportFragment report = find(CustomerVisitProductReportFragment.class);
        report.binding.brandField.setText("示例品牌");
        report.binding.productField.setText("板蓝根");
        assertTrue(report.binding.submitButton.isEnabled());
        report.binding.submitButton.performClick();
        await(() -> find(CustomerVisitProductReportFragment.class) == null);
        assertEquals("已上传", visit.binding.statusCompetingProductReport.getText().toString());
        // The competitor report is held in the visit's detail as a string that contains the
        // entered brand.
        assertTrue(visit.visitDetail.getCompetitionReport().contains("示例品牌"));
    }

    @Test
    public void aPictureTakenIsServedWhereTheAppShowsIt() throws Exception {
        CustomerVisitFragment visit = startVisit();
        visit.binding.labelPicUpload.performClick();
        await(() -> find(CustomerVisitTakePhotoFragment.class) != null);
        MultiUploadImageView upload = find(CustomerVisitTakePhotoFragment.class).binding.uploadImage;
        pickPhoto(upload);
        await(upload::checkImagesValid);
        // The app shows it at sts_token's image domain with the key it was put under: this machine's storage serves it.
        UploadingImageEntity picture = upload.getImagePathList().get(0);
        // The shown URL is the local server's port, the bucket prefix and the key the picture was
        // stored under, so the image path doubles as the storage key.
        assertEquals("http://127.0.0.1:" + port + "/yiquantong-prod-new/" + picture.getImagePath(), picture.getImageUrl());
        // Reading the URL back and comparing with the file written by pickPhoto shows the stored
        // bytes are the ones the device took.
        try (InputStream served = new URL(picture.getImageUrl()).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "shelf.jpg").toPath()),
                    served.readAllBytes());
        }
    }

    @Test
    public void historyListsTheVisitsAndOpensOnesDetail() throws Exception {
        CustomerHistoryFragment history = openHistory();
        await(() -> shows(history.getView(), "西湖药房") && shows(history.getView(), "东方药房"));
        // Status 2 (西湖药房) is marked unfinished, status 1 (东方药房) carries no mark.
        RecyclerView rows = history.getView().findViewById(R.id.recycler_list);
        // The first row is unfinished and shows its mark, while the second, finished row hides it.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.label_not_finish).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.label_not_finish).getVisibility());
        assertTrue(tapText(history.getView(), "查看详情"));
        await(() -> find(CustomerVisitDetailFragment.class) != null
                && "文三路90号".equals(find(CustomerVisitDetailFragment.class).binding.tvLocation.getText().toString()));
        assertTrue(shows(find(CustomerVisitDetailFragment.class).getView(), "西湖药房"));
        // Its customer reads whole, with its 合作标方; no 短时拜访 heads its 15 minutes.
        CustomerVisitDetailFragment detail = find(CustomerVisitDetailFragment.class);
        // The customer card fills its name, phone and address from the visit's customer.
        assertEquals("钱二", detail.binding.customerVisit.binding.tvUser.getText().toString());
        // The phone reads in groups of three, four and four digits, each group followed by a
        // space, trailing one included.
        assertEquals("139 0000 0002 ", detail.binding.customerVisit.binding.tvPhone.getText().toString());
        assertEquals("文三路90号", detail.binding.customerVisit.binding.tvAddress.getText().toString());
        assertEquals("示例需求方", detail.binding.formTenderer.getText());
        assertTrue(shows(detail.getView(), "拜访时长：15分钟"));
        // A 15-minute visit carries no 短时拜访 heading in its detail.
        assertFalse(shows(detail.getView(), "短时拜访"));
    }

    /**
     * Taps the field's add cell, by the word it shows, and picks, in the picker, a picture taken on
     * the device; it is uploaded before it shows.
     */
    private void pickPhoto(MultiUploadImageView view) throws Exception {
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "shelf.jpg");
        // A small file named shelf.jpg is written into DCIM, and
        // aPictureTakenIsServedWhereTheAppShowsIt later compares the served bytes with it.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Media and camera permissions are granted first, so the add cell's tap reaches the picker
        // rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        assertTrue(tapText(view, "添加图片"));
        // The picker is the latest dialog shown after the tap; its first item is selected and then
        // confirmed with the positive button.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(null, 0, 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private CustomerHistoryFragment openHistory() throws Exception {
        // A list already on screen, as after a visit returns to it, is reused so a second list is
        // not opened on top.
        CustomerListFragment list = find(CustomerListFragment.class) != null ? find(CustomerListFragment.class)
                : openFromWorkbench("客户拜访", CustomerListFragment.class);
        // The toolbar menu answers as its dialog does: item 2 is the visit list.
        new ActionDispatcher(list, 18).onPositionSelected(2);
        // The history fragment is returned only once its view exists, so callers can look up its
        // rows at once.
        await(() -> find(CustomerHistoryFragment.class) != null && find(CustomerHistoryFragment.class).getView() != null);
        return find(CustomerHistoryFragment.class);
    }

    /** Starts a visit to the first customer the list shows, with the device placed. */
    private CustomerVisitFragment startVisit() throws Exception {
        // The device is placed before the list opens, so the visit screen finds the location when
        // it starts.
        placeDevice();
        CustomerListFragment list = openFromWorkbench("客户拜访", CustomerListFragment.class);
        BooleanSupplier listed = () -> shows(list.getView(), "东方药房") && shows(list.getView(), "西湖药房");
        await(listed);
        assertTrue(listed.getAsBoolean());
        // Tapping the first 拜访 text opens the visit for the list's first customer.
        assertTrue(tapText(list.getView(), "拜访"));
        // The visit shows where the device's location service places it.
        BooleanSupplier located = () -> find(CustomerVisitFragment.class) != null && shows(find(CustomerVisitFragment.class).getView(), "文三路90号")
                && !find(CustomerVisitFragment.class).options.isEmpty();
        // The visit is ready only when it shows the placed address and its options are loaded,
        // since tests pick from those options straight away.
        awaitFix(located);
        assertTrue(located.getAsBoolean());
        return find(CustomerVisitFragment.class);
    }

    /** The device stands at 文三路90号. */
    static void placeDevice() throws Exception {
        // The location client's data is written as JSON to a fresh temp file, holding latitude,
        // longitude, city code and the address the visit screens show.
        File data = File.createTempFile("amap", ".json");
        Files.write(data.toPath(), ("{\"location\":{\"latitude\":30.2741,\"longitude\":120.1551,\"cityCode\":\"0571\","
                + "\"address\":\"文三路90号\"}}").getBytes(StandardCharsets.UTF_8));
        // The location client reads this system property, so the path set here decides where the
        // device stands for every later location request.
        System.setProperty(AMapLocationClient.DATA_PROPERTY, data.getPath());
        // Both location permissions are granted, so the app's location request goes ahead without
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }
}
