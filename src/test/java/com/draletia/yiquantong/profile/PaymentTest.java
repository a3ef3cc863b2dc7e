/*
 * Covers the payment screens of the profile tab. These are the agent-fee bills and their payments,
 * the online-pay applications for bank cards, and the year service fee from the invite code
 * through payment, records, invoice, refund and offline transfer. Each test reaches its screen
 * from openProfile after seeding records or setting a BackendServer answer. Some tests also change
 * the session's user, so that the profile's 服务费管理 entry leads to a different screen. Lists are
 * checked through row, which picks the displayed child holding a text, so each action lands on the
 * intended bill.
 */
package com.draletia.yiquantong.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.HomeMainFragment;
import com.draletia.yiquantong.business.fragments.ProfileFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AgentFeePaymentListFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ChoosePayFeeFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ComprehensiveFeeFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ComprehensiveFeeListFragment;
import com.draletia.yiquantong.business.profile.other.fragments.OnlinePayApplyFragment;
import com.draletia.yiquantong.business.profile.other.fragments.OnlinePayRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PersonInfoFragment;
import com.draletia.yiquantong.business.profile.other.fragments.PayServiceRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ProtocolServiceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ReimburseApplyFragment;
import com.draletia.yiquantong.business.profile.other.fragments.OfflinePayment;
import com.draletia.yiquantong.business.profile.other.fragments.ViewInvoiceFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceAuthResultFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeeResultFragment;
import com.draletia.yiquantong.business.profile.other.fragments.XZYearServiceFeePayFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeePayFragment;
import com.draletia.yiquantong.business.profile.other.fragments.YearServiceFeeRatePayFragment;

import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.session.UserSession;

