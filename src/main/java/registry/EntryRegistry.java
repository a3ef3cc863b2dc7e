/*
 * Keeps ModelEntry lists grouped by string key and records the keys in first-seen order. Both
 * methods hold the registry's lock.
 */
package registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 按键分桶保存的模型实体登记
 */
public final class EntryRegistry {
    public final ArrayList keys;
    public final HashMap buckets;

    public EntryRegistry() {
        this.keys = new ArrayList();
        this.buckets = new HashMap();
    }

    /**
     * The first call for a key creates its bucket. Later calls with the same key return that same
     * list, and the key is recorded only once.
     */
    public final synchronized List getOrCreateBucket(String key) {
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
        List bucket = (List) this.buckets.get(key);
        if (bucket == null) {
            bucket = new ArrayList();
            this.buckets.put(key, bucket);
        }
        return bucket;
    }

    /**
     * Collects distinct target classes in key order and then bucket order. An entry from Object to
     * String matches the query (String, CharSequence), because Object accepts String and
     * CharSequence accepts String.
     */
    public final synchronized ArrayList getMatchingTargets(Class sourceClass, Class targetClass) {
        ArrayList<Class> matches = new ArrayList<>();
        for (String key : (ArrayList<String>) this.keys) {
            List bucket = (List) this.buckets.get(key);
            if (bucket == null) {
                continue;
            }
            for (ModelEntry entry : (List<ModelEntry>) bucket) {
                if (entry.sourceClass.isAssignableFrom(sourceClass) &&
                        targetClass.isAssignableFrom(entry.targetClass) &&
                        !matches.contains(entry.targetClass)) {
                    matches.add(entry.targetClass);
                }
            }
        }
        return matches;
    }

}
