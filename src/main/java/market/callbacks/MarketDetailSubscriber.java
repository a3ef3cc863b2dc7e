package market.callbacks;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.callback2.AlertDialogBuilder;
import com.draletia.yiquantong.app.events.MarketChangedEvent;
import app.util.ToastUtils;
import com.draletia.yiquantong.business.workspace.market.entity.MarketDTO;
import com.draletia.yiquantong.business.workspace.market.entity.MarketDetailBean;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

/**
 * Handles both the detail load and the delete request of MarketDetailFragment. type picks which
 * one, and any value other than 0 is treated as delete.
 */
public final class MarketDetailSubscriber extends HttpSubscriber {
    public final MarketDetailFragment fragment;
    // 0: load the detail, otherwise: delete request
    public final int type;

    /**
     * type is fixed at construction, so one instance serves either the load or the delete, never
     * both.
     */
    public MarketDetailSubscriber(MarketDetailFragment marketDetailFragment, FragmentActivity fragmentActivity, int i3) {
        super(fragmentActivity);
        this.type = i3;
        this.fragment = marketDetailFragment;
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onFail(int i3, String str) {
        // A failed load only shows a toast. A failed delete whose message holds the delete-failure
        // text gets a dialog with one button instead, so the message stays until it is
        // acknowledged.
        switch (this.type) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                break;
            default:
                if (str.contains("删除失败")) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.title = "提示";
                    alertDialogBuilder.content = str;
                    alertDialogBuilder.positive = "知道了";
                    alertDialogBuilder.needNegative = false;
                    alertDialogBuilder.show(this.fragment.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(str);
                }
                break;
        }
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                MarketDTO marketDTO = (MarketDTO) obj;
                // A null body leaves the form exactly as it was.
                if (marketDTO != null) {
                    MarketDetailBean info = marketDTO.getInfo();
                    // Every field is filled and then disabled, so the record is shown read-only
                    // here. btnEdit is shown only when isAllowEdit is true.
                    this.fragment.binding.etContent.setText(info.getContent());
                    this.fragment.binding.tvStartTime.setText(info.getStartTime());
                    this.fragment.binding.tvTypeName.setText(info.getTypeName());
                    this.fragment.binding.tvDemand.setText(info.getDemand());
                    this.fragment.binding.tvContractName.setText(info.getContractName());
                    this.fragment.binding.tvCustomerName.setText(info.getCustomerName());
                    this.fragment.binding.tvCustomerName.setEnabled(false);
                    this.fragment.binding.letterOfInstructionView.setData(info.getType(), info.getLetterOfInstructionJson(), true, info.getLetterOfInstructionJson());
                    // With no voice path, the label and the player are both hidden (8 is
                    // View.GONE). Otherwise the player gets the duration and URL before it is made
                    // visible (0).
                    if (TextUtils.isEmpty(info.getVoicePath())) {
                        this.fragment.binding.voiceLabel.setVisibility(8);
                        this.fragment.binding.playComponent.setVisibility(8);
                    } else {
                        this.fragment.binding.playComponent.setAudio(info.getDuration(), info.getVoiceUrl());
                        this.fragment.binding.voiceLabel.setVisibility(0);
                        this.fragment.binding.playComponent.setVisibility(0);
                    }
                    this.fragment.binding.tvName.setText(info.getName());
                    this.fragment.binding.tvName.setEnabled(false);
                    this.fragment.binding.tvCreatedAt.setText(info.getCreatedAt());
                    this.fragment.binding.tvCreatedAt.setEnabled(false);
                    this.fragment.binding.btnEdit.setVisibility(info.isAllowEdit() ? 0 : 8);
                    this.fragment.binding.authResultView.setResult(info.getAuditStatusName(), info.getAuditRemark(), info.getAuditStatus(), info.getAuditUserName(), info.getAuditTime());
                    this.fragment.binding.etContent.setEnabled(false);
                    this.fragment.binding.extraInputView.setEnabled(false);
                    this.fragment.binding.tvDemand.setEnabled(false);
                    this.fragment.binding.tvContractName.setEnabled(false);
                    this.fragment.binding.tvStartTime.setEnabled(false);
                    this.fragment.binding.tvTypeName.setEnabled(false);
                    break;
                }
                break;
            default:
                // Posts MarketChangedEvent before closing the page, so subscribers can reload
                // after the delete succeeds.
                r9.e_2.b().f(new MarketChangedEvent());
                this.fragment.pop();
                break;
        }
    }
}
