package com.draletia.yiquantong.business.workspace.visit.quick.request;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.CustomerSearchKeyEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.CustomerVisitEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.QuickVisitArriveBean;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import java.util.List;

import network2.CallTransformer;

import app.network.client.RetrofitProvider;

/**
 * 拜访管理相关的请求
 */
public class VisitRequest {
    /**
     * Built once when the class loads, so every call shares one proxy. An exception from
     * RetrofitProvider here surfaces as an ExceptionInInitializerError the first time the class is
     * used.
     */
    private static final VisitService service = RetrofitProvider.getRetrofit().create(VisitService.class);
    /**
     * Every call in this class sends this as visit_type, except quickVisitArrive, whose endpoint
     * takes no such field. Changing it changes all of those requests at once.
     */
    private static final int visit_type = 3;

    /**
     * 拜访列表
     *
     * @param page           页码
     * @param perPage        每一页读取数量
     * @param start_time     开始时间
     * @param end_time       结束时间
     * @param isComplete     是否完成，完成传 3，未完成传 2
     * @param customer_value 搜索类型
     */
    public static Observable<PageWrapBean<CustomerVisitEntity>> visitInterviewRecords(int page, int perPage, String start_time, String end_time,
                                                                               boolean isComplete, String customer_value) {
        // The flag goes out as is_complete: true sends 3 and false sends 2. The compose step turns
        // the CommonEntity-wrapped page into the bare PageWrapBean that the return type declares.
        return service.visitInterviewRecords(page, perPage, start_time, end_time, isComplete ? 3 : 2, customer_value, visit_type)
                .compose(new CallTransformer());
    }

    /**
     * 快速拜访到达注册客户，返回拜访id
     *
     * @param corporate_name  企业名称
     * @param contacts        联系人名称
     * @param contact_number  联系方式
     * @param address         地址名称
     * @param begin_longitude 经度
     * @param begin_latitude  纬度
     */
    public static Observable<CommonEntity<QuickVisitArriveBean>> quickVisitArrive(String corporate_name, String contacts, String contact_number,
                                                                           String address, String begin_longitude, String begin_latitude) {
        // There is no compose step here, so callers get the whole CommonEntity and must read the
        // envelope themselves. begin_longitude and begin_latitude are sent under the field names
        // longitude and latitude.
        return service.quickVisitArrive(corporate_name, contacts, contact_number,
                address, begin_longitude, begin_latitude);
    }

    /**
     * 拜访详情查看
     *
     * @param memberId   会员id
     * @param contractId 合同id
     */
    public static Observable<CommonEntity<VisitRecordDetailEntity>> visitGradingCDetails(String memberId, String contractId) {
        // Returns the CommonEntity envelope as is, unlike visitInterviewRDetails, which unwraps it
        // to the bare entity.
        return service.visitGradingCDetails(memberId, contractId, visit_type);
    }

    /**
     * 拜访--拜访量-访销部-检查
     *
     * @param id 拜访ID
     * @param member_id 会员id
     * @param type 1 协访，2 我预约的不超过 24 小时，3 今天创建的就传下面 begin 还有一个验证，默认 1
     * @param begin_visit_time 开始拜访时间
     * @param begin_visit_address 开始拜访地址
     * @param shop_photograph 门头照片
     * @param shop_photograph_time 门头照片拍摄时间（仅仅是 type 为 3 的传，下同）
     * @param visit_notes 拜访笔记
     * @param visit_notes_time 笔记拜访时间
     * @param competition_report 竞品报告【需要遍历数组】
     * @param activity_report 活动报告【需要遍历数组】
     * @param order_correlation 订单相关【需要遍历数组】
     * @param commodity_display 商品陈列
     * @param end_visit_time 结束拜访时间
     * @param end_visit_address 结束拜访地址
     * @param begin_longitude_latitude 开始拜访坐标
     * @param end_longitude_latitude 结束拜访坐标
     * @param notes_voice_path 笔记音频
     * @param notes_voice_duration 音频时长 时：分：秒
     * @param arrive_visit_time 到达拜访时间
     * @param arrive_visit_address 到达拜访地址
     * @param arrive_longitude_latitude 到达拜访坐标（必须传）
     * @param contract_id 合同
     * @param visit_interval_short_reason 拜访间隔不正常原因
     * @param short_visit_reason 拜访时长不正常原因
     */
    public static Observable<CommonEntity<ResultEntity>> visitGradingInterviewDetails(String id, String member_id, String type,
                                                                               String begin_visit_time, String begin_visit_address, String shop_photograph,
                                                                               String shop_photograph_time, String visit_notes, String visit_notes_time,
                                                                               String competition_report, String activity_report, String order_correlation,
                                                                               String commodity_display, String end_visit_time, String end_visit_address,
                                                                               String begin_longitude_latitude, String end_longitude_latitude, String notes_voice_path,
                                                                               String notes_voice_duration, String arrive_visit_time, String arrive_visit_address,
                                                                               String arrive_longitude_latitude, String contract_id, String visit_interval_short_reason,
                                                                               String short_visit_reason) {
        // Every argument is a String passed by position. A reordering here or in VisitService
        // still compiles but sends values under the wrong field names. Retrofit leaves out a
        // @Field whose value is null, so null omits that field, for example the *_time fields when
        // type is not 3.
        return service.visitGradingInterviewDetails(id, member_id, type, begin_visit_time, begin_visit_address, shop_photograph,
                shop_photograph_time, visit_notes, visit_notes_time, competition_report, activity_report, order_correlation,
                commodity_display, end_visit_time, end_visit_address, begin_longitude_latitude, end_longitude_latitude, notes_voice_path,
                notes_voice_duration, arrive_visit_time, arrive_visit_address, arrive_longitude_latitude, contract_id, visit_interval_short_reason,
                short_visit_reason, visit_type);
    }

    /**
     * 实地拜访-放弃或删除拜访
     *
     * @param id      拜访id
     * @param isGiveUp 是否为放弃。放弃的话， 传 1 。默认为删除
     */
    public static Observable<CommonEntity<Object>> visitInterviewDetailsDel(int id, boolean isGiveUp) {
        // For a delete, null makes Retrofit send no is_give_up field at all. Only a give-up sends
        // is_give_up=1.
        return service.visitInterviewDetailsDel(id, isGiveUp ? "1" : null, visit_type);
    }

    /**
     * 拜访详情查看
     *
     * @param id 拜访id
     */
    public static Observable<VisitRecordDetailEntity> visitInterviewRDetails(String id) {
        // compose unwraps the CommonEntity that the service declares, so callers receive the
        // VisitRecordDetailEntity itself.
        return service.visitInterviewRDetails(id, visit_type).compose(new CallTransformer());
    }

    /**
     * 拜访搜索
     */
    public static Observable<List<CustomerSearchKeyEntity>> visitInterviewSearch() {
        // compose unwraps the CommonEntity, so the caller receives the list directly.
        return service.visitInterviewSearch(visit_type).compose(new CallTransformer());
    }

}
