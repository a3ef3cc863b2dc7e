// Stand-in for androidx.viewbinding.ViewBinding (androidx viewbinding library, not served on
// Maven Central): the type that every generated view binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
