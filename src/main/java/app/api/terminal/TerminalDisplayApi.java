/*
 * Declares the Retrofit endpoints for terminal-display records: a paged list filtered by service
 * date, a fetch by id, and form-encoded add, edit and delete posts. Each returns a cold RxJava
 * Observable of a CommonEntity wrapper, and coordinates travel as strings.
 * TerminalDisplayApiHolder creates the single implementation from the shared Retrofit instance.
 */
package app.api.terminal;

import com.draletia.yiquantong.business.entities.CommonPageWrapDTO;
import com.draletia.yiquantong.business.workspace.display.entity.TerminalDisplayBean;
import com.draletia.yiquantong.business.workspace.display.entity.TerminalDisplayDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TerminalDisplayApi {

    /**
     * Null date bounds drop out of the query string, so null for both removes the date filter.
     */
    @GET("/api/v1/bid_terminal_display/list")
    Observable<CommonEntity<CommonPageWrapDTO<TerminalDisplayBean>>> list(@Query("page") int page, @Query("per_page") int perPage, @Query("service_date_start") String serviceDateStart, @Query("service_date_end") String serviceDateEnd);

    @FormUrlEncoded
    @POST("/api/v1/bid_terminal_display/add")
    Observable<CommonEntity<Object>> add(@Field("service_date") String serviceDate, @Field("contract_id") String contractId, @Field("address") String address, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("customer_id") String customerId, @Field("desc") String desc, @Field("photo_json") String photoJson, @Field("shop_sign_photo_json") String shopSignPhotoJson, @Field("contact_person_name") String contactPersonName, @Field("contact_person_phone") String contactPersonPhone, @Field("voice_path") String voicePath, @Field("voice_duration") int voiceDuration);

    /**
     * Edit sends no service_date, contract_id or customer_id, so those values are only set through
     * add. A null String field is omitted from the body, while voice_duration is always sent.
     */
    @FormUrlEncoded
    @POST("/api/v1/bid_terminal_display/edit")
    Observable<CommonEntity<Object>> edit(@Field("id") int id, @Field("address") String address, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("desc") String desc, @Field("photo_json") String photoJson, @Field("shop_sign_photo_json") String shopSignPhotoJson, @Field("contact_person_name") String contactPersonName, @Field("contact_person_phone") String contactPersonPhone, @Field("voice_path") String voicePath, @Field("voice_duration") int voiceDuration);

    @GET("/api/v1/bid_terminal_display/show")
    Observable<CommonEntity<TerminalDisplayDTO>> show(@Query("id") int id);

    @FormUrlEncoded
    @POST("/api/v1/bid_terminal_display/delete")
    Observable<CommonEntity<Object>> delete(@Field("id") int id);

}
