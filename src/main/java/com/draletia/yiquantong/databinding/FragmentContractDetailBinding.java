/*
 * Gives typed access to the views of a detail layout whose root is a LoadingContentView, including
 * three RecyclerViews, a SignView and a DisplayWebView. bind takes an inflated root, finds
 * nineteen children by id in a fixed order and passes them to the constructor. The loadingContent
 * field is not looked up but is the root itself, so rootView and loadingContent refer to the same
 * object. A missing child stops binding with an exception that names its id.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.business.workspace.contract.view.LoadingContentView;
import com.draletia.yiquantong.business.workspace.contract.view.SignView;

/**
 * A contract: its parties, documents, terms, signatures and the actions offered on it.
 */
public final class FragmentContractDetailBinding implements ViewBinding {
  /**
   * The same object as loadingContent when built by bind; either field reaches the root.
   */
  @NonNull
  public final LoadingContentView rootView;

  @NonNull
  public final ConstraintLayout abortProtocol;

  @NonNull
  public final LinearLayoutCompat buttonPanel;

  @NonNull
  public final TextView ivContractOutDate;

  @NonNull
  public final TextView labelDuration;

  @NonNull
  public final TextView labelNegotiate;

  @NonNull
  public final LinearLayoutCompat layoutDuration;

  /**
   * Filled from the root by a cast in bind, never by an id lookup.
   */
  @NonNull
  public final LoadingContentView loadingContent;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerNegotiate;

  @NonNull
  public final RecyclerView recyclerProtocol;

  /**
   * Bound from R.id.sing_view, spelled as the field is.
   */
  @NonNull
  public final SignView singView;

  @NonNull
  public final TextView tvBidName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvPartA;

  @NonNull
  public final TextView tvPartB;

  @NonNull
  public final TextView tvPricingFileName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DisplayWebView webView;

  /**
   * From bind, loadingContent is the same object as rootView. Eleven parameters are TextViews and
   * three are RecyclerViews, so argument order alone ties each field to its view.
   */
  public FragmentContractDetailBinding(@NonNull LoadingContentView rootView, @NonNull ConstraintLayout abortProtocol, @NonNull LinearLayoutCompat buttonPanel, @NonNull TextView ivContractOutDate, @NonNull TextView labelDuration, @NonNull TextView labelNegotiate, @NonNull LinearLayoutCompat layoutDuration, @NonNull LoadingContentView loadingContent, @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerNegotiate, @NonNull RecyclerView recyclerProtocol, @NonNull SignView singView, @NonNull TextView tvBidName, @NonNull TextView tvEndTime, @NonNull TextView tvFileName, @NonNull TextView tvPartA, @NonNull TextView tvPartB, @NonNull TextView tvPricingFileName, @NonNull TextView tvStartTime, @NonNull TextView tvTitle, @NonNull DisplayWebView webView) {
    this.rootView = rootView;
    this.abortProtocol = abortProtocol;
    this.buttonPanel = buttonPanel;
    this.ivContractOutDate = ivContractOutDate;
    this.labelDuration = labelDuration;
    this.labelNegotiate = labelNegotiate;
    this.layoutDuration = layoutDuration;
    this.loadingContent = loadingContent;
    this.recyclerList = recyclerList;
    this.recyclerNegotiate = recyclerNegotiate;
    this.recyclerProtocol = recyclerProtocol;
    this.singView = singView;
    this.tvBidName = tvBidName;
    this.tvEndTime = tvEndTime;
    this.tvFileName = tvFileName;
    this.tvPartA = tvPartA;
    this.tvPartB = tvPartB;
    this.tvPricingFileName = tvPricingFileName;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Returns the LoadingContentView root, the same object as loadingContent.
   */
  @Override
  @NonNull
  public LoadingContentView getRoot() {
    return rootView;
  }

  /**
   * The root must be a LoadingContentView. Its cast sits partway through the lookups, so a wrong
   * root type fails with ClassCastException after the first six children are found and before
   * recycler_list is searched.
   */
  @NonNull
  public static FragmentContractDetailBinding bind(@NonNull View rootView) {
    // id stays outside the labelled block so the throw after it can name the lookup that failed.
    int id;
    missingId: {
      id = R.id.abort_protocol;
      ConstraintLayout abortProtocol = ViewBindings.findChildViewById(rootView, id);
      if (abortProtocol == null) {
        break missingId;
      }

      id = R.id.button_panel;
      LinearLayoutCompat buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.iv_contract_out_date;
      TextView ivContractOutDate = ViewBindings.findChildViewById(rootView, id);
      if (ivContractOutDate == null) {
        break missingId;
      }

      id = R.id.label_duration;
      TextView labelDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelDuration == null) {
        break missingId;
      }

      id = R.id.label_negotiate;
      TextView labelNegotiate = ViewBindings.findChildViewById(rootView, id);
      if (labelNegotiate == null) {
        break missingId;
      }

      id = R.id.layout_duration;
      LinearLayoutCompat layoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      // The root itself fills loadingContent, because findChildViewById searches only descendants
      // and so could not return the root.
      LoadingContentView loadingContent = (LoadingContentView) rootView;

      id = R.id.recycler_list;
      // Null means no descendant has recycler_list; the break skips all later lookups.
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recycler_negotiate;
      RecyclerView recyclerNegotiate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNegotiate == null) {
        break missingId;
      }

      id = R.id.recycler_protocol;
      RecyclerView recyclerProtocol = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProtocol == null) {
        break missingId;
      }

      id = R.id.sing_view;
      SignView singView = ViewBindings.findChildViewById(rootView, id);
      if (singView == null) {
        break missingId;
      }

      id = R.id.tv_bid_name;
      TextView tvBidName = ViewBindings.findChildViewById(rootView, id);
      if (tvBidName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_part_a;
      TextView tvPartA = ViewBindings.findChildViewById(rootView, id);
      if (tvPartA == null) {
        break missingId;
      }

      id = R.id.tv_part_b;
      TextView tvPartB = ViewBindings.findChildViewById(rootView, id);
      if (tvPartB == null) {
        break missingId;
      }

      id = R.id.tv_pricing_file_name;
      TextView tvPricingFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingFileName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The last of the nineteen id lookups; it runs only if all eighteen before it succeeded.
      DisplayWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast again here; loadingContent already holds the same reference.
      return new FragmentContractDetailBinding((LoadingContentView) rootView, abortProtocol, buttonPanel, ivContractOutDate, labelDuration, labelNegotiate, layoutDuration, loadingContent, recyclerList, recyclerNegotiate, recyclerProtocol, singView, tvBidName, tvEndTime, tvFileName, tvPartA, tvPartB, tvPricingFileName, tvStartTime, tvTitle, webView);
    }
    // Reachable only through a break, e.g. a layout missing web_view gives a message ending in
    // id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with only some fields filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
