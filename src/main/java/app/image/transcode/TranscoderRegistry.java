/*
 * Looks up a transcoder, or the reachable target classes, from a list of TranscoderEntry records,
 * and both methods lock on the registry. Each lookup first short-circuits when the resource class
 * is already assignable to the requested class. Otherwise it walks the entries in list order and
 * matches an entry when its source class accepts the resource class and the requested class
 * accepts its target class.
 */
package app.image.transcode;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    /**
     * @noinspection rawtypes
     */
    public synchronized ResourceTranscoder findTranscoder(Class resourceClass, Class transcodeClass) {
        // A resource that already is a transcodeClass needs no conversion, so the identity
        // transcoder takes precedence over any entry.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return IdentityTranscoder.IDENTITY;
        }

        Iterator<TranscoderEntry> iterator = transcoders.iterator();
        TranscoderEntry entry;

        while (true) {
            if (iterator.hasNext()) {
                entry = iterator.next();
                boolean flag;
                if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass)) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (!flag) {
                    continue;
                }
                // The first matching entry in list order is returned, so earlier entries win over
                // later ones.
                break;
            }
            // Reached only after the iterator is exhausted without a match.
            throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
        }

        return entry.transcoder;

    }

    /**
     * @noinspection rawtypes
     */
    public synchronized ArrayList getTranscodeClasses(Class resourceClass, Class transcodeClass) {
        ArrayList classes = new ArrayList();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            classes.add(transcodeClass);
            return classes;
        }

        Iterator<TranscoderEntry> iterator = transcoders.iterator();

        TranscoderEntry entry;
        boolean flag;
        while (true) {
            do {
                if (!iterator.hasNext()) {
                    return classes;
                }

                entry = iterator.next();
                if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass)) {
                    flag = true;
                } else {
                    flag = false;
                }
            } while (!flag);

            // Keeps the result free of duplicates when several entries share a target class.
            if (!classes.contains(entry.toClass)) {
                classes.add(entry.toClass);
            }
        }
    }

    /**
     * Raw list of TranscoderEntry records, scanned in insertion order by both lookups.
     */
    public final ArrayList transcoders = new ArrayList();

}
