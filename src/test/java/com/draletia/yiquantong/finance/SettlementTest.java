/*
 * Drives the settlement screens end to end under Robolectric, on top of WorkbenchTestBase, which
 * supplies the activity and helpers such as openFromWorkbench, await, shows, tapText, tapInDialog,
 * find, dialogs, settle, lastToast and backendList. Each test opens a screen from the workbench by
 * its title, waits for expected text, then taps or fills in views and checks what appears next, or
 * checks what BackendServer stored as read back through backendList. openDetail and openKind wrap
 * the usual walk from a list to a bill's detail, while confirmDate and textView are small view
 * helpers. The backend answers with fixed data, so tests match fixed amounts, order numbers and
 * names, and compare dates against today's date as each screen formats it.
 */
package com.draletia.yiquantong.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.business.workspace.financial.activity.fragments.ATYFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.actual.fragments.ACTFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateApplyFragment;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateDealFragment;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.InvoiceTaxApplyFragment;
import com.draletia.yiquantong.business.workspace.financial.service.fragments.ServiceFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.task.fragments.TAFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FacilitatingOrdersFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialAsyncFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialBillConfirmFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialHistoryFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialSettlementListFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.TRFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.TRFinancialDetailBean;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.OrderDetailFragment;
import com.draletia.yiquantong.business.fragments.OrderSearchFragment;
import com.draletia.yiquantong.business.profile.other.fragments.ChoosePayFeeFragment;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.stub.backend.BackendServer;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timeselector.timeutil.datedialog.TimeView;

