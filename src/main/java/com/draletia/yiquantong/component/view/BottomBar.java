/*
 * Holds a white horizontal row of tabs inside a vertical bar and tracks which tab index is
 * selected. setCurrentItem defers the change by posting a SelectTabRunnable to the tab row.
 * onSaveInstanceState and onRestoreInstanceState carry selectedPosition through SavedState and
 * move the selected flag between the matching child views.
 */
package com.draletia.yiquantong.component.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

/**
 * 底部工具栏切换
 */
public class BottomBar extends LinearLayout {

    public LinearLayout tabContainer;

    //当前下标
    public int selectedPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        new AccelerateDecelerateInterpolator();

        setOrientation(VERTICAL);

        tabContainer = new LinearLayout(context);
        tabContainer.setBackgroundColor(Color.WHITE);
        tabContainer.setOrientation(HORIZONTAL);

        LayoutParams rootParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        addView(tabContainer, rootParams);

        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
    }

    public void setOnTabSelectedListener(TabSelectedListener listener) {

    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public void setCurrentItem(int position) {
        // Posted rather than run at once, so the selection change runs later on the UI thread,
        // after work already queued for this view.
        tabContainer.post(new SelectTabRunnable(this, position));
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        // Wraps the parent's state so that restoring can hand it back unchanged before reading the
        // index.
        return new SavedState(parcelable, selectedPosition);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above. Both the current and the
        // stored positions must be valid child indices of tabContainer, since getChildAt returns
        // null for any other index.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Acts only when the index changed. For example, a saved 2 with a current 0 deselects
        // child 0 and selects child 2.
        if (selectedPosition != savedState.selectedPosition) {
            tabContainer.getChildAt(selectedPosition).setSelected(false);
            tabContainer.getChildAt(savedState.selectedPosition).setSelected(true);
        }
        selectedPosition = savedState.selectedPosition;
    }

    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new AudioRecordOwner();
        public final int selectedPosition;

        public SavedState(Parcelable superState, int selectedPosition) {
            super(superState);
            this.selectedPosition = selectedPosition;
        }

        /**
         * Reads the super state first and then the int, matching the order writeToParcel writes
         * them; changing one order without the other would restore the wrong index.
         */
        public SavedState(Parcel in) {
            super(in);
            this.selectedPosition = in.readInt();
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.selectedPosition);
        }
    }
}
