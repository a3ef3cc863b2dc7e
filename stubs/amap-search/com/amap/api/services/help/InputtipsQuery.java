// Stand-in for the AMap search SDK (com.amap.api:search, not served). Own code written from the callers.
package com.amap.api.services.help;

/** What to suggest places for: the typed text and the city. */
public class InputtipsQuery {
    final String keyword;
    final String city;
    boolean cityLimit;

    public InputtipsQuery(CharSequence keyword, String city) {
        this.keyword = keyword == null ? "" : keyword.toString();
        this.city = city;
    }

    /** Whether only places of the city are suggested. */
    public void setCityLimit(boolean limit) {
        cityLimit = limit;
    }
}
