// Stand-in for Luban (top.zibin:Luban / io.github.lucksiege:compress, not served): what a
// compression reports, per source (OnCompressListener). The app's kind-switch BindDocumentWinState
// is set as this listener.
package app.compress;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
