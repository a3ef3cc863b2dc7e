/*
 * Contract for a visit screen host: it supplies its Fragment and lets callers trigger refresh and
 * visit.
 */
package app.visit;

import androidx.fragment.app.Fragment;

public interface VisitHost {
    Fragment relativeFragment();

    void refresh();

    void visit();
}
