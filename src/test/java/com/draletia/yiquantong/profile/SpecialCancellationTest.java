/*
 * Robolectric tests for cancelling an account when a special cancellation applies. applyFor stubs
 * the backend so that cancellation shows an unsettled bill and the special option, opens Settings
 * and 注销账号, attaches a voucher and a reason, and submits to reach the special application. confirm
 * then agrees to the commitment and submits it. The setting field keeps the settings screen that
 * applyFor opened, so a test can start cancellation again from there once confirm has returned.
 */
package com.draletia.yiquantong.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationRecordFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationResultV2Fragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.SpecialCancellationApplyFragment;
import com.draletia.yiquantong.business.profile.cancellation.fragments.SpecialCancellationResultFragment;
import com.draletia.yiquantong.business.profile.other.fragments.SettingFragment;
import com.draletia.yiquantong.stub.backend.BackendServer;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The special cancellation, offered while business with a demander is unfinished. */
@RunWith(RobolectricTestRunner.class)
public class SpecialCancellationTest extends ProfileTestBase {
    /**
     * applyFor sets this field. After confirm, a test reads it to reopen cancellation from the
     * same settings screen.
     */
    private SettingFragment setting;

    /**
     * This record has consult_status 3 (待确认), demander 示例甲方 and empty wait lists. The delay test
     * rewrites it by replacing the exact text "wait_bill_list":[], so that key must stay written
     * as it is here.
     */
    private static final String SPECIAL = "{\"id\":7,\"demander_info\":{\"enterprise\":\"示例甲方\",\"user_id\":\"21\"},"
            + "\"wait_bill_list\":[],\"wait_contract_list\":[],\"delay_voucher\":[],\"voucher_arr\":[],\"title\":\"终止封存承诺书\","
            + "\"demander_enterprise_name\":\"示例甲方\",\"consult_status\":3,\"consult_status_name\":\"待确认\",\"commitment\":\"承诺\"}";

    /** Fills the special cancellation with its voucher and reason and waits for the demander's application. */
    private SpecialCancellationApplyFragment applyFor(String special) throws Exception {
        // is_bill 1 with one unsettled 服务费 bill, plus is_show_special 1 and is_show_logout_voucher
        // 1, give the screen that the test expects: submit stays locked until a voucher is added,
        // and the special flow follows. The only logout type offered is 不再使用本平台.
        BackendServer.current().setAnswer("/api/v1/userLogoutBusinessInfo", "{\"is_bill\":1,\"is_show_special\":1,"
                + "\"is_show_logout_voucher\":1,\"selected_site_id\":\"1\",\"user_commerce_list\":[],\"contract_arr\":[],"
                + "\"bill_arr\":[{\"settle_type_id\":3,\"settle_type_name\":\"服务费\",\"status_name\":\"待结算\"}],"
                + "\"logout_type_arr\":[{\"logout_type_id\":1,\"logout_name\":\"不再使用本平台\"}]}");
        // The special-info endpoint answers a one-element array that wraps the given record.
        BackendServer.current().setAnswer("/api/v1/userLogoutSpecialInfo", "[" + special + "]");
        setting = open(openProfile(), "设置", SettingFragment.class);
        await(() -> tapText(setting.getView(), "注销账号"));
        CancellationFragment cancel = opened(CancellationFragment.class);
        await(() -> shows(cancel.getView(), "继续注销"));
        assertTrue(cancel.binding.tip.isShown() && cancel.binding.btnCancel.isShown());
        // Submitting waits for the voucher, then for the reason.
        assertFalse(cancel.binding.btnSubmit.isEnabled());
        // The cut path holds the uploaded image as JSON, and its image_path logout/v.jpg is what
        // the stored cancellation list is later searched for.
        LocalMedia voucher = new LocalMedia();
        voucher.setPath("http://127.0.0.1/v.jpg");
        voucher.setCutPath("{\"image_path\":\"logout/v.jpg\",\"image_url\":\"http://127.0.0.1/v.jpg\"}");
        voucher.setMimeType("web-jpeg");
        cancel.binding.uploadImage.addImages(Collections.singletonList(voucher));
        assertTrue(cancel.binding.btnSubmit.isEnabled());
        // Picking a logout type alone is not enough: submitting without reason text gives
        // 您还未填写注销原因.
        assertTrue(tapText(cancel.getView(), "不再使用本平台"));
        cancel.binding.btnSubmit.performClick();
        toast("您还未填写注销原因");

        cancel.binding.inputReason.setText("业务转出");
        assertTrue(cancel.binding.btnSubmit.isEnabled());
        cancel.binding.btnSubmit.performClick();
        SpecialCancellationApplyFragment apply = opened(SpecialCancellationApplyFragment.class);
        await(() -> shows(apply.getView(), "终止封存承诺书"));
        return apply;
    }