/** The payment screens of the profile tab; the backend stand-in answers every fee unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends ProfileTestBase {

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Scans only the children the RecyclerView has laid out, in order, and returns the first
        // that shows the text; null when none does, which includes rows scrolled off screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void agentFeesListTheBillsAndPayingTheRestNeedsAVoucher() throws Exception {
        // Status 3 marks this bill as revoked.
        seed("/api/v1/agentServiceFeeAdd", "{\"agent_price_yuan\":\"1000.00\",\"status\":3,\"is_allow_payment\":1}");
        // The bill to be paid: its fee figures feed the payment page, and it offers only offline
        // payment.
        seed("/api/v1/agentServiceFeeAdd", "{\"agent_price_yuan\":\"800.00\",\"is_allow_payment\":1,\"percent_fee_voucher\":3,"
                + "\"original_service_fee\":50000,\"total_amount\":20000,\"payment_method\":[{\"key\":\"pay_offline\",\"name\":\"线下支付\"}]}");
        open(openProfile(), "代理服务费", ComprehensiveFeeListFragment.class);
        // The bills sit in a ComprehensiveFeeFragment inside the list screen, looked up afresh on
        // each check because it may not exist yet.
        waitFor(() -> find(ComprehensiveFeeFragment.class) != null && shows(find(ComprehensiveFeeFragment.class).getView(), "代账金额：800.00元"));
        RecyclerView list = find(ComprehensiveFeeFragment.class).getView().findViewById(R.id.recycler_list);
        // A revoked bill (status 3) says so beside its amount.
        assertTrue(shows(list, "代账金额：1000.00元(已撤销)"));

        // The 支付 button is tapped inside the 800.00 row, so the revoked bill is not the one paid.
        assertTrue(tapText(row(list, "代账金额：800.00元"), "支付"));
        YearServiceFeeRatePayFragment pay = opened(YearServiceFeeRatePayFragment.class);
        await(() -> pay.binding.topServiceFee.length() > 0);
        // Fees come in cents: 50000 due less 20000 paid leaves 300 yuan.
        assertEquals("300.0元", pay.binding.topServiceFee.getText().toString());
        // The 20000 already paid shows as 200.0元.
        assertEquals("您已支付服务费：200.0元", pay.binding.tvPayedAmount.getText().toString());
        // An emptied amount is refused first; with 300 entered, the refusal turns to the missing
        // voucher.
        pay.binding.etAmount.setText("");
        pay.binding.btnSubmit.performClick();
        toast("请输入支付金额~");
        pay.binding.etAmount.setText("300");
        pay.binding.btnSubmit.performClick();
        toast("请上传代账凭证");
    }

    @Test
    public void agentFeesSumTheirAmountsAndAnOfflinePaymentAwaitsReview() throws Exception {
        ComprehensiveFeeListFragment fees = open(openProfile(), "代理服务费", ComprehensiveFeeListFragment.class);
        // The header: the user's balance, what the fees still owe and what awaits review.
        await(() -> "292.00元".equals(fees.binding.tvResidualPayment.getText().toString()));
        assertEquals("100.50元", fees.binding.tvUserBalance.getText().toString());
        assertEquals("100.00元", fees.binding.tvWaitAudit.getText().toString());
        waitFor(() -> find(ComprehensiveFeeFragment.class) != null && shows(find(ComprehensiveFeeFragment.class).getView(), "代账金额：1200.00元"));
        RecyclerView list = find(ComprehensiveFeeFragment.class).getView().findViewById(R.id.recycler_list);
        assertTrue(tapText(row(list, "代账金额：1200.00元"), "支付"));
        YearServiceFeeRatePayFragment pay = opened(YearServiceFeeRatePayFragment.class);
        await(() -> pay.binding.topServiceFee.length() > 0);
        // The 1200.00 bill has 172.0 left to pay.
        assertEquals("172.0元", pay.binding.topServiceFee.getText().toString());
        assertEquals("代账日期：2024-02-05", pay.binding.tvTaxPaymentDate.getText().toString());
        // No balance is used, so no tip tells of one.
        assertFalse(pay.binding.tvExtraPayTip.isShown());
        // Choosing 线下转账 brings up the voucher upload, which must hold a picture before submitting.
        assertTrue(tapText(pay.binding.formPayType, "线下转账"));
        assertTrue(pay.binding.uploadImg.isShown());
        addUploadedPicture(pay.binding.uploadImg);
        pay.binding.btnSubmit.performClick();
        toast("提交成功");
        // Paid offline, the fee is still to pay and its payment awaits review.
        await(() -> row(list, "代账金额：1200.00元") != null && shows(row(list, "代账金额：1200.00元"), "待审核"));
        assertTrue(shows(row(list, "代账金额：1200.00元"), "待支付"));
        // The payment joins the header's sum awaiting review and the bill's payments.
        await(() -> "272.00元".equals(fees.binding.tvWaitAudit.getText().toString()));
        // The bill's payment list must show the 172.00 just sent.
        assertTrue(tapText(row(list, "代账金额：1200.00元"), "支付记录"));
        AgentFeePaymentListFragment payments = opened(AgentFeePaymentListFragment.class);
        await(() -> shows(payments.getView(), "支付金额：172.00元"));
    }

    @Test
    public void aVoucherPictureAllowedOnTheSettingsPageIsPickedForItsPayment() throws Exception {
        // The example fees: a payment still under review is made against the first listed.
        open(openProfile(), "代理服务费", ComprehensiveFeeListFragment.class);
        waitFor(() -> find(ComprehensiveFeeFragment.class) != null && shows(find(ComprehensiveFeeFragment.class).getView(), "代账金额：2000.00元"));
        assertTrue(tapText(find(ComprehensiveFeeFragment.class).getView(), "支付记录"));
        AgentFeePaymentListFragment payments = opened(AgentFeePaymentListFragment.class);
        await(() -> shows(payments.getView(), "支付金额：100.00元"));
        // Updating the voucher asks for confirmation in a dialog, and then for the permissions
        // needed to pick a picture.
        assertTrue(tapText(payments.getView(), "更新凭证"));
        await(() -> tapInDialog(payments, "确定"));
        // Refused at the prompt for good, so the settings page opens; there both are allowed.
        await(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // One denial per permission; the two entries must match the two permissions requested. The
        // page then starts another activity for a result, the settings page.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // Permissions are granted while away and the return is reported as cancelled. The chooser
        // must still show, so what counts is the permissions held, not the result code.
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择图片"));
    }

    @Test
    public void onlinePayIsAppliedForFromTheRecords() throws Exception {
        // A card whose online payment is not opened yet (the example card's was refused).
        seed("/api/v1/userBankCardAdd", "{\"allinpay_member_audit_status\":0,\"allinpay_member_audit_status_name\":\"未开通\"}");
        // Tapping 立即开通 opens a child fragment on the records; its 好的，我知道了 button must then be
        // there to tap.
        OnlinePayRecordFragment records = open(openProfile(), "在线支付", OnlinePayRecordFragment.class);
        await(() -> tapText(records.getView(), "立即开通"));
        await(() -> !records.getChildFragmentManager().getFragments().isEmpty());
        assertTrue(tapInDialog(records, "好的，我知道了"));
    }

    @Test
    public void yearServiceFeeComesWithTheInviteCodeAndChecksTheAgeOnTheIdCard() throws Exception {
        ChoosePayFeeFragment choose = open(openProfile(), "服务费管理", ChoosePayFeeFragment.class);
        // YQT001 is the invite code whose fee rules the backend answers; the next test sets its
        // own answer for this same code.
        choose.binding.inputInviteCode.setText("YQT001");
        assertTrue(tapText(choose.getView(), "提交"));
        XZYearServiceFeePayFragment pay = opened(XZYearServiceFeePayFragment.class);
        // Without an income range the first fee rule is chosen.
        assertEquals("￥365", pay.binding.tvAmount.getText().toString());
        // The name is filled in from the session's user.
        assertEquals("张三", pay.binding.formName.getText());

        // Fourteen digits, refused for its format; the pay button stays enabled, so the check runs
        // on the click.
        pay.binding.formIdCard.setText("11010119900101");
        assertTrue(pay.binding.btnPay.isEnabled());
        pay.binding.btnPay.performClick();
        toast("身份证格式不正确");
        // Born 2015: younger than the platform's minimum age of 18.
        pay.binding.formIdCard.setText("110101201501011234");
        assertTrue(pay.binding.btnPay.isEnabled());
        pay.binding.btnPay.performClick();
        await(() -> dialogShows(pay, "很抱歉您的年龄不符合入住平台条件"));
        assertTrue(tapInDialog(pay, "好的，我知道了"));

        pay.binding.formIdCard.setText("110101199001011234");
        assertTrue(pay.binding.btnPay.isEnabled());
        // With a valid number, paying opens the agreement dialog with 同意并支付.
        assertTrue(tapText(pay.getView(), "支付"));
        await(() -> dialogShows(pay, "同意并支付"));
        assertTrue(dialogShows(pay, "同意并支付"));
        // Agreed to once it has been shown 3 s, it leads to the fee's payment, named after the user
        // and with the ID card that was sent.
        settle(3100);
        assertTrue(tapInDialog(pay, "同意并支付"));
        YearServiceFeePayFragment fee = opened(YearServiceFeePayFragment.class);
        await(() -> "张三".equals(fee.binding.formName.getText()));
        assertEquals("110101199001011234", fee.binding.formIdCard.getText());
        assertTrue(shows(fee.binding.formPayType, "线下转账") && shows(fee.binding.formPayType, "微信支付"));
    }

    @Test
    public void anIncomeRangeWrittenWithBracketsIsNamedInTheWarningWhenPicked() throws Exception {
        // The answer is set for the URL with invite_code=YQT001 in its query. It gives two income
        // ranges whose names carry brackets.
        BackendServer.current().setAnswer("/api/v1/special/updateUserLabel?invite_code=YQT001", "{\"userSpecialServiceFeeConfigRules\": ["
                + "{\"id\": 1, \"app_range_str\": \"[0,30万)\", \"pay_amount\": 365, \"approved_tax_rate_config_id\": 1},"
                + " {\"id\": 2, \"app_range_str\": \"[30万,100万)\", \"pay_amount\": 980, \"approved_tax_rate_config_id\": 2}]}");
        ChoosePayFeeFragment choose = open(openProfile(), "服务费管理", ChoosePayFeeFragment.class);
        choose.binding.inputInviteCode.setText("YQT001");
        assertTrue(tapText(choose.getView(), "提交"));
        XZYearServiceFeePayFragment pay = opened(XZYearServiceFeePayFragment.class);
        await(() -> tapText(pay.binding.recyclerList, "[30万,100万)"));
        // The warning quotes the picked range as written, brackets included, inside 【】.
        await(() -> dialogShows(pay, "您当前选择的年度收入范围为【[30万,100万)】，请注意该选项"));
    }

    @Test
    public void aPaidYearFeeLeadsToItsRecordsInvoiceAndReimbursement() throws Exception {
        // These seeds are form-encoded pairs, not JSON. Only the 980 record has invoice_status 1,
        // the one expected to offer 查看发票.
        seed("/api/v1/userServiceFeeAdd", "amount=365&record_status_name=已缴费");
        seed("/api/v1/userServiceFeeAdd", "amount=980&record_status_name=已缴费&invoice_status=1");
        ProfileFragment profile = openProfile();
        // An account whose fee is settled (status 1) sees the fee's result instead of the choice.
        UserSession.getInstance().getUser().setStatus(1);
        UserSession.getInstance().getUser().setAmount("980");
        YearServiceFeeResultFragment result = open(profile, "服务费管理", YearServiceFeeResultFragment.class);
        // The result page prefixes the amount with ￥, while the records use ¥.
        assertEquals("￥980", result.binding.tvAmount.getText().toString());
        // The toolbar's right button opens the payment records.
        result.onToolbarRightClick(null);
        PayServiceRecordFragment records = opened(PayServiceRecordFragment.class);
        await(() -> shows(records.getView(), "¥980"));
        assertTrue(shows(records.getView(), "¥365"));
        open(records, "查看发票", ViewInvoiceFragment.class).pop();
        await(() -> find(ViewInvoiceFragment.class) == null);
        records.pop();
        await(() -> find(PayServiceRecordFragment.class) == null);

        // The result page also reaches the invoice, the agreement and the refund form directly.
        result.binding.tvInvoice.performClick();
        opened(ViewInvoiceFragment.class).pop();
        await(() -> find(ViewInvoiceFragment.class) == null);
        open(result, "查看协议", ProtocolServiceFragment.class).pop();
        await(() -> find(ProtocolServiceFragment.class) == null);
        assertTrue(tapText(result.getView(), "申请退款"));
        ReimburseApplyFragment reimburse = opened(ReimburseApplyFragment.class);
        // The application is sent once all its fields are filled; a branch is looked up for a bank.
        assertTrue(!reimburse.contentBinding.btnSubmit.isEnabled());
        // Picking a branch before a bank is refused with the toast_choose_bank string.
        reimburse.contentBinding.formBankBranch.performClick();
        toast(activity.getString(R.string.toast_choose_bank));
    }

    @Test
    public void anOfflinePaymentInReviewIsSentAgainAndTheAppIsBackHome() throws Exception {
        // The pending offline payment, status 3, comes with bank, branch, region and voucher,
        // which prefill the resubmission.
        BackendServer.current().setAnswer("/api/v1/getUserServiceAgreementInfo", "{\"pendingInfo\": {\"status\": 3, \"bank_name\": \"中国工商银行\","
                + " \"bank_no\": \"6222000000000009\", \"branch_id\": \"11\", \"branch_name\": \"杭州分行\", \"province_id\": 1,"
                + " \"province_name\": \"浙江省\", \"city_id\": 2, \"city_name\": \"杭州市\", \"pay_at\": \"2024-01-02\","
                + " \"pay_voucher\": \"voucher.png\", \"url_pay_voucher\": \"http://127.0.0.1/voucher.png\"}}");
        ProfileFragment profile = openProfile();
        // The account's last fee record is an offline payment waiting for its review.
        UserSession.getInstance().getUser().setLastRecordStatus(3);
        YearServiceAuthResultFragment result = open(profile, "服务费管理", YearServiceAuthResultFragment.class);
        // The pending info must be loaded into offlineInfo before 重新提交 is tapped.
        await(() -> result.offlineInfo != null);
        OfflinePayment payment = open(result, "重新提交", OfflinePayment.class);
        // The area joins province_name and city_name: 浙江省 + 杭州市.
        assertEquals("浙江省杭州市", payment.binding.areaView.getText());
        // Every field is prefilled from the pending info, so submitting is allowed at once.
        assertTrue(payment.binding.submitButton.isEnabled());
        payment.binding.submitButton.performClick();
        waitFor(() -> find(OfflinePayment.class) == null);
        // Success removes both the payment and the result page, leaving the home screen visible.
        assertNull(find(YearServiceAuthResultFragment.class));
        assertTrue(find(HomeMainFragment.class).isVisible());
    }

    @Test
    public void anOfflineYearFeePaymentIsListedAsAwaitingItsReview() throws Exception {
        ProfileFragment profile = openProfile();
        // The payment form is started straight from the profile with its prefill JSON, bypassing
        // the result page.
        UrlRouter.startFragmentOnParent(profile, OfflinePayment.newInstance("{\"bank_name\": \"中国工商银行\", \"bank_no\": \"6222000000000009\","
                + " \"branch_id\": \"11\", \"branch_name\": \"工行北京朝阳支行\", \"province_name\": \"北京市\", \"city_name\": \"北京城区\","
                + " \"pay_at\": \"2024-01-02\", \"pay_voucher\": \"voucher.png\", \"url_pay_voucher\": \"http://127.0.0.1/voucher.png\"}"));
        opened(OfflinePayment.class).binding.submitButton.performClick();
        waitFor(() -> find(OfflinePayment.class) == null);
        // The avatar opens the personal info page, whose 年服务费 entry lists the year-fee records.
        profile.binding.civLogo.performClick();
        PayServiceRecordFragment records = open(opened(PersonInfoFragment.class), "年服务费", PayServiceRecordFragment.class);
        // The year fee, paid by transfer on the day given, waits for its review: the fee stays unpaid.
        await(() -> shows(records.getView(), "¥365"));
        assertTrue(shows(records.getView(), "线下转账") && shows(records.getView(), "2024-01-02") && shows(records.getView(), "待审核"));
    }

    @Test
    public void aFailedOnlinePayApplicationShowsItsReasonAndIsAppliedForAgain() throws Exception {
        // The failed main card M1 (status 3) carries a second card M2 (status 1) in
        // bankcard_lists, and both are listed.
        seed("/api/v1/userBankCardAdd", "{\"allinpay_member_id\":\"M1\",\"allinpay_member_audit_status\":3,"
                + "\"allinpay_member_audit_status_name\":\"审核失败\",\"bankcard_lists\":[{\"allinpay_member_id\":\"M2\","
                + "\"allinpay_member_audit_status\":1,\"allinpay_member_audit_status_name\":\"待审核\"}]}");
        OnlinePayRecordFragment records = open(openProfile(), "在线支付", OnlinePayRecordFragment.class);
        // The nested card's 待审核 must show before the failed card's row is looked for.
        await(() -> shows(records.getView(), "待审核"));
        assertTrue(tapText(row(records.getView().findViewById(R.id.recycler_list), "审核失败"), "查看详情"));
        OnlinePayApplyFragment apply = opened(OnlinePayApplyFragment.class);
        // The refusal reason is not in the seed; it must come from the detail page's own answer.
        await(() -> shows(apply.getView(), "身份证照片不清晰"));
        // The toolbar's right button starts a new application, first asking the user to confirm
        // the certification info is up to date.
        apply.onToolbarRightClick(null);
        await(() -> dialogShows(apply, "重新申请前请确认您已更新认证信息"));
        assertTrue(dialogShows(apply, "重新申请前请确认您已更新认证信息"));
    }
}
