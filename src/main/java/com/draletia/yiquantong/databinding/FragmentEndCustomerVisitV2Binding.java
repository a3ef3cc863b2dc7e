/*
 * Collects typed references to a screen laid out under a NestedScrollView root: four buttons, two
 * ConstraintLayout sections, a CustomerVisitView, two list widgets, six label and status text
 * pairs, address and time texts, two checkable time texts and two LinearLayoutCompat containers.
 * bind walks 37 ids in alphabetical order and keeps 31 of the found views in fields. It returns a
 * binding only when all 37 are present, and otherwise throws naming the first id that failed.
 * getRoot hands back the scroll root that bind cast from its argument.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.CustomerVisitView;
import com.draletia.yiquantong.business.widget.FormListView;

public final class FragmentEndCustomerVisitV2Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * arriveButton, arriveRefreshButton, endVisitButton and refreshButton come from btn_arrive,
   * btn_arrive_refresh, btn_end_visit and btn_refresh; all four are Button, so they differ only by
   * id.
   */
  @NonNull
  public final Button arriveButton;

  @NonNull
  public final Button arriveRefreshButton;

  @NonNull
  public final Button endVisitButton;

  @NonNull
  public final Button refreshButton;

  /**
   * arriveLayout comes from customer_arrive and endLayout from customer_end; bind also requires a
   * customer_start layout but keeps no field for it.
   */
  @NonNull
  public final ConstraintLayout arriveLayout;

  @NonNull
  public final ConstraintLayout endLayout;

  /**
   * Found under customer_visit; this custom view type must match the layout element, or the
   * assignment in bind fails at run time.
   */
  @NonNull
  public final CustomerVisitView customerVisitView;

  /**
   * protocolList and tendererList are both FormListView, found under form_protocol and
   * form_tenderer.
   */
  @NonNull
  public final FormListView protocolList;

  @NonNull
  public final FormListView tendererList;

  /**
   * Each of the six label fields has a status field of the same stem below it, from ids label_x
   * and status_x, for example label_pic_upload and status_pic_upload.
   */
  @NonNull
  public final TextView activityReportLabel;

  @NonNull
  public final TextView competingProductReportLabel;

  @NonNull
  public final TextView orderAssociationLabel;

  @NonNull
  public final TextView picUploadLabel;

  @NonNull
  public final TextView visitDescribeLabel;

  @NonNull
  public final TextView visitGoodsLabel;

  /**
   * Status fields are plain TextView like the labels, so the type alone cannot tell a label from a
   * status; the field name is the only guide.
   */
  @NonNull
  public final TextView activityReportStatus;

  @NonNull
  public final TextView competingProductReportStatus;

  @NonNull
  public final TextView orderAssociationStatus;

  @NonNull
  public final TextView picUploadStatus;

  @NonNull
  public final TextView visitDescribeStatus;

  @NonNull
  public final TextView visitGoodsStatus;

  /**
   * Three address texts for arrive, end and start, from tv_address_arrive, tv_address_end and
   * tv_address_start.
   */
  @NonNull
  public final TextView arriveAddressText;

  @NonNull
  public final TextView endAddressText;

  @NonNull
  public final TextView startAddressText;

  /**
   * Time texts for arrive, end and start come from tv_arrive_time, tv_end_time and tv_start_time;
   * startTimeText is declared apart from the other two, after the checkable fields.
   */
  @NonNull
  public final TextView arriveTimeText;

  @NonNull
  public final TextView endTimeText;

  /**
   * fixArriveTimeText and fixEndTimeText are CheckedTextView, so unlike the other texts they carry
   * a checked state; the layout elements behind tv_fix_arrive_time and tv_fix_end_time must be of
   * that type.
   */
  @NonNull
  public final CheckedTextView fixArriveTimeText;

  @NonNull
  public final CheckedTextView fixEndTimeText;

  @NonNull
  public final TextView startTimeText;

  /**
   * arriveView and endView come from view_arrive and view_end, and are typed as
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat arriveView;

  @NonNull
  public final LinearLayoutCompat endView;

  /**
   * Takes the root plus 31 views in field order. Twenty-one of them are TextView and two are
   * CheckedTextView, so swapping two arguments of the same type compiles but binds the wrong view;
   * match each argument to its parameter name.
   */
  public FragmentEndCustomerVisitV2Binding(@NonNull NestedScrollView rootView,
      @NonNull Button arriveButton, @NonNull Button arriveRefreshButton,
      @NonNull Button endVisitButton, @NonNull Button refreshButton,
      @NonNull ConstraintLayout arriveLayout, @NonNull ConstraintLayout endLayout,
      @NonNull CustomerVisitView customerVisitView, @NonNull FormListView protocolList,
      @NonNull FormListView tendererList, @NonNull TextView activityReportLabel,
      @NonNull TextView competingProductReportLabel, @NonNull TextView orderAssociationLabel,
      @NonNull TextView picUploadLabel, @NonNull TextView visitDescribeLabel,
      @NonNull TextView visitGoodsLabel, @NonNull TextView activityReportStatus,
      @NonNull TextView competingProductReportStatus, @NonNull TextView orderAssociationStatus,
      @NonNull TextView picUploadStatus, @NonNull TextView visitDescribeStatus,
      @NonNull TextView visitGoodsStatus, @NonNull TextView arriveAddressText,
      @NonNull TextView endAddressText, @NonNull TextView startAddressText,
      @NonNull TextView arriveTimeText, @NonNull TextView endTimeText,
      @NonNull CheckedTextView fixArriveTimeText, @NonNull CheckedTextView fixEndTimeText,
      @NonNull TextView startTimeText, @NonNull LinearLayoutCompat arriveView,
      @NonNull LinearLayoutCompat endView) {
    this.rootView = rootView;
    this.arriveButton = arriveButton;
    this.arriveRefreshButton = arriveRefreshButton;
    this.endVisitButton = endVisitButton;
    this.refreshButton = refreshButton;
    this.arriveLayout = arriveLayout;
    this.endLayout = endLayout;
    this.customerVisitView = customerVisitView;
    this.protocolList = protocolList;
    this.tendererList = tendererList;
    this.activityReportLabel = activityReportLabel;
    this.competingProductReportLabel = competingProductReportLabel;
    this.orderAssociationLabel = orderAssociationLabel;
    this.picUploadLabel = picUploadLabel;
    this.visitDescribeLabel = visitDescribeLabel;
    this.visitGoodsLabel = visitGoodsLabel;
    this.activityReportStatus = activityReportStatus;
    this.competingProductReportStatus = competingProductReportStatus;
    this.orderAssociationStatus = orderAssociationStatus;
    this.picUploadStatus = picUploadStatus;
    this.visitDescribeStatus = visitDescribeStatus;
    this.visitGoodsStatus = visitGoodsStatus;
    this.arriveAddressText = arriveAddressText;
    this.endAddressText = endAddressText;
    this.startAddressText = startAddressText;
    this.arriveTimeText = arriveTimeText;
    this.endTimeText = endTimeText;
    this.fixArriveTimeText = fixArriveTimeText;
    this.fixEndTimeText = fixEndTimeText;
    this.startTimeText = startTimeText;
    this.arriveView = arriveView;
    this.endView = endView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the NestedScrollView root passed to the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentEndCustomerVisitV2Binding bind(@NonNull View rootView) {
    int id;
    // The block checks ids in alphabetical order, so when several views are absent the exception
    // names the earliest. For example, with both label_end and view_end removed, it names
    // label_end.
    missingId: {
      id = R.id.btn_arrive;
      Button arriveButton = ViewBindings.findChildViewById(rootView, id);
      if (arriveButton == null) {
        break missingId;
      }

      id = R.id.btn_arrive_refresh;
      Button arriveRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (arriveRefreshButton == null) {
        break missingId;
      }

      id = R.id.btn_end_visit;
      Button endVisitButton = ViewBindings.findChildViewById(rootView, id);
      if (endVisitButton == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // content_menu must exist for bind to succeed, even though no field keeps the view, so
      // removing it from the layout makes every bind throw.
      id = R.id.content_menu;
      ConstraintLayout contentMenu = ViewBindings.findChildViewById(rootView, id);
      if (contentMenu == null) {
        break missingId;
      }

      id = R.id.customer_arrive;
      ConstraintLayout arriveLayout = ViewBindings.findChildViewById(rootView, id);
      if (arriveLayout == null) {
        break missingId;
      }

      id = R.id.customer_end;
      ConstraintLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      // customer_start is checked for presence only; unlike customer_arrive and customer_end, it
      // has no field.
      id = R.id.customer_start;
      ConstraintLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.customer_visit;
      CustomerVisitView customerVisitView = ViewBindings.findChildViewById(rootView, id);
      if (customerVisitView == null) {
        break missingId;
      }

      id = R.id.form_protocol;
      FormListView protocolList = ViewBindings.findChildViewById(rootView, id);
      if (protocolList == null) {
        break missingId;
      }

      id = R.id.form_tenderer;
      FormListView tendererList = ViewBindings.findChildViewById(rootView, id);
      if (tendererList == null) {
        break missingId;
      }

      id = R.id.label_activity_report;
      TextView activityReportLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityReportLabel == null) {
        break missingId;
      }

      // label_arrive is required but not kept, like label_end, label_start and label_visit further
      // down; each of these four still stops bind when absent.
      id = R.id.label_arrive;
      TextView labelArrive = ViewBindings.findChildViewById(rootView, id);
      if (labelArrive == null) {
        break missingId;
      }

      id = R.id.label_competing_product_report;
      TextView competingProductReportLabel = ViewBindings.findChildViewById(rootView, id);
      if (competingProductReportLabel == null) {
        break missingId;
      }

      id = R.id.label_end;
      TextView labelEnd = ViewBindings.findChildViewById(rootView, id);
      if (labelEnd == null) {
        break missingId;
      }

      id = R.id.label_order_association;
      TextView orderAssociationLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderAssociationLabel == null) {
        break missingId;
      }

      id = R.id.label_pic_upload;
      TextView picUploadLabel = ViewBindings.findChildViewById(rootView, id);
      if (picUploadLabel == null) {
        break missingId;
      }

      id = R.id.label_start;
      TextView labelStart = ViewBindings.findChildViewById(rootView, id);
      if (labelStart == null) {
        break missingId;
      }

      // label_visit and label_visit_describe are separate ids, and only the second is stored, as
      // visitDescribeLabel.
      id = R.id.label_visit;
      TextView labelVisit = ViewBindings.findChildViewById(rootView, id);
      if (labelVisit == null) {
        break missingId;
      }

      id = R.id.label_visit_describe;
      TextView visitDescribeLabel = ViewBindings.findChildViewById(rootView, id);
      if (visitDescribeLabel == null) {
        break missingId;
      }

      id = R.id.label_visit_goods;
      TextView visitGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (visitGoodsLabel == null) {
        break missingId;
      }

      id = R.id.status_activity_report;
      TextView activityReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityReportStatus == null) {
        break missingId;
      }

      id = R.id.status_competing_product_report;
      TextView competingProductReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (competingProductReportStatus == null) {
        break missingId;
      }

      id = R.id.status_order_association;
      TextView orderAssociationStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderAssociationStatus == null) {
        break missingId;
      }

      id = R.id.status_pic_upload;
      TextView picUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (picUploadStatus == null) {
        break missingId;
      }

      id = R.id.status_visit_describe;
      TextView visitDescribeStatus = ViewBindings.findChildViewById(rootView, id);
      if (visitDescribeStatus == null) {
        break missingId;
      }

      id = R.id.status_visit_goods;
      TextView visitGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (visitGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_address_arrive;
      TextView arriveAddressText = ViewBindings.findChildViewById(rootView, id);
      if (arriveAddressText == null) {
        break missingId;
      }

      id = R.id.tv_address_end;
      TextView endAddressText = ViewBindings.findChildViewById(rootView, id);
      if (endAddressText == null) {
        break missingId;
      }

      id = R.id.tv_address_start;
      TextView startAddressText = ViewBindings.findChildViewById(rootView, id);
      if (startAddressText == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView arriveTimeText = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimeText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      // The result is assigned to a CheckedTextView variable, so the element behind this id must
      // be a CheckedTextView or a subclass of it.
      id = R.id.tv_fix_arrive_time;
      CheckedTextView fixArriveTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fixArriveTimeText == null) {
        break missingId;
      }

      id = R.id.tv_fix_end_time;
      CheckedTextView fixEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fixEndTimeText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      // view_arrive and view_end are the last two lookups, so they are reported only when every
      // earlier id is present.
      id = R.id.view_arrive;
      LinearLayoutCompat arriveView = ViewBindings.findChildViewById(rootView, id);
      if (arriveView == null) {
        break missingId;
      }

      id = R.id.view_end;
      LinearLayoutCompat endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. Six of the found views are dropped here, and
      // the root cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentEndCustomerVisitV2Binding((NestedScrollView) rootView, arriveButton,
          arriveRefreshButton, endVisitButton, refreshButton, arriveLayout, endLayout,
          customerVisitView, protocolList, tendererList, activityReportLabel,
          competingProductReportLabel, orderAssociationLabel, picUploadLabel, visitDescribeLabel,
          visitGoodsLabel, activityReportStatus, competingProductReportStatus,
          orderAssociationStatus, picUploadStatus, visitDescribeStatus, visitGoodsStatus,
          arriveAddressText, endAddressText, startAddressText, arriveTimeText, endTimeText,
          fixArriveTimeText, fixEndTimeText, startTimeText, arriveView, endView);
    }
    // id holds whichever of the 37 ids failed, so the message names that exact resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
