/*
 * Shows the detail of one VAT payment record on a scrolling page. onCreateView finds every needed
 * view by id and builds the binding by hand, throwing if one is missing. initUI then uses that
 * binding to set up three recycler lists, starts the detail request for the id in the fragment's
 * arguments and seeds five equal column widths. updateColumnWidths needs binding, listAdapter and
 * those seeded widths, so it can only run after initUI; it fits the invoice-table columns to their
 * content before giving the rows to listAdapter.
 */
package com.draletia.yiquantong.business.workspace.taxes.vat;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatInvoiceBean;
import com.draletia.yiquantong.business.workspace.taxes.vat.request.VatPaymentApi;
import com.draletia.yiquantong.business.workspace.taxes.vat.view.VatPaymentRecordView;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentVatPaymentRecordDetailBinding;

import app.vat.adapter.InvoiceImageAdapter;
import app.vat.adapter.NonScrollableLayoutManager;
import app.vat.adapter.VatImageAdapter;
import app.vat.adapter.VatInvoiceAdapter;
import app.vat.adapter.VatPaymentRecordDetailSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VatPaymentRecordDetailFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_VALUE = 0;
    public final ArrayList items = new ArrayList<>();
    /**
     * Pixel width of each invoice-table column, keyed 1 to 5 to match title1 to title5; initUI
     * seeds it and updateColumnWidths rewrites it.
     */
    public final HashMap<Integer, Integer> columnWidths = new HashMap<>();
    public FragmentVatPaymentRecordDetailBinding binding;
    public VatInvoiceAdapter listAdapter;
    public InvoiceImageAdapter invoiceAdapter;
    public VatImageAdapter taxAdapter;

    /**
     * Measures text as bold 12sp at the activity's display metrics; null or empty text counts as 0
     * width. A fresh Paint is made on each call. The size is truncated to whole pixels before
     * measuring: at a scaled density of 2.625, 12sp is 31.5 and is set as 31.
     */
    public float measureTextWidth(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }

        Paint paint = new Paint();
        paint.setFakeBoldText(true);
        paint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, _mActivity.getResources().getDisplayMetrics()));
        return paint.measureText(text);
    }

    /**
     * Widens each of the five columns to its widest cell or title, measured as they are drawn, and
     * shares what is left of the row equally, so the table still fills its width; then sizes the
     * titles to match and hands the rows to the table.
     */
    public void updateColumnWidths(List<VatInvoiceBean> rows) {
        // Index 0 is left null, so n from 1 to 5 lines up with the columnWidths keys and the title
        // fields.
        TextView[] titles = {null, binding.title1, binding.title2, binding.title3, binding.title4, binding.title5};
        float[] widest = new float[6];
        // rowWidth is the sum of the stored widths, not the screen width, so each call starts from
        // whatever the previous call left.
        float rowWidth = 0;
        for (int n = 1; n <= 5; n++) {
            rowWidth += columnWidths.get(n);
            // Each title's measured width is the column's floor, so a column never gets narrower
            // than its heading text.
            widest[n] = measureTextWidth(titles[n].getText().toString());
        }
        for (VatInvoiceBean row : rows) {
            // The cell order fixes the column mapping: invoice code, price total, open time,
            // finance time, money. It must stay in step with title1 to title5.
            String[] cells = {null, row.getInvoiceCode(), row.getInvoicePriceTotal(), row.getInvoiceOpenTime(),
                    row.getFinanceTime(), row.getInvoiceMoney()};
            for (int n = 1; n <= 5; n++) {
                widest[n] = Math.max(widest[n], measureTextWidth(cells[n]));
            }
        }
        float used = widest[1] + widest[2] + widest[3] + widest[4] + widest[5];
        // Any slack is shared equally. With a row of 1000 and widest widths of 150, 180, 200, 120
        // and 150, used is 800 and spare is 40, giving 190, 220, 240, 160 and 190. If used reaches
        // 1100, spare is 0 and the row grows to 1100.
        float spare = Math.max(0, rowWidth - used) / 5;
        for (int n = 1; n <= 5; n++) {
            // The int cast truncates, so with a fractional spare the stored total can fall a few
            // pixels short of rowWidth.
            columnWidths.put(n, (int) (widest[n] + spare));
            // Each title gets the width just stored, so the heading row takes the new sizes before
            // the rows are handed over.
            ViewGroup.LayoutParams params = titles[n].getLayoutParams();
            params.width = columnWidths.get(n);
            titles[n].setLayoutParams(params);
        }
        listAdapter.setList(rows);
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        binding.recyclerList.setLayoutManager(new NonScrollableLayoutManager(_mActivity, 2));

        listAdapter = new VatInvoiceAdapter(this, _mActivity);
        listAdapter.setAnimationsLocked(true);
        binding.recyclerList.setAdapter(listAdapter);
        // Nested scrolling is turned off on each list so that the binding's root, a
        // NestedScrollView, does the scrolling for the whole page.
        binding.recyclerList.setNestedScrollingEnabled(false);

        // Item 分割线
        DividerItemDecoration divider = new DividerItemDecoration(_mActivity, RecyclerView.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.line_e6eaf3));
        binding.recyclerList.addItemDecoration(divider);

        invoiceAdapter = new InvoiceImageAdapter(this, _mActivity);
        binding.recyclerInvoice.setLayoutManager(new NonScrollableLayoutManager(_mActivity, 1));
        binding.recyclerInvoice.setNestedScrollingEnabled(false);
        binding.recyclerInvoice.setAdapter(invoiceAdapter);
        // The same x20 dimension spaces both image lists.
        binding.recyclerInvoice.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));

        taxAdapter = new VatImageAdapter(this, _mActivity);
        binding.recyclerTaxList.setNestedScrollingEnabled(false);
        binding.recyclerTaxList.setLayoutManager(new NonScrollableLayoutManager(_mActivity, 0));
        binding.recyclerTaxList.setAdapter(taxAdapter);
        binding.recyclerTaxList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));

        // 获取详情
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, no request is made and the page keeps its empty views. The record
            // id is read under the key id.
            Helpers.withLoading(_mActivity, VatPaymentApi.getPaymentInfo(bundle.getString("id")))
                    .compose(bindToLifecycle())
                    .subscribe(new VatPaymentRecordDetailSubscriber(this, _mActivity));
        }

        WindowManager wm = (WindowManager) _mActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // 屏幕宽度减去边距
        int screenWidth = (int) (metrics.widthPixels - getResources().getDimension(R.dimen.x80));
        // Integer division drops the remainder: 1003 usable pixels give 200 per column and leave 3
        // unused. updateColumnWidths unboxes keys 1 to 5, so these entries must exist before it
        // runs.
        columnWidths.put(1, screenWidth / 5);
        columnWidths.put(2, screenWidth / 5);
        columnWidths.put(3, screenWidth / 5);
        columnWidths.put(4, screenWidth / 5);
        columnWidths.put(5, screenWidth / 5);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The superclass builds the view. getContent supplies the tree searched below, and it must
        // be a NestedScrollView for the cast when the binding is made.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        View content = getContent();
        // Tracks the id of the current lookup so that the throw can name the missing view.
        int id;
        // 校验布局中必需的控件，缺失时抛出异常
        missingId:
        {
            // card_content and four of the labels are only checked for presence; of the labels,
            // only label_tax_certificate and label_ticket are kept in the binding.
            id = R.id.card_content;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.label_create_time;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.label_date_of_declaration;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.label_personal_business_income_tax;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.label_tax_certificate;
            TextView labelTaxCertificate = ViewBindings.findChildViewById(content, id);
            if (labelTaxCertificate == null) {
                break missingId;
            }
            id = R.id.label_tax_payment_date;
            if (ViewBindings.findChildViewById(content, id) == null) {
                break missingId;
            }
            id = R.id.label_ticket;
            TextView labelTicket = ViewBindings.findChildViewById(content, id);
            if (labelTicket == null) {
                break missingId;
            }
            id = R.id.recycler_invoice;
            RecyclerView recyclerInvoice = ViewBindings.findChildViewById(content, id);
            if (recyclerInvoice == null) {
                break missingId;
            }
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(content, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.recycler_tax_list;
            RecyclerView recyclerTaxList = ViewBindings.findChildViewById(content, id);
            if (recyclerTaxList == null) {
                break missingId;
            }
            id = R.id.tax_pay_view;
            // A view of another class at tax_pay_view would fail with a cast error, not with the
            // missing-view message.
            VatPaymentRecordView taxPayView = ViewBindings.findChildViewById(content, id);
            if (taxPayView == null) {
                break missingId;
            }
            id = R.id.title_1;
            TextView title1 = ViewBindings.findChildViewById(content, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title_2;
            TextView title2 = ViewBindings.findChildViewById(content, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.title_3;
            TextView title3 = ViewBindings.findChildViewById(content, id);
            if (title3 == null) {
                break missingId;
            }
            id = R.id.title_4;
            TextView title4 = ViewBindings.findChildViewById(content, id);
            if (title4 == null) {
                break missingId;
            }
            id = R.id.title_5;
            TextView title5 = ViewBindings.findChildViewById(content, id);
            if (title5 == null) {
                break missingId;
            }
            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(content, id);
            if (tvCreateTime == null) {
                break missingId;
            }
            id = R.id.tv_date_of_declaration;
            TextView tvDateOfDeclaration = ViewBindings.findChildViewById(content, id);
            if (tvDateOfDeclaration == null) {
                break missingId;
            }
            id = R.id.tv_personal_business_income_tax;
            TextView tvPersonalBusinessIncomeTax = ViewBindings.findChildViewById(content, id);
            if (tvPersonalBusinessIncomeTax == null) {
                break missingId;
            }
            id = R.id.tv_tax_payment_date;
            TextView tvTaxPaymentDate = ViewBindings.findChildViewById(content, id);
            if (tvTaxPaymentDate == null) {
                break missingId;
            }
            // Reached only when every lookup succeeds; the method returns the superclass's view,
            // not content.
            binding = new FragmentVatPaymentRecordDetailBinding((NestedScrollView) content,
                    labelTaxCertificate, labelTicket, recyclerInvoice, recyclerList, recyclerTaxList,
                    taxPayView, title1, title2, title3, title4,
                    title5, tvCreateTime, tvDateOfDeclaration, tvPersonalBusinessIncomeTax, tvTaxPaymentDate);
            return view;
        }
        // Every failed lookup ends here, and the message carries the full resource name of the
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(id)));
    }

    @Override
    public String getToolbarTitle() {
        return "完税详情";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_vat_payment_record_detail;
    }

    /**
     * The accessors all return the same activity.
     */
    public static FragmentActivity getHostActivity(VatPaymentRecordDetailFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity getParentActivity(VatPaymentRecordDetailFragment fragment) {
        return fragment._mActivity;
    }
}
