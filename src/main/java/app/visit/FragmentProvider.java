/*
 * Gives callers the Fragment tied to the implementing object, through relativeFragment.
 */
package app.visit;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {
    Fragment relativeFragment();
}
