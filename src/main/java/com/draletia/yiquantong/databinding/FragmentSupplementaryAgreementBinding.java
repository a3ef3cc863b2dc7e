/*
 * Binds the supplementary agreement screen from an already inflated view. bind looks up each
 * required child by id in a fixed order and builds the binding only when all are present. A
 * missing child stops the lookups at once and raises an exception naming that child's resource, so
 * a layout change shows up on the first bind instead of as a null field later. The result exposes
 * a web view, two lists, a signature view, several text views and the submit button, with the
 * scroll container as root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.DisplayWebView;
import com.draletia.yiquantong.business.workspace.contract.view.SignView;

/**
 * Views of fragment_supplementary_agreement.xml.
 */
public final class FragmentSupplementaryAgreementBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerProtocol;

  @NonNull
  public final SignView singView;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvPartA;

  @NonNull
  public final TextView tvPartB;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DisplayWebView webView;

  public FragmentSupplementaryAgreementBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerProtocol, @NonNull SignView singView, @NonNull TextView tvBinding, @NonNull TextView tvContract, @NonNull TextView tvFileName, @NonNull TextView tvPartA, @NonNull TextView tvPartB, @NonNull TextView tvTitle, @NonNull DisplayWebView webView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recyclerList = recyclerList;
    this.recyclerProtocol = recyclerProtocol;
    this.singView = singView;
    this.tvBinding = tvBinding;
    this.tvContract = tvContract;
    this.tvFileName = tvFileName;
    this.tvPartA = tvPartA;
    this.tvPartB = tvPartB;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Narrowed to NestedScrollView, so callers can use the root as a scroll container without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The argument must be the layout's root and a NestedScrollView. The children are searched
   * beneath it, and a root of another type fails the final cast with a ClassCastException even
   * when every child is found.
   */
  @NonNull
  public static FragmentSupplementaryAgreementBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it names the
    // view that was not found.
    int id;
    // Each break leaves this labelled block and skips the constructor call; the return at its end
    // is the only exit without an exception.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the children of rootView and returns null when none has this
      // id.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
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

      id = R.id.tv_binding;
      TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      DisplayWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded.
      return new FragmentSupplementaryAgreementBinding((NestedScrollView) rootView, btnSubmit, recyclerList, recyclerProtocol, singView, tvBinding, tvContract, tvFileName, tvPartA, tvPartB, tvTitle, webView);
    }
    // Example: if tv_part_a is absent, the lookups from btn_submit through tv_file_name succeed
    // and the break comes at tv_part_a. The message then ends with that id's resource name in
    // package:id/tv_part_a form. tv_part_b and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
