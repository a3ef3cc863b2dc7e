/*
 * Declares the Retrofit endpoints for academic activities: a paged list filtered by service-date
 * range, detail, delete, add-form info, add and edit. Each method returns an RxJava Observable
 * that runs its request when subscribed and emits the server reply wrapped in CommonEntity. The
 * GET calls put their arguments in the query string. The POST calls are form-encoded, so each
 * @Field becomes one body pair.
 */
package academic.api;

import com.draletia.yiquantong.business.entities.CommonPageWrapDTO;
import com.draletia.yiquantong.business.workspace.academic.entity.AcademicBean;
import com.draletia.yiquantong.business.workspace.academic.entity.AcademicDTO;
import com.draletia.yiquantong.business.workspace.brand.entity.AcademicRequestDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AcademicApi {

    /**
     * page and per_page are sent unchanged. A null startDate or endDate is left out of the URL, so
     * the range can be open at either end.
     */
    @GET("/api/v1/bid_academic_activities/list")
    Observable<CommonEntity<CommonPageWrapDTO<AcademicBean>>> getAcademicList(
            @Query("page") int page,
            @Query("per_page") int perPage,
            @Query("service_date_start") String startDate,
            @Query("service_date_end") String endDate
    );

    @GET("/api/v1/bid_academic_activities/show")
    Observable<CommonEntity<AcademicDTO>> getAcademicDetail(
            @Query("id") int id
    );

    /**
     * Delete is a form POST that carries only the id, and its reply payload is untyped.
     */
    @FormUrlEncoded
    @POST("/api/v1/bid_academic_activities/delete")
    Observable<CommonEntity<Object>> deleteAcademic(
            @Field("id") int id
    );

    @GET("/api/v1/bid_academic_activities/add_info")
    Observable<CommonEntity<AcademicRequestDTO>> getAddInfo(
    );

    @FormUrlEncoded
    @POST("/api/v1/bid_academic_activities/add")
    Observable<CommonEntity<Object>> addAcademic(
            @Field("service_date") String date,
            @Field("contract_id") String contractId,
            @Field("address") String address,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("customer_id") String customerId,
            @Field("desc") String desc,
            @Field("photo_json") String photoJson,
            @Field("contact_person_name") String linkMan,
            @Field("contact_person_phone") String linkPhone,
            @Field("voice_path") String voicePath,
            @Field("voice_duration") int voiceDuration,
            @Field("type_id") String academicType,
            @Field("active_object_id") String targetUserId,
            @Field("start_at") String startTime,
            @Field("end_at") String endTime
    );

    /**
     * Edit sends the id plus the changeable fields. The service date, contract, customer, start
     * time and end time that addAcademic sends are not part of this request.
     */
    @FormUrlEncoded
    @POST("/api/v1/bid_academic_activities/edit")
    Observable<CommonEntity<Object>> editAcademic(
            @Field("id") int id,
            @Field("address") String address,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("desc") String desc,
            @Field("photo_json") String photoJson,
            @Field("contact_person_name") String linkMan,
            @Field("contact_person_phone") String linkPhone,
            @Field("voice_path") String voicePath,
            @Field("voice_duration") int voiceDuration,
            @Field("type_id") String academicType,
            @Field("active_object_id") String targetUserId
    );
}
