package com.draletia.yiquantong.business.workspace.taxes.composite.request;

import com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositePaymentRecordDTO;
import com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositePaymentRecordDetailDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * description: 综合缴费记录
 */
public interface CompositePaymentService {

    // 缴费记录详情
    @POST("/api/v1/tax/ct_payment_info")
    @FormUrlEncoded
    Observable<CommonEntity<CompositePaymentRecordDetailDTO>> fetchPaymentInfo(@Field("id") String id);

    // 缴费记录列表
    @POST("/api/v1/tax/ct_payment_list")
    @FormUrlEncoded
    Observable<CommonEntity<CompositePaymentRecordDTO>> fetchPaymentList(@Field("page") int page,
                                                                               @Field("per_page") int pageSize);

}
