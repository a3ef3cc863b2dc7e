/*
 * Holds the ScrollView root and seven child views of the invoice-look-detail screen. The
 * constructor is the only way values get in, so whoever builds it must find the views first.
 * Nothing here checks for null, and getRoot simply hands back the stored ScrollView.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fragment_invoice_look_detail layout: amount, date, the invoice image or link and the billing periods.
 */
public final class FragmentInvoiceLookDetailBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can reach the ScrollView either way.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivInvoiceInfo;

  @NonNull
  public final TextView labelInvoiceList;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvInvoiceTime;

  /**
   * Stores each reference unchecked; a null passed here surfaces only later, when that field is
   * used.
   */
  public FragmentInvoiceLookDetailBinding(@NonNull ScrollView rootView, @NonNull ImageView ivInvoiceInfo, @NonNull TextView labelInvoiceList, @NonNull View lineTop, @NonNull RecyclerView recyclerList, @NonNull TextView tvInvoiceAmount, @NonNull TextView tvInvoiceInfo, @NonNull TextView tvInvoiceTime) {
    this.rootView = rootView;
    this.ivInvoiceInfo = ivInvoiceInfo;
    this.labelInvoiceList = labelInvoiceList;
    this.lineTop = lineTop;
    this.recyclerList = recyclerList;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvInvoiceTime = tvInvoiceTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView with its own type, so callers need no cast to scroll it.
    return rootView;
  }
}
