/*
 * Declares the Retrofit endpoints for handling services: a paged GET list filtered by the timeYear
 * and end_date query parameters, form-encoded POSTs to add, edit and delete, and a GET detail
 * lookup. add and edit send the same ten fields, with edit prefixing the long id; these include
 * location (lng, lat, local_address), a url and voice data whose duration is a String here. Each
 * call returns an RxJava Observable of CommonEntity.
 */
package handling;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.lus.entity.LUSDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HandlingService {

    /**
     * 获取经办服务列表
     */
    @GET("/api/v1/handling/handlingList")
    Observable<CommonEntity<PageWrapBean<LUSDetailBean>>> list(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("timeYear") String timeYear,
            @Query("end_date") String endDate);

    /**
     * 添加新的经办服务
     */
    @FormUrlEncoded
    @POST("/api/v1/handling/handlingAdd")
    Observable<CommonEntity<Object>> add(
            @Field("demand_id") String demandId,
            @Field("service_date") String serviceDate,
            @Field("contents") String contents,
            @Field("voice_path") String voicePath,
            @Field("voice_duration") String voiceDuration,
            @Field("contract_id") String contractId,
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("local_address") String localAddress,
            @Field("url") String url);

    /**
     * 编辑经办服务
     */
    @POST("/api/v1/handling/handlingEdit")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> edit(
            @Field("id") long id,
            @Field("demand_id") String demandId,
            @Field("service_date") String serviceDate,
            @Field("contents") String contents,
            @Field("voice_path") String voicePath,
            @Field("voice_duration") String voiceDuration,
            @Field("contract_id") String contractId,
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("local_address") String localAddress,
            @Field("url") String url);

    /**
     * Fetches one record by a long id passed as a query parameter. The result uses LUSDetailBean,
     * the same type as the list items inside PageWrapBean.
     */
    @GET("/api/v1/handling/handlingCha")
    Observable<CommonEntity<LUSDetailBean>> show(
            @Query("id") long id
    );

    /**
     * Deletes by the same long id as show, sent as a form field. The reply body is typed only as
     * Object.
     */
    @FormUrlEncoded
    @POST("/api/v1/handling/handlingDel")
    Observable<CommonEntity<Object>> delete(
            @Field("id") long id
    );

}
