/*
 * Builds one of the Play services value classes imported here, such as CameraPosition,
 * MarkerOptions or LatLng, from a parcel, choosing the class by the integer fixed when the creator
 * is constructed. Every branch of createFromParcel takes the same path: ParcelReader gives the
 * offset where the object's fields end, and tagged fields are read until the data position reaches
 * it. Each tag goes by its low 16 bits either to a typed reader or to the skip call. The end is
 * then checked and the collected values go to that class's constructor. newArray switches on the
 * same integer to make typed arrays, and that final field is the only state the two methods share.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import androidx.appcompat.app.v_2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzsi;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsk;
import com.google.android.gms.internal.wallet.zze;
import com.google.android.gms.internal.wallet.zzg;
import com.google.android.gms.internal.wallet.zzi;
import com.google.android.gms.internal.wallet.zzk;
import com.google.android.gms.internal.wallet.zzm;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.signin.internal.zaa;

import app.util.ParcelReader;
import binders.BinderAdapter;
import binders.BinderInterface;

import java.util.ArrayList;

// Reads the parcelable selected by type, field by field
public final class MapParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the class both methods produce. Values 0 to 28 each name one class, and every other
     * value, negative ones included, reaches the default branches that build zaa. Because the
     * field is final and set only in the constructor, one creator instance always yields the same
     * class.
     */
    public final int type;

    /**
     * The parcel itself never picks the branch: this method reads no class marker, so the writer
     * and this creator must already agree on which type value applies. Each branch reads one
     * serialized object, starting at the current data position and going up to that object's end
     * offset, so nested objects and back-to-back objects can be read in turn.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The switch runs on the stored field, not on parcel data, so the same bytes read through
        // two creators with different type values would be decoded under two unrelated field
        // layouts.
        switch (type) {
            case 0:
                // validateObjectHeader returns the offset where this object's fields stop, and the
                // loop below uses it as its bound. The locals start at defaults that survive
                // whenever an id never appears: an object with no fields at all yields zzsi with
                // 0, four null strings and false.
                int q2 = ParcelReader.validateObjectHeader(parcel);
                String str = null;
                int i = 0;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                boolean z = false;
                // Loop rule kept by every branch in this method: each iteration must move the data
                // position forward, either by reading its field or through skipUnknownField,
                // otherwise dataPosition would stay below the end offset and the loop would never
                // finish.
                while (parcel.dataPosition() < q2) {
                    // The header int carries the field id in its low 16 bits, which the char cast
                    // extracts. The full int is still handed to the reader. For example, any
                    // header whose low 16 bits equal 5 goes to the int reader, whatever its upper
                    // bits hold.
                    int readInt = parcel.readInt();
                    // Ids may arrive in any order, and a repeated id overwrites the earlier value:
                    // if field 1 appears twice, the second string is the one passed to the
                    // constructor.
                    switch ((char) readInt) {
                        case 1:
                            str = ParcelReader.createString(parcel, readInt);
                            break;
                        case 2:
                            str2 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            str3 = ParcelReader.createString(parcel, readInt);
                            break;
                        case 4:
                            z = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 5:
                            i = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 6:
                            str4 = ParcelReader.createString(parcel, readInt);
                            break;
                        // Ids with no case, such as 0 or anything above 6, are skipped rather than
                        // rejected, so extra fields from a writer with a larger layout leave the
                        // known fields intact.
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                // The end check runs once, after the loop has brought the position to or past the
                // end offset, and before any object is constructed from the collected values.
                ParcelReader.ensureAtEnd(parcel, q2);
                // Argument order differs from field order here. The int from field 5 goes first,
                // then the strings from fields 1, 2, 3 and 6, and the boolean from field 4 goes
                // last. Moving the strings around would quietly swap their values, because all
                // four have the same type.
                return new zzsi(i, str, str2, str3, str4, z);
            // Case 1 uses an if chain instead of a switch but keeps the same dispatch rule: id 1
            // is a string, 2 a Rect, 3 a Point list, 4 and 5 floats, and every other id is
            // skipped.
            case 1:
                int q3 = ParcelReader.validateObjectHeader(parcel);
                String str5 = null;
                Rect rect = null;
                ArrayList arrayList = null;
                float f = 0.0f;
                float f2 = 0.0f;
                while (parcel.dataPosition() < q3) {
                    int readInt2 = parcel.readInt();
                    char c = (char) readInt2;
                    if (c == 1) {
                        str5 = ParcelReader.createString(parcel, readInt2);
                    } else if (c != 2) {
                        if (c == 3) {
                            // createTypedList builds each element through Point.CREATOR. When
                            // field 3 never appears, the list passed on stays null rather than
                            // empty.
                            arrayList = ParcelReader.createTypedList(parcel, readInt2, Point.CREATOR);
                        } else if (c == 4) {
                            f2 = ParcelReader.readFloat(parcel, readInt2);
                        } else if (c != 5) {
                            ParcelReader.skipUnknownField(parcel, readInt2);
                        } else {
                            f = ParcelReader.readFloat(parcel, readInt2);
                        }
                    } else {
                        // The Rect is read as a nested object through Rect.CREATOR, which consumes
                        // its whole payload so the loop resumes at the next field header.
                        rect = (Rect) ParcelReader.createParcelable(parcel, readInt2, Rect.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q3);
                // Field 4 lands in f2 and field 5 in f, and the constructor takes them in that
                // field order, 4 then 5, the reverse of the variable numbering.
                return new zzsk(str5, rect, arrayList, f2, f);
            // Cases 2, 3 and 4 each read a single byte array. Cases 2 and 3 expect it under id 2,
            // but case 4 expects id 1, so an array written under the other id is skipped and the
            // result carries null.
            case 2:
                int q4 = ParcelReader.validateObjectHeader(parcel);
                byte[] bArr = null;
                while (parcel.dataPosition() < q4) {
                    int readInt3 = parcel.readInt();
                    if (((char) readInt3) != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt3);
                    } else {
                        bArr = ParcelReader.createByteArray(parcel, readInt3);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q4);
                return new zze(bArr);
            // Same layout as case 2: only id 2 is read, and an object without it produces zzg
            // holding null.
            case 3:
                int q5 = ParcelReader.validateObjectHeader(parcel);
                byte[] bArr2 = null;
                while (parcel.dataPosition() < q5) {
                    int readInt4 = parcel.readInt();
                    if (((char) readInt4) != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt4);
                    } else {
                        bArr2 = ParcelReader.createByteArray(parcel, readInt4);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q5);
                return new zzg(bArr2);
            // Unlike cases 2 and 3, the only accepted id here is 1. An array sent under id 2 falls
            // to the skip call.
            case 4:
                int q6 = ParcelReader.validateObjectHeader(parcel);
                byte[] bArr3 = null;
                while (parcel.dataPosition() < q6) {
                    int readInt5 = parcel.readInt();
                    if (((char) readInt5) != 1) {
                        ParcelReader.skipUnknownField(parcel, readInt5);
                    } else {
                        bArr3 = ParcelReader.createByteArray(parcel, readInt5);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q6);
                return new zzi(bArr3);
            // The PendingIntent at id 1 is read as a nested object through PendingIntent.CREATOR.
            // If it is absent, zzk is built with null.
            case 5:
                int q7 = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < q7) {
                    int readInt6 = parcel.readInt();
                    if (((char) readInt6) != 1) {
                        ParcelReader.skipUnknownField(parcel, readInt6);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, readInt6, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q7);
                return new zzk(pendingIntent);
            // Four optional fields at ids 1 to 4: a string array, an int array, a RemoteViews read
            // through its own creator, and a byte array. Any absent one reaches zzm as null.
            case 6:
                int q8 = ParcelReader.validateObjectHeader(parcel);
                String[] strArr = null;
                int[] iArr = null;
                RemoteViews remoteViews = null;
                byte[] bArr4 = null;
                while (parcel.dataPosition() < q8) {
                    int readInt7 = parcel.readInt();
                    char c2 = (char) readInt7;
                    if (c2 == 1) {
                        strArr = ParcelReader.createStringArray(parcel, readInt7);
                    } else if (c2 == 2) {
                        iArr = ParcelReader.createIntArray(parcel, readInt7);
                    } else if (c2 == 3) {
                        remoteViews = (RemoteViews) ParcelReader.createParcelable(parcel, readInt7, RemoteViews.CREATOR);
                    } else if (c2 != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt7);
                    } else {
                        bArr4 = ParcelReader.createByteArray(parcel, readInt7);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q8);
                return new zzm(strArr, iArr, remoteViews, bArr4);
            // CameraPosition takes target, zoom, tilt and bearing in that order, matching ids 2,
            // 3, 4 and 5. For example, an object holding only id 3 set to 10.5 gives
            // CameraPosition(null, 10.5f, 0f, 0f).
            case 7:
                int q9 = ParcelReader.validateObjectHeader(parcel);
                float f3 = 0.0f;
                float f4 = 0.0f;
                LatLng latLng = null;
                float f5 = 0.0f;
                while (parcel.dataPosition() < q9) {
                    int readInt8 = parcel.readInt();
                    char c3 = (char) readInt8;
                    if (c3 == 2) {
                        latLng = (LatLng) ParcelReader.createParcelable(parcel, readInt8, LatLng.CREATOR);
                    } else if (c3 == 3) {
                        f5 = ParcelReader.readFloat(parcel, readInt8);
                    } else if (c3 == 4) {
                        f4 = ParcelReader.readFloat(parcel, readInt8);
                    } else if (c3 != 5) {
                        ParcelReader.skipUnknownField(parcel, readInt8);
                    } else {
                        f3 = ParcelReader.readFloat(parcel, readInt8);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q9);
                return new CameraPosition(latLng, f5, f4, f3);
            // Id 2 is an int, id 3 a raw binder and id 4 a boxed Float. The Float stays null, not
            // 0, when id 4 is absent, so the constructor can tell an unset value from zero.
            case 8:
                int q10 = ParcelReader.validateObjectHeader(parcel);
                int i2 = 0;
                IBinder iBinder4 = null;
                v_2 bitmapDescriptor = null;
                Float f6 = null;
                while (parcel.dataPosition() < q10) {
                    int readInt9 = parcel.readInt();
                    char c4 = (char) readInt9;
                    if (c4 == 2) {
                        i2 = ParcelReader.readInt(parcel, readInt9);
                    } else if (c4 == 3) {
                        iBinder4 = ParcelReader.readIBinder(parcel, readInt9);
                    } else if (c4 != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt9);
                    } else {
                        f6 = ParcelReader.readFloatObject(parcel, readInt9);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q10);
                // only a binder that was actually read gets wrapped
                if (iBinder4 != null) {
                    // asInterface adapts the raw binder to BinderInterface, and that adapted
                    // interface is what v_2 is given. When id 3 is absent, the Cap receives null
                    // in that position.
                    BinderInterface binderInterface = BinderAdapter.asInterface(iBinder4);
                    bitmapDescriptor = new v_2(binderInterface);
                }
                return new Cap(i2, bitmapDescriptor, f6);
            // Nine fields at ids 2 to 10 go into the constructor in id order. Id 3 is the only
            // double and needs readDouble, and the PatternItem list at id 10 stays null when
            // absent.
            case 9:
                int q11 = ParcelReader.validateObjectHeader(parcel);
                float f7 = 0.0f;
                LatLng latLng2 = null;
                double x = 0.0d;
                boolean z2 = false;
                boolean z3 = false;
                int i3 = 0;
                int i4 = 0;
                float f8 = 0.0f;
                ArrayList list = null;
                while (parcel.dataPosition() < q11) {
                    int readInt10 = parcel.readInt();
                    switch ((char) readInt10) {
                        case 2:
                            latLng2 = (LatLng) ParcelReader.createParcelable(parcel, readInt10, LatLng.CREATOR);
                            break;
                        case 3:
                            x = ParcelReader.readDouble(parcel, readInt10);
                            break;
                        case 4:
                            f7 = ParcelReader.readFloat(parcel, readInt10);
                            break;
                        case 5:
                            i3 = ParcelReader.readInt(parcel, readInt10);
                            break;
                        case 6:
                            i4 = ParcelReader.readInt(parcel, readInt10);
                            break;
                        case 7:
                            f8 = ParcelReader.readFloat(parcel, readInt10);
                            break;
                        case 8:
                            z2 = ParcelReader.readBoolean(parcel, readInt10);
                            break;
                        case 9:
                            z3 = ParcelReader.readBoolean(parcel, readInt10);
                            break;
                        case 10:
                            // Each pattern element is rebuilt through PatternItem.CREATOR, a
                            // nested object read in full inside this field's payload.
                            list = ParcelReader.createTypedList(parcel, readInt10, PatternItem.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt10);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q11);
                return new CircleOptions(latLng2, x, f7, i3, i4, f8, z2, z3, list);
            // Twelve fields at ids 2 to 13 go to the constructor in id order. Unlike Cap, the
            // binder at id 2 is passed on raw, without being adapted first.
            case 10:
                int q12 = ParcelReader.validateObjectHeader(parcel);
                float f9 = 0.0f;
                float f10 = 0.0f;
                float f11 = 0.0f;
                float f12 = 0.0f;
                float f13 = 0.0f;
                float f14 = 0.0f;
                float f15 = 0.0f;
                boolean z4 = false;
                boolean z5 = false;
                IBinder iBinder = null;
                LatLng latLng3 = null;
                LatLngBounds latLngBounds = null;
                while (parcel.dataPosition() < q12) {
                    int readInt11 = parcel.readInt();
                    switch ((char) readInt11) {
                        case 2:
                            iBinder = ParcelReader.readIBinder(parcel, readInt11);
                            break;
                        case 3:
                            latLng3 = (LatLng) ParcelReader.createParcelable(parcel, readInt11, LatLng.CREATOR);
                            break;
                        case 4:
                            f9 = ParcelReader.readFloat(parcel, readInt11);
                            break;
                        case 5:
                            f10 = ParcelReader.readFloat(parcel, readInt11);
                            break;
                        case 6:
                            latLngBounds = (LatLngBounds) ParcelReader.createParcelable(parcel, readInt11, LatLngBounds.CREATOR);
                            break;
                        case 7:
                            f11 = ParcelReader.readFloat(parcel, readInt11);
                            break;
                        case 8:
                            f12 = ParcelReader.readFloat(parcel, readInt11);
                            break;
                        case 9:
                            z4 = ParcelReader.readBoolean(parcel, readInt11);
                            break;
                        case 10:
                            f13 = ParcelReader.readFloat(parcel, readInt11);
                            break;
                        case 11:
                            f14 = ParcelReader.readFloat(parcel, readInt11);
                            break;
                        case 12:
                            f15 = ParcelReader.readFloat(parcel, readInt11);
                            break;
                        case 13:
                            z5 = ParcelReader.readBoolean(parcel, readInt11);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt11);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q12);
                return new GroundOverlayOptions(iBinder, latLng3, f9, f10, latLngBounds, f11, f12, z4, f13, f14, f15, z5);
            // Both corners are nested LatLng objects read through LatLng.CREATOR. Id 2 goes into
            // the first argument and id 3 into the second, and an absent corner is passed as null.
            case 11:
                int q13 = ParcelReader.validateObjectHeader(parcel);
                LatLng latLng4 = null;
                LatLng latLng5 = null;
                while (parcel.dataPosition() < q13) {
                    int readInt12 = parcel.readInt();
                    char c5 = (char) readInt12;
                    if (c5 == 2) {
                        latLng4 = (LatLng) ParcelReader.createParcelable(parcel, readInt12, LatLng.CREATOR);
                    } else if (c5 != 3) {
                        ParcelReader.skipUnknownField(parcel, readInt12);
                    } else {
                        latLng5 = (LatLng) ParcelReader.createParcelable(parcel, readInt12, LatLng.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q13);
                return new LatLngBounds(latLng4, latLng5);
            // LatLng takes latitude then longitude, and the variable names run backwards: id 2
            // fills x3, which goes first, and id 3 fills x2, which goes second. For example, ids 2
            // = 48.1 and 3 = 11.6 give new LatLng(48.1, 11.6).
            case 12:
                int q14 = ParcelReader.validateObjectHeader(parcel);
                double x2 = 0.0d;
                double x3 = 0.0d;
                while (parcel.dataPosition() < q14) {
                    int readInt13 = parcel.readInt();
                    char c6 = (char) readInt13;
                    if (c6 == 2) {
                        x3 = ParcelReader.readDouble(parcel, readInt13);
                    } else if (c6 != 3) {
                        ParcelReader.skipUnknownField(parcel, readInt13);
                    } else {
                        x2 = ParcelReader.readDouble(parcel, readInt13);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q14);
                return new LatLng(x3, x2);
            // The single string sits at id 2. Id 1 and any other id are skipped, so an object
            // without id 2 yields MapStyleOptions with null.
            case 13:
                int q15 = ParcelReader.validateObjectHeader(parcel);
                String str6 = null;
                while (parcel.dataPosition() < q15) {
                    int readInt14 = parcel.readInt();
                    if (((char) readInt14) != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt14);
                    } else {
                        str6 = ParcelReader.createString(parcel, readInt14);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q15);
                return new MapStyleOptions(str6);
            // Fourteen fields at ids 2 to 15 go to the constructor in id order. Strings, binder
            // and position default to null, the booleans to false, and most floats to 0.
            case 14:
                int q16 = ParcelReader.validateObjectHeader(parcel);
                LatLng latLng6 = null;
                String str7 = null;
                String str8 = null;
                IBinder iBinder2 = null;
                boolean z6 = false;
                boolean z7 = false;
                boolean z8 = false;
                float f16 = 0.0f;
                float f17 = 0.0f;
                float f18 = 0.0f;
                // Two floats do not start at zero: f19 for id 12 starts at 0.5 and f21 for id 14
                // at 1.0. An object lacking id 14 therefore passes 1.0 in that position, not 0.
                float f19 = 0.5f;
                float f20 = 0.0f;
                float f21 = 1.0f;
                float f22 = 0.0f;
                while (parcel.dataPosition() < q16) {
                    int readInt15 = parcel.readInt();
                    switch ((char) readInt15) {
                        case 2:
                            latLng6 = (LatLng) ParcelReader.createParcelable(parcel, readInt15, LatLng.CREATOR);
                            break;
                        case 3:
                            str7 = ParcelReader.createString(parcel, readInt15);
                            break;
                        case 4:
                            str8 = ParcelReader.createString(parcel, readInt15);
                            break;
                        case 5:
                            // The binder at id 5 is handed to MarkerOptions raw, without the
                            // adapter used in the Cap branch.
                            iBinder2 = ParcelReader.readIBinder(parcel, readInt15);
                            break;
                        case 6:
                            f16 = ParcelReader.readFloat(parcel, readInt15);
                            break;
                        case 7:
                            f17 = ParcelReader.readFloat(parcel, readInt15);
                            break;
                        case 8:
                            z6 = ParcelReader.readBoolean(parcel, readInt15);
                            break;
                        case 9:
                            z7 = ParcelReader.readBoolean(parcel, readInt15);
                            break;
                        case 10:
                            z8 = ParcelReader.readBoolean(parcel, readInt15);
                            break;
                        case 11:
                            f18 = ParcelReader.readFloat(parcel, readInt15);
                            break;
                        case 12:
                            f19 = ParcelReader.readFloat(parcel, readInt15);
                            break;
                        case 13:
                            f20 = ParcelReader.readFloat(parcel, readInt15);
                            break;
                        case 14:
                            f21 = ParcelReader.readFloat(parcel, readInt15);
                            break;
                        case 15:
                            f22 = ParcelReader.readFloat(parcel, readInt15);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt15);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q16);
                return new MarkerOptions(latLng6, str7, str8, iBinder2, f16, f17, z6, z7, z8, f18, f19, f20, f21, f22);
            // Id 2 is an int and id 3 a boxed Float that stays null when absent, so a PatternItem
            // read without id 3 carries null rather than 0.
            case 15:
                int q17 = ParcelReader.validateObjectHeader(parcel);
                int i5 = 0;
                Float f23 = null;
                while (parcel.dataPosition() < q17) {
                    int readInt16 = parcel.readInt();
                    char c7 = (char) readInt16;
                    if (c7 == 2) {
                        i5 = ParcelReader.readInt(parcel, readInt16);
                    } else if (c7 != 3) {
                        ParcelReader.skipUnknownField(parcel, readInt16);
                    } else {
                        f23 = ParcelReader.readFloatObject(parcel, readInt16);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q17);
                return new PatternItem(i5, f23);
            // A nested LatLng at id 2 and two strings at ids 3 and 4 go to the constructor in id
            // order. Any absent one is null.
            case 16:
                int q18 = ParcelReader.validateObjectHeader(parcel);
                LatLng latLng7 = null;
                String str9 = null;
                String str10 = null;
                while (parcel.dataPosition() < q18) {
                    int readInt17 = parcel.readInt();
                    char c8 = (char) readInt17;
                    if (c8 == 2) {
                        latLng7 = (LatLng) ParcelReader.createParcelable(parcel, readInt17, LatLng.CREATOR);
                    } else if (c8 == 3) {
                        str9 = ParcelReader.createString(parcel, readInt17);
                    } else if (c8 != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt17);
                    } else {
                        str10 = ParcelReader.createString(parcel, readInt17);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q18);
                return new PointOfInterest(latLng7, str9, str10);
            // Eleven fields at ids 2 to 12 go to the constructor in id order. The point list at id
            // 2 and the pattern list at id 12 come from createTypedList and are null when absent.
            case 17:
                int q19 = ParcelReader.validateObjectHeader(parcel);
                float f24 = 0.0f;
                float f25 = 0.0f;
                ArrayList list2 = null;
                // This list is allocated before the loop because readList fills a list it is given
                // instead of returning one. As a result, the constructor receives an empty list,
                // never null, when id 3 is absent.
                ArrayList list3 = new ArrayList();
                ArrayList arrayList2 = null;
                boolean z9 = false;
                boolean z10 = false;
                boolean z11 = false;
                int i6 = 0;
                int i7 = 0;
                int i16 = 0;
                while (parcel.dataPosition() < q19) {
                    int readInt18 = parcel.readInt();
                    switch ((char) readInt18) {
                        case 2:
                            arrayList2 = ParcelReader.createTypedList(parcel, readInt18, LatLng.CREATOR);
                            break;
                        case 3:
                            // The class loader of this creator's class is given to readList so the
                            // list elements can be resolved while reading.
                            ParcelReader.readList(parcel, readInt18, list3, MapParcelCreator.class.getClassLoader());
                            break;
                        case 4:
                            f24 = ParcelReader.readFloat(parcel, readInt18);
                            break;
                        case 5:
                            i6 = ParcelReader.readInt(parcel, readInt18);
                            break;
                        case 6:
                            i7 = ParcelReader.readInt(parcel, readInt18);
                            break;
                        case 7:
                            f25 = ParcelReader.readFloat(parcel, readInt18);
                            break;
                        case 8:
                            z9 = ParcelReader.readBoolean(parcel, readInt18);
                            break;
                        case 9:
                            z10 = ParcelReader.readBoolean(parcel, readInt18);
                            break;
                        case 10:
                            z11 = ParcelReader.readBoolean(parcel, readInt18);
                            break;
                        case 11:
                            i16 = ParcelReader.readInt(parcel, readInt18);
                            break;
                        case 12:
                            list2 = ParcelReader.createTypedList(parcel, readInt18, PatternItem.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt18);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q19);
                return new PolygonOptions(arrayList2, list3, f24, i6, i7, f25, z9, z10, z11, i16, list2);
            // Eleven fields at ids 2 to 12 go to the constructor in id order. The two caps at ids
            // 9 and 10 are whole nested objects read through Cap.CREATOR, and each stays null when
            // its id is absent.
            case 18:
                int q20 = ParcelReader.validateObjectHeader(parcel);
                float f27 = 0.0f;
                int i8 = 0;
                float f28 = 0.0f;
                ArrayList list4 = null;
                boolean z12 = false;
                boolean z13 = false;
                boolean z14 = false;
                int i9 = 0;
                Cap cap = null;
                Cap cap2 = null;
                ArrayList list5 = null;
                while (parcel.dataPosition() < q20) {
                    int readInt19 = parcel.readInt();
                    switch ((char) readInt19) {
                        case 2:
                            list4 = ParcelReader.createTypedList(parcel, readInt19, LatLng.CREATOR);
                            break;
                        case 3:
                            f27 = ParcelReader.readFloat(parcel, readInt19);
                            break;
                        case 4:
                            i8 = ParcelReader.readInt(parcel, readInt19);
                            break;
                        case 5:
                            f28 = ParcelReader.readFloat(parcel, readInt19);
                            break;
                        case 6:
                            z12 = ParcelReader.readBoolean(parcel, readInt19);
                            break;
                        case 7:
                            z13 = ParcelReader.readBoolean(parcel, readInt19);
                            break;
                        case 8:
                            z14 = ParcelReader.readBoolean(parcel, readInt19);
                            break;
                        case 9:
                            cap = (Cap) ParcelReader.createParcelable(parcel, readInt19, Cap.CREATOR);
                            break;
                        case 10:
                            cap2 = (Cap) ParcelReader.createParcelable(parcel, readInt19, Cap.CREATOR);
                            break;
                        case 11:
                            i9 = ParcelReader.readInt(parcel, readInt19);
                            break;
                        case 12:
                            list5 = ParcelReader.createTypedList(parcel, readInt19, PatternItem.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt19);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q20);
                return new PolylineOptions(list4, f27, i8, f28, z12, z13, z14, cap, cap2, i9, list5);
            // The variable numbering runs opposite to the ids: id 2 fills f31, id 3 fills f30 and
            // id 4 fills f29. The constructor still receives them in id order 2, 3, 4, and each
            // defaults to 0.
            case 19:
                int q21 = ParcelReader.validateObjectHeader(parcel);
                float f29 = 0.0f;
                float f30 = 0.0f;
                float f31 = 0.0f;
                while (parcel.dataPosition() < q21) {
                    int readInt20 = parcel.readInt();
                    char c9 = (char) readInt20;
                    if (c9 == 2) {
                        f31 = ParcelReader.readFloat(parcel, readInt20);
                    } else if (c9 == 3) {
                        f30 = ParcelReader.readFloat(parcel, readInt20);
                    } else if (c9 != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt20);
                    } else {
                        f29 = ParcelReader.readFloat(parcel, readInt20);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q21);
                return new StreetViewPanoramaCamera(f31, f30, f29);
            // A string at id 2 and a float at id 3 go to the constructor in that order. The float
            // defaults to 0 when absent.
            case 20:
                int q22 = ParcelReader.validateObjectHeader(parcel);
                String str11 = null;
                float f32 = 0.0f;
                while (parcel.dataPosition() < q22) {
                    int readInt21 = parcel.readInt();
                    char c10 = (char) readInt21;
                    if (c10 == 2) {
                        str11 = ParcelReader.createString(parcel, readInt21);
                    } else if (c10 != 3) {
                        ParcelReader.skipUnknownField(parcel, readInt21);
                    } else {
                        f32 = ParcelReader.readFloat(parcel, readInt21);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q22);
                return new StreetViewPanoramaLink(str11, f32);
            // Id 2 is an array of links built by createTypedArray with the link creator, id 3 a
            // nested LatLng and id 4 a string. Each stays null when its id is absent.
            case 21:
                int q23 = ParcelReader.validateObjectHeader(parcel);
                StreetViewPanoramaLink[] streetViewPanoramaLinkArr = null;
                LatLng latLng8 = null;
                String str12 = null;
                while (parcel.dataPosition() < q23) {
                    int readInt22 = parcel.readInt();
                    char c11 = (char) readInt22;
                    if (c11 == 2) {
                        streetViewPanoramaLinkArr = (StreetViewPanoramaLink[]) ParcelReader.createTypedArray(parcel, readInt22, StreetViewPanoramaLink.CREATOR);
                    } else if (c11 == 3) {
                        latLng8 = (LatLng) ParcelReader.createParcelable(parcel, readInt22, LatLng.CREATOR);
                    } else if (c11 != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt22);
                    } else {
                        str12 = ParcelReader.createString(parcel, readInt22);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q23);
                return new StreetViewPanoramaLocation(streetViewPanoramaLinkArr, latLng8, str12);
            // Id 2 fills f34, the first constructor argument, and id 3 fills f33, the second. Both
            // default to 0.
            case 22:
                int q24 = ParcelReader.validateObjectHeader(parcel);
                float f33 = 0.0f;
                float f34 = 0.0f;
                while (parcel.dataPosition() < q24) {
                    int readInt23 = parcel.readInt();
                    char c12 = (char) readInt23;
                    if (c12 == 2) {
                        f34 = ParcelReader.readFloat(parcel, readInt23);
                    } else if (c12 != 3) {
                        ParcelReader.skipUnknownField(parcel, readInt23);
                    } else {
                        f33 = ParcelReader.readFloat(parcel, readInt23);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q24);
                return new StreetViewPanoramaOrientation(f34, f33);
            // A single int at id 2, which defaults to 0 when absent.
            case 23:
                int q25 = ParcelReader.validateObjectHeader(parcel);
                int i10 = 0;
                while (parcel.dataPosition() < q25) {
                    int readInt24 = parcel.readInt();
                    if (((char) readInt24) != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt24);
                    } else {
                        i10 = ParcelReader.readInt(parcel, readInt24);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q25);
                return new StreetViewSource(i10);
            // The two ints sit at ids 2 and 3 and the byte array at id 4. The constructor takes
            // the array first, then the ints in id order, so argument order does not follow id
            // order here.
            case 24:
                int q26 = ParcelReader.validateObjectHeader(parcel);
                int i11 = 0;
                int i12 = 0;
                byte[] bArr5 = null;
                while (parcel.dataPosition() < q26) {
                    int readInt25 = parcel.readInt();
                    char c13 = (char) readInt25;
                    if (c13 == 2) {
                        i11 = ParcelReader.readInt(parcel, readInt25);
                    } else if (c13 == 3) {
                        i12 = ParcelReader.readInt(parcel, readInt25);
                    } else if (c13 != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt25);
                    } else {
                        bArr5 = ParcelReader.createByteArray(parcel, readInt25);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q26);
                return new Tile(bArr5, i11, i12);
            // Five fields at ids 2 to 6 go to the constructor in id order. The binder at id 2 is
            // passed raw.
            case 25:
                int q27 = ParcelReader.validateObjectHeader(parcel);
                // This boolean, for id 5, starts true while the one for id 3 starts false, so an
                // object lacking id 5 still passes true in that position.
                boolean z15 = true;
                boolean z16 = false;
                float f35 = 0.0f;
                float f36 = 0.0f;
                IBinder iBinder3 = null;
                while (parcel.dataPosition() < q27) {
                    int readInt26 = parcel.readInt();
                    char c14 = (char) readInt26;
                    if (c14 == 2) {
                        iBinder3 = ParcelReader.readIBinder(parcel, readInt26);
                    } else if (c14 == 3) {
                        z16 = ParcelReader.readBoolean(parcel, readInt26);
                    } else if (c14 == 4) {
                        f35 = ParcelReader.readFloat(parcel, readInt26);
                    } else if (c14 == 5) {
                        z15 = ParcelReader.readBoolean(parcel, readInt26);
                    } else if (c14 != 6) {
                        ParcelReader.skipUnknownField(parcel, readInt26);
                    } else {
                        f36 = ParcelReader.readFloat(parcel, readInt26);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q27);
                return new TileOverlayOptions(iBinder3, z16, f35, z15, f36);
            // Four nested LatLng objects at ids 2 to 5 and a LatLngBounds at id 6 go to the
            // constructor in id order. Each absent one is null.
            case 26:
                int q28 = ParcelReader.validateObjectHeader(parcel);
                LatLng latLng9 = null;
                LatLng latLng10 = null;
                LatLng latLng11 = null;
                LatLng latLng12 = null;
                LatLngBounds latLngBounds2 = null;
                while (parcel.dataPosition() < q28) {
                    int readInt27 = parcel.readInt();
                    char c15 = (char) readInt27;
                    if (c15 == 2) {
                        latLng9 = (LatLng) ParcelReader.createParcelable(parcel, readInt27, LatLng.CREATOR);
                    } else if (c15 == 3) {
                        latLng10 = (LatLng) ParcelReader.createParcelable(parcel, readInt27, LatLng.CREATOR);
                    } else if (c15 == 4) {
                        latLng11 = (LatLng) ParcelReader.createParcelable(parcel, readInt27, LatLng.CREATOR);
                    } else if (c15 == 5) {
                        latLng12 = (LatLng) ParcelReader.createParcelable(parcel, readInt27, LatLng.CREATOR);
                    } else if (c15 != 6) {
                        ParcelReader.skipUnknownField(parcel, readInt27);
                    } else {
                        latLngBounds2 = (LatLngBounds) ParcelReader.createParcelable(parcel, readInt27, LatLngBounds.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q28);
                return new VisibleRegion(latLng9, latLng10, latLng11, latLng12, latLngBounds2);
            // Nineteen constructor arguments come from ids 2 to 12 and 14 to 21, in id order.
            // Every byte field starts at -1 rather than 0, so an absent byte id reaches the
            // constructor as -1.
            case 27:
                int q29 = ParcelReader.validateObjectHeader(parcel);
                Float f37 = null;
                Float f38 = null;
                LatLngBounds latLngBounds3 = null;
                byte b = -1;
                byte b2 = -1;
                byte b3 = -1;
                byte b4 = -1;
                byte b5 = -1;
                byte b6 = -1;
                byte b7 = -1;
                byte b8 = -1;
                byte b9 = -1;
                byte b10 = -1;
                byte b11 = -1;
                byte b12 = -1;
                int i13 = 0;
                Integer num = null;
                String str13 = null;
                CameraPosition cameraPosition = null;
                while (parcel.dataPosition() < q29) {
                    int readInt28 = parcel.readInt();
                    switch ((char) readInt28) {
                        case 2:
                            b = ParcelReader.readByte(parcel, readInt28);
                            break;
                        case 3:
                            b2 = ParcelReader.readByte(parcel, readInt28);
                            break;
                        case 4:
                            i13 = ParcelReader.readInt(parcel, readInt28);
                            break;
                        case 5:
                            cameraPosition = (CameraPosition) ParcelReader.createParcelable(parcel, readInt28, CameraPosition.CREATOR);
                            break;
                        case 6:
                            b3 = ParcelReader.readByte(parcel, readInt28);
                            break;
                        case 7:
                            b4 = ParcelReader.readByte(parcel, readInt28);
                            break;
                        case 8:
                            b5 = ParcelReader.readByte(parcel, readInt28);
                            break;
                        case 9:
                            b6 = ParcelReader.readByte(parcel, readInt28);
                            break;
                        case 10:
                            b7 = ParcelReader.readByte(parcel, readInt28);
                            break;
                        case 11:
                            b8 = ParcelReader.readByte(parcel, readInt28);
                            break;
                        case 12:
                            b9 = ParcelReader.readByte(parcel, readInt28);
                            break;
                        // Id 13 shares the skip path with unknown ids and is read by no case. The
                        // label sits in the middle of the switch, but every case ends in break, so
                        // the placement does not change which branch runs.
                        case 13:
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt28);
                            break;
                        case 14:
                            b10 = ParcelReader.readByte(parcel, readInt28);
                            break;
                        case 15:
                            b11 = ParcelReader.readByte(parcel, readInt28);
                            break;
                        case 16:
                            // Ids 16 and 17 are boxed Floats that stay null when absent. The same
                            // holds for the Integer at id 20 further down.
                            f37 = ParcelReader.readFloatObject(parcel, readInt28);
                            break;
                        case 17:
                            f38 = ParcelReader.readFloatObject(parcel, readInt28);
                            break;
                        case 18:
                            latLngBounds3 = (LatLngBounds) ParcelReader.createParcelable(parcel, readInt28, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            b12 = ParcelReader.readByte(parcel, readInt28);
                            break;
                        case 20:
                            num = ParcelReader.readIntegerObject(parcel, readInt28);
                            break;
                        case 21:
                            str13 = ParcelReader.createString(parcel, readInt28);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q29);
                return new GoogleMapOptions(b, b2, i13, cameraPosition, b3, b4, b5, b6, b7, b8, b9, b10, b11, f37, f38, latLngBounds3, b12, num, str13);
            // Ten fields at ids 2 to 11 go to the constructor in id order. Here the byte fields
            // start at 0, unlike the -1 defaults in the previous branch. The camera at id 2 and
            // the source at id 11 are read as whole nested objects through their creators.
            case 28:
                int q31 = ParcelReader.validateObjectHeader(parcel);
                byte b13 = 0;
                byte b14 = 0;
                byte b15 = 0;
                byte b16 = 0;
                byte b17 = 0;
                StreetViewPanoramaCamera streetViewPanoramaCamera = null;
                String str14 = null;
                LatLng latLng13 = null;
                Integer num2 = null;
                StreetViewSource streetViewSource = null;
                while (parcel.dataPosition() < q31) {
                    int readInt30 = parcel.readInt();
                    switch ((char) readInt30) {
                        case 2:
                            streetViewPanoramaCamera = (StreetViewPanoramaCamera) ParcelReader.createParcelable(parcel, readInt30, StreetViewPanoramaCamera.CREATOR);
                            break;
                        case 3:
                            str14 = ParcelReader.createString(parcel, readInt30);
                            break;
                        case 4:
                            latLng13 = (LatLng) ParcelReader.createParcelable(parcel, readInt30, LatLng.CREATOR);
                            break;
                        case 5:
                            num2 = ParcelReader.readIntegerObject(parcel, readInt30);
                            break;
                        case 6:
                            b13 = ParcelReader.readByte(parcel, readInt30);
                            break;
                        case 7:
                            b14 = ParcelReader.readByte(parcel, readInt30);
                            break;
                        case 8:
                            b15 = ParcelReader.readByte(parcel, readInt30);
                            break;
                        case 9:
                            b16 = ParcelReader.readByte(parcel, readInt30);
                            break;
                        case 10:
                            b17 = ParcelReader.readByte(parcel, readInt30);
                            break;
                        case 11:
                            streetViewSource = (StreetViewSource) ParcelReader.createParcelable(parcel, readInt30, StreetViewSource.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt30);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q31);
                return new StreetViewPanoramaOptions(streetViewPanoramaCamera, str14, latLng13, num2, b13, b14, b15, b16, b17, streetViewSource);
            // Any type value outside 0 to 28 lands here and builds zaa from two ints at ids 1 and
            // 2 and an Intent at id 3 read through Intent.CREATOR.
            default:
                int q30 = ParcelReader.validateObjectHeader(parcel);
                int i14 = 0;
                int i15 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < q30) {
                    int readInt29 = parcel.readInt();
                    char c16 = (char) readInt29;
                    if (c16 == 1) {
                        i14 = ParcelReader.readInt(parcel, readInt29);
                    } else if (c16 == 2) {
                        i15 = ParcelReader.readInt(parcel, readInt29);
                    } else if (c16 != 3) {
                        ParcelReader.skipUnknownField(parcel, readInt29);
                    } else {
                        intent = (Intent) ParcelReader.createParcelable(parcel, readInt29, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, q30);
                return new zaa(i14, i15, intent);
        }
    }

    /**
     * Mirrors the mapping in createFromParcel value for value. If the two switches drifted apart,
     * this method would hand out arrays whose element type differs from the objects built. The
     * size goes straight into array creation, so a negative size throws
     * NegativeArraySizeException, and every slot starts null.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new zzsi[i];
            case 1:
                return new zzsk[i];
            case 2:
                return new zze[i];
            case 3:
                return new zzg[i];
            case 4:
                return new zzi[i];
            case 5:
                return new zzk[i];
            case 6:
                return new zzm[i];
            case 7:
                return new CameraPosition[i];
            case 8:
                return new Cap[i];
            case 9:
                return new CircleOptions[i];
            case 10:
                return new GroundOverlayOptions[i];
            case 11:
                return new LatLngBounds[i];
            case 12:
                return new LatLng[i];
            case 13:
                return new MapStyleOptions[i];
            case 14:
                return new MarkerOptions[i];
            case 15:
                return new PatternItem[i];
            case 16:
                return new PointOfInterest[i];
            case 17:
                return new PolygonOptions[i];
            case 18:
                return new PolylineOptions[i];
            case 19:
                return new StreetViewPanoramaCamera[i];
            case 20:
                return new StreetViewPanoramaLink[i];
            case 21:
                return new StreetViewPanoramaLocation[i];
            case 22:
                return new StreetViewPanoramaOrientation[i];
            case 23:
                return new StreetViewSource[i];
            case 24:
                return new Tile[i];
            case 25:
                return new TileOverlayOptions[i];
            case 26:
                return new VisibleRegion[i];
            case 27:
                return new GoogleMapOptions[i];
            case 28:
                return new StreetViewPanoramaOptions[i];
            // Matches the default branch of createFromParcel, so out-of-range type values produce
            // zaa arrays as well as zaa objects.
            default:
                return new zaa[i];
        }
    }

    /**
     * Stores the type value without any range check. For example, new MapParcelCreator(42) is
     * accepted, reads zaa objects and makes zaa arrays.
     */
    public MapParcelCreator(int i) {
        this.type = i;
    }
}
