// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector, only 2.7.3 served): the
// compressor the app hands in; it answers once per source through the listener.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public interface CompressFileEngine {
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}
