// Stand-in for a class of the old Android support library (com.android.support, not served),
// which the served SmartRefreshLayout 2.0.5 AARs (io.github.scwang90) are compiled against; it
// is androidx's ViewCompat (its static methods) under the old name.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}
