package com.d2d.mobile.global;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * For list fields whose JSON the server sends either as an array or as one bare object: an array is
 * read as it is, a single object becomes a one-element list, a JSON null stays null and an empty
 * string or other scalar reads as an empty list.
 */
public final class AlwaysListTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (!List.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }
        Type type = typeToken.getType();
        Type elementType = Object.class;
        if (type instanceof ParameterizedType) {
            elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        TypeAdapter<?> elementAdapter = gson.getAdapter(TypeToken.get(elementType));
        TypeAdapter<List<Object>> listAdapter = new AlwaysListAdapter((TypeAdapter<Object>) elementAdapter);
        return (TypeAdapter<T>) listAdapter.nullSafe();
    }

    private static final class AlwaysListAdapter extends TypeAdapter<List<Object>> {
        private final TypeAdapter<Object> elementAdapter;

        AlwaysListAdapter(TypeAdapter<Object> elementAdapter) {
            this.elementAdapter = elementAdapter;
        }

        @Override
        public void write(JsonWriter out, List<Object> list) throws IOException {
            out.beginArray();
            for (Object item : list) {
                elementAdapter.write(out, item);
            }
            out.endArray();
        }

        @Override
        public List<Object> read(JsonReader in) throws IOException {
            List<Object> list = new ArrayList<>();
            JsonToken token = in.peek();
            if (token == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    list.add(elementAdapter.read(in));
                }
                in.endArray();
            } else if (token == JsonToken.BEGIN_OBJECT) {
                list.add(elementAdapter.read(in));
            } else {
                // A string, number or boolean in place of the list carries no items.
                in.skipValue();
            }
            return list;
        }
    }
}
