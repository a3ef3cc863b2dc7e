/*
 * Vertical progress timeline that wraps each added step view in an inflated container with a
 * circle marker and a connecting line. addStep records the step and its marker choice, then
 * rebuildViews drops every child and rebuilds the whole column from items. The items order and
 * visibilityMap are therefore the only state that lasts across rebuilds. Because reversed is true,
 * the step added last shows at the top.
 */
package com.draletia.yiquantong.business.profile.cancellation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.yiquantong.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

//注销进度 组件
public class TimeLineView extends LinearLayoutCompat {

    public final boolean reversed = true;
    public final ArrayList<ConstraintLayout> items = new ArrayList<>();
    /**
     * Keyed by each step's position in items, as a string. True gives the filled circle marker and
     * false the hollow one.
     */
    public final HashMap<String, Boolean> visibilityMap = new HashMap<>();

    public TimeLineView(@NonNull Context context) {
        this(context , null);
    }

    public TimeLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs , 0);
    }

    public TimeLineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayoutCompat.VERTICAL);

        rebuildViews();
    }

    public void addStep(ConstraintLayout stepView, boolean bool) {
        // Duplicates are ignored, so a view that was already added keeps its first marker choice.
        if (items.contains(stepView)) {
            return;
        }
        items.add(stepView);
        // The index is read after the add, so the first step gets key "0", the second "1", and so
        // on.
        visibilityMap.put(String.valueOf(items.indexOf(stepView)), bool);
        rebuildViews();
    }

    public void rebuildViews() {
        removeAllViews();
        // Only a copy is reversed, so items keeps insertion order for the marker lookup below.
        ArrayList<ConstraintLayout> list = new ArrayList<>(this.items);
        if (reversed) {
            Collections.<ConstraintLayout>reverse(list);
        }
        for (ConstraintLayout item : list) {
            final View container = LayoutInflater.from(getContext()).inflate(R.layout.view_time_line_container, null, false);
            final FrameLayout container1 = container.findViewById(R.id.container);
            // A view can have only one parent, so it is detached from its previous container
            // before a rebuild reuses it.
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            container1.addView(item);

            ImageView iv = container.findViewById(R.id.iv);
            View vertical_line = container.findViewById(R.id.vertical_line);
            // The line is hidden for the last row of the reversed list. With three steps this is
            // the one added first, which sits at the bottom.
            vertical_line.setVisibility(list.indexOf(item) == list.size() - 1 ? GONE : VISIBLE);
            if (visibilityMap.get(String.valueOf(items.indexOf(item)))) {
                iv.setImageResource(R.drawable.circle_4477ff);
            }else{
                iv.setImageResource(R.drawable.circle_white_stroke_4477ff);
            }
            this.addView(container);
        }
    }


}
