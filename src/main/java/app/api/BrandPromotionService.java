/*
 * Declares the Retrofit endpoints for brand promotion records: a paged list filtered by service
 * date, a detail lookup by id, deletion, editing and creation. The GET calls send their arguments
 * as query parameters. The POST calls are form-encoded, so each parameter becomes one form field.
 * A request runs only when a caller subscribes to the returned Observable.
 */
package app.api;

import com.draletia.yiquantong.business.entities.CommonPageWrapDTO;
import com.draletia.yiquantong.business.workspace.brand.entity.BrandBean;
import com.draletia.yiquantong.business.workspace.brand.entity.BrandDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every call wraps its payload in a CommonEntity inside a Observable. The leading slash
 * makes each path absolute from the host root, so any path in the Retrofit base URL is dropped.
 */
public interface BrandPromotionService {

    /**
     * page and per_page choose the slice, and service_date_start and service_date_end bound it by
     * service date. The result wraps a page container of BrandBean items.
     */
    @GET("/api/v1/bid_brand_promotion/list")
    Observable<CommonEntity<CommonPageWrapDTO<BrandBean>>> fetchList(
            @Query("page") int pager
            , @Query("per_page") int pageSize
            , @Query("service_date_start") String start
            , @Query("service_date_end") String end
    );

    @FormUrlEncoded
    @POST("/api/v1/bid_brand_promotion/delete")
    Observable<CommonEntity<Object>> delete(
            @Field("id") int id
    );

    @GET("/api/v1/bid_brand_promotion/show")
    Observable<CommonEntity<BrandDTO>> show(
            @Query("id") int id
    );

    /**
     * Parameter names differ from the form keys: typeId is sent as id, typeId1 as type_id,
     * fromValue as desc and remark as voice_path. Match callers to this method by position, not by
     * name.
     */
    @FormUrlEncoded
    @POST("/api/v1/bid_brand_promotion/edit")
    Observable<CommonEntity<Object>> edit(
            @Field("id") int typeId,
            @Field("address") String address,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("desc") String fromValue,
            @Field("photo_json") String photoJson,
            @Field("contact_person_name") String contactPersonName,
            @Field("contact_person_phone") String contactPersonPhone,
            @Field("voice_path") String remark,
            @Field("voice_duration") int voiceDur,
            @Field("type_id") String typeId1
    );

    /**
     * Unlike edit, add sends no record id. It adds service_date, contract_id, customer_id and the
     * start_at and end_at times. voice_duration is its only int field.
     */
    @FormUrlEncoded
    @POST("/api/v1/bid_brand_promotion/add")
    Observable<CommonEntity<Object>> add(
            @Field("service_date") String date,
            @Field("contract_id") String id,
            @Field("address") String address,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("customer_id") String customerId,
            @Field("desc") String fromValue,
            @Field("photo_json") String photoJson,
            @Field("contact_person_name") String contactPersonName,
            @Field("contact_person_phone") String contactPersonPhone,
            @Field("voice_path") String remark,
            @Field("voice_duration") int voiceDur,
            @Field("type_id") String typeId,
            @Field("start_at") String startTime,
            @Field("end_at") String endTime
    );
}
