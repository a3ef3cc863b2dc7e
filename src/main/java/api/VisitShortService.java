package api;

import com.draletia.yiquantong.business.workspace.visit.normal.entities.FindShortEndVisitExpBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Short-visit checks, asked before a visit begins and before it ends. Both answer whether the
 * visit is short and what to tell the user.
 */
public interface VisitShortService {
    @FormUrlEncoded
    @POST("/api/v1/customerVisit/findShortStartVisitExp")
    Observable<CommonEntity<FindShortEndVisitExpBean>> getShortStartExp(@Field("member_id") String memberId, @Field("visit_type") String visitType);

    @FormUrlEncoded
    @POST("/api/v1/customerVisit/findShortEndVisitExp")
    Observable<CommonEntity<FindShortEndVisitExpBean>> getShortEndExp(@Field("id") String id);
}
