package com.google.android.exoplayer2.metadata.id3;

import financial.settlement.FinancialDetailData;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;
import com.draletia.yiquantong.business.entities.SiteConfigBean;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ATYFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.actual.entities.ACTFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.service.entities.ServiceFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.task.entities.TAFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.TRFinancialDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import financialactual.ActualSettlementDetail;

import app.refresh.listener.ExtractorOutputListener;
import app.refresh.listener.SettlementCallback;

import financialservice.ui.ServiceSettlementDetail;

import financialtask.TaskSettlementDetail;

import financialtransaction.TransactionSettlementDetail;

import functional.ChunkExtractorFactory;
import functional.ResultMapper;
import functional.ValueConsumer;

import java.util.List;
import java.util.Map;

/**
 * One instance serves many single-method interfaces. The kind passed to the constructor picks the
 * branch each method takes, so an instance only behaves as intended for the interfaces its kind
 * belongs to.
 */
public final class a_2 implements Id3Decoder.FramePredicate, Bundleable.Creator, ChunkExtractor.Factory, HlsExtractorFactory, HlsPlaylistTracker.Factory, CacheKeyFactory, ResultMapper, ChunkExtractorFactory, ExtractorOutputListener, SettlementCallback, ValueConsumer {
    /**
     * Set once in the constructor and read by every switch below.
     */
    public final int a;

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEventMessageTrack, List captionFormats, TrackOutput trackOutput) {
        // Kind 3 selects the bundled extractor. Every other kind, including kinds meant for other
        // interfaces, falls through to the MediaParser-based one.
        switch (this.a) {
            case 3:
                return BundledChunkExtractor.a(trackType, format, enableEventMessageTrack, captionFormats, trackOutput);
            default:
                return MediaParserChunkExtractor.a(trackType, format, enableEventMessageTrack, captionFormats, trackOutput);
        }
    }

    @Override // com.google.android.exoplayer2.source.hls.HlsExtractorFactory
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput) {
        // Unlike the switched factories, this ignores the kind, so any instance produces a
        // MediaParser HLS extractor.
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput);
    }

    @Override
    public final void accept(Object obj) {
    }

    @Override // com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker.Factory
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        // Also independent of the kind: each call builds a new tracker from the three given
        // collaborators.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        // The kind plays no part in the cache key either; every instance gives the same key for
        // the same DataSpec.
        return com.google.android.exoplayer2.upstream.cache.a_2.a(dataSpec);
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
    }

    // Combines the site configuration result (first) with a settlement detail result (second).
    @Override
    public final Object a(Object obj, Object obj2) {
        // The default label sits between cases, but Java still matches 16, 17, 19 and 20 first.
        // Only the remaining kinds, 18 among them, build a transaction detail.
        switch (this.a) {
            case 16: {
                // The first argument must be the site configuration response and the second the
                // detail response. Swapping them can fail with a ClassCastException when the data
                // is cast to the bean types.
                CommonEntity siteConfigEntity = (CommonEntity) obj;
                CommonEntity detailEntity = (CommonEntity) obj2;
                CommonEntity result = new CommonEntity<>();
                // Both payloads are attached whatever code either response reported, so callers
                // receive whatever getData returned on each side.
                FinancialDetailData data = new FinancialDetailData(0);
                data.detail = (ATYFinancialDetailBean) detailEntity.getData();
                data.siteConfig = (SiteConfigBean) siteConfigEntity.getData();
                result.setData(data);
                if (detailEntity.getCode() != 200) {
                    result.setCode(detailEntity.getCode());
                    result.setMsg(detailEntity.getMsg());
                }
                // This check runs after the detail check. When both responses report a non-200
                // code, the site configuration message replaces the detail message.
                if (siteConfigEntity.getCode() != 200) {
                    result.setMsg(siteConfigEntity.getMsg());
                    result.setCode(siteConfigEntity.getCode());
                }
                result.setCode(200);
                return result;
            }
            case 17: {
                CommonEntity siteConfigEntity = (CommonEntity) obj;
                CommonEntity detailEntity = (CommonEntity) obj2;
                CommonEntity result = new CommonEntity<>();
                ActualSettlementDetail data = new ActualSettlementDetail(0);
                data.detail = (ACTFinancialDetailBean) detailEntity.getData();
                data.siteConfig = (SiteConfigBean) siteConfigEntity.getData();
                result.setData(data);
                if (detailEntity.getCode() != 200) {
                    result.setCode(detailEntity.getCode());
                    result.setMsg(detailEntity.getMsg());
                }
                if (siteConfigEntity.getCode() != 200) {
                    result.setMsg(siteConfigEntity.getMsg());
                    result.setCode(siteConfigEntity.getCode());
                }
                result.setCode(200);
                return result;
            }
            default: {
                CommonEntity siteConfigEntity = (CommonEntity) obj;
                CommonEntity detailEntity = (CommonEntity) obj2;
                CommonEntity result = new CommonEntity<>();
                TransactionSettlementDetail data = new TransactionSettlementDetail(0);
                data.detail = (TRFinancialDetailBean) detailEntity.getData();
                data.siteConfig = (SiteConfigBean) siteConfigEntity.getData();
                result.setData(data);
                if (detailEntity.getCode() != 200) {
                    result.setCode(detailEntity.getCode());
                    result.setMsg(detailEntity.getMsg());
                }
                if (siteConfigEntity.getCode() != 200) {
                    result.setMsg(siteConfigEntity.getMsg());
                    result.setCode(siteConfigEntity.getCode());
                }
                result.setCode(200);
                return result;
            }
            case 19: {
                CommonEntity siteConfigEntity = (CommonEntity) obj;
                CommonEntity detailEntity = (CommonEntity) obj2;
                CommonEntity result = new CommonEntity<>();
                ServiceSettlementDetail data = new ServiceSettlementDetail(0);
                data.detail = (ServiceFinancialDetailBean) detailEntity.getData();
                data.siteConfig = (SiteConfigBean) siteConfigEntity.getData();
                result.setData(data);
                if (detailEntity.getCode() != 200) {
                    result.setCode(detailEntity.getCode());
                    result.setMsg(detailEntity.getMsg());
                }
                if (siteConfigEntity.getCode() != 200) {
                    result.setMsg(siteConfigEntity.getMsg());
                    result.setCode(siteConfigEntity.getCode());
                }
                result.setCode(200);
                return result;
            }
            case 20: {
                CommonEntity siteConfigEntity = (CommonEntity) obj;
                CommonEntity detailEntity = (CommonEntity) obj2;
                CommonEntity result = new CommonEntity<>();
                TaskSettlementDetail data = new TaskSettlementDetail(0);
                data.detail = (TAFinancialDetailBean) detailEntity.getData();
                data.siteConfig = (SiteConfigBean) siteConfigEntity.getData();
                result.setData(data);
                if (detailEntity.getCode() != 200) {
                    result.setCode(detailEntity.getCode());
                    result.setMsg(detailEntity.getMsg());
                }
                if (siteConfigEntity.getCode() != 200) {
                    result.setMsg(siteConfigEntity.getMsg());
                    result.setCode(siteConfigEntity.getCode());
                }
                result.setCode(200);
                return result;
            }
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Any kind without a case here, such as 0, 3 to 6, 13, anything above 14 or a negative
        // kind, restores a VideoSize.
        switch (this.a) {
            case 1:
                return AdPlaybackState.a(bundle);
            case 2:
                return AdPlaybackState.AdGroup.a(bundle);
            case 7:
                return Cue.a(bundle);
            case 8:
                return DefaultTrackSelector.Parameters.b(bundle);
            case 9:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            case 10:
                return TrackSelectionOverrides.a(bundle);
            case 11:
                return TrackSelectionOverrides.TrackSelectionOverride.a(bundle);
            case 12:
                return TrackSelectionParameters.a(bundle);
            case 14:
                return ColorInfo.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    /**
     * The kind must match the interface the caller uses. Nothing checks it, and an unmatched kind
     * takes each switch's default branch.
     */
    public a_2(int kind) {
        this.a = kind;
    }
}
