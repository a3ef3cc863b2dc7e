// Stand-in for MultiType-FilePicker (com.github.fishwjy:MultiType-FilePicker; not served): paging
// in ImageBrowserActivity; the new page becomes the current one and the select box follows it.
package picker;

import androidx.viewpager.widget.ViewPager;

import com.vincent.filepicker.activity.ImageBrowserActivity;

public final class BrowserPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final ImageBrowserActivity activity;

    public BrowserPageChangeListener(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.f = position;
        activity.j.setSelected(activity.i.get(position).h);
    }
}
