package com.alibaba.fastjson.asm;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.draletia.yiquantong.business.workspace.conclusion.entities.ConclusionDetailDTO;
import com.draletia.yiquantong.business.workspace.conclusion.entities.ConclusionListDTO;
import com.draletia.yiquantong.business.workspace.conference.entities.TerminalDTO;
import com.draletia.yiquantong.business.workspace.meeting.entities.ConferenceTypeBeanDTO;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.exception.BusinessException;

import java.io.Serializable;
import java.util.List;

import app.network.client.LoadingTransformer;
import io.reactivex.Observable;
import permission.PermissionCallback;

/**
 * The project's shared static helpers: request plumbing (threads, loading dialog, unwrapping the
 * server's envelope), span building, argument bundles and JSON parsing.
 */
public final class Helpers {

    private Helpers() {
    }

    /**
     * The request runs off the main thread, its results come back on it, and a loading dialog
     * covers the activity while it runs.
     */
    public static Observable withLoading(FragmentActivity activity, Observable observable) {
        return observable.compose(new LoadingTransformer(activity));
    }

    /**
     * The request runs off the main thread and its results come back on it, without a dialog.
     */
    public static Observable onMainThread(Observable observable) {
        return observable.compose(new com.google.android.exoplayer2.offline.MainThreadTransformer());
    }

    /**
     * Takes the payload out of the server's CommonEntity envelope for observers that want the
     * data itself: a code other than 200 ends the stream with a BusinessException carrying the
     * server's code and message. Items that are no envelope pass unchanged, so a stream may go
     * through this more than once. The kind names the request it was written for: kind 1 takes
     * the visit type list out of its wrapper, kinds 3, 5 and
     * 9 then take the record out of its detail DTO, kinds 2, 4, 6 and 10 the list out of its list
     * DTO, kind 11 the type list; other kinds hand on the payload itself.
     */
    public static Observable unwrap(int kind, Observable observable) {
        return observable.map(item -> {
            Object data = item;
            if (item instanceof CommonEntity) {
                CommonEntity entity = (CommonEntity) item;
                if (entity.getCode() != 200) {
                    throw new BusinessException(entity.getCode(), entity.getMsg());
                }
                data = entity.getData();
            }
            switch (kind) {
                case 1:
                    return ((com.draletia.yiquantong.business.entities.CustomerVisitTypeWrapEntity) data).getType_config();
                case 2:
                    return ((ConclusionListDTO) data).getList();
                case 3:
                    return ((ConclusionDetailDTO) data).getInfo();
                case 4:
                    return ((com.draletia.yiquantong.business.workspace.conference.entities.MeetDTO) data).getList();
                case 5:
                    return ((com.draletia.yiquantong.business.workspace.conference.entities.MeetDetailDTO) data).getInfo();
                case 6:
                    return ((TerminalDTO) data).getList();
                case 8:
                    // Whether today's service log was already sent (is_have 1).
                    return ((com.draletia.yiquantong.business.entities.WorkReportRemindWrapEntity) data).getIs_have() == 1;
                case 9:
                    return ((com.draletia.yiquantong.business.workspace.meeting.entities.MeetDetailDTO) data).getInfo();
                case 10:
                    return ((com.draletia.yiquantong.business.workspace.meeting.entities.MeetDTO) data).getList();
                case 11:
                    return ((ConferenceTypeBeanDTO) data).getTypeBeanList();
                case 13:
                    return ((com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositePaymentRecordDetailDTO) data).getInfo();
                case 14:
                    return ((com.draletia.yiquantong.business.workspace.taxes.composite.entity.CompositePaymentRecordDTO) data).getList();
                case 15:
                    return ((com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatPaymentRecordDetailDTO) data).getInfo();
                case 16:
                    return ((com.draletia.yiquantong.business.workspace.taxes.vat.entity.VatPaymentRecordDTO) data).getList();
                default:
                    return data;
            }
        });
    }

    /**
     * Puts span over the text from start to the end of the builder, then appends text after it.
     */
    public static void spanAndAppend(SpannableStringBuilder builder, Object span, int start, int flags, CharSequence text) {
        builder.setSpan(span, start, builder.length(), flags);
        builder.append(text);
    }

    /**
     * Puts span over the text from start to the end of the builder and returns a StyleSpan of
     * the given typeface style (1 is bold) for the caller to put over the same text.
     */
    public static Object spanAndStyle(SpannableStringBuilder builder, Object span, int start, int flags, int style) {
        builder.setSpan(span, start, builder.length(), flags);
        return new StyleSpan(style);
    }

    /**
     * Arguments of two entries; each value is stored under the type it has.
     */
    public static Bundle bundleOf(String key1, Object value1, String key2, Object value2) {
        Bundle bundle = new Bundle();
        put(bundle, key1, value1);
        put(bundle, key2, value2);
        return bundle;
    }

    private static void put(Bundle bundle, String key, Object value) {
        if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            bundle.putString(key, String.valueOf(value));
        }
    }

    /**
     * Reads a JSON text into an object of the given class.
     */
    public static <T> T parseJson(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }

    /**
     * Stands where the code only looked at a value whose type did not survive; it does nothing.
     */
    public static void ignore(Object value) {
    }

    /**
     * Passes a denial on to the permission request's callback.
     */
    public static void deny(List permissions, boolean all, PermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(permissions, all);
        }
    }
}
