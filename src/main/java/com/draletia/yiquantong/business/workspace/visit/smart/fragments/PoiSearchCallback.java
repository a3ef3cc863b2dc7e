/*
 * Converts one page of AMap POI search results into POIItemBean objects, drops those already tied
 * to a visited customer or already in the nearby list, and reports the first remaining one to the
 * MultiTypeCallback. It shares paging state with TimerService: every non-empty page advances
 * pageNum, and a page with nothing new calls searchPoi again. Searching therefore goes on page by
 * page until a new POI is found or an empty page reports null.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.POIItemBean;
import com.draletia.yiquantong.business.workspace.visit.smart.entities.VisitCustomerBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PoiSearchCallback implements PoiSearchV2.OnPoiSearchListener {
    public final MultiTypeCallback listener;
    public final TimerService service;

    @Override // com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener
    public final void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {
    }

    @Override // com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener
    public final void onPoiSearched(PoiResultV2 poiResultV2, int i) {
        TimerService timerService;
        // 1000 is the AMap success code; for any other code the method returns without calling the
        // listener, so the caller hears nothing for that search.
        if (i != 1000) {
            return;
        }
        ArrayList<PoiItemV2> pois = poiResultV2.getPois();
        ArrayList<POIItemBean> arrayList = new ArrayList<>();
        // pageNum advances for every non-empty page before any filtering, so it counts pages
        // fetched, not pages that yielded a new POI.
        if (!pois.isEmpty()) {
            timerService = this.service;
            timerService.pageNum++;
        } else {
            timerService = this.service;
        }
        int size = pois.size();
        MultiTypeCallback multiTypeCallback = this.listener;
        // An empty page ends the search by reporting null.
        if (size == 0) {
            multiTypeCallback.requestPoiInfo(null);
            return;
        }
        for (int i2 = 0; i2 < pois.size(); i2++) {
            POIItemBean poiItemBean = new POIItemBean();
            PoiItemV2 poiItemV2 = pois.get(i2);
            poiItemBean.setId(poiItemV2.getPoiId());
            // The address joins province, city, getAdName and title with no separator between
            // them.
            StringBuilder sb = new StringBuilder();
            sb.append(poiItemV2.getProvinceName());
            sb.append(poiItemV2.getCityName());
            sb.append(poiItemV2.getAdName());
            sb.append(poiItemV2.getTitle());
            LatLonPoint latLonPoint = poiItemV2.getLatLonPoint();
            if (latLonPoint != null) {
                // Location is written longitude first, then latitude, separated by a comma.
                poiItemBean.setLocation(String.format("%1$s,%2$s", Double.valueOf(latLonPoint.getLongitude()), Double.valueOf(latLonPoint.getLatitude())));
            }
            poiItemBean.setAddress(sb.toString());
            poiItemBean.setAdname(poiItemV2.getAdName());
            poiItemBean.setAdcode(poiItemV2.getAdCode());
            poiItemBean.setName(poiItemV2.getTitle());
            poiItemBean.setCityname(poiItemV2.getCityName());
            poiItemBean.setCitycode(poiItemV2.getCityCode());
            poiItemBean.setType(poiItemV2.getTypeDes());
            poiItemBean.setTypecode(poiItemV2.getTypeCode());
            poiItemBean.setPname(poiItemV2.getProvinceName());
            poiItemBean.setPcode(poiItemV2.getProvinceCode());
            arrayList.add(poiItemBean);
        }
        // Drop POIs that already belong to a visited customer
        List<VisitCustomerBean> list = (List<VisitCustomerBean>) timerService.pendingResults;
        // Matching is by POI id against each pending customer's poiId; when the pending list is
        // null this step is skipped.
        if (list != null) {
            ArrayList<POIItemBean> arrayList2 = new ArrayList<>();
            for (POIItemBean candidate : arrayList) {
                boolean unmatched = true;
                for (VisitCustomerBean visitCustomerBean : list) {
                    if (candidate.getId().equals(visitCustomerBean.getPoiId())) {
                        unmatched = false;
                    }
                }
                if (unmatched) {
                    arrayList2.add(candidate);
                }
            }
            arrayList = arrayList2;
        }
        ArrayList<POIItemBean> arrayList3 = new ArrayList<>();
        Iterator<POIItemBean> it = arrayList.iterator();
        while (it.hasNext()) {
            POIItemBean item = it.next();
            // contains uses POIItemBean.equals, so a bean rebuilt from the same POI only counts as
            // already listed if equals compares contents rather than identity.
            if (!timerService.nearbyResults.contains(item)) {
                arrayList3.add(item);
            }
        }
        // Nothing new on this page: search again, otherwise report the first new POI
        if (arrayList3.isEmpty()) {
            timerService.searchPoi(multiTypeCallback);
        } else {
            // Only the first new POI of the page is reported; the others are discarded.
            multiTypeCallback.requestPoiInfo(arrayList3.get(0));
        }
    }

    public PoiSearchCallback(TimerService timerService, MultiTypeCallback multiTypeCallback) {
        this.service = timerService;
        this.listener = multiTypeCallback;
    }
}
