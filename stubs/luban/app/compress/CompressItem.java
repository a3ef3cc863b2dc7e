// Stand-in for Luban (top.zibin:Luban / io.github.lucksiege:compress, not served): a source given
// as a File (kind 0), a path (kind 1) or a Uri (kind 2), as the project builds it.
package app.compress;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class CompressItem implements CompressTask {
    private final CompressBuilder builder;
    private final Object source;
    private final int index;
    private final int kind;

    public CompressItem(CompressBuilder builder, Object source, int index, int kind) {
        this.builder = builder;
        this.source = source;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public InputStream open() throws IOException {
        switch (kind) {
            case 0:
                return new FileInputStream((File) source);
            case 1:
                return new FileInputStream((String) source);
            default:
                InputStream in = builder.context.getContentResolver().openInputStream((Uri) source);
                if (in == null) {
                    throw new FileNotFoundException(String.valueOf(source));
                }
                return in;
        }
    }

    @Override
    public String getPath() {
        return kind == 0 ? ((File) source).getAbsolutePath() : String.valueOf(source);
    }

    @Override
    public int getIndex() {
        return index;
    }

    /** The source as a file on disk, or null for a content uri. */
    File file() {
        if (kind == 0) {
            return (File) source;
        }
        if (kind == 1) {
            return new File((String) source);
        }
        Uri uri = (Uri) source;
        return "file".equals(uri.getScheme()) && uri.getPath() != null ? new File(uri.getPath()) : null;
    }
}
