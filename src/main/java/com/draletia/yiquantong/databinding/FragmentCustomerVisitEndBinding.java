/*
 * Keeps twenty-two final view references: a NestedScrollView root, refresh and start Buttons, a
 * ConstraintLayout named customerStart, a CustomerVisitView, two FormListView rows, one
 * LocationView (locationEnd), six label/status TextView pairs, and start address and start time
 * TextViews. The constructor copies every argument unchecked in parameter order. getRoot returns
 * the root, and no lookup happens here.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;

/**
 * Holds the views of the fragment_customer_visit_end layout.
 */
public final class FragmentCustomerVisitEndBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The class attaches no listeners to btnRefresh or btnStart; it only exposes them.
   */
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnStart;

  /**
   * customerStart is a ConstraintLayout, not a CustomerVisitView like customerVisit; the
   * near-identical names hide different types.
   */
  @NonNull
  public final ConstraintLayout customerStart;

  @NonNull
  public final CustomerVisitView customerVisit;

  /**
   * Same FormListView type as formTenderer; the pair is interchangeable to the compiler.
   */
  @NonNull
  public final FormListView formProtocol;

  @NonNull
  public final FormListView formTenderer;

  @NonNull
  public final TextView labelActivityReport;

  @NonNull
  public final TextView labelCompetingProductReport;

  @NonNull
  public final TextView labelOrderAssociation;

  @NonNull
  public final TextView labelPicUpload;

  @NonNull
  public final TextView labelVisitDescribe;

  @NonNull
  public final TextView labelVisitGoods;

  /**
   * Only the end LocationView is held; on the start side there are just the TextViews
   * tvAddressStart and tvStartTime.
   */
  @NonNull
  public final LocationView locationEnd;

  @NonNull
  public final TextView statusActivityReport;

  @NonNull
  public final TextView statusCompetingProductReport;

  @NonNull
  public final TextView statusOrderAssociation;

  @NonNull
  public final TextView statusPicUpload;

  @NonNull
  public final TextView statusVisitDescribe;

  @NonNull
  public final TextView statusVisitGoods;

  @NonNull
  public final TextView tvAddressStart;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Both Buttons and most TextViews share types with neighbours, so swapped arguments compile;
   * keep each position matching its field.
   */
  public FragmentCustomerVisitEndBinding(@NonNull NestedScrollView rootView, @NonNull Button btnRefresh, @NonNull Button btnStart, @NonNull ConstraintLayout customerStart, @NonNull CustomerVisitView customerVisit, @NonNull FormListView formProtocol, @NonNull FormListView formTenderer, @NonNull TextView labelActivityReport, @NonNull TextView labelCompetingProductReport, @NonNull TextView labelOrderAssociation, @NonNull TextView labelPicUpload, @NonNull TextView labelVisitDescribe, @NonNull TextView labelVisitGoods, @NonNull LocationView locationEnd, @NonNull TextView statusActivityReport, @NonNull TextView statusCompetingProductReport, @NonNull TextView statusOrderAssociation, @NonNull TextView statusPicUpload, @NonNull TextView statusVisitDescribe, @NonNull TextView statusVisitGoods, @NonNull TextView tvAddressStart, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnStart = btnStart;
    this.customerStart = customerStart;
    this.customerVisit = customerVisit;
    this.formProtocol = formProtocol;
    this.formTenderer = formTenderer;
    this.labelActivityReport = labelActivityReport;
    this.labelCompetingProductReport = labelCompetingProductReport;
    this.labelOrderAssociation = labelOrderAssociation;
    this.labelPicUpload = labelPicUpload;
    this.labelVisitDescribe = labelVisitDescribe;
    this.labelVisitGoods = labelVisitGoods;
    this.locationEnd = locationEnd;
    this.statusActivityReport = statusActivityReport;
    this.statusCompetingProductReport = statusCompetingProductReport;
    this.statusOrderAssociation = statusOrderAssociation;
    this.statusPicUpload = statusPicUpload;
    this.statusVisitDescribe = statusVisitDescribe;
    this.statusVisitGoods = statusVisitGoods;
    this.tvAddressStart = tvAddressStart;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Narrows the return type to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
