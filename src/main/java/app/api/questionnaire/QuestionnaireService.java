/*
 * Declares form-encoded POST endpoints for questionnaire records, which Retrofit turns into calls
 * that return RxJava Observables wrapped in CommonEntity. A record is created from member,
 * demander, contract, service date and survey type plus the answers and location. It is later
 * edited by its id with new answers and location. Question banks are fetched with the same member,
 * contract, date and type keys. History is listed by date range and page, and one record's detail
 * is then fetched by its id.
 */
package app.api.questionnaire;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireDTO;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireRecordBean;
import com.draletia.yiquantong.business.workspace.questionnaire.entities.QuestionnaireRecordDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QuestionnaireService {
    @POST("/api/v1/userQuestion/del")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> deleteQuestionnaire(@Field("user_question_id") String user_question_id);

    /**
     * The answers travel as a single string in user_answer, and the location is sent as lng, lat
     * and local_address strings alongside an extra url field.
     */
    @POST("/api/v1/userQuestion/doAdd")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> addQuestionnaire(@Field("member_id") String member_id, @Field("demander_id") String demander_id, @Field("service_date") String service_date, @Field("contract_id") String contract_id, @Field("user_answer") String user_answer, @Field("survey_type_id") String survey_type_id, @Field("lng") String lng, @Field("lat") String lat, @Field("local_address") String local_address, @Field("url") String url);

    @POST("/api/v1/userQuestion/doEdit")
    @FormUrlEncoded
    Observable<CommonEntity<Object>> editQuestionnaire(@Field("id") String id, @Field("user_answer") String user_answer, @Field("lng") String lng, @Field("lat") String lat, @Field("local_address") String local_address, @Field("url") String url);

    /**
     * page and per_page are sent as ints, and the list comes back inside PageWrapBean so the
     * caller can page through it.
     */
    @POST("/api/v1/userQuestion/getHistoryLists")
    @FormUrlEncoded
    Observable<CommonEntity<PageWrapBean<QuestionnaireRecordBean>>> getHistoryList(@Field("start_date") String start_date, @Field("end_date") String end_date, @Field("page") int page, @Field("per_page") int per_page, @Field("survey_type_id") String survey_type_id);

    @POST("/api/v1/userQuestion/getQuestionBankLists")
    @FormUrlEncoded
    Observable<CommonEntity<QuestionnaireDTO>> getQuestionBankList(@Field("member_id") String member_id, @Field("demander_id") String demander_id, @Field("contract_id") String contract_id, @Field("service_date") String service_date, @Field("survey_type_id") String survey_type_id);

    /**
     * The id here is the record id from the history list, the same key that editQuestionnaire
     * takes.
     */
    @POST("/api/v1/userQuestion/historyDetail")
    @FormUrlEncoded
    Observable<CommonEntity<QuestionnaireRecordDetailBean>> getHistoryDetail(@Field("id") String id);
}
