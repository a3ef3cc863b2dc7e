package ui.widget;

import com.draletia.yiquantong.component.view.Banner;
import com.draletia.yiquantong.core.app.AppForegroundTracker;

import java.util.concurrent.TimeUnit;

/**
 * Runnable whose work is chosen by the kind given at construction; target must have the type that
 * kind casts it to.
 */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * The auto-play step of a Banner.
     */
    public DispatchTask(Banner banner) {
        this(banner, 0);
    }

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // While the banner plays, it turns to the next page and comes back after
                // scrollDuration seconds. The page listener wraps the loop pages around.
                Banner banner = (Banner) target;
                if (banner.playing && !banner.pageViews.isEmpty()) {
                    banner.viewPager.setCurrentItem(banner.currentItem + 1, true);
                    banner.handler.postDelayed(this, TimeUnit.SECONDS.toMillis(banner.scrollDuration));
                }
                return;
            }
            case 13: {
                // Run 500 ms after an activity paused: if no activity resumed since, the app has
                // gone to the background, so the next resume counts as a return.
                AppForegroundTracker tracker = (AppForegroundTracker) target;
                if (tracker.isPaused) {
                    tracker.hasResumed = false;
                }
                return;
            }
            default:
                return;
        }
    }
}
