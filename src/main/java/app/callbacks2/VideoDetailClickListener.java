/*
 * One click listener for a VideoDetailActivity whose mode picks the action: mode 0 switches screen
 * orientation based on the activity's isFullscreen flag, and any other value finishes the
 * activity.
 */
package app.callbacks2;

import android.view.View;

import com.draletia.yiquantong.business.activitys.VideoDetailActivity;

public final class VideoDetailClickListener implements View.OnClickListener {

    public final int mode;
    public final VideoDetailActivity activity;

    public VideoDetailClickListener(VideoDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Toggle between portrait and landscape
                if (activity.isFullscreen) {
                    // 1 is SCREEN_ORIENTATION_PORTRAIT and 0 is SCREEN_ORIENTATION_LANDSCAPE.
                    // isFullscreen itself is not changed here.
                    activity.setRequestedOrientation(1);
                } else {
                    activity.setRequestedOrientation(0);
                }
                break;
            default:
                activity.finish();
                break;
        }
    }
}
