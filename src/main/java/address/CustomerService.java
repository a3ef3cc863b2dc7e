/*
 * Declares the Retrofit endpoints behind the customer screens. Each method becomes an HTTP request
 * built from its annotated query or form parameters, and the reply is parsed into a CommonEntity
 * wrapping the named bean. Two paths serve two kinds of customer: customerVisit for plain
 * customers and intellectualVisit for customers with coordinates, and each path has its own add
 * and edit overloads.
 */
package address;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Customers of the visit screens: lists and search, detail, add and edit (plain customers and
 * smart-visit customers with a location), and the location of a visit record.
 */
public interface CustomerService {
    /**
     * Hits the same endpoint as customerList, but this variant adds is_interview and orders its
     * parameters differently, so callers must match arguments to positions carefully.
     */
    @GET("/api/v1/customerVisit/visitTwoList")
    Observable<CommonEntity<PageWrapBean<CustomerBean>>> searchCustomers(@Query("is_interview") String isInterview,
            @Query("page") int page, @Query("per_page") int perPage, @Query("corporate_name") String corporateName,
            @Query("type") String type);

    /**
     * Leaves out is_interview; a null type or corporate_name is dropped from the query rather than
     * sent.
     */
    @GET("/api/v1/customerVisit/visitTwoList")
    Observable<CommonEntity<PageWrapBean<CustomerBean>>> customerList(@Query("page") int page, @Query("per_page") int perPage,
            @Query("type") String type, @Query("corporate_name") String corporateName);

    @GET("/api/v1/customerVisit/customerDetail")
    Observable<CommonEntity<CustomerDetailBean>> getCustomerDetail(@Query("id") String id);

    /**
     * Adds a plain customer without a license number or coordinates. The overload below, which
     * takes latitude and longitude, goes to the intellectualVisit path instead.
     */
    @FormUrlEncoded
    @POST("/api/v1/customerVisit/addCustomer")
    Observable<CommonEntity<Object>> addCustomer(@Field("member_name") String memberName,
            @Field("corporate_name") String corporateName, @Field("contacts") String contacts,
            @Field("contact_number") String contactNumber, @Field("address") String address, @Field("type") String type,
            @Field("business_pic") String businessPic);

    /**
     * business_status is a primitive int, so it is always sent, while the String fields are left
     * out of the form when null.
     */
    @FormUrlEncoded
    @POST("/api/v1/customerVisit/editCustomer")
    Observable<CommonEntity<Object>> editCustomer(@Field("id") String id, @Field("corporate_name") String corporateName,
            @Field("contacts") String contacts, @Field("contact_number") String contactNumber, @Field("address") String address,
            @Field("business_pic") String businessPic, @Field("type") String type, @Field("source") String source,
            @Field("business_status") int businessStatus, @Field("license_number") String licenseNumber);

    /**
     * Differs from the add above only by its parameter list. Here the coordinates go out as text,
     * so the caller decides their format.
     */
    @FormUrlEncoded
    @POST("/api/v1/intellectualVisit/addCustomer")
    Observable<CommonEntity<Object>> addCustomer(@Field("member_name") String memberName,
            @Field("license_number") String licenseNumber, @Field("contacts") String contacts, @Field("contact_number") String contactNumber,
            @Field("address") String address, @Field("latitude") String latitude,
            @Field("longitude") String longitude, @Field("type") String type, @Field("business_pic") String businessPic);

    /**
     * Besides the coordinates, this edit sends a visit_type_id, which as an int is always present,
     * and a visit_cycle.
     */
    @FormUrlEncoded
    @POST("/api/v1/intellectualVisit/editCustomer")
    Observable<CommonEntity<Object>> editCustomer(@Field("id") String id, @Field("license_number") String licenseNumber,
            @Field("contacts") String contacts, @Field("contact_number") String contactNumber, @Field("address") String address,
            @Field("latitude") String latitude, @Field("longitude") String longitude,
            @Field("business_pic") String businessPic, @Field("type") String type, @Field("source") String source,
            @Field("visit_type_id") int visitTypeId, @Field("visit_cycle") String visitCycle);

    /**
     * Records where a visit ended. The address is sent as end_visit_address and the coordinates as
     * doubles in their string form.
     */
    @FormUrlEncoded
    @POST("/api/v1/customerVisit/updateVisitLocation")
    Observable<CommonEntity<Object>> updateVisitLocation(@Field("id") String id, @Field("end_visit_address") String address,
            @Field("latitude") double latitude, @Field("longitude") double longitude);
}
