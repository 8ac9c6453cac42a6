/*
 * Packs many unrelated helpers into one class: each constructor sets type to a tag and fills the
 * three untyped slots obj, obj2 and obj3, and each method casts those slots on the assumption that
 * the matching constructor ran. With a Room database (type 0) it inserts, deletes and reads alert
 * rows, and with a file descriptor, header parsers and an array pool (type 5) it reports image
 * orientation and type and decodes a bitmap. With a URL and an output path (type 11), a()
 * downloads over HTTPS into a file and returns its Uri. Other forms read trimmed non-blank lines
 * with pushback (type 8), build a name{key=value} string from a linked chain of holders (type 9),
 * verify a signature (type 13), expose a content Uri, description and link Uri (type 3), and
 * report a surface session's outcome to a consumer. Only toString looks at the tag, so a method
 * called on the wrong form fails at a cast or a null slot, or works on data it was not meant for.
 */
package app.database.dao;

import android.content.ClipDescription;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.Surface;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.ImageHeaderParser;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.d2d.mobile.model.alert.MyAlert;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.security.Signature;
import java.security.SignatureException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Queue;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class AlertWorker implements k0.d_2, z4.e_2, t8.x_2, fp.c_2 {
    /**
     * Tag set by the constructor that ran; toString branches on it (only 9 gets a custom format),
     * and no other method reads it.
     */
    public int type;
    /**
     * First untyped slot; what it holds depends on the constructor, for example the Room database,
     * the download URL, the Signature or the line reader.
     */
    public Object obj;
    /**
     * Second slot, for example the insert adapter, the header parser list, the pushback queue or
     * the fixed head of the holder chain.
     */
    public Object obj2;
    /**
     * Third slot, for example the delete statement, the wrapped file descriptor, the lookahead
     * line or the moving tail of the holder chain.
     */
    public Object obj3;

    /**
     * Generic form: the arguments land in obj3, obj and obj2, in that order, which differs from
     * the field order.
     */
    public AlertWorker(int type, Object obj3, Object obj, Object obj2) {
        this.type = type;
        this.obj3 = obj3;
        this.obj = obj;
        this.obj2 = obj2;
    }

    /**
     * For the tags 7 and 10 all three slots stay null; any other tag gets an empty ArrayList in
     * obj, a new i2.b_2 in obj2 and a 64-element float array in obj3.
     */
    public AlertWorker(int i) {
        this.type = i;
        if (i != 7) {
            if (i != 10) {
                this.obj = new ArrayList();
                this.obj2 = new i2.b_2();
                this.obj3 = new float[64];
                return;
            }
            return;
        }
    }

    @Override
    public final Uri d() {
        // Returns the link Uri that the type 3 constructor puts in obj3.
        return (Uri) this.obj3;
    }

    @Override
    public final ClipDescription getDescription() {
        // Returns the ClipDescription that the type 3 constructor puts in obj2.
        return (ClipDescription) this.obj2;
    }

    @Override
    public final Object f() {
        // Always null; this form carries no extra object.
        return null;
    }

    @Override
    public final Uri b() {
        // Returns the content Uri that the type 3 constructor puts in obj.
        return (Uri) this.obj;
    }

    /**
     * Type 6 form: context in obj3, configuration in obj2 and handler in obj.
     */
    public AlertWorker(Context context, CleverTapInstanceConfig cleverTapInstanceConfig, g9.w_2 handler) {
        this.type = 6;
        this.obj3 = context;
        this.obj2 = cleverTapInstanceConfig;
        this.obj = handler;
    }

    @Override
    public final void s(Throwable throwable) {
        // Failure callback: the message and the instanceof result for h0.x1_2 are passed to
        // zj.wd_2.r before the consumer is told.
        boolean isCancellation = throwable instanceof h0.x1_2;
        zj.wd_2.r("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + throwable, isCancellation);

        // Expects obj2 to hold the Surface and obj to hold a Consumer; the consumer then gets an
        // h0.h_2 built with code 1 and that surface.
        Surface surface = (Surface) this.obj2;

        ((androidx.core.util.Consumer) this.obj).accept(new h0.h_2(1, surface));

    }

    @Override
    public final void a(Object obj) {
        // Success callback: the result value is not used, and the same consumer gets an h0.h_2
        // built with code 0 instead of 1.
        Void result = (Void) obj;
        Surface surface = (Surface) this.obj2;
        ((androidx.core.util.Consumer) this.obj).accept(new h0.h_2(0, surface));
    }

    @Override
    public final void h() {
    }

    @Override
    public final void c() {
    }

    /**
     * Type 3 form: content Uri in obj, description in obj2 and link Uri in obj3, read back by b(),
     * getDescription() and d().
     */
    public AlertWorker(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.type = 3;
        this.obj = contentUri;
        this.obj2 = description;
        this.obj3 = linkUri;
    }

    /**
     * Type 4 form: adapter in obj3, fragment in obj and container in obj2.
     */
    public AlertWorker(androidx.viewpager2.adapter.e_2 adapter, Fragment fragment, FrameLayout container) {
        this.type = 4;
        this.obj3 = adapter;
        this.obj = fragment;
        this.obj2 = container;
    }

    /**
     * Type 0 DAO form: insertAll uses the adapter in obj2, deleteAll the statement in obj3 and
     * queryAlerts the database in obj, so all three act on the same database.
     */
    public AlertWorker(androidx.room.RoomDatabase database) {
        this.type = 0;
        this.obj = database;
        this.obj2 = new EntityInsertAdapter(database, 25);
        this.obj3 = new MaintenanceStatement(database, 6);
    }

    /**
     * Inserts the whole list in one transaction: if insert throws, endTransaction runs without
     * setTransactionSuccessful, so Room rolls back and none of the list is kept; an empty list
     * commits an empty transaction.
     */
    public void insertAll(final List<MyAlert> alerts) {
        ((androidx.room.RoomDatabase) this.obj).assertNotSuspendingTransaction();
        ((androidx.room.RoomDatabase) this.obj).beginTransaction();
        try {
            ((androidx.room.EntityInsertionAdapter) this.obj2)
                    .insert(alerts);
            ((androidx.room.RoomDatabase) this.obj).setTransactionSuccessful();
        } finally {
            ((androidx.room.RoomDatabase) this.obj).endTransaction();
        }
    }

    /**
     * Type 5 form: the pool and the parser list each go through zj.wd_2.q before they are stored,
     * and the descriptor is wrapped in an o_2 held in obj3.
     */
    public AlertWorker(ParcelFileDescriptor parcelFileDescriptor, List<k8.f_2> imageHeaderParsers, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        this.type = 5;
        zj.wd_2.q(arrayPool);
        this.obj = arrayPool;
        zj.wd_2.q(imageHeaderParsers);
        this.obj2 = (List) imageHeaderParsers;
        this.obj3 = new com.bumptech.glide.load.data.o_2(parcelFileDescriptor);
    }

    @Override
    public final int e() throws IOException {
        // Tries each parser in list order through one io.sentry.m2_2 reader over the wrapped
        // descriptor and the pool; the first result other than -1 wins. With parsers [A, B], where
        // A gives -1 and B gives 6, it returns 6; an empty list or all misses give -1.
        List list = (List) this.obj2;
        io.sentry.m2_2 orientationReader = new io.sentry.m2_2((com.bumptech.glide.load.data.o_2) this.obj3, (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.obj);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = orientationReader.k((k8.f_2) list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    @Override
    public final ImageHeaderParser.ImageType j() throws IOException {
        // Same scan as e(), but it asks ha.f_2 for the image type and treats UNKNOWN as a miss,
        // returning UNKNOWN when no parser recognises the header.
        List list = (List) this.obj2;
        ha.f_2 typeReader = new ha.f_2((com.bumptech.glide.load.data.o_2) this.obj3, (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.obj, 5);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType imageType = typeReader.q((k8.f_2) list.get(i));
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final Bitmap g(BitmapFactory.Options options) {
        // Decodes straight from the file descriptor that the wrapper's a() returns, with no
        // padding rectangle, and passes the caller's options through.
        return BitmapFactory.decodeFileDescriptor(((com.bumptech.glide.load.data.o_2) this.obj3).a().getFileDescriptor(), null, options);
    }

    /**
     * Type 9 form: obj2 and obj3 start as the same empty holder; obj2 stays as the fixed head that
     * toString starts from, while addHolder moves obj3 along as the tail.
     */
    public AlertWorker(String str) {
        this.type = 9;
        f_2 holder = new f_2(0);
        this.obj2 = holder;
        this.obj3 = holder;
        this.obj = str;
    }

    /**
     * Type 8 form: obj2 is a queue of lines served before the reader, obj is the reader, and obj3
     * (null at first) holds the lookahead line.
     */
    public AlertWorker(ArrayDeque arrayDeque, BufferedReader bufferedReader) {
        this.type = 8;
        this.obj2 = arrayDeque;
        this.obj =  bufferedReader;
    }

    public AlertWorker(String urlString, String outPath) {
        // The variant argument is not stored, so both forms build the same download.
        this(urlString, outPath, 0);
    }

    public AlertWorker(String urlString, String outPath, int variant) {
        this.type = 11;
        // Both arguments are checked through jr.a_2.n with their parameter names before they are
        // stored.
        jr.a_2.n(urlString, "urlString");
        jr.a_2.n(outPath, "outPath");
        this.obj = urlString;
        this.obj2 = outPath;
        // Value for the Authorization header; a() sends the header only when this slot is
        // non-null.
        this.obj3 = null;
    }

    /**
     * Type 13 form: the Signature in obj, a value derived from it by ak.h9_2.m in obj2, and the
     * bytes to verify in obj3.
     */
    public AlertWorker(Signature signature, byte[] signatureBytes) {
        super();
        this.type = 13;
        this.obj = signature;
        this.obj2 = ak.h9_2.m(signature);
        this.obj3 = signatureBytes;
    }

    @Override
    public final Object a() {
        // Downloads the URL in obj to the path in obj2 and returns a file Uri; checked exceptions
        // reach the caller through rethrow, even though this method declares none.
        try {
            URL url = new URL((String) this.obj);
            HttpsURLConnection httpsURLConnection = null;
            Uri fromFile = null;
            try {
                URLConnection urlGet = url.openConnection();
                // A connection that is not HTTPS leaves httpsURLConnection null, so fromFile stays
                // null and the IOException below is thrown.
                if (urlGet instanceof HttpsURLConnection) {
                    httpsURLConnection = (HttpsURLConnection) urlGet;
                }
                if (httpsURLConnection != null) {
                    // Each wait (read and connect) is capped at 1500 ms, so a slow server ends in
                    // a timeout exception that the catch below cleans up after.
                    httpsURLConnection.setReadTimeout(1500);
                    httpsURLConnection.setConnectTimeout(1500);
                    httpsURLConnection.setRequestMethod("GET");
                    String authorization = (String) this.obj3;
                    if (authorization != null) {
                        httpsURLConnection.setRequestProperty("Authorization", authorization);
                    }
                    httpsURLConnection.setDoInput(true);
                    httpsURLConnection.connect();
                    // Any status other than 200, such as a redirect or 404, fails here with the
                    // code in the message.
                    if (httpsURLConnection.getResponseCode() != 200) {
                        throw new IOException(jr.a_2.H(Integer.valueOf(httpsURLConnection.getResponseCode()), "HTTP error code: "));
                    }
                    InputStream inputStream = httpsURLConnection.getInputStream();
                    if (inputStream != null) {
                        String mRB = (String) this.obj2;
                        // The parent folder is the text before the last '/' (char 47); for
                        // "a/b/c.png" that is "a/b". A path with no '/' makes substring(0, -1)
                        // throw, and the catch block closes and disconnects before rethrowing.
                        String substring = mRB.substring(0, mRB.lastIndexOf(47));
                        jr.a_2.m(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        File file = new File(substring);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // kr.a_2.b gets the output path and an id.a0_2 wrapping the response
                        // stream, and the File it returns becomes the result Uri.
                        File tempFile = kr.a_2.b((String) this.obj2, new id.a0_2(18, inputStream));
                        fromFile = Uri.fromFile(tempFile);
                    }
                }
                if (fromFile == null) {
                    throw new IOException("Could not open http connection");
                }
            } catch (Throwable th) {
                // On failure the stream is closed and the connection dropped before rethrowing; an
                // error while closing is attached as suppressed, so the first error still
                // surfaces.
                if (httpsURLConnection != null) {
                    try {
                        InputStream inputStream3 = httpsURLConnection.getInputStream();
                        if (inputStream3 != null) {
                            inputStream3.close();
                        }
                    } catch (IOException closeError) {
                        th.addSuppressed(closeError);
                    }
                }
                if (httpsURLConnection != null) {
                    httpsURLConnection.disconnect();
                }
                throw th;
            }
            // On success the same cleanup runs, but here an error while closing is not caught and
            // reaches the outer catch.
            if (httpsURLConnection != null) {
                InputStream inputStream2 = httpsURLConnection.getInputStream();
                if (inputStream2 != null) {
                    inputStream2.close();
                }
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            return fromFile;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Type 14 form: source in obj, target in obj3, with obj2 left null.
     */
    public AlertWorker(zx.l_2 source, ay.q_2 target) {
        this.type = 14;
        this.obj2 = null;
        this.obj = source;
        this.obj3 = target;
    }

    /**
     * Runs the shared statement in obj3 inside a transaction; release runs after endTransaction in
     * the finally block, so the statement goes back to its pool even when the delete throws.
     */
    public final void deleteAll() {
        ((androidx.room.RoomDatabase) this.obj).assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = ((androidx.room.SharedSQLiteStatement) this.obj3).acquire();
        ((androidx.room.RoomDatabase) this.obj).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            ((androidx.room.RoomDatabase) this.obj).setTransactionSuccessful();
        } finally {
            ((androidx.room.RoomDatabase) this.obj).endTransaction();
            ((androidx.room.SharedSQLiteStatement) this.obj3).release(_stmt);
        }
    }

    public boolean verifySignature() throws dx.p0_2 {
        try {
            // Checks the bytes in obj3 against the Signature in obj, which the caller must already
            // have fed the signed data; a SignatureException comes back as a dx.p0_2 carrying the
            // short 80 and the cause.
            return ((Signature) this.obj).verify((byte[]) this.obj3);
        } catch (SignatureException e) {
            throw new dx.p0_2((short) 80, null, e);
        }
    }

    /**
     * Looks in a fixed order: the held lookahead, then the pushback queue (its lines are used as
     * they are), then the reader, whose lines are trimmed and skipped while blank. For reader
     * lines "   " and " abc ", the first is skipped and "abc" is held; at the end of input obj3 is
     * null and the result is false.
     */
    public final boolean hasNextLine() throws IOException {
        String nextLine = (String) this.obj3;
        if (nextLine != null) {
            return true;
        }
        if (!((Queue) this.obj2).isEmpty()) {
            nextLine = (String) ((Queue) this.obj2).poll();
            // Throws NullPointerException if the queue yields null, so a null never becomes the
            // lookahead.
            nextLine.getClass();
            this.obj3 = nextLine;
            return true;
        }
        do {
            nextLine = ((BufferedReader) this.obj).readLine();
            this.obj3 = nextLine;
            if (nextLine == null) {
                return false;
            }
            nextLine = nextLine.trim();
            this.obj3 = nextLine;
        } while (nextLine.isEmpty());
        return true;
    }

    /**
     * Calling hasNextLine first makes repeated hasNextLine calls harmless; clearing obj3 consumes
     * the lookahead so the next call moves on.
     */
    public final String nextLine() throws IOException {
        if (!hasNextLine()) {
            throw new NoSuchElementException();
        }
        String line = (String) this.obj3;
        this.obj3 = null;
        return line;
    }

    /**
     * Returns an empty map unless both "evtName" and "evtData" are present; if evtData is not a
     * JSON object, the JSONException leads to g9.i0_2.i() and an empty map too, so callers never
     * get null.
     */
    public static HashMap getEventData(JSONObject object) {
        if (object.has("evtName") && object.has("evtData")) {
            try {
                return i0.o_2.r(object.getJSONObject("evtData"));
            } catch (JSONException e) {
                e.getMessage();
                g9.i0_2.i();
            }
        }
        return new HashMap<>();
    }

    /**
     * Reads every row of my_alerts into MyAlert objects; an empty table gives an empty list, and
     * the cursor and the pooled query are released in finally even when mapping throws.
     */
    public final ArrayList queryAlerts() {
        final String _sql = "SELECT * FROM my_alerts";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        ((androidx.room.RoomDatabase) this.obj).assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.obj, _statement, false);
        try {
            // Indexes are looked up by name once before the loop, and a missing column throws here
            // rather than yielding -1 later.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAlertType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type");
            final int _cursorIndexOfAlertCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alert_category");
            final int _cursorIndexOfAlertText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alert_text");
            final int _cursorIndexOfAlertData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alert_data");
            final int _cursorIndexOfSubType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRecordId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
            final int _cursorIndexOfAlertStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alert_status");
            final int _cursorIndexOfConsecutiveAlert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive_alert");
            final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfCommentCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment_created_at");
            final int _cursorIndexOfCommentCreatedBy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment_created_by");
            final int _cursorIndexOfCommentUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment_updated_at");
            final int _cursorIndexOfCommentUpdatedBy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment_updated_by");
            final int _cursorIndexOfCreatedBy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
            final int _cursorIndexOfUpdatedBy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfDeletedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUserFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_first_name");
            final int _cursorIndexOfUserLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_last_name");
            final int _cursorIndexOfUserPhoto = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_photo");
            // Sized from the row count so the list does not grow while rows are added.
            final ArrayList<MyAlert> _result = new ArrayList<MyAlert>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _tmpId;
                // Each column is checked with isNull first, because getInt and getString on SQL
                // NULL would give 0 or a string instead of null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                }else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpAlertType;
                if (_cursor.isNull(_cursorIndexOfAlertType)) {
                    _tmpAlertType = null;
                } else {
                    _tmpAlertType = _cursor.getString(_cursorIndexOfAlertType);
                }
                final String _tmpAlertCategory;
                if (_cursor.isNull(_cursorIndexOfAlertCategory)) {
                    _tmpAlertCategory = null;
                } else {
                    _tmpAlertCategory = _cursor.getString(_cursorIndexOfAlertCategory);
                }
                final String _tmpAlertText;
                if (_cursor.isNull(_cursorIndexOfAlertText)) {
                    _tmpAlertText = null;
                } else {
                    _tmpAlertText = _cursor.getString(_cursorIndexOfAlertText);
                }
                final String _tmpAlertData;
                if (_cursor.isNull(_cursorIndexOfAlertData)) {
                    _tmpAlertData = null;
                } else {
                    _tmpAlertData = _cursor.getString(_cursorIndexOfAlertData);
                }
                final String _tmpSubType;
                if (_cursor.isNull(_cursorIndexOfSubType)) {
                    _tmpSubType = null;
                } else {
                    _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
                }
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                }
                else {
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final Integer _tmpRecordId;
                if (_cursor.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                }else {
                    _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
                }
                final Integer _tmpAlertStatus;
                if (_cursor.isNull(_cursorIndexOfAlertStatus)) {
                    _tmpAlertStatus = null;
                } else {
                    _tmpAlertStatus = _cursor.getInt(_cursorIndexOfAlertStatus);
                }
                final Integer _tmpConsecutiveAlert;
                if (_cursor.isNull(_cursorIndexOfConsecutiveAlert)) {
                    _tmpConsecutiveAlert = null;
                }
                else {
                    _tmpConsecutiveAlert = _cursor.getInt(_cursorIndexOfConsecutiveAlert);
                }
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                final String _tmpCommentCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCommentCreatedAt)) {
                    _tmpCommentCreatedAt = null;
                } else {
                    _tmpCommentCreatedAt = _cursor.getString(_cursorIndexOfCommentCreatedAt);
                }
                final String _tmpCommentCreatedBy;
                if (_cursor.isNull(_cursorIndexOfCommentCreatedBy)) {
                    _tmpCommentCreatedBy = null;
                } else {
                    _tmpCommentCreatedBy = _cursor.getString(_cursorIndexOfCommentCreatedBy);
                }
                final String _tmpCommentUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfCommentUpdatedAt)) {
                    _tmpCommentUpdatedAt = null;
                } else {
                    _tmpCommentUpdatedAt = _cursor.getString(_cursorIndexOfCommentUpdatedAt);
                }
                final String _tmpCommentUpdatedBy;
                if (_cursor.isNull(_cursorIndexOfCommentUpdatedBy)) {
                    _tmpCommentUpdatedBy = null;
                } else {
                    _tmpCommentUpdatedBy = _cursor.getString(_cursorIndexOfCommentUpdatedBy);
                }
                final String _tmpCreatedBy;
                if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                    _tmpCreatedBy = null;
                } else {
                    _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                }
                final String _tmpUpdatedBy;
                if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
                    _tmpUpdatedBy = null;
                } else {
                    _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
                }
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpDeletedAt;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null;
                } else {
                    _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final String _tmpUserFirstName;
                if (_cursor.isNull(_cursorIndexOfUserFirstName)) {
                    _tmpUserFirstName = null;
                } else {
                    _tmpUserFirstName = _cursor.getString(_cursorIndexOfUserFirstName);
                }
                final String _tmpUserLastName;
                if (_cursor.isNull(_cursorIndexOfUserLastName)) {
                    _tmpUserLastName = null;
                } else {
                    _tmpUserLastName = _cursor.getString(_cursorIndexOfUserLastName);
                }
                final String _tmpUserPhoto;
                if (_cursor.isNull(_cursorIndexOfUserPhoto)) {
                    _tmpUserPhoto = null;
                }else {
                    _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                }
                final MyAlert _item;
                // The arguments must follow the order of MyAlert's constructor parameters;
                // swapping two String columns would compile and store values in the wrong fields.
                _item = new MyAlert(_tmpId,_tmpAlertType,_tmpAlertCategory,_tmpAlertText,_tmpAlertData,_tmpSubType,_tmpUserId,_tmpType,_tmpRecordId,_tmpAlertStatus,_tmpConsecutiveAlert,_tmpComment,_tmpCommentCreatedAt,_tmpCommentCreatedBy,_tmpCommentUpdatedAt,_tmpCommentUpdatedBy,_tmpCreatedBy,_tmpUpdatedBy,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpUserFirstName,_tmpUserLastName,_tmpUserPhoto);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final String toString() {
        // Only the type 9 form builds a custom string; every other form falls back to the Object
        // default.
        switch (this.type) {
            case 9: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.obj);
                builder.append('{');
                // Starts at the successor of the head, since the head created by the constructor
                // holds no value and is never printed.
                f_2 holder = (f_2) ((f_2) this.obj2).d;
                String separator = "";
                while (holder != null) {
                    Object value = holder.c;
                    boolean unconditional = holder instanceof uj.a_2;
                    builder.append(separator);
                    String name = (String) holder.b;
                    // A holder without a name prints only its value, with no "name=".
                    if (name != null) {
                        builder.append(name);
                        builder.append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping the value in a one-element array lets deepToString print nested
                        // and primitive arrays; the outer brackets are then cut. For an int array
                        // {2, 3}, "[[2, 3]]" becomes "[2, 3]", so "Point" with ("x", 1) and (null,
                        // {2, 3}) prints "Point{x=1, [2, 3]}".
                        String arrayText = Arrays.deepToString(new Object[]{value});
                        builder.append(arrayText, 1, arrayText.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    holder = (f_2) holder.d;
                    // The empty separator before the first entry and ", " after it keep a leading
                    // comma out of the output.
                    separator = ", ";
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Expects obj to be an as.a0_2 and forwards the pair to the g method of its b field.
     */
    public final void putValue(cs.d_2 key, Serializable value) {
        ((as.a0_2) this.obj).b.g(key, value);
    }

    /**
     * Expects obj to be an as.a0_2 and passes the entry to the c method of its f field.
     */
    public final void addEntry(cs.e_2 entry) {
        ((as.a0_2) this.obj).f.c(entry);
    }

    public final void addHolder(Object value, String name) {
        // Links a new holder after the current tail in obj3 and makes it the tail, so values print
        // in the order they were added; this needs the type 9 form, where obj3 is an f_2.
        f_2 holder = new f_2(0);
        ((f_2) this.obj3).d = holder;
        this.obj3 = holder;
        holder.c = value;
        holder.b = name;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; callers write
        // throw rethrow(x) so the compiler treats that path as ending there.
        throw (T) thrown;
    }
}
