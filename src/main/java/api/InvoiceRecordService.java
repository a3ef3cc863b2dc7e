/*
 * Declares two Retrofit GET endpoints whose responses arrive as Observables of
 * CommonEntity-wrapped beans.
 */
package api;

import com.draletia.yiquantong.business.workspace.taxes.invoice.beans.InvoiceRecordDTO;
import com.draletia.yiquantong.business.workspace.taxes.invoice.beans.InvoiceRecordDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Invoice records: one month's summary with its records, and one record's detail.
 */
public interface InvoiceRecordService {
    /**
     * Sends time as a query string, and Retrofit leaves a null time out of the URL.
     */
    @GET("/api/v1/invoice/invoiceTodayInfo")
    Observable<CommonEntity<InvoiceRecordDTO>> getInvoiceTodayInfo(@Query("time") String time);

    /**
     * The record id goes out as an int query parameter.
     */
    @GET("/api/v1/invoice/invoiceRecordDetail")
    Observable<CommonEntity<InvoiceRecordDetailBean>> getInvoiceRecordDetail(@Query("id") int id);
}
