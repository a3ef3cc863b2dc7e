/*
 * Receives the results of area-change HTTP requests for AreaChangeFragment, and the constructor's
 * mode picks the branch. Mode 0 expects a SiteCodeDTO. It shows a blocking dialog with the reason
 * when a change is not allowed. For any non-null DTO it also fills the old-area text and appends
 * the choosable areas to selectedItems, which the click listener's dialog reads. Any other mode
 * replaces the fragment with AreaChangeListFragment and posts an AreaChangeEvent. Failures in
 * every mode toast the server message.
 */
package app.areachange.callbacks;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import event.AreaChangeEvent;
import app.callback2.AlertDialogBuilder;
import app.cancellation.ActionCallback;
import org.greenrobot.eventbus.EventBus;
import app.util.ToastUtils;

import com.draletia.yiquantong.business.profile.site.entity.SiteCodeDTO;
import com.draletia.yiquantong.business.profile.site.fragments.AreaChangeFragment;
import com.draletia.yiquantong.business.profile.site.fragments.AreaChangeListFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

public final class AreaChangeHttpSubscriber extends HttpSubscriber {

    public final int mode;
    public final AreaChangeFragment fragment;

    public AreaChangeHttpSubscriber(AreaChangeFragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0: {
                SiteCodeDTO siteCodeDTO = (SiteCodeDTO) result;
                if (siteCodeDTO != null) {
                    // The dialog does not end the branch. The old area and the choice list are
                    // still filled when a change is blocked.
                    if (!siteCodeDTO.canChange()) {
                        String canChangeText = siteCodeDTO.getNoFinishMsg();
                        final AreaChangeFragment areaChangeFragment = this.fragment;
                        // Explain why the area cannot be changed yet
                        AlertDialogBuilder builder = new AlertDialogBuilder();
                        builder.title = "提示";
                        builder.content = canChangeText;
                        builder.positive = "关闭";
                        builder.negative = "去注销";
                        // ActionCallback, built from the fragment and 24, receives the presses on
                        // the close and 去注销 buttons. cancelable false keeps the dialog from being
                        // dismissed any other way.
                        builder.callback = new ActionCallback(areaChangeFragment, 24);
                        builder.cancelable = false;
                        builder.show(areaChangeFragment.getChildFragmentManager());
                    }
                    String oldRegion = siteCodeDTO.getOld();
                    TextView textView = this.fragment.binding.tvOldArea;
                    textView.setText(oldRegion);
                    // addAll appends, so a second mode 0 success adds the areas again after the
                    // first set. Nothing in this class clears selectedItems.
                    this.fragment.selectedItems.addAll(siteCodeDTO.getList());
                    break;
                }
                break;
            }
            default: {
                Bundle bundle = new Bundle();
                AreaChangeListFragment listFragment = new AreaChangeListFragment();
                listFragment.setArguments(bundle);
                // startWithPop opens the list screen with an empty argument Bundle in place of
                // this fragment.
                this.fragment.startWithPop(listFragment);
                AreaChangeEvent event = new AreaChangeEvent();
                EventBus.getDefault().post(event);
                break;
            }
        }
    }

    @Override
    public final void onFail(int code, String message) {
        switch (this.mode) {
            case 0:
                ToastUtils.showInfo(message);
                return;
            default:
                ToastUtils.showInfo(message);
                return;
        }
    }
}
