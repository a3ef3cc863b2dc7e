/*
 * Filters the city list as the search text changes and hands the result to adapter e. A city
 * matches when its name contains the text, or when the pinyin spelling built from its name starts
 * with it. An empty text takes every city in g. The spelling is built in the buffer of the shared
 * PinyinTable f, which is reset per city, and the matches are sorted with h before the refresh.
 */
package citysearch;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.citylist.City;
import app.citylist.CityListAdapter;
import app.citylist.PinyinTable;

import com.lljjcoder.style.citylist.CityListSelectActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 按输入内容过滤城市列表.
 */

public final class CitySearchWatcher implements TextWatcher {

    public final CityListSelectActivity activity;

    public CitySearchWatcher(CityListSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence str, int start, int before, int count) {
        String key = str.toString();
        int length = CityListSelectActivity.l;
        // 按照搜索条件找到需要的数据
        ArrayList<City> searchList = new ArrayList<>();
        // 如果为空，就显示所有的
        if (TextUtils.isEmpty(key)) {
            // An empty key reuses g itself, not a copy, so the sort below reorders g in place and
            // the adapter then holds that same list.
            searchList = activity.g;
        } else {
            searchList.clear();
            for (City mMyCity : activity.g) {
                String name = mMyCity.name;
                // 查看是否中文包含或是拼音开头的包含关系
                if (!name.contains(key)) {
                    PinyinTable spelling = activity.f;
                    // A fresh buffer per city keeps earlier spellings out of this one.
                    spelling.buffer = new StringBuilder();
                    int next;
                    for (int index = 0; index < name.length(); index = next) {
                        next = index + 1;
                        String ch = name.substring(index, next);
                        // 多字节字符按 gb2312 编码查拼音
                        if (ch.getBytes().length >= 2) {
                            int code = 0;
                            try {
                                byte[] bytes = ch.getBytes("gb2312");
                                if (bytes == null || bytes.length > 2 || bytes.length <= 0) {
                                    throw new RuntimeException("illegal resource string");
                                }
                                if (bytes.length == 1) {
                                    code = bytes[0];
                                } else {
                                    code = 0;
                                }
                                if (bytes.length == 2) {
                                    // Adding 256 to each signed byte and subtracting 65536
                                    // combines them; for example, bytes -80 and -95 give (176*256
                                    // + 161) - 65536 = -20319.
                                    code = (bytes[0] + 256) * 256 + (bytes[1] + 256) - 65536;
                                }
                            } catch (Exception e) {
                                System.out.println("ERROR:ChineseSpelling.class-getChsAscii(String chs)" + e);
                            }
                            // Codes 1 to 159 are turned back into a single char; 0, negative codes
                            // and codes of 160 or more are looked up in the table.
                            if (code <= 0 || code >= 160) {
                                String spell = null;
                                // The table is scanned downward from index 395, and the first
                                // entry at or below code gives the spelling.
                                for (int i = 395; i >= 0; i--) {
                                    if (PinyinTable.spellCodes[i] <= code) {
                                        spell = PinyinTable.spellings[i];
                                        break;
                                    }
                                }
                                ch = spell;
                            } else {
                                ch = String.valueOf((char) code);
                            }
                            // When no entry is at or below the code, spell stays null and the
                            // character counts as "unknown" in the spelling.
                            if (ch == null) {
                                ch = "unknown";
                            }
                        }
                        spelling.buffer.append(ch);
                    }
                    // The test is case-sensitive and anchored at the start, so the key must match
                    // the spelling's leading letters exactly.
                    if (!spelling.buffer.toString().startsWith(key)) {
                        continue;
                    }
                }
                searchList.add(mMyCity);
            }
        }
        // 需要重新排序
        Collections.sort(searchList, activity.h);
        // 刷新列表
        CityListAdapter adapter = activity.e;
        // The adapter's list is swapped, not copied, before the full refresh.
        adapter.cities = searchList;
        adapter.notifyDataSetChanged();
    }

    /**
     * Left empty because filtering runs entirely in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable et) {
    }
}
