/*
 * A Gson factory that wraps, for every requested type, the next adapter Gson would otherwise
 * choose in a SafeTypeAdapter. It also offers skipValue, which consumes one JSON value of any kind
 * from a reader.
 */
package com.draletia.yiquantong.core.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import app.network.client.SafeTypeAdapter;

public class GsonTypeAdapterFactory2 implements TypeAdapterFactory {
    public GsonTypeAdapterFactory2() {
    }

    public static void skipValue(JsonReader in) throws IOException {
        // Returns at once when the enclosing array or object has no more elements, so the loops
        // below stop at the closing bracket instead of reading past it.
        if (!in.hasNext()) {
            return;
        }
        JsonToken token = in.peek();
        if (token.equals(JsonToken.STRING)) {
            in.nextString();
        } else if (token.equals(JsonToken.BEGIN_ARRAY)) {
            in.beginArray();
            while (in.hasNext()) skipValue(in);
            in.endArray();
        } else if (token.equals(JsonToken.BEGIN_OBJECT)) {
            in.beginObject();
            while (in.hasNext()) skipValue(in);
            in.endObject();
        } else if (token.equals(JsonToken.END_ARRAY)) {
            in.endArray();
        } else if (token.equals(JsonToken.END_OBJECT)) {
            in.endObject();
        } else if (token.equals(JsonToken.NUMBER)) {
            // Numbers are read as strings, so a value of any size or format is consumed without
            // converting it to a Java number.
            in.nextString();
        } else if (token.equals(JsonToken.BOOLEAN)) {
            in.nextBoolean();
        } else if (token.equals(JsonToken.NAME)) {
            // A name is consumed together with its value, so skipping from a NAME token removes a
            // whole key-value pair.
            in.nextName();
            skipValue(in);
        } else if (token.equals(JsonToken.NULL)) {
            in.nextNull();
        }
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter looks past this factory, so the wrapped adapter is never this
        // factory's own output and creation does not recurse.
        final TypeAdapter delegate = gson.getDelegateAdapter(this, type);
        return new SafeTypeAdapter(this, delegate);
    }
}
