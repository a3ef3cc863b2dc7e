// Stand-in for citypickerview (liji.library.dev:citypickerview, not served): its spelling table for
// the city search, under the name the project's citysearch.CitySearchWatcher uses. Own code: the
// table is worked out when the class loads, from the GB2312 character set (whose first-level Chinese
// characters are ordered by their pinyin) and ICU's Han-to-Latin transliteration.
package app.citylist;

import android.icu.text.Transliterator;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * spellCodes[i] is the signed GB2312 code (two bytes as one int, minus 65536) of the first
 * character spelled spellings[i]; a character is spelled by the last entry whose code is not above
 * its own. The watcher looks at the first 396 entries.
 */
public final class PinyinTable {
    public static final int[] spellCodes;
    public static final String[] spellings;
    private static final int SIZE = 396;

    static {
        List<Integer> codes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        try {
            Transliterator latin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
            Charset gb2312 = Charset.forName("GB2312");
            String last = "";
            for (int hi = 0xB0; hi <= 0xD7; hi++) {
                for (int lo = 0xA1; lo <= (hi == 0xD7 ? 0xF9 : 0xFE); lo++) {
                    String ch = new String(new byte[]{(byte) hi, (byte) lo}, gb2312);
                    String spelling = latin.transliterate(ch).trim();
                    if (!spelling.isEmpty() && spelling.chars().allMatch(Character::isLetter) && spelling.compareTo(last) > 0) {
                        codes.add((hi << 8 | lo) - 65536);
                        names.add(spelling);
                        last = spelling;
                    }
                }
            }
        } catch (RuntimeException e) {
            codes.clear();
            names.clear();
        }
        int size = Math.max(SIZE, codes.size());
        spellCodes = new int[size];
        spellings = new String[size];
        // Without a table no code matches, so every character spells as unknown.
        Arrays.fill(spellCodes, Integer.MAX_VALUE);
        for (int i = 0; i < size; i++) {
            int from = Math.min(i, codes.size() - 1);
            if (from >= 0) {
                spellCodes[i] = codes.get(from);
                spellings[i] = names.get(from);
            }
        }
    }

    /** The spelling being built for one name. */
    public StringBuilder buffer = new StringBuilder();
}
