/*
 * Declares the Retrofit endpoints of the service contract screens: a paged list filtered by type
 * and status, two detail reads, a file check, signing and confirming, renewal, the termination
 * flow and supplementary agreements. Reads pass query parameters and writes are form-encoded
 * posts. Decisions go out as int flags, which ContractApi sets to 1 or 0, and most writes answer
 * with a CommonEntity typed only as Object.
 */
package api;

import com.draletia.yiquantong.business.entities.PDFEntity;
import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.entities.TerminationPromptContractEntity;
import com.draletia.yiquantong.business.workspace.contract.entities.ContractBean;
import com.draletia.yiquantong.business.workspace.contract.entities.ContractDetailBean;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementContractResultBean;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementaryContractDetailDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Service contracts: the list by type, a contract's detail, signing and confirming, renewal and
 * termination requests, and supplementary agreements.
 */
public interface ContractService {
    /**
     * type and status filter the list, and null values are left out of the query. No page size is
     * sent.
     */
    @GET("/api/v1/contract/list")
    Observable<CommonEntity<PageWrapBean<ContractBean>>> getContractList(@Query("page") int page, @Query("type") String type,
            @Query("status") String status);

    /**
     * detail and info take the same id and parse into the same ContractDetailBean, but they hit
     * different paths.
     */
    @GET("/api/v1/contract/detail")
    Observable<CommonEntity<ContractDetailBean>> getContractDetail(@Query("id") int id);

    @GET("/api/v1/contract/info")
    Observable<CommonEntity<ContractDetailBean>> getContractInfo(@Query("id") int id);

    /**
     * Answers with a PDFEntity, the same type that viewProtocol returns.
     */
    @GET("/api/v1/contract/checkHasVcfFile")
    Observable<CommonEntity<PDFEntity>> checkHasVcfFile(@Query("id") int id);

    /**
     * signProtocol and disagree send identical fields, so only the path tells the server which
     * action is meant.
     */
    @FormUrlEncoded
    @POST("/api/v1/contract/signProtocol")
    Observable<CommonEntity<Object>> signProtocol(@Field("id") int id, @Field("sign_path") String signPath,
            @Field("is_agree") int agree, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("/api/v1/contract/disagree")
    Observable<CommonEntity<Object>> disagree(@Field("id") int id, @Field("sign_path") String signPath,
            @Field("is_agree") int agree, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("/api/v1/contract/confirmContract")
    Observable<CommonEntity<Object>> confirmContract(@Field("id") int id, @Field("sign_path") String signPath,
            @Field("is_confirm") int confirm, @Field("reason") String reason);

    /**
     * disagreeAbort and platformDisagree each carry only the contract id and a reason.
     */
    @FormUrlEncoded
    @POST("/api/v1/contract/disagreeAbort")
    Observable<CommonEntity<Object>> disagreeAbort(@Field("id") int id, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("/api/v1/contract/platformDisagree")
    Observable<CommonEntity<Object>> platformDisagree(@Field("id") int id, @Field("reason") String reason);

    /**
     * This call and the two below carry only the contract id.
     */
    @FormUrlEncoded
    @POST("/api/v1/contract/applyProtocolContinue")
    Observable<CommonEntity<Object>> applyProtocolContinue(@Field("id") int id);

    @FormUrlEncoded
    @POST("/api/v1/contract/cancelApplyAbortProtocol")
    Observable<CommonEntity<Object>> cancelApplyAbortProtocol(@Field("id") int id);

    @FormUrlEncoded
    @POST("/api/v1/contract/agreeAbortProtocol")
    Observable<CommonEntity<Object>> agreeAbortProtocol(@Field("id") int id);

    /**
     * Takes the same id, is_end and end_time as abort below. end_time goes as text, so its format
     * is up to the caller.
     */
    @GET("/api/v1/contract/terminationPrompt")
    Observable<CommonEntity<TerminationPromptContractEntity>> getTerminationPrompt(@Query("id") int id,
            @Query("is_end") int isEnd, @Query("end_time") String endTime);

    /**
     * is_end is a primitive int and is always sent, while reason and end_time are dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("/api/v1/contract/abort")
    Observable<CommonEntity<Object>> abort(@Field("id") int id, @Field("reason") String reason,
            @Field("is_end") int isEnd, @Field("end_time") String endTime);

    /**
     * Backs ContractApi.InformationApi, which forwards this call and the next three unchanged.
     */
    @GET("/api/v1/contract/supplementList")
    Observable<CommonEntity<SupplementContractResultBean>> getSupplementList();

    @GET("/api/v1/contract/supplementaryDetail")
    Observable<CommonEntity<SupplementaryContractDetailDTO>> getSupplementaryDetail(@Query("id") int id);

    @GET("/api/v1/contract/attachment")
    Observable<CommonEntity<com.draletia.yiquantong.business.workspace.contract.entities.SupplementBillConfirmationBean>> getAttachment(@Query("id") int id);

    @GET("/api/v1/contract/viewProtocol")
    Observable<CommonEntity<PDFEntity>> viewProtocol(@Query("id") int id);
}
