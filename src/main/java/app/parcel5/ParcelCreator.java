package app.parcel5;

import app.util.ParcelReader;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzz;

import app.fido.parcel.AttachmentParseException;

import app.fido.transport.TransportParseException;

import java.util.ArrayList;

/**
 * Creator shared by several parcelable types; the type is selected by {@link #type}.
 */
public final class ParcelCreator implements Parcelable.Creator
{
    public final int type;

    @Override
    public final Object createFromParcel(Parcel parcel) {
        long longValue = 0L;
        int intValue = 0;
        Integer integerValue = null;
        ArrayList list = null;
        StringToIntConverter converter = null;
        PendingIntent pendingIntent = null;
        String string = null;
        switch (this.type) {
            case 0: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            flag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ModuleInstallResponse(intValue, flag);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int sessionId = 0;
                int installState = 0;
                int errorCode = 0;
                Long bytesDownloaded = null;
                Long totalBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            sessionId = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            installState = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0003':
                            bytesDownloaded = ParcelReader.readLongObject(parcel, header);
                            continue;
                        case '\u0004':
                            totalBytes = ParcelReader.readLongObject(parcel, header);
                            continue;
                        case '\u0005':
                            errorCode = ParcelReader.readInt(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytes, errorCode);
            }
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            converter = (StringToIntConverter) ParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zaa(intValue, converter);
            }
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            list = ParcelReader.createTypedList(parcel, header, zac.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringToIntConverter(list, intValue);
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            string = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0003':
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zac(intValue, string, secondInt);
            }
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                FastJsonResponse$Field field = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            string = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0003':
                            field = (FastJsonResponse$Field) ParcelReader.createParcelable(parcel, header, FastJsonResponse$Field.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zam(intValue, string, field);
            }
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            entries = ParcelReader.createTypedList(parcel, header, zal.CREATOR);
                            continue;
                        case '\u0003':
                            string = ParcelReader.createString(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zan(intValue, string, entries);
            }
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            string = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0003':
                            entries = ParcelReader.createTypedList(parcel, header, zam.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zal(intValue, string, entries);
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Parcel innerParcel = null;
                zan fieldMapping = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002': {
                            // copies the nested parcel bytes into a separate parcel
                            int size = ParcelReader.readSize(parcel, header);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                innerParcel = null;
                                continue;
                            }
                            innerParcel = Parcel.obtain();
                            innerParcel.appendFrom(parcel, start, size);
                            parcel.setDataPosition(start + size);
                            continue;
                        }
                        case '\u0003':
                            fieldMapping = (zan) ParcelReader.createParcelable(parcel, header, zan.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SafeParcelResponse(intValue, innerParcel, fieldMapping);
            }
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            string = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0003':
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FavaDiagnosticsEntity(intValue, string, secondInt);
            }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long timeMillis = 0L;
                long elapsedRealtime = 0L;
                long timeout = 0L;
                float powerPercentage = 0.0F;
                int versionCode = 0;
                int eventType = 0;
                int wakeLockType = 0;
                int deviceState = 0;
                boolean flag = false;
                String wakeLockName = null;
                ArrayList callingPackages = null;
                String eventKey = null;
                String secondaryName = null;
                String hostPackage = null;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            versionCode = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            timeMillis = ParcelReader.readLong(parcel, header);
                            continue;
                        case '\u0004':
                            wakeLockName = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0005':
                            wakeLockType = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0006':
                            callingPackages = ParcelReader.createStringList(parcel, header);
                            continue;
                        case '\b':
                            elapsedRealtime = ParcelReader.readLong(parcel, header);
                            continue;
                        case '\n':
                            secondaryName = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u000b':
                            eventType = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\f':
                            eventKey = ParcelReader.createString(parcel, header);
                            continue;
                        case '\r':
                            hostPackage = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u000e':
                            deviceState = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u000f':
                            powerPercentage = ParcelReader.readFloat(parcel, header);
                            continue;
                        case '\u0010':
                            timeout = ParcelReader.readLong(parcel, header);
                            continue;
                        case '\u0011':
                            tag = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0012':
                            flag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages,
                        eventKey, elapsedRealtime, deviceState, secondaryName, hostPackage, powerPercentage, timeout,
                        tag, flag);
            }
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            statusCode = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0003':
                            pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            continue;
                        case '\u0004':
                            message = ParcelReader.createString(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionResult(intValue, statusCode, pendingIntent, message);
            }
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long version = -1L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            string = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0002':
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0003':
                            version = ParcelReader.readLong(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Feature(string, intValue, version);
            }
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                String name = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            name = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0002':
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u0003':
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u0004':
                            binder = ParcelReader.readIBinder(parcel, header);
                            continue;
                        case '\u0005':
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u0006':
                            fourthFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzo(name, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
            }
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            flag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        case '\u0002':
                            string = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0003':
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        case '\u0004':
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzq(intValue, flag, string, secondInt);
            }
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            string = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0002':
                            binder = ParcelReader.readIBinder(parcel, header);
                            continue;
                        case '\u0003':
                            intValue = ParcelReader.readBoolean(parcel, header) ? 1 : 0;
                            continue;
                        case '\u0004':
                            flag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzs(string, binder, intValue != 0, flag);
            }
            case 17: {
                String value = parcel.readString();
                try {
                    return Transport.fromString(value);
                } catch (TransportParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 18: {
                String value = parcel.readString();
                try {
                    return Attachment.fromString(value);
                } catch (AttachmentParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intValue = ParcelReader.readBoolean(parcel, header) ? 1 : 0;
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzz(intValue != 0);
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    longValue = ParcelReader.readLong(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzab(longValue);
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intValue = ParcelReader.readBoolean(parcel, header) ? 1 : 0;
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzad(intValue != 0);
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intValue = ParcelReader.readBoolean(parcel, header) ? 1 : 0;
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GoogleThirdPartyPaymentExtension(intValue != 0);
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    string = ParcelReader.createString(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzag(string);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[][] byteArrays = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        byteArrays = null;
                        continue;
                    }
                    int count = parcel.readInt();
                    byteArrays = new byte[count][];
                    for (int index = 0; index < count; index++) {
                        byteArrays[index] = parcel.createByteArray();
                    }
                    parcel.setDataPosition(start + size);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzai(byteArrays);
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PublicKeyCredentialRpEntity rpEntity = null;
                PublicKeyCredentialUserEntity userEntity = null;
                byte[] challenge = null;
                ArrayList parameters = null;
                Double timeoutSeconds = null;
                ArrayList excludeList = null;
                AuthenticatorSelectionCriteria selectionCriteria = null;
                Integer requestId = null;
                TokenBinding tokenBinding = null;
                String attestation = null;
                AuthenticationExtensions extensions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            rpEntity = (PublicKeyCredentialRpEntity) ParcelReader.createParcelable(parcel, header,
                                    PublicKeyCredentialRpEntity.CREATOR);
                            continue;
                        case '\u0003':
                            userEntity = (PublicKeyCredentialUserEntity) ParcelReader.createParcelable(parcel, header,
                                    PublicKeyCredentialUserEntity.CREATOR);
                            continue;
                        case '\u0004':
                            challenge = ParcelReader.createByteArray(parcel, header);
                            continue;
                        case '\u0005':
                            parameters = ParcelReader.createTypedList(parcel, header, PublicKeyCredentialParameters.CREATOR);
                            continue;
                        case '\u0006':
                            timeoutSeconds = ParcelReader.readDoubleObject(parcel, header);
                            continue;
                        case '\u0007':
                            excludeList = ParcelReader.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                            continue;
                        case '\b':
                            selectionCriteria = (AuthenticatorSelectionCriteria) ParcelReader.createParcelable(parcel, header,
                                    AuthenticatorSelectionCriteria.CREATOR);
                            continue;
                        case '\t':
                            requestId = ParcelReader.readIntegerObject(parcel, header);
                            continue;
                        case '\n':
                            tokenBinding = (TokenBinding) ParcelReader.createParcelable(parcel, header, TokenBinding.CREATOR);
                            continue;
                        case '\u000b':
                            attestation = ParcelReader.createString(parcel, header);
                            continue;
                        case '\f':
                            extensions = (AuthenticationExtensions) ParcelReader.createParcelable(parcel, header,
                                    AuthenticationExtensions.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PublicKeyCredentialCreationOptions(rpEntity, userEntity, challenge, parameters, timeoutSeconds,
                        excludeList, selectionCriteria, requestId, tokenBinding, attestation, extensions);
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String id = null;
                String credentialType = null;
                byte[] rawId = null;
                AuthenticatorAttestationResponse attestationResponse = null;
                AuthenticatorAssertionResponse assertionResponse = null;
                AuthenticatorErrorResponse errorResponse = null;
                AuthenticationExtensionsClientOutputs clientOutputs = null;
                String authenticatorAttachment = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            id = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0002':
                            credentialType = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0003':
                            rawId = ParcelReader.createByteArray(parcel, header);
                            continue;
                        case '\u0004':
                            attestationResponse = (AuthenticatorAttestationResponse) ParcelReader.createParcelable(parcel,
                                    header, AuthenticatorAttestationResponse.CREATOR);
                            continue;
                        case '\u0005':
                            assertionResponse = (AuthenticatorAssertionResponse) ParcelReader.createParcelable(parcel,
                                    header, AuthenticatorAssertionResponse.CREATOR);
                            continue;
                        case '\u0006':
                            errorResponse = (AuthenticatorErrorResponse) ParcelReader.createParcelable(parcel, header,
                                    AuthenticatorErrorResponse.CREATOR);
                            continue;
                        case '\u0007':
                            clientOutputs = (AuthenticationExtensionsClientOutputs) ParcelReader.createParcelable(parcel,
                                    header, AuthenticationExtensionsClientOutputs.CREATOR);
                            continue;
                        case '\b':
                            authenticatorAttachment = ParcelReader.createString(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PublicKeyCredential(id, credentialType, rawId, attestationResponse, assertionResponse,
                        errorResponse, clientOutputs, authenticatorAttachment);
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] id = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            string = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0003':
                            id = ParcelReader.createByteArray(parcel, header);
                            continue;
                        case '\u0004':
                            transports = ParcelReader.createTypedList(parcel, header, Transport.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PublicKeyCredentialDescriptor(string, id, transports);
            }
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String credentialType = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            credentialType = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0003':
                            integerValue = ParcelReader.readIntegerObject(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PublicKeyCredentialParameters(credentialType, integerValue);
            }
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] challenge = null;
                Double timeoutSeconds = null;
                String rpId = null;
                ArrayList allowList = null;
                Integer requestId = null;
                TokenBinding tokenBinding = null;
                String userVerification = null;
                AuthenticationExtensions extensions = null;
                Long longId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            challenge = ParcelReader.createByteArray(parcel, header);
                            continue;
                        case '\u0003':
                            timeoutSeconds = ParcelReader.readDoubleObject(parcel, header);
                            continue;
                        case '\u0004':
                            rpId = ParcelReader.createString(parcel, header);
                            continue;
                        case '\u0005':
                            allowList = ParcelReader.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                            continue;
                        case '\u0006':
                            requestId = ParcelReader.readIntegerObject(parcel, header);
                            continue;
                        case '\u0007':
                            tokenBinding = (TokenBinding) ParcelReader.createParcelable(parcel, header, TokenBinding.CREATOR);
                            continue;
                        case '\b':
                            userVerification = ParcelReader.createString(parcel, header);
                            continue;
                        case '\t':
                            extensions = (AuthenticationExtensions) ParcelReader.createParcelable(parcel, header,
                                    AuthenticationExtensions.CREATOR);
                            continue;
                        case '\n':
                            longId = ParcelReader.readLongObject(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PublicKeyCredentialRequestOptions(challenge, timeoutSeconds, rpId, allowList, requestId,
                        tokenBinding, userVerification, extensions, longId);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.type) {
            case 0: {
                return new ModuleInstallIntentResponse[n];
            }
            case 1: {
                return new ModuleInstallResponse[n];
            }
            case 2: {
                return new ModuleInstallStatusUpdate[n];
            }
            case 3: {
                return new zaa[n];
            }
            case 4: {
                return new StringToIntConverter[n];
            }
            case 5: {
                return new zac[n];
            }
            case 6: {
                return new zam[n];
            }
            case 7: {
                return new zan[n];
            }
            case 8: {
                return new zal[n];
            }
            case 9: {
                return new SafeParcelResponse[n];
            }
            case 10: {
                return new FavaDiagnosticsEntity[n];
            }
            case 11: {
                return new WakeLockEvent[n];
            }
            case 12: {
                return new ConnectionResult[n];
            }
            case 13: {
                return new Feature[n];
            }
            case 14: {
                return new zzo[n];
            }
            case 15: {
                return new zzq[n];
            }
            case 16: {
                return new zzs[n];
            }
            case 17: {
                return new Transport[n];
            }
            case 18: {
                return new Attachment[n];
            }
            case 19: {
                return new zzz[n];
            }
            case 20: {
                return new zzab[n];
            }
            case 21: {
                return new zzad[n];
            }
            case 22: {
                return new GoogleThirdPartyPaymentExtension[n];
            }
            case 23: {
                return new zzag[n];
            }
            case 24: {
                return new zzai[n];
            }
            case 25: {
                return new PublicKeyCredentialCreationOptions[n];
            }
            case 26: {
                return new PublicKeyCredential[n];
            }
            case 27: {
                return new PublicKeyCredentialDescriptor[n];
            }
            case 28: {
                return new PublicKeyCredentialParameters[n];
            }
            default: {
                return new PublicKeyCredentialRequestOptions[n];
            }
        }
    }

    public ParcelCreator(int type) {
        this.type = type;
    }
}
