/*
 * Binds the tax payment record detail screen from an inflated root. bind looks up twelve children
 * in order, stops at the first missing one and throws an exception naming it; otherwise it builds
 * the binding. Several fields are named differently from the ids they come from:
 * tvCityBuildingDuty comes from tv_urban_construction_surtax and layoutInvoices from label_ticket.
 * When renaming either side, the mapping in bind is the place to check.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.taxes.tax.view.TaxPaymentRecordView;

/**
 * Holds the views of the fragment_tax_payment_record_detail layout. The fields that the detail answer fills are named after what they show.
 */
public final class FragmentTaxPaymentRecordDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Filled from the view whose id is tax_pay_view.
   */
  @NonNull
  public final TaxPaymentRecordView recordView;

  @NonNull
  public final TextView tvBusinessIncomeTax;

  @NonNull
  public final TextView tvCityBuildingDuty;

  @NonNull
  public final TextView tvEduSurcharge;

  @NonNull
  public final TextView tvLocalEduSurtax;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvFinishTaxTime;

  @NonNull
  public final RecyclerView recyclerTaxList;

  /**
   * A TextView despite its name, bound to label_tax_certificate.
   */
  @NonNull
  public final TextView layoutTaxPictures;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * A TextView, bound to label_ticket.
   */
  @NonNull
  public final TextView layoutInvoices;

  @NonNull
  public final RecyclerView recyclerTickets;

  /**
   * The eleven arguments after recordView are all TextView or RecyclerView, eight and three of
   * them. A swap within either group compiles, so the order must match the field list exactly.
   */
  public FragmentTaxPaymentRecordDetailBinding(@NonNull NestedScrollView rootView, @NonNull TaxPaymentRecordView recordView, @NonNull TextView tvBusinessIncomeTax, @NonNull TextView tvCityBuildingDuty, @NonNull TextView tvEduSurcharge, @NonNull TextView tvLocalEduSurtax, @NonNull TextView tvApplyTime, @NonNull TextView tvFinishTaxTime, @NonNull RecyclerView recyclerTaxList, @NonNull TextView layoutTaxPictures, @NonNull RecyclerView recyclerList, @NonNull TextView layoutInvoices, @NonNull RecyclerView recyclerTickets) {
    this.rootView = rootView;
    this.recordView = recordView;
    this.tvBusinessIncomeTax = tvBusinessIncomeTax;
    this.tvCityBuildingDuty = tvCityBuildingDuty;
    this.tvEduSurcharge = tvEduSurcharge;
    this.tvLocalEduSurtax = tvLocalEduSurtax;
    this.tvApplyTime = tvApplyTime;
    this.tvFinishTaxTime = tvFinishTaxTime;
    this.recyclerTaxList = recyclerTaxList;
    this.layoutTaxPictures = layoutTaxPictures;
    this.recyclerList = recyclerList;
    this.layoutInvoices = layoutInvoices;
    this.recyclerTickets = recyclerTickets;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /** Looks up each view in turn; the first one missing is named in the exception. */
  @NonNull
  public static FragmentTaxPaymentRecordDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the missing view.
    int id;
    // A break leaves this labelled block and skips the constructor; the return at its end is the
    // only normal exit.
    missingId: {
      id = R.id.tax_pay_view;
      // The search covers the root's children; null means no child has this id.
      TaxPaymentRecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.tv_personal_business_income_tax;
      TextView tvBusinessIncomeTax = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessIncomeTax == null) {
        break missingId;
      }

      id = R.id.tv_urban_construction_surtax;
      TextView tvCityBuildingDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvCityBuildingDuty == null) {
        break missingId;
      }

      id = R.id.tv_education_surtax;
      TextView tvEduSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (tvEduSurcharge == null) {
        break missingId;
      }

      id = R.id.tv_local_education_surtax;
      TextView tvLocalEduSurtax = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalEduSurtax == null) {
        break missingId;
      }

      // tvApplyTime and tvFinishTaxTime come from the declaration date and tax payment date ids.
      id = R.id.tv_date_of_declaration;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_tax_payment_date;
      TextView tvFinishTaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTaxTime == null) {
        break missingId;
      }

      id = R.id.recycler_tax_list;
      RecyclerView recyclerTaxList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaxList == null) {
        break missingId;
      }

      id = R.id.label_tax_certificate;
      TextView layoutTaxPictures = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxPictures == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.label_ticket;
      TextView layoutInvoices = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoices == null) {
        break missingId;
      }

      id = R.id.recycler_tickets;
      RecyclerView recyclerTickets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTickets == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The cast requires the root passed in to be a
      // NestedScrollView; otherwise a ClassCastException is thrown here.
      return new FragmentTaxPaymentRecordDetailBinding((NestedScrollView) rootView, recordView, tvBusinessIncomeTax, tvCityBuildingDuty, tvEduSurcharge, tvLocalEduSurtax, tvApplyTime, tvFinishTaxTime, recyclerTaxList, layoutTaxPictures, recyclerList, layoutInvoices, recyclerTickets);
    }
    // Example: if label_ticket were absent, the ten lookups before it succeed and id is
    // R.id.label_ticket at the break. The message names it in package:id/label_ticket form, and
    // recycler_tickets is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
