// Stand-in for a class of the old Android support library (com.android.support, not served),
// which the served SmartRefreshLayout 2.0.5 AARs (io.github.scwang90) are compiled against; it
// is only tested for (instanceof) there: the app's views are androidx ones, which it never is.
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public interface OnOffsetChangedListener extends com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener(listener);
    }
}
