/*
 * Turns a Parcel back into one of 30 Parcelable types, with each creator instance told apart by
 * the int kind given at construction. createFromParcel switches on kind. Kinds 0 to 6 pass the
 * Parcel to the target's own constructor or read raw values in order. Kinds 7 to 28, and every
 * other value, walk a size-bounded object of numbered fields through ParcelReader, hold each known
 * field in a local, skip unknown ones and then build the result. newArray switches on the same
 * kind, so arrays and single objects agree in element type, and the only state is the final kind.
 */
package app.parcel2;

import app.util.ParcelReader;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.x_2;

import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

import java.util.ArrayList;
import java.util.HashSet;

import app.callbacks3.StringUtils;

/**
 * Shared parcelable creator; {@code kind} selects which type is read and allocated.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Picks the target type in both createFromParcel and newArray and is fixed at construction, so
     * one instance always yields the same type. Values 0 to 28 each pick one type; any other
     * value, negative ones included, falls to the ProxyResponse branch.
     */
    public final int kind;

    /**
     * Accepts any int without a check; an out-of-range value is not rejected but maps to the
     * ProxyResponse branch in both switches.
     */
    public ParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Reads one object of the type chosen by kind, starting at the Parcel's current position. For
     * the numbered-field kinds, fields may come in any order. A repeated field overwrites the
     * earlier value, an absent field keeps its default of 0, false or null, and an unknown field
     * number is skipped rather than failing the read.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 2, 3, 4 and 6 hand the whole Parcel to the target's own Parcel
                // constructor, which decides how much it consumes; this method adds no bounds
                // check for them.
                return new SpliceScheduleCommand(parcel);
            case 1:
                // Java evaluates arguments left to right, so the first long in the Parcel becomes
                // the first constructor argument and the second long the second; reordering the
                // reads would swap the values.
                return new TimeSignalCommand(parcel.readLong(), parcel.readLong());
            case 2:
                return new VorbisComment(parcel);
            case 3:
                return new DownloadRequest(parcel);
            case 4:
                return new StreamKey(parcel);
            case 5:
                // One raw int is read here, with no field header in front of it.
                return new Requirements(parcel.readInt());
            case 6:
                return new HlsTrackMetadataEntry(parcel);
            // Kind 7 is one of three kinds, with 9 and 10, that record which field numbers were
            // seen and check the end position inline instead of calling ParcelReader.checkEnd.
            case 7: {
                // End position of this object's fields. Every loop below runs only while the read
                // position is before it, so a read never starts in data that follows the object.
                int end = ParcelReader.readObjectEnd(parcel);
                // Holds the numbers of the fields actually read, so the built object can tell an
                // absent field from one written with a default value. Adding a number that is
                // already present leaves the set unchanged.
                HashSet presentFields = new HashSet();
                int versionCode = 0;
                int type = 0;
                ArrayList entries = null;
                zzs details = null;
                // Each pass reads one header and then one field; unknown numbers go to skipField
                // so that the field is passed over instead of being parsed.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only the low 16 bits of the header name the field, because the cast to char
                    // drops the upper 16. For example, a header of 0x00080003 gives field 3. The
                    // full header is still passed to each ParcelReader call.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelReader.readInt(parcel, header);
                        presentFields.add(1);
                    } else if (fieldId == 2) {
                        // Field 2 is a typed list whose entries are each rebuilt by zzu.CREATOR;
                        // it stays null if the field never appears.
                        entries = ParcelReader.readTypedList(parcel, header, zzu.CREATOR);
                        presentFields.add(2);
                    } else if (fieldId == 3) {
                        type = ParcelReader.readInt(parcel, header);
                        presentFields.add(3);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Field 4 is one nested object read through zzs.CREATOR and cast to zzs.
                        details = (zzs) ParcelReader.readParcelable(parcel, header, zzs.CREATOR);
                        presentFields.add(4);
                    }
                }
                // Once the loop ends, the position is at or past end. Equality means the last
                // field stopped exactly on the boundary. A larger position means a field ran past
                // the object's size, and that case throws below rather than returning the object.
                if (parcel.dataPosition() == end) {
                    // The argument order differs from the field numbers: entries from field 2
                    // comes before type from field 3.
                    return new zzo(presentFields, versionCode, entries, type, details);
                }
                // The exception gets a message built from end, along with the Parcel itself.
                throw new x_2(StringUtils.concat("Overread allowed size end=", end), parcel);
            }
            // Kind 8 reads six numbered fields and does not track which ones were present.
            case 8: {
                int end = ParcelReader.readObjectEnd(parcel);
                int versionCode = 0;
                ArrayList firstList = null;
                ArrayList secondList = null;
                ArrayList thirdList = null;
                ArrayList fourthList = null;
                ArrayList fifthList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Fields 2 to 6 are all string lists and differ only by number. Their position
                    // in the constructor call below is the only thing that keeps them apart.
                    switch ((char) header) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            firstList = ParcelReader.readStringList(parcel, header);
                            break;
                        case 3:
                            secondList = ParcelReader.readStringList(parcel, header);
                            break;
                        case 4:
                            thirdList = ParcelReader.readStringList(parcel, header);
                            break;
                        case 5:
                            fourthList = ParcelReader.readStringList(parcel, header);
                            break;
                        case 6:
                            fifthList = ParcelReader.readStringList(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Compares the read position with end before the object is built, so the object is
                // only returned once that check passes.
                ParcelReader.checkEnd(parcel, end);
                // The arguments follow field numbers 1 to 6 in order.
                return new zzs(versionCode, firstList, secondList, thirdList, fourthList, fifthList);
            }
            // Kind 9 uses the same tracked-field pattern as kind 7. Each number from 1 to 5 is
            // added to presentFields when read, and the inline position check after the loop
            // decides between returning and throwing.
            case 9: {
                int end = ParcelReader.readObjectEnd(parcel);
                HashSet presentFields = new HashSet();
                zzw transferData = null;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelReader.readInt(parcel, header);
                        presentFields.add(1);
                    } else if (fieldId == 2) {
                        // Field 2 is a nested object rebuilt through zzw.CREATOR and cast to zzw.
                        transferData = (zzw) ParcelReader.readParcelable(parcel, header, zzw.CREATOR);
                        presentFields.add(2);
                    } else if (fieldId == 3) {
                        firstString = ParcelReader.readString(parcel, header);
                        presentFields.add(3);
                    } else if (fieldId == 4) {
                        secondString = ParcelReader.readString(parcel, header);
                        presentFields.add(4);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        thirdString = ParcelReader.readString(parcel, header);
                        presentFields.add(5);
                    }
                }
                // As in kind 7, stopping exactly at end returns the object and any overrun throws.
                if (parcel.dataPosition() == end) {
                    // The arguments follow the present-field set, then field numbers 1 to 5 in
                    // order.
                    return new zzu(presentFields, versionCode, transferData, firstString, secondString, thirdString);
                }
                throw new x_2(StringUtils.concat("Overread allowed size end=", end), parcel);
            }
            // Kind 10 tracks six fields. The string, byte array, PendingIntent and DeviceMetaData
            // stay null when absent, while both ints stay 0.
            case 10: {
                int end = ParcelReader.readObjectEnd(parcel);
                HashSet presentFields = new HashSet();
                int versionCode = 0;
                String text = null;
                byte[] bytes = null;
                PendingIntent pendingIntent = null;
                DeviceMetaData deviceMetaData = null;
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelReader.readInt(parcel, header);
                        presentFields.add(1);
                    } else if (fieldId == 2) {
                        text = ParcelReader.readString(parcel, header);
                        presentFields.add(2);
                    } else if (fieldId == 3) {
                        type = ParcelReader.readInt(parcel, header);
                        presentFields.add(3);
                    } else if (fieldId == 4) {
                        bytes = ParcelReader.readByteArray(parcel, header);
                        presentFields.add(4);
                    } else if (fieldId == 5) {
                        // Fields 5 and 6 are nested Parcelables, each rebuilt through its own
                        // CREATOR and cast to the expected class.
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                        presentFields.add(5);
                    } else if (fieldId != 6) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        deviceMetaData = (DeviceMetaData) ParcelReader.readParcelable(parcel, header, DeviceMetaData.CREATOR);
                        presentFields.add(6);
                    }
                }
                // The same inline boundary check as kinds 7 and 9. A field that overran end makes
                // the read throw instead of yielding a zzw.
                if (parcel.dataPosition() == end) {
                    // The arguments follow the present-field set, then field numbers 1 to 6 in
                    // order.
                    return new zzw(presentFields, versionCode, text, type, bytes, pendingIntent, deviceMetaData);
                }
                throw new x_2(StringUtils.concat("Overread allowed size end=", end), parcel);
            }
            // Kind 11 keeps no field set, so once the read is done, an absent flag and a written
            // false look the same.
            case 11: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean firstFlag = false;
                int versionCode = 0;
                long longValue = 0;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        longValue = ParcelReader.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        secondFlag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The long from field 3 is passed before the flags from fields 2 and 4, so the
                // argument order differs from the field order.
                return new DeviceMetaData(versionCode, longValue, firstFlag, secondFlag);
            }
            // Kind 12 reads fields 1 to 6, 9 and 10. Numbers 7 and 8 are not read and are skipped
            // like any other unknown number.
            case 12: {
                int end = ParcelReader.readObjectEnd(parcel);
                String firstString = null;
                String secondString = null;
                Uri uri = null;
                ArrayList idTokens = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                String sixthString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            secondString = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            // Field 4 is a typed list of IdToken entries, each rebuilt by
                            // IdToken.CREATOR.
                            idTokens = ParcelReader.readTypedList(parcel, header, IdToken.CREATOR);
                            break;
                        case 5:
                            thirdString = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            fourthString = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            // Numbers above 6 reach this inner switch, and only 9 and 10 are read.
                            // A header for field 7 therefore falls through both defaults and is
                            // skipped.
                            switch ((char) header) {
                                case 9:
                                    fifthString = ParcelReader.readString(parcel, header);
                                    break;
                                case 10:
                                    sixthString = ParcelReader.readString(parcel, header);
                                    break;
                                default:
                                    ParcelReader.skipField(parcel, header);
                                    break;
                            }
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The arguments follow field order 1 to 6, then 9 and 10.
                return new Credential(firstString, secondString, uri, idTokens, thirdString, fourthString, fifthString, sixthString);
            }
            // Kind 13 places the version code at field 1000, well away from fields 1 to 4. The
            // number fits in the 16-bit field number, whose largest value is 65535.
            case 13: {
                int end = ParcelReader.readObjectEnd(parcel);
                int versionCode = 0;
                int intValue = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The tests are a chain of not-equal checks, so each field is handled in the
                    // else of its own test. Field 2 is read first, 3 and 4 in the nested branches,
                    // 1000 innermost, and 1 in the outermost else.
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                        } else if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 1000) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    versionCode = ParcelReader.readInt(parcel, header);
                                }
                            } else {
                                intValue = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The int from field 4 is passed before the three flags from fields 1 to 3.
                return new CredentialPickerConfig(versionCode, intValue, firstFlag, secondFlag, thirdFlag);
            }
            // Kind 14 reads a version at field 1000 plus fields 1 to 8, two of which are nested
            // CredentialPickerConfig objects.
            case 14: {
                int end = ParcelReader.readObjectEnd(parcel);
                int versionCode = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                String[] stringArray = null;
                CredentialPickerConfig firstConfig = null;
                CredentialPickerConfig secondConfig = null;
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Field 1000 is tested before the switch, so the version code is handled apart
                    // from the small numbers 1 to 8.
                    if (fieldId == 1000) {
                        versionCode = ParcelReader.readInt(parcel, header);
                    } else {
                        switch (fieldId) {
                            case 1:
                                firstFlag = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 2:
                                stringArray = ParcelReader.readStringArray(parcel, header);
                                break;
                            case 3:
                                // Fields 3 and 4 are both read through
                                // CredentialPickerConfig.CREATOR; only their field numbers decide
                                // which argument each one fills.
                                firstConfig = (CredentialPickerConfig) ParcelReader.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                                break;
                            case 4:
                                secondConfig = (CredentialPickerConfig) ParcelReader.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                                break;
                            case 5:
                                secondFlag = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 6:
                                firstString = ParcelReader.readString(parcel, header);
                                break;
                            case 7:
                                secondString = ParcelReader.readString(parcel, header);
                                break;
                            case 8:
                                thirdFlag = ParcelReader.readBoolean(parcel, header);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The arguments follow field 1000, then fields 1 to 8 in order.
                return new CredentialRequest(versionCode, firstFlag, stringArray, firstConfig, secondConfig, secondFlag, firstString, secondString, thirdFlag);
            }
            // Kind 15 has the same layout style as kind 14: a version at 1000 and fields 1 to 7,
            // with a nested CredentialPickerConfig in field 1.
            case 15: {
                int end = ParcelReader.readObjectEnd(parcel);
                int versionCode = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                CredentialPickerConfig config = null;
                String[] stringArray = null;
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The version header is tested first, and every other number goes to the
                    // switch, whose default skips it.
                    if (fieldId == 1000) {
                        versionCode = ParcelReader.readInt(parcel, header);
                    } else {
                        switch (fieldId) {
                            case 1:
                                config = (CredentialPickerConfig) ParcelReader.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                                break;
                            case 2:
                                firstFlag = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 3:
                                secondFlag = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 4:
                                stringArray = ParcelReader.readStringArray(parcel, header);
                                break;
                            case 5:
                                thirdFlag = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 6:
                                firstString = ParcelReader.readString(parcel, header);
                                break;
                            case 7:
                                secondString = ParcelReader.readString(parcel, header);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The arguments follow field 1000, then fields 1 to 7 in order.
                return new HintRequest(versionCode, config, firstFlag, secondFlag, stringArray, thirdFlag, firstString, secondString);
            }
            // Kind 16 reads two string fields. Any other number is skipped, and an absent string
            // stays null.
            case 16: {
                int end = ParcelReader.readObjectEnd(parcel);
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstString = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        secondString = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The arguments follow field numbers 1 and 2.
                return new IdToken(firstString, secondString);
            }
            // Kind 17 reads eight fields. Field 1 is a typed list of Scope entries and field 5 an
            // Account, and both stay null when absent.
            case 17: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                ArrayList scopes = null;
                String firstString = null;
                Account account = null;
                String secondString = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 2:
                            firstString = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 6:
                            secondString = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            thirdString = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The arguments follow field numbers 1 to 8 in order.
                return new AuthorizationRequest(scopes, firstString, firstFlag, secondFlag, account, secondString, thirdString, thirdFlag);
            }
            // Kind 18 reads three strings, a string list, a GoogleSignInAccount and a
            // PendingIntent from fields 1 to 6.
            case 18: {
                int end = ParcelReader.readObjectEnd(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                ArrayList stringList = null;
                GoogleSignInAccount googleSignInAccount = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            secondString = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            thirdString = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            stringList = ParcelReader.readStringList(parcel, header);
                            break;
                        case 5:
                            googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        case 6:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The arguments follow field numbers 1 to 6 in order.
                return new AuthorizationResult(firstString, secondString, thirdString, stringList, googleSignInAccount, pendingIntent);
            }
            // Kind 19 has one field. Kinds 23 and 25 repeat this exact shape for their own result
            // types.
            case 19: {
                int end = ParcelReader.readObjectEnd(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 1 is read. A Parcel without it still yields a result whose
                    // PendingIntent is null.
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new BeginSignInResult(pendingIntent);
            }
            // Kind 20 reads one int field, which stays 0 if field 1 is absent.
            case 20: {
                int end = ParcelReader.readObjectEnd(parcel);
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intValue = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new GetPhoneNumberHintIntentRequest(intValue);
            }
            // Kind 21 reads four strings, a flag and an int from fields 1 to 6.
            case 21: {
                int end = ParcelReader.readObjectEnd(parcel);
                int intValue = 0;
                boolean flag = false;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            secondString = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            thirdString = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            fourthString = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            intValue = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The int from field 6 is passed first and the flag from field 5 last, so the
                // argument order differs from the field order.
                return new GetSignInIntentRequest(intValue, firstString, secondString, thirdString, fourthString, flag);
            }
            // Kind 22 reads a PendingIntent, three strings, a string list and an int from fields 1
            // to 6.
            case 22: {
                int end = ParcelReader.readObjectEnd(parcel);
                int intValue = 0;
                PendingIntent pendingIntent = null;
                String firstString = null;
                String secondString = null;
                ArrayList stringList = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId == 2) {
                        firstString = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        secondString = ParcelReader.readString(parcel, header);
                    } else if (fieldId == 4) {
                        stringList = ParcelReader.readStringList(parcel, header);
                    } else if (fieldId == 5) {
                        thirdString = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 6) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intValue = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The arguments follow field order, except that the int from field 6 is last.
                return new SaveAccountLinkingTokenRequest(pendingIntent, firstString, secondString, stringList, thirdString, intValue);
            }
            // Kind 23 has the same one-field shape as kind 19, building a
            // SaveAccountLinkingTokenResult.
            case 23: {
                int end = ParcelReader.readObjectEnd(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SaveAccountLinkingTokenResult(pendingIntent);
            }
            // Kind 24 reads a nested SignInPassword from field 1, rebuilt by its CREATOR, then a
            // string from field 2 and an int from field 3.
            case 24: {
                int end = ParcelReader.readObjectEnd(parcel);
                String text = null;
                SignInPassword signInPassword = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        signInPassword = (SignInPassword) ParcelReader.readParcelable(parcel, header, SignInPassword.CREATOR);
                    } else if (fieldId == 2) {
                        text = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intValue = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The arguments follow field numbers 1 to 3.
                return new SavePasswordRequest(signInPassword, text, intValue);
            }
            // Kind 25 has the same one-field shape as kind 19, building a SavePasswordResult.
            case 25: {
                int end = ParcelReader.readObjectEnd(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SavePasswordResult(pendingIntent);
            }
            // Kind 26 reads nine fields: seven strings, a Uri in field 5 and a PublicKeyCredential
            // in field 9.
            case 26: {
                int end = ParcelReader.readObjectEnd(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                Uri uri = null;
                String fifthString = null;
                String sixthString = null;
                String seventhString = null;
                PublicKeyCredential publicKeyCredential = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            secondString = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            thirdString = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            fourthString = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            fifthString = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            sixthString = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            seventhString = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            publicKeyCredential = (PublicKeyCredential) ParcelReader.readParcelable(parcel, header, PublicKeyCredential.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The arguments follow field numbers 1 to 9 in order.
                return new SignInCredential(firstString, secondString, thirdString, fourthString, uri, fifthString, sixthString, seventhString, publicKeyCredential);
            }
            // Kind 27 has the same two-string shape as kind 16, building a SignInPassword.
            case 27: {
                int end = ParcelReader.readObjectEnd(parcel);
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstString = ParcelReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        secondString = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SignInPassword(firstString, secondString);
            }
            // Kind 28 reads a version at field 1000 plus a string, an int, a long, a byte array
            // and a Bundle from fields 1 to 5.
            case 28: {
                int end = ParcelReader.readObjectEnd(parcel);
                String text = null;
                int versionCode = 0;
                int intValue = 0;
                long longValue = 0;
                byte[] bytes = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Field 1000 is tested first, and every other number goes to the switch, whose
                    // default skips it.
                    if (fieldId != 1000) {
                        switch (fieldId) {
                            case 1:
                                text = ParcelReader.readString(parcel, header);
                                break;
                            case 2:
                                intValue = ParcelReader.readInt(parcel, header);
                                break;
                            case 3:
                                longValue = ParcelReader.readLong(parcel, header);
                                break;
                            case 4:
                                bytes = ParcelReader.readByteArray(parcel, header);
                                break;
                            case 5:
                                bundle = ParcelReader.readBundle(parcel, header);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    } else {
                        versionCode = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The arguments follow field 1000, then fields 1 to 5 in order.
                return new ProxyRequest(versionCode, text, intValue, longValue, bytes, bundle);
            }
            // Reached for kind 29 and for every value outside 0 to 28, negative ones included.
            default: {
                int end = ParcelReader.readObjectEnd(parcel);
                byte[] bytes = null;
                int firstInt = 0;
                int versionCode = 0;
                int secondInt = 0;
                PendingIntent pendingIntent = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 3:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            bundle = ParcelReader.readBundle(parcel, header);
                            break;
                        case 5:
                            bytes = ParcelReader.readByteArray(parcel, header);
                            break;
                        // Here the version field 1000 is an ordinary case label. It matches the
                        // same header number as the separate test used in kinds 13, 14, 15 and 28.
                        case 1000:
                            versionCode = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The arguments follow field 1000, then fields 1 to 5 in order.
                return new ProxyResponse(versionCode, firstInt, pendingIntent, secondInt, bundle, bytes);
            }
        }
    }

    /**
     * Builds the typed array used for arrays of this type, with the same kind mapping as
     * createFromParcel, so its elements can hold what that method returns. A size of 0 gives an
     * empty array, and a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new SpliceScheduleCommand[i];
            case 1:
                return new TimeSignalCommand[i];
            case 2:
                return new VorbisComment[i];
            case 3:
                return new DownloadRequest[i];
            case 4:
                return new StreamKey[i];
            case 5:
                return new Requirements[i];
            case 6:
                return new HlsTrackMetadataEntry[i];
            case 7:
                return new zzo[i];
            case 8:
                return new zzs[i];
            case 9:
                return new zzu[i];
            case 10:
                return new zzw[i];
            case 11:
                return new DeviceMetaData[i];
            case 12:
                return new Credential[i];
            case 13:
                return new CredentialPickerConfig[i];
            case 14:
                return new CredentialRequest[i];
            case 15:
                return new HintRequest[i];
            case 16:
                return new IdToken[i];
            case 17:
                return new AuthorizationRequest[i];
            case 18:
                return new AuthorizationResult[i];
            case 19:
                return new BeginSignInResult[i];
            case 20:
                return new GetPhoneNumberHintIntentRequest[i];
            case 21:
                return new GetSignInIntentRequest[i];
            case 22:
                return new SaveAccountLinkingTokenRequest[i];
            case 23:
                return new SaveAccountLinkingTokenResult[i];
            case 24:
                return new SavePasswordRequest[i];
            case 25:
                return new SavePasswordResult[i];
            case 26:
                return new SignInCredential[i];
            case 27:
                return new SignInPassword[i];
            case 28:
                return new ProxyRequest[i];
            // Matches the default branch of createFromParcel, so any kind outside 0 to 28 gives a
            // ProxyResponse array.
            default:
                return new ProxyResponse[i];
        }
    }
}
