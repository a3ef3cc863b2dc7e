/*
 * Declares the Retrofit endpoints for bid documents: paged search, detail lookups, the caller's
 * applied and won lists, bill-apply detail, and the collect, apply and revoke actions. The GET
 * methods send their arguments as query parameters, and the POST methods are form-encoded and send
 * them as fields. BidDocumentApiProvider builds the single shared implementation from this
 * interface.
 */
package document;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.document.entities.BillApplyDTO;
import com.draletia.yiquantong.business.workspace.document.entities.BindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.entities.BindDocumentDetailBean;
import com.draletia.yiquantong.business.workspace.document.entities.MyApplyBindDocumentBean;
import com.draletia.yiquantong.business.workspace.document.entities.MyWinBindDocumentBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Bid document endpoints. Each call returns a Observable wrapping a CommonEntity envelope.
 */
public interface BidDocumentApi {
    /**
     * Every filter goes out as a query parameter. Retrofit omits a query parameter whose String
     * value is null, so null filters are simply not sent, while the int page number is always
     * sent.
     */
    @GET("/api/v1/bidDocs")
    Observable<CommonEntity<PageWrapBean<BindDocumentBean>>> getBindDocuments(@Query("search_name") String keyword,
                                                                                     @Query("page") int pageNum,
                                                                                     @Query("sort_type") String sortType,
                                                                                     @Query("province_id") String provinceId,
                                                                                     @Query("city_id") String cityId,
                                                                                     @Query("area_id") String areaId,
                                                                                     @Query("company_label") String companyLabelId,
                                                                                     @Query("bid_status") String bidStatus);

    /**
     * The id is substituted into the URL path and info_id goes in the query string; both are
     * primitives, so both are always present.
     */
    @GET("/api/v1/bidDocs/detail/{id}")
    Observable<CommonEntity<BindDocumentDetailBean>> getBindDocumentDetail(@Path("id") int id, @Query("info_id") int declareInfoId);

    /**
     * Unlike the won list, this call also takes a page size, sent as per_page.
     */
    @GET("/api/v1/bidDocs/myApply")
    Observable<CommonEntity<PageWrapBean<MyApplyBindDocumentBean>>> getMyApplyBindDocuments(@Query("page") int pageNum,
                                                                                                   @Query("per_page") int perPage,
                                                                                                   @Query("status") String status);

    /**
     * contractCondition is sent under the query name contract_status.
     */
    @GET("/api/v1/bidDocs/myWin")
    Observable<CommonEntity<PageWrapBean<MyWinBindDocumentBean>>> getMyWinBindDocuments(@Query("page") int pageNum,
                                                                                               @Query("contract_status") String contractCondition);

    /**
     * Although named like a getter, this is a form POST; the bill id is sent as id and the bid id
     * as b_id.
     */
    @FormUrlEncoded
    @POST("/api/v1/bidDocs/detailV105")
    Observable<CommonEntity<BillApplyDTO>> getBillApplyDetail(@Field("id") int bill_id,
                                                                     @Field("b_id") int bid_id,
                                                                     @Field("search_name") String name,
                                                                     @Field("page") int pageNum);

    /**
     * Sends only the document id, as form field docs_id.
     */
    @FormUrlEncoded
    @POST("/api/v1/bidDocs/collect")
    Observable<CommonEntity<Object>> collectDocument(@Field("docs_id") int documentId);

    /**
     * docs_area_ids is one String field, so any set of area ids must already be encoded into that
     * string before the call.
     */
    @FormUrlEncoded
    @POST("/api/v1/bidDocs/doAfterApply")
    Observable<CommonEntity<Object>> doAfterApply(@Field("docs_area_ids") String docs_area_ids, @Field("docs_id") int docs_id);

    /**
     * Sends the id of the application to revoke as form field id.
     */
    @FormUrlEncoded
    @POST("/api/v1/bidDocs/revokeAfterApply")
    Observable<CommonEntity<Object>> revokeAfterApply(@Field("id") int id);

    /**
     * Takes no arguments, and the Object payload leaves the response body unmapped to any specific
     * type.
     */
    @GET("/api/v1/check_peak_fee")
    Observable<CommonEntity<Object>> checkPeakFee();
}
