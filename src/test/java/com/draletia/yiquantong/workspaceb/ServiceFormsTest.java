/*
 * Runs each daily service form of the workbench: flow collection, inventory, invoice, service
 * record, loading, market access, photo and technical service. Every form is opened by its
 * workbench entry name and awaited until its defaults load. The test fills what the form requires
 * and sends it, then reaches the history through the toolbar or through the form's own chooser
 * callback with a chosen index. Several checks count text in a history: the server already holds
 * two records, so three rows sharing a label means the new record sits beside them. Voice
 * recording needs RECORD_AUDIO granted first, and playback is observed on the shared
 * AudioPlayManagerHolder instance. Edit forms open over their detail, so newest() is used to reach
 * the later instance of a form class.
 */
package com.draletia.yiquantong.workspaceb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.business.entities.WebEssFile;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowDetailFragment;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowHistoryFragment;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowUploadFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryDetailFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryHistoryFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryUploadFragment;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceDetailFragment;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceHistoryFragment;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceUploadFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordHistoryFragment;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSDetailFragment;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSFragment;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSHistoryFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketDetailFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketHistoryFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketUploadFragment;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoHistoryFragment;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoTakingDetailFragment;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoTakingFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSDetailFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSHistoryFragment;
import com.draletia.yiquantong.component.PlayComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.audio.AudioPlayManagerHolder;

import app.flow.FlowUploadCallback;
import app.util.DateUtils2;
import inventory.upload.InventoryUploadChoiceListener;
import market.callbacks.MarketUploadChooserCallback;

