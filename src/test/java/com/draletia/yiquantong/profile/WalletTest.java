/*
 * Drives the wallet screens under Robolectric, starting from the profile tab. openBalance clicks
 * the profile's financial panel and waits for the balance total. Each test then walks from that
 * BalanceFragment, or from the profile's 银行卡 entry, into bills, withdrawals, bank info or bank
 * cards. Bill tabs are located through tab, which searches the BalanceRecordFragment's child
 * fragments for the tab of a given type. Tests that need other server data supply it with
 * BackendServer.current().setAnswer or seed before opening the screen that reads it. Amounts
 * follow the default balance of 100.50, so a 50 withdrawal leaves 50.50.
 */
package com.draletia.yiquantong.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.ProfileFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.BalanceDetailFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.BalanceFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.BalanceRecordFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.BalanceTypeRecordFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.BankInfoFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.WithDrawFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.WithdrawDetailFragment;
import com.draletia.yiquantong.business.profile.balance.fragments.WithdrawRecordFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AccountPublicFragment;
import com.draletia.yiquantong.business.profile.other.fragments.AccountPublicRecordFragment;

import com.draletia.yiquantong.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The balance screens, reached from the balance panel of the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends ProfileTestBase {

    /**
     * Returns only once the total amount text is non-empty, so callers always act on a loaded
     * balance; the fragment is looked up again for the return because the lambda only tests it.
     */
    private BalanceFragment openBalance() throws InterruptedException {
        openProfile().binding.viewFinancial.performClick();
        // The null check comes first because the fragment can be found before its total is bound,
        // and the second find in the condition relies on it.
        waitFor(() -> find(BalanceFragment.class) != null && find(BalanceFragment.class).binding.tvTotalAmount.length() > 0);
        return find(BalanceFragment.class);
    }

    @Test
    public void billsListTheRecordsOfEachTabAndAReceiptOpensItsDetail() throws Exception {
        // onToolbarRightClick is invoked directly with a null view rather than through a toolbar
        // tap, and it leads to the bills.
        openBalance().onToolbarRightClick(null);
        opened(BalanceRecordFragment.class);
        // tab("2") is checked for null first because tab returns null until that tab has a view.
        // The receipt 150.50元 and the withdrawal 50.00元 must both be bound before the negative
        // check below means anything.
        waitFor(() -> tab("2") != null && shows(tab("2").getView(), "150.50元") && shows(tab("0").getView(), "50.00元"));
        // 全部 lists every record, 收款 the receipts alone.
        assertTrue(shows(tab("0").getView(), "150.50元"));
        // 50.00元 is the withdrawal that tab "0" shows, so its absence here shows the receipt tab
        // keeps only its own type.
        assertFalse(shows(tab("2").getView(), "50.00元"));

        // Tapping the amount text opens that record; asserting the result makes the test fail here
        // rather than at the detail wait.
        assertTrue(tapText(tab("0").getView(), "150.50元"));
        BalanceDetailFragment detail = opened(BalanceDetailFragment.class);
        // Waits on the payer text so both the amount and payer assertions read a bound detail.
        await(() -> detail.binding.tvPayFrom.length() > 0);
        assertEquals("150.50元", detail.binding.tvAmount.getText().toString());
        assertEquals("付款方：示例医药公司", detail.binding.tvPayFrom.getText().toString());
        // A receipt shows its arrival date, not the withdrawal's fields.
        assertTrue(detail.binding.tvCashierDate.isShown());
        assertFalse(detail.binding.balanceView.isShown());
    }

    @Test
    public void aNewWithdrawalIsListedInTheBills() throws Exception {
        BalanceFragment balance = openBalance();
        balance.binding.tvFunctionWithdraw.performClick();
        // Waits for privateAccount as well as the form, so the amount is typed into a form whose
        // account has loaded.
        await(() -> find(WithDrawFragment.class) != null && find(WithDrawFragment.class).privateAccount != null);
        find(WithDrawFragment.class).binding.etAmount.setText("30");
        // Taps the form's own 提现 text, searched within its root view, to submit; the form closing
        // is the sign that it went through.
        assertTrue(tapText(find(WithDrawFragment.class).binding.getRoot(), "提现"));
        await(() -> find(WithDrawFragment.class) == null);
        // The kept balance reference is still the screen under the closed form, so its toolbar
        // action opens the bills from there.
        balance.onToolbarRightClick(null);
        opened(BalanceRecordFragment.class);
        // 全部 and 提现 list it beside the example's withdrawal, under review; 收款 doesn't.
        waitFor(() -> tab("4") != null && shows(tab("4").getView(), "30元") && shows(tab("0").getView(), "30元"));
        // 50.00元 is the withdrawal already in the example data, so tab "4" holds both withdrawals,
        // the new one shown as 30元, the figure typed.
        assertTrue(shows(tab("4").getView(), "50.00元") && shows(tab("4").getView(), "审核中"));
        // Tab "2" is the receipts tab, which must not take a withdrawal.
        assertFalse(shows(tab("2").getView(), "30元"));
    }

    /** The bills' tab that lists the given type. */
    private BalanceTypeRecordFragment tab(String type) {
        return find(BalanceRecordFragment.class).getChildFragmentManager().getFragments().stream().filter(BalanceTypeRecordFragment.class::isInstance)
                .map(BalanceTypeRecordFragment.class::cast).filter(tab -> type.equals(tab.type) && tab.getView() != null).findFirst().orElse(null);
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndIsListedInTheRecords() throws Exception {
        // 我的 and 我的余额 read the one balance.
        BalanceFragment balance = openBalance();
        // ProfileFragment is still in the back stack under the balance and shows the same total;
        // endsWith ignores any text before the number.
        assertTrue(find(ProfileFragment.class).binding.tvTotalAmount.getText().toString().endsWith("100.50"));
        assertTrue(balance.binding.tvTotalAmount.getText().toString().endsWith("100.50"));
        assertTrue(tapText(balance.getView(), "提现"));
        await(() -> find(WithDrawFragment.class) != null && find(WithDrawFragment.class).privateAccount != null);
        find(WithDrawFragment.class).binding.etAmount.setText("50");
        assertTrue(tapText(find(WithDrawFragment.class).binding.getRoot(), "提现"));
        await(() -> find(WithDrawFragment.class) == null);
        // Worked example: 100.50 less the 50 withdrawn leaves 50.50, read on the same
        // BalanceFragment once it refreshes.
        await(() -> balance.binding.tvTotalAmount.getText().toString().endsWith("50.50"));

        // Reopens the form only to reach the withdrawal records through its toolbar.
        balance.binding.tvFunctionWithdraw.performClick();
        await(() -> find(WithDrawFragment.class) != null && find(WithDrawFragment.class).privateAccount != null);
        find(WithDrawFragment.class).onToolbarRightClick(null);
        WithdrawRecordFragment records = opened(WithdrawRecordFragment.class);
        // Waits for the record's card number so the row exists before findViewById reads it;
        // findViewById yields the first match, so the reads below see the top row.
        await(() -> shows(records.getView(), "6222000000000001"));
        // The record gives the amount asked for as the amount withdrawn and the one to arrive.
        assertEquals("50元", ((TextView) records.getView().findViewById(R.id.tv_fee)).getText().toString());
        assertEquals("50元", ((TextView) records.getView().findViewById(R.id.tv_receive_amount)).getText().toString());
        assertEquals("0.00元", ((TextView) records.getView().findViewById(R.id.tv_handling_fee)).getText().toString());
        assertTrue(((TextView) records.getView().findViewById(R.id.tv_apply_date)).length() > 0);
        // A new withdrawal is under review (审核中), which its mark shows.
        View row = (View) records.getView().findViewById(R.id.tv_fee).getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_image).getVisibility());
        // Tapping the card number opens the record's detail.
        assertTrue(tapText(records.getView(), "6222000000000001"));
        WithdrawDetailFragment detail = opened(WithdrawDetailFragment.class);
        await(() -> shows(detail.getView(), "6222000000000001"));
        assertTrue(shows(detail.getView(), "6222000000000001"));
    }

    @Test
    public void aWithdrawalFromAnAccountWithABoundPhoneSendsItsCode() throws Exception {
        // This answer sets isBindPhone to 1 with a balance of 100.5; the bound phone is what
        // routes the withdrawal through the code dialog.
        BackendServer.current().setAnswer("/api/v1/getMyBalance", "{\"total_amount\": 100.5, \"private_info\": {\"auditStatus\": 2,"
                + " \"contractStatus\": 1, \"isBindPhone\": 1, \"balance\": 100.5, \"frozenMoney\": 0, \"bankCardInfo\": {\"bankaccountnumber\": \"6222000000000001\"}}}");
        openBalance().binding.tvFunctionWithdraw.performClick();
        await(() -> find(WithDrawFragment.class) != null && find(WithDrawFragment.class).privateAccount != null);
        WithDrawFragment withdraw = find(WithDrawFragment.class);
        // 全部提现 asks for the whole balance.
        assertTrue(tapText(withdraw.getView(), "全部提现"));
        // 100.5 from the answer is shown with two decimals, 100.50.
        assertEquals("100.50", withdraw.binding.etAmount.getText().toString());
        withdraw.binding.btnWithdraw.performClick();
        // Waits for the dialog's binding as well, since the countdown view is reached through it.
        await(() -> withdraw.phoneCodeDialog != null && withdraw.phoneCodeDialog.binding != null);
        // Clicking countDown requests the code, and the success toast is then expected.
        withdraw.phoneCodeDialog.binding.phoneCode.countDown.performClick();
        toast("发送验证码成功");
    }

    @Test
    public void bankInfoShowsTheAccountOfTheBalance() throws Exception {
        // open starts from the balance screen's 银行卡 entry and returns the BankInfoFragment it
        // leads to.
        BankInfoFragment bank = open(openBalance(), "银行卡", BankInfoFragment.class);
        await(() -> shows(bank.getView(), "6222000000000001"));
        assertTrue(shows(bank.getView(), "6222000000000001"));
    }

    @Test
    public void bankCardsShowTheUsersCardAndANewOnesSiteAndState() throws Exception {
        ProfileFragment profile = openProfile();
        // The same 银行卡 label on the profile leads to the card list, not to BankInfoFragment.
        AccountPublicRecordFragment cards = open(profile, "银行卡", AccountPublicRecordFragment.class);
        // The card that 提现 names, before any is added.
        await(() -> shows(cards.getView(), "银行账户：6222000000000001"));
        assertTrue(shows(cards.getView(), "审核通过") && shows(cards.getView(), "归属站点：北京市"));
        // The header's second state is that of the card's online payment member, which getOpenInfo refuses.
        assertTrue(shows(cards.getView(), "审核失败"));
        // The list is popped and its absence awaited, so the reopen below builds a fresh list that
        // asks for the cards again.
        cards.pop();
        await(() -> find(AccountPublicRecordFragment.class) == null);

        // A card added as the form sends it is under review, at the user's site.
        seed("/api/v1/addUserBankCard", "type=1&bindmobile=13800000001&accountname=中国建设银行&bankprovince=上海市&bankcity=上海市"
                + "&bankname=中国建设银行上海分行&bankaccountnumber=6217000000000002");
        AccountPublicRecordFragment again = open(profile, "银行卡", AccountPublicRecordFragment.class);
        await(() -> shows(again.getView(), "银行账户：6217000000000002"));
        // 待审核 marks the seeded card as pending, unlike the 审核通过 of the first card.
        assertTrue(shows(again.getView(), "待审核") && shows(again.getView(), "归属站点：北京市"));
    }

    @Test
    public void bankCardsAreListedAndAnotherIsRefusedWithTheServersReason() throws Exception {
        // The add check refuses with can_add false, carries the reason as add_msg, and lists two
        // cards that the list then shows.
        seed("/api/v1/userBankCardAdd", "{\"can_add\":false,\"add_msg\":\"最多绑定两张银行卡\",\"bankcard_lists\":["
                + "{\"bankaccountnumber\":\"6222000000000002\"},{\"bankaccountnumber\":\"6222000000000003\"}]}");
        AccountPublicRecordFragment cards = open(openProfile(), "银行卡", AccountPublicRecordFragment.class);
        await(() -> shows(cards.getView(), "银行账户：6222000000000003"));
        assertTrue(shows(cards.getView(), "银行账户：6222000000000002"));
        // The toolbar action asks to add a card; when refused, it shows add_msg in a dialog
        // instead of opening the form.
        cards.onToolbarRightClick(null);
        await(() -> dialogShows(cards, "最多绑定两张银行卡"));
        assertTrue(dialogShows(cards, "最多绑定两张银行卡"));
    }

    @Test
    public void thePublicAccountIsUploadedFromTheCardsHeader() throws Exception {
        AccountPublicRecordFragment cards = open(openProfile(), "银行卡", AccountPublicRecordFragment.class);
        await(() -> shows(cards.getView(), "立即上传"));
        assertTrue(tapText(cards.getView(), "立即上传"));
        AccountPublicFragment form = opened(AccountPublicFragment.class);
        // A user with no public account yet gets the form alone, as for a new account.
        await(() -> form.binding.layoutResult.getVisibility() == View.GONE);
        assertTrue(form.binding.layoutAuth.isShown() && shows(form.binding.layoutAuth, "提交"));
        assertFalse(form.binding.publicRecordView.isShown());
        // The account's area is picked by province, then city.
        form.binding.inputBankArea.performClick();
        // The area dialog is tapped twice, first for the province and then for the city, both 北京市;
        // each tap is awaited so it is tried until the dialog offers the name.
        await(() -> tapInDialog(form, "北京市"));
        await(() -> tapInDialog(form, "北京市"));
        // The field joins the two picks, province then city: 北京市 followed by 北京市.
        await(() -> "北京市北京市".equals(form.binding.inputBankArea.getText()));
    }

    @Test
    public void aNewBankCardAsksForItsBankFirst() throws Exception {
        // can_add true with no cards lets the toolbar action open the form.
        seed("/api/v1/userBankCardAdd", "{\"can_add\":true,\"bankcard_lists\":[]}");
        AccountPublicRecordFragment cards = open(openProfile(), "银行卡", AccountPublicRecordFragment.class);
        // Waits for canAdd so the click below isn't made while the add check is still unanswered.
        await(() -> cards.canAdd);
        cards.onToolbarRightClick(null);
        // Submits the blank form; the bank is the field its check reports first.
        assertTrue(tapText(opened(AccountPublicFragment.class).getView(), "提交"));
        toast("请选择开户银行");
    }
}
