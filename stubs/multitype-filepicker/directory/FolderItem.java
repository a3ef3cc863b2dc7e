// Stand-in for MultiType-FilePicker (com.github.fishwjy:MultiType-FilePicker; not served): one
// folder of pictures (its Directory), under the name and member this project uses: images.
package directory;

import com.vincent.filepicker.filter.entity.ImageFile;

import java.util.ArrayList;
import java.util.List;

public class FolderItem {
    public final String path;
    public final List<ImageFile> images = new ArrayList<>();

    public FolderItem(String path) {
        this.path = path;
    }
}
