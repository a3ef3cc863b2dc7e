// Stand-in for the AMap search SDK (com.amap.api:search, not served). Own code written from the
// callers. It answers from the places of the data file that the system property "amap.stub.data"
// names (see com.amap.api.services.core.PoiData).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.List;

/** Searches places by keyword, type and city, or around a centre (version 2 of the API, with PoiItemV2 results). */
public class PoiSearchV2 {
    /** What to search for. */
    public static class Query {
        final String keyword;
        final String types;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        /** keyword and types ("|"-separated type codes or names) may be null; city limits the search without a bound. */
        public Query(String keyword, String types, String city) {
            this.keyword = keyword;
            this.types = types;
            this.city = city;
        }

        public void setPageSize(int size) {
            pageSize = Math.max(1, size);
        }

        /** Page to return, counted from 1. */
        public void setPageNum(int num) {
            pageNum = num;
        }
    }

    /** A circle to search in: centre and radius in metres. */
    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    /** Gets the result of a search. */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches and hands the result to the listener on the main thread (the bound and listener set by then apply). */
    public void searchPOIAsyn() {
        handler.post(() -> {
            ArrayList<PoiItemV2> page = new ArrayList<>();
            int code;
            try {
                List<PoiItem> found = PoiData.find(query.keyword, query.types, query.city,
                        bound != null ? bound.center : null, bound != null ? bound.radius : 0);
                for (PoiItem item : PoiData.page(found, query.pageNum, query.pageSize)) {
                    page.add(new PoiItemV2(item));
                }
                code = AMapException.CODE_AMAP_SUCCESS;
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            if (listener != null) {
                listener.onPoiSearched(new PoiResultV2(page), code);
            }
        });
    }
}
