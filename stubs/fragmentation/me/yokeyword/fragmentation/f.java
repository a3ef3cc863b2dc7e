// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): ISupportFragment
// under the scrambled name part of the app's code uses.
package me.yokeyword.fragmentation;

public interface f extends ISupportFragment {
}