import com.draletia.yiquantong.home.WorkbenchTestBase;
import com.draletia.yiquantong.host.AppConsole;
import helper.BundleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Settlements as their user meets them: each kind's list shows its bills, a bill's detail shows
 * its steps and orders, and from there the user confirms or negotiates the bill or applies for the
 * tax agent; the list's menu syncs contracts and shows earlier bills. The service orders behind
 * the bills are searched between two picked dates.
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementTest extends WorkbenchTestBase {

    /**
     * Opens the transaction settlement list, taps the 1200.00元 bill, and returns only once the
     * detail is attached and has drawn 发起代账, so callers can tap its buttons straight away.
     */
    private TRFinancialSettlementDetailFragment openDetail() throws Exception {
        FinancialSettlementListFragment list = openFromWorkbench("交易结算", FinancialSettlementListFragment.class);
        // The list's rows arrive after the screen opens, so the amount is waited for rather than
        // asserted at once; once it shows, the demand name is checked directly.
        await(() -> shows(list.getView(), "1200.00元"));
        assertTrue(shows(list.getView(), "示例需求方"));
        assertTrue(tapText(list.getView(), "1200.00元"));
        // Both conditions are needed: find gives null until the detail is attached, and its view
        // can exist before its data is drawn.
        await(() -> find(TRFinancialSettlementDetailFragment.class) != null
                && shows(find(TRFinancialSettlementDetailFragment.class).getView(), "发起代账"));
        return find(TRFinancialSettlementDetailFragment.class);
    }

    /**
     * Runs the same walk through openKind for each of the four other kinds, each with its own
     * amount, detail type, demand name and backend path segment. openKind closes its list before
     * it returns, so the kinds run one after another in one activity.
     */
    @Test
    public void everyOtherKindListsItsBillsWithTheirOrdersAndSyncsContracts() throws Exception {
        openKind("活动结算", com.draletia.yiquantong.business.workspace.financial.activity.fragments.FinancialSettlementListFragment.class,
                "2000.00元", ATYFinancialSettlementDetailFragment.class, "活动需求方", "financeact");
        openKind("服务结算", com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialSettlementListFragment.class,
                "3000.00元", ServiceFinancialSettlementDetailFragment.class, "服务需求方", "financeService");
        openKind("任务结算", com.draletia.yiquantong.business.workspace.financial.task.fragments.FinancialSettlementListFragment.class,
                "4000.00元", TAFinancialSettlementDetailFragment.class, "任务需求方", "financetask");
        openKind("实际结算", com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialSettlementListFragment.class,
                "5000.00元", ACTFinancialSettlementDetailFragment.class, "交付需求方", "financehs");
    }

    /** The list shows both bills; one opens its detail, whose toolbar opens its orders; the list's menu opens the contracts to sync. */
    private void openKind(String title, Class<? extends Fragment> listType, String amount,
                          Class<? extends Fragment> detailType, String demand, String kind) throws Exception {
        // The cast requires every list type to extend ToolBarCompatFragment, whose
        // onToolbarRightClick later opens the list's menu.
        ToolBarCompatFragment list = (ToolBarCompatFragment) openFromWorkbench(title, listType);
        await(() -> shows(list.getView(), amount));
        // The second bill's demand is 第二 followed by the kind's demand name, so both of the list's
        // bills are shown.
        assertTrue(shows(list.getView(), "第二" + demand));
        assertTrue(tapText(list.getView(), amount));
        // Waits until the tapped bill's detail is attached and shows its demand name, which marks
        // its data as drawn.
        await(() -> find(detailType) != null && shows(find(detailType).getView(), demand));
        // The bill's values are labelled (合同, 有效期至), as the transaction bill's are.
        assertTrue(find(detailType).getView().findViewById(R.id.label_protocol).isShown());
        assertTrue(shows(find(detailType).getView(), "有效期至"));
        ((ToolBarCompatFragment) find(detailType)).onToolbarRightClick(null);
        // Order numbers follow the pattern SO-<kind>-<n> with the segment passed in; awaiting the
        // second and then checking the first shows that both rows are drawn.
        await(() -> shows(screen(), "SO-" + kind + "-2"));
        assertTrue(shows(screen(), "SO-" + kind + "-1"));
        // Every amount of the bill's orders screen comes with its value, and its values are labelled.
        assertFalse(shows(screen(), "null元"));
        // 有效期至 on the orders screen shows that its header labels the bill's values.
        assertTrue(shows(screen(), "有效期至"));
        // No line of its header is left blank: a label that is shown has its words.
        for (int id : new int[]{R.id.label_left, R.id.label_right, R.id.header_service_finish, R.id.tv_date}) {
            // The ids are looked up in whatever newest(Fragment.class) returns. An id missing from
            // that layout gives null and passes, and so does a hidden label, so only a shown,
            // empty label fails.
            TextView label = newest(Fragment.class).getView().findViewById(id);
            assertTrue(label == null || !label.isShown() || label.length() > 0);
        }
        // The first back press closes the orders screen and the second closes the detail; the
        // await confirms the detail is gone before the list's menu is used.
        activity.onBackPressed();
        activity.onBackPressed();
        await(() -> find(detailType) == null);
        // The list's toolbar button opens a menu dialog, and its 同步订单 entry opens the contract
        // sync screen.
        list.onToolbarRightClick(null);
        await(() -> tapInDialog(list, "同步订单"));
        // Sync contracts are named 第二同步合同- followed by the kind's segment, which ties the screen
        // to the kind's own backend path.
        await(() -> shows(screen(), "第二同步合同-" + kind));
        assertTrue(shows(screen(), "第二同步合同-" + kind));
        // Two back presses close the sync screen and the list, and the await confirms that the
        // list is gone before the next kind opens its own.
        activity.onBackPressed();
        activity.onBackPressed();
        await(() -> find(listType) == null);
    }

    /**
     * Returns the activity window's decor view, which holds every view the activity draws,
     * including fragments pushed over the list, so text on a screen whose fragment isn't at hand
     * can still be found there.
     */
    private android.view.View screen() {
        return activity.getWindow().getDecorView();
    }

    /**
     * Checks that submit stays disabled until an amount, a reason, the agreement box and a type
     * are all set. The type is set last, which shows that the first three alone are not enough.
     * The posted form is then read back from the backend's store, where the typed 100 is stored as
     * consult_money and the chosen type 变更账单金额 is stored as type "1".
     */
    @Test
    public void negotiationIsSentOnlyOnceTheFormIsComplete() throws Exception {
        TRFinancialSettlementDetailFragment detail = openDetail();
        assertTrue(tapText(detail.getView(), "发起协商"));
        // formNoInvoiceMoney is filled from the opened bill, so 1200.00元 shows the form belongs to
        // that bill and has loaded.
        await(() -> find(BillNegotiateApplyFragment.class) != null
                && find(BillNegotiateApplyFragment.class).binding.formNoInvoiceMoney.getText().equals("1200.00元"));
        BillNegotiateApplyFragment form = find(BillNegotiateApplyFragment.class);
        assertTrue(shows(form.getView(), "本人【张三】承诺"));
        // It is dated by the server's clock: today.
        assertTrue(shows(form.getView(), "时间：" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())));
        // Nothing is sent before the form is filled in.
        assertFalse(form.binding.btnSubmit.isEnabled());

        form.binding.formInputMoney.setText("100");
        form.binding.formReason.setText("少结算一笔");
        form.binding.ctvAgree.setChecked(true);
        // Amount, reason and agreement are set but no type has been chosen yet, so submit stays
        // disabled.
        assertFalse(form.binding.btnSubmit.isEnabled());
        assertTrue(tapText(form.binding.formType, "变更账单金额"));
        assertTrue(form.binding.btnSubmit.isEnabled());

        form.binding.btnSubmit.performClick();
        // Waiting for the form to close lets the post finish before the store is read.
        await(() -> find(BillNegotiateApplyFragment.class) == null);
        String stored = backendList("/api/v1/financeConsult/list");
        // The checks match raw JSON fragments, so each value must appear quoted as a string, just
        // as the store holds it.
        assertTrue(stored, stored.contains("\"consult_money\":\"100\"") && stored.contains("\"type\":\"1\""));
    }

    /**
     * Opens the second bill, 800.00元, to show that the negotiation form takes its amount, demand
     * and month from the bill that was tapped and not from the first bill.
     */
    @Test
    public void eachBillIsNegotiatedOverItsOwnFigures() throws Exception {
        FinancialSettlementListFragment list = openFromWorkbench("交易结算", FinancialSettlementListFragment.class);
        // The tap itself is the awaited condition: it fails while the row isn't drawn yet and
        // succeeds once it is.
        await(() -> tapText(list.getView(), "800.00元"));
        await(() -> find(TRFinancialSettlementDetailFragment.class) != null && tapText(find(TRFinancialSettlementDetailFragment.class).getView(), "发起协商"));
        await(() -> find(BillNegotiateApplyFragment.class) != null
                && find(BillNegotiateApplyFragment.class).binding.formNoInvoiceMoney.getText().equals("800.00元"));
        // The form's heading names the second bill's demand, 第二需求方, and its month, 2024-01.
        assertTrue(shows(find(BillNegotiateApplyFragment.class).getView(), "与【第二需求方】合作的【2024-01】"));
    }

    /**
     * Opened from the 1200.00元 bill, the tax form shows 1000.00元 still to invoice. A negative
     * amount reveals the reason field and disables apply. With 300 typed, 700.00元 remains and the
     * reserve reads 14.00元; sending then stores the amount with the bill's finance order.
     */
    @Test
    public void taxApplicationFollowsTheAmountAndNeedsAReasonWhenNegative() throws Exception {
        TRFinancialSettlementDetailFragment detail = openDetail();
        assertTrue(tapText(detail.getView(), "申请代账"));
        await(() -> find(InvoiceTaxApplyFragment.class) != null
                && shows(find(InvoiceTaxApplyFragment.class).getView(), "1000.00元"));
        InvoiceTaxApplyFragment form = find(InvoiceTaxApplyFragment.class);
        assertTrue(shows(form.getView(), "增值税普通发票"));

        // An amount below zero asks for a reason before it can be sent.
        form.binding.etCurrentInvoiceFee.setText("-10");
        // isShown is true only when the field and all its parents are visible, so the reason row
        // was really revealed by the negative value.
        assertTrue(form.binding.formReason.isShown());
        assertFalse(form.binding.btnApply.isEnabled());

        form.binding.etCurrentInvoiceFee.setText("300");
        // 700.00元 is the 1000.00元 still to invoice less the 300 typed, shown with two decimals.
        assertTrue(shows(form.getView(), "剩余开票金额：700.00元"));
        assertTrue(shows(form.getView(), "预存税备金：14.00元"));
        assertTrue(form.binding.btnApply.isEnabled());
        form.binding.btnApply.performClick();
        await(() -> find(InvoiceTaxApplyFragment.class) == null);
        String stored = backendList("/api/v1/finance/doApplyAgentList");
        // The stored application carries the typed amount, as a string, and the bill's finance
        // order F2024010001.
        assertTrue(stored, stored.contains("\"invoice_money\":\"300\"") && stored.contains("F2024010001"));
    }

    /**
     * Opens the bill's orders screen from the detail's toolbar and checks that its header grid
     * shows the service counts and that the orders are listed with their total.
     */
    @Test
    public void servicesOfTheBillCountTheirRecordsAndListItsOrders() throws Exception {
        openDetail().onToolbarRightClick(null);
        await(() -> find(FacilitatingOrdersFragment.class) != null
                && shows(find(FacilitatingOrdersFragment.class).getView(), "SO-0002"));
        FacilitatingOrdersFragment orders = find(FacilitatingOrdersFragment.class);
        // The counts of the bill's services are drawn in the header's grid.
        assertTrue(shows(orders.header.binding.recyclerList, "服务日志"));
        assertTrue(shows(orders.header.binding.recyclerList, "促成交易额"));
        // The bill's values are labelled (合同, 需求方, 有效期至) as the other settlements' are.
        assertTrue(shows(orders.header.binding.getRoot(), "有效期至"));
        // Laid out, 订单列表 heads the orders under the header, not the grid.
        View header = orders.header.binding.getRoot();
        // The header is measured at 320 px wide with its height unspecified, so it grows to fit
        // its content and the grid's real height decides where the label below it falls.
        header.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        header.layout(0, 0, 320, header.getMeasuredHeight());
        // After layout, the order list's label must start at or below the bottom of the grid.
        assertTrue(orders.header.binding.labelOrderList.getTop() >= orders.header.binding.recyclerList.getBottom());
        assertTrue(shows(orders.getView(), "SO-0001"));
        // 2笔 counts the two orders SO-0001 and SO-0002, and 1200.00元 is the opened bill's amount.
        assertTrue(shows(orders.getView(), "本期共促成2笔订单，完成交易额：1200.00元"));
    }

    /**
     * Builds the confirm screen by hand with the bill's finance_order and pushes it from the
     * detail with start, so it lists that bill's orders without going through any button.
     */
    @Test
    public void billConfirmationListsTheOrdersOfTheBill() throws Exception {
        FinancialBillConfirmFragment confirm = new FinancialBillConfirmFragment();
        confirm.setArguments(BundleUtil.buildArgs("finance_order", "F2024010001"));
        openDetail().start(confirm);
        await(() -> confirm.getView() != null && shows(confirm.getView(), "SO-0001"));
        assertTrue(shows(confirm.getView(), "SO-0002"));
    }

    /**
     * Shows that the second bill's orders screen lists only its own order, SO-0003, and not the
     * first bill's SO-0001.
     */
    @Test
    public void eachBillShowsItsOwnServices() throws Exception {
        FinancialSettlementListFragment list = openFromWorkbench("交易结算", FinancialSettlementListFragment.class);
        await(() -> tapText(list.getView(), "800.00元"));
        await(() -> find(TRFinancialSettlementDetailFragment.class) != null && shows(find(TRFinancialSettlementDetailFragment.class).getView(), "第二项目"));
        find(TRFinancialSettlementDetailFragment.class).onToolbarRightClick(null);
        await(() -> find(FacilitatingOrdersFragment.class) != null && shows(find(FacilitatingOrdersFragment.class).getView(), "SO-0003"));
        assertFalse(shows(find(FacilitatingOrdersFragment.class).getView(), "SO-0001"));
    }

    /**
     * Taps SO-0002 and expects that order's detail, identified by its line 感冒灵颗粒 and its own
     * number.
     */
    @Test
    public void eachOrderOfABillOpensItsOwnDetail() throws Exception {
        openDetail().onToolbarRightClick(null);
        await(() -> find(FacilitatingOrdersFragment.class) != null && tapText(find(FacilitatingOrdersFragment.class).getView(), "SO-0002"));
        await(() -> find(OrderDetailFragment.class) != null && shows(find(OrderDetailFragment.class).getView(), "感冒灵颗粒"));
        assertTrue(shows(find(OrderDetailFragment.class).getView(), "SO-0002"));
    }

    /**
     * Walks the confirmation of the 1200.00元 bill: the detail shows the generated bill and the
     * confirm step, and answering the dialog with 确定 must show the toast, remove the button, date
     * the step today and change the list's state for this bill.
     */
    @Test
    public void billIsConfirmedOnceTheDialogIsAnswered() throws Exception {
        TRFinancialSettlementDetailFragment detail = openDetail();
        assertTrue(shows(detail.getView(), "示例项目"));
        assertTrue(shows(detail.getView(), "生成账单"));
        assertTrue(shows(detail.getView(), "请核对后确认账单"));
        assertTrue(tapText(detail.getView(), "确认账单"));
        // The confirm dialog appears after the tap is handled, so tapping 确定 is the awaited
        // condition.
        await(() -> tapInDialog(detail, "确定"));
        // The confirmation is kept: the reloaded detail no longer asks for it, and the list reads the bill confirmed.
        await(() -> "账单已确认".equals(lastToast()) && !shows(detail.getView(), "确认账单"));
        // The confirmed step is dated today.
        assertTrue(shows(detail.getView(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date())));
        // Two back presses close the detail and the list, and the await confirms the list is gone
        // before it is opened again.
        activity.onBackPressed();
        activity.onBackPressed();
        await(() -> find(FinancialSettlementListFragment.class) == null);
        // The list is reopened rather than reused, so it fetches the bills again and shows their
        // stored state.
        FinancialSettlementListFragment list = openFromWorkbench("交易结算", FinancialSettlementListFragment.class);
        await(() -> shows(list.getView(), "1200.00元"));
        assertFalse(shows(list.getView(), "待确认"));
    }

    /**
     * The activity bill's detail confirms through the same 确定 dialog, and its button disappears
     * once the toast shows.
     */
    @Test
    public void activityBillIsConfirmedFromItsConfirmDialog() throws Exception {
        Fragment list = openFromWorkbench("活动结算", com.draletia.yiquantong.business.workspace.financial.activity.fragments.FinancialSettlementListFragment.class);
        await(() -> tapText(list.getView(), "2000.00元"));
        await(() -> find(ATYFinancialSettlementDetailFragment.class) != null
                && tapText(find(ATYFinancialSettlementDetailFragment.class).getView(), "确认账单"));
        await(() -> tapInDialog(find(ATYFinancialSettlementDetailFragment.class), "确定"));
        await(() -> "账单已确认".equals(lastToast()) && !shows(find(ATYFinancialSettlementDetailFragment.class).getView(), "确认账单"));
    }

    /**
     * The service bill's detail offers the tax form, showing all 3000.00元 still to invoice, and
     * the negotiation form for 2024-02 with its demand. Its 确认账单 opens the service package's own
     * fee sheet, whose header carries the confirm button. Each form is popped before the next
     * button is tapped, so the detail is back on top.
     */
    @Test
    public void serviceBillAppliesForTheTaxAgentIsNegotiatedAndConfirmedOnItsFeeSheet() throws Exception {
        Fragment list = openFromWorkbench("服务结算", com.draletia.yiquantong.business.workspace.financial.service.fragments.FinancialSettlementListFragment.class);
        await(() -> tapText(list.getView(), "3000.00元"));
        await(() -> find(ServiceFinancialSettlementDetailFragment.class) != null
                && tapText(find(ServiceFinancialSettlementDetailFragment.class).getView(), "申请代账"));
        await(() -> find(InvoiceTaxApplyFragment.class) != null && shows(find(InvoiceTaxApplyFragment.class).getView(), "剩余开票金额：3000.00元"));
        // pop closes the form without sending anything, leaving the detail on top for the next
        // tap.
        find(InvoiceTaxApplyFragment.class).pop();
        await(() -> find(InvoiceTaxApplyFragment.class) == null && tapText(find(ServiceFinancialSettlementDetailFragment.class).getView(), "发起协商"));
        await(() -> find(BillNegotiateApplyFragment.class) != null && shows(find(BillNegotiateApplyFragment.class).getView(), "与【服务需求方】合作的【2024-02】"));
        find(BillNegotiateApplyFragment.class).pop();
        // Its 确认账单 opens the fee sheet, whose items and confirmation come with it.
        await(() -> find(BillNegotiateApplyFragment.class) == null && tapText(find(ServiceFinancialSettlementDetailFragment.class).getView(), "确认账单"));
        // Written with its full name because the transaction package's FacilitatingOrdersFragment
        // is imported under the same simple name.
        Class<com.draletia.yiquantong.business.workspace.financial.service.fragments.FacilitatingOrdersFragment> sheet =
                com.draletia.yiquantong.business.workspace.financial.service.fragments.FacilitatingOrdersFragment.class;
        await(() -> find(sheet) != null && shows(find(sheet).getView(), "1、项目服务") && find(sheet).header.binding.btnConfirm.isShown());
        // The confirm button sits in the sheet's header; clicking it opens a dialog, and 确定 in
        // that dialog sends the confirmation.
        find(sheet).header.binding.btnConfirm.performClick();
        await(() -> tapInDialog(find(sheet), "确定"));
        await(() -> "账单已确认".equals(lastToast()) && find(sheet) == null
                && !shows(find(ServiceFinancialSettlementDetailFragment.class).getView(), "确认账单"));
        // The sheet, opened again, reads the bill confirmed.
        find(ServiceFinancialSettlementDetailFragment.class).onToolbarRightClick(null);
        await(() -> find(sheet) != null && shows(find(sheet).getView(), "1、项目服务"));
        // The reopened sheet fetches the bill again and, with the bill now confirmed, no longer
        // shows its confirm button.
        assertFalse(find(sheet).header.binding.btnConfirm.isShown());
    }

    /**
     * Before the list opens, the actual bill's detail answer is replaced with one that has
     * confirm_window_flag 1 and one unfinished 账单确认 step of type 3. The dialog that opens is then
     * answered with 是, and the stored list must read 已确认.
     */
    @Test
    public void actualBillIsConfirmedBeforeMonthEndByItsYes() throws Exception {
        BackendServer.current().setAnswer("/api/v1/financehs/detail", "{\"finance_order\": \"F-financehs\", \"demand\": \"交付需求方\","
                + "\"confirm_window_flag\": 1, \"operator_lists\": [{\"type\": 3, \"type_name\": \"账单确认\", \"is_complete\": 0,"
                + "\"child\": {\"content\": [{\"info\": \"请核对后确认账单\", \"attr\": \"txt\"}]}}]}");
        Fragment list = openFromWorkbench("实际结算", com.draletia.yiquantong.business.workspace.financial.actual.fragments.FinancialSettlementListFragment.class);
        await(() -> tapText(list.getView(), "5000.00元"));
        await(() -> find(ACTFinancialSettlementDetailFragment.class) != null
                && tapText(find(ACTFinancialSettlementDetailFragment.class).getView(), "确认账单"));
        await(() -> tapInDialog(find(ACTFinancialSettlementDetailFragment.class), "是"));
        // No screen change marks the end of this request, so the test settles for a while before
        // reading the store.
        settle(1000);
        String stored = backendList("/api/v1/financehs/list");
        assertTrue(stored, stored.contains("已确认"));
    }

    /**
     * Opens the pending negotiation from the detail's 去确认, which shows the month, the type and the
     * 100元 change. Choosing 同意 leaves submit disabled until the agreement box is ticked. After
     * sending, the reloaded detail must read 已同意协商 dated today and no longer offer 去确认.
     */
    @Test
    public void dealIsSentOnlyOnceAgreed() throws Exception {
        assertTrue(tapText(openDetail().getView(), "去确认"));
        await(() -> find(BillNegotiateDealFragment.class) != null
                && shows(find(BillNegotiateDealFragment.class).getView(), "关于【2024-01】协商【变更账单金额】事项"));
        BillNegotiateDealFragment deal = find(BillNegotiateDealFragment.class);
        assertTrue(shows(deal.getView(), "变更金额：100元"));
        // With only the answer chosen, the agreement box is still missing, so submit stays
        // disabled.
        assertTrue(tapText(deal.binding.formType, "同意"));
        assertFalse(deal.binding.btnSubmit.isEnabled());
        deal.binding.ctvAgree.setChecked(true);
        assertTrue(deal.binding.btnSubmit.isEnabled());
        deal.binding.btnSubmit.performClick();
        await(() -> find(BillNegotiateDealFragment.class) == null);
        // The answer is kept on the bill: its reloaded detail no longer offers 去确认.
        await(() -> shows(find(TRFinancialSettlementDetailFragment.class).getView(), "已同意协商"));
        assertFalse(shows(find(TRFinancialSettlementDetailFragment.class).getView(), "去确认"));
        // Today's date is formatted as yyyy-MM-dd in the default locale, matching how the detail
        // shows it.
        assertTrue(shows(find(TRFinancialSettlementDetailFragment.class).getView(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date())));
    }

    /**
     * Opens the list's menu dialog and then sends the console's back. No dialog may remain open,
     * and the list must still be visible, so the back closed only the dialog and did not also pop
     * the list.
     */
    @Test
    public void theConsolesBackClosesTheDialogOnTopAndNothingElse() throws Exception {
        FinancialSettlementListFragment list = openFromWorkbench("交易结算", FinancialSettlementListFragment.class);
        list.onToolbarRightClick(null);
        await(() -> dialogs(list).stream().anyMatch(window -> shows(window, "历史账单")));
        AppConsole.back(activity);
        await(() -> dialogs(list).isEmpty());
        assertTrue(list.isVisible());
    }

    /**
     * The history opens on the current year, which has no records. The year wheel is stroked and
     * settled up to ten times until its year is 2023, and is then confirmed. The ten-stroke limit
     * bounds the loop, so a wheel that never reaches 2023 leaves the later awaits to fail.
     */
    @Test
    public void historyListsTheBillsOfTheChosenYear() throws Exception {
        FinancialSettlementListFragment list = openFromWorkbench("交易结算", FinancialSettlementListFragment.class);
        list.onToolbarRightClick(null);
        await(() -> tapInDialog(list, "历史账单"));
        // The history's header shows the current year, formatted as yyyy年 in the default locale.
        await(() -> find(FinancialHistoryFragment.class) != null
                && shows(find(FinancialHistoryFragment.class).getView(), new SimpleDateFormat("yyyy年", Locale.getDefault()).format(new Date())));
        FinancialHistoryFragment history = find(FinancialHistoryFragment.class);
        // 没有任何记录 is the empty state the history shows for the current year.
        await(() -> shows(history.getView(), "没有任何记录"));
        assertTrue(tapText(history.getView(), new SimpleDateFormat("yyyy年", Locale.getDefault()).format(new Date())));
        // Each stroke of a finger down the year wheel turns it a year back, and the wheel settles on that year.
        await(() -> dialogs(history).stream().anyMatch(window -> shows(window, "确定")));
        View dialog = dialogs(history).get(0);
        TimeView picker = dialog.findViewById(R.id.time_view);
        // Each round strokes the wheel once and settles for 600 so the wheel can come to rest
        // before its year is read again.
        for (int i = 0; i < 10 && picker.year != 2023; i++) {
            AppConsole.stroke(picker.yearWheel);
            settle(600);
        }
        // btn_sure confirms the picker, and the history reloads for the chosen year.
        dialog.findViewById(R.id.btn_sure).performClick();
        await(() -> shows(history.getView(), "2023年"));
        await(() -> shows(history.getView(), "600.00元"));
        // 2023's bills, by their settlement month; this year's, which the list holds, are not among them.
        assertTrue(shows(history.getView(), "500.00元"));
        assertFalse(shows(history.getView(), "1200.00元") || shows(history.getView(), "800.00元"));
        // A bill opens its own detail, found by its finance_order.
        assertTrue(tapText(history.getView(), "600.00元"));
        // 往年项目 and the month 2023-06 come from the 600.00元 bill's own detail.
        await(() -> find(TRFinancialSettlementDetailFragment.class) != null
                && shows(find(TRFinancialSettlementDetailFragment.class).getView(), "往年项目"));
        assertTrue(shows(find(TRFinancialSettlementDetailFragment.class).getView(), "2023-06"));
    }

    /**
     * 往年服务合同 belongs to an earlier bill, so the current list must not show it.
     */
    @Test
    public void listLeavesEarlierBillsToTheHistory() throws Exception {
        FinancialSettlementListFragment list = openFromWorkbench("交易结算", FinancialSettlementListFragment.class);
        await(() -> shows(list.getView(), "1200.00元"));
        assertFalse(shows(list.getView(), "往年服务合同"));
    }

    /**
     * The sync screen opens with the annual-fee dialog, and 下次提醒我 dismisses it without opening
     * ChoosePayFeeFragment. The sync button is enabled only once a contract is tapped. The post
     * stores that contract's id, 102, together with the current month as yyyy-MM.
     */
    @Test
    public void syncSendsTheChosenContractsOfTheMonth() throws Exception {
        FinancialSettlementListFragment list = openFromWorkbench("交易结算", FinancialSettlementListFragment.class);
        list.onToolbarRightClick(null);
        await(() -> tapInDialog(list, "同步订单"));
        await(() -> find(FinancialAsyncFragment.class) != null
                && shows(find(FinancialAsyncFragment.class).getView(), "第二服务合同"));
        FinancialAsyncFragment sync = find(FinancialAsyncFragment.class);
        // The annual fee is due: putting it off keeps the user on the sync screen.
        assertTrue(tapInDialog(sync, "下次提醒我"));
        // Settling for 500 gives any navigation started by the dialog time to happen before its
        // absence is checked.
        settle(500);
        assertTrue(find(ChoosePayFeeFragment.class) == null);
        // With no contract chosen there is nothing to sync.
        assertFalse(sync.binding.syncButton.isEnabled());
        assertTrue(tapText(sync.getView(), "第二服务合同"));
        assertTrue(sync.binding.syncButton.isEnabled());
        sync.binding.syncButton.performClick();
        await(() -> find(FinancialAsyncFragment.class) == null);
        String stored = backendList("/api/v1/finance/orderSyncList");
        String month = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());
        // 102 is the id under which 第二服务合同 is stored, and month is today's date formatted as
        // yyyy-MM.
        assertTrue(stored, stored.contains("\"contract_ids\":\"102\"") && stored.contains(month));
    }

    /**
     * Compares the colours of dates and states in the list against the app's own colour resources,
     * so the check follows their values.
     */
    @Test
    public void listColoursFollowExpiryAndConfirmation() throws Exception {
        FinancialSettlementListFragment list = openFromWorkbench("交易结算", FinancialSettlementListFragment.class);
        await(() -> shows(list.getView(), "800.00元"));
        int red = list.getResources().getColor(R.color.color_ff4444);
        // An agreement that ended (or ends within a month) shows its date in red; only state 8 counts as confirmed.
        assertEquals(red, textView(list, "2024年01月31日").getCurrentTextColor());
        // 2030年12月31日 is far from expiry, so its date is drawn in black.
        assertEquals(list.getResources().getColor(R.color.black), textView(list, "2030年12月31日").getCurrentTextColor());
        assertEquals(list.getResources().getColor(R.color.color_4477ff), textView(list, "已确认").getCurrentTextColor());
        assertEquals(red, textView(list, "待确认").getCurrentTextColor());
    }

    /**
     * Returns the first view whose text contains the given string; FIND_VIEWS_WITH_TEXT matches
     * contained text without regard to case, and get(0) throws IndexOutOfBoundsException when
     * nothing matches.
     */
    private static TextView textView(Fragment screen, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        screen.getView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    /**
     * Feeds populateSteps a detail bean built from inline JSON, which Gson's lenient reader
     * accepts with single quotes, and checks the step objects directly instead of the screen. The
     * four entries are a type 3 step with two actions, a type 4 step with none, a finished type 18
     * step with two lines, and a finished type 18 step with no child.
     */
    @Test
    public void stepsFollowTheirStateAndTheStepBefore() throws Exception {
        TRFinancialSettlementDetailFragment detail = openDetail();
        TRFinancialDetailBean bean = new Gson().fromJson("{'operator_lists':["
                + "{'type':3,'is_complete':0,'child':{'content':[{'info':'撤销确认账单'},{'info':'刷新账单'}]}},"
                + "{'type':4,'is_complete':0,'child':{'content':[]}},"
                + "{'type':18,'is_complete':1,'child':{'content':[{'info':'甲'},{'info':'乙'}]}},"
                + "{'type':18,'is_complete':1}]}", TRFinancialDetailBean.class);
        TRFinancialSettlementDetailFragment.populateSteps(detail, bean, true);
        // Text naming both a revocation and the bill confirmation is a revocation.
        assertEquals("action_cancel_bill_confirm", detail.steps.get(0).getActionEntities().get(0).getAction());
        // The second action of the first step, 刷新账单, maps to bill_refresh.
        assertEquals("bill_refresh", detail.steps.get(0).getActionEntities().get(1).getAction());
        // The tax application waits for the step before it.
        assertEquals(0, detail.steps.get(1).getStepType());
        // A finished negotiation lists its lines; without them it is a plain step.
        assertEquals("甲\n乙", ((TextView) detail.steps.get(2).getCustomerView()).getText().toString());
        // The fourth entry has no child at all and still builds, as a plain step of type 0.
        assertEquals(0, detail.steps.get(3).getStepType());
    }

    /**
     * The header starts on 下单时间, and choosing 发货时间 in its dialog switches the time type. The
     * duration layout then opens a start dialog and, once that is confirmed, an end dialog. With
     * both set to 2024-01-02, the list must show only the order shipped that day, with its 128.0元
     * total.
     */
    @Test
    public void serviceOrdersAreSearchedFromAPickedStartThenEnd() throws Exception {
        OrderSearchFragment orders = openFromWorkbench("服务工单", OrderSearchFragment.class);
        await(() -> shows(orders.getView(), "SO20240101001"));
        // The time searched by is 下单时间 until another is picked.
        assertTrue(tapText(orders.headerView, "下单时间"));
        await(() -> tapInDialog(orders, "发货时间"));
        assertTrue(shows(orders.headerView, "发货时间"));
        // Clicking the duration layout opens the start dialog, whose title is 开始时间.
        orders.headerView.binding.layoutDuration.performClick();
        confirmDate(orders, "开始时间", "2024-01-02");
        // The start shows, and its end is picked next.
        confirmDate(orders, "终止时间", "2024-01-02");
        // The start date reads back in the same yyyy-MM-dd form it was picked in.
        assertEquals("2024-01-02", orders.headerView.getStartTime());
        // The order shipped that day is listed with its sum, not the one ordered that day.
        await(() -> "2024-01-02".equals(orders.headerView.getEndTime()) && shows(orders.getView(), "完成交易额：128.0元"));
        assertTrue(shows(orders.getView(), "SO20240101001"));
        assertFalse(shows(orders.getView(), "SO20240102001"));
    }

    /**
     * Tapping the second order opens its own detail, showing 第二药房 and 板蓝根颗粒 and not the first
     * order's number.
     */
    @Test
    public void eachServiceOrderOpensItsOwnDetail() throws Exception {
        OrderSearchFragment orders = openFromWorkbench("服务工单", OrderSearchFragment.class);
        await(() -> tapText(orders.getView(), "SO20240102001"));
        await(() -> find(OrderDetailFragment.class) != null && shows(find(OrderDetailFragment.class).getView(), "第二药房"));
        assertTrue(shows(find(OrderDetailFragment.class).getView(), "板蓝根颗粒"));
        assertFalse(shows(find(OrderDetailFragment.class).getView(), "SO20240101001"));
    }

    /** Confirms the date dialog that shows the text at the given date, as its wheels pick it. */
    private void confirmDate(Fragment host, String text, String date) throws InterruptedException {
        // Several dialogs may be open at once, so the one showing the text is waited for and then
        // picked out by that text, not simply taken as the first.
        await(() -> dialogs(host).stream().anyMatch(window -> shows(window, text)));
        View dialog = dialogs(host).stream().filter(window -> shows(window, text)).findFirst().get();
        ((TimeView) dialog.findViewById(R.id.time_view)).setCurrentDate(date);
        // btn_sure confirms the dialog with the date set on its TimeView.
        dialog.findViewById(R.id.btn_sure).performClick();
    }

    /**
     * The same annual-fee dialog on the sync screen also offers 立即续费, and choosing it opens
     * ChoosePayFeeFragment.
     */
    @Test
    public void dueAnnualFeeOffersRenewalBeforeSync() throws Exception {
        FinancialSettlementListFragment list = openFromWorkbench("交易结算", FinancialSettlementListFragment.class);
        list.onToolbarRightClick(null);
        await(() -> tapInDialog(list, "同步订单"));
        await(() -> find(FinancialAsyncFragment.class) != null && tapInDialog(find(FinancialAsyncFragment.class), "立即续费"));
        await(() -> find(ChoosePayFeeFragment.class) != null);
        assertTrue(find(ChoosePayFeeFragment.class) != null);
    }
}
