// Stand-in for MultiType-FilePicker (com.github.fishwjy:MultiType-FilePicker, package
// com.vincent.filepicker; not served): the screen that pages through pictures to select them,
// under the shrunk member names the project uses: c = most that may be selected, d = selected so
// far, e = first page shown, f = current page, g = the pager, h = the toolbar (title "d/c"),
// i = all pictures, j = the select box, k = the selected pictures. The project's ActionDispatcher
// (as its ItemsCallback) fills i and sets up the views once the pictures are loaded.
package com.vincent.filepicker.activity;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.vincent.filepicker.filter.entity.ImageFile;

import java.util.ArrayList;

public class ImageBrowserActivity extends AppCompatActivity {
    public int c = 9;
    public int d;
    public int e;
    public int f;
    public ViewPager g;
    public Toolbar h;
    public final ArrayList<ImageFile> i = new ArrayList<>();
    public ImageView j;
    public final ArrayList<ImageFile> k = new ArrayList<>();
}
