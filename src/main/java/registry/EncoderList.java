/*
 * Returns the encoder of the first entry, in insertion order, whose model class is the given class
 * or one of its supertypes. Returns null if no entry matches.
 */
package registry;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

public final class EncoderList {
    public final ArrayList entries;

    public EncoderList() {
        this.entries = new ArrayList();
    }

    public final synchronized ResourceEncoder findEncoder(Class modelClass) {
        for (int i = 0; i < this.entries.size(); i++) {
            EncoderEntry entry = (EncoderEntry) this.entries.get(i);
            if (entry.modelClass.isAssignableFrom(modelClass)) {
                return entry.encoder;
            }
        }
        return null;
    }
}
