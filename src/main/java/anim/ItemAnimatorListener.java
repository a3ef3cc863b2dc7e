package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.draletia.yiquantong.component.recyclerview.BaseAdapter;

/**
 * Animator listener; the kind given at construction picks what the end of an animation does.
 */
public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public ItemAnimatorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 1:
                // Once an item's entry animation has run, the adapter stops animating items.
                ((BaseAdapter) target).animationsLocked = true;
                return;
            default:
                return;
        }
    }
}
