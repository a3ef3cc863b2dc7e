/*
 * Declares the HTTP endpoints of the smart-visit workflow for Retrofit: listing visits, beginning
 * and ending a visit, matching contracts, reading and removing finished customers, marking a
 * visit's customers as all visited, reading and editing visit notes, automatic clock-in, picking
 * customers, fetching one visit's details and deleting a visit. Every method returns an RxJava
 * Observable of CommonEntity, so no request is sent until a caller subscribes. GET methods put
 * their arguments in the query string and form POSTs send url-encoded fields. autoClock alone
 * takes a ready-made request body. SmartVisitRequest creates the proxy and wraps each method.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.request;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.AutoClockBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.BeginVisitBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.MatchContractBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.SmartVisitBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.SmartVisitDetailBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.VisitNotesBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface SmartVisitApi {

    /**
     * 我的拜访列表
     *
     * @param page    页码
     * @param perPage 每页条数
     * @param today   今日拜访传0
     * @param start   拜访时间
     */
    @GET("api/v1/intellectualVisit/lists")
    Observable<CommonEntity<PageWrapBean<SmartVisitBean>>>
    listSmartVisits(@Query("page") int page,
                    @Query("per_page") int perPage,
                    @Query("status") int today,
                    @Query("begin_visit_time") String start,
                    @Query("end_visit_time") String end);


    /**
     * 开始拜访
     */
    @FormUrlEncoded
    @POST("api/v1/intellectualVisit/begingVisit")
    Observable<CommonEntity<BeginVisitBean>>
    beginVisit(@Field("begin_visit_address") String visitAddress,
               @Field("begin_longitude_latitude") String longitudeLatitude);


    /**
     * 结束拜访
     */
    @FormUrlEncoded
    @POST("api/v1/intellectualVisit/endVisit")
    Observable<CommonEntity<Void>>
    endVisit(@Field("intellectual_visit_id") int visitId,
             @Field("visit_address") String visitAddress,
             @Field("longitude_latitude") String longitudeLatitude);

    /**
     * （匹配出来的）本合同客户
     */
    @GET("api/v1/intellectualVisit/matchContracts")
    Observable<CommonEntity<List<MatchContractBean>>>
    matchContracts(@Query("intellectual_visit_id") String visitId,
                   @Query("contract_id") String contractId);

    /**
     * Reads the customers already finished for one visit. The body has the same AutoClockBean
     * shape as the autoClock response, and the visit id is sent as an int, unlike the String ids
     * used by the notes and deletion endpoints.
     */
    @GET("api/v1/intellectualVisit/getFininshCustomerInfos")
    Observable<CommonEntity<AutoClockBean>>
    getFinishedCustomerInfos(@Query("intellectual_visit_id") int visitId);


    /**
     * 用户已全部拜访完成
     */
    @FormUrlEncoded
    @POST("api/v1/intellectualVisit/changeFullCustomerStatus")
    Observable<CommonEntity<Object>>
    changeFullCustomerStatus(@Field("intellectual_visit_id") int visitId,
                             @Field("full_customer_status") String stats);

    /**
     * 获取拜访备注
     */
    @GET("api/v1/intellectualVisit/getVisitNotes")
    Observable<CommonEntity<VisitNotesBean>>
    getVisitNotes(@Query("intellectual_visit_id") String visitId,
                  @Query("intellectual_visit_customer_lists_id") String listId,
                  @Query("contract_id") String contractId);

    /**
     * 编辑拜访备注
     */
    @FormUrlEncoded
    @POST("api/v1/intellectualVisit/newEditVisitNotes")
    Observable<CommonEntity<Void>>
    editVisitNotes(@Field("intellectual_visit_id") String visitId,
                   @Field("intellectual_visit_customer_lists_id") String listId,
                   @Field("contract_id") String contractId,
                   @Field("visit_notes") String notes,
                   @Field("notes_voice_path") String voicePath,
                   @Field("notes_voice_duration") String duration,
                   @Field("shop_photograph") String shop);

    /**
     * 自动打卡
     */
    @POST("api/v1/intellectualVisit/autoClock")
    Observable<CommonEntity<AutoClockBean>>
    autoClock(@Body RequestBody body);

    /**
     * 选择客户列表
     */
    @GET("/api/v1/customerVisit/visitTwoList")
    Observable<CommonEntity<PageWrapBean<CustomerBean>>>
    listCustomerVisits(@Query("is_interview") String isInterview,
                       @Query("page") int page,
                       @Query("per_page") int perPage,
                       @Query("corporate_name") String key,
                       @Query("type") String type,
                       @Query("have_lat_long") int have);

    /**
     * Removes one finished customer from a visit, keyed by visit id, customer-list id and contract
     * id. SmartVisitRequest turns an empty contract id into null, so that field is dropped from
     * the form body.
     */
    @FormUrlEncoded
    @POST("api/v1/intellectualVisit/delFininshCustomer")
    Observable<CommonEntity<Void>>
    deleteFinishedCustomer(@Field("intellectual_visit_id") String visitId,
                           @Field("intellectual_visit_customer_lists_id") String cId,
                           @Field("contract_id") String contractId);


    /**
     * Fetches the full detail of a single visit as SmartVisitDetailBean, with the id passed as a
     * query string value.
     */
    @GET("api/v1/intellectualVisit/getVisitInfo")
    Observable<CommonEntity<SmartVisitDetailBean>>
    getVisitInfo(@Query("intellectual_visit_id") String visitId);

    /**
     * 删除拜访
     */
    @FormUrlEncoded
    @POST("api/v1/intellectualVisit/delVisit")
    Observable<CommonEntity<Void>> deleteVisit(@Field("intellectual_visit_id") int visitId);
}
