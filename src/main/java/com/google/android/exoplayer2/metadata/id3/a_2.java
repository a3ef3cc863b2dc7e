/*
 * Bundles many small callbacks into one class, where the kind passed to the constructor decides
 * which behaviour a switching method takes. The ExoPlayer factory and creator methods hand their
 * arguments to a static helper or a constructor and return what it gives. The two RxJava combiners
 * merge `CommonEntity` responses into one result. That result holds the data of every response
 * plus a single status code. The refresh header and footer creators, the exception handler and the
 * rename callback supply small app hooks that ignore the kind. The only state is that kind, which
 * never changes after construction.
 */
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
import com.draletia.yiquantong.business.entities.ConfigInfoEntity;
import com.draletia.yiquantong.business.entities.SiteConfigBean;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ATYFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.actual.entities.ACTFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.DTO;
import com.draletia.yiquantong.business.workspace.financial.common.entities.InvoiceTaxApplyBean;
import com.draletia.yiquantong.business.workspace.financial.service.entities.ServiceFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.task.entities.TAFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.TRFinancialDetailBean;
import com.draletia.yiquantong.core.app.CommonEntity;

import app.callbacks.SettlementDetailData;


import financialservice.ui.ServiceSettlementDetail;

import app.listeners.FinancialDetailWrapper;

import app.financial.ui.SettlementDetailHolder;

import functional.ChunkExtractorFactory;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import functional.ValueConsumer;

import app.compress.RenameListener;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import me.yokeyword.fragmentation.helper.ExceptionHandler;

import java.util.List;
import java.util.Map;

