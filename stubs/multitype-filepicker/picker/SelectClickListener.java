// Stand-in for MultiType-FilePicker (com.github.fishwjy:MultiType-FilePicker; not served): the
// click on the select box of ImageBrowserActivity. It selects or unselects the current picture, up
// to the activity's limit, and updates the box and the "selected/limit" title.
package picker;

import android.view.View;

import com.vincent.filepicker.activity.ImageBrowserActivity;
import com.vincent.filepicker.filter.entity.ImageFile;

public final class SelectClickListener implements View.OnClickListener {
    private final ImageBrowserActivity activity;

    public SelectClickListener(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ImageFile current = activity.i.get(activity.f);
        if (current.h) {
            current.h = false;
            activity.k.remove(current);
            activity.d--;
        } else if (activity.d < activity.c) {
            current.h = true;
            activity.k.add(current);
            activity.d++;
        }
        activity.j.setSelected(current.h);
        activity.h.setTitle(activity.d + "/" + activity.c);
    }
}
