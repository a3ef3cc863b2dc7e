// Stand-in for a class of the old Android support library (com.android.support, not served),
// which the served SmartRefreshLayout 2.0.5 AARs (io.github.scwang90) are compiled against; it
// is androidx's ContextCompat (its static methods) under the old name.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
