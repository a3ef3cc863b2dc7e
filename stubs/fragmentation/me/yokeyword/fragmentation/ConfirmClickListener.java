// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): its queue of
// fragment operations (ActionQueue), under the name the app's code gives it. Operations run in the
// order they were queued, on the main thread; one queued while another runs waits for it. A pop
// runs in a message of its own on the main looper.
package me.yokeyword.fragmentation;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

public class ConfirmClickListener {
    private final ArrayDeque<Action> queue = new ArrayDeque<>();
    private final Handler handler;
    /** Operations posted and not yet run. */
    private int posted;

    public ConfirmClickListener(Handler handler) {
        this.handler = handler;
    }

    public void enqueue(final Action action) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    enqueue(action);
                }
            });
            return;
        }
        if (action.pops || posted > 0) {
            // A pop is carried out after the message that asked for it, as its own message; what
            // is queued after a pop waits for it.
            posted++;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    posted--;
                    runInTurn(action);
                }
            });
            return;
        }
        runInTurn(action);
    }

    private void runInTurn(Action action) {
        queue.add(action);
        if (queue.size() > 1) return;
        while (!queue.isEmpty()) {
            try {
                queue.peek().run();
            } finally {
                queue.poll();
            }
        }
    }
}
