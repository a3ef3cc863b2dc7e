/*
 * Handles the replies to MarketUploadFragment's requests, with type naming the request. Demand and
 * customer type replies are appended to the fragment's lists, and for a new record the first
 * demand and its first protocol are preselected. A submission pops the fragment, shows a tip and
 * broadcasts MarketChangedEvent. A file upload stores its path on the voice component and passes
 * its URL to requestChooseList, while voice text is appended to the note. Failures are shown as a
 * toast, except that customer type failures are silent and voice encoding failures are only
 * logged.
 */
package market.callbacks;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import events.MarketChangedEvent;
import app.util.ToastUtils;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeDTO;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketUploadFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

public final class MarketUploadSubscriber extends HttpSubscriber {
    public final MarketUploadFragment fragment;
    // 0: demands, 1: submit, 2: customer types, 3: file upload, otherwise: voice encoding
    public final int type;

    public MarketUploadSubscriber(MarketUploadFragment marketUploadFragment, FragmentActivity fragmentActivity, int i3) {
        super(fragmentActivity);
        this.type = i3;
        this.fragment = marketUploadFragment;
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onFail(int i3, String str) {
        switch (this.type) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                break;
            case 1:
                ToastUtils.showDelayedMessage(str);
                break;
            case 2:
                break;
            case 3:
                ToastUtils.showDelayedMessage(str);
                break;
            default:
                Log.e("Voice encode error:", str);
                break;
        }
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                // A null list adds nothing, but the preselection below still runs on whatever
                // demandList already holds.
                List<DemandEntity> list = (List) obj;
                if (list != null) {
                    this.fragment.demandList.addAll(list);
                }
                // only preselect the first demand when no existing record is edited
                if (this.fragment.marketId <= 0) {
                    // With an empty list, every demand-related field is cleared and selectedIndex
                    // becomes -1. MarketUploadClickListener reads -1 as no demand and then skips
                    // the protocol picker.
                    if (this.fragment.demandList.isEmpty()) {
                        this.fragment.selectedIndex = -1;
                        this.fragment.binding.formTarget.setText("");
                        this.fragment.binding.formProtocol.setText("");
                        this.fragment.binding.formProtocol.setTag(null);
                        break;
                    } else {
                        this.fragment.selectedIndex = 0;
                        DemandEntity item = (DemandEntity) this.fragment.demandList.get(0);
                        List<ProtocolEntity> protocolList = item.getProtocolList();
                        this.fragment.binding.formTarget.setText(item.getItem());
                        // When the first demand has no protocols, the protocol field keeps its
                        // previous text and tag.
                        if (protocolList != null && !protocolList.isEmpty()) {
                            ProtocolEntity protocolEntity = protocolList.get(0);
                            this.fragment.binding.formProtocol.setText(protocolEntity.getName());
                            this.fragment.binding.formProtocol.setTag(protocolEntity.getId());
                            break;
                        }
                    }
                }
                break;
            case 1:
                this.fragment.pop();
                ToastUtils.showDelayedTip("提交成功");
                org.greenrobot.eventbus.EventBus.getDefault().post(new MarketChangedEvent());
                break;
            case 2:
                // The customer type list is appended without a null check, so the reply must carry
                // one.
                this.fragment.customerTypeList.addAll(((CustomerTypeDTO) obj).getCustomerTypeList());
                break;
            case 3:
                UploadVideoEntity uploadVideoEntity = (UploadVideoEntity) obj;
                this.fragment.binding.voiceComponent.setTag(uploadVideoEntity.getFile_path());
                MarketUploadFragment.updateSubmitState(this.fragment);
                MarketUploadFragment.requestChooseList(this.fragment, uploadVideoEntity.getFile_url());
                break;
            default:
                // Any other type expects the reply body to be a String and appends it to the note
                // instead of replacing the note's text.
                this.fragment.binding.inputNote.appendText((String) obj);
                break;
        }
    }
}
