// Stand-in for EssFilePicker (com.github.imLibo:FilePicker, package com.ess.filepicker; not
// served): the album chooser in the toolbar, under the shrunk names the project uses: a = the album
// list, b = the label showing the chosen album, c = the drop-down, d = told when an album is
// chosen.
package com.ess.filepicker.widget;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

public class ToolbarSpinner {
    public CursorAdapter a;
    public TextView b;
    public final ListPopupWindow c;
    public AdapterView.OnItemSelectedListener d;

    public ToolbarSpinner(Context context) {
        c = new ListPopupWindow(context);
        c.setModal(true);
    }
}
