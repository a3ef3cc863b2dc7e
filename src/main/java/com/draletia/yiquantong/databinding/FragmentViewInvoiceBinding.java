/*
 * Carries typed references to the parts of an invoice viewing layout: five image views, their
 * matching divider lines and labels, and a container for the electronic file entries. The binding
 * does no lookup itself; its creator supplies all twenty-one child views plus the root to the
 * constructor. getRoot returns that root as a plain View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in ViewInvoiceFragment from its content view (layout fragment_view_invoice).
 */
public final class FragmentViewInvoiceBinding implements ViewBinding {
  /**
   * The scrolling root given to the constructor, held with its NestedScrollView type even though
   * getRoot declares View.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The five image views here pair by suffix with the line and text fields below, such as
   * InvoiceFee with lineFileElectronicInvoiceFee and tvFileElectronicInvoiceFee.
   */
  @NonNull
  public final ImageView ivInvoiceFee;

  @NonNull
  public final ImageView ivInvoiceSeal;

  @NonNull
  public final ImageView ivInvoiceTax;

  @NonNull
  public final ImageView ivPlaqueInvoice;

  @NonNull
  public final ImageView ivServiceInvoice;

  /**
   * The only container typed as ConstraintLayout apart from the root; it holds nothing in this
   * class beyond its own reference.
   */
  @NonNull
  public final ConstraintLayout layoutFileElectronicInvoice;

  /**
   * Divider lines are typed as plain View, since only generic View operations are needed for them.
   */
  @NonNull
  public final View lineFileElectronicInvoiceFee;

  @NonNull
  public final View lineFileElectronicInvoiceSeal;

  @NonNull
  public final View lineFileElectronicInvoiceTax;

  @NonNull
  public final View lineFileElectronicPlaqueInvoice;

  @NonNull
  public final View lineFileElectronicServiceInvoice;

  /**
   * Five texts whose names start with tvElectronic, a set apart from the five that start with
   * tvFileElectronic; the two sets differ in name only, so take care to pass the right view to
   * each.
   */
  @NonNull
  public final TextView tvElectronicInvoiceSeal;

  @NonNull
  public final TextView tvElectronicInvoiceService;

  @NonNull
  public final TextView tvElectronicInvoiceTax;

  @NonNull
  public final TextView tvElectronicPlaqueInvoice;

  @NonNull
  public final TextView tvElectronicServiceInvoice;

  /**
   * The five tvFileElectronic texts end in the same suffixes as the line fields above, which is
   * how each text matches its divider.
   */
  @NonNull
  public final TextView tvFileElectronicInvoiceFee;

  @NonNull
  public final TextView tvFileElectronicInvoiceSeal;

  @NonNull
  public final TextView tvFileElectronicInvoiceTax;

  @NonNull
  public final TextView tvFileElectronicPlaqueInvoice;

  @NonNull
  public final TextView tvFileElectronicServiceInvoice;

  /**
   * Twenty-two arguments are stored as passed, with no check. Many share the same type, so an
   * argument out of order still compiles and silently binds the wrong view.
   */
  public FragmentViewInvoiceBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivInvoiceFee, @NonNull ImageView ivInvoiceSeal, @NonNull ImageView ivInvoiceTax, @NonNull ImageView ivPlaqueInvoice, @NonNull ImageView ivServiceInvoice, @NonNull ConstraintLayout layoutFileElectronicInvoice, @NonNull View lineFileElectronicInvoiceFee, @NonNull View lineFileElectronicInvoiceSeal, @NonNull View lineFileElectronicInvoiceTax, @NonNull View lineFileElectronicPlaqueInvoice, @NonNull View lineFileElectronicServiceInvoice, @NonNull TextView tvElectronicInvoiceSeal, @NonNull TextView tvElectronicInvoiceService, @NonNull TextView tvElectronicInvoiceTax, @NonNull TextView tvElectronicPlaqueInvoice, @NonNull TextView tvElectronicServiceInvoice, @NonNull TextView tvFileElectronicInvoiceFee, @NonNull TextView tvFileElectronicInvoiceSeal, @NonNull TextView tvFileElectronicInvoiceTax, @NonNull TextView tvFileElectronicPlaqueInvoice, @NonNull TextView tvFileElectronicServiceInvoice) {
    this.rootView = rootView;
    this.ivInvoiceFee = ivInvoiceFee;
    this.ivInvoiceSeal = ivInvoiceSeal;
    this.ivInvoiceTax = ivInvoiceTax;
    this.ivPlaqueInvoice = ivPlaqueInvoice;
    this.ivServiceInvoice = ivServiceInvoice;
    this.layoutFileElectronicInvoice = layoutFileElectronicInvoice;
    this.lineFileElectronicInvoiceFee = lineFileElectronicInvoiceFee;
    this.lineFileElectronicInvoiceSeal = lineFileElectronicInvoiceSeal;
    this.lineFileElectronicInvoiceTax = lineFileElectronicInvoiceTax;
    this.lineFileElectronicPlaqueInvoice = lineFileElectronicPlaqueInvoice;
    this.lineFileElectronicServiceInvoice = lineFileElectronicServiceInvoice;
    this.tvElectronicInvoiceSeal = tvElectronicInvoiceSeal;
    this.tvElectronicInvoiceService = tvElectronicInvoiceService;
    this.tvElectronicInvoiceTax = tvElectronicInvoiceTax;
    this.tvElectronicPlaqueInvoice = tvElectronicPlaqueInvoice;
    this.tvElectronicServiceInvoice = tvElectronicServiceInvoice;
    this.tvFileElectronicInvoiceFee = tvFileElectronicInvoiceFee;
    this.tvFileElectronicInvoiceSeal = tvFileElectronicInvoiceSeal;
    this.tvFileElectronicInvoiceTax = tvFileElectronicInvoiceTax;
    this.tvFileElectronicPlaqueInvoice = tvFileElectronicPlaqueInvoice;
    this.tvFileElectronicServiceInvoice = tvFileElectronicServiceInvoice;
  }

  /**
   * Declares View rather than NestedScrollView, so callers wanting scroll methods must cast the
   * result or use rootView directly.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
