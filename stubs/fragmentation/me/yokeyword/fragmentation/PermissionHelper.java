// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): its
// transaction helper (TransactionDelegate), under the name the app's code gives it. It stacks,
// shows and pops fragments on a FragmentManager: a started fragment is added over the one that
// started it, which is hidden, and the back stack entry is named after the new fragment's class.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class PermissionHelper {
    /** The queue that every operation of this activity goes through. */
    public final ConfirmClickListener actionQueue = new ConfirmClickListener(new Handler(Looper.getMainLooper()));
    private final e_2 support;

    public PermissionHelper(e_2 support) {
        this.support = support;
    }

    public void enqueue(FragmentManager fragmentManager, Action action) {
        if (fragmentManager == null) return;
        actionQueue.enqueue(action);
    }

    public void enqueueAction(FragmentManager fragmentManager, Action action) {
        enqueue(fragmentManager, action);
    }

    public void execute(FragmentManager fragmentManager, Action action) {
        enqueue(fragmentManager, action);
    }

    // ---- operations, run from the queue ----

    void loadRoot(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBackStack, boolean allowAnimation) {
        Fragment fragment = (Fragment) to;
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = fm.beginTransaction();
        if (allowAnimation) animate(transaction);
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment fragment = (Fragment) tos[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows one fragment of the manager and hides the others that are showing. */
    void showHide(FragmentManager fm, ISupportFragment show) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.show((Fragment) show);
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != show && fragment instanceof ISupportFragment && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Adds to over from, in from's container, and hides from. */
    void start(FragmentManager fm, ISupportFragment from, ISupportFragment to, int requestCode) {
        Fragment fromFragment = (Fragment) from;
        if (requestCode >= 0) {
            to.getSupportDelegate().resultRecord = new k_2.ResultRecord(requestCode, from.getSupportDelegate());
        }
        add(fm, fromFragment.getId(), fromFragment, (Fragment) to);
    }

    /** Pops from, then starts to over what is left. */
    void startWithPop(FragmentManager fm, ISupportFragment from, ISupportFragment to) {
        Fragment fromFragment = (Fragment) from;
        int containerId = fromFragment.getId();
        try {
            if (isTopEntry(fm, fromFragment)) {
                fm.popBackStackImmediate();
            } else {
                fm.beginTransaction().remove(fromFragment).commitNow();
            }
        } catch (IllegalStateException e) {
            d.handle(e);
            return;
        }
        add(fm, containerId, topFragment(fm, containerId), (Fragment) to);
    }

    /** Pops back to the target class (and the target too when includeTarget), then starts to. */
    void startWithPopTo(FragmentManager fm, ISupportFragment from, ISupportFragment to, Class<?> target, boolean includeTarget) {
        int containerId = ((Fragment) from).getId();
        if (!popTo(fm, target, includeTarget)) return;
        add(fm, containerId, topFragment(fm, containerId), (Fragment) to);
    }

    void pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() == 0) return;
        Fragment top = topFragment(fm, 0);
        try {
            fm.popBackStackImmediate();
        } catch (IllegalStateException e) {
            d.handle(e);
            return;
        }
        deliverResult(top);
    }

    boolean popTo(FragmentManager fm, Class<?> target, boolean includeTarget) {
        Fragment top = topFragment(fm, 0);
        try {
            fm.popBackStackImmediate(target.getName(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        } catch (IllegalStateException e) {
            d.handle(e);
            return false;
        }
        if (top != null && !top.isAdded()) deliverResult(top);
        return true;
    }

    /** Asks the fragment, then its parents, to handle a back press. */
    boolean dispatchBackPressed(ISupportFragment fragment) {
        while (fragment != null) {
            if (fragment.onBackPressedSupport()) return true;
            Fragment parent = ((Fragment) fragment).getParentFragment();
            fragment = parent instanceof ISupportFragment ? (ISupportFragment) parent : null;
        }
        return false;
    }

    /** The innermost fragment that is showing: the top one of the manager, then of its children. */
    static ISupportFragment activeFragment(FragmentManager fm) {
        ISupportFragment active = null;
        while (fm != null) {
            Fragment top = topFragment(fm, 0);
            if (top == null) break;
            active = (ISupportFragment) top;
            fm = top.isAdded() ? top.getChildFragmentManager() : null;
        }
        return active;
    }

    // ---- helpers ----

    private void add(FragmentManager fm, int containerId, Fragment from, Fragment to) {
        String tag = to.getClass().getName();
        FragmentTransaction transaction = fm.beginTransaction();
        animate(transaction);
        transaction.add(containerId, to, tag);
        if (from != null) transaction.hide(from);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    private void animate(FragmentTransaction transaction) {
        if (support == null) return;
        FragmentAnimator animator = support.getSupportDelegate().f;
        if (animator != null && (animator.a != 0 || animator.b != 0 || animator.c != 0 || animator.d != 0)) {
            transaction.setCustomAnimations(animator.a, animator.b, animator.c, animator.d);
        }
    }

    private static boolean isTopEntry(FragmentManager fm, Fragment fragment) {
        int count = fm.getBackStackEntryCount();
        return count > 0 && fragment.getClass().getName().equals(fm.getBackStackEntryAt(count - 1).getName())
                && topFragment(fm, 0) == fragment;
    }

    /** The last added, showing support fragment of the manager (in the container, unless 0). */
    static Fragment topFragment(FragmentManager fm, int containerId) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()
                    && (containerId == 0 || fragment.getId() == containerId)) {
                return fragment;
            }
        }
        return null;
    }

    /** Gives the result a popped fragment set to the fragment that started it for a result. */
    private static void deliverResult(Fragment popped) {
        if (!(popped instanceof ISupportFragment)) return;
        k_2.ResultRecord record = ((ISupportFragment) popped).getSupportDelegate().resultRecord;
        if (record == null) return;
        ((ISupportFragment) popped).getSupportDelegate().resultRecord = null;
        Bundle data = record.data;
        record.from.q.onFragmentResult(record.requestCode, record.resultCode, data);
    }
}
