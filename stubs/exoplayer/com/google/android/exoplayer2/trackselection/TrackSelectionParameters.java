// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): settings of track
// selection, rebuilt from a Bundle under the shrunk name a the project's kind-switch calls.
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public class TrackSelectionParameters implements Bundleable {
    public final String preferredAudioLanguage;
    public final String preferredTextLanguage;

    public TrackSelectionParameters(String preferredAudioLanguage, String preferredTextLanguage) {
        this.preferredAudioLanguage = preferredAudioLanguage;
        this.preferredTextLanguage = preferredTextLanguage;
    }

    public static TrackSelectionParameters a(Bundle bundle) {
        return new TrackSelectionParameters(bundle.getString("preferredAudioLanguage"), bundle.getString("preferredTextLanguage"));
    }
}
