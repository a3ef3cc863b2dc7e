/*
 * Handles an order-detail response by filling OrderDetailFragment's binding and goods adapter.
 * onFail only shows the server message as a toast. onSuccess fills the goods list and count and
 * the order header. It then handles three optional cards for recipient, invoice and shipping, each
 * shown only when its part of the response is non-null. A flag records whether any card was shown,
 * so the shared other-info label is hidden when all three are absent.
 */
package com.draletia.yiquantong.business.fragments;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.TradeDetailEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

import java.util.List;

public final class OrderDetailSubscriber extends HttpSubscriber<TradeDetailEntity> {

    public final OrderDetailFragment fragment;

    public OrderDetailSubscriber(OrderDetailFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onFail(int code, @NonNull String message) {
        ToastUtils.showDelayedMessage(message);
    }

    @Override
    public void onSuccess(@NonNull TradeDetailEntity entity) {
        OrderDetailFragment fragment = this.fragment;
        List<TradeDetailEntity.GoodsEntity> list = entity.getGood_list();
        // The goods count text and the visibility of both the goods label and the count depend on
        // good_list_num, not on the list's size. A value of zero or less hides both.
        fragment.adapter.setList(list);
        // %1$s prints the count through its string form, so a count of 3 becomes (数量3).
        fragment.binding.tvGoodsAmount.setText(String.format("(数量%1$s)", entity.getGood_list_num()));
        fragment.binding.labelGoodsList.setVisibility(entity.getGood_list_num() > 0 ? View.VISIBLE : View.GONE);
        fragment.binding.tvGoodsAmount.setVisibility(entity.getGood_list_num() > 0 ? View.VISIBLE : View.GONE);

        TradeDetailEntity.GoodsHeadEntity goods = entity.getGood_head();
        // Without a header part, the order id, amount, buyer, supplier and time views keep
        // whatever text they already had.
        if (goods != null) {
            fragment.binding.tvOrderId.setText(goods.getOrder_sn());
            // An empty or null pay amount shows the txt_empty string instead of being formatted
            // with format_rmb.
            if (!TextUtils.isEmpty(goods.getPay_amount())) {
                fragment.binding.tvOrderAmount.setText(fragment.getString(R.string.format_rmb, goods.getPay_amount()));
            } else {
                fragment.binding.tvOrderAmount.setText(fragment.getString(R.string.txt_empty));
            }

            fragment.binding.tvBuyer.setText(fragment.textOrEmpty(goods.getMember_name()));
            fragment.binding.tvSupplier.setText(fragment.textOrEmpty(goods.getSupplier_name()));
            fragment.binding.tvOrderTime.setText(fragment.textOrEmpty(goods.getOrder_time()));
        }
        // Starts false and is set true by each card that is filled and shown.
        boolean isAnyGroupVisible = false;

        TradeDetailEntity.SuccessGoodsEntity successGoodsEntity = entity.getSuccess_good_list();
        // Each card sets its visibility in both branches, so whether it shows depends only on this
        // response.
        if (successGoodsEntity != null) {
            fragment.binding.tvAddressee.setText(fragment.textOrEmpty(successGoodsEntity.getSuc_name()));
            fragment.binding.tvAddresseeAddress.setText(fragment.textOrEmpty(successGoodsEntity.getSuc_addr()));
            fragment.binding.tvAddresseePhone.setText(fragment.textOrEmpty(successGoodsEntity.getSuc_phone()));
            fragment.binding.cardAddressee.setVisibility(View.VISIBLE);
            isAnyGroupVisible = true;
        } else {
            fragment.binding.cardAddressee.setVisibility(View.GONE);
        }

        TradeDetailEntity.InvoiceEntity invoiceEntity = entity.getInvoice_list();
        if (invoiceEntity != null) {
            fragment.binding.tvInvoiceType.setText(fragment.textOrEmpty(invoiceEntity.getInvoice_type()));
            fragment.binding.tvInvoiceBank.setText(fragment.textOrEmpty(invoiceEntity.getInvoice_bank_name()));
            fragment.binding.tvInvoiceBankId.setText(fragment.textOrEmpty(invoiceEntity.getInvoice_bank_no()));
            fragment.binding.tvInvoicePhone.setText(fragment.textOrEmpty(invoiceEntity.getInvoice_phone()));
            fragment.binding.tvInvoiceTitle.setText(fragment.textOrEmpty(invoiceEntity.getInvoice_name()));
            fragment.binding.tvTaxpayerIdentificationNumber.setText(fragment.textOrEmpty(invoiceEntity.getInvoice_taxpayer_identification_number()));

            fragment.binding.cardInvoiceInformation.setVisibility(View.VISIBLE);
            isAnyGroupVisible = true;
        } else {
            fragment.binding.cardInvoiceInformation.setVisibility(View.GONE);
        }

        TradeDetailEntity.DeliveryEntity deliveryEntity = entity.getDelivery_list();
        if (deliveryEntity != null) {
            fragment.binding.tvDistribution.setText(fragment.textOrEmpty(deliveryEntity.getDelivery_type()));
            fragment.binding.tvDistributionCompany.setText(fragment.textOrEmpty(deliveryEntity.getDelivery_company()));
            fragment.binding.tvCourierNumber.setText(fragment.textOrEmpty(deliveryEntity.getDelivery_number()));
            fragment.binding.cardShippingInformation.setVisibility(View.VISIBLE);
            isAnyGroupVisible = true;
        } else {
            fragment.binding.cardShippingInformation.setVisibility(View.GONE);
        }

        // The label shows when at least one of the three cards is visible and collapses with GONE
        // when none are.
        fragment.binding.labelOtherInfo.setVisibility(isAnyGroupVisible ? View.VISIBLE : View.GONE);
    }
}
