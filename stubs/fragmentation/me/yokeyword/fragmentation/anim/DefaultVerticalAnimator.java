// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): the vertical
// slide animator. The stand-in has no animation resources, so its transitions are plain (0).
package me.yokeyword.fragmentation.anim;

public class DefaultVerticalAnimator extends FragmentAnimator {
    public DefaultVerticalAnimator() {
        super(0, 0, 0, 0);
    }
}
