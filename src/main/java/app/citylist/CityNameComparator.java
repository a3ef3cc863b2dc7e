/*
 * Orders City records by sortKey using plain String comparison, except that the two special keys
 * are forced to the ends of the list.
 */
package app.citylist;

import java.util.Comparator;

/**
 * 按排序字母对城市进行排序，"@"排在最前，"#"排在最后
 */
public final class CityNameComparator
        extends java.lang.Object
        implements Comparator {

    public CityNameComparator() {
    }

    public final int compare(Object obj, Object obj1) {
        City city1 = (City) obj;
        City city2 = (City) obj1;
        if (city1.sortKey.equals(city2.sortKey)) {
            return 0;
        }
        // Equal keys were already handled above, so "@" against "#" gives -1 here, and the reverse
        // pair gives 1 below.
        if (city1.sortKey.equals("@") || city2.sortKey.equals("#")) {
            return -1;
        }
        if (city1.sortKey.equals("#") || city2.sortKey.equals("@")) {
            return 1;
        }
        return city1.sortKey.compareTo(city2.sortKey);
    }
}
