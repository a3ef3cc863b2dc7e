/*
 * Handles touch events for several upload fragments and for the voice recording component, and
 * kind picks the target's type. Kinds 0 to 9 each cast target to one fragment class and stop that
 * fragment's scroll view from intercepting while the finger is down or moving, then release it on
 * lift. This lets an inner view handle the drag without the page scrolling. Any other kind treats
 * target as a VoiceComponent and turns press, drag and release on its record button into
 * AudioRecordManager state changes. Every path returns false, so the touched view's own handling
 * still runs.
 */
package academic.upload.listeners;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicUploadFragment;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandUploadFragment;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionFragment;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityUploadFragment;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkUploadFragment;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisPlayUploadFragment;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowUploadFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryUploadFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketUploadFragment;
import com.draletia.yiquantong.component.VoiceComponent;

import app.attachment.RecordListener;
import app.audio.AudioFocusListener;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioStateEvent;
import app.audio.AudioRecordManager;

public final class TouchListener implements View.OnTouchListener {
    private final int kind;
    /**
     * Declared as Object so one class serves every target; a kind that does not match target's
     * real class fails with ClassCastException at the cast.
     */
    private final Object target;

    public TouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind){
            case 0:
                AcademicUploadFragment fragment =  ((AcademicUploadFragment) target);
                // Only down, move and up are handled; any other action leaves the intercept flag
                // as it is.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        // Repeated on every move event so that the flag holds for the whole drag.
                        fragment.binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        fragment.binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false leaves the event unconsumed, so the touched view still receives
                // and handles it.
                return false;
            case 1:
                // Same pattern as kind 0, here for BrandUploadFragment; kinds 2 to 9 below repeat
                // it, each for its own fragment class.
                BrandUploadFragment fragment1 = (BrandUploadFragment) target;
                int action1 = event.getAction();
                switch (action1) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        fragment1.binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        fragment1.binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            case 2:
                ConclusionFragment fragment2 = (ConclusionFragment) target;
                int action2 = event.getAction();
                switch (action2) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        fragment2.binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        fragment2.binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            case 3:
                ConferencePublicityUploadFragment fragment3 = (ConferencePublicityUploadFragment) target;
                int action3 = event.getAction();
                switch (action3) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        fragment3.binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        fragment3.binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            case 4:
                final DailyWorkUploadFragment fragment4 = ((DailyWorkUploadFragment) target);
                int action4 = event.getAction();
                switch (action4) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        fragment4.binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        fragment4.binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            case 5:
                final TerminalDisPlayUploadFragment fragment5 = ((TerminalDisPlayUploadFragment) target);
                int action5 = event.getAction();
                switch (action5) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        fragment5.binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        fragment5.binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            case 6:
                FlowUploadFragment fragment6 = ((FlowUploadFragment) target);
                int action6 = event.getAction();
                switch (action6) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        fragment6.binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        fragment6.binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            case 7:
                InventoryUploadFragment fragment7 = ((InventoryUploadFragment) target);
                int action7 = event.getAction();
                switch (action7) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        fragment7.binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        fragment7.binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            case 8:
                ServiceRecordFragment fragment8 = (ServiceRecordFragment) target;
                int action8 = event.getAction();
                switch (action8) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        fragment8.binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        fragment8.binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            case 9:
                MarketUploadFragment fragment9 = ((MarketUploadFragment) target);
                int action9 = event.getAction();
                switch (action9) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        fragment9.binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        fragment9.binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            default:
                // Default branch: the press-to-record gesture on a VoiceComponent.
                VoiceComponent component = (VoiceComponent) target;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The parent is told not to intercept, so that a drag over the button
                        // stays with the button instead of scrolling the page.
                        component.getParent().requestDisallowInterceptTouchEvent(true);
                        // Without microphone permission no recording starts. The component's
                        // listener, if one is set, is asked to obtain the permission, and
                        // returning false ends handling of this press.
                        if (ContextCompat.checkSelfPermission(component.getContext(), Manifest.permission.RECORD_AUDIO)
                                != PackageManager.PERMISSION_GRANTED) {
                            if (component.voiceListener != null) {
                                component.voiceListener.needPermission();
                            }
                            return false;
                        }

                        // Any playing audio is stopped before recording begins.
                        AudioPlayManagerHolder.instance.stopPlayer();
                        AudioRecordManager progressNotifier = AudioRecordManager.getInstance(component.getContext());
                        // The system audio service is fetched through the manager's own context
                        // and stored on the manager.
                        AudioManager audioManager = (AudioManager) progressNotifier.context.getSystemService(Context.AUDIO_SERVICE);
                        progressNotifier.audioManager = audioManager;
                        // A focus listener left from an earlier press is abandoned and cleared
                        // first, so at most one is held at a time.
                        if (progressNotifier.focusListener != null) {
                            audioManager.abandonAudioFocus(progressNotifier.focusListener);
                            progressNotifier.focusListener = null;
                        }
                        progressNotifier.focusListener = new AudioFocusListener(progressNotifier, 1);

                        // A press sets state 1; a drag below sets 3 or 4, and a release sets 5.
                        progressNotifier.setState(1);

                        // The
                        // listener notified is the popup's own VoiceComponent's, which need not be
                        // `component`.
                        if (progressNotifier.popupHolder != null) {
                            RecordListener recordListener = progressNotifier.popupHolder
                                    .component.voiceListener;
                            // A popup without a listener is skipped. When the listener is a
                            // VoiceRecorderCallback, startRecode turns off nested scrolling on the
                            // upload page.
                            if (recordListener != null) {
                                recordListener.startRecode();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Release and cancel are handled alike: the parent may intercept again and
                        // the state becomes 5.
                        component.getParent().requestDisallowInterceptTouchEvent(false);
                        AudioRecordManager.getInstance(component.getContext()).setState(5);
                        AudioRecordManager notifier = AudioRecordManager.getInstance(component.getContext());
                        // Besides setState(5), an event with state 5 and finished set to TRUE is
                        // passed straight to the manager's stateListener, so stateListener must be
                        // set by this point.
                        AudioStateEvent stateEvent = new AudioStateEvent();
                        stateEvent.finished = Boolean.TRUE;
                        stateEvent.state = 5;
                        notifier.stateListener.onStateChanged(stateEvent);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // getLocationOnScreen fills location with the button's top-left corner in
                        // screen pixels, the same coordinate space as getRawX and getRawY.
                        int[] location = new int[2];
                        component.recordButton.getLocationOnScreen(location);
                        // 手指移出录音按钮范围
                        boolean cancel = event.getRawX() < location[0]
                                || event.getRawX() > location[0] + component.recordButton.getWidth()
                                || event.getRawY() < location[1] - 40;
                        // The finger counts as out of range when it is left of the button, right
                        // of it, or more than 40 pixels above its top; moving below the button
                        // never counts. Example: a button at (100, 500) with width 200 sets state
                        // 3 for raw (350, 520), because 350 is past 300. Raw (150, 470) sets state
                        // 4, because 470 is not above 460.
                        if (cancel) {
                            AudioRecordManager.getInstance(component.getContext()).setState(3);
                        } else {
                            AudioRecordManager.getInstance(component.getContext()).setState(4);
                        }
                        break;
                }
        }
        // Reached after a recording branch breaks; like every other path, it leaves the event
        // unconsumed.
        return false;
    }
}
