package com.draletia.yiquantong.business.workspace.taxes.vat.request;

import com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatPaymentRecordDTO;
import com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatPaymentRecordDetailDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * vat缴纳相关
 */
public interface VatPaymentService {

    /**
     * VAT缴纳详情信息
     *
     * @param id id
     * @return 数据实体
     */
    @FormUrlEncoded
    @POST("/api/v1/tax/vat_payment_info")
    Observable<CommonEntity<VatPaymentRecordDetailDTO>> fetchPaymentInfo(
        @Field("id") String id);

    /**
     * VAT缴纳记录
     *
     * @param page    页码
     * @param perPage 每页数量
     * @return 数据实体
     */
    @FormUrlEncoded
    @POST("/api/v1/tax/vat_payment_list")
    Observable<CommonEntity<VatPaymentRecordDTO>> fetchPaymentList(
        @Field("page") int page,
        @Field("per_page") int perPage);
}
