package search;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.camera4.JalbevanSdkImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import oz.NutritionDatabase;

/**
 * The food SDK's text search (kind 18): the foods of the nutrition database whose name holds the
 * text (any case), as (id, name) pairs ordered by name, at most 50; the callback gets the list.
 */
public final class SearchTask implements Runnable {
    public static final int LIMIT = 50;

    public final int kind;
    public final JalbevanSdkImpl owner;
    public final String text;
    public final Function1 callback;

    public SearchTask(int kind, JalbevanSdkImpl owner, String text, Function1 callback) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (kind != 18) {
            throw new IllegalStateException("SearchTask kind " + kind);
        }
        List<Pair<String, String>> found = new ArrayList<>();
        NutritionDatabase database = owner.database;
        SQLiteDatabase sqlite = database != null ? database.database : null;
        String query = text != null ? text.trim().toLowerCase() : "";
        if (sqlite != null && !query.isEmpty()) {
            try (Cursor cursor = sqlite.rawQuery("SELECT id, name FROM data WHERE lower(name) LIKE ? ORDER BY name LIMIT " + LIMIT,
                    new String[]{"%" + query + "%"})) {
                while (cursor.moveToNext()) {
                    found.add(new Pair<>(cursor.getString(0), cursor.getString(1)));
                }
            }
        }
        callback.invoke(found);
    }
}
