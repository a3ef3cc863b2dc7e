/*
 * Keeps a row's two TextViews in the view's tag so getView avoids repeated findViewById lookups.
 */
package app.citylist;

import android.widget.TextView;

public final class CityViewHolder
        extends java.lang.Object {

    public TextView nameText;
    public TextView catalogText;
}
