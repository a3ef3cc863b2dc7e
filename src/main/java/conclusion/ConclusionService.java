/*
 * Declares the Retrofit endpoints for work summaries: a paged list filtered by start and end date,
 * add, edit, a detail lookup and delete. Every method is a form-encoded POST, reads included, and
 * each returns an RxJava Observable of CommonEntity whose request is sent when it is subscribed.
 * Records are addressed by a long id for edit and show, but by a String id for delete.
 */
package conclusion;

import com.draletia.yiquantong.business.workspace.conclusion.entities.ConclusionDetailDTO;
import com.draletia.yiquantong.business.workspace.conclusion.entities.ConclusionListDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * add carries the date range plus the demander and contract ids alongside the summary text and the
 * voice path and duration, while edit changes only the summary and voice data of an existing id.
 */
public interface ConclusionService {

    /**
     * 工作总结列表
     */
    @POST("/api/v1/bid_work_summary/list")
    @FormUrlEncoded
    Observable<CommonEntity<ConclusionListDTO>> list(
            @Field("page") int page,
            @Field("per_page") int perPage,
            @Field("start_date") String startDate,
            @Field("end_date") String endDate);

    /**
     * 工作总结新增
     */
    @POST("/api/v1/bid_work_summary/add")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> add(
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("summary") String summary,
            @Field("demander_user_id") String demanderUserId,
            @Field("voice_path") String voicePath,
            @Field("voice_duration") int voiceDuration,
            @Field("contract_id") String contractId);

    /**
     * 工作总结编辑
     */
    @POST("/api/v1/bid_work_summary/edit")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> edit(
            @Field("summary") String summary,
            @Field("voice_path") String voicePath,
            @Field("voice_duration") int voiceDuration,
            @Field("id") long id);

    /**
     * 工作总结详情
     */
    @POST("/api/v1/bid_work_summary/show")
    @FormUrlEncoded
    Observable<CommonEntity<ConclusionDetailDTO>> show(
            @Field("id") long id);

    /**
     * 工作总结删除
     */
    @POST("/api/v1/bid_work_summary/delete")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> delete(
            @Field("id") String id);

}
