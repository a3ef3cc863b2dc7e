/*
 * Handles the results of the fragment's network requests, with actionType telling which request it
 * answers. 0 follows a submit, 1 brings the contract detail and 2 the PDF path. Any other value
 * brings the bill-confirmation check made before signing. Case 1 stores docsId, bId and
 * attachmentId on the fragment, and SupplementaryClickListener reads them later. The default case
 * either submits directly or shows a dialog whose SupplementaryDialogCallback calls
 * submitAgreement with true on confirm. Every failure shows its message as a toast.
 */
package contract.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;
import app.contract.event.ContractChangedEvent;

import com.draletia.yiquantong.business.entities.PDFEntity;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementBillConfirmationBean;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementaryContractDetailDTO;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementaryContractInfoBean;
import com.draletia.yiquantong.business.workspace.contract.fragments.SupplementaryAgreementFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class SupplementaryHttpSubscriber extends HttpSubscriber {
    public final int actionType;
    public final SupplementaryAgreementFragment fragment;

    public SupplementaryHttpSubscriber(SupplementaryAgreementFragment fragment, FragmentActivity activity, int actionType) {
        super(activity);
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        switch (actionType) {
            case 0: {
                ToastUtils.showDelayedTip("提交成功");
                // Reloads the fragment's data after a successful submit and posts
                // ContractChangedEvent on the default EventBus for other subscribers.
                fragment.requestData();
                org.greenrobot.eventbus.EventBus.getDefault().post(new ContractChangedEvent());
                break;
            }
            case 1: {
                SupplementaryContractDetailDTO dto = (SupplementaryContractDetailDTO) o;
                SupplementaryAgreementFragment.bindContractDetail(fragment, dto);
                SupplementaryContractInfoBean contractInfo = dto.getContractInfo();
                // With no contract info the three ids keep their previous values, and the click
                // actions that require them to be positive stay inactive while they are zero or
                // less.
                if (contractInfo != null) {
                    fragment.docsId = contractInfo.getDocsId();
                    fragment.bId = contractInfo.getbId();
                    fragment.attachmentId = contractInfo.getMasterAgreementId();
                }
                break;
            }
            case 2: {
                PDFEntity entity = (PDFEntity) o;
                String pdfPath = entity.getPdfPath();
                // A null or empty path hides the file-name view; otherwise the view is shown and
                // holds the path as its tag.
                if (TextUtils.isEmpty(pdfPath)) {
                    fragment.binding.tvFileName.setVisibility(View.GONE);
                } else {
                    fragment.binding.tvFileName.setVisibility(View.VISIBLE);
                    fragment.binding.tvFileName.setTag(pdfPath);
                }
                break;
            }
            default: {
                SupplementBillConfirmationBean bean = (SupplementBillConfirmationBean) o;
                // isTip 1 asks for confirmation with a cancel option, and 2 shows a single-button
                // notice. Any other value submits at once with false and skips the dialog.
                if (bean.getIsTip() == 1) {
                    // This month's bill is already confirmed: ask before signing
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.content = "本月账单已确认，若签订此补充协议系统将自动更新本月账单状态为未确认，是否继续签订？";
                    builder.title = "提示";
                    builder.positive = "确认签订";
                    builder.remark = "签订后请注意及时更新本月账单并及时核对确认。";
                    builder.negative = "取消";
                    // actionType 2 falls into SupplementaryDialogCallback's default branch, so
                    // confirming calls submitAgreement with true.
                    builder.callback = new SupplementaryDialogCallback(fragment, 2);
                    fragment.dialog = builder.show(fragment.getChildFragmentManager());
                } else if (bean.getIsTip() == 2) {
                    // Signing is blocked this month: single-button notice
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.content = "本月账单您已申请代账，本月无法签订补充协议";
                    builder.title = "提示";
                    builder.needNegative = false;
                    builder.positive = "知道了";
                    builder.callback = new SupplementaryDialogCallback(fragment, 0);
                    fragment.dialog = builder.show(fragment.getChildFragmentManager());
                } else {
                    SupplementaryAgreementFragment.submitAgreement(fragment, false);
                }
                break;
            }
        }

    }

    @Override
    public void onFail(int code, String message) {
        // The switch has only a default case, so every actionType gets the same toast.
        switch (actionType) {
            default: {
                ToastUtils.showDelayedMessage(message);
                break;
            }
        }
    }
}
