/*
 * Gathers the twenty-nine views of a customer visit detail screen into public final fields, so
 * screen code reads each view by field instead of searching the hierarchy again. The constructor
 * is the only way to fill an instance. It takes every view already found and stores each one
 * unchanged, with no lookups or checks. getRoot hands back the outer ScrollView, which a fragment
 * returns as its content view under the ViewBinding contract.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;

/**
 * Holds the views of the fragment_customer_visit_quick_detail layout.
 */
public final class FragmentCustomerVisitQuickDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Typed here as the AMap 2D MapView, while FragmentCustomerVisitV2Binding types the same field
   * name as a CustomerVisitView. Code written against one of these classes therefore does not
   * compile against the other.
   */
  @NonNull
  public final MapView customerVisit;

  @NonNull
  public final FormListView formProtocol;

  @NonNull
  public final FormListView formTenderer;

  /**
   * Eight label fields follow. Six of them share a name suffix with a status field below
   * (ActivityReport, CompetingProductReport, OrderAssociation, PicUpload, VisitDescribe,
   * VisitGoods), and the other two go with the short-time duration text fields.
   */
  @NonNull
  public final TextView labelActivityReport;

  @NonNull
  public final TextView labelCompetingProductReport;

  @NonNull
  public final TextView labelLastShortTimeDuration;

  @NonNull
  public final TextView labelOrderAssociation;

  @NonNull
  public final TextView labelPicUpload;

  @NonNull
  public final TextView labelShortTimeDuration;

  @NonNull
  public final TextView labelVisitDescribe;

  @NonNull
  public final TextView labelVisitGoods;

  @NonNull
  public final LocationView locationArrive;

  @NonNull
  public final LocationView locationEnd;

  @NonNull
  public final LocationView locationStart;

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
  public final AuthResultView tvAuthResult;

  /**
   * The last short-time row has three text fields (duration, name, reason), while the current row
   * further down has only two (duration, reason).
   */
  @NonNull
  public final TextView tvLastShortTimeDuration;

  @NonNull
  public final TextView tvLastShortTimeName;

  @NonNull
  public final TextView tvLastShortTimeReason;

  @NonNull
  public final TextView tvShortTimeDuration;

  @NonNull
  public final TextView tvShortTimeReason;

  @NonNull
  public final LinearLayoutCompat viewLastShortTimeDuration;

  @NonNull
  public final LinearLayoutCompat viewShortTimeDuration;

  /**
   * Takes twenty-nine positional parameters, nineteen of them TextView. Swapping two TextView
   * arguments still compiles but silently wires those fields to the wrong views, so callers must
   * keep the declared order.
   */
  public FragmentCustomerVisitQuickDetailBinding(@NonNull ScrollView rootView, @NonNull MapView customerVisit, @NonNull FormListView formProtocol, @NonNull FormListView formTenderer, @NonNull TextView labelActivityReport, @NonNull TextView labelCompetingProductReport, @NonNull TextView labelLastShortTimeDuration, @NonNull TextView labelOrderAssociation, @NonNull TextView labelPicUpload, @NonNull TextView labelShortTimeDuration, @NonNull TextView labelVisitDescribe, @NonNull TextView labelVisitGoods, @NonNull LocationView locationArrive, @NonNull LocationView locationEnd, @NonNull LocationView locationStart, @NonNull TextView statusActivityReport, @NonNull TextView statusCompetingProductReport, @NonNull TextView statusOrderAssociation, @NonNull TextView statusPicUpload, @NonNull TextView statusVisitDescribe, @NonNull TextView statusVisitGoods, @NonNull AuthResultView tvAuthResult, @NonNull TextView tvLastShortTimeDuration, @NonNull TextView tvLastShortTimeName, @NonNull TextView tvLastShortTimeReason, @NonNull TextView tvShortTimeDuration, @NonNull TextView tvShortTimeReason, @NonNull LinearLayoutCompat viewLastShortTimeDuration, @NonNull LinearLayoutCompat viewShortTimeDuration) {
    this.rootView = rootView;
    this.customerVisit = customerVisit;
    this.formProtocol = formProtocol;
    this.formTenderer = formTenderer;
    this.labelActivityReport = labelActivityReport;
    this.labelCompetingProductReport = labelCompetingProductReport;
    this.labelLastShortTimeDuration = labelLastShortTimeDuration;
    this.labelOrderAssociation = labelOrderAssociation;
    this.labelPicUpload = labelPicUpload;
    this.labelShortTimeDuration = labelShortTimeDuration;
    this.labelVisitDescribe = labelVisitDescribe;
    this.labelVisitGoods = labelVisitGoods;
    this.locationArrive = locationArrive;
    this.locationEnd = locationEnd;
    this.locationStart = locationStart;
    this.statusActivityReport = statusActivityReport;
    this.statusCompetingProductReport = statusCompetingProductReport;
    this.statusOrderAssociation = statusOrderAssociation;
    this.statusPicUpload = statusPicUpload;
    this.statusVisitDescribe = statusVisitDescribe;
    this.statusVisitGoods = statusVisitGoods;
    this.tvAuthResult = tvAuthResult;
    this.tvLastShortTimeDuration = tvLastShortTimeDuration;
    this.tvLastShortTimeName = tvLastShortTimeName;
    this.tvLastShortTimeReason = tvLastShortTimeReason;
    this.tvShortTimeDuration = tvShortTimeDuration;
    this.tvShortTimeReason = tvShortTimeReason;
    this.viewLastShortTimeDuration = viewLastShortTimeDuration;
    this.viewShortTimeDuration = viewShortTimeDuration;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ScrollView as a covariant override, so
   * callers can use scroll methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
