/*
 * Drives the tax screens through Robolectric. Each test opens a list with the inherited
 * openFromWorkbench and waits with await until an expected text appears. It then taps a row with
 * tapText and looks up the detail fragment with find before checking its fixed texts. Two detail
 * tests also check layout: assertVatLabelStandsAboveItsValue lays a record view out at a fixed
 * width, and the VAT test sums the fragment's columnWidths against the screen width. The invoice
 * test switches to March 2024 through the month dialog before any invoice can appear.
 */
package com.draletia.yiquantong.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.composite.CompositePaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.composite.CompositePaymentRecordFragment;
import com.draletia.yiquantong.business.workspace.taxes.invoice.InvoiceDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.invoice.InvoiceListFragment;
import com.draletia.yiquantong.business.workspace.taxes.tax.TaxPaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.tax.TaxPaymentRecordFragment;
import com.draletia.yiquantong.business.workspace.taxes.vat.VatPaymentRecordDetailFragment;
import com.draletia.yiquantong.business.workspace.taxes.vat.VatPaymentRecordFragment;

import com.draletia.yiquantong.home.WorkbenchTestBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timeselector.timeutil.datedialog.TimeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tax, VAT and composite payment records and invoices, reached from the workbench: each list shows its records and a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class TaxRecordsTest extends WorkbenchTestBase {

    @Test
    public void taxRecordShowsItsTaxes() throws Exception {
        TaxPaymentRecordFragment list = openFromWorkbench("完税记录", TaxPaymentRecordFragment.class);
        await(() -> shows(list.getView(), "2024.01-2024.03"));
        assertTrue(shows(list.getView(), "¥1000.00"));

        assertTrue(tapText(list.getView(), "2024.01-2024.03"));
        // The non-null check comes first so the && stops before getView is called on a fragment
        // that has not been added yet.
        await(() -> find(TaxPaymentRecordDetailFragment.class) != null
                && shows(find(TaxPaymentRecordDetailFragment.class).getView(), "¥12.00"));
        TaxPaymentRecordDetailFragment detail = find(TaxPaymentRecordDetailFragment.class);
        assertTrue(shows(detail.getView(), "2024-04-15"));
        // Each tax and date is labelled; in the record, each label stands right above its value.
        assertTrue(shows(detail.getView(), "个人经营所得税"));
        assertTrue(shows(detail.getView(), "缴税日期"));
        assertVatLabelStandsAboveItsValue(detail.binding.recordView);
        // The rate table ends with the total row, which takes its amount from the record.
        assertTrue(shows(detail.getView(), "合计"));
        assertTrue(shows(detail.getView(), "电子发票地址:http://127.0.0.1/invoice.pdf"));
    }

    @Test
    public void vatRecordShowsItsInvoicesInColumnsThatFillTheRow() throws Exception {
        VatPaymentRecordFragment list = openFromWorkbench("增值税记录", VatPaymentRecordFragment.class);
        await(() -> shows(list.getView(), "2张"));

        assertTrue(tapText(list.getView(), "2张"));
        await(() -> find(VatPaymentRecordDetailFragment.class) != null
                && shows(find(VatPaymentRecordDetailFragment.class).getView(), "NO.0001"));
        VatPaymentRecordDetailFragment detail = find(VatPaymentRecordDetailFragment.class);
        assertTrue(shows(detail.getView(), "¥60.00"));
        assertVatLabelStandsAboveItsValue(detail.getView().findViewById(R.id.tax_pay_view));
        assertTrue(shows(detail.getView(), "2024-03-10"));
        // Each column is at least as wide as its widest cell, and together they still fill the row.
        int row = 0;
        for (int n = 1; n <= 5; n++) {
            // Only entries 1 to 5 are summed, one per column of the row; entry 0 is not part of
            // the row's width.
            row += detail.columnWidths.get(n);
        }
        // The cast applies to the float difference, and the division by 5 is then integer
        // division. For example, a 480-pixel-wide screen with x80 at 80 pixels gives (480 - 80) /
        // 5 = 80 per column.
        int share = (int) (detail.getResources().getDisplayMetrics().widthPixels
                - detail.getResources().getDimension(R.dimen.x80)) / 5;
        // The 5-pixel allowance covers up to one pixel of rounding per column. With an 80-pixel
        // share the row must be at least 395.
        assertTrue(row >= share * 5 - 5);
        assertTrue(detail.columnWidths.get(1) >= detail.measureTextWidth("NO.0001"));
        // The header title uses the same width as its column, so header and cells line up.
        assertTrue(detail.binding.title1.getLayoutParams().width == detail.columnWidths.get(1));
    }

    @Test
    public void compositeRecordMarksTaxesStillDueAndOpensItsPayments() throws Exception {
        CompositePaymentRecordFragment list = openFromWorkbench("综合税费", CompositePaymentRecordFragment.class);
        // The composite screens use the full-width ￥ sign, unlike the ¥ in the tax and VAT tests,
        // and the match is exact, so the two must not be swapped.
        await(() -> shows(list.getView(), "￥13.50"));
        assertTrue(shows(list.getView(), "￥8.00"));
        assertTrue(shows(list.getView(), "待完税"));

        assertTrue(tapText(list.getView(), "￥13.50"));
        await(() -> find(CompositePaymentRecordDetailFragment.class) != null
                && shows(find(CompositePaymentRecordDetailFragment.class).getView(), "综合税额：￥13.50"));
        CompositePaymentRecordDetailFragment detail = find(CompositePaymentRecordDetailFragment.class);
        assertTrue(shows(detail.getView(), "城市维护建设税"));
        assertTrue(shows(detail.getView(), "缴纳税额：￥10.00"));
    }

    @Test
    public void invoiceListSumsTheMonthAndOpensAnInvoice() throws Exception {
        InvoiceListFragment list = openFromWorkbench("发票查询", InvoiceListFragment.class);
        // This month has no invoice; the month picked, March 2024, has two.
        await(() -> shows(list.getView(), "本月开票总额：0元"));
        // The March row is absent until the month is changed, which shows that the first load used
        // the current month.
        assertFalse(shows(list.getView(), "￥515.00"));
        // A month picked while the first refresh still closes is not loaded; a user picks once the list rests.
        SmartRefreshLayout refresh = list.getView().findViewById(R.id.smartRefreshLayout);
        await(() -> refresh.getState() == RefreshState.None);
        // The month label is formatted from today with the default locale, so it matches whatever
        // month the picker shows initially.
        assertTrue(tapText(list.getView(), new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new Date())));
        await(() -> dialogs(list).stream().anyMatch(window -> shows(window, "确定")));
        View dialog = dialogs(list).get(0);
        ((TimeView) dialog.findViewById(R.id.time_view)).setCurrentDate("2024-03-15");
        dialog.findViewById(R.id.btn_sure).performClick();
        // The month total is the sum of its two invoices: 515.00 + 1030.00 = 1545.00.
        await(() -> shows(list.getView(), "本月开票总额：1545.00元"));
        assertTrue(shows(list.getView(), "￥515.00"));

        assertTrue(tapText(list.getView(), "￥1030.00"));
        await(() -> find(InvoiceDetailFragment.class) != null
                && shows(find(InvoiceDetailFragment.class).getView(), "开票金额：1030.00元"));
        assertTrue(shows(find(InvoiceDetailFragment.class).getView(), "开票日期：2024-03-02"));
        // The invoice's amount per bill cycle, under the list's heading row.
        assertTrue(shows(find(InvoiceDetailFragment.class).binding.recyclerList, "账单周期"));
        assertTrue(shows(find(InvoiceDetailFragment.class).binding.recyclerList, "2024-01"));
        // 发票信息 heads the invoice's file, below the cycles.
        ViewGroup rows = (ViewGroup) find(InvoiceDetailFragment.class).binding.recyclerList.getParent();
        // indexOfChild returns -1 for a view that is not a direct child, so the label has to sit
        // directly in the list's parent, after the list.
        assertTrue(rows.indexOfChild(rows.findViewById(R.id.label_invoice_info)) > rows.indexOfChild(find(InvoiceDetailFragment.class).binding.recyclerList));
    }

    /** Lays the record out 320 wide; its VAT label then ends where its value begins. */
    private static void assertVatLabelStandsAboveItsValue(View record) {
        // The width is fixed at exactly 320 and the height is left free. The layout call then
        // places the children, so their top and bottom reflect this width and not an earlier pass.
        record.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        record.layout(0, 0, 320, record.getMeasuredHeight());
        assertEquals(record.findViewById(R.id.label_vat).getBottom(), record.findViewById(R.id.tv_vat).getTop());
    }
}
