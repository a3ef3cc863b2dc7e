/*
 * Exposes some VisitApi calls as static methods over one proxy, built from the shared Retrofit
 * instance when the class loads. Along the way it turns a timestamp into text for the demand list
 * and fills fixed nulls into the visit submission.
 */
package com.draletia.yiquantong.business.requests;

import app.network.client.RetrofitProvider;
import io.reactivex.Observable;
import app.util.DateUtils2;
import com.alibaba.fastjson.asm.Helpers;

public final class VisitRequestFactory {

    public static final VisitApi visitApi = RetrofitProvider.getRetrofit().create(VisitApi.class);

    /**
     * Passes the Retrofit Observable through Helpers.unwrap with the argument 1 and returns
     * whatever that gives; the other methods here return the Retrofit Observable directly.
     */
    public static Observable getCustomerVisitTypes(String typeConfig) {
        // The typeConfig is sent as the type_config form field.
        return Helpers.unwrap(1, visitApi.getCustomerVisitTypes(typeConfig));
    }

    public static Observable getDemandList(long t) {
        // The long t is turned into text by DateUtils2.formatDate, so that method, not the caller,
        // sets the format sent as service_time.
        String serviceTime = DateUtils2.formatDate(t);
        return visitApi.getDemandList(serviceTime);
    }

    public static Observable getDailyServiceConfig(String typeEname) {
        return visitApi.getDailyServiceConfig(typeEname);
    }

    public static Observable getCustomerTypes(String name) {
        return visitApi.getCustomerTypes(name);
    }

    public static Observable submitVisitGradingDetails(
            String id,
            String memberId,
            String type,
            String shopPhotograph,
            String shopPhotographTime,
            String visitNotes,
            String visitNotesTime,
            String competitionReport,
            String activityReport,
            String orderCorrelation,
            String commodityDisplay,
            String endVisitTime,
            String endVisitAddress,
            String endLongitudeLatitude,
            String notesVoicePath,
            String notesVoiceDuration,
            String shortVisitReason) {

// The seventeen caller values fill the service slots in order. Slots 4 and 5 (begin time and
// address), 16 (begin coordinates), 20 (contract id) and 21 (short interval reason) get null, so
// Retrofit leaves those fields out of the form.
return visitApi.submitVisitGradingDetails(id, memberId, type, null, null, shopPhotograph, shopPhotographTime, visitNotes, visitNotesTime, competitionReport, activityReport, orderCorrelation, commodityDisplay, endVisitTime, endVisitAddress, null, endLongitudeLatitude, notesVoicePath, notesVoiceDuration, null, null, shortVisitReason);
    }

    public static Observable getVisitOptions() {
        return visitApi.getVisitOptions();
    }
}
