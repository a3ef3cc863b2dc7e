/*
 * Declares the Retrofit endpoints for technical services: a paged GET list filtered by start_date
 * and end_date, form-encoded POSTs to add, edit and delete, and a GET detail lookup by long id.
 * Each call returns an RxJava Observable wrapping CommonEntity. List pages hold TSDetailBean, the
 * same type that show returns.
 */
package tech;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.ts.entity.TSDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * add and edit share eight fields: demand and contract ids, service date, contents, lng, lat,
 * local_address and url. edit prefixes the long id of the record to change. Unlike the handling
 * endpoints, these send no voice fields.
 */
public interface TechService {

    /**
     * 获取技术服务列表
     */
    @GET("/api/v1/tech/techList")
    Observable<CommonEntity<PageWrapBean<TSDetailBean>>> list(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate);

    /**
     * 新增技术服务
     */
    @FormUrlEncoded
    @POST("/api/v1/tech/techAdd")
    Observable<CommonEntity<Object>> add(
            @Field("demand_id") String demandId,
            @Field("service_date") String serviceDate,
            @Field("contents") String contents,
            @Field("contract_id") String contractId,
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("local_address") String localAddress,
            @Field("url") String url);

    /**
     * 编辑技术服务
     */
    @POST("/api/v1/tech/techEdit")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> edit(
            @Field("id") long id,
            @Field("demand_id") String demandId,
            @Field("service_date") String serviceDate,
            @Field("contents") String contents,
            @Field("contract_id") String contractId,
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("local_address") String localAddress,
            @Field("url") String url);

    /**
     * 删除技术服务
     */
    @FormUrlEncoded
    @POST("/api/v1/tech/techDel")
    Observable<CommonEntity<Object>> delete(
            @Field("id") long id
    );

    /**
     * 获取技术服务详情
     */
    @GET("/api/v1/tech/techCha")
    Observable<CommonEntity<TSDetailBean>> show(
            @Query("id") long id
    );

}
