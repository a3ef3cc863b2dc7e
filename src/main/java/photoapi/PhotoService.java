/*
 * Retrofit interface of the photo report endpoints. Each call returns an Observable that wraps the
 * server body in CommonEntity; reads use GET with query parameters, writes use form-encoded POST
 * fields.
 */
package photoapi;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.photo.entities.PhotoTakingBean;
import com.draletia.yiquantong.business.workspace.photo.entities.PhotoTakingDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Photo reports (daily service): history by page or date range, detail, add, edit and delete.
 */
public interface PhotoService {
    /**
     * Both history calls hit the same list endpoint and are paged by page.
     */
    @GET("/api/v1/photo_taking/list")
    Observable<CommonEntity<PageWrapBean<PhotoTakingBean>>> history(@Query("page") int page);

    /**
     * Same as history plus start_date and end_date to narrow the range.
     */
    @GET("/api/v1/photo_taking/list")
    Observable<CommonEntity<PageWrapBean<PhotoTakingBean>>> historyByRange(@Query("page") int page,
            @Query("start_date") String startDate, @Query("end_date") String endDate);

    /**
     * The detail takes its id as a String, while delete and edit send a long.
     */
    @GET("/api/v1/photo_taking/show")
    Observable<CommonEntity<PhotoTakingDetailBean>> detail(@Query("id") String id);

    /**
     * FormUrlEncoded is required for the Field parameters of each POST.
     */
    @FormUrlEncoded
    @POST("/api/v1/photo_taking/delete")
    Observable<CommonEntity<Object>> delete(@Field("id") long id);

    /**
     * Sends the report's type, image, explanation, demand, service date and contract, with no id.
     */
    @FormUrlEncoded
    @POST("/api/v1/photo_taking/add")
    Observable<CommonEntity<Object>> addPhotoTaking(@Field("type_id") String typeId, @Field("img_url") String imgUrl,
            @Field("explain") String explain, @Field("demand_id") String demandId, @Field("service_date") String serviceDate,
            @Field("contract_id") String contractId);

    /**
     * Sends the same fields as add, plus the id of the record to change.
     */
    @FormUrlEncoded
    @POST("/api/v1/photo_taking/edit")
    Observable<CommonEntity<Object>> editPhotoTaking(@Field("type_id") String typeId, @Field("img_url") String imgUrl,
            @Field("explain") String explain, @Field("demand_id") String demandId, @Field("service_date") String serviceDate,
            @Field("id") long id, @Field("contract_id") String contractId);
}
