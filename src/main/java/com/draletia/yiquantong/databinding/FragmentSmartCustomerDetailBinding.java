/*
 * Holds the views of a customer detail screen under a CoordinatorLayout root: text fields, two
 * CheckedTextViews, two CardViews, a bar chart and a pie chart, two lists and a visit widget.
 * There is no inflate or bind, so all views arrive through the constructor, which stores them
 * without any check.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds the views of the fragment_smart_customer_detail layout.
 */
public final class FragmentSmartCustomerDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * BarChart and PieChart come from the MPAndroidChart library; this class only stores them, so
   * chart data and styling are left to the code that uses it.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final CardView contentAnalysis;

  @NonNull
  public final CardView contentInfo;

  @NonNull
  public final CustomerVisitView customerVisit;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * CheckedTextView keeps a checked state of its own. The binding does not link tvDataAnalysis and
   * tvDataInfo to each other or to the cards, so keeping them in step is up to the code that uses
   * this binding.
   */
  @NonNull
  public final CheckedTextView tvDataAnalysis;

  @NonNull
  public final CheckedTextView tvDataInfo;

  @NonNull
  public final TextView tvDataSource2;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvSocialCode;

  @NonNull
  public final TextView tvVisitPhone;

  /**
   * Nineteen parameters assigned in declaration order. Same-typed neighbours such as the two
   * CardViews, the two ImageViews, the two RecyclerViews or the runs of TextViews can be swapped
   * without a compile error, so only argument order keeps each field on its intended view.
   */
  public FragmentSmartCustomerDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull BarChart barChart, @NonNull Button btnEdit, @NonNull CardView contentAnalysis, @NonNull CardView contentInfo, @NonNull CustomerVisitView customerVisit, @NonNull ImageView ivLicense, @NonNull ImageView ivToolbarLeft, @NonNull PieChart pieChart, @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerRecord, @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyName, @NonNull CheckedTextView tvDataAnalysis, @NonNull CheckedTextView tvDataInfo, @NonNull TextView tvDataSource2, @NonNull TextView tvLegalName, @NonNull TextView tvSocialCode, @NonNull TextView tvVisitPhone) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.btnEdit = btnEdit;
    this.contentAnalysis = contentAnalysis;
    this.contentInfo = contentInfo;
    this.customerVisit = customerVisit;
    this.ivLicense = ivLicense;
    this.ivToolbarLeft = ivToolbarLeft;
    this.pieChart = pieChart;
    this.recyclerList = recyclerList;
    this.recyclerRecord = recyclerRecord;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvDataAnalysis = tvDataAnalysis;
    this.tvDataInfo = tvDataInfo;
    this.tvDataSource2 = tvDataSource2;
    this.tvLegalName = tvLegalName;
    this.tvSocialCode = tvSocialCode;
    this.tvVisitPhone = tvVisitPhone;
  }

  /**
   * Returns the CoordinatorLayout type itself, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
