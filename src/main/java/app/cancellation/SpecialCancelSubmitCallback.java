/*
 * Runs when the special cancellation apply screen's confirm dialog is accepted. It builds the
 * answer for the demander, hands it to the fragment's answerCollector, then pops the screen;
 * cancelling does nothing.
 */
package app.cancellation;

import app.callback2.ConfirmCallback;

import com.draletia.yiquantong.business.profile.cancellation.beans.SpecialUserLogoutInfoBean;
import com.draletia.yiquantong.business.profile.cancellation.fragments.SpecialCancellationApplyFragment;

import java.util.HashMap;

public final class SpecialCancelSubmitCallback implements ConfirmCallback {
    public final SpecialCancellationApplyFragment fragment;
    public final SpecialUserLogoutInfoBean.DemanderInfoBean demanderInfo;

    public SpecialCancelSubmitCallback(SpecialCancellationApplyFragment fragment, SpecialUserLogoutInfoBean.DemanderInfoBean demanderInfo) {
        this.fragment = fragment;
        this.demanderInfo = demanderInfo;
    }

    @Override
    public void negative() {
    }

    @Override
    public void positive() {
        // With no collector nothing is sent, but the fragment is still popped.
        if (fragment.answerCollector != null) {
            // When the screen offers payment delay, the map carries the demander id and is_delay.
            // is_delay is "1" unless cbChoose's checked text equals the literal compared below,
            // and "2" in that case. Without delay, an empty map is submitted.
            if (fragment.infoBean.getShowDelay() == 1) {
                HashMap<String, String> map = new HashMap<>();
                if (fragment.infoBean.getShowDelay() == 1) {
                    boolean flag = !fragment.binding.cbChoose.getCheckedText().equals("否");
                    map.put("id", demanderInfo.getUserId());
                    map.put("is_delay", flag ? "1" : "2");
                    // The reason text and the uploaded voucher images, as a JSON list of full
                    // paths, are included only when delay is chosen; for example, is_delay "2"
                    // sends just id and is_delay.
                    if (flag) {
                        map.put("delay_reason", fragment.binding.waitReason.getText());
                        map.put("delay_voucher", fragment.binding.uploadImg.getImageFullPathJsonList());
                    }
                }
                // The submit key comes from infoBean's demander, while the map's id comes from the
                // demanderInfo passed to the constructor.
                fragment.answerCollector.submit(fragment.infoBean.getDemanderInfo().getUserId(), map);
            } else {
                fragment.answerCollector.submit(fragment.infoBean.getDemanderInfo().getUserId(), new HashMap<>());
            }
        }
        fragment.pop();
    }
}
