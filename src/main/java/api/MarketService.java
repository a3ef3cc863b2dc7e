/*
 * Declares the Retrofit calls for market access records: a paged, date-filtered GET list, a GET
 * detail by id, and form-encoded POSTs that delete, add and edit, each answering with a
 * CommonEntity Observable.
 */
package api;

import com.draletia.yiquantong.business.entities.CommonPageWrapDTO;
import com.draletia.yiquantong.business.workspace.market.entity.MarketBean;
import com.draletia.yiquantong.business.workspace.market.entity.MarketDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Market access records (daily service): history, detail, add, edit and delete.
 */
public interface MarketService {
    /**
     * page and per_page select the slice, and the service date bounds are plain strings. Retrofit
     * drops a null query value, so passing null omits that bound from the request.
     */
    @GET("/api/v1/bid_market_access/list")
    Observable<CommonEntity<CommonPageWrapDTO<MarketBean>>> getList(@Query("page") int page, @Query("per_page") int perPage,
            @Query("service_date_start") String start, @Query("service_date_end") String end);

    @GET("/api/v1/bid_market_access/show")
    Observable<CommonEntity<MarketDTO>> getDetail(@Query("id") int id);

    /**
     * Deletion sends only the record id as a form field, and the response body is typed as Object.
     */
    @FormUrlEncoded
    @POST("/api/v1/bid_market_access/delete")
    Observable<CommonEntity<Object>> delete(@Field("id") int id);

    /**
     * Sends the record's fields form-encoded. The breedPhotoJson argument goes out under the
     * first_month_photo_json key, and the photo and instruction lists travel as JSON strings built
     * by the caller.
     */
    @FormUrlEncoded
    @POST("/api/v1/bid_market_access/add")
    Observable<CommonEntity<Object>> addMarket(@Field("service_date") String serviceDate, @Field("contract_id") String contractId,
            @Field("customer_id") String customerId, @Field("desc") String desc, @Field("photo_json") String photoJson,
            @Field("contact_person_name") String contactPersonName, @Field("contact_person_phone") String contactPersonPhone,
            @Field("voice_path") String voicePath, @Field("voice_duration") int voiceDuration,
            @Field("first_month_photo_json") String breedPhotoJson, @Field("address") String address,
            @Field("type") int type, @Field("letter_of_instruction_json") String letterOfInstructionJson);

    /**
     * Takes the same fields in the same order as addMarket, with the record id first, so a field
     * added to one call needs matching in the other.
     */
    @FormUrlEncoded
    @POST("/api/v1/bid_market_access/edit")
    Observable<CommonEntity<Object>> updateMarket(@Field("id") int id, @Field("service_date") String serviceDate,
            @Field("contract_id") String contractId, @Field("customer_id") String customerId, @Field("desc") String desc,
            @Field("photo_json") String photoJson, @Field("contact_person_name") String contactPersonName,
            @Field("contact_person_phone") String contactPersonPhone, @Field("voice_path") String voicePath,
            @Field("voice_duration") int voiceDuration, @Field("first_month_photo_json") String breedPhotoJson,
            @Field("address") String address, @Field("type") int type, @Field("letter_of_instruction_json") String letterOfInstructionJson);
}
