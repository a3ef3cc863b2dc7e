// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer, not served): one base URL of a DASH
// manifest.
package com.google.android.exoplayer2.source.dash.manifest;

public final class BaseUrl {
    public final String url;
    public final String serviceLocation;
    public final int priority;
    public final int weight;

    public BaseUrl(String url, String serviceLocation, int priority, int weight) {
        this.url = url;
        this.serviceLocation = serviceLocation;
        this.priority = priority;
        this.weight = weight;
    }
}
