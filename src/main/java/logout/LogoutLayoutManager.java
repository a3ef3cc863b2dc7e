package logout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager of the cancellation screen's two lists, in the orientation given.
 */
public final class LogoutLayoutManager extends LinearLayoutManager {
    public LogoutLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }
}
