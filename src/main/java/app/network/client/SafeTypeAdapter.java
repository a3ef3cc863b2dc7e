/*
 * Wraps a Gson TypeAdapter so that a failure while reading one value yields null for that value
 * instead of an exception. Writing is passed straight to the wrapped adapter.
 */
package app.network.client;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.draletia.yiquantong.core.http.GsonTypeAdapterFactory2;

import java.io.IOException;

public final class SafeTypeAdapter extends TypeAdapter {
    public final GsonTypeAdapterFactory2 factory;
    public final TypeAdapter adapter;

    @Override
    public final Object read(final JsonReader in) throws IOException {
        // Catching Exception covers IOException and parse errors alike, so no failure from the
        // wrapped read reaches the caller.
        try {
            return adapter.read(in);
        } catch (Exception ex) {
            // The reader is passed to the factory's skipValue before null is returned for this
            // value.
            GsonTypeAdapterFactory2.skipValue(in);
            return null;
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        adapter.write(out, value);
    }

    public SafeTypeAdapter(GsonTypeAdapterFactory2 adapterFactory, TypeAdapter delegate) {
        super();
        factory = adapterFactory;
        adapter = delegate;
    }
}
