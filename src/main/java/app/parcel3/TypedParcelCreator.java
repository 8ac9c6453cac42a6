/*
 * Rebuilds thirty different parcelable types from a Parcel through one Parcelable.Creator, with
 * the kind value fixed at construction choosing the type. Each branch of createFromParcel runs the
 * same loop. It takes an end position from ParcelReader and reads one int header per field until
 * the data position reaches that end. Fields whose low 16 bits match a known id are kept, and
 * every other header goes to skipField. It then calls ensureAtEnd and passes the kept values to
 * the target constructor. newArray uses the same kind numbering, so the two switches must stay
 * aligned case for case.
 */
package app.parcel3;

import app.util.ParcelReader;

import android.app.PendingIntent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Goal;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.data.zzad;
import com.google.android.gms.fitness.result.GoalsResult;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;
import com.google.android.gms.fitness.result.SessionReadResult;
import com.google.android.gms.fitness.result.SessionStopResult;
import com.google.android.gms.fitness.service.FitnessSensorServiceRequest;
import com.google.android.gms.identity.intents.UserAddressRequest;
import com.google.android.gms.identity.intents.model.CountrySpecification;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.auth.zzax;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.auth.zzbb;
import com.google.android.gms.internal.auth.zzbw;
import com.google.android.gms.internal.auth_api.zbp;
import com.google.android.gms.internal.auth_api.zbu;
import com.google.android.gms.internal.fitness.zzex;
import com.google.android.gms.internal.fitness.zzez;
import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzaj;
import com.google.android.gms.internal.mlkit_vision_barcode.zze;
import com.google.android.gms.internal.mlkit_vision_barcode.zzf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzse;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzso;

import java.util.ArrayList;

