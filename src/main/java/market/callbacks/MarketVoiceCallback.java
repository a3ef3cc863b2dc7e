/*
 * One callback object serves MarketUploadFragment's voice recorder, media picker, file upload and
 * confirm dialog. Recording disables nested scrolling on the form's scroll view when it starts.
 * When it finishes, it passes the recording path on, re-enables scrolling and refreshes the submit
 * state. Permission needs are routed back to the fragment, an upload result submits the market
 * record, and media preview opens the uploaded brand images at the tapped position. error,
 * negative and onPickCancel do nothing.
 */
package market.callbacks;

import com.luck.picture.lib.entity.LocalMedia;
import app.attachment.UploadCallback;
import app.attachment.MediaPickerCallback;
import app.attachment.RecordListener;
import app.callback.DialogCallbackRouter;
import app.callback2.ConfirmCallback;
import app.util.PictureSelectorHelper;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketUploadFragment;

import g1.m0_2;

public final class MarketVoiceCallback implements RecordListener, MediaPickerCallback, UploadCallback, ConfirmCallback {
    public final MarketUploadFragment fragment;

    public MarketVoiceCallback(MarketUploadFragment marketUploadFragment) {
        this.fragment = marketUploadFragment;
    }

    @Override
    public final void error(Exception exc) {
    }

    @Override
    public final void finishRecode(String str) {
        // The recorded file path goes to requestOptionList first, and only then are scrolling
        // restored and the submit state rechecked.
        MarketUploadFragment.requestOptionList(this.fragment, str);
        this.fragment.binding.scrollView.setNestedScrollingEnabled(true);
        MarketUploadFragment.updateSubmitState(this.fragment);
    }

    @Override
    public final void negative() {
    }

    @Override
    public final void needPermission() {
        MarketUploadFragment.requestRecordPermission(this.fragment);
    }

    @Override
    public final void onPickCancel() {
    }

    @Override
    public final void onPreviewMedia(LocalMedia localMedia, int i3, boolean z10) {
        MarketUploadFragment marketUploadFragment = this.fragment;
        // Preview uses the data held by uploadImgBrand rather than the LocalMedia passed in, with
        // i3 as the start position.
        PictureSelectorHelper.previewMedia(marketUploadFragment, marketUploadFragment.binding.uploadImgBrand.getDataBeans(), i3);
    }

    @Override
    public final void positive() {
        // Confirming builds an m0_2 for the fragment and gives it the RECORD_AUDIO permission
        // name, plus a DialogCallbackRouter with code 4 that wraps this callback.
        m0_2 permissionRequest = m0_2.x(this.fragment);
        permissionRequest.n("android.permission.RECORD_AUDIO");
        permissionRequest.q(new DialogCallbackRouter(this, 4));
    }

    @Override
    public final void requestPermissionAndPick(int i3) {
        DialogCallbackRouter callbackRouter = new DialogCallbackRouter(this, 3);
        int i7 = MarketUploadFragment.DEFAULT_INDEX;
        // Permission checks for picking go through the fragment, with i3 passed unchanged and a
        // DialogCallbackRouter with code 3 that wraps this callback.
        this.fragment.checkPermission(i3, callbackRouter);
    }

    @Override
    public final void onUploaded(String str, boolean z10) {
        // The uploaded string and the z10 flag are passed to submitMarket as received.
        MarketUploadFragment.submitMarket(this.fragment, z10, str);
    }

    @Override
    public final void startRecode() {
        // keep the scroll view still while recording
        this.fragment.binding.scrollView.setNestedScrollingEnabled(false);
    }
}
