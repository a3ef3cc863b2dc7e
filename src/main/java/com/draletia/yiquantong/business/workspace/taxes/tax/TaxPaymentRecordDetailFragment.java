/*
 * Shows one tax payment record. initUI sets up three non-scrolling lists for rate rows, ticket
 * links and invoice images, requests the record by the id argument for
 * TaxPaymentRecordDetailSubscriber, and splits the screen width into four equal columns. Helpers
 * receive this fragment and reach its public binding, adapters and columnWidths map;
 * updateColumnWidths can later fit those widths to the measured cell text.
 */
package com.draletia.yiquantong.business.workspace.taxes.tax;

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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.tax.entity.TaxPaymentRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.taxes.tax.request.TaxPaymentRecordRequests;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentTaxPaymentRecordDetailBinding;

import taxes.paymentrecord.detail.InvoiceImageAdapter;
import taxes.paymentrecord.detail.InvoiceUrlAdapter;
import taxes.paymentrecord.detail.NonScrollLayoutManager;
import taxes.paymentrecord.detail.TaxPaymentRecordDetailSubscriber;
import taxes.paymentrecord.detail.TaxRateItemAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaxPaymentRecordDetailFragment extends ToolBarCompatFragment {

    public static final int NO_VIEW_TYPE = 0;

    public FragmentTaxPaymentRecordDetailBinding binding;

    public TaxRateItemAdapter recordAdapter;

    public InvoiceImageAdapter summaryAdapter;

    public final ArrayList<TaxPaymentRecordDetailEntity.ImageUrlBean> items = new ArrayList<>();

    /**
     * Keyed by column number 1 to 4, not 0 to 3; updateColumnWidths unboxes all four keys, so
     * initUI must have filled them before it runs.
     */
    public final HashMap<Integer, Integer> columnWidths = new HashMap<>();


    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_tax_payment_record_detail;
    }

    @Override
    public final String getToolbarTitle() {
        return "完税详情";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // Each list gets its own layout manager instance, because a RecyclerView rejects a layout
        // manager already attached to another one; the local variable is only reused as a name.
        NonScrollLayoutManager layoutManager = new NonScrollLayoutManager(_mActivity, 2);

        binding.recyclerTaxList.setLayoutManager(layoutManager);

        recordAdapter = new TaxRateItemAdapter(this, _mActivity);
        recordAdapter.setAnimationsLocked(true);

        binding.recyclerTaxList.setAdapter(recordAdapter);

        binding.recyclerTaxList.setNestedScrollingEnabled(false);

        DividerItemDecoration decoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.line_e6eaf3));

        binding.recyclerTaxList.addItemDecoration(decoration);

        InvoiceUrlAdapter adapter1 = new InvoiceUrlAdapter(this);

        layoutManager = new NonScrollLayoutManager(_mActivity, RecyclerView.VERTICAL);
        binding.recyclerTickets.setLayoutManager(layoutManager);
        binding.recyclerTickets.setNestedScrollingEnabled(false);
        binding.recyclerTickets.setAdapter(adapter1);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20));
        binding.recyclerTickets.addItemDecoration(itemDecoration);

        summaryAdapter = new InvoiceImageAdapter(this, _mActivity);
        binding.recyclerList.setNestedScrollingEnabled(false);
        layoutManager = new NonScrollLayoutManager(_mActivity, RecyclerView.HORIZONTAL);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(summaryAdapter);
        itemDecoration = new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20));
        binding.recyclerList.addItemDecoration(itemDecoration);

        // Without arguments no request is sent and the title stays the one from getToolbarTitle; a
        // missing id key is passed to the request as null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String orderId = bundle.getString("id");
            String title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
            //获取数据
            Observable observable = TaxPaymentRecordRequests.getTaxPaymentRecordDetail(orderId);
            // bindToLifecycle ties the subscription to this fragment's lifecycle, so the result is
            // not delivered once the fragment is gone.
            Helpers.withLoading(_mActivity, observable)
                    .compose(bindToLifecycle())
                    .subscribe(new TaxPaymentRecordDetailSubscriber(this, _mActivity));
        }

        WindowManager windowManager = (WindowManager) _mActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // The cast applies to the difference before dividing, so this is integer division: with a
        // 1080 px wide screen and x80 at 80 px, (1080 - 80) / 4 gives 250 px per column.
        int width = (int) (outMetrics.widthPixels - getResources().getDimension(R.dimen.x80)) / 4;

        // the four table columns share the available width equally
        columnWidths.put(1, width);
        columnWidths.put(2, width);
        columnWidths.put(3, width);
        columnWidths.put(4, width);

    }

    /**
     * Measures text in fake bold at 12 sp, converted to pixels and truncated to a whole pixel
     * size; empty or null text counts as zero width, so blank cells never widen a column.
     */
    public final float measureTextWidth(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        Paint paint = new Paint();
        paint.setFakeBoldText(true);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                12, _mActivity.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

    /**
     * Widens each of the four columns to its widest cell, measured as the rows draw it, and shares
     * what is left of the row equally, so the table still fills its width; then redraws the rows.
     */
    public final void updateColumnWidths(List<TaxPaymentRecordDetailEntity.TaxRateItem> rows) {
        float[] widest = new float[5];
        // The fitted widths below add up to this same total whenever the text fits.
        float rowWidth = 0;
        for (int n = 1; n <= 4; n++) {
            rowWidth += columnWidths.get(n);
        }
        for (TaxPaymentRecordDetailEntity.TaxRateItem row : rows) {
            // The rate is measured in its displayed form, a dash when empty or the value with a
            // percent sign, so a rate of 6 is measured as 6%.
            String rate = TextUtils.isEmpty(row.getRate()) ? "-" : String.format("%1$s%%", row.getRate());
            // Slot 0 is a placeholder, so each cell sits at its column number, matching both
            // widest and the map keys.
            String[] cells = {null, row.getInvoiceOpenTime(), row.getInvoiceMoney(), rate, row.getTax()};
            for (int n = 1; n <= 4; n++) {
                widest[n] = Math.max(widest[n], measureTextWidth(cells[n]));
            }
        }
        float used = widest[1] + widest[2] + widest[3] + widest[4];
        // Example: with a 1000 px row and widest cells of 200, 150, 100 and 250, used is 700 and
        // spare is 75 each, giving 275, 225, 175 and 325, which sum to 1000 again. When the text
        // is wider than the row, spare is clamped to 0 and the columns keep their text widths, so
        // the table grows past the row; the int casts may drop a pixel or so per column.
        float spare = Math.max(0, rowWidth - used) / 4;
        for (int n = 1; n <= 4; n++) {
            columnWidths.put(n, (int) (widest[n] + spare));
        }
        // Rebinding every row lets the adapter read the new widths; like any adapter notification,
        // this must run on the main thread.
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * Gives code outside this class the host activity; this and the two accessors below all return
     * the same field.
     */
    public static FragmentActivity getParentActivity(TaxPaymentRecordDetailFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity getOwnerActivity(TaxPaymentRecordDetailFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity getContextActivity(TaxPaymentRecordDetailFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * binding stays null until this runs, so anything that reads it, initUI included, must run
     * afterwards.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // bind the content layout placed inside the toolbar container
        binding = FragmentTaxPaymentRecordDetailBinding.bind(getContent());
        return view;
    }
}
