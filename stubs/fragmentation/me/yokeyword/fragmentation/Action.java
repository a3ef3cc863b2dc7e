// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): one queued
// fragment operation; the queue runs them one after another on the main thread.
package me.yokeyword.fragmentation;

public abstract class Action {
    /** Whether it pops: the queue carries it out after the message that asked for it. */
    final boolean pops;

    public Action() {
        this(false);
    }

    Action(boolean pops) {
        this.pops = pops;
    }

    public abstract void run();
}
