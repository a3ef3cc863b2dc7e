/*
 * Holds a NestedScrollView root and twenty-four children: three cards, two labels, one
 * RecyclerView and eighteen text views. All are given to the constructor and kept as public final
 * fields. Nothing is looked up or checked here, and getRoot returns the root as View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_order_detail; the screen looks its views up itself and hands them in.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
    public final NestedScrollView rootView;
    /**
     * The three CardView fields are typed as cards, not as whatever they contain, so visibility or
     * styling set through them applies to each card as a whole.
     */
    public final CardView cardAddressee;
    public final CardView cardInvoiceInformation;
    public final CardView cardShippingInformation;
    public final TextView labelGoodsList;
    public final TextView labelOtherInfo;
    public final RecyclerView recyclerView;
    /**
     * Eighteen TextView fields follow in alphabetical order, matching the constructor parameters
     * one for one.
     */
    public final TextView tvAddressee;
    public final TextView tvAddresseeAddress;
    public final TextView tvAddresseePhone;
    public final TextView tvBuyer;
    public final TextView tvCourierNumber;
    public final TextView tvDistribution;
    public final TextView tvDistributionCompany;
    public final TextView tvGoodsAmount;
    public final TextView tvInvoiceBank;
    public final TextView tvInvoiceBankId;
    public final TextView tvInvoicePhone;
    public final TextView tvInvoiceTitle;
    public final TextView tvInvoiceType;
    public final TextView tvOrderAmount;
    public final TextView tvOrderId;
    public final TextView tvOrderTime;
    public final TextView tvSupplier;
    public final TextView tvTaxpayerIdentificationNumber;

    /**
     * Takes twenty-five arguments, including eighteen TextView in a row, so the compiler cannot
     * catch two swapped text views. Callers must follow this exact order, which is alphabetical
     * after rootView.
     */
    public FragmentOrderDetailBinding(NestedScrollView rootView, CardView cardAddressee, CardView cardInvoiceInformation, CardView cardShippingInformation, TextView labelGoodsList, TextView labelOtherInfo, RecyclerView recyclerView, TextView tvAddressee, TextView tvAddresseeAddress, TextView tvAddresseePhone, TextView tvBuyer, TextView tvCourierNumber, TextView tvDistribution, TextView tvDistributionCompany, TextView tvGoodsAmount, TextView tvInvoiceBank, TextView tvInvoiceBankId, TextView tvInvoicePhone, TextView tvInvoiceTitle, TextView tvInvoiceType, TextView tvOrderAmount, TextView tvOrderId, TextView tvOrderTime, TextView tvSupplier, TextView tvTaxpayerIdentificationNumber) {
        this.rootView = rootView;
        this.cardAddressee = cardAddressee;
        this.cardInvoiceInformation = cardInvoiceInformation;
        this.cardShippingInformation = cardShippingInformation;
        this.labelGoodsList = labelGoodsList;
        this.labelOtherInfo = labelOtherInfo;
        this.recyclerView = recyclerView;
        this.tvAddressee = tvAddressee;
        this.tvAddresseeAddress = tvAddresseeAddress;
        this.tvAddresseePhone = tvAddresseePhone;
        this.tvBuyer = tvBuyer;
        this.tvCourierNumber = tvCourierNumber;
        this.tvDistribution = tvDistribution;
        this.tvDistributionCompany = tvDistributionCompany;
        this.tvGoodsAmount = tvGoodsAmount;
        this.tvInvoiceBank = tvInvoiceBank;
        this.tvInvoiceBankId = tvInvoiceBankId;
        this.tvInvoicePhone = tvInvoicePhone;
        this.tvInvoiceTitle = tvInvoiceTitle;
        this.tvInvoiceType = tvInvoiceType;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderId = tvOrderId;
        this.tvOrderTime = tvOrderTime;
        this.tvSupplier = tvSupplier;
        this.tvTaxpayerIdentificationNumber = tvTaxpayerIdentificationNumber;
    }

    /**
     * Returns the root typed as View; the rootView field keeps the NestedScrollView type.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
