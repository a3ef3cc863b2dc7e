/*
 * Runs when an animation on a MaterialHeader's circle view ends: it clears the view's animation
 * listener, starts the header's h, then calls g.c with the ended animation and the flag stored at
 * construction.
 */
package header;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.header.material.CircleImageView;

public final class HeaderAnimationEndListener extends AnimatorListenerAdapter {

    public final boolean animating;
    public final MaterialHeader header;
    public final View view;

    public HeaderAnimationEndListener(MaterialHeader header , CircleImageView view, boolean animating) {
        super();
        this.header = header;
        this.view = view;
        this.animating = animating;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        // A ViewPropertyAnimator keeps its listener for later animations, so clearing it stops
        // this callback from running again.
        view.animate().setListener(null);
        header.h.start();
        header.g.c(animation, animating);
    }
}
