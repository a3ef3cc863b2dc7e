package api;

import com.draletia.yiquantong.business.workspace.visit.normal.entities.PreNotEndVisitTipBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Before a customer's visit starts: whether an earlier visit is still open, and the confirmation
 * that goes on with it.
 */
public interface VisitCheckService {
    @FormUrlEncoded
    @POST("/api/v1/customerVisit/preNotEndVisitTip")
    Observable<CommonEntity<PreNotEndVisitTipBean>> getPreNotEndVisitTip(@Field("member_id") String memberId);

    @FormUrlEncoded
    @POST("/api/v1/customerVisit/confirmVisitRecord")
    Observable<CommonEntity<Object>> confirmVisitRecord(@Field("id") String visitDetailId);
}
