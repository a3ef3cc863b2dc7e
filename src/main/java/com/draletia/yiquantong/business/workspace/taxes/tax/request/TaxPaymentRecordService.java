/*
 * Declares the two form-encoded POST endpoints that Retrofit implements for tax-payment records: a
 * paged list that sends page and per_page as form fields, and a detail fetch by record id. Each
 * reply is wrapped in CommonEntity, and the list reply is wrapped further in PageWrapBean. The
 * interface is package-private, so code outside this package goes through
 * TaxPaymentRecordRequests.
 */
package com.draletia.yiquantong.business.workspace.taxes.tax.request;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.taxes.tax.entity.TaxPaymentRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.taxes.tax.entity.TaxPaymentRecordEntity;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface TaxPaymentRecordService {

    /**
     * 完税列表
     *
     * @param curr 当前页
     * @param size 每页条数
     */
    @FormUrlEncoded
    @POST("/api/v1/tax/taxRegList")
    Observable<CommonEntity<PageWrapBean<TaxPaymentRecordEntity>>> getTaxPaymentRecordList(@Field("page") int curr, @Field("per_page") int size);

    /**
     * 完税详情
     *
     * @param id 记录Id
     */
    @FormUrlEncoded
    @POST("/api/v1/tax/taxRegDesc")
    Observable<CommonEntity<TaxPaymentRecordDetailEntity>> getTaxPaymentRecordDetail(@Field("id") String id);
}
