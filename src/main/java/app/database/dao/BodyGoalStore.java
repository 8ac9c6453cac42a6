/*
 * Holds four untyped slots whose contents depend on which constructor built the object: one turns
 * a named elliptic-curve group into a prime or binary curve and decodes encoded points against it,
 * one wires a Room database to insert, delete and clear statements, and one fills the slots with
 * empty collections. The methods cast these slots back to concrete types, so decodePoint needs an
 * instance from the group constructor, while saveBodyGoal and deleteAll need one from the database
 * constructor.
 */
package app.database.dao;

import app.util.NamedGroups;

import app.core.ECCurves;

import android.util.SparseArray;

import app.media.BinaryCurve;
import app.media.EcCurve;
import app.media.EcPoint;
import app.media.PrimeCurve;
import app.media.ValidityResult;

import numeric.BigIntUtil;

import validation.PointValidation;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import crypto.MacFactory;
import crypto.Binding;

import config.LogHelper;

import provider.Provider;

import com.d2d.mobile.database.table.BodyGoalTable;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.EllipticCurve;

public final class BodyGoalStore implements Provider {
    /**
     * The four slots are typed as Object so each constructor can store different kinds of objects
     * in them; callers cast them back.
     */
    public final Object database;
    public final Object bodyGoalDao;
    public final Object curveDao;
    public final Object pointDao;

    /**
     * Rejects an unsupported group, and also a group whose name the resolver maps to no
     * parameters, with the same message; then it keeps the parameter spec in curveDao and the
     * built curve in pointDao.
     */
    public BodyGoalStore(MacFactory mac, LogHelper info) {
        super();
        this.database = mac;
        this.bodyGoalDao = info;
        int groupId = info.groupId;
        if (!NamedGroups.isSupported(groupId)) {
            throw new IllegalArgumentException("NamedGroup not supported: " + NamedGroups.describe(groupId));
        }
        String name = NamedGroups.curveName(groupId);
        ECGenParameterSpec gen = new ECGenParameterSpec(name);
        ECParameterSpec spec = ECCurves.namedSpec(mac, gen);
        if (spec == null) {
            throw new IllegalArgumentException("NamedGroup not supported: " + NamedGroups.describe(groupId));
        }
        curveDao = spec;
        EllipticCurve curve = spec.getCurve();
        BigInteger order = ((ECParameterSpec) curveDao).getOrder();
        int cofactor = ((ECParameterSpec) curveDao).getCofactor();
        ECField field = curve.getField();
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();
        EcCurve ecc;
        // A prime field keeps a, b, order and cofactor as they are; any other field is cast to a
        // binary field, whose reduction polynomial must be a trinomial or a pentanomial.
        if (field instanceof ECFieldFp) {
            BigInteger prime = ((ECFieldFp) field).getP();
            ecc = new PrimeCurve(prime, a, b, order, BigInteger.valueOf(cofactor));
        } else {
            ECFieldF2m f2m = (ECFieldF2m) field;
            int m = f2m.getM();
            int[] ks = f2m.getMidTermsOfReductionPolynomial();
            // middle terms of the reduction polynomial, in ascending order
            int k1, k2, k3;
            // A trinomial has one middle term, so the two unused slots are zero.
            if (ks.length == 1) {
                k1 = ks[0];
                k2 = 0;
                k3 = 0;
            } else if (ks.length == 3) {
                int a1 = ks[0];
                int a2 = ks[1];
                // This branches by which of the three terms is smallest, then orders the other
                // two; for example {10, 2, 7} fails the first test, passes 2 < 7, and gives k1=2,
                // k2=7, k3=10.
                if ((a1 < a2) && (a1 < ks[2])) {
                    k1 = a1;
                    k2 = (a2 < ks[2]) ? a2 : ks[2];
                    k3 = (a2 < ks[2]) ? ks[2] : a2;
                } else if (a2 < ks[2]) {
                    k1 = a2;
                    k2 = (a1 < ks[2]) ? a1 : ks[2];
                    k3 = (a1 < ks[2]) ? ks[2] : a1;
                } else {
                    k1 = ks[2];
                    k2 = (a1 < a2) ? a1 : a2;
                    k3 = (a1 < a2) ? a2 : a1;
                }
            } else {
                throw new IllegalArgumentException("Only Trinomials and pentanomials supported");
            }
            ecc = new BinaryCurve(m, k1, k2, k3, a, b, order, BigInteger.valueOf(cofactor));
        }
        this.pointDao = ecc;
    }

