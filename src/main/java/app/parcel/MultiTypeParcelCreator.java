/*
 * Implements Parcelable.Creator for a set of FIDO U2F and fitness data classes, with the final
 * kind field choosing which class one instance rebuilds. createFromParcel reads a header that
 * gives the object's end position. It then loops over tagged fields, using kind and the low 16
 * bits of each tag to pick which shared local receives the value, and skips tags it does not know.
 * After the loop the locals go to the chosen class's constructor, so a field that never appears
 * keeps its default of 0, false or null. ProtocolVersion alone is read as a bare string before any
 * header. newArray allocates an array of the same class for the same kind.
 */
package app.parcel;

import app.util.ParcelReader;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignResponseData;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.DataUpdateNotification;
import com.google.android.gms.fitness.data.Device;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.MapValue;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.data.zzad;
import com.google.android.gms.fitness.data.zzb;
import com.google.android.gms.fitness.request.zzac;
import com.google.android.gms.fitness.request.zzae;
import com.google.android.gms.fitness.request.zzak;

import java.util.ArrayList;

/**
 * One instance serves one class for its whole life, because kind is final and set only in the
 * constructor. Using the raw Parcelable.Creator type means both methods hand back plain Object
 * values, and callers cast them to the class that kind selects.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Values outside 0 to 28, negatives included, reach the default branch in both methods, so
     * they rebuild and allocate zzak.
     */
    public final int kind; // 0 ErrorResponseData, 1 KeyHandle, 2 ProtocolVersion, 3 RegisterRequest, 4 RegisterRequestParams, 5 RegisterResponseData, 6 RegisteredKey, 7 SignRequestParams, 8 SignResponseData, 9 RawDataSet, 10 Session, 11 zzad, 12 Subscription, 13 Value, 14 zzb, 15 BleDevice, 16 Bucket, 17 DataPoint, 18 DataSet, 19 DataSource, 20 DataType, 21 DataUpdateNotification, 22 Device, 23 Field, 24 MapValue, 25 RawBucket, 26 RawDataPoint, 27 zzac, 28 zzae, any other zzak.

    /**
     * Reads one object whose class is fixed by kind. The parcel's read position must sit at the
     * start of that object's data. Exceptions thrown by a ParcelReader helper or by a constructor
     * are not caught here; only kind 2 wraps its exception.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // BEGIN field locals
        int int1 = 0, int2 = 0;
        // Every kind shares these locals and uses only a few of them. Their initial values are
        // what the constructors receive for fields absent from the parcel. For example, a
        // KeyHandle parcel with no id 4 passes a null transport list, and a Subscription with no
        // id 3 passes 0 for long1.
        long long1 = 0, long2 = 0, long3 = 0, long4 = 0;
        boolean bln = false;
        float flt1 = 0;
        String str1 = null, str2 = null, str3 = null, str4 = null;
        byte[] barr1 = null, barr2 = null, barr3 = null;
        // Boxed locals such as dbl, int3, boxedLong and boolval start as null. An absent field
        // therefore reaches the constructor as null rather than as 0 or false, which a primitive
        // local could not express.
        Double dbl = null;
        Uri uri = null;
        ArrayList list1 = null, list2 = null;
        ChannelIdValue civ = null;
        KeyHandle kh = null;
        Integer int3 = null;
        Long boxedLong = null;
        // p1, p2 and p3 hold nested objects typed only as Parcelable. The final switch casts each
        // one to the class that the CREATOR used for that kind and id produces. A slot that was
        // never filled stays null through the cast.
        Parcelable p1 = null, p2 = null, p3 = null;
        IBinder binder1 = null, binder2 = null;
        Boolean boolval = null;
        float[] farr = null;
        int[] iarr = null;
        Bundle bnd = null;
        Value[] varr = null;
        // END field locals
        // ProtocolVersion is written as a plain string, not as a field block
        if (kind == 2) {
            // The early return means the loop, ensureAtEnd and the final switch never run for kind
            // 2, which is why the final switch has no case 2. Without this return, kind 2 would
            // fall into the default branches and build a zzak.
            String version = parcel.readString();
            try {
                return ProtocolVersion.fromString(version);
            } catch (UnsupportedProtocolVersionException e) {
                // A version string that fromString rejects comes out as an unchecked
                // RuntimeException wrapping the original. createFromParcel declares no checked
                // exceptions, so the checked one cannot pass through directly.
                throw new RuntimeException(e);
            }
        }
        // readList is given list1 for DataSet's id 3, and its return value is not used, so the
        // list has to exist before the loop starts. For every other kind, list1 stays null until a
        // createTypedList or createStringList call assigns it.
        if (kind == 18) {
            list1 = new ArrayList<>();
        }
        // length is used as an absolute end position and compared against dataPosition, not as a
        // count of bytes from here. The loop ends only once the field reads have moved the
        // position to or past it.
        int length = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < length) {
            // field is the whole header int. The ParcelReader helpers receive it intact, while the
            // dispatch below compares only its low 16 bits.
            int field = parcel.readInt();
            // Dispatch goes by kind first and then by field id, so one id means different things
            // per kind. For example, id 3 is a String for ErrorResponseData but a byte array for
            // RegisterRequest.
            switch (kind) {
                case 0:
                    // The char cast keeps the low 16 bits as an unsigned value, so a header of
                    // 0x00080003 selects case 3. For ErrorResponseData, id 2 goes to int1 and id 3
                    // to str1, and id 1 is skipped.
                    switch ((char) field) {
                        case 2:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 3:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        default:
                            // An id not listed for the kind goes to skipUnknownField with its full
                            // header and assigns nothing. The matching constructor argument then
                            // keeps its default.
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Ids 1 to 4 feed KeyHandle(int1, str1, list1, barr1). The byte array arrives as
                // id 2 but is the last constructor argument, so parcel order and argument order
                // differ.
                case 1:
                    switch ((char) field) {
                        case 1:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 2:
                            barr1 = ParcelReader.createByteArray(parcel, field);
                            break;
                        case 3:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        case 4:
                            // Transport.CREATOR builds each element of the list, so the list holds
                            // Transport objects.
                            list1 = ParcelReader.createTypedList(parcel, field, Transport.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Ids 2 and 4 both yield strings but go to different slots, str1 and str2.
                // RegisterRequest takes them in that order after int1, with barr1 from id 3 last.
                case 3:
                    switch((char) field){
                        case 1:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 2:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        case 3:
                            barr1 = ParcelReader.createByteArray(parcel, field);
                            break;
                        case 4:
                            str2 = ParcelReader.createString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // int3 and dbl are boxed, so a parcel without id 2 or id 3 passes null rather than
                // 0. Ids 5 and 6 build two separate lists with different creators, RegisterRequest
                // and RegisteredKey. The string from id 8 goes to str1, the last constructor
                // argument.
                case 4:
                    switch ((char) field) {
                        case 2:
                            int3 = ParcelReader.readIntegerObject(parcel, field);
                            break;
                        case 3:
                            dbl = ParcelReader.readDoubleObject(parcel, field);
                            break;
                        case 4:
                            // The helper returns a Parcelable, so the result is cast to Uri. A
                            // null result stays null through the cast.
                            uri = (Uri) ParcelReader.createParcelable(parcel, field, Uri.CREATOR);
                            break;
                        case 5:
                            list1 = ParcelReader.createTypedList(parcel, field, RegisterRequest.CREATOR);
                            break;
                        case 6:
                            list2 = ParcelReader.createTypedList(parcel, field, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            civ = (ChannelIdValue) ParcelReader.createParcelable(parcel, field, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // RegisterResponseData takes str1, str2 and barr1 in that order, even though barr1
                // comes from id 2, the first id in the parcel.
                case 5:
                    switch ((char) field) {
                        case 2:
                            barr1 = ParcelReader.createByteArray(parcel, field);
                            break;
                        case 3:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        case 4:
                            str2 = ParcelReader.createString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // The nested KeyHandle from id 2 is rebuilt through KeyHandle.CREATOR. It is
                // passed first, and the strings from ids 3 and 4 follow it in the constructor.
                case 6:
                    switch ((char) field) {
                        case 2:
                            kh = (KeyHandle) ParcelReader.createParcelable(parcel, field, KeyHandle.CREATOR);
                            break;
                        case 3:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        case 4:
                            str2 = ParcelReader.createString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Uses the same slots as kind 4 for ids 2, 3, 4, 7 and 8. Here id 5 is a byte
                // array and id 6 a RegisteredKey list, and the constructor puts barr1 before
                // list1.
                case 7:
                    switch ((char) field) {
                        case 2:
                            int3 = ParcelReader.readIntegerObject(parcel, field);
                            break;
                        case 3:
                            dbl = ParcelReader.readDoubleObject(parcel, field);
                            break;
                        case 4:
                            uri = (Uri) ParcelReader.createParcelable(parcel, field, Uri.CREATOR);
                            break;
                        case 5:
                            barr1 = ParcelReader.createByteArray(parcel, field);
                            break;
                        case 6:
                            list1 = ParcelReader.createTypedList(parcel, field, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            civ = (ChannelIdValue) ParcelReader.createParcelable(parcel, field, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // The three byte arrays from ids 2, 4 and 5 go to barr1, barr2 and barr3. The
                // string from id 3 is placed second in the constructor.
                case 8:
                    switch((char)field){
                        case 2:
                            barr1 = ParcelReader.createByteArray(parcel, field);
                            break;
                        case 3:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        case 4:
                            barr2 = ParcelReader.createByteArray(parcel, field);
                            break;
                        case 5:
                            barr3 = ParcelReader.createByteArray(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Only int1 from id 1 and the RawDataPoint list from id 3 are inputs; any other id
                // is skipped.
                case 9:
                    switch ((char) field) {
                        case 1:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 3:
                            list1 = ParcelReader.createTypedList(parcel, field, RawDataPoint.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Id 6 is not listed here and is skipped. Id 9 fills boxedLong, which stays null
                // when absent, while the longs from ids 1 and 2 default to 0.
                case 10:
                    switch ((char) field) {
                        case 1:
                            long1 = ParcelReader.readLong(parcel, field);
                            break;
                        case 2:
                            long2 = ParcelReader.readLong(parcel, field);
                            break;
                        case 3:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        case 4:
                            str2 = ParcelReader.createString(parcel, field);
                            break;
                        case 5:
                            str3 = ParcelReader.createString(parcel, field);
                            break;
                        case 7:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 8:
                            // zzb.CREATOR builds the nested object, and the final switch casts p1
                            // to zzb for the seventh Session argument.
                            p1 = ParcelReader.createParcelable(parcel, field, zzb.CREATOR);
                            break;
                        case 9:
                            boxedLong = ParcelReader.readLongObject(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Both slots hold nested objects, from Session.CREATOR and DataSet.CREATOR. They
                // are cast back to those classes when zzad is built.
                case 11:
                    switch ((char) field) {
                        case 1:
                            p1 = ParcelReader.createParcelable(parcel, field, Session.CREATOR);
                            break;
                        case 2:
                            p2 = ParcelReader.createParcelable(parcel, field, DataSet.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // The nested DataSource and DataType come from ids 1 and 2. The long from id 3 and
                // the ints from ids 4 and 5 follow them, in the same order, in the Subscription
                // constructor.
                case 12:
                    switch ((char) field) {
                        case 1:
                            p1 = ParcelReader.createParcelable(parcel, field, DataSource.CREATOR);
                            break;
                        case 2:
                            p2 = ParcelReader.createParcelable(parcel, field, DataType.CREATOR);
                            break;
                        case 3:
                            long1 = ParcelReader.readLong(parcel, field);
                            break;
                        case 4:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 5:
                            int2 = ParcelReader.readInt(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Value has the widest mix of field kinds. An int, boolean, float, string, Bundle,
                // int array, float array and byte array come from ids 1 to 8 and are passed in
                // that order. Any absent one takes 0, false or null.
                case 13:
                    switch ((char) field) {
                        case 1:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 2:
                            bln = ParcelReader.readBoolean(parcel, field);
                            break;
                        case 3:
                            flt1 = ParcelReader.readFloat(parcel, field);
                            break;
                        case 4:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        case 5:
                            bnd = ParcelReader.createBundle(parcel, field);
                            break;
                        case 6:
                            iarr = ParcelReader.createIntArray(parcel, field);
                            break;
                        case 7:
                            // BEGIN farr construction
                            int param1 = ParcelReader.readSize(parcel, field);
                            // position is taken right after readSize, so it marks where this
                            // field's payload starts. The size param1 counts from there.
                            int position = parcel.dataPosition();
                            // A size of 0 means the field has no payload, and farr becomes null
                            // instead of an empty array.
                            if (param1 == 0) {
                                farr = null;
                            } else {
                                farr = parcel.createFloatArray();
                                // Jumping to position plus param1 puts the reader at the field's
                                // end, however many bytes createFloatArray consumed. For example,
                                // a size of 12 read at position 100 sends the next header read to
                                // 112. That fits createFloatArray's layout of a count of 2
                                // followed by two 4-byte floats.
                                parcel.setDataPosition(position + param1);
                            }
                            // END farr construction
                            break;
                        case 8:
                            barr1 = ParcelReader.createByteArray(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Only id 1, a string, is read, and zzb is built from it alone.
                case 14:
                    switch ((char) field) {
                        case 1:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Id 3 is read as a list of strings and id 4 as a typed list of DataType. They
                // land in list1 and list2 and keep that order in the BleDevice constructor.
                case 15:
                    switch ((char) field) {
                        case 1:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        case 2:
                            str2 = ParcelReader.createString(parcel, field);
                            break;
                        case 3:
                            list1 = ParcelReader.createStringList(parcel, field);
                            break;
                        case 4:
                            list2 = ParcelReader.createTypedList(parcel, field, DataType.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // The nested Session from id 3 is the third Bucket argument. The DataSet list from
                // id 5 sits between the ints from ids 4 and 6.
                case 16:
                    switch ((char) field) {
                        case 1:
                            long1 = ParcelReader.readLong(parcel, field);
                            break;
                        case 2:
                            long2 = ParcelReader.readLong(parcel, field);
                            break;
                        case 3:
                            p1 = ParcelReader.createParcelable(parcel, field, Session.CREATOR);
                            break;
                        case 4:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 5:
                            list1 = ParcelReader.createTypedList(parcel, field, DataSet.CREATOR);
                            break;
                        case 6:
                            int2 = ParcelReader.readInt(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // There are two DataSource slots, p1 from id 1 and p2 from id 6, and each is cast
                // separately. Id 2 is not listed and is skipped.
                case 17:
                    switch ((char) field) {
                        case 1:
                            p1 = ParcelReader.createParcelable(parcel, field, DataSource.CREATOR);
                            break;
                        case 3:
                            long1 = ParcelReader.readLong(parcel, field);
                            break;
                        case 4:
                            long2 = ParcelReader.readLong(parcel, field);
                            break;
                        case 5:
                            // createTypedArray is given Value.CREATOR, and its result is cast to
                            // Value[] for the fourth DataPoint argument.
                            varr = (Value[]) ParcelReader.createTypedArray(parcel, field, Value.CREATOR);
                            break;
                        case 6:
                            p2 = ParcelReader.createParcelable(parcel, field, DataSource.CREATOR);
                            break;
                        case 7:
                            long3 = ParcelReader.readLong(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Id 1000 supplies int1, which is the first DataSet argument. Ids 3 and 4 give two
                // lists: list1 passed to readList, and list2 built with DataSource.CREATOR.
                case 18:
                    switch ((char) field) {
                        case 1:
                            p1 = ParcelReader.createParcelable(parcel, field, DataSource.CREATOR);
                            break;
                        case 3:
                            // This creator's class loader is passed to readList. If id 3 appears
                            // twice, the same list1 is passed again rather than replaced.
                            ParcelReader.readList(parcel, field, list1, MultiTypeParcelCreator.class.getClassLoader());
                            break;
                        case 4:
                            list2 = ParcelReader.createTypedList(parcel, field, DataSource.CREATOR);
                            break;
                        case 1000:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Id 2 is skipped. str4 is assigned and used only for this kind, and it is the
                // last DataSource argument.
                case 19:
                    switch ((char) field) {
                        case 1:
                            p1 = ParcelReader.createParcelable(parcel, field, DataType.CREATOR);
                            break;
                        case 3:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 4:
                            p2 = ParcelReader.createParcelable(parcel, field, Device.CREATOR);
                            break;
                        case 5:
                            p3 = ParcelReader.createParcelable(parcel, field, zzb.CREATOR);
                            break;
                        case 6:
                            str4 = ParcelReader.createString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // The name string from id 1 and the Field list from id 2 go first and last in the
                // DataType constructor. The strings from ids 3 and 4 sit between them.
                case 20:
                    switch ((char) field) {
                        case 1:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        case 2:
                            list1 = ParcelReader.createTypedList(parcel, field, Field.CREATOR);
                            break;
                        case 3:
                            str2 = ParcelReader.createString(parcel, field);
                            break;
                        case 4:
                            str3 = ParcelReader.createString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // The ids follow constructor order: two longs, an int, then a nested DataSource
                // and DataType that are cast at construction.
                case 21:
                    switch ((char) field) {
                        case 1:
                            long1 = ParcelReader.readLong(parcel, field);
                            break;
                        case 2:
                            long2 = ParcelReader.readLong(parcel, field);
                            break;
                        case 3:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 4:
                            p1 = ParcelReader.createParcelable(parcel, field, DataSource.CREATOR);
                            break;
                        case 5:
                            p2 = ParcelReader.createParcelable(parcel, field, DataType.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Id 3 is skipped. Three strings from ids 1, 2 and 4 and two ints from ids 5 and 6
                // feed Device in that order.
                case 22:
                    switch ((char) field) {
                        case 1:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        case 2:
                            str2 = ParcelReader.createString(parcel, field);
                            break;
                        case 4:
                            str3 = ParcelReader.createString(parcel, field);
                            break;
                        case 5:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 6:
                            int2 = ParcelReader.readInt(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Field takes str1, boolval and int1, so the optional flag from id 3 sits between
                // the name and the int from id 2.
                case 23:
                    switch ((char) field) {
                        case 1:
                            str1 = ParcelReader.createString(parcel, field);
                            break;
                        case 2:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 3:
                            // BEGIN boolval construction
                            int param1 = ParcelReader.readSize(parcel, field);
                            // A zero size marks the optional flag as absent and gives a null
                            // Boolean, which is distinct from false.
                            if (param1 == 0) {
                                boolval = null;
                            } else {
                                // checkSize is given 4, the width of the int read next. A payload
                                // int of 1 makes boolval true and 0 makes it false, and any other
                                // nonzero value also gives true.
                                ParcelReader.checkSize(parcel, param1, 4);
                                boolval = parcel.readInt() != 0;
                            }
                            // END boolval construction
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // The constructor takes flt1 then int1, the reverse of their ids 1 and 2 in the
                // parcel.
                case 24:
                    switch ((char) field) {
                        case 1:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 2:
                            flt1 = ParcelReader.readFloat(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Same id layout as Bucket, except that id 5 is a list built with
                // RawDataSet.CREATOR.
                case 25:
                    switch ((char) field) {
                        case 1:
                            long1 = ParcelReader.readLong(parcel, field);
                            break;
                        case 2:
                            long2 = ParcelReader.readLong(parcel, field);
                            break;
                        case 3:
                            p1 = ParcelReader.createParcelable(parcel, field, Session.CREATOR);
                            break;
                        case 4:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 5:
                            list1 = ParcelReader.createTypedList(parcel, field, RawDataSet.CREATOR);
                            break;
                        case 6:
                            int2 = ParcelReader.readInt(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Unlike DataPoint, the Value array is id 3 and there are no nested DataSource
                // objects. The two ints from ids 4 and 5 and the long from id 6 take their place.
                case 26:
                    switch ((char) field) {
                        case 1:
                            long1 = ParcelReader.readLong(parcel, field);
                            break;
                        case 2:
                            long2 = ParcelReader.readLong(parcel, field);
                            break;
                        case 3:
                            varr = (Value[]) ParcelReader.createTypedArray(parcel, field, Value.CREATOR);
                            break;
                        case 4:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 5:
                            int2 = ParcelReader.readInt(parcel, field);
                            break;
                        case 6:
                            long3 = ParcelReader.readLong(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Only an IBinder from id 1 is read and passed on to zzac.
                case 27:
                    switch ((char) field) {
                        case 1:
                            binder1 = ParcelReader.readIBinder(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // A nested DataType from id 1 and an IBinder from id 2 are passed to zzae in that
                // order.
                case 28:
                    switch ((char) field) {
                        case 1:
                            p1 = ParcelReader.createParcelable(parcel, field, DataType.CREATOR);
                            break;
                        case 2:
                            binder1 = ParcelReader.readIBinder(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
                // Reached for every kind outside 0 to 28. Ids 4, 5 and 11 are skipped. The ten
                // read slots feed zzak in an order that does not follow the ids; for example, int1
                // from id 10 comes after long3 from id 9 but before long4 from id 12.
                default:
                    switch ((char) field) {
                        case 1:
                            p1 = ParcelReader.createParcelable(parcel, field, DataSource.CREATOR);
                            break;
                        case 2:
                            p2 = ParcelReader.createParcelable(parcel, field, DataType.CREATOR);
                            break;
                        case 3:
                            binder1 = ParcelReader.readIBinder(parcel, field);
                            break;
                        case 6:
                            long1 = ParcelReader.readLong(parcel, field);
                            break;
                        case 7:
                            long2 = ParcelReader.readLong(parcel, field);
                            break;
                        case 8:
                            // PendingIntent.CREATOR builds the nested object, and the final switch
                            // casts p3 to PendingIntent as the sixth zzak argument.
                            p3 = ParcelReader.createParcelable(parcel, field, PendingIntent.CREATOR);
                            break;
                        case 9:
                            long3 = ParcelReader.readLong(parcel, field);
                            break;
                        case 10:
                            int1 = ParcelReader.readInt(parcel, field);
                            break;
                        case 12:
                            long4 = ParcelReader.readLong(parcel, field);
                            break;
                        case 13:
                            binder2 = ParcelReader.readIBinder(parcel, field);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, field);
                    }
                    break;
            }

        }
        // Called with the same end position that bounded the loop, and before any constructor
        // runs.
        ParcelReader.ensureAtEnd(parcel, length);
        // Each branch passes the shared locals in the order its constructor expects, which often
        // differs from field-id order. Kind 2 needs no branch because it returned before the loop.
        switch (kind) {
            case 0:
                return new ErrorResponseData(int1, str1);
            case 1:
                return new KeyHandle(int1, str1, list1, barr1);
            case 3:
                return new RegisterRequest(int1, str1, str2, barr1);
            case 4:
                return new RegisterRequestParams(int3, dbl, uri, list1, list2, civ, str1);
            case 5:
                return new RegisterResponseData(str1, str2, barr1);
            case 6:
                return new RegisteredKey(kh, str1, str2);
            case 7:
                return new SignRequestParams(int3, dbl, uri, barr1, list1, civ, str1);
            case 8:
                return new SignResponseData(barr1, str1, barr2, barr3);
            case 9:
                return new RawDataSet(int1, list1);
            case 10:
                // The zzb from id 8 and boxedLong from id 9 are the last two arguments. boxedLong
                // can be null when id 9 is absent.
                return new Session(long1, long2, str1, str2, str3, int1, (zzb) p1, boxedLong);
            case 11:
                return new zzad((Session) p1, (DataSet)p2);
            case 12:
                return new Subscription((DataSource) p1, (DataType) p2, long1, int1, int2);
            case 13:
                return new Value(int1, bln, flt1, str1, bnd, iarr, farr, barr1);
            case 14:
                return new zzb(str1);
            case 15:
                return new BleDevice(str1, str2, list1, list2);
            case 16:
                // Bucket and RawBucket, at kind 25, take the same argument order. They differ only
                // in what list1 holds.
                return new Bucket(long1, long2, (Session) p1, int1, list1, int2);
            case 17:
                return new DataPoint((DataSource) p1, long1, long2, varr, (DataSource) p2, long3);
            case 18:
                // list1 here is the list created before the loop. It is non-null even when id 3
                // never appears, whereas list2 is null if id 4 is absent.
                return new DataSet(int1, (DataSource) p1, list1, list2);
            case 19:
                return new DataSource((DataType) p1, int1, (Device) p2, (zzb) p3, str4);
            case 20:
                return new DataType(str1, str2, str3, list1);
            case 21:
                return new DataUpdateNotification(long1, long2, int1, (DataSource) p1, (DataType) p2);
            case 22:
                return new Device(str1, str2, str3, int1, int2);
            case 23:
                return new Field(str1, boolval, int1);
            case 24:
                return new MapValue(flt1, int1);
            case 25:
                return new RawBucket(long1, long2, (Session) p1, int1, list1, int2);
            case 26:
                return new RawDataPoint(long1, long2, varr, int1, int2, long3);
            case 27:
                return new zzac(binder1);
            case 28:
                return new zzae((DataType) p1, binder1);
            default:
                // Covers kind 29 and every other value outside 0 to 28, casting p1, p2 and p3 to
                // DataSource, DataType and PendingIntent.
                return new zzak((DataSource) p1, (DataType) p2, binder1, long1, long2, (PendingIntent) p3, long3, int1, long4, binder2);
        }
    }

    /**
     * Builds an array of the class createFromParcel returns for this kind, with every slot null.
     * Its branches must stay in step with the kinds above so arrays get the right element type. A
     * negative param makes Java throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int param) {
        switch (kind) {
            case 0:
                return new ErrorResponseData[param];
            case 1:
                return new KeyHandle[param];
            case 2:
                // Kind 2 appears here even though createFromParcel handles it before the shared
                // switch. Arrays of ProtocolVersion still need their own element type.
                return new ProtocolVersion[param];
            case 3:
                return new RegisterRequest[param];
            case 4:
                return new RegisterRequestParams[param];
            case 5:
                return new RegisterResponseData[param];
            case 6:
                return new RegisteredKey[param];
            case 7:
                return new SignRequestParams[param];
            case 8:
                return new SignResponseData[param];
            case 9:
                return new RawDataSet[param];
            case 10:
                return new Session[param];
            case 11:
                return new zzad[param];
            case 12:
                return new Subscription[param];
            case 13:
                return new Value[param];
            case 14:
                return new zzb[param];
            case 15:
                return new BleDevice[param];
            case 16:
                return new Bucket[param];
            case 17:
                return new DataPoint[param];
            case 18:
                return new DataSet[param];
            case 19:
                return new DataSource[param];
            case 20:
                return new DataType[param];
            case 21:
                return new DataUpdateNotification[param];
            case 22:
                return new Device[param];
            case 23:
                return new Field[param];
            case 24:
                return new MapValue[param];
            case 25:
                return new RawBucket[param];
            case 26:
                return new RawDataPoint[param];
            case 27:
                return new zzac[param];
            case 28:
                return new zzae[param];
            default:
                // Any kind outside 0 to 28 allocates zzak, matching the default branch in
                // createFromParcel.
                return new zzak[param];
        }
    }

    /**
     * kind is not checked. Any int is accepted, and values outside 0 to 28 select zzak in both
     * methods.
     */
    public MultiTypeParcelCreator(int kind) {
        this.kind = kind;
    }
}
