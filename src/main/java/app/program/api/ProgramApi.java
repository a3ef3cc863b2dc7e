package app.program.api;

import com.draletia.yiquantong.business.workspace.plan.entity.PlanDetailBean;
import com.draletia.yiquantong.business.workspace.plan.entity.PlanRecordDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 节目(客户方案)业务 API.
 */
public interface ProgramApi {


    /**
     * 获取客户方案列表
     */
    @POST("/api/v1/program/list")
    @FormUrlEncoded
    Observable<CommonEntity<PlanRecordDTO>> listPrograms(@Field("page") int page, @Field("start_date") String startDate, @Field("end_date") String endDate);

    /**
     * @param id 主键id
     */
    @POST("/api/v1/program/show")
    @FormUrlEncoded
    Observable<CommonEntity<PlanDetailBean>> showProgram(@Field("id") String id);


    /**
     * @param contractId    合同id
     * @param programDate   节目单日期
     * @param bidUserIds    选择投标人
     * @param programTypeId 节目单类型id
     * @param remark        备注
     * @param programFiles  关联文件
     */
    @POST("/api/v1/program/add")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> addProgram(@Field("contract_id") String contractId,
                                         @Field("program_date") String programDate,
                                         @Field("bid_user_ids") String bidUserIds,
                                         @Field("program_type_id") int programTypeId,
                                         @Field("remark") String remark,
                                         @Field("program_files") String programFiles);

    /**
     * @param contractId    合同id
     * @param programDate   节目单日期
     * @param id            主键id
     * @param programTypeId 节目单类型id
     * @param remark        备注
     * @param programFiles  关联文件
     */
    @POST("/api/v1/program/edit")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> editProgram(
            @Field("contract_id") String contractId, @Field("program_date") String programDate, @Field("id") long id,
            @Field("program_type_id") int programTypeId,
            @Field("remark") String remark, @Field("program_files") String programFiles);

    /**
     * 删除客户方案
     */
    @POST("/api/v1/program/delete")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> deleteProgram(@Field("id") long id);
}