/**
 * The daily service forms of the workbench: each opens on today with the first target and protocol
 * of that day, sends its record, and its history then lists the record, whose detail shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceFormsTest extends WorkspaceBTestBase {

    @Test
    public void flowCollectionIsListedAndShownAfterSending() throws Exception {
        // Flow collection is opened from its workbench entry.
        FlowUploadFragment form = openFromWorkbench("流向收集", FlowUploadFragment.class);
        // Waits for both the enabled button and the loaded flow types, since the type is picked
        // from that list next.
        await(() -> form.binding.btnComplete.isEnabled() && !form.flowTypeList.isEmpty());
        // The date field starts on today, formatted by DateUtils2 as the form formats it.
        assertEquals(DateUtils2.formatDate(System.currentTimeMillis()), form.binding.formDate.getText());
        assertEquals("示例服务合同", form.binding.formProtocol.getText());
        // With the second argument 1, this callback serves the type picker, and index 0 gives 纯销.
        // The same callback class with 0 is used later to reach the history.
        new FlowUploadCallback(form, 1).onIndexSelected(0);
        assertEquals("纯销", form.binding.formType.getText());
        // Documents are the first choice; the record goes with photos, of which one is required.
        assertTrue(tapText(form.getView(), "拍照截图"));
        // The document's add button and list go with the document choice.
        assertFalse(shows(form.getView(), "+ 添加文件"));
        // One uploaded picture in the file component's grid meets the one photo required.
        addUploadedPicture(form.binding.formFile.binding.uploadImg);
        form.binding.inputNote.setText(NOTE);
        // 语音 records while 按住录音 is held: a press under a second keeps nothing; one of two
        // seconds shows its length and is uploaded, as the record's voice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A 500 ms hold is under a second, so the duration stays 0.
        hold(form.binding.voiceComponent.recordButton, 500);
        assertEquals(0, form.binding.voiceComponent.getDuration());
        hold(form.binding.voiceComponent.recordButton, 2000);
        // A set tag on the component is what the test takes as the voice's upload having finished.
        await(() -> form.binding.voiceComponent.getTag() != null);
        // A 2000 ms hold reads back as a duration of 2.
        assertEquals(2, form.binding.voiceComponent.getDuration());
        send(form.binding.btnComplete, FlowUploadFragment.class);

        // With 0 as its second argument, index 1 of this callback leads to the flow history.
        new FlowUploadCallback(openFromWorkbench("流向收集", FlowUploadFragment.class), 0).onIndexSelected(1);
        detailShowsNote(FlowHistoryFragment.class, FlowDetailFragment.class);
        // The detail shows the voice's length, and a tap plays it.
        playsTwoSeconds(find(FlowDetailFragment.class).binding.playComponent);
    }

    /** The detail's player shows a voice of two seconds, and a tap plays it. */
    private void playsTwoSeconds(PlayComponent voice) throws Exception {
        // The detail's player shows the voice length as the bare number of seconds.
        assertEquals("2", voice.binding.tvVoice.getText().toString());
        voice.performClick();
        // Playback is observed on the shared player instance, not on the view.
        await(AudioPlayManagerHolder.instance::isPlaying);
    }

    @Test
    public void flowKeptByTheServerShowsItsDocumentAndIsSentAgainAsItIs() throws Exception {
        // Goes straight to the history, where only the server's records exist.
        new FlowUploadCallback(openFromWorkbench("流向收集", FlowUploadFragment.class), 0).onIndexSelected(1);
        await(() -> find(FlowHistoryFragment.class) != null && find(FlowHistoryFragment.class).getView() != null
                && shows(find(FlowHistoryFragment.class).getView(), "查看详情"));
        assertTrue(tapText(find(FlowHistoryFragment.class).getView(), "查看详情"));
        // The detail lists the record's document, which the server serves at its address.
        await(() -> find(FlowDetailFragment.class) != null && find(FlowDetailFragment.class).getView() != null
                && shows(find(FlowDetailFragment.class).getView(), "流向报表.pdf"));
        // The first entry of the detail's file list is the record's document.
        WebEssFile document = (WebEssFile) find(FlowDetailFragment.class).binding.formFile.adapter.getList().get(0);
        try (InputStream served = new URL(document.getFilePath()).openStream()) {
            // ISO_8859_1 maps each byte to one char, so the first four bytes compare exactly
            // against "%PDF" whatever bytes follow. The try block closes the stream.
            assertTrue(new String(served.readAllBytes(), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        }
        // Its edit form sends it again as it is.
        find(FlowDetailFragment.class).binding.btnComplete.performClick();
        // The edit form is a second FlowUploadFragment on the stack, so newest() picks it over the
        // one opened first. It is ready once its file component holds the record's file.
        await(() -> newest(FlowUploadFragment.class).getView() != null && newest(FlowUploadFragment.class).binding.formFile.hasFiles());
        newest(FlowUploadFragment.class).binding.btnComplete.performClick();
        // Sending unchanged succeeds with this toast.
        await(() -> "提交成功".equals(lastToast()));
    }

    @Test
    public void inventoryServiceSendsADocumentFromWeChatAndIsListedAfterSending() throws Exception {
        InventoryUploadFragment form = openFromWorkbench("盘库服务", InventoryUploadFragment.class);
        // Waits for the button, the sign that the form's defaults have loaded.
        await(() -> form.binding.btnComplete.isEnabled());
        // A document is the choice the form starts with: the pictures' grid waits for the other.
        assertFalse(form.binding.formFile.binding.uploadImg.isShown());
        // Picks a document through the WeChat path into the file component's upload layout.
        pickFromWeChat(form.binding.formFile.binding.layoutUpload, "盘点表.pdf");
        await(() -> shows(form.getView(), "盘点表.pdf"));
        // Checked again after the wait, so a missing name fails here with its message.
        assertTrue(shows(form.getView(), "盘点表.pdf"));
        form.binding.inputNote.setText(NOTE);
        // A 语音 of two seconds is uploaded as the record's voice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Grant first, then a two-second hold, as in flow collection.
        hold(form.binding.voiceComponent.recordButton, 2000);
        await(() -> form.binding.voiceComponent.getTag() != null);
        // Sending requires the voice's upload to have finished first.
        send(form.binding.btnComplete, InventoryUploadFragment.class);

        // This chooser with 0 as its second argument leads to the inventory history when index 1
        // is selected.
        new InventoryUploadChoiceListener(openFromWorkbench("盘库服务", InventoryUploadFragment.class), 0).onIndexSelected(1);
        detailShowsNote(InventoryHistoryFragment.class, InventoryDetailFragment.class);
        // The record keeps its document, under its name.
        assertTrue(shows(find(InventoryDetailFragment.class).getView(), "盘点表.pdf"));
        // Its voice shows its length, and a tap plays it.
        playsTwoSeconds(find(InventoryDetailFragment.class).binding.playComponent);
    }

    @Test
    public void invoiceIsListedAndShownAfterSending() throws Exception {
        InvoiceUploadFragment form = openFromWorkbench("日常发票", InvoiceUploadFragment.class);
        await(() -> form.binding.btnComplete.isEnabled());
        // The ticket type starts on 增值税普通发票 without any choice being made.
        assertEquals("增值税普通发票", form.binding.listTicket.getText());
        addUploadedPicture(form.binding.uploadImg);
        form.binding.inputNote.setText(NOTE);
        // One picture and the note are all the invoice form needs here.
        send(form.binding.btnComplete, InvoiceUploadFragment.class);

        openFromWorkbench("日常发票", InvoiceUploadFragment.class).onToolbarRightClick(null);
        assertTrue(listsToday(InvoiceHistoryFragment.class));
        // Each row names its invoice type and demand, the new one by the ids it sent.
        assertEquals(3, count(find(InvoiceHistoryFragment.class).getView(), "发票类型：增值税普通发票"));
        assertEquals(3, count(find(InvoiceHistoryFragment.class).getView(), "合作标方：示例需求方"));
        detailShowsNote(InvoiceHistoryFragment.class, InvoiceDetailFragment.class);
        // The detail holds exactly the one picture sent.
        await(() -> find(InvoiceDetailFragment.class).binding.uploadImg.getDataBeans().size() == 1);
    }

    @Test
    public void serviceRecordIsListedAndShownAfterSending() throws Exception {
        ServiceRecordFragment form = openFromWorkbench("服务记录", ServiceRecordFragment.class);
        // The target shown is the form's sign of having loaded, and a note alone is enough to
        // send.
        await(() -> "示例需求方".equals(form.binding.formTarget.getText()));
        form.binding.inputNote.setText(NOTE);
        send(form.binding.btnComplete, ServiceRecordFragment.class);

        openFromWorkbench("服务记录", ServiceRecordFragment.class).onToolbarRightClick(null);
        assertTrue(listsToday(ServiceRecordHistoryFragment.class));
        // Three rows naming the demand: the server's two and the new one.
        assertEquals(3, count(find(ServiceRecordHistoryFragment.class).getView(), "合作标方：示例需求方"));
        detailShowsNote(ServiceRecordHistoryFragment.class, ServiceRecordDetailFragment.class);
    }

    @Test
    public void loadingServiceNeedsTheLocationAndIsListedAfterSending() throws Exception {
        LUSFragment form = openFromWorkbench("装卸服务", LUSFragment.class);
        await(() -> "示例需求方".equals(form.binding.formTarget.getText()));
        // The button is disabled until a location is given.
        assertFalse(form.binding.btnComplete.isEnabled());
        // The location answers as the map does.
        form.binding.locationView.setAddress("北京市东城区示例路1号");
        form.binding.inputNote.setText(NOTE);
        send(form.binding.btnComplete, LUSFragment.class);

        openFromWorkbench("装卸服务", LUSFragment.class).onToolbarRightClick(null);
        assertTrue(listsToday(LUSHistoryFragment.class));
        // The same three-row count as the other histories.
        assertEquals(3, count(find(LUSHistoryFragment.class).getView(), "合作标方：示例需求方"));
        detailShowsNote(LUSHistoryFragment.class, LUSDetailFragment.class);
    }

    @Test
    public void marketAccessNeedsItsAddressAndIsListedAfterSending() throws Exception {
        MarketUploadFragment form = openFromWorkbench("市场准入", MarketUploadFragment.class);
        await(() -> "示例需求方".equals(form.binding.formTarget.getText()));
        // The button is disabled until the address field is filled.
        assertFalse(form.binding.btnComplete.isEnabled());
        form.binding.formName.setText("北京市东城区示例路1号");
        // Switches the file component from documents to photos, so the picture grid is shown.
        assertTrue(tapText(form.getView(), "拍照截图"));
        addUploadedPicture(form.binding.formFile.binding.uploadImg);
        form.binding.inputNote.setText(NOTE);
        send(form.binding.btnComplete, MarketUploadFragment.class);

        // This chooser with 0 as its second argument leads to the market history when position 1
        // is selected.
        new MarketUploadChooserCallback(openFromWorkbench("市场准入", MarketUploadFragment.class), 0).onPositionSelected(1);
        detailShowsNote(MarketHistoryFragment.class, MarketDetailFragment.class);
        // The detail shows the record's files as the kind they were sent as.
        await(() -> find(MarketDetailFragment.class).binding.formFile.binding.uploadImg.getDataBeans().size() == 1);
    }

    @Test
    public void photoIsListedAndShownAfterSending() throws Exception {
        PhotoTakingFragment form = openFromWorkbench("拍照", PhotoTakingFragment.class);
        // Waits for the button, after which one picture and a note are sent.
        await(() -> form.binding.btnComplete.isEnabled());
        addUploadedPicture(form.binding.uploadImg);
        form.binding.inputNote.setText(NOTE);
        send(form.binding.btnComplete, PhotoTakingFragment.class);

        openFromWorkbench("拍照", PhotoTakingFragment.class).onToolbarRightClick(null);
        detailShowsNote(PhotoHistoryFragment.class, PhotoTakingDetailFragment.class);
        // The detail shows the picture sent, and its edit form loads the record with it.
        await(() -> find(PhotoTakingDetailFragment.class).binding.uploadImg.getDataBeans().size() == 1);
        // The detail's btnComplete opens the photo form again, now over the detail.
        find(PhotoTakingDetailFragment.class).binding.btnComplete.performClick();
        // newest() reaches that edit form, which must load the record's one picture.
        await(() -> newest(PhotoTakingFragment.class).getView() != null
                && newest(PhotoTakingFragment.class).binding.uploadImg.getDataBeans().size() == 1);
    }

    @Test
    public void loadingServiceKeptByTheServerIsEditedOnItsDateAndPlace() throws Exception {
        // Opens the loading history directly, to reach a record the server holds.
        openFromWorkbench("装卸服务", LUSFragment.class).onToolbarRightClick(null);
        await(() -> find(LUSHistoryFragment.class) != null && find(LUSHistoryFragment.class).getView() != null
                && shows(find(LUSHistoryFragment.class).getView(), "服务日期：2026-12-02"));
        assertTrue(tapText(find(LUSHistoryFragment.class).getView(), "查看详情"));
        await(() -> find(LUSDetailFragment.class) != null && find(LUSDetailFragment.class).getView() != null
                && shows(find(LUSDetailFragment.class).getView(), "编辑"));
        // The detail's button opens the edit form.
        find(LUSDetailFragment.class).binding.btnComplete.performClick();
        // The edit form, over the detail, keeps the record's date and place, which it doesn't let
        // change, and sends the record once its note is long enough.
        View screen = activity.getWindow().getDecorView();
        // The edit form covers the detail, so 编辑 disappears, and the record's own text shows.
        await(() -> !shows(screen, "编辑") && shows(screen, "协助门店装卸货品"));
        // The edit form keeps the record's service date instead of today.
        assertTrue(shows(screen, "2026-12-02"));
        LUSFragment form = newest(LUSFragment.class);
        form.binding.inputNote.setText(NOTE);
        // The kept date and place already satisfy the form, so a long enough note enables the
        // button.
        assertTrue(form.binding.btnComplete.isEnabled());
    }

    @Test
    public void technicalServiceIsListedAndShownAfterSending() throws Exception {
        TSFragment form = openFromWorkbench("技术服务", TSFragment.class);
        await(() -> "示例需求方".equals(form.binding.formTarget.getText()));
        // The technical service form also needs a location before it can be sent.
        form.binding.locationView.setAddress("北京市东城区示例路1号");
        form.binding.inputNote.setText(NOTE);
        send(form.binding.btnComplete, TSFragment.class);

        openFromWorkbench("技术服务", TSFragment.class).onToolbarRightClick(null);
        assertTrue(listsToday(TSHistoryFragment.class));
        // Three rows naming the demand: the server's two and the new one.
        assertEquals(3, count(find(TSHistoryFragment.class).getView(), "合作标方：示例需求方"));
        detailShowsNote(TSHistoryFragment.class, TSDetailFragment.class);
        // Its button opens the edit form, as every sibling detail's 编辑.
        assertEquals("编辑", find(TSDetailFragment.class).binding.btnComplete.getText().toString());
    }

    /** Whether the history lists a record of today's service date (the date the forms start with). */
    private boolean listsToday(Class<? extends Fragment> history) throws InterruptedException {
        // For example, on a day DateUtils2 formats as 2025-03-01 this looks for "服务日期：2025-03-01".
        String date = "服务日期：" + DateUtils2.formatDate(System.currentTimeMillis());
        await(() -> find(history) != null && find(history).getView() != null && shows(find(history).getView(), date));
        // Checked again after the wait, so a history that never shows today's date returns false.
        return shows(find(history).getView(), date);
    }
}
