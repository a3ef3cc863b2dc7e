// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): the helper
// each fragment-hosting activity keeps (SupportActivityDelegate), under the scrambled name the
// app's code uses.
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import sensor.ShakeDetector;

public class h_2 {
    public final e_2 a;
    public final FragmentActivity b;
    /** Whether touches reach the fragments; the activity swallows them while it is false. */
    public boolean d_3 = true;
    /** Runs the fragment operations of this activity and of the fragments it hosts. */
    public final PermissionHelper e;
    public FragmentAnimator f = new FragmentAnimator();
    public final ShakeDetector g = new ShakeDetector();

    public h_2(e_2 support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException("Must extends FragmentActivity/AppCompatActivity");
        }
        this.a = support;
        this.b = (FragmentActivity) support;
        this.e = new PermissionHelper(support);
    }

    /** From the activity's onCreate: takes the activity's fragment animator. */
    public void a() {
        FragmentAnimator animator = a.onCreateFragmentAnimator();
        if (animator != null) {
            f = animator;
        }
    }

    /** From the activity's onPostCreate. The stand-in has no debug stack view to set up. */
    public void b() {
    }
}
