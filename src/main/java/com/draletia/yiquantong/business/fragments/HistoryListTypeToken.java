/*
 * Holds the generic type List<String> so Gson can decode the saved search history into strings.
 */
package com.draletia.yiquantong.business.fragments;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HistoryListTypeToken extends TypeToken<List<String>> {

}
