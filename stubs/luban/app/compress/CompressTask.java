// Stand-in for Luban (top.zibin:Luban / io.github.lucksiege:compress, not served): one source to
// compress (its InputStreamProvider), under the name this project calls it.
package app.compress;

import java.io.IOException;
import java.io.InputStream;

public interface CompressTask {
    /** A fresh stream over the source's bytes. */
    InputStream open() throws IOException;

    /** The source as it was given (a path, or a uri as text); results are keyed by it. */
    String getPath();

    /** Position of the source in the list that was handed in. */
    int getIndex();
}
