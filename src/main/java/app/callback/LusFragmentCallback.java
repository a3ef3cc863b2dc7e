/*
 * Adapts one LUSFragment to three callback interfaces, passing each event to the fragment's static
 * helpers or to the shared LocationHelper. Recording start and finish form a pair that turns the
 * scroll view's nested scrolling off and back on. Refresh and visit both register the fragment as
 * a location listener.
 */
package app.callback;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.business.workspace.lus.fragments.LUSFragment;

import app.attachment.RecordListener;
import app.callback2.ConfirmCallback;
import app.network.LocationHelper;
import permission.PermissionHelper;
import app.visit.VisitHost;

public final class LusFragmentCallback implements RecordListener, VisitHost, ConfirmCallback {
    public final LUSFragment fragment;

    public LusFragmentCallback(LUSFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void finishRecode(String path) {
        LUSFragment.uploadVoice(fragment, path);
        fragment.binding.scrollView.setNestedScrollingEnabled(true);
        LUSFragment.updateSubmitEnabled(fragment);
    }

    @Override
    public void startRecode() {
        // Nested scrolling stays off until finishRecode turns it back on after handing the
        // recording to uploadVoice.
        fragment.binding.scrollView.setNestedScrollingEnabled(false);
    }

    @Override
    public void needPermission() {
        LUSFragment.requestAudioPermission(fragment);
    }

    @Override
    public void refresh() {
        LocationHelper.getInstance(fragment.getContext()).addListener(fragment);
    }

    @Override
    public Fragment relativeFragment() {
        return fragment;
    }

    @Override
    public void visit() {
        LocationHelper.getInstance(fragment.getContext()).addListener(fragment);
    }

    @Override
    public void positive() {
        // Confirming the dialog requests microphone access, with the result routed back through
        // DialogCallbackRouter as kind 1, while negative does nothing.
        PermissionHelper helper = PermissionHelper.of(fragment);
        helper.addPermission(Manifest.permission.RECORD_AUDIO);
        helper.request(new DialogCallbackRouter(this, 1));
    }

    @Override
    public void negative() {

    }
}
