/*
 * Holds final references for a visit form: a submit Button, a CustomerVisitView, three
 * FormListView rows, a LocationViewV2, and six label/status TextView pairs sharing suffixes such
 * as ActivityReport or PicUpload. The constructor copies its nineteen arguments in parameter order
 * without checks, and getRoot returns the NestedScrollView root. Nothing here looks views up.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationViewV2;

/**
 * Holds the views of the fragment_customer_visit layout.
 */
public final class FragmentCustomerVisitBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomerVisitView customerVisit;

  /**
   * formDuration is the one FormListView row this binding has beyond the formProtocol and
   * formTenderer rows the other visit bindings also hold.
   */
  @NonNull
  public final FormListView formDuration;

  @NonNull
  public final FormListView formProtocol;

  @NonNull
  public final FormListView formTenderer;

  /**
   * Each label pairs with the status field of the same suffix, e.g. labelPicUpload with
   * statusPicUpload; adding a section means a field, a constructor parameter and an assignment for
   * each of the two.
   */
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
   * Typed LocationViewV2, whereas the other visit bindings use LocationView.
   */
  @NonNull
  public final LocationViewV2 locationView;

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

  /**
   * Many parameters share TextView, so swapping two, such as two status views, compiles without
   * error; keep positions in step with the field list.
   */
  public FragmentCustomerVisitBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull CustomerVisitView customerVisit, @NonNull FormListView formDuration, @NonNull FormListView formProtocol, @NonNull FormListView formTenderer, @NonNull TextView labelActivityReport, @NonNull TextView labelCompetingProductReport, @NonNull TextView labelOrderAssociation, @NonNull TextView labelPicUpload, @NonNull TextView labelVisitDescribe, @NonNull TextView labelVisitGoods, @NonNull LocationViewV2 locationView, @NonNull TextView statusActivityReport, @NonNull TextView statusCompetingProductReport, @NonNull TextView statusOrderAssociation, @NonNull TextView statusPicUpload, @NonNull TextView statusVisitDescribe, @NonNull TextView statusVisitGoods) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.customerVisit = customerVisit;
    this.formDuration = formDuration;
    this.formProtocol = formProtocol;
    this.formTenderer = formTenderer;
    this.labelActivityReport = labelActivityReport;
    this.labelCompetingProductReport = labelCompetingProductReport;
    this.labelOrderAssociation = labelOrderAssociation;
    this.labelPicUpload = labelPicUpload;
    this.labelVisitDescribe = labelVisitDescribe;
    this.labelVisitGoods = labelVisitGoods;
    this.locationView = locationView;
    this.statusActivityReport = statusActivityReport;
    this.statusCompetingProductReport = statusCompetingProductReport;
    this.statusOrderAssociation = statusOrderAssociation;
    this.statusPicUpload = statusPicUpload;
    this.statusVisitDescribe = statusVisitDescribe;
    this.statusVisitGoods = statusVisitGoods;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
