// Stand-in for XTabLayout (com.androidkun:XTabLayout, not served). XTabLayout is a tab strip in the
// manner of the design library's TabLayout; the project only fills it from a ViewPager
// (setupWithViewPager), sets its mode (MODE_FIXED) and scrolls it, all of which the served material
// TabLayout does, so this stand-in is that TabLayout under XTabLayout's name.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** Tabs that follow and switch the pages of a ViewPager. */
public class XTabLayout extends TabLayout {
    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
