/*
 * Opens one upload form per test from the workbench and fills just enough for its button to be
 * enabled. Each test then clicks and reads the last toast to see which rule stopped the send. It
 * ends by checking that the form's fragment is still found, meaning nothing was sent. The checks
 * are length limits, a missing file, the order of picking customer type before customer, and
 * pictures that are still unuploaded.
 */
package com.draletia.yiquantong.workspaceb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.draletia.yiquantong.business.workspace.flow.fragments.FlowUploadFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryUploadFragment;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceUploadFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSFragment;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the forms check before they send: each mistake keeps the form open with the app's message. */
@RunWith(RobolectricTestRunner.class)
public class FormRulesTest extends WorkspaceBTestBase {

    @Test
    public void technicalServiceNeedsTwentyCharactersOfContent() throws Exception {
        TSFragment form = openFromWorkbench("技术服务", TSFragment.class);
        // The target is filled by the server's demand, so it is waited for before the fields are
        // set.
        await(() -> "示例需求方".equals(form.binding.formTarget.getText()));
        form.binding.locationView.setAddress("北京市东城区示例路1号");
        // A 7-character note, with the address set, enables the button, yet the click is refused
        // for length because this form needs 20 characters.
        form.binding.inputNote.setText("已完成设备调试");
        assertTrue(form.binding.btnComplete.isEnabled());
        form.binding.btnComplete.performClick();
        assertEquals("输入字数不足，请重新输入后提交", lastToast());
        // The form is still on the stack, so the refused click sent nothing.
        assertNotNull(find(TSFragment.class));
    }

    @Test
    public void serviceRecordNeedsANoteOfTwentyCharacters() throws Exception {
        ServiceRecordFragment form = openFromWorkbench("服务记录", ServiceRecordFragment.class);
        await(() -> "示例需求方".equals(form.binding.formTarget.getText()));
        // The note alone controls the button here: empty keeps it disabled, and any text enables
        // it.
        assertFalse(form.binding.btnComplete.isEnabled());
        // 5 characters enable the button but fall short of the 20 that the send checks on click.
        form.binding.inputNote.setText("已走访门店");
        assertTrue(form.binding.btnComplete.isEnabled());
        form.binding.btnComplete.performClick();
        assertEquals("输入字数不足，请重新输入后提交", lastToast());
        assertNotNull(find(ServiceRecordFragment.class));
    }

    @Test
    public void inventoryAsDocumentsNeedsAFile() throws Exception {
        InventoryUploadFragment form = openFromWorkbench("盘库服务", InventoryUploadFragment.class);
        await(() -> form.binding.btnComplete.isEnabled());
        // Switches to the document option, which leaves the button enabled with no file attached.
        assertTrue(tapText(form.getView(), "电子版文件"));
        assertTrue(form.binding.btnComplete.isEnabled());
        form.binding.btnComplete.performClick();
        // With neither a file nor a photo attached, the click is refused.
        assertEquals("请上传电子版文件或者拍照截图", lastToast());
        assertNotNull(find(InventoryUploadFragment.class));
    }

    @Test
    public void flowNeedsTheCustomerTypeBeforeTheCustomer() throws Exception {
        FlowUploadFragment form = openFromWorkbench("流向收集", FlowUploadFragment.class);
        await(() -> form.binding.btnComplete.isEnabled());
        // Tapping the customer field with no type chosen gives the toast and leaves the form where
        // it is.
        form.binding.formCustomer.performClick();
        assertEquals("请选择客户类型", lastToast());
        assertNotNull(find(FlowUploadFragment.class));
    }

    @Test
    public void invoiceWaitsUntilItsPicturesAreUploaded() throws Exception {
        InvoiceUploadFragment form = openFromWorkbench("日常发票", InvoiceUploadFragment.class);
        await(() -> form.binding.btnComplete.isEnabled());
        // A local picture with a path and an image MIME type is added to the picture grid, but it
        // is never uploaded to the server.
        LocalMedia picture = new LocalMedia();
        picture.setPath("/sdcard/DCIM/invoice.jpg");
        picture.setMimeType("image/jpeg");
        form.binding.uploadImg.addImages(Collections.singletonList(picture));
        // The added picture keeps the button enabled; the upload state is checked only on click.
        assertTrue(form.binding.btnComplete.isEnabled());
        form.binding.btnComplete.performClick();
        // The pending upload makes the click refuse the send.
        assertEquals("请上传图片或等待图片上传成功", lastToast());
        assertNotNull(find(InvoiceUploadFragment.class));
    }
}
