/*
 * Declares the Retrofit endpoints for conference organization records: a paged, date-bounded
 * history, one record's detail, the meeting types for the form, and create, edit and delete. Reads
 * use query parameters, and writes are form-encoded posts answered with a CommonEntity typed only
 * as Object.
 */
package api;

import com.draletia.yiquantong.business.workspace.meeting.entities.ConferenceTypeBeanDTO;
import com.draletia.yiquantong.business.workspace.meeting.entities.MeetDTO;
import com.draletia.yiquantong.business.workspace.meeting.entities.MeetDetailDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Conference organization records (daily service): history, detail, meeting types, create,
 * update and delete.
 */
public interface CongressOrgService {
    /**
     * start_date and end_date bound the history, and a null date is left out of the query.
     */
    @GET("/api/v1/bidConferenceOrganization/list")
    Observable<CommonEntity<MeetDTO>> getPublicityHistory(@Query("page") int page, @Query("per_page") int perPage,
            @Query("start_date") String startDate, @Query("end_date") String endDate);

    /**
     * Detail and delete take the id as an int, while edit takes it as text.
     */
    @GET("/api/v1/bidConferenceOrganization/show")
    Observable<CommonEntity<MeetDetailDTO>> getCongressOrgDetail(@Query("id") int id);

    @FormUrlEncoded
    @POST("/api/v1/bidConferenceOrganization/delete")
    Observable<CommonEntity<Object>> delete(@Field("id") int id);

    @GET("/api/v1/bidConferenceOrganization/typeList")
    Observable<CommonEntity<ConferenceTypeBeanDTO>> getMeetingTypes();

    /**
     * Attachments (notification letter, sign-in table, scene photos) each travel as JSON text in
     * one field, so the caller serializes them. Service date, start, end and contract id are sent
     * only by this call.
     */
    @FormUrlEncoded
    @POST("/api/v1/bidConferenceOrganization/add")
    Observable<CommonEntity<Object>> createMeeting(@Field("type_id") String typeId, @Field("service_date") String serviceDate,
            @Field("start_at") String startAt, @Field("end_at") String endAt, @Field("place_name") String placeName,
            @Field("contract_id") String contractId, @Field("address") String address, @Field("customer_id") String customerId,
            @Field("customer_name") String customerName, @Field("desc") String desc,
            @Field("notification_letter_json") String notificationLetterJson,
            @Field("sign_in_table_json") String signInTableJson, @Field("scene_photo_json") String scenePhotoJson);

    /**
     * Edit carries no service_date, start_at, end_at or contract_id fields.
     */
    @FormUrlEncoded
    @POST("/api/v1/bidConferenceOrganization/edit")
    Observable<CommonEntity<Object>> updateMeeting(@Field("id") String id, @Field("type_id") String typeId,
            @Field("place_name") String placeName, @Field("address") String address, @Field("customer_id") String customerId,
            @Field("customer_name") String customerName, @Field("desc") String desc,
            @Field("notification_letter_json") String notificationLetterJson,
            @Field("sign_in_table_json") String signInTableJson, @Field("scene_photo_json") String scenePhotoJson);
}
