/*
 * Tests real-name certification, opened from the profile tab's 实名认证 row. Where the server's answer
 * for UNCERTIFIED is set to "{}" before the screen opens, the screen shows the empty form
 * (layoutAuth); otherwise it shows the held certification (layoutResult). seed posts
 * certifications to the backend server before the screen opens, and one test sets the answer back
 * to null before its final submit, so that the summary shown next is no longer held to the empty
 * answer. idBornAgo builds ID numbers with birth dates counted back from today, so the age-limit
 * cases keep their meaning on any day.
 */
package com.draletia.yiquantong.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.RealNameAuthFragmentStep1;
import com.draletia.yiquantong.business.profile.other.fragments.RealNameRecordFragment;
import com.draletia.yiquantong.component.SingleUploadImageView;

import com.draletia.yiquantong.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.util.DateUtils2;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;

/** Real-name certification, reached from the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest extends ProfileTestBase {

    /** The certification's path, which a test answers as for a user not yet certified. */
    private static final String UNCERTIFIED = "/api/v1/user/user_personal/info";

    @Test
    public void aSavedCertificationShowsItsSummaryAndItsSubmissions() throws Exception {
        // Two certifications are stored; the second one, valid until 2999-12-31 and carrying
        // address parts and a front picture, is the one the summary shows.
        seed("/api/v1/addUserPersonal", "{\"name\":\"张三\",\"id_card_no\":\"110101199001011234\",\"id_card_validity_period\":\"2030-01-01\"}");
        seed("/api/v1/addUserPersonal", "{\"name\":\"张三\",\"id_card_no\":\"110101199001011234\",\"id_card_validity_period\":\"2999-12-31\","
                + "\"province_name\":\"北京市\",\"city_name\":\"北京市\",\"region_name\":\"东城区\",\"address\":\"东华门街道1号\","
                + "\"certify_file_arr\":{\"positive\":\"id/front.jpg\"},\"url_certify_file_arr\":{\"positive\":\"http://127.0.0.1/id/front.jpg\"}}");
        RealNameAuthFragmentStep1 auth = open(openProfile(), "实名认证", RealNameAuthFragmentStep1.class);
        await(() -> auth.binding != null && auth.binding.layoutResult.isShown());
        assertEquals("已认证", auth.binding.tvAuthResult.getText().toString());
        assertTrue(!auth.binding.layoutAuth.isShown());
        assertEquals("张三", auth.binding.resultTvUserName.getText().toString());
        assertEquals("110101199001011234", auth.binding.resultTvUserId.getText().toString());
        // A card valid until 2999 has no expiry.
        assertEquals("长期有效", auth.binding.resultTvUserValidId.getText().toString());
        // The address is province, city, district and detail joined with no separator: 北京市 + 北京市 +
        // 东城区 + 东华门街道1号.
        assertEquals("北京市北京市东城区东华门街道1号", auth.binding.resultTvAddress.getText().toString());

        assertTrue(tapText(auth.getView(), "历史记录"));
        RecyclerView list = opened(RealNameRecordFragment.class).binding.recyclerView;
        // The example's certification of this user first, then the two sent; not the other user's.
        await(() -> list.getChildCount() == 3);
        assertEquals(3, list.getChildCount());
        // Only the top row and the bottom row are checked: the update label on top, the submission
        // label on the last row.
        assertTrue(showsExactly(list.getChildAt(0), "更新认证"));
        assertTrue(showsExactly(list.getChildAt(2), "提交认证"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCertifiedUserSeesTheirCertificationItsPicturesAndItsHistoryAfterAnUpdate() throws Exception {
        // No answer is overridden here, so the screen shows the certification the backend server
        // holds for the signed-in user.
        RealNameAuthFragmentStep1 auth = open(openProfile(), "实名认证", RealNameAuthFragmentStep1.class);
        await(() -> auth.binding != null && auth.binding.layoutResult.isShown());
        assertEquals("张三", auth.binding.resultTvUserName.getText().toString());
        assertEquals("110101199001011234", auth.binding.resultTvUserId.getText().toString());
        // The three pictures that the server holds are decoded and shown in place of the placeholder.
        Bitmap placeholder = ((BitmapDrawable) auth.getResources().getDrawable(R.mipmap.ic_default_square, null)).getBitmap();
        // GraphicsMode NATIVE gives real bitmaps, so sameAs can tell a decoded picture from
        // ic_default_square; each of the three cells is awaited in turn.
        for (SingleUploadImageView cell : new SingleUploadImageView[]{auth.binding.resultUploadIdFront, auth.binding.resultUploadIdBehind, auth.binding.resultUploadHandCard}) {
            await(() -> cell.ivDisplay.getDrawable() instanceof BitmapDrawable && !((BitmapDrawable) cell.ivDisplay.getDrawable()).getBitmap().sameAs(placeholder));
        }
        // 更新 sends the held certification again with a new front picture: the summary and the next 更新 show
        // it (at the image domain), the other pictures stay, and the history adds the update above the submission.
        auth.binding.buttonUpdate.performClick();
        // setUploadParams takes the picture's key, then its full address; only the front picture
        // is replaced.
        auth.binding.uploadFront.setUploadParams("id/new-front.jpg", "http://127.0.0.1/id/new-front.jpg");
        auth.binding.btnComplete.performClick();
        toast("提交成功");
        // The result view returns only after the update is saved, so the wait also requires the
        // front cell to hold the new key.
        await(() -> auth.binding.layoutResult.isShown() && "id/new-front.jpg".equals(auth.binding.resultUploadIdFront.getImgUrl()));
        String front = auth.binding.resultUploadIdFront.getImgAbsolutePath();
        assertTrue(front, front.startsWith("http") && front.endsWith("/id/new-front.jpg"));
        // The back picture keeps the inline data:image/png address it had, so the update leaves
        // pictures that were not replaced as they were.
        assertTrue(auth.binding.resultUploadIdBehind.getImgAbsolutePath().startsWith("data:image/png"));
        assertTrue(tapText(auth.getView(), "历史记录"));
        RealNameRecordFragment history = opened(RealNameRecordFragment.class);
        // Two rows are expected: today's 更新认证 on top, and below it the original 提交认证 with its
        // stored time, 2026-12-16 10:00:00.
        await(() -> history.binding.recyclerView.getChildCount() == 2);
        assertTrue(showsExactly(history.binding.recyclerView.getChildAt(0), "更新认证") && shows(history.binding.recyclerView.getChildAt(0), LocalDate.now().toString()));
        assertTrue(showsExactly(history.binding.recyclerView.getChildAt(1), "2026-12-16 10:00:00") && showsExactly(history.binding.recyclerView.getChildAt(1), "提交认证"));
        history.pop();
        await(() -> find(RealNameRecordFragment.class) == null);
        // 更新 opened again fills uploadFront with the new front picture's full address, the same
        // one the summary showed.
        auth.binding.buttonUpdate.performClick();
        assertEquals(front, auth.binding.uploadFront.getImgAbsolutePath());
    }

    @Test
    public void aNewUserFillsTheFormInOrderAndSeesTheSubmittedSummary() throws Exception {
        // A user not yet certified: the server holds no certification for them.
        BackendServer.current().setAnswer(UNCERTIFIED, "{}");
        RealNameAuthFragmentStep1 auth = open(openProfile(), "实名认证", RealNameAuthFragmentStep1.class);
        await(() -> auth.binding != null && auth.binding.layoutAuth.isShown());
        // Each field's hint words it as the form's message does.
        assertEquals("请选择身份证有效期", ((TextView) auth.binding.formValidTime.findViewById(R.id.et_input)).getHint().toString());
        auth.binding.inputName.setText("张三");
        auth.binding.inputId.setText("110101199001011234");
        auth.binding.btnComplete.performClick();
        // With name and ID valid, the missing validity date is reported next.
        toast("请选择身份证有效期");

        auth.binding.formValidTime.performClick();
        // The date dialog's callback is called directly with the parsed timestamp rather than by
        // picking in the dialog, and the dialog is then dismissed by hand.
        await(() -> auth.dateDialog != null && auth.dateDialog.callback != null);
        auth.dateDialog.callback.onTimestamp(DateUtils2.parseDate("2036-05-01"));
        auth.dateDialog.dismiss();
        auth.binding.btnComplete.performClick();
        // With the date set, the front picture is the next thing reported missing.
        toast("请上传身份证头像面");

        auth.binding.uploadFront.setUploadParams("id/front.jpg", "http://127.0.0.1/id/front.jpg");
        auth.binding.uploadBehind.setUploadParams("id/behind.jpg", "http://127.0.0.1/id/behind.jpg");
        auth.binding.uploadUser.setUploadParams("id/hand.jpg", "http://127.0.0.1/id/hand.jpg");
        auth.binding.formAddress.performClick();
        await(() -> auth.addressDialog != null && auth.addressDialog.binding != null);
        // Province, city and district are tapped in turn; 北京市 comes twice because the province and
        // the city share the name, and each tap waits for its level's list to load.
        await(() -> tapInDialogList(auth, "北京市"));
        await(() -> tapInDialogList(auth, "北京市"));
        await(() -> tapInDialogList(auth, "东城区"));
        assertTrue(auth.addressDialog.binding.btnComplete.isEnabled());
        auth.addressDialog.binding.btnComplete.performClick();
        auth.binding.formDetail.setText("东华门街道1号");
        // The empty answer is set back to null before submitting, so the result shown next is not
        // held to the answer that made the form appear.
        BackendServer.current().setAnswer(UNCERTIFIED, null);
        auth.binding.btnComplete.performClick();

        await(() -> auth.binding.layoutResult.isShown());
        assertEquals("张三", auth.binding.resultTvUserName.getText().toString());
        assertEquals("110101199001011234", auth.binding.resultTvUserId.getText().toString());
        // A chosen date within reach is shown as the date itself; only the 2999 validity in the
        // seeded case shows 长期有效.
        assertEquals("2036-05-01", auth.binding.resultTvUserValidId.getText().toString());
        assertEquals("北京市北京市东城区东华门街道1号", auth.binding.resultTvAddress.getText().toString());
        assertEquals("已认证", auth.binding.tvAuthResult.getText().toString());
    }

    /** An ID number of someone born the given years and days before today. */
    private static String idBornAgo(int years, int days) {
        // Counts back from today: idBornAgo(18, -1) moves 18 years back and then one day forward,
        // giving someone who turns 18 tomorrow; the result is "110101", then yyyyMMdd, then
        // "1234", 18 digits in all.
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -years);
        birth.add(Calendar.DATE, -days);
        return "110101" + new SimpleDateFormat("yyyyMMdd").format(birth.getTime()) + "1234";
    }

    @Test
    public void onlyAgesFromTheMinimumToBelowTheMaximumMayGoOn() throws Exception {
        BackendServer.current().setAnswer(UNCERTIFIED, "{}");
        RealNameAuthFragmentStep1 auth = open(openProfile(), "实名认证", RealNameAuthFragmentStep1.class);
        await(() -> auth.binding != null && auth.binding.layoutAuth.isShown());
        auth.binding.inputName.setText("张三");
        // The account allows 18 to 60: a seventeen-year-old turning 18 tomorrow and a sixty-year-old are turned away.
        for (String id : new String[]{idBornAgo(18, -1), idBornAgo(60, 0)}) {
            // The same form is used for each ID; the age dialog is dismissed and awaited gone, so
            // the next ID's dialog is not mistaken for the previous one.
            auth.binding.inputId.setText(id);
            auth.binding.btnComplete.performClick();
            await(() -> dialogShows(auth, "很抱歉您的年龄不符合入住平台条件"));
            assertTrue(tapInDialog(auth, "好的，我知道了"));
            await(() -> !dialogShows(auth, "很抱歉您的年龄不符合入住平台条件"));
            assertTrue(!dialogShows(auth, "很抱歉您的年龄不符合入住平台条件"));
        }
        // Someone turning 18 today is accepted and the form moves on to the validity check, so 18
        // is allowed and exactly 60 is not.
        auth.binding.inputId.setText(idBornAgo(18, 0));
        auth.binding.btnComplete.performClick();
        toast("请选择身份证有效期");
    }
}
