/*
 * Wraps ContractService for the contract screens through one shared Retrofit proxy. The signing
 * calls convert their Java flags to the integers the form fields carry, and the nested
 * InformationApi forwards the supplementary agreement calls through the same proxy.
 */
package api;

import com.draletia.yiquantong.business.entities.PDFEntity;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementContractResultBean;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementaryContractDetailDTO;
import com.draletia.yiquantong.core.app.CommonEntity;

import app.network.client.RetrofitProvider;

import io.reactivex.Observable;

/**
 * Contract requests. The flag of the signing calls goes out as 1 (true) or 0 (false).
 */
public final class ContractApi {
    /**
     * Built when the class loads and shared with InformationApi.
     */
    public static final ContractService service = RetrofitProvider.getRetrofit().create(ContractService.class);

    /**
     * For example, signProtocol(7, path, true, null) posts id=7, sign_path and is_agree=1, and the
     * null reason is left out of the form.
     */
    public static Observable<CommonEntity<Object>> signProtocol(int id, String signPath, boolean agree, String reason) {
        return service.signProtocol(id, signPath, agree ? 1 : 0, reason);
    }

    /**
     * Sends the same is_agree field as signProtocol, only to the disagree path.
     */
    public static Observable<CommonEntity<Object>> disagree(int id, String signPath, boolean agree, String reason) {
        return service.disagree(id, signPath, agree ? 1 : 0, reason);
    }

    /**
     * Maps confirm to is_confirm rather than is_agree.
     */
    public static Observable<CommonEntity<Object>> confirmContract(int id, String signPath, boolean confirm, String reason) {
        return service.confirmContract(id, signPath, confirm ? 1 : 0, reason);
    }

    /**
     * Supplementary agreements of a contract.
     */
    public static final class InformationApi {
        public static Observable<CommonEntity<SupplementContractResultBean>> getSupplementList() {
            return service.getSupplementList();
        }

        public static Observable<CommonEntity<SupplementaryContractDetailDTO>> getSupplementaryDetail(int id) {
            return service.getSupplementaryDetail(id);
        }

        /**
         * Returns the bill confirmation attachment of the agreement with this id.
         */
        public static Observable<CommonEntity<com.draletia.yiquantong.business.workspace.contract.entities.SupplementBillConfirmationBean>> getAttachment(int id) {
            return service.getAttachment(id);
        }

        public static Observable<CommonEntity<PDFEntity>> viewProtocol(int id) {
            return service.viewProtocol(id);
        }
    }
}
