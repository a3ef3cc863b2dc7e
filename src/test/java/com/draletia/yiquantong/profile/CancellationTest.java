/*
 * Drives the account-cancellation screens under Robolectric, always starting from the settings
 * page that is opened from the profile tab. Each test seeds one application before any screen
 * loads, and openResult relies on that by expecting exactly one record row. The two helpers chain
 * the common path. openCancellation taps the settings entry and waits for the form. openResult
 * goes on through the form's toolbar to the records and into that single application's result
 * page. Screens are reached as fragments through opened and find, and the tests check them by the
 * texts they show.
 */
package com.draletia.yiquantong.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationRecordFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationResultV2Fragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.ForceCancellationApplyFragment;
import com.draletia.yiquantong.business.profile.other.fragments.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account cancellation, reached from the settings. */
@RunWith(RobolectricTestRunner.class)
public class CancellationTest extends ProfileTestBase {

    /**
     * Taps the settings entry and returns the form only once the text 更换账号 is on screen, so
     * callers can tap a type or the toolbar straight away.
     */
    private CancellationFragment openCancellation(SettingFragment setting) throws InterruptedException {
        await(() -> tapText(setting.getView(), "注销账号"));
        CancellationFragment cancel = opened(CancellationFragment.class);
        await(() -> shows(cancel.getView(), "更换账号"));
        return cancel;
    }

    /** Opens the result of the one application in the records, from the settings. */
    private CancellationResultV2Fragment openResult() throws InterruptedException {
        SettingFragment setting = open(openProfile(), "设置", SettingFragment.class);
        // The form's toolbar right button leads to the records list.
        openCancellation(setting).onToolbarRightClick(null);
        RecyclerView list = opened(CancellationRecordFragment.class).getView().findViewById(R.id.recycler_list);
        // Exactly one row is expected, the test's single seeded application; with any other count
        // the wait's condition is never met.
        await(() -> list.getChildCount() == 1);
        assertTrue(tapText(list.getChildAt(0), "审核中"));
        return opened(CancellationResultV2Fragment.class);
    }

    @Test
    public void aCancellationNeedsItsTypeAndIsListedInTheRecords() throws Exception {
        seed("/api/v1/applyLogout", "{\"logout_type_id\":\"2\",\"logout_reason\":\"更换账号\"}");
        SettingFragment setting = open(openProfile(), "设置", SettingFragment.class);
        CancellationFragment cancel = openCancellation(setting);
        // Submitting with no type chosen is refused first; only after that is the type 不再使用本平台
        // tapped and sent.
        cancel.binding.btnSubmit.performClick();
        toast("您还未选择注销业务");

        assertTrue(tapText(cancel.getView(), "不再使用本平台"));
        cancel.binding.btnSubmit.performClick();
        toast("提交成功");
        // The application's result page takes the form's place.
        CancellationResultV2Fragment result = opened(CancellationResultV2Fragment.class);
        // Its submission step is dated.
        await(() -> shows(result.getView(), "提交注销工商申请"));
        assertTrue(((TextView) result.getView().findViewById(R.id.tv_time)).length() > 0);
        // The result page is popped and its absence awaited, so the form opened next is found
        // afresh.
        result.pop();
        await(() -> find(CancellationResultV2Fragment.class) == null);

        openCancellation(setting).onToolbarRightClick(null);
        CancellationRecordFragment records = opened(CancellationRecordFragment.class);
        RecyclerView list = records.getView().findViewById(R.id.recycler_list);
        // Two rows: the seeded application and the one just submitted, which the next checks
        // expect at index 0, ahead of the seeded one.
        await(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        // The new application names its type and the user who sent it.
        assertTrue(shows(list.getChildAt(0), "不再使用本平台") && shows(list.getChildAt(0), "张三"));
        assertTrue(tapText(list.getChildAt(0), "审核中"));
        assertTrue(opened(CancellationResultV2Fragment.class).isAdded());
    }

    @Test
    public void aForcedCancellationShowsItsApplicationFromTheResult() throws Exception {
        // The names come from the record itself (user_logout_info), which the result screen copies into
        // the enforce info; the enforce info holds the application's own text.
        seed("/api/v1/applyLogout", "{\"logout_type_id\":\"2\",\"is_enforce\":1,\"check_status\":3,\"commerce_status\":3,"
                + "\"commerce_name\":\"示例个体户\",\"user_logout_enforce_info\":{\"top\":\"强行注销申请书\"}}");
        CancellationResultV2Fragment result = openResult();
        // The seed marks the application enforced (is_enforce 1), the case in which this link to
        // the application is expected on the result page.
        await(() -> tapText(result.getView(), "点击查看强行注销申请书"));
        ForceCancellationApplyFragment apply = opened(ForceCancellationApplyFragment.class);
        // The submitted application is shown as it is, to be downloaded.
        assertEquals("下载", apply.binding.btnSubmit.getText().toString());
        assertTrue(apply.binding.layoutSign.isShown());
        assertEquals("强行注销申请书", apply.binding.tip.getText().toString());
        // The seeded commerce_name comes back prefixed with the 申请单位： label.
        assertEquals("申请单位：示例个体户", apply.binding.tvEnterprise.getText().toString());
        assertEquals(String.valueOf(result.applicationId), apply.applicationId); // the download names the application
    }

    @Test
    public void anApplicationInReviewIsRevokedFromItsResult() throws Exception {
        seed("/api/v1/applyLogout", "{\"logout_type_id\":\"2\",\"check_status\":3,\"commerce_status\":3}");
        CancellationResultV2Fragment result = openResult();
        // With both statuses seeded as 3, the page shows 工商注销审核中; tapping it asks for confirmation
        // in a dialog before the revoke is sent.
        await(() -> tapText(result.getView(), "工商注销审核中"));
        await(() -> tapInDialog(result, "确定"));
        toast("撤销成功");
        // Once revoked, the result page is popped and the records list it was opened from is
        // visible again.
        await(() -> find(CancellationResultV2Fragment.class) == null);
        assertTrue(find(CancellationRecordFragment.class).isVisible());
    }
}
