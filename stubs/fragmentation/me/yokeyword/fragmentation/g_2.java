// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): the queued
// handling of a back press, under the scrambled name the app's code uses. The active fragment and
// then its parents are asked first; if none handles it, the activity's onBackPressedSupport runs.
package me.yokeyword.fragmentation;

public class g_2 extends Action {
    public final h_2 a;

    public g_2(h_2 delegate) {
        this.a = delegate;
    }

    @Override
    public void run() {
        a.d_3 = true;
        ISupportFragment active = PermissionHelper.activeFragment(a.b.getSupportFragmentManager());
        if (a.e.dispatchBackPressed(active)) return;
        a.a.onBackPressedSupport();
    }
}
