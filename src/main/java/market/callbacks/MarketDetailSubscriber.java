/*
 * Handles the replies to the two requests made by MarketDetailFragment, and the type field picks
 * which one. With type 0 it fills the fragment's form from the loaded MarketDetailBean and then
 * locks the fields read-only. With any other type it treats the call as a deletion: on success it
 * broadcasts a MarketChangedEvent and closes the fragment. Failures show a toast, except that a
 * deletion failure whose message contains a fixed marker phrase is shown in a one-button alert
 * dialog. The fragment's binding must exist when a type 0 reply arrives, because that path writes
 * straight into it.
 */
package market.callbacks;

import android.text.TextUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback2.AlertDialogBuilder;
import events.MarketChangedEvent;
import app.util.ToastUtils;
import com.draletia.yiquantong.business.workspace.market.entity.MarketDTO;
import com.draletia.yiquantong.business.workspace.market.entity.MarketDetailBean;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class MarketDetailSubscriber extends HttpSubscriber {
    public final MarketDetailFragment fragment;
    // 0: load the detail, otherwise: delete request
    public final int type;

    /**
     * The activity goes to HttpSubscriber, and i3 becomes the type that selects the load or delete
     * branch in both callbacks.
     */
    public MarketDetailSubscriber(MarketDetailFragment marketDetailFragment, FragmentActivity fragmentActivity, int i3) {
        super(fragmentActivity);
        this.type = i3;
        this.fragment = marketDetailFragment;
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onFail(int i3, String str) {
        switch (this.type) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                break;
            default:
                // Only deletion failures whose text contains this marker get a dialog, and that
                // dialog has a single acknowledgement button because needNegative is false; any
                // other failure text falls back to a toast.
                if (str.contains("删除失败")) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.title = "提示";
                    alertDialogBuilder.content = str;
                    alertDialogBuilder.positive = "知道了";
                    alertDialogBuilder.needNegative = false;
                    // The dialog is shown through the detail fragment's child fragment manager, so
                    // it is attached to that fragment.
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
                // A null body leaves the form untouched, but getInfo() is used without a null
                // check, so a non-null DTO must carry its info.
                if (marketDTO != null) {
                    MarketDetailBean info = marketDTO.getInfo();
                    this.fragment.binding.inputNote.setText(info.getContent());
                    this.fragment.binding.formDate.setText(info.getStartTime());
                    this.fragment.binding.formType.setText(info.getTypeName());
                    this.fragment.binding.formTarget.setText(info.getDemand());
                    this.fragment.binding.formProtocol.setText(info.getContractName());
                    this.fragment.binding.formCustomer.setText(info.getCustomerName());
                    this.fragment.binding.formCustomer.setEnabled(false);
                    this.fragment.binding.formFile.bindData(info.getType(), info.getLetterOfInstructionJson(), true, info.getLetterOfInstructionJson());
                    // No voice path means there is no recording, so both the voice label and the
                    // player are hidden. Otherwise the player is first given the duration and
                    // voice URL, and then both are made visible.
                    if (TextUtils.isEmpty(info.getVoicePath())) {
                        this.fragment.binding.labelVoice.setVisibility(View.GONE);
                        this.fragment.binding.playComponent.setVisibility(View.GONE);
                    } else {
                        this.fragment.binding.playComponent.showDuration(info.getDuration(), info.getVoiceUrl());
                        this.fragment.binding.labelVoice.setVisibility(View.VISIBLE);
                        this.fragment.binding.playComponent.setVisibility(View.VISIBLE);
                    }
                    this.fragment.binding.formCreate.setText(info.getName());
                    this.fragment.binding.formCreate.setEnabled(false);
                    this.fragment.binding.formCreateTime.setText(info.getCreatedAt());
                    this.fragment.binding.formCreateTime.setEnabled(false);
                    // The complete button appears only when the record reports it is editable; the
                    // fields below are disabled whatever that flag says.
                    this.fragment.binding.btnComplete.setVisibility(info.isAllowEdit() ? View.VISIBLE : View.GONE);
                    this.fragment.binding.tvAuthResult.setResult(info.getAuditStatusName(), info.getAuditRemark(), info.getAuditStatus(), info.getAuditUserName(), info.getAuditTime());
                    this.fragment.binding.inputNote.setEnabled(false);
                    this.fragment.binding.formName.setEnabled(false);
                    this.fragment.binding.formTarget.setEnabled(false);
                    this.fragment.binding.formProtocol.setEnabled(false);
                    this.fragment.binding.formDate.setEnabled(false);
                    this.fragment.binding.formType.setEnabled(false);
                    break;
                }
                break;
            default:
                // On a successful deletion, subscribers to MarketChangedEvent are notified before
                // the detail fragment pops itself.
                org.greenrobot.eventbus.EventBus.getDefault().post(new MarketChangedEvent());
                this.fragment.pop();
                break;
        }
    }
}
