// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): the queued
// operation that loads a root fragment into a container, under the scrambled name the app's code
// uses.
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentManager;

public class q_2 extends Action {
    public final PermissionHelper a;
    public final int b;
    public final ISupportFragment c;
    public final FragmentManager d;
    public final boolean e;
    public final boolean f;

    public q_2(PermissionHelper delegate, int containerId, ISupportFragment fragment, FragmentManager fragmentManager,
               boolean addToBackStack, boolean allowAnimation) {
        this.a = delegate;
        this.b = containerId;
        this.c = fragment;
        this.d = fragmentManager;
        this.e = addToBackStack;
        this.f = allowAnimation;
    }

    @Override
    public void run() {
        a.loadRoot(d, b, c, e, f);
    }
}
