/*
 * Moves a SplashActivity past the splash, acting both as a value consumer and as an
 * activity-result callback. Both paths show a ProtocolGuideFragment with an ActionDispatcher built
 * from the activity and code 22 as its callback. Only accept can skip the guide: it does so when
 * the stored flag is true, and then starts HomeActivity instead.
 */
package app.callbacks2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import com.draletia.yiquantong.business.activitys.HomeActivity;
import com.draletia.yiquantong.business.activitys.SplashActivity;
import com.draletia.yiquantong.business.fragments.ProtocolGuideFragment;
import com.draletia.yiquantong.core.app.BaseApplication;

import app.bridge.ActionDispatcher;

import app.util.SpUtils;

import functional.ValueConsumer;

public final class SplashGuideCallback implements ActivityResultCallback, ValueConsumer {

    public final SplashActivity activity;

    public SplashGuideCallback(SplashActivity activity) {this.activity = activity;}

    // Shows the protocol guide until it has been accepted, then opens the home screen
    @Override
    public final void accept(Object o) {
        // The cast throws ClassCastException for any value other than a Long or null.
        Long time = (Long) o;
        // A missing preference reads as false, so the guide is shown until the flag has been
        // stored as true.
        if (!SpUtils.getPrefs().getBoolean("protocol_guide_v1", false)) {
            ProtocolGuideFragment fragment = new ProtocolGuideFragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragment.callback = new ActionDispatcher(activity, 22);
            // The empty tag means the fragment cannot be found by a meaningful tag later.
            fragment.show(fragmentManager, "");
        } else {
            // SDK setup runs only on this branch, before the home screen opens. Calling finish()
            // afterwards takes the splash off the back stack, so pressing Back does not return to
            // it.
            BaseApplication.instance.initSdks();
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        }
    }

    @Override
    public final void onActivityResult(Object o) {
        // The result and its code are not inspected. Any result that comes back reopens the guide.
        ActivityResult result = (ActivityResult) o;
        ProtocolGuideFragment fragment = new ProtocolGuideFragment();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragment.callback = new ActionDispatcher(activity, 22);
        fragment.show(fragmentManager, "");
    }
}
