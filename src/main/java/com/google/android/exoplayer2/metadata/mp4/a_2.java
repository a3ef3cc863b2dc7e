/*
 * Orders pairs of objects, with the constructor's kind choosing which ordering applies. Kinds 0 to
 * 7 each cast both arguments and defer to a static comparison helper of a media, track-selection,
 * cache or picture-picker class. Any other kind orders `File`s by last-modified time, newest
 * first.
 */
package com.google.android.exoplayer2.metadata.mp4;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.utils.SortUtils;
import com.draletia.yiquantong.business.workspace.plan.fragments.WeiChatFileScanFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

public final class a_2 implements Comparator {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Each case casts both arguments to its own type, so passing the wrong kind for a list
        // throws `ClassCastException`.
        switch (this.a) {
            case 0:
                return SlowMotionData.Segment.b((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 1:
                return BaseUrlExclusionList.a((BaseUrl) obj, (BaseUrl) obj2);
            case 2:
                return BaseTrackSelection.a((Format) obj, (Format) obj2);
            case 3:
                return DefaultTrackSelector.b((Integer) obj, (Integer) obj2);
            case 4:
                return DefaultTrackSelector.a((Integer) obj, (Integer) obj2);
            case 5:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            case 6:
                return SortUtils.b((LocalMedia) obj, (LocalMedia) obj2);
            case 7:
                return SortUtils.a((LocalMediaFolder) obj, (LocalMediaFolder) obj2);
            default:
                File file = (File) obj;
                File file2 = (File) obj2;
                ArrayList arrayList = WeiChatFileScanFragment.scanDirectories;
                // The arguments are swapped to sort newest first. A file modified at 2000 compared
                // with one at 1000 gives `Long.compare(1000, 2000)`, which is negative, so the
                // 2000 file comes first. Files that `lastModified` reports as 0 sort last.
                return Long.compare(file2.lastModified(), file.lastModified());
        }
    }
}
