/*
 * Holds one of three unrelated payloads in six shared Object slots, chosen by the constructor: a
 * parsed hello message, a Room DAO, or MotionLayout state. parse reads the message fields from a
 * stream in wire order, checks the cipher suite and extension blocks, and passes the pieces to the
 * six-argument constructor. deleteAll and insertAll cast the slots to Room types, so they work
 * only on an instance built by the RoomDatabase constructor; on any other, the casts or null slots
 * throw.
 */
package app.database.dao;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.core.Utils;
import app.util.LayoutMonitoringBinding;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import tls.ProtocolVersion;
import tls.TlsEncoding;
import tls.TlsException;
import tls.TlsExtensionsReader;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

// The same slots hold a parsed hello message, a DAO's statements or a view transition controller's state,
// depending on the constructor used.
public final class ClientHello {
    /** The Room database (set by the database constructor), under the name the vitals loaders read. */
    public Object db;
    public Object insertStatement;
    public Object tertiaryStatement;
    public Object deleteStatement;
    public Object database;
    public Object secondaryStatement;
    public Object auxiliaryStatement;

    /**
     * Stores the message parts under statement-named slots: version in database, random in
     * insertStatement, sessionId in secondaryStatement, cookie in tertiaryStatement, cipher suites
     * in auxiliaryStatement and extensions in deleteStatement.
     */
    public ClientHello(ProtocolVersion version, byte[] random, byte[] sessionId, byte[] cookie, int[] cipherSuites, Hashtable extensions) {
        this.database = version;
        this.insertStatement = random;
        this.secondaryStatement = sessionId;
        this.tertiaryStatement = cookie;
        this.auxiliaryStatement = cipherSuites;
        this.deleteStatement = extensions;
    }

    public static ClientHello parse(ByteArrayInputStream byteArrayInputStream) throws IOException {
        byte[] emptyBytes = TlsEncoding.EMPTY_BYTES;
        // read() returns -1 at end of stream, so checking only the second byte catches both an
        // empty stream and a stream with one byte.
        int i = byteArrayInputStream.read();
        int i2 = byteArrayInputStream.read();
        if (i2 < 0) {
            throw new EOFException();
        }
        ProtocolVersion protocolVersionFromBytes = ProtocolVersion.fromBytes(i, i2);
        byte[] opaqueBytes = TlsEncoding.readOpaqueBytes(32, byteArrayInputStream);
        byte[] fixedBytes = TlsEncoding.readFixedBytes(byteArrayInputStream, 32);
        int uint16 = TlsEncoding.readUint16(byteArrayInputStream);
        // The cipher suite length must be at least 2, even, and fully present. For example, 6
        // gives three suites, while 0, 5, or a length past the remaining bytes fails with alert 50
        // (decode_error).
        if (uint16 < 2 || (uint16 & 1) != 0 || byteArrayInputStream.available() < uint16) {
            throw new TlsException((short) 50, null, null);
        }
        int[] iArr = new int[uint16 / 2];
        for (int i3 = 0; i3 < iArr.length; i3++) {
            iArr[i3] = TlsEncoding.readUint16(byteArrayInputStream);
        }
        // The list read here must contain 0; otherwise parsing stops with alert 40
        // (handshake_failure).
        if (!Utils.containsShort((short) 0, TlsEncoding.readShortArray(byteArrayInputStream))) {
            throw new TlsException((short) 40, null, null);
        }
        Hashtable hashtable = null;
        // With no bytes left, the extension table stays null. An empty extension block gives an
        // empty table instead.
        if (byteArrayInputStream.available() > 0) {
            byte[] opaqueBytes2 = TlsEncoding.readOpaqueBytes(TlsEncoding.readUint16(byteArrayInputStream), byteArrayInputStream);
            TlsExtensionsReader.readCompressionMethods(byteArrayInputStream);
            hashtable = new Hashtable();
            if (opaqueBytes2.length > 0) {
                ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(opaqueBytes2);
                boolean z = false;
                Integer numValueOf;
                do {
                    numValueOf = Integer.valueOf(TlsEncoding.readUint16(byteArrayInputStream2));
                    // put returns the earlier value when a type repeats, so a duplicate extension
                    // fails with alert 47 (illegal_parameter).
                    if (hashtable.put(numValueOf, TlsEncoding.readOpaqueBytes(TlsEncoding.readUint16(byteArrayInputStream2), byteArrayInputStream2)) != null) {
                        int iIntValue = numValueOf.intValue();
                        throw new TlsException((short) 47, "Repeated extension: " + LayoutMonitoringBinding.extensionName(iIntValue), null);
                    }
                    // z records whether type 41 was seen at all, and numValueOf still holds the
                    // last type after the loop. So types 0, 41, 43 fail, while 0, 43, 41 pass.
                    z |= 41 == numValueOf.intValue();
                } while (byteArrayInputStream2.available() > 0);
                // Extension 41 may only appear as the last one.
                if (z && 41 != numValueOf.intValue()) {
                    throw new TlsException((short) 47, "'pre_shared_key' MUST be last in ClientHello", null);
                }
            }
        }
        return new ClientHello(protocolVersionFromBytes, opaqueBytes, fixedBytes, null, iArr, hashtable);
    }

    /**
     * With the database constructor, deleteStatement is statement 0, which empties
     * heart_rate_data. The statement is released in finally even if the delete throws, and the
     * transaction commits only if setTransactionSuccessful is reached.
     */
    public final void deleteAll() {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement sqlStatementAcquire = ((androidx.room.SharedSQLiteStatement) this.deleteStatement).acquire();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            sqlStatementAcquire.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((androidx.room.SharedSQLiteStatement) this.deleteStatement).release(sqlStatementAcquire);
        }
    }

    /**
     * If the adapter throws part way, setTransactionSuccessful is skipped and endTransaction rolls
     * back every row of the list.
     */
    public final void insertAll(ArrayList list) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertStatement).insert(list);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Sets both database and db to the same RoomDatabase, so code reading either name reaches it.
     */
    public ClientHello(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.db = appDatabase;
        this.insertStatement = new EntityInsertAdapter(appDatabase, 22);
        this.secondaryStatement = new MultiEntityDeleteUpdateAdapter(appDatabase, 26);
        this.tertiaryStatement = new MultiEntityDeleteUpdateAdapter(appDatabase, 27);
        this.auxiliaryStatement = new IndexedEntityStatement(appDatabase, 29);
        this.deleteStatement = new MaintenanceStatement(appDatabase, 0);
    }

    public ClientHello(MotionLayout motionLayout) {
        this.insertStatement = new ArrayList<>();
        this.tertiaryStatement = "ViewTransitionController";
        this.deleteStatement = new ArrayList<>();
        this.database = motionLayout;
    }

    /**
     * Every slot stays null, so neither DAO method can run on this instance.
     */
    public ClientHello() {
    }

    /** insertAll for a list of any kind (the vitals stores hand a java.util.List). */
    public final void insertAll(java.util.List items) {
        // An ArrayList is passed on as is and any other List is copied. A null list therefore
        // throws here, before any transaction starts.
        insertAll(items instanceof ArrayList ? (ArrayList) items : new ArrayList(items));
    }
}
