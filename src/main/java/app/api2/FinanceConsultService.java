/*
 * Declares the Retrofit endpoints for cancelling (withdrawing) a finance order, each returning an
 * RxJava Observable of CommonEntity whose request is sent when it is subscribed. getFinanceInfo
 * loads order data by finance_order. add submits a cancellation for that order with type, amount,
 * reason, operator name, disclaimer text, its confirmation and a device number. detail reads a
 * cancellation back by finance_order together with consult_id. setSuccess and setFail post the
 * confirmation, that consult_id and the confirming device number. The POST calls are form-encoded
 * and type the reply body loosely as Object.
 */
package app.api2;

import com.draletia.yiquantong.business.workspace.financial.common.entities.FinanceInfoBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.FinanceInfoDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 财务取消（撤单）
 */
public interface FinanceConsultService {

    /**
     * 财务取消
     * 撤单详情
     */
    @GET("/api/v1/financeConsult/detail")
    Observable<CommonEntity<FinanceInfoDetailBean>> detail(@Query("finance_order") String order_number,
                                                                  @Query("consult_id") String consult_id);


    /**
     * 财务取消
     * 提交撤单数据
     */
    @FormUrlEncoded
    @POST("/api/v1/financeConsult/doAdd")
    Observable<CommonEntity<Object>> add(@Field("finance_order") String financeOrderNo,
                                                @Field("type") String type,
                                                @Field("consult_money") String consultMoney,
                                                @Field("reason") String reason,
                                                @Field("op_real_name") String op_real_name,
                                                @Field("disclaimer") String disclaimer,           // 免责声明
                                                @Field("confirm_disclaimer") String confirmDisclaimer, // 确认免责声明
                                                @Field("op_device_no") String deviceNo);


    /**
     * 财务订单信息
     */
    @GET("/api/v1/financeConsult/getFinanceInfo")
    Observable<CommonEntity<FinanceInfoBean>> getFinanceInfo(@Query("finance_order") String order_number);


    /**
     * 财务取消失败
     */
    @FormUrlEncoded
    @POST("/api/v1/financeConsult/setFail")
    Observable<CommonEntity<Object>> setFail(
            @Field("confirm_disclaimer") String confirm_disclaimer,
            @Field("consult_id") String consult_id,
            @Field("confirm_device_no") String device_no);



    /**
     * 财务取消成功
     */
    @FormUrlEncoded
    @POST("/api/v1/financeConsult/setSuccess")
    Observable<CommonEntity<Object>> setSuccess(
            @Field("confirm_disclaimer") String confirm_disclaimer,
            @Field("consult_id") String consult_id,
            @Field("confirm_device_no") String device_no);


    /**
     * revoke sends a single form field named id, while setSuccess and setFail send the identifier
     * as consult_id along with device and disclaimer data.
     */
    @FormUrlEncoded
    @POST("/api/v1/financeConsult/revoke")
    Observable<CommonEntity<Object>> revoke(@Field("id") String id);

}
