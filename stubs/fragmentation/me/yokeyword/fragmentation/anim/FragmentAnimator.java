// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): the four
// animation resources of a fragment transaction (enter, exit, pop enter, pop exit); 0 is none.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    public int a;
    public int b;
    public int c;
    public int d;

    public FragmentAnimator() {
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.a = enter;
        this.b = exit;
        this.c = popEnter;
        this.d = popExit;
    }
}
