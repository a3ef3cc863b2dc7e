package registry;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

public final class DecoderList {
    public final ArrayList entries;

    public DecoderList() {
        this.entries = new ArrayList();
    }

    /**
     * The first entry in list order whose class accepts modelClass wins; null when none matches.
     */
    public final synchronized ResourceEncoder findDecoder(Class modelClass) {
        for (int i = 0; i < this.entries.size(); i++) {
            DecoderEntry entry = (DecoderEntry) this.entries.get(i);
            if (entry.modelClass.isAssignableFrom(modelClass)) {
                return entry.decoder;
            }
        }
        return null;
    }
}
