/*
 * Declares the Retrofit endpoints for inventory service records: create, paged list, single
 * lookup, delete and edit. Writes are form-encoded POSTs whose arguments become fields, and reads
 * use GET query parameters. Every result arrives as an Observable wrapping a CommonEntity. The add
 * and edit calls take the same field set, with edit adding the record id first, so a field change
 * in one usually has to be mirrored in the other.
 */
package inventory;

import com.draletia.yiquantong.business.entities.CommonPageWrapDTO;
import com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayBean;
import com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InventoryApi {
    /**
     * Photos and files are sent as JSON strings in photo_json and file_json, and coordinates are
     * sent as strings. voice_duration and type are ints and so are always sent, while Retrofit
     * omits any form field whose String value is null.
     */
    @FormUrlEncoded
    @POST("/api/v1/bid_inventory_service/add")
    Observable<CommonEntity<Object>> addInventoryService(@Field("service_date") String serviceDate,
                                                                @Field("contract_id") String contractId,
                                                                @Field("address") String address,
                                                                @Field("longitude") String longitude,
                                                                @Field("latitude") String latitude,
                                                                @Field("customer_id") String customerId,
                                                                @Field("desc") String desc,
                                                                @Field("photo_json") String photoJson,
                                                                @Field("contact_person_name") String contact_person_name,
                                                                @Field("contact_person_phone") String contact_person_phone,
                                                                @Field("voice_path") String voice_path,
                                                                @Field("voice_duration") int voice_duration,
                                                                @Field("type") int type,
                                                                @Field("file_json") String file_json);

    /**
     * The date range is sent as service_date_start and service_date_end, and the parameter
     * ser_date_ent supplies the end bound. A null date is left out of the query string.
     */
    @GET("/api/v1/bid_inventory_service/list")
    Observable<CommonEntity<CommonPageWrapDTO<TerminalDisplayBean>>> getTerminalDisplayList(@Query("page") int page,
                                                                                                   @Query("per_page") int perPage,
                                                                                                   @Query("service_date_start") String ser_date_start,
                                                                                                   @Query("service_date_end") String ser_date_ent);

    /**
     * Looks up one record by id, passed as a query parameter rather than a path segment. It
     * returns a TerminalDisplayDTO instead of the list's TerminalDisplayBean.
     */
    @GET("/api/v1/bid_inventory_service/show")
    Observable<CommonEntity<TerminalDisplayDTO>> getTerminalDisplay(@Query("id") int id);

    /**
     * Deletes by record id, sent as a form field; the response body is untyped.
     */
    @FormUrlEncoded
    @POST("/api/v1/bid_inventory_service/delete")
    Observable<CommonEntity<Object>> deleteInventoryService(@Field("id") int id);

    /**
     * After the leading id, the parameters follow the same order as addInventoryService, so the
     * values gathered for an add can be passed in the same sequence.
     */
    @FormUrlEncoded
    @POST("/api/v1/bid_inventory_service/edit")
    Observable<CommonEntity<Object>> editInventoryService(@Field("id") int id,
                                                                 @Field("service_date") String serviceDate,
                                                                 @Field("contract_id") String contractId,
                                                                 @Field("address") String address,
                                                                 @Field("longitude") String longitude,
                                                                 @Field("latitude") String latitude,
                                                                 @Field("customer_id") String customerId,
                                                                 @Field("desc") String desc,
                                                                 @Field("photo_json") String photoJson,
                                                                 @Field("contact_person_name") String contact_person_name,
                                                                 @Field("contact_person_phone") String contact_person_phone,
                                                                 @Field("voice_path") String voice_path,
                                                                 @Field("voice_duration") int voice_duration,
                                                                 @Field("type") int type,
                                                                 @Field("file_json") String file_json);

}
