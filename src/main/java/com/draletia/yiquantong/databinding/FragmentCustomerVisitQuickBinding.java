/*
 * Turns a view tree into a set of typed final fields. The static bind method looks up twenty-eight
 * children of the given root by resource id in a fixed order, breaks out at the first one not
 * found and throws with that id's resource name. Otherwise it casts the root to ScrollView and
 * hands everything to the constructor, which only stores the references. The field set matches the
 * interview-detail binding, except that the root is a ScrollView and customerVisit is an AMap 2D
 * MapView rather than a CustomerVisitView.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;

/**
 * Holds the views of the fragment_customer_visit_quick layout.
 */
public final class FragmentCustomerVisitQuickBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to ScrollView, unlike the NestedScrollView
   * roots of the other visit bindings.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * An AMap 2D MapView stored under a name other bindings give to a CustomerVisitView. The map
   * view expects its host to forward lifecycle calls such as onCreate and onDestroy; this binding
   * only keeps the reference.
   */
  @NonNull
  public final MapView customerVisit;

  @NonNull
  public final FormListView formProtocol;

  @NonNull
  public final FormListView formTenderer;

  @NonNull
  public final TextView labelActivityReport;

  @NonNull
  public final TextView labelCompetingProductReport;

  /**
   * labelLastShortTimeDuration and labelShortTimeDuration are the two labels with no status field
   * of the same suffix.
   */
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

  /**
   * arrive, end and start share LocationView and follow alphabetical order throughout, in fields,
   * constructor and bind.
   */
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

  /**
   * An AuthResultView despite the tv prefix.
   */
  @NonNull
  public final AuthResultView tvAuthResult;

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

  /**
   * The only container-typed fields; bind requires both ids like any text view.
   */
  @NonNull
  public final LinearLayoutCompat viewLastShortTimeDuration;

  @NonNull
  public final LinearLayoutCompat viewShortTimeDuration;

  /**
   * Copies every argument unchanged with no null check; bind is the shown caller that guarantees
   * each argument is non-null.
   */
  public FragmentCustomerVisitQuickBinding(@NonNull ScrollView rootView, @NonNull MapView customerVisit, @NonNull FormListView formProtocol, @NonNull FormListView formTenderer, @NonNull TextView labelActivityReport, @NonNull TextView labelCompetingProductReport, @NonNull TextView labelLastShortTimeDuration, @NonNull TextView labelOrderAssociation, @NonNull TextView labelPicUpload, @NonNull TextView labelShortTimeDuration, @NonNull TextView labelVisitDescribe, @NonNull TextView labelVisitGoods, @NonNull LocationView locationArrive, @NonNull LocationView locationEnd, @NonNull LocationView locationStart, @NonNull TextView statusActivityReport, @NonNull TextView statusCompetingProductReport, @NonNull TextView statusOrderAssociation, @NonNull TextView statusPicUpload, @NonNull TextView statusVisitDescribe, @NonNull TextView statusVisitGoods, @NonNull AuthResultView tvAuthResult, @NonNull TextView tvLastShortTimeDuration, @NonNull TextView tvLastShortTimeName, @NonNull TextView tvLastShortTimeReason, @NonNull TextView tvShortTimeDuration, @NonNull TextView tvShortTimeReason, @NonNull LinearLayoutCompat viewLastShortTimeDuration, @NonNull LinearLayoutCompat viewShortTimeDuration) {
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
   * Returns the root as ScrollView, the same instance bind cast and stored.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to already contain all twenty-eight children and inflates nothing.
   * findChildViewById searches only below rootView, so passing a view that is not a ViewGroup
   * makes the first lookup return null and the call throw.
   */
  @NonNull
  public static FragmentCustomerVisitQuickBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Labeled block used as a forward jump: a break skips the remaining lookups and falls to the
    // exception below, while the return at the block's end is the only exit without one.
    missingId: {
      // Failure order matters for diagnosis: if customer_visit and form_protocol are both absent,
      // the message names customer_visit, since the block breaks before form_protocol is tried.
      id = R.id.customer_visit;
      // The generic result is cast to MapView at this assignment, so a child with this id of
      // another class throws ClassCastException rather than yielding null.
      MapView customerVisit = ViewBindings.findChildViewById(rootView, id);
      if (customerVisit == null) {
        break missingId;
      }

      id = R.id.form_protocol;
      // form_protocol and form_tenderer both yield FormListView, so the compiler cannot tell them
      // apart if their positions are swapped later.
      FormListView formProtocol = ViewBindings.findChildViewById(rootView, id);
      if (formProtocol == null) {
        break missingId;
      }

      id = R.id.form_tenderer;
      FormListView formTenderer = ViewBindings.findChildViewById(rootView, id);
      if (formTenderer == null) {
        break missingId;
      }

      id = R.id.label_activity_report;
      TextView labelActivityReport = ViewBindings.findChildViewById(rootView, id);
      if (labelActivityReport == null) {
        break missingId;
      }

      id = R.id.label_competing_product_report;
      TextView labelCompetingProductReport = ViewBindings.findChildViewById(rootView, id);
      if (labelCompetingProductReport == null) {
        break missingId;
      }

      // Each id is assigned to the shared variable before its lookup; moving a lookup without its
      // id assignment would make a failure report the wrong name.
      id = R.id.label_last_short_time_duration;
      TextView labelLastShortTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelLastShortTimeDuration == null) {
        break missingId;
      }

      id = R.id.label_order_association;
      TextView labelOrderAssociation = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderAssociation == null) {
        break missingId;
      }

      id = R.id.label_pic_upload;
      TextView labelPicUpload = ViewBindings.findChildViewById(rootView, id);
      if (labelPicUpload == null) {
        break missingId;
      }

      id = R.id.label_short_time_duration;
      TextView labelShortTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelShortTimeDuration == null) {
        break missingId;
      }

      id = R.id.label_visit_describe;
      TextView labelVisitDescribe = ViewBindings.findChildViewById(rootView, id);
      if (labelVisitDescribe == null) {
        break missingId;
      }

      id = R.id.label_visit_goods;
      TextView labelVisitGoods = ViewBindings.findChildViewById(rootView, id);
      if (labelVisitGoods == null) {
        break missingId;
      }

      id = R.id.location_arrive;
      // The three location lookups resolve to the same class; a layout that gives one of these ids
      // to a different widget type fails with ClassCastException here.
      LocationView locationArrive = ViewBindings.findChildViewById(rootView, id);
      if (locationArrive == null) {
        break missingId;
      }

      id = R.id.location_end;
      LocationView locationEnd = ViewBindings.findChildViewById(rootView, id);
      if (locationEnd == null) {
        break missingId;
      }

      id = R.id.location_start;
      LocationView locationStart = ViewBindings.findChildViewById(rootView, id);
      if (locationStart == null) {
        break missingId;
      }

      id = R.id.status_activity_report;
      TextView statusActivityReport = ViewBindings.findChildViewById(rootView, id);
      if (statusActivityReport == null) {
        break missingId;
      }

      id = R.id.status_competing_product_report;
      TextView statusCompetingProductReport = ViewBindings.findChildViewById(rootView, id);
      if (statusCompetingProductReport == null) {
        break missingId;
      }

      id = R.id.status_order_association;
      TextView statusOrderAssociation = ViewBindings.findChildViewById(rootView, id);
      if (statusOrderAssociation == null) {
        break missingId;
      }

      id = R.id.status_pic_upload;
      TextView statusPicUpload = ViewBindings.findChildViewById(rootView, id);
      if (statusPicUpload == null) {
        break missingId;
      }

      id = R.id.status_visit_describe;
      TextView statusVisitDescribe = ViewBindings.findChildViewById(rootView, id);
      if (statusVisitDescribe == null) {
        break missingId;
      }

      id = R.id.status_visit_goods;
      TextView statusVisitGoods = ViewBindings.findChildViewById(rootView, id);
      if (statusVisitGoods == null) {
        break missingId;
      }

      id = R.id.tv_auth_result;
      // tv_auth_result must hold an AuthResultView, not a plain TextView, or this assignment
      // throws.
      AuthResultView tvAuthResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthResult == null) {
        break missingId;
      }

      id = R.id.tv_last_short_time_duration;
      TextView tvLastShortTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLastShortTimeDuration == null) {
        break missingId;
      }

      id = R.id.tv_last_short_time_name;
      TextView tvLastShortTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastShortTimeName == null) {
        break missingId;
      }

      id = R.id.tv_last_short_time_reason;
      TextView tvLastShortTimeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLastShortTimeReason == null) {
        break missingId;
      }

      id = R.id.tv_short_time_duration;
      TextView tvShortTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvShortTimeDuration == null) {
        break missingId;
      }

      id = R.id.tv_short_time_reason;
      TextView tvShortTimeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvShortTimeReason == null) {
        break missingId;
      }

      id = R.id.view_last_short_time_duration;
      // The two container lookups return LinearLayoutCompat; a plain LinearLayout under these ids
      // would fail the implicit cast.
      LinearLayoutCompat viewLastShortTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (viewLastShortTimeDuration == null) {
        break missingId;
      }

      id = R.id.view_short_time_duration;
      LinearLayoutCompat viewShortTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (viewShortTimeDuration == null) {
        break missingId;
      }

      // Reached only when all twenty-eight locals are non-null. The ScrollView cast throws if the
      // root is another class, and arguments must follow the constructor's parameter order because
      // most neighbours share a type.
      return new FragmentCustomerVisitQuickBinding((ScrollView) rootView, customerVisit, formProtocol, formTenderer, labelActivityReport, labelCompetingProductReport, labelLastShortTimeDuration, labelOrderAssociation, labelPicUpload, labelShortTimeDuration, labelVisitDescribe, labelVisitGoods, locationArrive, locationEnd, locationStart, statusActivityReport, statusCompetingProductReport, statusOrderAssociation, statusPicUpload, statusVisitDescribe, statusVisitGoods, tvAuthResult, tvLastShortTimeDuration, tvLastShortTimeName, tvLastShortTimeReason, tvShortTimeDuration, tvShortTimeReason, viewLastShortTimeDuration, viewShortTimeDuration);
    }
    // Converts the recorded id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance; the
    // exception type is NullPointerException, so handlers expecting a layout error must catch
    // that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
