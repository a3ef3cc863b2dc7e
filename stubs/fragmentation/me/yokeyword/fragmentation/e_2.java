// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): the interface
// of a fragment-hosting activity (ISupportActivity), under the scrambled name the app's code uses.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface e_2 {
    h_2 getSupportDelegate();

    /** A copy of the activity's fragment animator. */
    FragmentAnimator c();

    FragmentAnimator onCreateFragmentAnimator();

    /** Back press that no fragment handled. */
    void onBackPressedSupport();
}