    /** Confirms the application and goes back from the result page that takes the cancellation screen's place. */
    private void confirm(SpecialCancellationApplyFragment apply) throws InterruptedException {
        // The commitment checkbox is ticked first, because submitting without it gives 您还未同意承诺, as
        // the first test shows.
        apply.binding.checkbox.setChecked(true);
        apply.binding.btnSubmit.performClick();
        await(() -> tapInDialog(apply, "确定"));
        toast("提交成功");
        // The result page has replaced the cancellation screen, so once it is popped neither
        // fragment may remain.
        opened(CancellationResultV2Fragment.class).pop();
        await(() -> find(CancellationResultV2Fragment.class) == null && find(CancellationFragment.class) == null);
    }

    @Test
    public void aSpecialCancellationIsAppliedForWithItsVoucherAndListedInTheRecords() throws Exception {
        // applyLogout is seeded with logout type 1 and the same special record.
        seed("/api/v1/applyLogout", "{\"logout_type_id\":1,\"user_logout_special_info\":[" + SPECIAL + "]}");
        SpecialCancellationApplyFragment apply = applyFor(SPECIAL);
        // Without a delay to ask for, its fields stay hidden in their container.
        assertFalse(apply.binding.waitReason.isShown());
        // Submitting before the checkbox is ticked is refused.
        apply.binding.btnSubmit.performClick();
        toast("您还未同意承诺");
        confirm(apply);
        // The backend's paginated cancellation list must now hold the typed reason and the
        // voucher's image path.
        String stored = backendList("/api/v1/userLogoutPaginationList");
        assertTrue(stored, stored.contains("业务转出") && stored.contains("logout/v.jpg"));

        // Back on the settings screen held in setting, cancellation is reopened, and its toolbar's
        // right action leads to the records.
        await(() -> tapText(setting.getView(), "注销账号"));
        opened(CancellationFragment.class).onToolbarRightClick(null);
        RecyclerView list = opened(CancellationRecordFragment.class).getView().findViewById(R.id.recycler_list);
        // Two rows are expected. The second, opened by its 审核中 label, leads to the negotiation
        // details with 示例甲方.
        await(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        assertTrue(tapText(list.getChildAt(1), "审核中"));
        CancellationResultV2Fragment result = opened(CancellationResultV2Fragment.class);
        await(() -> tapText(result.getView(), "点击查看与【示例甲方】协商详情"));
        SpecialCancellationResultFragment special = opened(SpecialCancellationResultFragment.class);
        assertEquals("被协商方：示例甲方", special.binding.tvStatementConsultA.getText().toString());
    }

    @Test
    public void aDelayIsAskedForWithItsReasonUnlessDeclined() throws Exception {
        // The replace adds show_delay 1 and one bill with bill_is_show_delay 1, so the delay
        // choice and the reason field appear.
        SpecialCancellationApplyFragment apply = applyFor(SPECIAL.replace("\"wait_bill_list\":[]", "\"show_delay\":1,"
                + "\"wait_bill_list\":[{\"bill_type_name\":\"服务费账单\",\"bill_is_show_delay\":1}]"));
        assertTrue(apply.binding.waitReason.isShown() && shows(apply.binding.recyclerBill, "服务费账单"));
        // Choosing 否 hides both the reason and the image upload. Choosing 是 brings the reason back
        // so it can be filled with 资金周转.
        assertTrue(tapText(apply.binding.cbChoose, "否"));
        assertFalse(apply.binding.waitReason.isShown() || apply.binding.uploadImg.isShown());
        assertTrue(tapText(apply.binding.cbChoose, "是"));
        apply.binding.waitReason.setText("资金周转");
        confirm(apply);
        // The stored record carries is_delay as the string "1" together with the reason.
        String stored = backendList("/api/v1/userLogoutPaginationList");
        assertTrue(stored, stored.contains("\"is_delay\":\"1\"") && stored.contains("资金周转"));
    }
}
