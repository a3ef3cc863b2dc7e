package com.google.android.exoplayer2.analytics;

import com.draletia.yiquantong.business.profile.cancellation.fragments.CancellationFragment;

import java.util.ArrayList;
import java.util.Map;

/**
 * Kind 0: gathers the answers of the special cancellation pages a CancellationFragment opened
 * (one per demander); when the last one is in, the application is submitted with the delay
 * requests among them.
 */
public final class CancellationAnswerCollector {
    public final Object target;
    public final int expected;
    public final int kind;
    public final ArrayList<Map<String, String>> answers = new ArrayList<>();
    public int received;

    public CancellationAnswerCollector(Object target, int expected, int kind) {
        this.target = target;
        this.expected = expected;
        this.kind = kind;
    }

    public void submit(String userId, Map<String, String> map) {
        switch (kind) {
            default:
                received++;
                if (!map.isEmpty()) {
                    answers.add(map);
                }
                if (received == expected) {
                    ((CancellationFragment) target).submitCancel(answers);
                }
        }
    }
}