public final class a_2 implements Id3Decoder.FramePredicate, Bundleable.Creator, ChunkExtractor.Factory, HlsExtractorFactory, HlsPlaylistTracker.Factory, CacheKeyFactory, BiFunction, Function3, ChunkExtractorFactory, ValueConsumer, DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator, ExceptionHandler, RenameListener {
    /**
     * Read only by `createProgressiveMediaExtractor`, the two-argument `apply` and `fromBundle`.
     * Every other method behaves the same whatever value it holds.
     */
    public final int a;

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEventMessageTrack, List captionFormats, TrackOutput trackOutput) {
        // Only kind 3 gets the bundled extractor. Every other kind, including 0 or one meant for
        // another interface, gets the MediaParser-based extractor.
        switch (this.a) {
            case 3:
                return BundledChunkExtractor.a(trackType, format, enableEventMessageTrack, captionFormats, trackOutput);
            default:
                return MediaParserChunkExtractor.a(trackType, format, enableEventMessageTrack, captionFormats, trackOutput);
        }
    }

    @Override // com.google.android.exoplayer2.source.hls.HlsExtractorFactory
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput) {
        // Ignores the kind and forwards every argument unchanged to the MediaParser-based HLS
        // extractor factory.
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput);
    }

    @Override
    public final void accept(Object obj) {
    }

    @Override // com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker.Factory
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        // Builds a new tracker on each call, so no playlist state is shared between the sources
        // that ask for one.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        // Hands key building to a static helper, so the key for a `DataSpec` depends only on what
        // that helper reads from it.
        return com.google.android.exoplayer2.upstream.cache.a_2.a(dataSpec);
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Forwards the ID3 version and the four frame-id characters to `Id3Decoder`'s static test,
        // which decides whether a frame is decoded.
        return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
    }

    // Combines the site configuration result (first) with a settlement detail result (second).
    @Override
    public final Object apply(Object obj, Object obj2) {
        // The default label sits between cases, but Java still matches 16, 17, 19 and 20 first.
        // Only the remaining kinds, 21 among them, build a transaction detail.
        switch (this.a) {
            case 16: {
                CommonEntity siteConfigEntity = (CommonEntity) obj;
                CommonEntity detailEntity = (CommonEntity) obj2;
                CommonEntity result = new CommonEntity<>();
                // The holder is filled and attached whatever the codes say, so a subscriber gets
                // whatever data arrived even when the result reports a failure.
                FinancialDetailData data = new FinancialDetailData(0);
                data.detail = (ATYFinancialDetailBean) detailEntity.getData();
                data.siteConfig = (SiteConfigBean) siteConfigEntity.getData();
                result.setData(data);
                // 200 unless either check below puts a failure code in its place.
                result.setCode(200);
                if (detailEntity.getCode() != 200) {
                    result.setCode(detailEntity.getCode());
                    result.setMsg(detailEntity.getMsg());
                }
                // This check runs last, so when both responses fail its values win. For example, a
                // detail code of 500 and a site code of 401 end as code 401 with the site message.
                if (siteConfigEntity.getCode() != 200) {
                    result.setMsg(siteConfigEntity.getMsg());
                    result.setCode(siteConfigEntity.getCode());
                }
                return result;
            }
            // Same merge and code rules as kind 16, but the detail is cast to
            // `ACTFinancialDetailBean` and wrapped in a `SettlementDetailData`.
            case 17: {
                CommonEntity siteConfigEntity = (CommonEntity) obj;
                CommonEntity detailEntity = (CommonEntity) obj2;
                CommonEntity result = new CommonEntity<>();
                SettlementDetailData data = new SettlementDetailData(0);
                data.detail = (ACTFinancialDetailBean) detailEntity.getData();
                data.siteConfig = (SiteConfigBean) siteConfigEntity.getData();
                result.setData(data);
                result.setCode(200);
                if (detailEntity.getCode() != 200) {
                    result.setCode(detailEntity.getCode());
                    result.setMsg(detailEntity.getMsg());
                }
                if (siteConfigEntity.getCode() != 200) {
                    result.setMsg(siteConfigEntity.getMsg());
                    result.setCode(siteConfigEntity.getCode());
                }
                return result;
            }
            // Any non-null detail that is not a `TRFinancialDetailBean` throws
            // `ClassCastException` here. A null detail or config is stored as null.
            default: {
                CommonEntity siteConfigEntity = (CommonEntity) obj;
                CommonEntity detailEntity = (CommonEntity) obj2;
                CommonEntity result = new CommonEntity<>();
                SettlementDetailHolder data = new SettlementDetailHolder(0);
                data.detailBean = (TRFinancialDetailBean) detailEntity.getData();
                data.siteConfig = (SiteConfigBean) siteConfigEntity.getData();
                result.setData(data);
                result.setCode(200);
                if (detailEntity.getCode() != 200) {
                    result.setCode(detailEntity.getCode());
                    result.setMsg(detailEntity.getMsg());
                }
                if (siteConfigEntity.getCode() != 200) {
                    result.setMsg(siteConfigEntity.getMsg());
                    result.setCode(siteConfigEntity.getCode());
                }
                return result;
            }
            // Same merge as the cases above, with a `ServiceFinancialDetailBean` wrapped in a
            // `ServiceSettlementDetail`.
            case 19: {
                CommonEntity siteConfigEntity = (CommonEntity) obj;
                CommonEntity detailEntity = (CommonEntity) obj2;
                CommonEntity result = new CommonEntity<>();
                ServiceSettlementDetail data = new ServiceSettlementDetail(0);
                data.detail = (ServiceFinancialDetailBean) detailEntity.getData();
                data.siteConfig = (SiteConfigBean) siteConfigEntity.getData();
                result.setData(data);
                result.setCode(200);
                if (detailEntity.getCode() != 200) {
                    result.setCode(detailEntity.getCode());
                    result.setMsg(detailEntity.getMsg());
                }
                if (siteConfigEntity.getCode() != 200) {
                    result.setMsg(siteConfigEntity.getMsg());
                    result.setCode(siteConfigEntity.getCode());
                }
                return result;
            }
            // Same merge again, with a `TAFinancialDetailBean` wrapped in a
            // `FinancialDetailWrapper`.
            case 20: {
                CommonEntity siteConfigEntity = (CommonEntity) obj;
                CommonEntity detailEntity = (CommonEntity) obj2;
                CommonEntity result = new CommonEntity<>();
                FinancialDetailWrapper data = new FinancialDetailWrapper(0);
                data.detail = (TAFinancialDetailBean) detailEntity.getData();
                data.siteConfig = (SiteConfigBean) siteConfigEntity.getData();
                result.setData(data);
                result.setCode(200);
                if (detailEntity.getCode() != 200) {
                    result.setCode(detailEntity.getCode());
                    result.setMsg(detailEntity.getMsg());
                }
                if (siteConfigEntity.getCode() != 200) {
                    result.setMsg(siteConfigEntity.getMsg());
                    result.setCode(siteConfigEntity.getCode());
                }
                return result;
            }
        }
    }

    /**
     * Kind 18: joins the three answers that InvoiceTaxApplyFragment loads (the settlement's apply
     * info, the invoice types and the site configuration) into one DTO, which its subscriber takes
     * as it comes. The DTO carries 200, or the code and message of the first answer that failed.
     */
    @Override // io.reactivex.functions.Function3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // A null response throws `NullPointerException` at its first `getData` call below. Null
        // data inside a response is passed on as null.
        CommonEntity taxEntity = (CommonEntity) obj;
        CommonEntity typesEntity = (CommonEntity) obj2;
        CommonEntity siteConfigEntity = (CommonEntity) obj3;
        DTO dto = new DTO();
        dto.setTaxApplyBean((InvoiceTaxApplyBean) taxEntity.getData());
        // The cast is unchecked, so list elements are only checked when a caller reads them as
        // `ConfigInfoEntity`.
        dto.setConfigInfoEntity((List<ConfigInfoEntity>) typesEntity.getData());
        dto.setSiteConfigBean((SiteConfigBean) siteConfigEntity.getData());
        dto.setCode(200);
        // Unlike the two-argument merge, the loop stops at the first failure in the order tax,
        // types, site. For example, codes 200, 500 and 401 give 500 and the types message.
        for (CommonEntity entity : new CommonEntity[]{taxEntity, typesEntity, siteConfigEntity}) {
            if (entity.getCode() != 200) {
                dto.setCode(entity.getCode());
                dto.setMessage(entity.getMsg());
                break;
            }
        }
        return dto;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 1, 2, 7 to 12 and 14 each pick their own creator. Any other kind, such as 0, 3 to
        // 6 or 13, restores a `VideoSize`, whatever the bundle holds.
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
     * The kind is fixed here for the life of the instance. Each use site must pass the value that
     * matches the interface it calls.
     */
    public a_2(int kind) {
        this.a = kind;
    }

    // Kind 24: the default pull-to-refresh header of every SmartRefreshLayout.
    @Override
    public final RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // A new header view is built on each call from the given context, and the layout argument
        // is not read.
        return new MaterialHeader(context);
    }

    // Kind 25: the default load-more footer of every SmartRefreshLayout.
    @Override
    public final RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // As with the header, a new footer is built per call and the layout argument is ignored.
        return new ClassicsFooter(context);
    }

    // Kind 26: receives the exceptions of fragment transactions that failed, so they do not crash
    // the app; they are only printed.
    @Override
    public final void onException(Exception e) {
        e.printStackTrace();
    }

    // Kind 28: the compressed copy of an image is named after the time and the source path, and
    // keeps the source's extension.
    @Override
    public final String rename(String filePath) {
        // A null path throws `NullPointerException` here.
        int dot = filePath.lastIndexOf('.');
        // The dot must come after the last slash to count as an extension. For "/sdcard/a.png" the
        // dot at 9 beats the slash at 7, giving ".png". For "/sdcard/dir.v2/photo" the dot at 11
        // lies before the slash at 14, giving ".jpg". A path with no dot also gets ".jpg".
        String postfix = dot > filePath.lastIndexOf('/') ? filePath.substring(dot) : ".jpg";
        // Two calls in the same millisecond on the same path give the same name. `Math.abs` leaves
        // `Integer.MIN_VALUE` negative, so such a hash would put a minus sign in the name.
        return System.currentTimeMillis() + "_" + Math.abs(filePath.hashCode()) + postfix;
    }
}
