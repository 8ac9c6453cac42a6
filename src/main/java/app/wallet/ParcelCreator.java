/*
 * Builds wallet, sign-in and button objects from an Android Parcel, and picks the concrete class
 * from an integer type code fixed when the creator is constructed. Each instance serves one code.
 * newArray returns a typed, null-filled array of the matching class. createFromParcel reads one
 * object's fields and passes them to that class's constructor. Every reading case takes the same
 * path: ParcelReader.validateObjectHeader supplies an end position, a loop reads one int header
 * per field and dispatches on its low 16 bits, unrecognised ids go to skipUnknownField, and
 * ensureAtEnd is called before construction. Codes 0 to 28 each map to one class, and any other
 * code maps to InstrumentInfo in both methods.
 */
package app.wallet;

import app.util.ParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.CreditCardExpirationDate;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.GiftCardWalletObject;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.ShippingAddressRequirements;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.button.ButtonOptions;
import com.google.android.gms.wallet.button.zzc;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValue;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;
import com.google.android.gms.wallet.zza;
import com.google.android.gms.wallet.zzaj;
import com.google.android.gms.wallet.zzau;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and callers must cast. Both
 * methods switch on the same type field, so one instance's array class and object class always
 * agree. For example, type 11 yields TimeInterval[] from newArray and TimeInterval objects from
 * createFromParcel. Adding a code means adding a case to both switches with the same number, or
 * the two will disagree.
 */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * The code that selects the produced class. It is final, so an instance never changes class
     * after construction. Values 0 to 28 each select one class, and every other value, including
     * negatives, selects InstrumentInfo.
     */
    public final int type;

    /**
     * The code is stored without a range check. Passing 29 or -1 gives a working InstrumentInfo
     * creator rather than an error, so a wrong code shows up only as objects of the wrong class.
     */
    public ParcelCreator(int iType) {
        this.type = iType;
    }

    /**
     * Returns a new array of the selected class with every slot null, as Java array creation does.
     * size goes straight to the array expression, so 0 gives an empty array and a negative size
     * throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // The case numbers here must match the constructor chosen for the same number in
        // createFromParcel. For example, code 14 is PaymentData in both places.
        switch (this.type) {
            // Codes 0 to 2 select the classes imported from the signin.internal package, codes 3
            // and 4 select the wallet.button classes, and codes 5 to 13 select the wallet.wobs
            // classes.
            case 0:
                return new zag[size];
            case 1:
                return new zai[size];
            case 2:
                return new zak[size];
            case 3:
                return new ButtonOptions[size];
            case 4:
                return new zzc[size];
            case 5:
                return new CommonWalletObject[size];
            case 6:
                return new LabelValue[size];
            case 7:
                return new LabelValueRow[size];
            case 8:
                return new LoyaltyPointsBalance[size];
            case 9:
                return new LoyaltyPoints[size];
            case 10:
                return new TextModuleData[size];
            case 11:
                return new TimeInterval[size];
            case 12:
                return new UriData[size];
            case 13:
                return new WalletObjectMessage[size];
            // Codes 14 to 28 select classes from the top-level wallet package, including the
            // short-named ones at 18, 21 and 22.
            case 14:
                return new PaymentData[size];
            case 15:
                return new PaymentDataRequest[size];
            case 16:
                return new PaymentMethodToken[size];
            case 17:
                return new PaymentMethodTokenizationParameters[size];
            case 18:
                return new zzaj[size];
            case 19:
                return new ShippingAddressRequirements[size];
            case 20:
                return new TransactionInfo[size];
            case 21:
                return new zzau[size];
            case 22:
                return new zza[size];
            case 23:
                return new CardInfo[size];
            case 24:
                return new CardRequirements[size];
            case 25:
                return new CreateWalletObjectsRequest[size];
            case 26:
                return new CreditCardExpirationDate[size];
            case 27:
                return new FullWallet[size];
            case 28:
                return new GiftCardWalletObject[size];
            // Catches every code outside 0 to 28, mirroring the default branch of
            // createFromParcel, so an unknown code still yields a consistent InstrumentInfo array.
            default:
                return new InstrumentInfo[size];
        }
    }

    /**
     * Reads one object starting at the parcel's current position and returns it as Object. It
     * reads fields until the position reaches the end value from validateObjectHeader, with each
     * case collecting fields into locals. Absent fields keep their initial values. For a repeated
     * field id, the last occurrence wins because each branch simply overwrites its local. Field
     * order in the parcel therefore does not matter, but the constructor's argument order does.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared holder used by cases 2 and 3 for one int field each. It is declared outside the
        // switch, so every call starts it at 0 and an absent field passes 0.
        int i = 0;
        // Called once, before any field header is read. Its return value bounds every field loop
        // below, so each case consumes headers only up to this position.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Shared holder for a single int field in cases 3, 4, 5, 16, 23, 25, 26 and the default
        // case. It starts at 0 on every call, so a missing field of that kind reaches the
        // constructor as 0.
        int number = 0;
        // One branch per type code. Each branch declares its own locals, reads fields, then builds
        // and returns the object, so control never falls through to another branch.
        switch (this.type) {
            // zag has two fields: id 1 is a string list and id 2 is a string. Both stay null if
            // absent, for example zag(null, null) when the parcel holds neither id.
            case 0: {
                ArrayList listField1 = null;
                String stringField2 = null;
                // Parcel.readInt advances the position by four bytes. The loop stops only once the
                // position reaches end, so it depends on each reader call moving past the field it
                // reads.
                while (parcel.dataPosition() < end) {
                    // Each field starts with one int header. The whole header is kept and passed
                    // to the reader or to skipUnknownField, not only the id part.
                    int header = parcel.readInt();
                    // The cast to char keeps the low 16 bits as the field id. For example, header
                    // 0x00080002 gives id 2, and header 0x00000001 gives id 1.
                    switch ((char) header) {
                        case 1:
                            listField1 = ParcelReader.createStringList(parcel, header);
                            break;
                        case 2:
                            stringField2 = ParcelReader.createString(parcel, header);
                            break;
                        // Any id other than 1 or 2, such as 3, is passed with its header to
                        // skipUnknownField. The loop then continues with the next header rather
                        // than stopping.
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Called with the same end value once the loop exits and before the object is
                // built, so whatever it does with the final position happens before construction.
                // Every case repeats this step.
                ParcelReader.ensureAtEnd(parcel, end);
                // Argument order follows the constructor, not the order fields arrived in. A
                // parcel holding id 2 before id 1 still yields zag(list, string).
                return new zag(listField1, stringField2);
            }
            // zai takes an int at id 1, which defaults to 0, and a nested zat at id 2, built
            // through zat.CREATOR, which stays null if absent.
            case 1: {
                zat parcelableField2 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // The creator passed decides which class is read for the nested
                            // object. The cast only restores the static type.
                            parcelableField2 = (zat) ParcelReader.createParcelable(parcel, header, zat.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zai(intField1, parcelableField2);
            }
            // zak takes id 1 into the shared i, id 2 as a ConnectionResult through its CREATOR,
            // and id 3 as a zav. For example, a parcel holding only id 1 = 4 gives zak(4, null,
            // null).
            case 2: {
                ConnectionResult connectionResult = null;
                zav parcelableField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            i = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 3:
                            parcelableField3 = (zav) ParcelReader.createParcelable(parcel, header, zav.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zak(i, connectionResult, parcelableField3);
            }
            // ButtonOptions takes four fields: id 1 goes into number, id 2 into i, id 3 into
            // intField3 and id 4 into stringField4. The constructor takes the string first. For
            // example, ids 1=5, 2=7, 3=9, 4="x" give ButtonOptions("x", 5, 7, 9).
            case 3: {
                i = 0;
                String stringField4 = null;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // This nested if chain works like a switch over ids 1 to 4. Each innermost
                    // else handles one id, and anything else reaches skipUnknownField.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    stringField4 = ParcelReader.createString(parcel, header);
                                }
                            } else {
                                intField3 = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            i = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        number = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Argument positions come from field ids, not variable order. number carries id 1
                // and i carries id 2, so swapping them would exchange those two values.
                return new ButtonOptions(stringField4, number, i, intField3);
            }
            // zzc takes a string at id 1, an int at id 2 into number, and a boolean at id 3 that
            // defaults to false. For example, ids 1="a" and 3=true give zzc("a", 0, true).
            case 4: {
                String stringField1 = null;
                boolean booleanField3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                booleanField3 = ParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            number = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        stringField1 = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzc(stringField1, number, booleanField3);
            }
            // CommonWalletObject reads ids 2 to 20. No branch handles id 1, so an id 1 field goes
            // to skipUnknownField. This is the widest case: eleven strings, one int, one
            // TimeInterval, one boolean and six typed lists.
            case 5: {
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                String stringField9 = null;
                TimeInterval timeInterval = null;
                String stringField14 = null;
                String stringField15 = null;
                // The six list locals start as new empty ArrayLists rather than null. An absent
                // list field therefore reaches the constructor as an empty list, while an absent
                // string field reaches it as null. A present field replaces the list with the
                // reader's result.
                ArrayList listField11 = new ArrayList();
                ArrayList listField13 = new ArrayList();
                ArrayList listField16 = new ArrayList();
                ArrayList listField18 = new ArrayList();
                ArrayList listField19 = new ArrayList();
                ArrayList listField20 = new ArrayList();
                boolean booleanField17 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            stringField4 = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            stringField5 = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            stringField6 = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            stringField7 = ParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            stringField8 = ParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            stringField9 = ParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            // Id 10 is the only int field here. It goes into the shared number and
                            // becomes the ninth constructor argument.
                            number = ParcelReader.readInt(parcel, header);
                            break;
                        case 11:
                            // Typed lists are read with the element class's CREATOR. Id 11 holds
                            // WalletObjectMessage entries, the same class that code 13 builds when
                            // this creator is given that code.
                            listField11 = ParcelReader.createTypedList(parcel, header, WalletObjectMessage.CREATOR);
                            break;
                        case 12:
                            timeInterval = (TimeInterval) ParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
                            break;
                        case 13:
                            // Id 13 is a list of map coordinates read with LatLng.CREATOR from the
                            // maps package.
                            listField13 = ParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 14:
                            stringField14 = ParcelReader.createString(parcel, header);
                            break;
                        case 15:
                            stringField15 = ParcelReader.createString(parcel, header);
                            break;
                        case 16:
                            listField16 = ParcelReader.createTypedList(parcel, header, LabelValueRow.CREATOR);
                            break;
                        case 17:
                            booleanField17 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            // Ids 18 and 20 both hold UriData lists. Only the field id keeps them
                            // apart: id 18 becomes the seventeenth constructor argument and id 20
                            // the nineteenth.
                            listField18 = ParcelReader.createTypedList(parcel, header, UriData.CREATOR);
                            break;
                        case 19:
                            listField19 = ParcelReader.createTypedList(parcel, header, TextModuleData.CREATOR);
                            break;
                        case 20:
                            listField20 = ParcelReader.createTypedList(parcel, header, UriData.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in id order from 2 to 20, with id 10 carried by number and id 12
                // by timeInterval. That makes nineteen arguments in all.
                return new CommonWalletObject(stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, stringField9, number, listField11, timeInterval, listField13, stringField14, stringField15, listField16, booleanField17, listField18, listField19, listField20);
            }
            // LabelValue has two string fields, id 2 and id 3, passed in that order. Both are null
            // if absent.
            case 6: {
                String stringField3 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            stringField3 = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        stringField2 = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LabelValue(stringField2, stringField3);
            }
            // LabelValueRow takes two strings at ids 2 and 3 and a LabelValue list at id 4. The
            // list defaults to empty rather than null.
            case 7: {
                ArrayList listField4 = new ArrayList();
                String stringField3 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                listField4 = ParcelReader.createTypedList(parcel, header, LabelValue.CREATOR);
                            }
                        } else {
                            stringField3 = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        stringField2 = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LabelValueRow(stringField2, stringField3, listField4);
            }
            // LoyaltyPointsBalance reads ids 2 to 7: an int, a string, a double, a string, a long
            // and an int. intField7 starts at -1, so an absent id 7 gives -1, while the other
            // numbers default to 0 or 0.0.
            case 8: {
                long longField6 = 0;
                double doubleField4 = 0.0d;
                String stringField5 = null;
                // This is the only int default other than 0 in this method. A parcel with ids 2 to
                // 6 but no id 7 builds the object with -1 as its last argument.
                int intField7 = -1;
                String stringField3 = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            doubleField4 = ParcelReader.readDouble(parcel, header);
                            break;
                        case 5:
                            stringField5 = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            longField6 = ParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            intField7 = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LoyaltyPointsBalance(intField2, stringField3, doubleField4, stringField5, longField6, intField7);
            }
            // LoyaltyPoints reads id 2 as a string, id 3 as a nested LoyaltyPointsBalance and id 5
            // as a TimeInterval. No branch handles id 4, so such a field is skipped.
            case 9: {
                String stringField2 = null;
                LoyaltyPointsBalance loyaltyPointsBalance = null;
                TimeInterval timeInterval = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 5) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                timeInterval = (TimeInterval) ParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
                            }
                        } else {
                            loyaltyPointsBalance = (LoyaltyPointsBalance) ParcelReader.createParcelable(parcel, header, LoyaltyPointsBalance.CREATOR);
                        }
                    } else {
                        stringField2 = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LoyaltyPoints(stringField2, loyaltyPointsBalance, timeInterval);
            }
            // TextModuleData has string fields at ids 2 and 3, passed in id order and null when
            // absent. It has the same shape as cases 6 and 12, which build different classes.
            case 10: {
                String stringField3 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            stringField3 = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        stringField2 = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TextModuleData(stringField2, stringField3);
            }
            // TimeInterval takes two longs, at ids 2 and 3, that default to 0. For example, ids
            // 2=100 and 3=200 give TimeInterval(100, 200), and an empty field range gives
            // TimeInterval(0, 0).
            case 11: {
                long longField3 = 0;
                long longField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            longField3 = ParcelReader.readLong(parcel, header);
                        }
                    } else {
                        longField2 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TimeInterval(longField2, longField3);
            }
            // UriData has string fields at ids 2 and 3, passed in id order. Nested UriData in
            // cases 5 and 13 are read through UriData.CREATOR, not through this creator instance.
            case 12: {
                String stringField3 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            stringField3 = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        stringField2 = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new UriData(stringField2, stringField3);
            }
            // WalletObjectMessage reads two strings at ids 2 and 3, a TimeInterval at id 4 and two
            // UriData at ids 5 and 6. The two UriData locals are told apart only by id.
            case 13: {
                String stringField2 = null;
                String stringField3 = null;
                TimeInterval timeInterval = null;
                UriData uriDataField5 = null;
                UriData uriDataField6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The chain mixes == and != tests but still sends each id from 2 to 6 to
                    // exactly one branch. Id 3 reaches the final else, and every other id reaches
                    // skipUnknownField.
                    if (fieldId == 2) {
                        stringField2 = ParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        if (fieldId == 4) {
                            timeInterval = (TimeInterval) ParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
                        } else if (fieldId == 5) {
                            uriDataField5 = (UriData) ParcelReader.createParcelable(parcel, header, UriData.CREATOR);
                        } else if (fieldId != 6) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            uriDataField6 = (UriData) ParcelReader.createParcelable(parcel, header, UriData.CREATOR);
                        }
                    } else {
                        stringField3 = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new WalletObjectMessage(stringField2, stringField3, timeInterval, uriDataField5, uriDataField6);
            }
            // PaymentData reads ids 1 to 8: strings at 1, 5 and 7, a CardInfo at 2, a UserAddress
            // at 3, a PaymentMethodToken at 4 and Bundles at 6 and 8. Every field is null if
            // absent.
            case 14: {
                String stringField1 = null;
                CardInfo cardInfo = null;
                UserAddress userAddress = null;
                PaymentMethodToken paymentMethodToken = null;
                String stringField5 = null;
                Bundle bundleField6 = null;
                String stringField7 = null;
                Bundle bundleField8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        stringField1 = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        cardInfo = (CardInfo) ParcelReader.createParcelable(parcel, header, CardInfo.CREATOR);
                    } else if (fieldId == 3) {
                        userAddress = (UserAddress) ParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    } else if (fieldId == 4) {
                        paymentMethodToken = (PaymentMethodToken) ParcelReader.createParcelable(parcel, header, PaymentMethodToken.CREATOR);
                    } else if (fieldId == 5) {
                        stringField5 = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 6) {
                        // Bundles are read with createBundle rather than through a creator. Ids 6
                        // and 8 are separate bundles and the fifth and eighth arguments differ.
                        bundleField6 = ParcelReader.createBundle(parcel, header);
                    } else if (fieldId == 7) {
                        stringField7 = ParcelReader.createString(parcel, header);
                    } else if (fieldId != 8) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundleField8 = ParcelReader.createBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PaymentData(stringField1, cardInfo, userAddress, paymentMethodToken, stringField5, bundleField6, stringField7, bundleField8);
            }
            // PaymentDataRequest reads ids 1 to 12. It mixes four booleans, four nested
            // parcelables, an integer list, a string, a Bundle and a byte array.
            case 15: {
                boolean booleanField1 = false;
                boolean booleanField2 = false;
                // booleanField9 starts at true while the other booleans start at false. A parcel
                // with no id 9 therefore builds the request with true in the ninth argument.
                boolean booleanField9 = true;
                boolean booleanField4 = false;
                CardRequirements cardRequirements = null;
                ShippingAddressRequirements shippingAddressRequirements = null;
                PaymentMethodTokenizationParameters tokenizationParameters = null;
                TransactionInfo transactionInfo = null;
                byte[] byteArray = null;
                ArrayList listField6 = null;
                String stringField10 = null;
                Bundle bundleField11 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        booleanField1 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        booleanField2 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        cardRequirements = (CardRequirements) ParcelReader.createParcelable(parcel, header, CardRequirements.CREATOR);
                    } else if (fieldId == 4) {
                        booleanField4 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 5) {
                        shippingAddressRequirements = (ShippingAddressRequirements) ParcelReader.createParcelable(parcel, header, ShippingAddressRequirements.CREATOR);
                    } else if (fieldId == 6) {
                        // The integer list at id 6 stays null if absent, unlike the lists in cases
                        // 5 and 7, which start empty.
                        listField6 = ParcelReader.createIntegerList(parcel, header);
                    } else if (fieldId == 7) {
                        tokenizationParameters = (PaymentMethodTokenizationParameters) ParcelReader.createParcelable(parcel, header, PaymentMethodTokenizationParameters.CREATOR);
                    } else if (fieldId == 8) {
                        transactionInfo = (TransactionInfo) ParcelReader.createParcelable(parcel, header, TransactionInfo.CREATOR);
                    } else if (fieldId == 9) {
                        booleanField9 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 10) {
                        stringField10 = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 11) {
                        bundleField11 = ParcelReader.createBundle(parcel, header);
                    } else if (fieldId != 12) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        byteArray = ParcelReader.createByteArray(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the byte array (id 12) before the Bundle (id 11), so the
                // last two arguments are not in id order.
                return new PaymentDataRequest(booleanField1, booleanField2, cardRequirements, booleanField4, shippingAddressRequirements, listField6, tokenizationParameters, transactionInfo, booleanField9, stringField10, byteArray, bundleField11);
            }
            // PaymentMethodToken reads an int at id 2 into number and a string at id 3. For
            // example, ids 2=1 and 3="t" give PaymentMethodToken(1, "t").
            case 16: {
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            stringField3 = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        number = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PaymentMethodToken(number, stringField3);
            }
            // PaymentMethodTokenizationParameters takes an int at id 2, which defaults to 0, and a
            // Bundle at id 3, which defaults to null.
            case 17: {
                int intField2 = 0;
                Bundle bundleField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            bundleField3 = ParcelReader.createBundle(parcel, header);
                        }
                    } else {
                        intField2 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PaymentMethodTokenizationParameters(intField2, bundleField3);
            }
            // zzaj reads strings at ids 2 and 3 and ints at ids 4 and 5.
            case 18: {
                String stringField2 = null;
                String stringField3 = null;
                int intField5 = 0;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    ParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    intField5 = ParcelReader.readInt(parcel, header);
                                }
                            } else {
                                intField4 = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            stringField3 = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        stringField2 = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Id 4 comes first in the argument list. For example, ids 2="a", 3="b", 4=6 and
                // 5=8 give zzaj(6, "a", "b", 8).
                return new zzaj(intField4, stringField2, stringField3, intField5);
            }
            // ShippingAddressRequirements has one field, a string list at id 1.
            case 19: {
                ArrayList listField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is recognised, and every other id is skipped. If id 1 never
                    // appears, the list passed is null rather than empty.
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        listField1 = ParcelReader.createStringList(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ShippingAddressRequirements(listField1);
            }
            // TransactionInfo reads an int at id 1 and strings at ids 2 and 3, passed in id order.
            // For example, a parcel with only id 1 = 3 gives TransactionInfo(3, null, null).
            case 20: {
                int intField1 = 0;
                String stringField3 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                stringField3 = ParcelReader.createString(parcel, header);
                            }
                        } else {
                            stringField2 = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        intField1 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TransactionInfo(intField1, stringField2, stringField3);
            }
            // zzau reads a string at id 2 and a Bundle at id 3.
            case 21: {
                Bundle bundleField3 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            bundleField3 = ParcelReader.createBundle(parcel, header);
                        }
                    } else {
                        stringField2 = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The Bundle (id 3) is passed before the string (id 2), so the constructor order
                // is the reverse of the id order.
                return new zzau(bundleField3, stringField2);
            }
            // zza reads ids 2 to 12, and all of them are strings except the boolean at id 11,
            // which defaults to false.
            case 22: {
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                String stringField9 = null;
                String stringField10 = null;
                String stringField12 = null;
                boolean booleanField11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            stringField4 = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            stringField5 = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            stringField6 = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            stringField7 = ParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            stringField8 = ParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            stringField9 = ParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            stringField10 = ParcelReader.createString(parcel, header);
                            break;
                        case 11:
                            booleanField11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            stringField12 = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order from 2 to 12, with the boolean in the tenth position
                // between the strings of ids 10 and 12.
                return new zza(stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, stringField9, stringField10, booleanField11, stringField12);
            }
            // CardInfo reads strings at ids 1 to 3, an int at id 4 into number and a UserAddress
            // at id 5. An absent id 4 passes 0.
            case 23: {
                String stringField1 = null;
                String stringField2 = null;
                String stringField3 = null;
                UserAddress userAddress = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        stringField1 = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        stringField2 = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        stringField3 = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        number = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        userAddress = (UserAddress) ParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CardInfo(stringField1, stringField2, stringField3, number, userAddress);
            }
            // CardRequirements reads an integer list at id 1, booleans at ids 2 and 3, and an int
            // at id 4.
            case 24: {
                ArrayList listField1 = null;
                boolean booleanField3 = false;
                // booleanField2 defaults to true and booleanField3 to false. A parcel holding only
                // id 1 gives CardRequirements(list, true, false, 0).
                boolean booleanField2 = true;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    intField4 = ParcelReader.readInt(parcel, header);
                                }
                            } else {
                                booleanField3 = ParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            booleanField2 = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        listField1 = ParcelReader.createIntegerList(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CardRequirements(listField1, booleanField2, booleanField3, intField4);
            }
            // CreateWalletObjectsRequest reads three nested wallet objects at ids 2, 3 and 4, each
            // through its own class's CREATOR. It also reads an int at id 5 into number, which is
            // passed last.
            case 25: {
                LoyaltyWalletObject loyaltyWalletObject = null;
                OfferWalletObject offerWalletObject = null;
                GiftCardWalletObject giftCardWalletObject = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        loyaltyWalletObject = (LoyaltyWalletObject) ParcelReader.createParcelable(parcel, header, LoyaltyWalletObject.CREATOR);
                    } else if (fieldId == 3) {
                        offerWalletObject = (OfferWalletObject) ParcelReader.createParcelable(parcel, header, OfferWalletObject.CREATOR);
                    } else if (fieldId == 4) {
                        giftCardWalletObject = (GiftCardWalletObject) ParcelReader.createParcelable(parcel, header, GiftCardWalletObject.CREATOR);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        number = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CreateWalletObjectsRequest(loyaltyWalletObject, offerWalletObject, giftCardWalletObject, number);
            }
            // CreditCardExpirationDate reads id 1 into number and id 2 into intField2. For
            // example, ids 1=12 and 2=30 give CreditCardExpirationDate(12, 30).
            case 26: {
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            intField2 = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        number = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CreditCardExpirationDate(number, intField2);
            }
            // FullWallet reads ids 2 to 12. It includes two zza objects at ids 6 and 7, two
            // UserAddress objects at ids 9 and 10, a string array at id 8 and an InstrumentInfo
            // array at id 11.
            case 27: {
                zzaj parcelableField4 = null;
                String stringField2 = null;
                String stringField3 = null;
                String stringField5 = null;
                zza parcelableField6 = null;
                zza parcelableField7 = null;
                String[] stringArray = null;
                UserAddress userAddressField9 = null;
                UserAddress userAddressField10 = null;
                InstrumentInfo[] instrumentInfos = null;
                PaymentMethodToken paymentMethodToken = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            // The nested zzaj and zza are read through their own CREATOR fields,
                            // not through this instance. The parcel layout of their fields is the
                            // one described for codes 18 and 22.
                            parcelableField4 = (zzaj) ParcelReader.createParcelable(parcel, header, zzaj.CREATOR);
                            break;
                        case 5:
                            stringField5 = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            parcelableField6 = (zza) ParcelReader.createParcelable(parcel, header, zza.CREATOR);
                            break;
                        case 7:
                            parcelableField7 = (zza) ParcelReader.createParcelable(parcel, header, zza.CREATOR);
                            break;
                        case 8:
                            stringArray = ParcelReader.createStringArray(parcel, header);
                            break;
                        case 9:
                            userAddressField9 = (UserAddress) ParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                            break;
                        case 10:
                            userAddressField10 = (UserAddress) ParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                            break;
                        case 11:
                            // createTypedArray returns a general result that is cast to
                            // InstrumentInfo[]. The element class comes from
                            // InstrumentInfo.CREATOR.
                            instrumentInfos = (InstrumentInfo[]) ParcelReader.createTypedArray(parcel, header, InstrumentInfo.CREATOR);
                            break;
                        case 12:
                            paymentMethodToken = (PaymentMethodToken) ParcelReader.createParcelable(parcel, header, PaymentMethodToken.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order from 2 to 12. Every absent field, including both
                // arrays, is passed as null.
                return new FullWallet(stringField2, stringField3, parcelableField4, stringField5, parcelableField6, parcelableField7, stringArray, userAddressField9, userAddressField10, instrumentInfos, paymentMethodToken);
            }
            // GiftCardWalletObject reads a nested CommonWalletObject at id 2, strings at ids 3, 4,
            // 5, 7 and 9, and longs at ids 6 and 8 that default to 0.
            case 28: {
                CommonWalletObject commonWalletObject = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField7 = null;
                String stringField9 = null;
                long longField6 = 0;
                long longField8 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            commonWalletObject = (CommonWalletObject) ParcelReader.createParcelable(parcel, header, CommonWalletObject.CREATOR);
                            break;
                        case 3:
                            stringField3 = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            stringField4 = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            stringField5 = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            longField6 = ParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            stringField7 = ParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            longField8 = ParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            stringField9 = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The two longs sit between strings in the argument list: id 6 is fifth and id 8
                // is seventh, in id order.
                return new GiftCardWalletObject(commonWalletObject, stringField3, stringField4, stringField5, longField6, stringField7, longField8, stringField9);
            }
            // Reached for every code outside 0 to 28. InstrumentInfo reads strings at ids 2 and 3
            // and an int at id 4 into number.
            default: {
                String stringField3 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                number = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            stringField3 = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        stringField2 = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // For example, ids 2="a", 3="b" and 4=2 give InstrumentInfo("a", "b", 2). With no
                // id 4, the last argument is 0.
                return new InstrumentInfo(stringField2, stringField3, number);
            }
        }
    }
}
