/*
 * Wraps every Gson type adapter so a value that fails to parse becomes null instead of aborting
 * the whole document. Writes go straight to the delegate that Gson would have used without this
 * factory. On a read failure, the wrapper skips the rest of the broken value with consumeAll. The
 * reader then sits at the next sibling, so parsing of the enclosing object or array can go on.
 */
package com.meltavik.ssstalker.live.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper does not wrap itself again.
        final TypeAdapter adapter = gson.getDelegateAdapter(this, type);

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out, value);
            }

            @Override
            public T read(JsonReader input) throws IOException {
                // Catching Throwable also covers Gson's runtime parse errors, such as a string
                // found where a number is expected.
                try {
                    return (T) adapter.read(input);
                } catch (Throwable e) {
                    // skip the rest of the malformed value and yield null
                }
                // Skips what the failed read left of this value; the caller then stores null for
                // it.
                consumeAll(input);
                return null;
            }

            // Reads one token and, for arrays, objects and names, recurses into what follows; every
            // element of a nested container is consumed before its end.
            private void consumeAll(JsonReader reader) throws IOException {
                // At the end of an array or object hasNext is false, so nothing is read there and
                // the enclosing loop ends.
                if (reader.hasNext()) {
                    JsonToken type = reader.peek();
                    if (type == JsonToken.STRING) {
                        reader.nextString();
                    } else if (type == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            consumeAll(reader);
                        }
                        reader.endArray();
                    } else if (type == JsonToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            consumeAll(reader);
                        }
                        reader.endObject();
                    } else if (type == JsonToken.END_ARRAY) {
                        reader.endArray();
                    } else if (type == JsonToken.END_OBJECT) {
                        reader.endObject();
                    } else if (type == JsonToken.NUMBER) {
                        // Numbers are read as strings, so no numeric range or format can fail at
                        // this point.
                        reader.nextString();
                    } else if (type == JsonToken.BOOLEAN) {
                        reader.nextBoolean();
                    } else if (type == JsonToken.NAME) {
                        // A field name is followed by its value, which is consumed too, so the
                        // pair goes as one.
                        reader.nextName();
                        consumeAll(reader);
                    } else if (type == JsonToken.NULL) {
                        reader.nextNull();
                    }
                }
            }
        };
    }
}
