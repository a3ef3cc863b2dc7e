// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): the queued
// operation that pops the top fragment of a fragment manager, under the scrambled name the app's
// code uses.
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentManager;

public class p_2 extends Action {
    public final PermissionHelper a;
    public final FragmentManager b;

    public p_2(PermissionHelper delegate, FragmentManager fragmentManager, FragmentManager target) {
        super(true);
        this.a = delegate;
        this.b = target != null ? target : fragmentManager;
    }

    @Override
    public void run() {
        a.pop(b);
    }
}
