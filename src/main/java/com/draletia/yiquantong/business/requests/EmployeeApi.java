/*
 * Declares the Retrofit endpoints for employee records: listing, reading, adding, editing and
 * deleting employees, plus their labor and childer details. Reads are GET requests with query
 * parameters, and writes are form-encoded POSTs with one field per argument. Each call answers
 * with a CommonEntity wrapping a typed payload, or Object for the writes. Apart from addEmployee
 * and getStaffList, every call names one employee by the employee_id and user_id pair.
 * EmployeeApiHolder creates the implementation.
 */
package com.draletia.yiquantong.business.requests;

import com.draletia.yiquantong.business.entities.CheckEntity;
import com.draletia.yiquantong.business.entities.ChildrenInfoEntity;
import com.draletia.yiquantong.business.entities.LaborInfoEntity;
import com.draletia.yiquantong.business.entities.StaffInfoEntity;
import com.draletia.yiquantong.business.entities.StaffListEntity;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit leaves out a query parameter or form field whose String argument is null, while int
 * arguments are always sent.
 */
public interface EmployeeApi {
    // 获取员工劳务信息
    @GET("/api/v1/employee/labor/info")
    Observable<CommonEntity<LaborInfoEntity>> getLaborInfo(
            @Query("employee_id") String employeeId,
            @Query("user_id") String userId,
            @Query("op") String op
    );

    /**
     * The path segment childer must match the server route exactly, so it stays as written;
     * editChildren uses the same spelling.
     */
    @GET("/api/v1/employee/childer/info")
    Observable<CommonEntity<ChildrenInfoEntity>> getChildrenInfo(
            @Query("employee_id") String employeeId,
            @Query("user_id") String userId
    );

    /**
     * Sends passwd and an int status together in one form post, along with the employee's id pair.
     */
    @FormUrlEncoded
    @POST("/api/v1/employee/childer/edit")
    Observable<CommonEntity<Object>> editChildren(
            @Field("employee_id") String employeeId,
            @Field("user_id") String userId,
            @Field("passwd") String passwd,
            @Field("status") int status
    );

    @FormUrlEncoded
    @POST("/api/v1/employee/add")
    Observable<CommonEntity<Object>> addEmployee(
            @Field("name") String name,
            @Field("sex") int sex,
            @Field("idcard_no") String idcardNo,
            @Field("phone") String phone,
            @Field("employ_photo") String employPhoto,
            @Field("card_head_photo") String cardHeadPhoto,
            @Field("card_national_photo") String cardNationalPhoto,
            @Field("hand_card_photo") String handCardPhoto
    );

    @FormUrlEncoded
    @POST("/api/v1/employee/del")
    Observable<CommonEntity<Object>> deleteEmployee(
            @Field("employee_id") String employeeId,
            @Field("user_id") String userId
    );

    /**
     * Takes the same eight fields as addEmployee, in the same order, followed by the employee_id
     * and user_id pair that selects the record to change.
     */
    @FormUrlEncoded
    @POST("/api/v1/employee/edit")
    Observable<CommonEntity<Object>> editEmployee(
            @Field("name") String name,
            @Field("sex") int sex,
            @Field("idcard_no") String idcardNo,
            @Field("phone") String phone,
            @Field("employ_photo") String employPhoto,
            @Field("card_head_photo") String cardHeadPhoto,
            @Field("card_national_photo") String cardNationalPhoto,
            @Field("hand_card_photo") String handCardPhoto,
            @Field("employee_id") String employeeId,
            @Field("user_id") String userId
    );

    /**
     * A read-only check that uses the same id pair as deleteEmployee. Nothing here requires
     * calling it before deleteEmployee.
     */
    @GET("/api/v1/employee/delCheck")
    Observable<CommonEntity<CheckEntity>> checkDeletable(
            @Query("employee_id") String employeeId,
            @Query("user_id") String userId
    );

    /**
     * 员工人员列表
     */
    @GET("/api/v1/employee/list")
    Observable<CommonEntity<StaffListEntity>> getStaffList(
            @Query("cooperation_status") String cooperationStatus
    );

    /**
     * status, type and is_natural travel as ints. group_photo and labor_photos are single strings,
     * so more than one photo has to be packed into one string before the call.
     */
    @FormUrlEncoded
    @POST("/api/v1/employee/labor/edit")
    Observable<CommonEntity<Object>> editLaborInfo(
            @Field("employee_id") String employeeId,
            @Field("user_id") String userId,
            @Field("status") int status,
            @Field("type") int type,
            @Field("is_natural") int isNatural,
            @Field("group_photo") String groupPhoto,
            @Field("labor_photos") String laborPhotos
    );

    @GET("/api/v1/employee/info")
    Observable<CommonEntity<StaffInfoEntity>> getStaffInfo(
            @Query("employee_id") String employeeId,
            @Query("user_id") String userId
    );
}
