package dao;

import android.database.Cursor;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads stored rows back into the app's model classes. The tables name their columns after the
 * model's fields; the models are Gson classes (often without a no-argument constructor), so each
 * row becomes a JSON object under the fields' JSON names and Gson builds the object. Columns that
 * hold lists or objects are stored as JSON text and are parsed back.
 */
final class RowReader {
    private static final Gson GSON = new Gson();

    private RowReader() {
    }

    static <T> List<T> readAll(Cursor cursor, Class<T> type) {
        List<T> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            rows.add(read(cursor, type));
        }
        return rows;
    }

    static <T> T read(Cursor cursor, Class<T> type) {
        JsonObject json = new JsonObject();
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            int index = cursor.getColumnIndex(field.getName());
            SerializedName serializedName = field.getAnnotation(SerializedName.class);
            String key = serializedName != null ? serializedName.value() : field.getName();
            if (index < 0) {
                index = cursor.getColumnIndex(key);
            }
            if (index < 0) {
                continue;
            }
            json.add(key, value(cursor, index, field.getType()));
        }
        return GSON.fromJson(json, type);
    }

    private static JsonElement value(Cursor cursor, int index, Class<?> type) {
        if (cursor.isNull(index)) {
            return JsonNull.INSTANCE;
        }
        if (type == String.class) {
            return new JsonPrimitive(cursor.getString(index));
        }
        if (type == Boolean.class || type == boolean.class) {
            return new JsonPrimitive(cursor.getInt(index) != 0);
        }
        if (Number.class.isAssignableFrom(type) || type.isPrimitive()) {
            int kind = cursor.getType(index);
            if (kind == Cursor.FIELD_TYPE_FLOAT) {
                return new JsonPrimitive(cursor.getDouble(index));
            }
            if (kind == Cursor.FIELD_TYPE_INTEGER) {
                return new JsonPrimitive(cursor.getLong(index));
            }
            return new JsonPrimitive(cursor.getString(index));
        }
        try {
            return JsonParser.parseString(cursor.getString(index));
        } catch (RuntimeException e) {
            return new JsonPrimitive(cursor.getString(index));
        }
    }

    /** The single integer the query selects, 0 when it returns no row. */
    static int readInt(Cursor cursor) {
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
