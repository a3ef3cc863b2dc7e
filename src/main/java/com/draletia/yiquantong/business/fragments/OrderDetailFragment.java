/*
 * Shows one trade order's details: newInstance packs the order id and finance-order string into
 * the fragment arguments, and initUI reads them back to request the trade detail. onCreateView
 * first checks that every required child of the content layout exists and fails fast with the
 * missing resource's name. When all are found, it wraps the typed views in a
 * FragmentOrderDetailBinding stored in the binding field. initUI then sets up the goods
 * RecyclerView through that binding and hands the request result to an OrderDetailSubscriber,
 * which receives this fragment. textOrEmpty supplies a placeholder for blank values.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.databinding.FragmentOrderDetailBinding;

public class OrderDetailFragment extends ToolBarCompatFragment {

    /**
     * Stays null until onCreateView has found every required view, so initUI and anything reading
     * it rely on onCreateView having finished first.
     */
    public FragmentOrderDetailBinding binding;
    /**
     * Created in initUI and attached to binding.recyclerView with item animations locked.
     */
    public OrderGoodsAdapter adapter;
    public static final int DEFAULT_ZERO = 0;

    /**
     * Both values travel only through the arguments Bundle under the keys "id" and
     * "finance_order", which initUI must read with the same names.
     */
    public static OrderDetailFragment newInstance(int id, String financeOrder) {
        final Bundle bundle = Helpers.bundleOf("id", id, "finance_order", financeOrder);
        final OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        return "订单详情";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are looked up under getContent() rather than the returned view, and that
        // content root is later cast to NestedScrollView, so any other root type fails with a
        // ClassCastException.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        final View content = getContent();
        // 依次查找必需的子视图，缺失时抛出带资源名的异常
        int id = R.id.card_addressee;
        // Every failed lookup breaks out of this labeled block, skipping the binding and return,
        // so control falls through to the throw; only a complete pass returns normally.
        bind:
        {
            final CardView cardAddressee = ViewBindings.findChildViewById(content, id);
            if (cardAddressee == null) break bind;
            id = R.id.card_header;
            // Lookups whose result is discarded, like this one, only assert that the view exists;
            // they are checked but not passed into the binding.
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.card_invoice_information;
            final CardView cardInvoiceInformation = ViewBindings.findChildViewById(content, id);
            if (cardInvoiceInformation == null) break bind;
            id = R.id.card_shipping_information;
            final CardView cardShippingInformation = ViewBindings.findChildViewById(content, id);
            if (cardShippingInformation == null) break bind;
            id = R.id.label_addressee;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_addressee_address;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_addressee_info;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_addressee_phone;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_buyer;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_courier_number;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_distribution;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_distribution_company;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_goods_list;
            // Views that are kept in a local, like this one, become constructor arguments of the
            // binding, in the same order as the lookups.
            final TextView labelGoodsList = ViewBindings.findChildViewById(content, id);
            if (labelGoodsList == null) break bind;
            id = R.id.label_invoice_bank;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_invoice_bank_id;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_invoice_information;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_invoice_phone;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_invoice_title;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_invoice_type;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_order_time;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_other_info;
            final TextView labelOtherInfo = ViewBindings.findChildViewById(content, id);
            if (labelOtherInfo == null) break bind;
            id = R.id.label_shipping_information;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_supplier;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.label_taxpayer_identification_number;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.line;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.line_addressee_info;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.line_invoice_information;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.line_shipping_information;
            if (ViewBindings.findChildViewById(content, id) == null) break bind;
            id = R.id.recyclerView;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(content, id);
            if (recyclerView == null) break bind;
            id = R.id.tv_addressee;
            final TextView tvAddressee = ViewBindings.findChildViewById(content, id);
            if (tvAddressee == null) break bind;
            id = R.id.tv_addressee_address;
            final TextView tvAddresseeAddress = ViewBindings.findChildViewById(content, id);
            if (tvAddresseeAddress == null) break bind;
            id = R.id.tv_addressee_phone;
            final TextView tvAddresseePhone = ViewBindings.findChildViewById(content, id);
            if (tvAddresseePhone == null) break bind;
            id = R.id.tv_buyer;
            final TextView tvBuyer = ViewBindings.findChildViewById(content, id);
            if (tvBuyer == null) break bind;
            id = R.id.tv_courier_number;
            final TextView tvCourierNumber = ViewBindings.findChildViewById(content, id);
            if (tvCourierNumber == null) break bind;
            id = R.id.tv_distribution;
            final TextView tvDistribution = ViewBindings.findChildViewById(content, id);
            if (tvDistribution == null) break bind;
            id = R.id.tv_distribution_company;
            final TextView tvDistributionCompany = ViewBindings.findChildViewById(content, id);
            if (tvDistributionCompany == null) break bind;
            id = R.id.tv_goods_amount;
            final TextView tvGoodsAmount = ViewBindings.findChildViewById(content, id);
            if (tvGoodsAmount == null) break bind;
            id = R.id.tv_invoice_bank;
            final TextView tvInvoiceBank = ViewBindings.findChildViewById(content, id);
            if (tvInvoiceBank == null) break bind;
            id = R.id.tv_invoice_bank_id;
            final TextView tvInvoiceBankId = ViewBindings.findChildViewById(content, id);
            if (tvInvoiceBankId == null) break bind;
            id = R.id.tv_invoice_phone;
            final TextView tvInvoicePhone = ViewBindings.findChildViewById(content, id);
            if (tvInvoicePhone == null) break bind;
            id = R.id.tv_invoice_title;
            final TextView tvInvoiceTitle = ViewBindings.findChildViewById(content, id);
            if (tvInvoiceTitle == null) break bind;
            id = R.id.tv_invoice_type;
            final TextView tvInvoiceType = ViewBindings.findChildViewById(content, id);
            if (tvInvoiceType == null) break bind;
            id = R.id.tv_order_amount;
            final TextView tvOrderAmount = ViewBindings.findChildViewById(content, id);
            if (tvOrderAmount == null) break bind;
            id = R.id.tv_order_id;
            final TextView tvOrderId = ViewBindings.findChildViewById(content, id);
            if (tvOrderId == null) break bind;
            id = R.id.tv_order_time;
            final TextView tvOrderTime = ViewBindings.findChildViewById(content, id);
            if (tvOrderTime == null) break bind;
            id = R.id.tv_supplier;
            final TextView tvSupplier = ViewBindings.findChildViewById(content, id);
            if (tvSupplier == null) break bind;
            id = R.id.tv_taxpayer_identification_number;
            final TextView tvTaxpayerIdentificationNumber = ViewBindings.findChildViewById(content, id);
            if (tvTaxpayerIdentificationNumber == null) break bind;
            // The argument order must match the FragmentOrderDetailBinding constructor exactly;
            // reordering two same-typed TextViews would compile but wire the wrong fields.
            binding = new FragmentOrderDetailBinding((NestedScrollView) content,
                    cardAddressee, cardInvoiceInformation, cardShippingInformation, labelGoodsList, labelOtherInfo,
                    recyclerView, tvAddressee, tvAddresseeAddress, tvAddresseePhone, tvBuyer,
                    tvCourierNumber, tvDistribution, tvDistributionCompany, tvGoodsAmount, tvInvoiceBank,
                    tvInvoiceBankId, tvInvoicePhone, tvInvoiceTitle, tvInvoiceType, tvOrderAmount,
                    tvOrderId, tvOrderTime, tvSupplier, tvTaxpayerIdentificationNumber);
            // Returns the view built by the superclass, not the content subtree used for the
            // lookups.
            return view;
        }
        // Reached only through a break, for example when R.id.card_header is absent, so the
        // message ends with that id's full resource name.
        final String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(final Bundle savedInstanceState) {
        // Dereferences binding, so this throws if onCreateView did not complete.
        binding.recyclerView.setLayoutManager(new ConfigurableLinearLayoutManager(this, getContext(), 0));
        // The spacing comes from the x20 dimension, converted to whole pixels by the int cast.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        adapter = new OrderGoodsAdapter(this, getContext());
        binding.recyclerView.setAdapter(adapter);
        // Animations are locked right after the adapter is attached, before any data can arrive
        // from the request below.
        adapter.setAnimationsLocked(true);

        // Without arguments the list is still set up but no detail request is made, leaving the
        // screen unfilled.
        final Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // A missing "id" reads as 0 and a missing "finance_order" reads as null, and both are
        // passed into the request unchanged.
        final int id = arguments.getInt("id");
        final String financeOrder = arguments.getString("finance_order");
        // The request is wrapped with a loading indicator on _mActivity and bound to this
        // fragment's lifecycle; the subscriber receives the fragment so it can fill the binding.
        Helpers.withLoading(_mActivity, TransactionRequests.getTradeDetailRequest(id, financeOrder)).compose(bindToLifecycle()).subscribe(new OrderDetailSubscriber(this, _mActivity));
    }

    // 为空时返回占位文本
    public final String textOrEmpty(String text) {
        // Both null and "" map to the txt_empty string, while a value such as "Beijing" is
        // returned as is; whitespace-only text is not considered empty.
        return TextUtils.isEmpty(text) ? getString(R.string.txt_empty) : text;
    }
}