// One creator for many parcelable types; kind selects which type is read and created.
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Chooses the branch in both createFromParcel and newArray. Values 0 to 28 each name one type.
     * Every other value, negative numbers and 29 upward alike, falls to the default branches,
     * which both use zzso. Because it is final it cannot change after construction, so one
     * instance always yields the same type from both methods and can serve repeated calls.
     */
    public final int kind;

    /**
     * Accepts any int without checking it. An out-of-range kind is not rejected here; it quietly
     * selects the zzso branches in both methods.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object starting at the parcel's current data position and returns it as Object,
     * since the creator is used without a type argument. In every branch a field missing from the
     * parcel leaves its local at the initial null, 0, 0L, 0.0 or false. An id that appears twice
     * keeps the later value, because each read overwrites the local. Fields may arrive in any
     * order, because dispatch is by id rather than by position.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case keeps its locals inside its own braces, so names such as end, header, status
        // and text can be reused from case to case without clashing.
        switch (this.kind) {
            case 0: {
                // The returned value is used as an absolute data position, not a length: the loop
                // compares it directly with parcel.dataPosition(), and the same value is handed
                // unchanged to ensureAtEnd after the loop.
                int end = ParcelReader.readObjectEnd(parcel);
                Status status = null;
                ArrayList goals = null;
                // The loop can only finish if each call below, skipField included, moves the
                // position forward. A call that left the position unchanged would keep this
                // condition true forever.
                while (parcel.dataPosition() < end) {
                    // The header is kept whole because every reader call below receives it, not
                    // just the id taken from it.
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as an unsigned number, so the upper
                    // half of the header plays no part in choosing the field. For example, a
                    // header of 0x00080002 gives id 2, and so does 0xFFFF0002.
                    char id = (char) header;
                    if (id == 1) {
                        status = (Status) ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                    }
                    else if (id == 2) {
                        // Id 2 becomes the goal list. If the parcel carries no id 2, the
                        // constructor receives null rather than an empty list.
                        goals = ParcelReader.readTypedList(parcel, header, Goal.CREATOR);
                    }
                    else {
                        // Any id other than 1 or 2, including 0, comes here with its full header
                        // so the loop can go on to the next header instead of misreading this
                        // field's contents as one.
                        ParcelReader.skipField(parcel, header);
                    }
                }

                // Reached only once the loop has stopped with the data position no longer below
                // end. The object is built after this call, so if the call throws, nothing is
                // constructed.
                ParcelReader.ensureAtEnd(parcel, end);
                // Status and goal list reach the constructor in wire order here, id 1 then id 2.
                return new GoalsResult(status, goals);
            }
            case 1: {
                int end = ParcelReader.readObjectEnd(parcel);
                Status status = null;
                ArrayList subscriptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        // The wire order is the reverse of kind 0: the subscription list is id 1
                        // and the status is id 2. The constructor still takes status first, so the
                        // id checks and the argument order do not line up in this branch.
                        subscriptions = ParcelReader.readTypedList(parcel, header, Subscription.CREATOR);
                    }
                    else if (id == 2) {
                        status = (Status) ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                    }
                    else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                return new ListSubscriptionsResult(status, subscriptions);
            }
            // Three fields at ids 1 to 3: two typed lists and a status, passed to the constructor
            // in id order.
            case 2: {
                int end = ParcelReader.readObjectEnd(parcel);
                ArrayList sessions = null;
                ArrayList sessionData = null;
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        sessions = ParcelReader.readTypedList(parcel, header, Session.CREATOR);
                    }
                    else if (id == 2) {
                        // This zzad is the fitness class imported at the top. The barcode class
                        // with the same short name, built in kind 22, is written there with its
                        // full package to avoid the clash.
                        sessionData = ParcelReader.readTypedList(parcel, header, zzad.CREATOR);
                    }
                    else if (id == 3) {
                        status = (Status) ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                    }
                    else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                return new SessionReadResult(sessions, sessionData, status);
            }
            // Ids start at 2 here, so a header whose id is 1 is not kept as data but skipped like
            // any unknown field.
            case 3: {
                int end = ParcelReader.readObjectEnd(parcel);
                Status status = null;
                ArrayList sessions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 2) {
                        status = (Status) ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                    }
                    else if (id == 3) {
                        // The session list sits at id 3, after the status at id 2. This matches
                        // the constructor order of status then sessions.
                        sessions = ParcelReader.readTypedList(parcel, header, Session.CREATOR);
                    }
                    else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // Both arguments may be null when the parcel holds neither id 2 nor id 3.
                return new SessionStopResult(status, sessions);
            }
            case 4: {
                int end = ParcelReader.readObjectEnd(parcel);
                DataSource source = null;
                IBinder binder = null;
                // Both longs start at 0L. A parcel lacking id 3 or id 4 therefore yields a request
                // with zero in that position rather than an error.
                long field3 = 0L;
                long field4 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id == 1) {
                        source = (DataSource) ParcelReader.readParcelable(parcel, header, DataSource.CREATOR);
                    }
                    else if (id == 2) {
                        // The binder at id 2 is passed on as a raw IBinder. This method attaches
                        // no interface to it.
                        binder = ParcelReader.readBinder(parcel, header);
                    }
                    else if (id == 3) {
                        field3 = ParcelReader.readLong(parcel, header);
                    }
                    else if (id == 4) {
                        field4 = ParcelReader.readLong(parcel, header);
                    }
                    else {
                        ParcelReader.skipField(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 4: the data source, the binder, then the two
                // longs.
                return new FitnessSensorServiceRequest(source, binder, field3, field4);
            }
            case 5: {
                int end = ParcelReader.readObjectEnd(parcel);
                String country = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // With a single known field the test is inverted: every id except 2, including
                    // 1, is skipped. Id 2 supplies the only constructor argument, so a parcel
                    // holding only an id 1 leaves country null.
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    }
                    else {
                        country = ParcelReader.readString(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                return new CountrySpecification(country);
            }
            case 6: {
                int end = ParcelReader.readObjectEnd(parcel);
                // The one boolean of this layout, id 14, defaults to false. The other fourteen
                // values are strings and default to null.
                boolean field14 = false;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                String field13 = null;
                String field15 = null;
                String field16 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch replaces the if chain because fifteen ids are known here. Id 0, id
                    // 1 and every id above 16 fall to the default branch and are skipped.
                    switch ((char) header) {
                        case 2: {
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 7: {
                            field7 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 8: {
                            field8 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 9: {
                            field9 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 10: {
                            field10 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 11: {
                            field11 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 12: {
                            field12 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 13: {
                            field13 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 14: {
                            // Id 14 is the only non-string field, so it sits between string ids 13
                            // and 15 in both the read order and the constructor argument list.
                            field14 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 15: {
                            field15 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 16: {
                            field16 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, header);
                            break;
                        }
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments are passed strictly by id from 2 to 16, so the boolean at id 14 is the
                // thirteenth argument (14 minus 2, plus 1).
                return new UserAddress(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
            }
            case 7: {
                int end = ParcelReader.readObjectEnd(parcel);
                ArrayList countries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    }
                    else {
                        // Only id 2 is kept: a list built with CountrySpecification.CREATOR, the
                        // same type that kind 5 produces on its own.
                        countries = ParcelReader.readTypedList(parcel, header, CountrySpecification.CREATOR);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // A parcel with no id 2 gives a request whose country list is null, not empty.
                return new UserAddressRequest(countries);
            }
            case 8: {
                int end = ParcelReader.readObjectEnd(parcel);
                Credential credential = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Kinds 8 and 9 share this exact layout, one Credential at id 1. They differ
                    // only in the class constructed and in the array type newArray returns.
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    }
                    else {
                        credential = (Credential) ParcelReader.readParcelable(parcel, header, Credential.CREATOR);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                return new zbp(credential);
            }
            case 9: {
                int end = ParcelReader.readObjectEnd(parcel);
                Credential credential = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    }
                    else {
                        credential = (Credential) ParcelReader.readParcelable(parcel, header, Credential.CREATOR);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // Same wire layout as kind 8. Only the resulting class differs.
                return new zbu(credential);
            }
            case 10: {
                int end = ParcelReader.readObjectEnd(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    // The nested tests check id 1 first, then id 2, and send everything else to
                    // skipField. This is the same dispatch a switch would give, written as a
                    // chain.
                    if (id != 1) {
                        if (id != 2) {
                            ParcelReader.skipField(parcel, header);
                        }
                        else {
                            // A string at id 2 is the only value that reaches the constructor. If
                            // it is absent, text stays null.
                            text = ParcelReader.readString(parcel, header);
                        }
                    }
                    else {
                        // field 1 is read but not kept
                        ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor receives only the id 2 string. The integer at id 1 never reaches
                // it, so it cannot be recovered from the object built here.
                return new zzaq(text);
            }
            case 11: {
                int end = ParcelReader.readObjectEnd(parcel);
                String text = null;
                // Defaults to 0 when the parcel has no id 3.
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                ParcelReader.skipField(parcel, header);
                            }
                            else {
                                number = ParcelReader.readInt(parcel, header);
                            }
                        }
                        else {
                            text = ParcelReader.readString(parcel, header);
                        }
                    }
                    else {
                        // field 1 is read but not kept
                        ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments are text then number, matching ids 2 and 3 in order. Id 1 is consumed
                // without affecting either.
                return new zzav(text, number);
            }
            case 12: {
                int end = ParcelReader.readObjectEnd(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            ParcelReader.skipField(parcel, header);
                        }
                        else {
                            text = ParcelReader.readString(parcel, header);
                        }
                    }
                    else {
                        // field 1 is read but not kept
                        ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // Identical layout to kind 10: a string at id 2 with an integer at id 1 that is
                // discarded. Only the resulting class differs.
                return new zzax(text);
            }
            case 13: {
                int end = ParcelReader.readObjectEnd(parcel);
                String text = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                ParcelReader.skipField(parcel, header);
                            }
                            else {
                                // A missing id 3 leaves bytes null rather than an empty array, so
                                // the object may be built with a null byte array.
                                bytes = ParcelReader.readByteArray(parcel, header);
                            }
                        }
                        else {
                            text = ParcelReader.readString(parcel, header);
                        }
                    }
                    else {
                        // field 1 is read but not kept
                        ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // The string and the byte array are passed in id order, 2 then 3.
                return new zzaz(text, bytes);
            }
            case 14: {
                int end = ParcelReader.readObjectEnd(parcel);
                PendingIntent intent = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                ParcelReader.skipField(parcel, header);
                            }
                            else {
                                // The PendingIntent at id 3 is read with the platform's CREATOR.
                                // It is still the first constructor argument, ahead of the id 2
                                // string.
                                intent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        }
                        else {
                            text = ParcelReader.readString(parcel, header);
                        }
                    }
                    else {
                        // field 1 is read but not kept
                        ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                return new zzbb(intent, text);
            }
            case 15: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Defaults to 0 when the parcel has no id 1.
                int number = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            ParcelReader.skipField(parcel, header);
                        }
                        else {
                            text = ParcelReader.readString(parcel, header);
                        }
                    }
                    else {
                        // Unlike kinds 10 to 14, the integer at id 1 is kept here and becomes the
                        // first constructor argument.
                        number = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                return new zzbw(number, text);
            }
            case 16: {
                int end = ParcelReader.readObjectEnd(parcel);
                ArrayList dataTypes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    }
                    else {
                        // The list at id 1 is built with DataType.CREATOR. Every other id is
                        // skipped, so an empty parcel yields a null list.
                        dataTypes = ParcelReader.readTypedList(parcel, header, DataType.CREATOR);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                return new zzex(dataTypes);
            }
            case 17: {
                int end = ParcelReader.readObjectEnd(parcel);
                DataSource source = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    }
                    else {
                        // A single DataSource at id 1, read with the same creator that kind 4 uses
                        // for its first field.
                        source = (DataSource) ParcelReader.readParcelable(parcel, header, DataSource.CREATOR);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                return new zzez(source);
            }
            case 18: {
                int end = ParcelReader.readObjectEnd(parcel);
                long field1 = 0L;
                long field2 = 0L;
                boolean field3 = false;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                // The only Bundle in any layout here. It stays null when id 7 is absent.
                Bundle field7 = null;
                String field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 8 are all known here, so only id 0 and ids above 8 reach the
                    // default branch.
                    switch ((char) header) {
                        case 1: {
                            field1 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 2: {
                            field2 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 7: {
                            // The Bundle at id 7 has a dedicated reader call instead of
                            // readParcelable with a creator.
                            field7 = ParcelReader.readBundle(parcel, header);
                            break;
                        }
                        case 8: {
                            field8 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, header);
                            break;
                        }
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 8: two longs, a boolean, three strings, the
                // Bundle, then a last string.
                return new zzdq(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 19: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    // Kinds 19 and 20 both read two strings at ids 2 and 3 and skip id 1. The two
                    // layouts are the same; only the constructed class differs.
                    if (id != 2) {
                        if (id != 3) {
                            ParcelReader.skipField(parcel, header);
                        }
                        else {
                            field3 = ParcelReader.readString(parcel, header);
                        }
                    }
                    else {
                        field2 = ParcelReader.readString(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // zzn is also the type read at id 9 of kind 25, through zzn.CREATOR.
                return new zzn(field2, field3);
            }
            case 20: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            ParcelReader.skipField(parcel, header);
                        }
                        else {
                            field3 = ParcelReader.readString(parcel, header);
                        }
                    }
                    else {
                        field2 = ParcelReader.readString(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // zzo is also the type read at id 11 of kind 25.
                return new zzo(field2, field3);
            }
            case 21: {
                int end = ParcelReader.readObjectEnd(parcel);
                String field2 = null;
                String field3 = null;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                ParcelReader.skipField(parcel, header);
                            }
                            else {
                                // The int at id 4 is the only non-string field of this layout and
                                // defaults to 0.
                                field4 = ParcelReader.readInt(parcel, header);
                            }
                        }
                        else {
                            field3 = ParcelReader.readString(parcel, header);
                        }
                    }
                    else {
                        field2 = ParcelReader.readString(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // zzp is also the type read by kind 25, at id 10. Kind 25 thus reads zzp before
                // zzo, the reverse of the order of kinds 20 and 21.
                return new zzp(field2, field3, field4);
            }
            case 22: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field2 = 0;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            ParcelReader.skipField(parcel, header);
                        }
                        else {
                            // Defaults to false when id 3 is absent. The int at id 2 defaults to 0
                            // in the same way.
                            field3 = ParcelReader.readBoolean(parcel, header);
                        }
                    }
                    else {
                        field2 = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // The full package name is needed because the simple name zzad already refers to
                // the fitness class imported at the top. Writing only zzad here would refer to
                // that other class.
                return new com.google.android.gms.internal.mlkit_vision_barcode.zzad(field2, field3);
            }
            case 23: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                // field5 is the only long among four ints and is read with readLong. It stays 0L
                // if id 5 is absent.
                long field5 = 0L;
                int field6 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            if (id != 4) {
                                if (id != 5) {
                                    if (id != 6) {
                                        ParcelReader.skipField(parcel, header);
                                    }
                                    else {
                                        field6 = ParcelReader.readInt(parcel, header);
                                    }
                                }
                                else {
                                    field5 = ParcelReader.readLong(parcel, header);
                                }
                            }
                            else {
                                field4 = ParcelReader.readInt(parcel, header);
                            }
                        }
                        else {
                            field3 = ParcelReader.readInt(parcel, header);
                        }
                    }
                    else {
                        field2 = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 2 to 6, with the long in fourth place.
                return new zzaj(field2, field3, field4, field5, field6);
            }
            case 24: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field2 = 0;
                String[] field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 3) {
                            ParcelReader.skipField(parcel, header);
                        }
                        else {
                            // A missing id 3 leaves the string array null.
                            field3 = ParcelReader.readStringArray(parcel, header);
                        }
                    }
                    else {
                        field2 = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments are the int from id 2 and the string array from id 3.
                return new zze(field2, field3);
            }
            case 25: {
                // Seventeen fields sit at ids 2 to 18. Id 1, like id 0 and anything above 18, is
                // skipped.
                int end = ParcelReader.readObjectEnd(parcel);
                int field2 = 0;
                String field3 = null;
                String field4 = null;
                int field5 = 0;
                Point[] field6 = null;
                zzj field7 = null;
                zzm field8 = null;
                zzn field9 = null;
                zzp field10 = null;
                zzo field11 = null;
                zzk field12 = null;
                zzg field13 = null;
                zzh field14 = null;
                zzi field15 = null;
                byte[] field16 = null;
                boolean field17 = false;
                double field18 = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 6: {
                            // An array of platform Point values read with Point.CREATOR. It stays
                            // null if id 6 is absent.
                            field6 = (Point[]) ParcelReader.readTypedArray(parcel, header, Point.CREATOR);
                            break;
                        }
                        case 7: {
                            // Ids 7 to 15 each hold one nested object read with that class's own
                            // CREATOR. Each stays null when its id is missing, and the constructor
                            // receives the nulls unchanged.
                            field7 = (zzj) ParcelReader.readParcelable(parcel, header, zzj.CREATOR);
                            break;
                        }
                        case 8: {
                            field8 = (zzm) ParcelReader.readParcelable(parcel, header, zzm.CREATOR);
                            break;
                        }
                        case 9: {
                            field9 = (zzn) ParcelReader.readParcelable(parcel, header, zzn.CREATOR);
                            break;
                        }
                        case 10: {
                            field10 = (zzp) ParcelReader.readParcelable(parcel, header, zzp.CREATOR);
                            break;
                        }
                        case 11: {
                            field11 = (zzo) ParcelReader.readParcelable(parcel, header, zzo.CREATOR);
                            break;
                        }
                        case 12: {
                            field12 = (zzk) ParcelReader.readParcelable(parcel, header, zzk.CREATOR);
                            break;
                        }
                        case 13: {
                            field13 = (zzg) ParcelReader.readParcelable(parcel, header, zzg.CREATOR);
                            break;
                        }
                        case 14: {
                            field14 = (zzh) ParcelReader.readParcelable(parcel, header, zzh.CREATOR);
                            break;
                        }
                        case 15: {
                            field15 = (zzi) ParcelReader.readParcelable(parcel, header, zzi.CREATOR);
                            break;
                        }
                        case 16: {
                            field16 = ParcelReader.readByteArray(parcel, header);
                            break;
                        }
                        case 17: {
                            field17 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 18: {
                            // The only double in any layout here. It defaults to 0.0 when id 18 is
                            // absent.
                            field18 = ParcelReader.readDouble(parcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, header);
                            break;
                        }
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // Seventeen arguments in id order 2 to 18. Neighbours of the same type, such as
                // the strings from ids 3 and 4 or the ints from ids 2 and 5, could be swapped
                // without any compile error, so this order must track the ids exactly.
                return new zzq(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18);
            }
            case 26: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                String[] field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            ParcelReader.skipField(parcel, header);
                        }
                        else {
                            // A missing id 2 leaves the string array null.
                            field2 = ParcelReader.readStringArray(parcel, header);
                        }
                    }
                    else {
                        field1 = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // Kind 26 keeps its int at id 1 and its string array at id 2. Kind 24 holds the
                // same pair of types at ids 2 and 3.
                return new zzsa(field1, field2);
            }
            case 27: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                int field7 = 0;
                boolean field8 = false;
                String field9 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 to 9 are known: six ints, then a boolean and a string. Id 1 is
                    // skipped.
                    switch ((char) header) {
                        case 2: {
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 7: {
                            field7 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 8: {
                            field8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 9: {
                            field9 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, header);
                            break;
                        }
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 2 to 9. The six ints are adjacent and share a type, so the
                // compiler cannot catch a reordering among them.
                return new zzf(field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 28: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                String field2 = null;
                String field3 = null;
                byte[] field4 = null;
                Point[] field5 = null;
                int field6 = 0;
                zzsf field7 = null;
                zzsi field8 = null;
                zzsj field9 = null;
                zzsl field10 = null;
                zzsk field11 = null;
                zzsg field12 = null;
                zzsc field13 = null;
                zzsd field14 = null;
                zzse field15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 15 are known, so only id 0 and ids from 16 up are skipped.
                    switch ((char) header) {
                        case 1: {
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            field2 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = ParcelReader.readString(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = ParcelReader.readByteArray(parcel, header);
                            break;
                        }
                        case 5: {
                            // The Point array sits at id 5 here, where kind 25 uses id 6.
                            field5 = (Point[]) ParcelReader.readTypedArray(parcel, header, Point.CREATOR);
                            break;
                        }
                        case 6: {
                            field6 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 7: {
                            // Ids 7 to 15 hold nested objects of nine different classes. Each is
                            // read through its own CREATOR and left null when missing.
                            field7 = (zzsf) ParcelReader.readParcelable(parcel, header, zzsf.CREATOR);
                            break;
                        }
                        case 8: {
                            field8 = (zzsi) ParcelReader.readParcelable(parcel, header, zzsi.CREATOR);
                            break;
                        }
                        case 9: {
                            field9 = (zzsj) ParcelReader.readParcelable(parcel, header, zzsj.CREATOR);
                            break;
                        }
                        case 10: {
                            field10 = (zzsl) ParcelReader.readParcelable(parcel, header, zzsl.CREATOR);
                            break;
                        }
                        case 11: {
                            field11 = (zzsk) ParcelReader.readParcelable(parcel, header, zzsk.CREATOR);
                            break;
                        }
                        case 12: {
                            field12 = (zzsg) ParcelReader.readParcelable(parcel, header, zzsg.CREATOR);
                            break;
                        }
                        case 13: {
                            field13 = (zzsc) ParcelReader.readParcelable(parcel, header, zzsc.CREATOR);
                            break;
                        }
                        case 14: {
                            field14 = (zzsd) ParcelReader.readParcelable(parcel, header, zzsd.CREATOR);
                            break;
                        }
                        case 15: {
                            field15 = (zzse) ParcelReader.readParcelable(parcel, header, zzse.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(parcel, header);
                            break;
                        }
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // Fifteen arguments in id order 1 to 15, so the int, the two strings and the byte
                // array come before the Point array and the nested objects.
                return new zzsm(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
            }
            // Reached for every kind outside 0 to 28, including negative values. An unexpected
            // kind therefore still produces a zzso object instead of failing at the switch.
            default: {
                int end = ParcelReader.readObjectEnd(parcel);
                int field1 = 0;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            ParcelReader.skipField(parcel, header);
                        }
                        else {
                            field2 = ParcelReader.readBoolean(parcel, header);
                        }
                    }
                    else {
                        // Defaults to 0 when id 1 is absent. The boolean at id 2 defaults to false
                        // in the same way.
                        field1 = ParcelReader.readInt(parcel, header);
                    }
                }

                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments are the int from id 1 and the boolean from id 2.
                return new zzso(field1, field2);
            }
        }
    }

    /**
     * Allocates an array whose element type matches kind, with every slot null. Java's array
     * covariance allows a typed array to be returned as Object[], so a caller can cast it back to,
     * say, GoalsResult[] for kind 0. A negative size makes the allocation throw
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // The case labels here must match those in createFromParcel one for one. If they drifted,
        // an array returned here could not hold the objects created for the same kind, and storing
        // one would throw ArrayStoreException.
        switch (this.kind) {
            case 0: {
                return new GoalsResult[size];
            }
            case 1: {
                return new ListSubscriptionsResult[size];
            }
            case 2: {
                return new SessionReadResult[size];
            }
            case 3: {
                return new SessionStopResult[size];
            }
            case 4: {
                return new FitnessSensorServiceRequest[size];
            }
            case 5: {
                return new CountrySpecification[size];
            }
            case 6: {
                return new UserAddress[size];
            }
            case 7: {
                return new UserAddressRequest[size];
            }
            case 8: {
                return new zbp[size];
            }
            case 9: {
                return new zbu[size];
            }
            case 10: {
                return new zzaq[size];
            }
            case 11: {
                return new zzav[size];
            }
            case 12: {
                return new zzax[size];
            }
            case 13: {
                return new zzaz[size];
            }
            case 14: {
                return new zzbb[size];
            }
            case 15: {
                return new zzbw[size];
            }
            case 16: {
                return new zzex[size];
            }
            case 17: {
                return new zzez[size];
            }
            case 18: {
                return new zzdq[size];
            }
            case 19: {
                return new zzn[size];
            }
            case 20: {
                return new zzo[size];
            }
            case 21: {
                return new zzp[size];
            }
            case 22: {
                // The full package name is needed for the same name clash as in kind 22 of
                // createFromParcel.
                return new com.google.android.gms.internal.mlkit_vision_barcode.zzad[size];
            }
            case 23: {
                return new zzaj[size];
            }
            case 24: {
                return new zze[size];
            }
            case 25: {
                return new zzq[size];
            }
            case 26: {
                return new zzsa[size];
            }
            case 27: {
                return new zzf[size];
            }
            case 28: {
                return new zzsm[size];
            }
            default: {
                // Matches the default branch of createFromParcel, so any kind outside 0 to 28
                // yields zzso arrays.
                return new zzso[size];
            }
        }
    }
}
