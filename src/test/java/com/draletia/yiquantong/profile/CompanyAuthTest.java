/*
 * Exercises company certification: a records list reached from the profile tab, and a step-one
 * form that either shows a saved record as a read-only summary or takes a new entry. Records are
 * seeded before the profile opens. The form is reached by tapping a company's name, which gives
 * the summary, or 去认证, which gives the editable form prefilled from the latest record. The
 * submission test fills every field through the date dialog's callback, the region picker and the
 * picture chooser. The ID test walks the form's checks in order: format, then age, then the next
 * required field.
 */
package com.draletia.yiquantong.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthFragmentStep1;
import com.draletia.yiquantong.business.profile.other.fragments.CompanyAuthRecordFragment;
import com.draletia.yiquantong.databinding.FragmentCompanyAuthStep1Binding;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Company certification (雇主认证), reached from the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class CompanyAuthTest extends ProfileTestBase {

    @Test
    public void theRecordsListTheCompaniesAndOneOpensFilledFromItsRecord() throws Exception {
        // Seeded first with status 1, this is the certified company; the second record, status 0,
        // carries every field the summary shows.
        seed("/api/v1/addUserCommerce", "{\"enterprise\":\"甲商行\",\"it_no\":\"91110000000000001A\",\"legal_person\":\"张三\","
                + "\"status\":1,\"status_name\":\"已认证\"}");
        seed("/api/v1/addUserCommerce", "{\"enterprise\":\"乙商行\",\"it_no\":\"91110000000000002B\",\"legal_person\":\"李四\","
                + "\"id_card_no\":\"110101199001011234\",\"contact_number\":\"01088880000\",\"address\":\"长安街2号\","
                + "\"license_validity_period\":\"2999-12-31\",\"status\":0,\"status_name\":\"审核中\","
                + "\"certify_file_arr\":{\"business_licence\":\"commerce/licence.png\"},"
                + "\"url_certify_file_arr\":{\"business_licence\":\"http://127.0.0.1/licence.png\"}}");
        CompanyAuthRecordFragment records = open(openProfile(), "雇主认证", CompanyAuthRecordFragment.class);
        View list = records.getView().findViewById(R.id.recycler_list);
        // Both companies must be listed before the status text and the second credit code are
        // checked.
        await(() -> shows(list, "甲商行") && shows(list, "乙商行"));
        assertTrue(shows(list, "已认证") && shows(list, "91110000000000002B"));

        // Opening by the company name gives the saved record's summary rather than the form.
        CompanyAuthFragmentStep1 detail = open(records, "乙商行", CompanyAuthFragmentStep1.class);
        FragmentCompanyAuthStep1Binding form = detail.binding;
        await(() -> form.layoutResult.isShown());
        // The summary shows without the form.
        assertFalse(form.inputCompany.isShown());
        assertEquals("乙商行", form.resultTvLegalCompany.getText().toString());
        assertEquals("李四", form.resultTvLegalName.getText().toString());
        assertEquals("110101199001011234", form.resultTvLegalId.getText().toString());
        // A seeded validity date of 2999-12-31 is shown as 长期有效 instead of as the date.
        assertEquals("长期有效", form.resultTvLicenseValidDate.getText().toString());
        assertEquals("审核中", form.tvAuthResult.getText().toString());
        // Each value of the summary has its label beside it, worded as the form's.
        View summary = detail.getView();
        assertEquals("企业全称", ((TextView) summary.findViewById(R.id.result_label_legal_company)).getText().toString());
        assertEquals("经营者身份证号", ((TextView) summary.findViewById(R.id.result_label_legal_id)).getText().toString());
        assertEquals("营业执照有效期", ((TextView) summary.findViewById(R.id.result_label_license_valid_date)).getText().toString());

        // A new certification starts from the latest record, to be updated.
        detail.pop();
        // The summary must be gone before 去认证 opens another CompanyAuthFragmentStep1, so only the
        // new form's instance is left to find.
        await(() -> find(CompanyAuthFragmentStep1.class) == null);
        FragmentCompanyAuthStep1Binding edit = open(records, "去认证", CompanyAuthFragmentStep1.class).binding;
        await(() -> "乙商行".equals(edit.inputCompany.getText()));
        assertEquals("110101199001011234", edit.inputCorporationId.getText());
        // The licence keeps the record's relative path from certify_file_arr, not its full URL.
        assertEquals("commerce/licence.png", edit.uploadLicense.getImgUrl());
    }

    @Test
    public void aNewCertificationNeedsItsFieldsAndIsListedOnceSubmitted() throws Exception {
        CompanyAuthRecordFragment records = open(openProfile(), "雇主认证", CompanyAuthRecordFragment.class);
        CompanyAuthFragmentStep1 step = open(records, "去认证", CompanyAuthFragmentStep1.class);
        FragmentCompanyAuthStep1Binding form = step.binding;
        // With no record seeded, the form opens empty on its input layout.
        await(() -> form.layoutAuth.isShown());
        // The form shows without the summary's labels.
        assertFalse(step.getView().findViewById(R.id.result_label_legal_company).isShown());
        // A validity's box says what checking it means.
        assertTrue(shows(form.formLicenseValidDate, "长期有效"));
        // An empty picture cell shows where to tap, and no upload spinner before an upload.
        assertNotNull(form.uploadLicense.uploadView.ivDisplay.getDrawable());
        assertFalse(form.uploadLicense.uploadView.progress.isShown());
        // Submitting the empty form is refused at its first field, the company name.
        form.btnComplete.performClick();
        toast("请输入企业全称");

        form.inputCompany.setText("丙商行");
        form.inputSocialCreditCode.setText("91310000000000003C");
        form.inputCorporation.setText("王五");
        form.inputCorporationId.setText("310101199203041234");
        form.inputContact.setText("02166660000");
        form.inputContact2.setText("13800000001");
        form.formAddress.setText("南京东路3号");
        form.formIdValidDate.performClick();
        // The click creates the date dialog; its callback takes the picked day as epoch
        // milliseconds, here local midnight given by java.sql.Date.valueOf.
        await(() -> step.dateDialog != null && step.dateDialog.callback != null);
        step.dateDialog.callback.onTimestamp(java.sql.Date.valueOf("2036-05-01").getTime());
        form.formLicenseRegisterDate.performClick();
        // This register date, 2020-06-01, is what the new list row is later checked to show.
        step.dateDialog.callback.onTimestamp(java.sql.Date.valueOf("2020-06-01").getTime());
        // Checking the box marks the licence as valid long-term, so no validity date is picked.
        form.formLicenseValidDate.checkBox.setChecked(true);
        form.formAddressArea.performClick();
        // Three taps: province, city, district. The field then joins the three names without
        // separators, 上海市 + 上海市 + 黄浦区.
        for (String place : new String[] {"上海市", "上海市", "黄浦区"}) {
            await(() -> tapInPicker(step, place));
        }
        await(() -> "上海市上海市黄浦区".equals(form.formAddressArea.getText()));
        // The licence is picked as a user does: a tap on its cell opens the gallery, the pick is uploaded.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "licence.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Both permissions are granted before the tap, so picking starts with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        assertTrue(form.uploadLicense.uploadView.ivDisplay.performClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        await(() -> form.uploadLicense.getImgUrl() != null);
        // The other four pictures are set directly with a path and a URL, bypassing the chooser.
        form.uploadLicenseHand.setUploadParams("commerce/licence_hand.png", "http://127.0.0.1/licence_hand.png");
        form.uploadFront.setUploadParams("commerce/front.png", "http://127.0.0.1/front.png");
        form.uploadBehind.setUploadParams("commerce/back.png", "http://127.0.0.1/back.png");
        form.uploadHandCard.setUploadParams("commerce/hand.png", "http://127.0.0.1/hand.png");
        form.btnComplete.performClick();
        toast("提交成功");

        View list = records.getView().findViewById(R.id.recycler_list);
        // A successful submission pops the form back to the records, where the new company must
        // appear.
        await(() -> find(CompanyAuthFragmentStep1.class) == null && shows(list, "丙商行"));
        assertTrue(shows(list, "王五") && shows(list, "2020-06-01"));
        // It awaits its review, at the user's site.
        assertTrue(shows(list, "审核中") && shows(list, "北京市"));
    }

    @Test
    public void theOperatorsIdNumberMustBeWellFormedAndGiveAnAllowedAge() throws Exception {
        CompanyAuthRecordFragment records = open(openProfile(), "雇主认证", CompanyAuthRecordFragment.class);
        CompanyAuthFragmentStep1 step = open(records, "去认证", CompanyAuthFragmentStep1.class);
        FragmentCompanyAuthStep1Binding form = step.binding;
        await(() -> form.layoutAuth.isShown());
        form.inputCompany.setText("丙商行");
        form.inputSocialCreditCode.setText("91310000000000003C");
        form.inputCorporation.setText("王五");
        // Ten digits, too short to be an ID number, so the format check refuses it.
        form.inputCorporationId.setText("3101011992");
        form.btnComplete.performClick();
        toast("身份证格式不正确");

        // The account allows 18 to below 60: an old fifteen-digit number ("19" + two digits) of a
        // sixty-year-old, and a seventeen-year-old turning 18 tomorrow, are turned away.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Run in 2025 this gives 310101 + 65 + 0101123, a fifteen-digit number of someone born on
        // 1 January 1965 and sixty that year. The year part stays two digits only for current
        // years 1970 to 2059.
        String sixty = "310101" + (Calendar.getInstance().get(Calendar.YEAR) - 1960) + "0101123";
        // Eighteen digits, with the birth year taken from tomorrow minus 18 and tomorrow's month
        // and day. Run on 2025-03-09, it reads 310101 2007 0310 1234, a holder who turns 18 the
        // next day. Taking the year from tomorrow keeps this right on 31 December.
        String seventeen = "310101" + (tomorrow.get(Calendar.YEAR) - 18) + new SimpleDateFormat("MMdd").format(tomorrow.getTime()) + "1234";
        for (String id : new String[] {sixty, seventeen}) {
            form.inputCorporationId.setText(id);
            form.btnComplete.performClick();
            // Each refusal opens the age dialog, which must be dismissed and gone before the next
            // number is tried.
            await(() -> dialogShows(step, "很抱歉您的年龄不符合入住平台条件"));
            assertTrue(tapInDialog(step, "好的，我知道了"));
            await(() -> !dialogShows(step, "很抱歉您的年龄不符合入住平台条件"));
        }
        // A birth on 1 January about thirty years back passes the age check, so the next missing
        // field, the registered phone, is reported.
        form.inputCorporationId.setText("310101" + (tomorrow.get(Calendar.YEAR) - 30) + "01011234");
        form.btnComplete.performClick();
        toast("请输入个体户注册电话号码");
    }

    /** Taps a row of the region picker that the form shows. */
    private boolean tapInPicker(Fragment host, String text) {
        // Searches every dialog window of the host for the region list and reports whether any of
        // them had a row with the text to tap.
        return dialogs(host).stream().anyMatch(window -> tapText(window.findViewById(R.id.recyclerview_address), text));
    }
}
