/*
 * Declares the Retrofit endpoints for the visit screens under /api/v1/customerVisit, one method
 * per call. The interface is package-private, so callers reach it only through VisitRequest, which
 * builds one shared instance from RetrofitProvider and supplies visit_type 3 to every method that
 * takes it. POST methods carry @FormUrlEncoded and send their arguments as form fields, while GET
 * methods send them as query parameters. Each method returns an RxJava Observable of the server's
 * CommonEntity envelope. VisitRequest passes some of them through CallTransformer, and its
 * declared return types show that those callers receive the inner payload type instead.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.request;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.CustomerSearchKeyEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.CustomerVisitEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.QuickVisitArriveBean;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface VisitService {

    /**
     * Posts the arrival form for a quick visit and returns the new visit id inside
     * QuickVisitArriveBean. The coordinates go out under the keys longitude and latitude, although
     * VisitRequest names its parameters begin_longitude and begin_latitude. It is the only method
     * here without a visit_type field.
     */
    @FormUrlEncoded
    @POST("/api/v1/customerVisit/quickVisitArrive")
    Observable<CommonEntity<QuickVisitArriveBean>> quickVisitArrive(@Field("corporate_name") String corporate_name,
                                                             @Field("contacts") String contacts,
                                                             @Field("contact_number") String contact_number,
                                                             @Field("address") String address,
                                                             @Field("longitude") String longitude,
                                                             @Field("latitude") String latitude);

    /**
     * Fetches one visit detail by member and contract. VisitRequest returns this envelope as is,
     * without CallTransformer.
     */
    @GET("/api/v1/customerVisit/visitInterviewCdetails")
    Observable<CommonEntity<VisitRecordDetailEntity>> visitGradingCDetails(@Query("member_id") String member_id,
                                                                    @Query("contract_id") String contract_id,
                                                                    @Query("visit_type") int visit_type);

    /**
     * Submits a full visit record as 26 form fields, all strings except visit_type. VisitRequest
     * calls it by position with 25 String arguments, so reordering parameters in either place
     * would send values under the wrong keys without a compile error. Retrofit omits a field whose
     * value is null, so callers can leave optional parts out by passing null.
     */
    @FormUrlEncoded
    @POST("/api/v1/customerVisit/visitGradingInterviewDetailsV157")
    Observable<CommonEntity<ResultEntity>> visitGradingInterviewDetails(@Field("id") String id,
                                                                  @Field("member_id") String member_id,
                                                                  @Field("type") String type,
                                                                  @Field("begin_visit_time") String begin_visit_time,
                                                                  @Field("begin_visit_address") String begin_visit_address,
                                                                  @Field("shop_photograph") String shop_photograph,
                                                                  @Field("shop_photograph_time") String shop_photograph_time,
                                                                  @Field("visit_notes") String visit_notes,
                                                                  @Field("visit_notes_time") String visit_notes_time,
                                                                  @Field("competition_report") String competition_report,
                                                                  @Field("activity_report") String activity_report,
                                                                  @Field("order_correlation") String order_correlation,
                                                                  @Field("commodity_display") String commodity_display,
                                                                  @Field("end_visit_time") String end_visit_time,
                                                                  @Field("end_visit_address") String end_visit_address,
                                                                  @Field("begin_longitude_latitude") String begin_longitude_latitude,
                                                                  @Field("end_longitude_latitude") String end_longitude_latitude,
                                                                  @Field("notes_voice_path") String notes_voice_path,
                                                                  @Field("notes_voice_duration") String notes_voice_duration,
                                                                  @Field("arrive_visit_time") String arrive_visit_time,
                                                                  @Field("arrive_visit_address") String arrive_visit_address,
                                                                  @Field("arrive_longitude_latitude") String arrive_longitude_latitude,
                                                                  @Field("contract_id") String contract_id,
                                                                  @Field("visit_interval_short_reason") String visit_interval_short_reason,
                                                                  @Field("short_visit_reason") String short_visit_reason,
                                                                  @Field("visit_type") int visit_type);

    @FormUrlEncoded
    @POST("/api/v1/customerVisit/visitInterviewDetailsDel")
    Observable<CommonEntity<Object>> visitInterviewDetailsDel(@Field("id") int id,
                                                       @Field("is_give_up") String isGiveUp,
                                                       @Field("visit_type") int visit_type);

    /**
     * Fetches a visit detail by visit id. VisitRequest unwraps it with CallTransformer, so its
     * callers see VisitRecordDetailEntity rather than the envelope.
     */
    @GET("/api/v1/customerVisit/visitInterviewRdetails")
    Observable<CommonEntity<VisitRecordDetailEntity>> visitInterviewRDetails(@Query("id") String id,
                                                                      @Query("visit_type") int visit_type);

    /**
     * Pages through visit records, with per_page setting the page size. is_complete is an int
     * because VisitRequest maps its boolean to 3 for complete and 2 for incomplete. search_type
     * receives the caller's customer_value. If start_time or end_time is null, Retrofit drops that
     * query parameter.
     */
    @GET("/api/v1/customerVisit/visitInterviewRecords")
    Observable<CommonEntity<PageWrapBean<CustomerVisitEntity>>> visitInterviewRecords(@Query("page") int page,
                                                                               @Query("per_page") int perPage,
                                                                               @Query("start_time") String start_time,
                                                                               @Query("end_time") String end_time,
                                                                               @Query("is_complete") int isComplete,
                                                                               @Query("search_type") String customer_value,
                                                                               @Query("visit_type") int visit_type);

    /**
     * Loads the search keys for the visit list. Although it only reads data, it is a form POST
     * whose single field is visit_type.
     */
    @FormUrlEncoded
    @POST("/api/v1/customerVisit/visitInterviewSearch")
    Observable<CommonEntity<List<CustomerSearchKeyEntity>>> visitInterviewSearch(@Field("visit_type") int visit_type);
}
