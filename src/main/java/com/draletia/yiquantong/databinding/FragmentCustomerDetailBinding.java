/*
 * Wraps an already built customer-detail view tree so callers reach each child through a typed
 * final field instead of repeated id lookups. The static bind method searches the given root for
 * eighteen resource ids in a fixed order. It stops at the first id that has no matching descendant
 * and throws an exception naming it. When every lookup succeeds, it casts the root to
 * NestedScrollView and passes it, with the found views, to the constructor, which only stores the
 * references.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds the customer header, the two tabs with their contents (charts and analysis, visit records) and the licence details.
 */
public final class FragmentCustomerDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to this type, so a root of any other class
   * fails at that cast, not at a later field access.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final CustomerVisitView headerView;

  @NonNull
  public final TextView sourceText;

  /**
   * Bound from tv_company_name; several field names here differ from their ids (contactsText from
   * tv_visit_contact, licenseNumberText from tv_social_code), so trace a field to the layout
   * through bind, not by its name.
   */
  @NonNull
  public final TextView corporateNameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView contactsText;

  @NonNull
  public final TextView contactNumberText;

  @NonNull
  public final TextView licenseNumberText;

  @NonNull
  public final ImageView licenseImage;

  /**
   * firstTab comes from tv_data_analysis and secondTab from tv_data_info; as CheckedTextView
   * instances they can hold a checked state.
   */
  @NonNull
  public final CheckedTextView firstTab;

  @NonNull
  public final CheckedTextView secondTab;

  /**
   * firstContent is looked up under content_analysis and secondContent under content_history.
   */
  @NonNull
  public final LinearLayout firstContent;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final PieChart pieChart;

  /**
   * Bound from the id recyclerView, while recordRecyclerView comes from recycler_history.
   */
  @NonNull
  public final RecyclerView analysisRecyclerView;

  @NonNull
  public final LinearLayout secondContent;

  @NonNull
  public final RecyclerView recordRecyclerView;

  public FragmentCustomerDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backView, @NonNull TextView editView, @NonNull CustomerVisitView headerView, @NonNull TextView sourceText, @NonNull TextView corporateNameText, @NonNull TextView addressText, @NonNull TextView contactsText, @NonNull TextView contactNumberText, @NonNull TextView licenseNumberText, @NonNull ImageView licenseImage, @NonNull CheckedTextView firstTab, @NonNull CheckedTextView secondTab, @NonNull LinearLayout firstContent, @NonNull BarChart barChart, @NonNull PieChart pieChart, @NonNull RecyclerView analysisRecyclerView, @NonNull LinearLayout secondContent, @NonNull RecyclerView recordRecyclerView) {
    this.rootView = rootView;
    this.backView = backView;
    this.editView = editView;
    this.headerView = headerView;
    this.sourceText = sourceText;
    this.corporateNameText = corporateNameText;
    this.addressText = addressText;
    this.contactsText = contactsText;
    this.contactNumberText = contactNumberText;
    this.licenseNumberText = licenseNumberText;
    this.licenseImage = licenseImage;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.firstContent = firstContent;
    this.barChart = barChart;
    this.pieChart = pieChart;
    this.analysisRecyclerView = analysisRecyclerView;
    this.secondContent = secondContent;
    this.recordRecyclerView = recordRecyclerView;
  }

  /**
   * Narrows the interface's View return type to NestedScrollView, returning the same instance
   * given to the constructor.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to already contain all eighteen children and inflates nothing.
   * findChildViewById searches only below rootView, so a rootView that is not a ViewGroup makes
   * the first lookup return null and the call throw.
   */
  @NonNull
  public static FragmentCustomerDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Labeled block used as a forward jump: any break skips the remaining lookups and lands on the
    // exception below, and the return at its end is the only way out without one.
    missingId: {
      // Lookup order decides which id is reported when several are missing: if iv_back and
      // btn_edit are both absent, the message names iv_back because the block breaks before
      // btn_edit is tried.
      id = R.id.iv_back;
      // The generic result is cast to the assignment type, so a child under this id that is not an
      // ImageView throws ClassCastException rather than returning null.
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.header_view;
      CustomerVisitView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView corporateNameText = ViewBindings.findChildViewById(rootView, id);
      if (corporateNameText == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_visit_contact;
      TextView contactsText = ViewBindings.findChildViewById(rootView, id);
      if (contactsText == null) {
        break missingId;
      }

      id = R.id.tv_visit_phone;
      TextView contactNumberText = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberText == null) {
        break missingId;
      }

      id = R.id.tv_social_code;
      TextView licenseNumberText = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberText == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView licenseImage = ViewBindings.findChildViewById(rootView, id);
      if (licenseImage == null) {
        break missingId;
      }

      id = R.id.tv_data_analysis;
      CheckedTextView firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.tv_data_info;
      CheckedTextView secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.content_analysis;
      LinearLayout firstContent = ViewBindings.findChildViewById(rootView, id);
      if (firstContent == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView analysisRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (analysisRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_history;
      LinearLayout secondContent = ViewBindings.findChildViewById(rootView, id);
      if (secondContent == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recordRecyclerView == null) {
        break missingId;
      }

      // Reached only when all eighteen locals are non-null. Arguments must follow the
      // constructor's parameter order; many neighbours share TextView, so a swap would compile and
      // bind the wrong view.
      return new FragmentCustomerDetailBinding((NestedScrollView) rootView, backView, editView, headerView, sourceText, corporateNameText, addressText, contactsText, contactNumberText, licenseNumberText, licenseImage, firstTab, secondTab, firstContent, barChart, pieChart, analysisRecyclerView, secondContent, recordRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
