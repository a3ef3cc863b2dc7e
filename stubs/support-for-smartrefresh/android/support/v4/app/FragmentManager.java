// Stand-in for a class of the old Android support library (com.android.support, not served),
// which the served SmartRefreshLayout 2.0.5 AARs (io.github.scwang90) are compiled against; it
// is only reached through the old FragmentActivity, which the app never has.
package android.support.v4.app;

import java.util.Collections;
import java.util.List;

public class FragmentManager {
    public List<Fragment> getFragments() {
        return Collections.emptyList();
    }
}
