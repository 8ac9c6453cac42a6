package app.logging;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelReader;

import com.google.android.gms.internal.mlkit_vision_barcode.zze;
import com.google.android.gms.internal.mlkit_vision_barcode.zzf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzse;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsl;
import com.google.android.gms.internal.mlkit_vision_barcode.zztf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzp;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrr;

import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int kind;

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new zzsb[i];
            case 1:
                return new zzsc[i];
            case 2:
                return new zzsd[i];
            case 3:
                return new zzse[i];
            case 4:
                return new zzsf[i];
            case 5:
                return new zzsg[i];
            case 6:
                return new zzg[i];
            case 7:
                return new zzsh[i];
            case 8:
                return new zzsi[i];
            case 9:
                return new zzsj[i];
            case 10:
                return new zzsk[i];
            case 11:
                return new zzsl[i];
            case 12:
                return new zztf[i];
            case 13:
                return new zzh[i];
            case 14:
                return new zzi[i];
            case 15:
                return new zzj[i];
            case 16:
                return new zzk[i];
            case 17:
                return new zzl[i];
            case 18:
                return new zzm[i];
            case 19:
                return new zzd[i];
            case 20:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzf[i];
            case 21:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzl[i];
            case 22:
                return new zzn[i];
            case 23:
                return new zzp[i];
            case 24:
                return new zzrr[i];
            case 25:
                return new zzr[i];
            case 26:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzsa[i];
            case 27:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzsc[i];
            case 28:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzse[i];
            default:
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzsg[i];
        }
    }

    public TypedParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Rect rect = null;
        double d = 0.0d;
        switch (this.kind) {
            case 0: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str = null;
                boolean flag = false;
                int i1 = 0;
                int i2 = 0;
                int i3 = 0;
                int i4 = 0;
                int i5 = 0;
                int i6 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            i1 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u0002':
                            i2 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u0003':
                            i3 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u0004':
                            i4 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u0005':
                            i5 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u0006':
                            i6 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u0007':
                            flag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case '\b':
                            str = ParcelReader.readString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzsb(i1, i2, i3, i4, i5, i6, flag, str);
            }
            case 1: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str1 = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                zzsb parcelable1 = null;
                zzsb parcelable2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            str1 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0002':
                            str2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0003':
                            str3 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0004':
                            str4 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0005':
                            str5 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0006':
                            parcelable1 = (zzsb) ParcelReader.readParcelable(parcel, readInt, zzsb.CREATOR);
                            break;
                        case '\u0007':
                            parcelable2 = (zzsb) ParcelReader.readParcelable(parcel, readInt, zzsb.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzsc(str1, str2, str3, str4, str5, parcelable1, parcelable2);
            }
            case 2: {
                int end = ParcelReader.readObjectEnd(parcel);
                zzsh parcelable = null;
                String str1 = null;
                String str2 = null;
                zzsi[] array1 = null;
                zzsf[] array2 = null;
                String[] strings = null;
                zzsa[] array3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            parcelable = (zzsh) ParcelReader.readParcelable(parcel, readInt, zzsh.CREATOR);
                            break;
                        case '\u0002':
                            str1 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0003':
                            str2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0004':
                            array1 = (zzsi[]) ParcelReader.readTypedArray(parcel, readInt, zzsi.CREATOR);
                            break;
                        case '\u0005':
                            array2 = (zzsf[]) ParcelReader.readTypedArray(parcel, readInt, zzsf.CREATOR);
                            break;
                        case '\u0006':
                            strings = ParcelReader.readStringArray(parcel, readInt);
                            break;
                        case '\u0007':
                            array3 = (zzsa[]) ParcelReader.readTypedArray(parcel, readInt, zzsa.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzsd(parcelable, str1, str2, array1, array2, strings, array3);
            }
            case 3: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str1 = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                String str10 = null;
                String str11 = null;
                String str12 = null;
                String str13 = null;
                String str14 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            str1 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0002':
                            str2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0003':
                            str3 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0004':
                            str4 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0005':
                            str5 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0006':
                            str6 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0007':
                            str7 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\b':
                            str8 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\t':
                            str9 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\n':
                            str10 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u000b':
                            str11 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\f':
                            str12 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\r':
                            str13 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u000e':
                            str14 = ParcelReader.readString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzse(str1, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
            }
            case 4: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str2 = null;
                String str3 = null;
                int i = 0;
                String str1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    ParcelReader.skipField(parcel, readInt);
                                } else {
                                    str3 = ParcelReader.readString(parcel, readInt);
                                }
                            } else {
                                str2 = ParcelReader.readString(parcel, readInt);
                            }
                        } else {
                            str1 = ParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        i = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzsf(i, str1, str2, str3);
            }
            case 5: {
                int end = ParcelReader.readObjectEnd(parcel);
                double d2 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        d = ParcelReader.readDouble(parcel, readInt);
                    } else if (c != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        d2 = ParcelReader.readDouble(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzsg(d, d2);
            }
            case 6: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str1 = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                zzf parcelable1 = null;
                zzf parcelable2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            str1 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0003':
                            str2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0004':
                            str3 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0005':
                            str4 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0006':
                            str5 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0007':
                            parcelable1 = (zzf) ParcelReader.readParcelable(parcel, readInt, zzf.CREATOR);
                            break;
                        case '\b':
                            parcelable2 = (zzf) ParcelReader.readParcelable(parcel, readInt, zzf.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzg(str1, str2, str3, str4, str5, parcelable1, parcelable2);
            }
            case 7: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str1 = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            str1 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0002':
                            str2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0003':
                            str3 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0004':
                            str4 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0005':
                            str5 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0006':
                            str6 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0007':
                            str7 = ParcelReader.readString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzsh(str1, str2, str3, str4, str5, str6, str7);
            }
            case 8: {
                int end = ParcelReader.readObjectEnd(parcel);
                int i = 0;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            str = ParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        i = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzsi(i, str);
            }
            case 9: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str2 = null;
                String str1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            str2 = ParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        str1 = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzsj(str1, str2);
            }
            case 10: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str1 = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            str2 = ParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        str1 = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzsk(str1, str2);
            }
            case 11: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str1 = null;
                String str2 = null;
                int i = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                ParcelReader.skipField(parcel, readInt);
                            } else {
                                i = ParcelReader.readInt(parcel, readInt);
                            }
                        } else {
                            str2 = ParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        str1 = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzsl(str1, str2, i);
            }
            case 12: {
                int end = ParcelReader.readObjectEnd(parcel);
                int i1 = 0;
                int i2 = 0;
                int i3 = 0;
                long longValue = 0;
                int i4 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    if (c != 5) {
                                        ParcelReader.skipField(parcel, readInt);
                                    } else {
                                        longValue = ParcelReader.readLong(parcel, readInt);
                                    }
                                } else {
                                    i4 = ParcelReader.readInt(parcel, readInt);
                                }
                            } else {
                                i3 = ParcelReader.readInt(parcel, readInt);
                            }
                        } else {
                            i2 = ParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        i1 = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zztf(i1, i2, i3, longValue, i4);
            }
            case 13: {
                int end = ParcelReader.readObjectEnd(parcel);
                zzl parcelable = null;
                String str1 = null;
                String str2 = null;
                zzm[] array1 = null;
                zzj[] array2 = null;
                String[] strings = null;
                zze[] array3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            parcelable = (zzl) ParcelReader.readParcelable(parcel, readInt, zzl.CREATOR);
                            break;
                        case '\u0003':
                            str1 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0004':
                            str2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0005':
                            array1 = (zzm[]) ParcelReader.readTypedArray(parcel, readInt, zzm.CREATOR);
                            break;
                        case '\u0006':
                            array2 = (zzj[]) ParcelReader.readTypedArray(parcel, readInt, zzj.CREATOR);
                            break;
                        case '\u0007':
                            strings = ParcelReader.readStringArray(parcel, readInt);
                            break;
                        case '\b':
                            array3 = (zze[]) ParcelReader.readTypedArray(parcel, readInt, zze.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzh(parcelable, str1, str2, array1, array2, strings, array3);
            }
            case 14: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str1 = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                String str10 = null;
                String str11 = null;
                String str12 = null;
                String str13 = null;
                String str14 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            str1 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0003':
                            str2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0004':
                            str3 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0005':
                            str4 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0006':
                            str5 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0007':
                            str6 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\b':
                            str7 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\t':
                            str8 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\n':
                            str9 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u000b':
                            str10 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\f':
                            str11 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\r':
                            str12 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u000e':
                            str13 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u000f':
                            str14 = ParcelReader.readString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzi(str1, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
            }
            case 15: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str3 = null;
                String str2 = null;
                int i = 0;
                String str1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        i = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 3) {
                        str1 = ParcelReader.readString(parcel, readInt);
                    } else if (c == 4) {
                        str2 = ParcelReader.readString(parcel, readInt);
                    } else if (c != 5) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        str3 = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzj(i, str1, str2, str3);
            }
            case 16: {
                int end = ParcelReader.readObjectEnd(parcel);
                double d2 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        d = ParcelReader.readDouble(parcel, readInt);
                    } else if (c != 3) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        d2 = ParcelReader.readDouble(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzk(d, d2);
            }
            case 17: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str1 = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            str1 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0003':
                            str2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0004':
                            str3 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0005':
                            str4 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0006':
                            str5 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0007':
                            str6 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\b':
                            str7 = ParcelReader.readString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzl(str1, str2, str3, str4, str5, str6, str7);
            }
            case 18: {
                int end = ParcelReader.readObjectEnd(parcel);
                int i = 0;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        i = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 3) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        str = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzm(i, str);
            }
            case 19: {
                int end = ParcelReader.readObjectEnd(parcel);
                int i1 = 0;
                int i2 = 0;
                int i3 = 0;
                long longValue = 0;
                int i4 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        i1 = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 3) {
                        i2 = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 4) {
                        i3 = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 5) {
                        longValue = ParcelReader.readLong(parcel, readInt);
                    } else if (c != 6) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        i4 = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzd(i1, i2, i3, longValue, i4);
            }
            case 20: {
                int end = ParcelReader.readObjectEnd(parcel);
                float f = 0.0f;
                int i1 = 0;
                int i2 = 0;
                int i3 = 0;
                int i4 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        i1 = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 3) {
                        i2 = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 4) {
                        i3 = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 5) {
                        i4 = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 6) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        f = ParcelReader.readFloat(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzf(i1, i2, i3, i4, f);
            }
            case 21: {
                int end = ParcelReader.readObjectEnd(parcel);
                zzr[] array = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf parcelable1 = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf parcelable2 = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf parcelable3 = null;
                String str1 = null;
                String str2 = null;
                float f = 0.0f;
                int i1 = 0;
                boolean flag = false;
                int i2 = 0;
                int i3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            array = (zzr[]) ParcelReader.readTypedArray(parcel, readInt, zzr.CREATOR);
                            break;
                        case '\u0003':
                            parcelable1 = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelReader.readParcelable(parcel,
                                    readInt, com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR);
                            break;
                        case '\u0004':
                            parcelable2 = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelReader.readParcelable(parcel,
                                    readInt, com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR);
                            break;
                        case '\u0005':
                            parcelable3 = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelReader.readParcelable(parcel,
                                    readInt, com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR);
                            break;
                        case '\u0006':
                            str1 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0007':
                            f = ParcelReader.readFloat(parcel, readInt);
                            break;
                        case '\b':
                            str2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\t':
                            i1 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\n':
                            flag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case '\u000b':
                            i2 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\f':
                            i3 = ParcelReader.readInt(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzl(array, parcelable1, parcelable2,
                        parcelable3, str1, f, str2, i1, flag, i2, i3);
            }
            case 22: {
                int end = ParcelReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    ParcelReader.skipField(parcel, parcel.readInt());
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzn();
            }
            case 23: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        str = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzp(str);
            }
            case 24: {
                int end = ParcelReader.readObjectEnd(parcel);
                int i1 = 0;
                int i2 = 0;
                int i3 = 0;
                long longValue = 0;
                int i4 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        i1 = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 2) {
                        i2 = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 3) {
                        i3 = ParcelReader.readInt(parcel, readInt);
                    } else if (c == 4) {
                        i4 = ParcelReader.readInt(parcel, readInt);
                    } else if (c != 5) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        longValue = ParcelReader.readLong(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzrr(i1, i2, i3, longValue, i4);
            }
            case 25: {
                int end = ParcelReader.readObjectEnd(parcel);
                zzn[] array = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf parcelable1 = null;
                com.google.android.gms.internal.mlkit_vision_text_common.zzf parcelable2 = null;
                String str1 = null;
                String str2 = null;
                float f = 0.0f;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            array = (zzn[]) ParcelReader.readTypedArray(parcel, readInt, zzn.CREATOR);
                            break;
                        case '\u0003':
                            parcelable1 = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelReader.readParcelable(parcel,
                                    readInt, com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR);
                            break;
                        case '\u0004':
                            parcelable2 = (com.google.android.gms.internal.mlkit_vision_text_common.zzf) ParcelReader.readParcelable(parcel,
                                    readInt, com.google.android.gms.internal.mlkit_vision_text_common.zzf.CREATOR);
                            break;
                        case '\u0005':
                            str1 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0006':
                            f = ParcelReader.readFloat(parcel, readInt);
                            break;
                        case '\u0007':
                            str2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\b':
                            flag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzr(array, parcelable1, parcelable2, str1, f, str2, flag);
            }
            case 26: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str1 = null;
                String str2 = null;
                ArrayList list = null;
                ArrayList points = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        str1 = ParcelReader.readString(parcel, readInt);
                    } else if (c == 2) {
                        rect = (Rect) ParcelReader.readParcelable(parcel, readInt, Rect.CREATOR);
                    } else if (c == 3) {
                        points = ParcelReader.readTypedList(parcel, readInt, Point.CREATOR);
                    } else if (c == 4) {
                        str2 = ParcelReader.readString(parcel, readInt);
                    } else if (c != 5) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        list = ParcelReader.readTypedList(parcel, readInt,
                                com.google.android.gms.internal.mlkit_vision_text_common.zzse.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzsa(str1, rect, points, str2, list);
            }
            case 27: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str1 = null;
                String str2 = null;
                Rect bounds = null;
                ArrayList points = null;
                ArrayList list = null;
                float f1 = 0.0f;
                float f2 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            str1 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0002':
                            bounds = (Rect) ParcelReader.readParcelable(parcel, readInt, Rect.CREATOR);
                            break;
                        case '\u0003':
                            points = ParcelReader.readTypedList(parcel, readInt, Point.CREATOR);
                            break;
                        case '\u0004':
                            str2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0005':
                            f1 = ParcelReader.readFloat(parcel, readInt);
                            break;
                        case '\u0006':
                            f2 = ParcelReader.readFloat(parcel, readInt);
                            break;
                        case '\u0007':
                            list = ParcelReader.readTypedList(parcel, readInt,
                                    com.google.android.gms.internal.mlkit_vision_text_common.zzsk.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzsc(f1, f2, bounds, str1, str2,
                        points, list);
            }
            case 28: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str1 = null;
                String str2 = null;
                Rect bounds = null;
                ArrayList points = null;
                ArrayList list = null;
                float f1 = 0.0f;
                float f2 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            str1 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0002':
                            bounds = (Rect) ParcelReader.readParcelable(parcel, readInt, Rect.CREATOR);
                            break;
                        case '\u0003':
                            points = ParcelReader.readTypedList(parcel, readInt, Point.CREATOR);
                            break;
                        case '\u0004':
                            str2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0005':
                            list = ParcelReader.readTypedList(parcel, readInt,
                                    com.google.android.gms.internal.mlkit_vision_text_common.zzsc.CREATOR);
                            break;
                        case '\u0006':
                            f1 = ParcelReader.readFloat(parcel, readInt);
                            break;
                        case '\u0007':
                            f2 = ParcelReader.readFloat(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzse(f1, f2, bounds, str1, str2,
                        points, list);
            }
            default: {
                int end = ParcelReader.readObjectEnd(parcel);
                String str = null;
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            list = ParcelReader.readTypedList(parcel, readInt,
                                    com.google.android.gms.internal.mlkit_vision_text_common.zzsa.CREATOR);
                        }
                    } else {
                        str = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.internal.mlkit_vision_text_common.zzsg(str, list);
            }
        }
    }
}
