// Stand-in for the AMap search SDK (com.amap.api:search, not served): the place data that its
// searches answer from. Not part of the SDK's API; the searches of this stand-in share it.
//
// SETTING: the system property "amap.stub.data" names a JSON file (the same file the location
// stand-in reads its position from). Its "pois" array holds the places, e.g.
//   {"pois": [{"id": "B0FFG1", "title": "西湖区人民医院", "address": "文三路1号", "tel": "0571-1",
//              "latitude": 30.2751, "longitude": 120.1561, "typeCode": "090100",
//              "typeDes": "医疗保健服务;综合医院", "provinceName": "浙江省", "provinceCode": "330000",
//              "cityName": "杭州市", "cityCode": "0571", "adName": "西湖区", "adCode": "330106"}]}
// The file is read for every search. Without the property or the file a search reports
// AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION; without "pois" it finds nothing.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Reads the places of the data file and picks those a search asks for. */
public final class PoiData {
    public static final String DATA_PROPERTY = "amap.stub.data";

    private PoiData() {
    }

    /** All places of the data file; throws when the file is not set or cannot be read. */
    public static List<PoiItem> load() throws AMapException {
        String path = System.getProperty(DATA_PROPERTY);
        if (path == null || path.isEmpty()) {
            throw new AMapException("system property " + DATA_PROPERTY + " is not set", AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            JSONArray pois = root.optJSONArray("pois");
            List<PoiItem> items = new ArrayList<>();
            for (int i = 0; pois != null && i < pois.length(); i++) {
                JSONObject o = pois.getJSONObject(i);
                PoiItem item = new PoiItem(o.optString("id"), new LatLonPoint(o.optDouble("latitude"), o.optDouble("longitude")),
                        o.optString("title"), o.optString("address"));
                item.tel = o.optString("tel");
                item.typeCode = o.optString("typeCode");
                item.typeDes = o.optString("typeDes");
                item.provinceName = o.optString("provinceName");
                item.provinceCode = o.optString("provinceCode");
                item.cityName = o.optString("cityName");
                item.cityCode = o.optString("cityCode");
                item.adName = o.optString("adName");
                item.adCode = o.optString("adCode");
                items.add(item);
            }
            return items;
        } catch (Exception e) {
            throw new AMapException("cannot read " + path + ": " + e.getMessage(), AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
        }
    }

    /**
     * The places whose title or address holds the keyword, whose type code starts with (or whose
     * type description holds) one of the "|"-separated types, and which lie in the city (name,
     * city code or district code) or, given a centre, within radius metres of it, nearest first.
     * Empty or null criteria match everything.
     */
    public static List<PoiItem> find(String keyword, String types, String city, LatLonPoint center, int radius) throws AMapException {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : load()) {
            if (!isEmpty(keyword) && !contains(item.title, keyword) && !contains(item.snippet, keyword)) {
                continue;
            }
            if (!isEmpty(types) && !matchesType(item, types)) {
                continue;
            }
            if (center != null) {
                item.distance = (int) Math.round(center.distanceTo(item.latLonPoint));
                if (item.distance > radius) {
                    continue;
                }
            } else if (!isEmpty(city) && !city.equals(item.cityName) && !city.equals(item.cityCode) && !city.equals(item.adCode)) {
                continue;
            }
            found.add(item);
        }
        if (center != null) {
            found.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        return found;
    }

    /** Page pageNum (counted from 1) of pageSize items. */
    public static <T> ArrayList<T> page(List<T> items, int pageNum, int pageSize) {
        int from = Math.max(0, (Math.max(1, pageNum) - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        return from >= to ? new ArrayList<>() : new ArrayList<>(items.subList(from, to));
    }

    private static boolean matchesType(PoiItem item, String types) {
        for (String type : types.split("\\|")) {
            if (!type.isEmpty() && ((item.typeCode != null && item.typeCode.startsWith(type)) || contains(item.typeDes, type))) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
