/*
 * Gives named access to six views of an invoice application screen, found under the root view
 * passed to bind.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.TicketCardView;

/**
 * Invoice and tax application: bill and contract, the seller (server) and buyer (client) cards,
 * and the apply button (layout fragment_ticket_tax_apply by h13-bindings).
 */
public final class FragmentTicketTaxApplyBinding implements ViewBinding {
  @NonNull public final NestedScrollView rootView;
  @NonNull public final TextView tvBill;
  @NonNull public final TextView tvContractName;
  @NonNull public final TicketCardView serverInfo;
  @NonNull public final TicketCardView clientInfo;
  @NonNull public final Button btnApply;

  /**
   * Looks each child up once with findViewById and checks none of them, so each field holds
   * exactly what its lookup returned, which is null when the id is not in the tree.
   */
  private FragmentTicketTaxApplyBinding(@NonNull View view) {
    // The cast throws ClassCastException unless the root is a NestedScrollView.
    rootView = (NestedScrollView) view;
    tvBill = view.findViewById(R.id.tv_bill);
    tvContractName = view.findViewById(R.id.tv_contract_name);
    serverInfo = view.findViewById(R.id.server_info);
    clientInfo = view.findViewById(R.id.client_info);
    btnApply = view.findViewById(R.id.btn_apply);
  }

  /**
   * The only way to build this binding, since the constructor is private; the view passed in must
   * already be inflated.
   */
  @NonNull
  public static FragmentTicketTaxApplyBinding bind(@NonNull View view) {
    return new FragmentTicketTaxApplyBinding(view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