    /**
     * Decodes a point from the prefix-byte encodings: 0 is infinity, 4 is uncompressed, 2 or 3 is
     * compressed, and 6 or 7 is hybrid. Any other prefix, a wrong length, or coordinates that fail
     * validation raise IllegalArgumentException.
     */
    public final EcPoint decodePoint(byte[] x963) {
        EcCurve ecc = (EcCurve) this.pointDao;
        // This is the byte length of one field element, rounded up; a 256-bit field gives 32, so
        // uncompressed and hybrid input is 65 bytes and compressed input is 33, while a 571-bit
        // field gives 72.
        int fl = (ecc.fieldSize() + 7) / 8;
        EcPoint q;
        switch (x963[0]) {
            case 0:
                if (x963.length != 1) {
                    throw new IllegalArgumentException("Incorrect length for infinity encoding");
                }
                q = ecc.infinity();
                break;
            case 4:
                if (x963.length != (1 + 2 * fl)) {
                    throw new IllegalArgumentException("Incorrect length for uncompressed encoding");
                }
                q = ecc.pointOf(
                    BigIntUtil.unsigned(x963, 1, fl),
                    BigIntUtil.unsigned(x963, 1 + fl, fl)
                );
                if (!q.isInfinity()) {
                    // Each decoded finite point goes through the curve context's validity check
                    // before it is accepted.
                    PointValidation req = new PointValidation(q, false);
                    ValidityResult vr = (ValidityResult) q.context.validate(q, "bc_validity", req);
                    if (vr.failed) {
                        throw new IllegalArgumentException("Invalid point coordinates");
                    }
                }
                break;
            case 2, 3:
                if (x963.length != (1 + fl)) {
                    throw new IllegalArgumentException("Incorrect length for compressed encoding");
                }
                // The low bit of the prefix gives the parity of y for recovery from x: prefix 2
                // gives 0 and prefix 3 gives 1.
                int yp = x963[0] & 1;
                q = ecc.pointFromX(
                    yp,
                    BigIntUtil.unsigned(x963, 1, fl)
                );
                if (!q.isInfinity()) {
                    PointValidation req = new PointValidation(q, true);
                    ValidityResult vr = (ValidityResult) q.context.validate(q, "bc_validity", req);
                    if (vr.failed) {
                        throw new IllegalArgumentException("Invalid point");
                    }
                }
                break;
            case 6, 7:
                if (x963.length != (1 + 2 * fl)) {
                    throw new IllegalArgumentException("Incorrect length for hybrid encoding");
                }
                BigInteger x = BigIntUtil.unsigned(x963, 1, fl);
                BigInteger y = BigIntUtil.unsigned(x963, 1 + fl, fl);
                // Prefix 7 requires an odd y and prefix 6 an even y; a y whose parity does not
                // match the prefix is rejected before the point is built.
                if (y.testBit(0) == (x963[0] == 7)) {
                    q = ecc.pointOf(x, y);
                    if (!q.isInfinity()) {
                        PointValidation req = new PointValidation(q, false);
                        ValidityResult vr = (ValidityResult) q.context.validate(q, "bc_validity", req);
                        if (vr.failed) {
                            throw new IllegalArgumentException("Invalid point coordinates");
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Inconsistent Y coordinate in hybrid encoding");
                }
                break;
            default:
                // The prefix is a signed byte, so a value of 0x85 is printed as "-7b".
                throw new IllegalArgumentException("Invalid point encoding 0x" + Integer.toString(x963[0], 16));
        }
        // Only the single-byte 0 encoding may yield infinity; any other prefix whose coordinates
        // produce the point at infinity is rejected here.
        if (x963[0] != 0) {
            if (q.isInfinity()) {
                throw new IllegalArgumentException("Invalid infinity encoding");
            }
        }
        return q;
    }

    /**
     * Runs the shared clearing statement inside a transaction. If the statement throws,
     * endTransaction runs without the success mark, and the acquired statement is still handed
     * back through release in the finally block.
     */
    public final void deleteAll() {
        RoomDatabase appDatabase2 = (RoomDatabase) this.database;
        // Room's check is made before the transaction is opened, so a call from a disallowed
        // context fails without starting one.
        appDatabase2.assertNotSuspendingTransaction();
        appDatabase2.beginTransaction();
        SharedSQLiteStatement multiEntityDeleteUpdateAdapter = (SharedSQLiteStatement) this.pointDao;
        SupportSQLiteStatement acquire = multiEntityDeleteUpdateAdapter.acquire();
        try {
            acquire.executeUpdateDelete();
            appDatabase2.setTransactionSuccessful();
        } finally {
            appDatabase2.endTransaction();
            multiEntityDeleteUpdateAdapter.release(acquire);
        }
    }

    /**
     * Inserts the row through the insertion adapter inside its own transaction, which is committed
     * only if insert returns normally.
     */
    public final void saveBodyGoal(BodyGoalTable entityInsertAdapter) {
        RoomDatabase appDatabase2 = (RoomDatabase) this.database;
        appDatabase2.assertNotSuspendingTransaction();
        appDatabase2.beginTransaction();
        try {
            ((EntityInsertionAdapter)this.bodyGoalDao).insert(entityInsertAdapter);
            appDatabase2.setTransactionSuccessful();
        } finally {
            appDatabase2.endTransaction();
        }
    }

    /**
     * Leaves the database and adapter slots holding empty collections instead of Room objects or a
     * curve.
     */
    public BodyGoalStore() {
        this.database = new ArrayMap();
        this.bodyGoalDao = new SparseArray();
        this.curveDao = new ArraySet();
        this.pointDao = new ArrayMap();
    }

    /**
     * The three integer arguments are passed as they stand to the adapter constructors, which all
     * share the same database.
     */
    public BodyGoalStore(RoomDatabase appDatabase2) {
        super();
        this.database = appDatabase2;
        this.bodyGoalDao = new EntityInsertAdapter(appDatabase2, 9);
        this.curveDao = new MultiEntityDeleteUpdateAdapter(appDatabase2, 12);
        this.pointDao = new TableClearStatement(appDatabase2, 22);
    }

    /**
     * Wraps this store in a Binding created with the value 1.
     */
    @Override
    public final Binding createBinding() {
        return new Binding(1, this);
    }
}
