// Stand-in for a class of the old Android support library (com.android.support, not served),
// which the served SmartRefreshLayout 2.0.5 AARs (io.github.scwang90) are compiled against; it
// is only tested for (instanceof) there: the app's views are androidx ones, which it never is.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
