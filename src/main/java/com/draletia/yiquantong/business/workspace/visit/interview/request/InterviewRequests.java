/*
 * Static helpers that wrap the package's Retrofit service, fill in fixed paging, status and
 * visit-type values, and return raw Observables for the caller to subscribe to. Only the interview
 * detail and interview record queries are composed with CallTransformer; the other calls return
 * the service Observable unchanged. The two grading helpers post to the same endpoint, and each
 * passes null for the fields the other one fills.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.request;

import app.network.client.RetrofitProvider;

import io.reactivex.Observable;

import network2.CallTransformer;

/*
 *
 * 访谈请求类
 */
public final class InterviewRequests {
    /**
     * Created once when the class is initialised and shared by every helper below.
     */
    public static final InterviewService api = RetrofitProvider.getRetrofit().create(InterviewService.class);

    /**
     * 拜访记录
     */
    public static Observable getVisitRecords(String startTime, String endTime, int page,
                                      boolean isCompleted) {
        // Page size is fixed at 10, and the flag becomes is_complete 3 when true or 2 when false.
        return api.queryVisitRecords(page, 10, isCompleted ? 3 : 2, startTime, endTime);
    }

    /**
     * 访谈详情
     */
    public static Observable getInterviewDetail(String taskId) {
        return api.queryInterviewDetail(taskId)
                .compose(new CallTransformer());
    }

    /**
     * 访谈记录
     */
    public static Observable getInterviewRecords(int page, String startTime, String endTime) {
        // is_complete is fixed to 3, and search_type is null, so Retrofit leaves that query
        // parameter out.
        return api.queryInterviewRecords(page, 10, startTime, endTime, 3, null)
                .compose(new CallTransformer());

    }

    /**
     * 访谈评分
     */
    public static Observable submitVisitGrading(String taskId, String memberId, String grading,
                                         String beginVisitTime, String beginVisitAddress, String endVisitTime, String endVisitAddress,
                                         String beginLoc, String endLoc, String arriveTime, String arriveAddress, String arriveLoc,
                                         String contract_id, String visit_interval_short_reason, String short_visit_reason) {
        // Arguments bind by position to the 26 service parameters. The eight nulls cover
        // shop_photograph through commodity_display, and the two later nulls cover the voice path
        // and duration; visit_type is always 2.
        return api.visitGradingInterviewDetails(taskId, memberId, grading, beginVisitTime,
                beginVisitAddress, null, null,
                null, null, null, null, null, null,
                endVisitTime, endVisitAddress, beginLoc, endLoc, null, null,
                arriveTime, arriveAddress, arriveLoc, contract_id, visit_interval_short_reason, short_visit_reason, 2);
    }

    /**
     * 取消访问
     */
    public static Observable deleteInterview(int taskId, boolean withdrawInterview) {
        // Passing true sends is_give_up "1"; passing false sends null, so the field is left out of
        // the form body.
        return api.deleteInterviewDetails(taskId, withdrawInterview ? "1" : null);
    }

    /**
     * 访谈评分（含拍照、笔记与语音）
     */
    public static Observable submitVisitGradingExtended(String taskID, String memberID, String grading,
                                                 String noticesShopPath, String noticesShopLocAddress, String noticesPlanPath,
                                                 String noticesPlanLocAddress, String noticesPicturePath, String noticesPictureLocAddress,
                                                 String noticesAppointmentPath, String noticesAppointmentLocAddress,
                                                 String endVisitTime, String endVisitAddress, String endLoc,
                                                 String noticesVoicePath, String noticesVoiceDuration, String arriveVisitTime,
                                                 String arriveVisitAddress, String arriveLoc, String contract_id) {
        // The four path/address pairs fill the eight fields from shop_photograph to
        // commodity_display in order. Null is passed for the begin time, begin address, begin
        // location and both short-visit reasons.
        return api.visitGradingInterviewDetails(taskID, memberID, grading,
                null, null, noticesShopPath, noticesShopLocAddress,
                noticesPlanPath, noticesPlanLocAddress,
                noticesPicturePath, noticesPictureLocAddress, noticesAppointmentPath,
                noticesAppointmentLocAddress, endVisitTime, endVisitAddress,
                null, endLoc, noticesVoicePath, noticesVoiceDuration, arriveVisitTime,
                arriveVisitAddress, arriveLoc, contract_id, null, null, 2);
    }

}
