/*
 * Declares the Retrofit endpoints for customer visits and the workbench: plan and customer types,
 * customer reminders, visit types and options, daily service configuration, demand lists, visit
 * details, and submitting or deleting visits. GET calls carry query parameters. POSTs carry either
 * no parameters or, when form-encoded, one form field per argument. Each call yields a
 * CommonEntity wrapping its typed payload. VisitRequestFactory creates the instance and wraps some
 * of these calls.
 */
package com.draletia.yiquantong.business.requests;

import com.draletia.yiquantong.business.entities.CustomerVisitSubmitEntity;
import com.draletia.yiquantong.business.entities.CustomerVisitTypeWrapEntity;
import com.draletia.yiquantong.business.entities.CustomersRemindWrapEntity;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.VisitOptionEntity;
import com.draletia.yiquantong.business.entities.VisitRDetailEntity;
import com.draletia.yiquantong.business.entities.WorkSpaceListEntity;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeDTO;
import com.draletia.yiquantong.business.workspace.plan.entity.PlanTypeDTO;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.FindShortEndVisitExpBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getPlanTypes and getCustomersRemind are POSTs with no parameters and no form encoding, so
 * Retrofit sends an empty body. Paths with no leading slash, as in the workbench calls and
 * submitShortVisit, resolve against the base URL's path. Paths with a slash resolve from the host
 * root, so the two reach the same route only when the base URL has no path.
 */
public interface VisitApi {

    /**
     * 获取计划类型
     *
     */
    @POST("/api/v1/program/getTypeList")
    Observable<CommonEntity<PlanTypeDTO>> getPlanTypes();


    /**
     * 客户提醒
     *
     * @return Observable
     */
    @POST("/api/v1/customerVisit/customersRemindV157")
    Observable<CommonEntity<CustomersRemindWrapEntity>> getCustomersRemind();

    /**
     * 客户拜访类型
     *
     * @param typeConfig 类型配置
     * @return Observable
     */
    @FormUrlEncoded
    @POST("/api/v1/customerVisit/customersVisitType")
    Observable<CommonEntity<CustomerVisitTypeWrapEntity>> getCustomerVisitTypes(@Field("type_config") String typeConfig);

    /**
     * 查询站点日常服务配置信息
     *
     * @param typeEname 配置类型英文名
     * @return Observable
     */
    @FormUrlEncoded
    @POST("/api/v1/getSiteDailyServiceConfigInfo")
    Observable<CommonEntity<DailyServiceConfigInfoDTO>> getDailyServiceConfig(@Field("type_ename") String typeEname);

    /**
     * 需求列表
     *
     * @param serviceTime 服务时间
     * @return Observable
     */
    @FormUrlEncoded
    @POST("/api/v1/workreport/getDemandV134")
    Observable<CommonEntity<List<DemandEntity>>> getDemandList(@Field("service_time") String serviceTime);

    /**
     * 获取工作台列表
     *
     */
    @GET("api/v1/workbenchs/list")
    Observable<CommonEntity<WorkSpaceListEntity>> getWorkSpaceList();

    /**
     * id is a String here, while deleteVisitDetails takes an int id, so a caller holding one form
     * has to convert it.
     */
    @GET("/api/v1/customerVisit/visitRdetails")
    Observable<CommonEntity<VisitRDetailEntity>> getVisitDetail(@Query("id") String id);

    @GET("/api/v1/customerVisit/visitOption")
    Observable<CommonEntity<VisitOptionEntity>> getVisitOptions();

    @POST("/api/v1/customerVisit/visitDetailsDel")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> deleteVisitDetails(@Field("id") int id);

    /**
     * Twenty-two String form fields filled by position; any argument passed as null is left out of
     * the form by Retrofit rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/api/v1/customerVisit/visitGradingTwoDetailsV139")
    Observable<CommonEntity<CustomerVisitSubmitEntity>> submitVisitGradingDetails(
            @Field("id") String id,
            @Field("member_id") String memberId,
            @Field("type") String type,
            @Field("begin_visit_time") String beginVisitTime,
            @Field("begin_visit_address") String beginVisitAddress,
            @Field("shop_photograph") String shopPhotograph,
            @Field("shop_photograph_time") String shopPhotographTime,
            @Field("visit_notes") String visitNotes,
            @Field("visit_notes_time") String visitNotesTime,
            @Field("competition_report") String competitionReport,
            @Field("activity_report") String activityReport,
            @Field("order_correlation") String orderCorrelation,
            @Field("commodity_display") String commodityDisplay,
            @Field("end_visit_time") String endVisitTime,
            @Field("end_visit_address") String endVisitAddress,
            @Field("begin_longitude_latitude") String beginLongitudeLatitude,
            @Field("end_longitude_latitude") String endLongitudeLatitude,
            @Field("notes_voice_path") String notesVoicePath,
            @Field("notes_voice_duration") String notesVoiceDuration,
            @Field("contract_id") String contractId,
            @Field("visit_interval_short_reason") String visitIntervalShortReason,
            @Field("short_visit_reason") String shortVisitReason
    );

    /**
     * Unlike submitVisitGradingDetails, this call adds source and time_interval and has no
     * begin_visit_time, end_visit_time, end_visit_address or end_longitude_latitude fields. Its
     * response is a FindShortEndVisitExpBean rather than a CustomerVisitSubmitEntity.
     */
    @FormUrlEncoded
    @POST("api/v1/customerVisit/submitDataV209")
    Observable<CommonEntity<FindShortEndVisitExpBean>> submitShortVisit(
            @Field("id") String id,
            @Field("source") String source,
            @Field("member_id") String memberId,
            @Field("type") String type,
            @Field("begin_visit_address") String beginVisitAddress,
            @Field("shop_photograph") String shopPhotograph,
            @Field("shop_photograph_time") String shopPhotographTime,
            @Field("visit_notes") String visitNotes,
            @Field("visit_notes_time") String visitNotesTime,
            @Field("competition_report") String competitionReport,
            @Field("activity_report") String activityReport,
            @Field("order_correlation") String orderCorrelation,
            @Field("commodity_display") String commodityDisplay,
            @Field("begin_longitude_latitude") String beginLongitudeLatitude,
            @Field("notes_voice_path") String notesVoicePath,
            @Field("notes_voice_duration") String notesVoiceDuration,
            @Field("contract_id") String contractId,
            @Field("visit_interval_short_reason") String visitIntervalShortReason,
            @Field("short_visit_reason") String shortVisitReason,
            @Field("time_interval") String timeInterval

    );


    /**
     * 获取客户类型列表
     */
    @GET("/api/v1/bid_customer/type_list")
    Observable<CommonEntity<CustomerTypeDTO>> getCustomerTypes(
            @Query("name") String name
    );

    /**
     * 添加工作台模块
     */
    @FormUrlEncoded
    @POST("api/v1/workbenchs/add")
    Observable<CommonEntity<Object>> addWorkbench(
            @Field("main_model") String mainModel
    );
}
