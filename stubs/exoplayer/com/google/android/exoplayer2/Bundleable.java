// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): a value the engine can
// rebuild from a Bundle; Creator does the rebuilding.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface Bundleable {
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
