/*
 * Shows one invoice record. initUI requests the record by the id argument behind a loading
 * indicator and installs the finance-row adapter. bindDetail later writes the amount and date, a
 * finance table headed by a title row, and either an invoice image or a coloured link to the
 * electronic invoice. onCreateView validates the content layout's children and builds the binding
 * that both methods depend on.
 */
package com.draletia.yiquantong.business.workspace.taxes.invoice;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import invoice.InvoiceFinanceAdapter;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.invoice.beans.InvoiceRecordDetailBean;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentInvoiceLookDetailBinding;

import app.callbacks.FragmentHttpSubscriber;

import app.listener.click.ClickDispatcher;

import api.InvoiceApi;

import java.util.List;

import app.glide.ImageLoader;

/**
 * description: 发票详情
 */
public class InvoiceDetailFragment extends ToolBarCompatFragment {

    public static final int DEFAULT_INT = 0;

    /**
     * Built in onCreateView over the view returned by getContent; it stays null until onCreateView
     * has run.
     */
    public FragmentInvoiceLookDetailBinding binding;

    /**
     * Created in initUI; bindDetail hands it the finance list, including the header row.
     */
    public InvoiceFinanceAdapter adapter;

    @Override
    public final String getToolbarTitle() {
        return "发票详情";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // Bundle.getInt yields 0 when no id argument was put in.
        int id = getArguments().getInt("id");
        // The result goes to a FragmentHttpSubscriber tied to this fragment, and bindToLifecycle
        // ends the subscription with the fragment's lifecycle.
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, InvoiceApi.service.getInvoiceRecordDetail(id))
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, _mActivity, 20));
        adapter = new InvoiceFinanceAdapter(_mActivity);
        // Uses binding, so this relies on onCreateView having built it first.
        binding.recyclerList.setAdapter(adapter);
    }

    /**
     * A static helper that takes the fragment explicitly; it writes into that fragment's binding
     * and adapter, so both must exist before it is called.
     */
    public static void bindDetail(InvoiceDetailFragment fragment, InvoiceRecordDetailBean model) {

        if (model == null) return;

        fragment.binding.tvInvoiceAmount.setText(String.format("开票金额：%s元", model.getInvoicePriceTotal()));
        fragment.binding.tvInvoiceTime.setText(String.format("开票日期：%s", model.getInvoiceOpenTimeAt()));

        List<InvoiceRecordDetailBean.InvoiceFinanceBean> invoiceFinance = model.getInvoiceFinance();

        // The list section is shown only for a non-null, non-empty finance list; otherwise the
        // label and divider are hidden.
        if (invoiceFinance != null && !invoiceFinance.isEmpty()) {

            fragment.binding.recyclerList.setVisibility(View.VISIBLE);
            fragment.binding.labelInvoiceList.setVisibility(View.VISIBLE);
            fragment.binding.lineTop.setVisibility(View.VISIBLE);

            // A synthetic first row carrying the column titles 账单周期 and 本次开票金额, so the adapter
            // shows a header above the real rows.
            InvoiceRecordDetailBean.InvoiceFinanceBean template = new InvoiceRecordDetailBean.InvoiceFinanceBean();
            template.setFinanceTime("账单周期");
            template.setInvoiceMoneyYuan("本次开票金额");

            // Inserted into the model's own list, so the list passed to setList is that same
            // object, now one item longer; three finance entries become four rows.
            invoiceFinance.add(0, template);

            fragment.adapter.setList(invoiceFinance);

        } else {
            fragment.binding.labelInvoiceList.setVisibility(View.GONE);
            fragment.binding.lineTop.setVisibility(View.GONE);
        }

        String invoiceImageUrl = model.getInvoiceImageUrl();
        // With no image URL, the text view shows the file URL and the image is hidden; with one,
        // the image is shown, made clickable and loaded.
        if (TextUtils.isEmpty(invoiceImageUrl)) {

            fragment.binding.tvInvoiceInfo.setVisibility(View.VISIBLE);
            fragment.binding.ivInvoiceInfo.setVisibility(View.GONE);

            String invoiceFileUrl = model.getInvoiceFileUrl();
            // Null becomes empty, so the span arithmetic below never reads a null length.
            if (invoiceFileUrl == null) invoiceFileUrl = "";
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("电子发票地址:");
            builder.append(invoiceFileUrl);
            // Colours only the URL part: the prefix is 7 characters, so for a 30-character URL the
            // builder is 37 long and the span covers 7 to 37; an empty URL gives an empty 7 to 7
            // span.
            builder.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_4477ff)),
                    builder.length() - invoiceFileUrl.length(),
                    builder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragment.binding.tvInvoiceInfo.setText(builder);

        } else {
            fragment.binding.tvInvoiceInfo.setVisibility(View.GONE);
            fragment.binding.ivInvoiceInfo.setVisibility(View.VISIBLE);
            fragment.binding.ivInvoiceInfo.setOnClickListener(new ClickDispatcher(22, fragment, model));
            // 加载图片
            ImageLoader.loadImageFromActivity(fragment._mActivity, fragment.binding.ivInvoiceInfo, invoiceImageUrl);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from super is what gets returned, while the binding is built from getContent,
        // whose root is cast to ScrollView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // every required child must exist, otherwise the first missing id is reported
        int id = R.id.card_layout;
        // The card layout and the info label are checked for presence only and are not kept in the
        // binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(content, id) != null) {
            id = R.id.iv_invoice_info;
            ImageView ivInvoiceInfo = (ImageView) ViewBindings.findChildViewById(content, id);
            if (ivInvoiceInfo != null) {
                id = R.id.label_invoice_info;
                if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                    id = R.id.label_invoice_list;
                    TextView labelInvoiceList = (TextView) ViewBindings.findChildViewById(content, id);
                    if (labelInvoiceList != null) {
                        id = R.id.line_top;
                        View lineTop = ViewBindings.findChildViewById(content, id);
                        if (lineTop != null) {
                            id = R.id.recycler_list;
                            RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(content, id);
                            if (recyclerList != null) {
                                id = R.id.tv_invoice_amount;
                                TextView tvInvoiceAmount = (TextView) ViewBindings.findChildViewById(content, id);
                                if (tvInvoiceAmount != null) {
                                    id = R.id.tv_invoice_info;
                                    TextView tvInvoiceInfo = (TextView) ViewBindings.findChildViewById(content, id);
                                    if (tvInvoiceInfo != null) {
                                        id = R.id.tv_invoice_time;
                                        TextView tvInvoiceTime = (TextView) ViewBindings.findChildViewById(content, id);
                                        if (tvInvoiceTime != null) {
                                            binding = new FragmentInvoiceLookDetailBinding((ScrollView) content,
                                                    ivInvoiceInfo, labelInvoiceList, lineTop, recyclerList,
                                                    tvInvoiceAmount, tvInvoiceInfo, tvInvoiceTime);
                                            return view;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(id)));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_invoice_look_detail;
    }

}
