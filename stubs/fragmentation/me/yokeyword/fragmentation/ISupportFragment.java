// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): the interface
// of a fragment that the library stacks, shows and pops.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    /** Result codes for setFragmentResult, as an activity's. */
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    k_2 getSupportDelegate();

    /** Called on the active fragment first when back is pressed; true means handled. */
    boolean onBackPressedSupport();

    /** Called with the result of a fragment started by startForResult once that one is popped. */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /** Called once, the first time the fragment becomes visible. */
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    /** Called once the fragment's enter transition is over (at once: the stand-in has none). */
    void onEnterAnimationEnd(Bundle savedInstanceState);
}
