/*
 * Takes an HTTP result carrying a POIBean and writes its address text, along with the coordinates
 * given at construction, into one of several screens. The kind value picks that screen, and the
 * target object is cast to match it. Failures show a toast, stay silent, or, for the visit screen,
 * re-enable the location button. Successes fill fields and views, then either recompute the submit
 * state or start the next submit request on that screen.
 */
package app.callback;

import android.content.Context;
import android.view.View;

import com.draletia.yiquantong.business.entities.POIBean;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSFragment;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgUploadFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSFragment;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationViewV2;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerVisitFragmentV2;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.network.LocationHelper;
import app.util.DateUtils2;
import app.util.ToastUtils;

public final class LocationSubscriber extends HttpSubscriber {
    /**
     * The coordinates are fixed at construction and written to the target as given, while the
     * response supplies only the address text through getPoi.
     */
    public final double longitude;
    public final double latitude;
    /**
     * Its runtime type must match kind, because each branch casts it to a different screen class,
     * so a mismatched pair throws ClassCastException when the result arrives.
     */
    public final Object target;
    public final int kind;

    public LocationSubscriber(Object target, Context context, double latitude, double longitude, int kind) {
        super(context);
        this.kind = kind;
        this.target = target;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onFail(int code, String msg) {
        // Kinds 0 to 3 fail silently, and since arrow cases do not fall through, kind 6 shows its
        // own toast and never also reaches default.
        switch (kind) {
            case 0, 1, 2, 3 -> {
            }
            case 4 -> ToastUtils.showDelayedMessage(msg);
            case 5 -> ToastUtils.showDelayedMessage(msg);
            case 6 -> {
                var fragment = (CustomerVisitFragmentV2) target;
                // The loading dialog is hidden, then only the location button for the step in
                // progress is re-enabled; a visitStatus outside 1 to 5 re-enables none.
                fragment.hideLoadDialog();
                ToastUtils.showDelayedMessage(msg);
                var visitStatus = fragment.visitStatus;
                switch (visitStatus) {
                    case 1:
                    case 4:
                        fragment.binding.locationStart.setEnabled(true);
                        break;
                    case 2:
                    case 5:
                        fragment.binding.locationArrive.setEnabled(true);
                        break;
                    case 3:
                        fragment.binding.locationEnd.setEnabled(true);
                        break;
                }
            }
            default -> ToastUtils.showDelayedMessage(msg);
        }
    }

    public void onSuccess(POIBean bean) {
        // Kinds 0 to 6 each name one target class; any other value, such as 7 or -1, goes to
        // default and treats target as the normal-visit detail fragment.
        switch (kind) {
            case 0 -> {
                var fragment = (LUSFragment) target;
                // Coordinates are stored as text, e.g. 121.5 becomes "121.5", before the submit
                // state is recomputed from them.
                fragment.longitude = String.valueOf(longitude);
                fragment.latitude = String.valueOf(latitude);
                fragment.binding.locationView.setTimeAndAddress(null, bean.getPoi());
                LUSFragment.updateSubmitEnabled(fragment);
            }
            case 1 -> {
                var fragment = (CongressOrgUploadFragment) target;
                fragment.customerId = String.valueOf(longitude);
                fragment.customerName = String.valueOf(latitude);
                fragment.binding.locationView.setTimeAndAddress(null, bean.getPoi());
            }
            case 2 -> {
                var fragment = (QuestionnaireFragment) target;
                fragment.longitude = String.valueOf(longitude);
                fragment.latitude = String.valueOf(latitude);
                fragment.header.getLocationView().setTimeAndAddress(null, bean.getPoi());
                QuestionnaireFragment.updateSubmitEnabled(fragment);
            }
            case 3 -> {
                var fragment = (TSFragment) target;
                fragment.demandId = String.valueOf(longitude);
                fragment.contractId = String.valueOf(latitude);
                fragment.binding.locationView.setTimeAndAddress(null, bean.getPoi());
                TSFragment.updateSubmitState(fragment);
            }
            case 4 -> {
                var view = (LocationViewV2) target;
                // The view keeps the address and both coordinates itself; once an address arrives,
                // the shared location helper is stopped and the refresh button shown.
                view.address = bean.getPoi();
                view.lat = String.valueOf(latitude);
                view.lng = String.valueOf(longitude);
                view.binding.tvAddress.setText(bean.getPoi());
                LocationHelper.getInstance(view.getContext()).stop();
                view.binding.btnRefresh.setVisibility(View.VISIBLE);
            }
            case 5 -> {
                var fragment = (CustomerVisitDetailFragment) target;
                CustomerVisitDetailFragment.requestAddress(fragment, bean.getPoi(), latitude, longitude);
            }
            case 6 -> {
                var fragment = (CustomerVisitFragmentV2) target;
                var visitStatus = fragment.visitStatus;
                // 1 and 4 lead to the begin step, 2 and 5 to the arrive step, 3 to the end step
                switch (visitStatus) {
                    case 1:
                    case 4:
                        fragment.visitRecord.setBegin_visit_address(bean.getPoi());
                        // Latitude comes first, e.g. latitude 31.2 and longitude 121.5 give
                        // "31.2,121.5", and the arrive and end steps use the same format.
                        fragment.visitRecord.setBegin_longitude_latitude(latitude + "," + longitude);
                        fragment.binding.formTenderer.setEnabled(false);
                        fragment.binding.formProtocol.setEnabled(false);
                        CustomerVisitFragmentV2.submitBeginVisit(fragment);
                        break;
                    case 2:
                    case 5:
                        fragment.visitRecord.setArrive_visit_address(bean.getPoi());
                        fragment.visitRecord.setArrive_longitude_latitude(latitude + "," + longitude);
                        CustomerVisitFragmentV2.submitArriveVisit(fragment);
                        break;
                    case 3:
                        fragment.visitRecord.setEnd_visit_address(bean.getPoi());
                        fragment.visitRecord.setEnd_longitude_latitude(latitude + "," + longitude);
                        // Only the end step records a time, taken from the device clock when the
                        // address arrives, and it submits the whole record instead of a step
                        // request.
                        fragment.visitRecord.setEnd_visit_time(DateUtils2.formatDateTime(System.currentTimeMillis()));
                        fragment.submit();
                        break;
                }
            }
            default -> {
                var fragment = (com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDetailFragment) target;
                com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitDetailFragment.loadAddress(fragment,
                        bean.getPoi(), latitude, longitude);
            }
        }
    }

    @Override
    public void onSuccess(Object o) {
       // Every kind casts the response to POIBean and calls the typed overload, so a response of
       // any other type throws ClassCastException whatever the kind.
       switch (kind){
           case 0->onSuccess((POIBean) o);
           case 1->onSuccess((POIBean) o);
           case 2->onSuccess((POIBean) o);
           case 3->onSuccess((POIBean) o);
           case 4->onSuccess((POIBean) o);
           case 5->onSuccess((POIBean) o);
           case 6->onSuccess((POIBean) o);
           default->onSuccess((POIBean) o);
       }
    }

}
