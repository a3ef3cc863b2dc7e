// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): one queued
// fragment operation; the queue runs them one after another on the main thread.
package me.yokeyword.fragmentation;

public abstract class Action {
    public abstract void run();
}
