// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): one subtitle cue, rebuilt
// from a Bundle under the shrunk name a the project's kind-switch calls.
package com.google.android.exoplayer2.text;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class Cue implements Bundleable {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }

    public static Cue a(Bundle bundle) {
        return new Cue(bundle.getCharSequence("text"));
    }
}
