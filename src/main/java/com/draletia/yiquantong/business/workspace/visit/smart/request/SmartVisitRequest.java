/*
 * Static wrapper that holds one SmartVisitApi proxy and turns screen-level arguments, such as
 * booleans and possibly empty keywords, into the exact values each endpoint expects. Each method
 * returns the raw Observable untouched, so subscribing and choosing threads is left to the caller.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.POIItemBean;

import app.network.client.RetrofitProvider;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class SmartVisitRequest {

    /**
     * Built once when the class is initialised, from RetrofitProvider's Retrofit instance, and
     * every method below goes through it.
     */
    public static final SmartVisitApi api = RetrofitProvider.getRetrofit().create(SmartVisitApi.class);

    public static Observable listVisits(String key, String endDate, int page, boolean todayFlag) {

        // Page size is fixed at 10, and the flag picks status 0 for today or 2 otherwise. key
        // fills begin_visit_time and endDate fills end_visit_time, so listVisits(k, e, 3, true)
        // asks for page 3 with 10 rows and status 0.
        return
                api.listSmartVisits(page,10, todayFlag ? 0 : 2,key,endDate);
    }

    public static Observable beginVisit(String addr,String llStr) {

        return
                api.beginVisit(addr, llStr);
    }

    public static Observable endVisit(int visitId, String address, String latLon) {
        return
                SmartVisitRequest.api.endVisit(visitId, address, latLon);
    }

    public static Observable matchContracts(String visitId) {
        // A null contract id makes Retrofit drop contract_id, so only the visit id is sent.
        return api.matchContracts(visitId, null);
    }

    public static Observable getFinishedCustomerInfos(int visitId) {
        return api.getFinishedCustomerInfos(visitId);
    }

    public static Observable listCustomerVisits(String key, int page, boolean isToday) {
        // is_interview is always left out and an empty or null keyword becomes null, so
        // corporate_name is dropped. type is always "0", and have_lat_long is 2 when isToday is
        // true, else 1.
        return
                api.listCustomerVisits(null, page, 10,
                        TextUtils.isEmpty(key) ? null : key, "0", isToday? 2 : 1);
    }

    public static Observable autoClock(int visitId, String address, String latLon, POIItemBean bean) {

        JSONObject object = new JSONObject();
        try {
            object.put("intellectual_visit_id", visitId);
            object.put("visit_address", address);
            object.put("longitude_latitude", latLon);

            object.put("poi_customer", JSON.toJSONString(bean));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // The body that is sent comes from this map, serialised with fastjson, so poi_customer
        // goes out as a nested JSON object built from the bean's properties.
        HashMap<String,Object> map = new HashMap<>();
        map.put("intellectual_visit_id",visitId);
        map.put("visit_address",address);
        map.put("longitude_latitude",latLon);
        map.put("poi_customer",bean);
        String jsonString = JSON.toJSONString(map);

        // autoClock takes a @Body, so the JSON is wrapped with a UTF-8 JSON content type instead
        // of being sent as form fields.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                jsonString
        );

        return api.autoClock(requestBody);
    }

    public static Observable deleteFinishedCustomer(String visitId, String cId, String contractId) {

        // An empty or null contract id becomes null, which drops the contract_id field from the
        // form.
        return api.deleteFinishedCustomer(visitId, cId, TextUtils.isEmpty(contractId) ? null : contractId);
    }

    public static Observable changeFullCustomerStatus(int visitId, boolean fullCustomer) {

        // true is sent as "1" and false as "2".
        String stats = fullCustomer ? "1" : "2";
        return api.changeFullCustomerStatus(visitId, stats);
    }

    public static Observable getVisitNotes(String visitId, String customerListId, String customerId) {

        return api.getVisitNotes(visitId, customerListId, customerId);
    }

    public static Observable editVisitNotes(String visitId, String customerListId, String customerId,
                                                   String notes, String path, String duration, String photo) {

        return api.editVisitNotes(visitId,
                customerListId, customerId, notes, path,duration,photo);
    }

    public static Observable getVisitInfo(String visitId) {

        return api.getVisitInfo(visitId);
    }

    public static Observable deleteVisit(int visitId) {

        return api.deleteVisit(visitId);
    }

}
