package com.draletia.yiquantong.business.profile.other.fragments;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops spaces from typed or pasted text (the unified social credit code has none).
 */
public final class SpaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = source.subSequence(start, end).toString();
        return text.contains(" ") ? text.replace(" ", "") : null;
    }
}
