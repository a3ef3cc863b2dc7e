package api;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.entities.TicketTypeEntity;
import com.draletia.yiquantong.business.workspace.invoice.entity.InvoiceBean;
import com.draletia.yiquantong.business.workspace.invoice.entity.InvoiceDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 账单业务服务
 */
public interface BillService {

    /**
     * 票据类型列表
     *
     * @return {@link Observable}<{@link CommonEntity}<{@link List}<{@link TicketTypeEntity}>>>
     */
    @GET("/api/v1/finance/billInfoType")
    Observable<CommonEntity<List<TicketTypeEntity>>> fetchBillTypes();

    /**
     * 账单详情
     *
     * @return {@link Observable}<{@link CommonEntity}<{@link InvoiceDetailBean}>>
     */
    @FormUrlEncoded
    @POST("/api/v1/finance/appBillInfoListDetail")
    Observable<CommonEntity<InvoiceDetailBean>> fetchBillDetail(@Field("id") String id);

    /**
     * 票据列表 日期范围查询
     *
     * @param page      页面
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @return {@link Observable}<{@link CommonEntity}<{@link PageWrapBean}<{@link InvoiceBean}>>>
     */
    @FormUrlEncoded
    @POST("/api/v1/finance/billInfoList")
    Observable<CommonEntity<PageWrapBean<InvoiceBean>>> fetchBillList(
            @Field("page") int page,
            @Field("start_date") String startDate,
            @Field("end_date") String endDate);

    /**
     *
     * 编辑票据
     *
     * @param serviceDate   服务日期
     * @param type          类型
     * @param url           url
     * @param name          名称
     * @param money         金额
     * @param explain       说明
     * @param demandId      需求id
     * @param id            票据id
     * @param contract_id   合同id
     * @return {@link Observable}<{@link CommonEntity}>
     */
    @FormUrlEncoded
    @POST("/api/v1/finance/uploadBillEdit")
    Observable<CommonEntity<Object>> editBill(
            @Field("type") String type,
            @Field("money") String money,
            @Field("name") String name,
            @Field("explain") String explain,
            @Field("url") String url,
            @Field("demand_id") String demandId,
            @Field("service_date") String serviceDate,
            @Field("id") long id,
            @Field("contract_id") String contract_id);

    /**
     * 新增票据
     *
     * @param serviceDate 服务日期
     * @param type        类型
     * @param url         url
     * @param name        名称
     * @param money       金额
     * @param explain     说明
     * @param demandId    需求id
     * @param contract_id 合同id
     * @return {@link Observable}<{@link CommonEntity}>
     */
    @FormUrlEncoded
    @POST("/api/v1/finance/uploadBillInfoV108")
    Observable<CommonEntity<Object>> uploadBill(
            @Field("type") String type,
            @Field("money") String money,
            @Field("name") String name,
            @Field("explain") String explain,
            @Field("url") String url,
            @Field("demand_id") String demandId,
            @Field("service_date") String serviceDate,
            @Field("contract_id") String contract_id);

    /**
     * 删除
     *
     * @param billId 账单id
     * @return {@link Observable}<{@link CommonEntity}>
     */
    @FormUrlEncoded
    @POST("/api/v1/finance/uploadBillDel")
    Observable<CommonEntity<Object>> deleteBill(
            @Field("id") long billId
    );


}
