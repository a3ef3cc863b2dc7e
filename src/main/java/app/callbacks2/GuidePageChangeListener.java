/*
 * Shows the guide screen's finish button only on the last page: on each page selection it compares
 * the position with the last index of the activity's guide images, so with 3 images only position
 * 2 shows it.
 */
package app.callbacks2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.draletia.yiquantong.business.activitys.GuideActivity;

public final class GuidePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Calls the base handler first, then sets visibility; GONE rather than INVISIBLE also
        // removes the button from layout on earlier pages.
        super.onPageSelected(position);

        // Only the last guide page shows the button
        activity.binding.btnComplete.setVisibility(activity.guideImages.size() - 1 == position ? View.VISIBLE : View.GONE);
    }
}
