// Stand-in for the AMap search SDK (com.amap.api:search, not served). Own code written from the
// callers. Suggestions come from the places of the data file that the system property
// "amap.stub.data" names (see com.amap.api.services.core.PoiData).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/** Suggests places while the user types. */
public class Inputtips {
    /** Gets the suggestions: the places (PoiItem) whose title or address holds the text. */
    public interface InputtipsListener {
        void onGetInputtips(List list, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** Looks the text up and hands the suggestions to the listener on the main thread. */
    public void requestInputtipsAsyn() {
        handler.post(() -> {
            List<PoiItem> tips;
            int code;
            try {
                tips = query.keyword.isEmpty() ? new ArrayList<>()
                        : PoiData.find(query.keyword, null, query.cityLimit ? query.city : null, null, 0);
                code = AMapException.CODE_AMAP_SUCCESS;
            } catch (AMapException e) {
                tips = new ArrayList<>();
                code = e.getErrorCode();
            }
            if (listener != null) {
                listener.onGetInputtips(tips, code);
            }
        });
    }
}
