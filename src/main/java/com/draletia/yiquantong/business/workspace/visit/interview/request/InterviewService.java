/*
 * Declares the customer-visit HTTP endpoints as a Retrofit interface. There are three GET queries:
 * a paged visit-record list, a paged interview-record list, and an interview detail by id. There
 * are two form-encoded POSTs: one submits a grading and one cancels an interview. Every response
 * is wrapped in CommonEntity, and the two lists are also wrapped in PageWrapBean.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.request;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.CustomerVisitEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.VisitRecordBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface InterviewService {
    /**
     * 拜访记录
     */
    @GET("/api/v1/customerVisit/visitRecords")
    Observable<CommonEntity<PageWrapBean<VisitRecordBean>>> queryVisitRecords(@Query("page") int page, @Query("per_page") int pageSize,
                                                                       @Query("is_complete") int isCompleted, @Query("start_date") String startTime,
                                                                       @Query("end_date") String endTime);

    /**
     * 访谈记录
     */
    @GET("/api/v1/customerVisit/visitInterviewRecords")
    Observable<CommonEntity<PageWrapBean<CustomerVisitEntity>>> queryInterviewRecords(@Query("page") int page, @Query("per_page") int pageSize,
                                                                               @Query("start_date") String startTime, @Query("end_date") String endTime,
                                                                               @Query("is_complete") int isCompleted, @Query("search_type") String searchType);

    /**
     * 访谈详情
     */
    @GET("/api/v1/customerVisit/visitInterviewRdetails")
    Observable<CommonEntity<VisitRecordDetailEntity>> queryInterviewDetail(@Query("id") String taskId);


    /**
     * 访谈评分
     */
    @FormUrlEncoded
    @POST("/api/v1/customerVisit/visitGradingInterviewDetailsV157")
    Observable<CommonEntity<ResultEntity>> visitGradingInterviewDetails(@Field("id") String taskId, @Field("member_id") String memberId,
                                                                 @Field("type") String grading,
                                                                 @Field("begin_visit_time") String beginVisitTime,
                                                                 @Field("begin_visit_address") String beginVisitAddress,
                                                                 @Field("shop_photograph") String shopPhotograph,
                                                                 @Field("shop_photograph_time") String noticesShopTime,
                                                                 @Field("visit_notes") String visitNotes,
                                                                 @Field("visit_notes_time") String noticesPlanTime,
                                                                 @Field("competition_report") String competitionReport,
                                                                 @Field("activity_report") String activityReport,
                                                                 @Field("order_correlation") String orderCorrelation,
                                                                 @Field("commodity_display") String commodityDisplay,
                                                                 @Field("end_visit_time") String endVisitTime,
                                                                 @Field("end_visit_address") String endVisitAddress,
                                                                 @Field("begin_longitude_latitude") String beginLoc,
                                                                 @Field("end_longitude_latitude") String endLoc,
                                                                 @Field("notes_voice_path") String noticesVoicePath,
                                                                 @Field("notes_voice_duration") String noticesVoiceDuration,
                                                                 @Field("arrive_visit_time") String arriveTime,
                                                                 @Field("arrive_visit_address") String arriveAddress,
                                                                 @Field("arrive_longitude_latitude") String arriveLoc,
                                                                 @Field("contract_id") String contract_id,
                                                                 @Field("visit_interval_short_reason") String visit_interval_short_reason,
                                                                 @Field("short_visit_reason") String short_visit_reason,
                                                                 @Field("visit_type") int visitType);

    /**
     * 取消拜访
     */
    @FormUrlEncoded
    @POST("/api/v1/customerVisit/visitInterviewDetailsDel")
    Observable<CommonEntity<Object>> deleteInterviewDetails(@Field("id") int taskId, @Field("is_give_up") String isGiveUp);

}
