/*
 * Declares the Retrofit endpoints for flow-collection records: a paged list filtered by service
 * date, a fetch by id, a fetch of add-form data, and form-encoded add, edit and delete posts. Each
 * method returns a cold RxJava Observable of a CommonEntity wrapper, so no request is made until
 * something subscribes. FlowApiHolder builds the single implementation from the shared Retrofit
 * instance.
 */
package app.api.flow;

import com.draletia.yiquantong.business.entities.CommonPageWrapDTO;
import com.draletia.yiquantong.business.workspace.flow.entity.BrandDTO;
import com.draletia.yiquantong.business.workspace.flow.entity.FlowBean;
import com.draletia.yiquantong.business.workspace.flow.entity.FlowRequestDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FlowApi {

    /**
     * Paths that start with a slash resolve against the host of the base URL and drop any path the
     * base URL carries. A null date bound is left out of the query string, so passing null for
     * both lists without a date filter.
     */
    @GET("/api/v1/bid_flow_collection/list")
    Observable<CommonEntity<CommonPageWrapDTO<FlowBean>>> list(@Query("page") int page, @Query("per_page") int perPage, @Query("service_date_start") String serviceDateStart, @Query("service_date_end") String serviceDateEnd);

    @GET("/api/v1/bid_flow_collection/show")
    Observable<CommonEntity<BrandDTO>> show(@Query("id") int id);

    @GET("/api/v1/bid_flow_collection/add_info")
    Observable<CommonEntity<FlowRequestDTO>> addInfo();

    @FormUrlEncoded
    @POST("/api/v1/bid_flow_collection/add")
    Observable<CommonEntity<Object>> add(@Field("service_date") String serviceDate, @Field("contract_id") String contractId, @Field("customer_id") String customerId, @Field("desc") String desc, @Field("photo_json") String photoJson, @Field("contact_person_name") String contactPersonName, @Field("contact_person_phone") String contactPersonPhone, @Field("voice_path") String voicePath, @Field("voice_duration") int voiceDuration, @Field("type_id") String typeId, @Field("type") int type, @Field("file_json") String fileJson);

    /**
     * Edit sends the same form fields as add, plus the record id. The JSON fields are plain
     * strings sent as given. A null String field is left out of the body, while the int fields are
     * always sent.
     */
    @FormUrlEncoded
    @POST("/api/v1/bid_flow_collection/edit")
    Observable<CommonEntity<Object>> edit(@Field("id") int id, @Field("service_date") String serviceDate, @Field("contract_id") String contractId, @Field("customer_id") String customerId, @Field("desc") String desc, @Field("photo_json") String photoJson, @Field("contact_person_name") String contactPersonName, @Field("contact_person_phone") String contactPersonPhone, @Field("voice_path") String voicePath, @Field("voice_duration") int voiceDuration, @Field("type_id") String typeId, @Field("type") int type, @Field("file_json") String fileJson);

    @FormUrlEncoded
    @POST("/api/v1/bid_flow_collection/delete")
    Observable<CommonEntity<Object>> delete(@Field("id") int id);

}
