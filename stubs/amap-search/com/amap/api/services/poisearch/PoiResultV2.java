// Stand-in for the AMap search SDK (com.amap.api:search, not served). Own code written from the callers.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

/** One page of places a PoiSearchV2 found. */
public class PoiResultV2 {
    private final ArrayList<PoiItemV2> pois;

    PoiResultV2(ArrayList<PoiItemV2> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItemV2> getPois() {
        return pois;
    }
}
