package workspace.daily.api;

import io.reactivex.Observable;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.daily.entity.DailyWorkBean;
import com.draletia.yiquantong.business.workspace.daily.entity.DailyWorkDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 日常工作
 */
public interface DailyWorkService {

    // 日常工作详情
    @FormUrlEncoded
    @POST("/api/v1/workreport/appDailyWorkDetail")
    Observable<CommonEntity<DailyWorkDetailBean>> getDailyWorkDetail(@Field("id") int id);

    // 日常工作列表
    @FormUrlEncoded
    @POST("/api/v1/workreport/dailyWorkList")
    Observable<CommonEntity<PageWrapBean<DailyWorkBean>>> getDailyWorkList(
            @Field("page") int page,@Field("per_page") int pageSize,
            @Field("start_date") String startTimeRange,
            @Field("end_date") String endTimeRange
    );

    // 日常工作修改
    @FormUrlEncoded
    @POST("/api/v1/workreport/dailyWorkEdit")
    Observable<CommonEntity<Object>> editDailyWork(
            @Field("id") int id,
            @Field("time") String time,
            @Field("content") String content,
            @Field("demand_id") String demandCode,
            @Field("voice_path") String voicePath,
            @Field("duration") int duration,
            @Field("picture_address") String pictureAddress,
            @Field("work_type") String workType,
            @Field("contract_id") String contract_id
    );

    // 新增 日常工作
    @FormUrlEncoded
    @POST("/api/v1/workreport/dailyWork")
    Observable<CommonEntity<Object>> addDailyWork(
            @Field("time") String time,
            @Field("content") String content,
            @Field("demand_id") String demandCode,
            @Field("voice_path") String voicePath,
            @Field("duration") int duration,
            @Field("picture_address") String pictureAddress,
            @Field("work_type") String workType,
            @Field("contract_id") String contract_id
    );

    // 删除 日常工作
    @FormUrlEncoded
    @POST("/api/v1/workreport/dailyworkDel")
    Observable<CommonEntity<Object>> deleteDailyWork(@Field("id") int dailyId);

}
