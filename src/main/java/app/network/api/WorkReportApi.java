package app.network.api;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.entities.WorkReportRemindWrapEntity;
import com.draletia.yiquantong.business.workspace.log.entity.ServiceLogBean;
import com.draletia.yiquantong.business.workspace.log.entity.ServiceLogDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Work report and service log calls. Every path starts with a slash, so it resolves from the host
 * of the base URL and drops any path the base URL carries. A null String field is left out of the
 * form body rather than sent empty. Each call answers with a CommonEntity envelope, and add,
 * delete and edit carry no typed payload.
 */
public interface WorkReportApi {

    /**
     * 提示写工作日志接口
     * @return              Observable
     */
    @FormUrlEncoded
    @POST("/api/v1/customerVisit/workReportRemind")
    Observable<CommonEntity<WorkReportRemindWrapEntity>> remindWorkReport(
            @Field("d_id") String dId,
            @Field("c_id") String cId,
            @Field("actual_time") String actualTime);

    /**
     * 新增语音日志
     * @param time              记录时间
     * @param content           日志内容
     * @param pictureAddress    图片路径
     * @param voicePath         语音路径
     * @param voiceDuration     语音时长
     * @param contractId        合同 ID
     * @return Observable
     */
    @FormUrlEncoded
    @POST("/api/v1/workreport/serviceVoiceLog")
    Observable<CommonEntity<Object>> addServiceVoiceLog(
            @Field("time") String time,
            @Field("content") String content,
            @Field("demand_id") String demandId,
            @Field("picture_address") String pictureAddress,
            @Field("voice_path") String voicePath,
            @Field("duration") int voiceDuration,
            @Field("contract_id") String contractId);

    /**
     * 删除语音日志
     * @param id 日志 ID
     * @return Observable
     */
    @FormUrlEncoded
    @POST("/api/v1/workreport/serviceVoiceLogDel")
    Observable<CommonEntity<Object>> deleteServiceVoiceLog(@Field("id") long id);

    /**
     * 编辑语音日志
     * @param time              记录时间
     * @param content           日志内容
     * @param pictureAddress    图片路径
     * @param voicePath         语音路径
     * @param voiceDuration     语音时长
     * @param contractId        合同 ID
     * @param id                日志 ID
     * @return                  Observable
     */
    @FormUrlEncoded
    @POST("/api/v1/workreport/serviceVoiceLogEdit")
    Observable<CommonEntity<Object>> editServiceVoiceLog(
            @Field("time") String time,
            @Field("content") String content,
            @Field("picture_address") String pictureAddress,
            @Field("voice_path") String voicePath,
            @Field("duration") int voiceDuration,
            @Field("contract_id") String contractId,
            @Field("id") long id);

    /**
     * 服务日志列表
     * @param page      当前页数
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return Observable
     */
    @FormUrlEncoded
    @POST("/api/v1/workreport/serviceLogList")
    Observable<CommonEntity<PageWrapBean<ServiceLogBean>>> getServiceLogList(
            @Field("page") int page,
            @Field("start_date") String startDate,
            @Field("end_date") String endDate);

    /**
     * Fetches one service log's detail by its long id. Unlike the other service log calls, its
     * path lies under finance, not workreport.
     */
    @FormUrlEncoded
    @POST("/api/v1/finance/appServiceLogListDetail")
    Observable<CommonEntity<ServiceLogDetailBean>> getServiceLogDetail(@Field("id") long id);

}
