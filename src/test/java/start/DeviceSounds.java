package start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

/** A device's media store as far as its sounds go: one built-in tone, a ringtone and notification sound, on the internal volume. */
public final class DeviceSounds extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!uri.getPathSegments().contains("audio")) return null;
        MatrixCursor sounds = new MatrixCursor(projection);
        if (!"internal".equals(uri.getPathSegments().get(0))) return sounds;
        Object[] tone = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            tone[i] = MediaStore.Audio.Media._ID.equals(projection[i]) ? (Object) 1 : MediaStore.Audio.Media.TITLE_KEY.equals(projection[i]) ? "chime" : "Chime";
        }
        sounds.addRow(tone);
        return sounds;
    }

    @Override
    public String getType(Uri uri) {
        return "audio/ogg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("the built-in sounds are read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the built-in sounds are read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the built-in sounds are read-only");
    }
}
