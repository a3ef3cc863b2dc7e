// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): the helper
// each stacked fragment keeps (SupportFragmentDelegate), under the scrambled name the app's code
// uses. The fragment forwards its lifecycle here; this tells it when it becomes visible or
// invisible (and, once, for lazy set-up) and runs its start/pop operations.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class k_2 {
    /** A request started by startForResult: who asked, with which code, and what was answered. */
    static final class ResultRecord {
        final int requestCode;
        final k_2 from;
        int resultCode;
        Bundle data;

        ResultRecord(int requestCode, k_2 from) {
            this.requestCode = requestCode;
            this.from = from;
        }
    }

    public final ISupportFragment q;
    public final Fragment r;
    /** The activity's transaction helper, set when the fragment is attached. */
    public PermissionHelper m;
    public FragmentActivity s;

    ResultRecord resultRecord;
    private boolean visible;
    private boolean lazyInitDone;
    private Bundle savedState;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public k_2(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new RuntimeException("Must extends Fragment");
        }
        this.q = support;
        this.r = (Fragment) support;
    }

    // ---- lifecycle, forwarded by the fragment ----

    public void onAttach(Activity activity) {
        if (activity instanceof e_2) {
            m = ((e_2) activity).getSupportDelegate().e;
        } else if (m == null) {
            m = new PermissionHelper(null);
        }
        s = (FragmentActivity) activity;
    }

    public void onViewCreated(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        final View view = r.getView();
        // Runs onEnterAnimationEnd on the next turn of the main looper, whatever enter transition
        // the fragment has, while the library waits for that transition to finish first.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (r.getView() == view && view != null) {
                    q.onEnterAnimationEnd(savedState);
                }
            }
        });
    }

    public void onResume() {
        updateVisible();
    }

    public void onPause() {
        updateVisible();
    }

    public void onHiddenChanged(boolean hidden) {
        updateVisible();
    }

    public void onDestroyView() {
        visible = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isSupportVisible() {
        return visible;
    }

    private void updateVisible() {
        boolean show = r.isResumed() && !r.isHidden() && parentVisible();
        if (show == visible) return;
        visible = show;
        if (show) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                q.onLazyInitView(savedState);
            }
            q.onSupportVisible();
        } else {
            q.onSupportInvisible();
        }
        if (r.isAdded()) {
            for (Fragment child : r.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment) {
                    ((ISupportFragment) child).getSupportDelegate().updateVisible();
                }
            }
        }
    }

    private boolean parentVisible() {
        Fragment parent = r.getParentFragment();
        if (parent == null) return true;
        if (parent instanceof ISupportFragment) return ((ISupportFragment) parent).getSupportDelegate().visible;
        return parent.isResumed() && !parent.isHidden();
    }

    // ---- operations ----

    public void start(final ISupportFragment to) {
        startForResult(to, -1);
    }

    public void startForResult(final ISupportFragment to, final int requestCode) {
        final FragmentManager fm = r.getFragmentManager();
        m.enqueue(fm, new Action() {
            @Override
            public void run() {
                m.start(fm, q, to, requestCode);
            }
        });
    }

    public void startWithPop(final ISupportFragment to) {
        final FragmentManager fm = r.getFragmentManager();
        m.enqueue(fm, new Action(true) {
            @Override
            public void run() {
                m.startWithPop(fm, q, to);
            }
        });
    }

    public void startWithPopTo(final ISupportFragment to, final Class<?> target, final boolean includeTarget) {
        final FragmentManager fm = r.getFragmentManager();
        m.enqueue(fm, new Action(true) {
            @Override
            public void run() {
                m.startWithPopTo(fm, q, to, target, includeTarget);
            }
        });
    }

    public void pop() {
        FragmentManager fm = r.getFragmentManager();
        m.enqueue(fm, new p_2(m, fm, fm));
    }

    public void popTo(final Class<?> target, final boolean includeTarget) {
        final FragmentManager fm = r.getFragmentManager();
        m.enqueue(fm, new Action(true) {
            @Override
            public void run() {
                m.popTo(fm, target, includeTarget);
            }
        });
    }

    public void loadMultipleRootFragment(final int containerId, final int showPosition, final ISupportFragment... tos) {
        final FragmentManager fm = r.getChildFragmentManager();
        m.enqueue(fm, new Action() {
            @Override
            public void run() {
                m.loadMultipleRoot(fm, containerId, showPosition, tos);
            }
        });
    }

    public void showHideFragment(final ISupportFragment show) {
        final FragmentManager fm = r.getChildFragmentManager();
        m.enqueue(fm, new Action() {
            @Override
            public void run() {
                m.showHide(fm, show);
            }
        });
    }

    /** Keeps the result that the fragment that started this one for a result gets once it is popped. */
    public void setFragmentResult(int resultCode, Bundle data) {
        if (resultRecord == null) return;
        resultRecord.resultCode = resultCode;
        resultRecord.data = data;
    }

    public void hideSoftInput() {
        Activity activity = r.getActivity();
        if (activity == null) return;
        View focus = activity.getWindow().getDecorView();
        l_2.g(focus);
    }

    public void showSoftInput(View view) {
        l_2.showSoftInput(view);
    }
}
