package app.fido.parcel;

import app.util.ParcelReader;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzay;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

import java.util.ArrayList;

// One creator for many FIDO parcelable types; the selector decides which type is read.
public final class FidoParcelCreator implements Parcelable.Creator {
    public final int selector;

    public FidoParcelCreator(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end;
        int header;
        switch (selector) {
            case 0: {
                end = ParcelReader.validateObjectHeader(parcel);
                String id = null;
                String name = null;
                String icon = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            id = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            name = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            icon = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                PublicKeyCredentialRpEntity publicKeyCredentialRpEntity = new PublicKeyCredentialRpEntity(id, name, icon);
                return publicKeyCredentialRpEntity;
            }
            case 1: {
                String readString = parcel.readString();
                try {
                    return PublicKeyCredentialType.fromString(readString);
                } catch (UnsupportedCredentialTypeException e) {
                    throw new RuntimeException(e);
                }
            }
            case 2: {
                end = ParcelReader.validateObjectHeader(parcel);
                byte[] id = null;
                String name = null;
                String icon = null;
                String displayName = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            id = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 3:
                            name = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            icon = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            displayName = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                PublicKeyCredentialUserEntity publicKeyCredentialUserEntity = new PublicKeyCredentialUserEntity(name, icon, displayName, id);
                return publicKeyCredentialUserEntity;
            }
            case 3: {
                String readString2 = parcel.readString();
                try {
                    if (readString2 == null) {
                        readString2 = "";
                    }
                    return ResidentKeyRequirement.fromString(readString2);
                } catch (UnsupportedResidentKeyException e2) {
                    throw new RuntimeException(e2);
                }
            }
            case 4: {
                end = ParcelReader.validateObjectHeader(parcel);
                String status = null;
                String tokenBindingId = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            status = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            tokenBindingId = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                TokenBinding tokenBinding = new TokenBinding(status, tokenBindingId);
                return tokenBinding;
            }
            case 5: {
                end = ParcelReader.validateObjectHeader(parcel);
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        enabled = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                UserVerificationMethodExtension userVerificationMethodExtension = new UserVerificationMethodExtension(enabled);
                return userVerificationMethodExtension;
            }
            case 6: {
                String readString3 = parcel.readString();
                try {
                    return zzay.zza(readString3);
                } catch (UnsupportedEnumValueException e3) {
                    throw new RuntimeException(e3);
                }
            }
            case 7: {
                end = ParcelReader.validateObjectHeader(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        entries = ParcelReader.createTypedList(parcel, header, UvmEntry.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                UvmEntries uvmEntries = new UvmEntries(entries);
                return uvmEntries;
            }
            case 8: {
                String readString4 = parcel.readString();
                try {
                    return AttestationConveyancePreference.fromString(readString4);
                } catch (UnsupportedAttestationPreferenceException e4) {
                    throw new RuntimeException(e4);
                }
            }
            case 9: {
                end = ParcelReader.validateObjectHeader(parcel);
                int verificationMethod = 0;
                short keyProtectionType = 0;
                short matcherProtectionType = 0;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            verificationMethod = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            ParcelReader.checkFieldSize(parcel, header, 4);
                            keyProtectionType = (short) parcel.readInt();
                            break;
                        case 3:
                            ParcelReader.checkFieldSize(parcel, header, 4);
                            matcherProtectionType = (short) parcel.readInt();
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                UvmEntry uvmEntry = new UvmEntry(verificationMethod, keyProtectionType, matcherProtectionType);
                return uvmEntry;
            }
            case 10: {
                end = ParcelReader.validateObjectHeader(parcel);
                UvmEntries uvmEntries = null;
                zzf outputField2 = null;
                AuthenticationExtensionsCredPropsOutputs credPropsOutputs = null;
                zzh outputField4 = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            uvmEntries = (UvmEntries) ParcelReader.createParcelable(parcel, header, UvmEntries.CREATOR);
                            break;
                        case 2:
                            outputField2 = (zzf) ParcelReader.createParcelable(parcel, header, zzf.CREATOR);
                            break;
                        case 3:
                            credPropsOutputs = (AuthenticationExtensionsCredPropsOutputs) ParcelReader.createParcelable(parcel, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                            break;
                        case 4:
                            outputField4 = (zzh) ParcelReader.createParcelable(parcel, header, zzh.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                AuthenticationExtensionsClientOutputs authenticationExtensionsClientOutputs = new AuthenticationExtensionsClientOutputs(uvmEntries, outputField2, credPropsOutputs, outputField4);
                return authenticationExtensionsClientOutputs;
            }
            case 11: {
                end = ParcelReader.validateObjectHeader(parcel);
                FidoAppIdExtension fidoAppIdExtension = null;
                zzs entryListExtension = null;
                UserVerificationMethodExtension userVerificationMethodExtension = null;
                zzz extensionField5 = null;
                zzab extensionField6 = null;
                zzad extensionField7 = null;
                zzu flagExtension = null;
                zzag extensionField9 = null;
                GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
                zzai extensionField11 = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            fidoAppIdExtension = (FidoAppIdExtension) ParcelReader.createParcelable(parcel, header, FidoAppIdExtension.CREATOR);
                            break;
                        case 3:
                            entryListExtension = (zzs) ParcelReader.createParcelable(parcel, header, zzs.CREATOR);
                            break;
                        case 4:
                            userVerificationMethodExtension = (UserVerificationMethodExtension) ParcelReader.createParcelable(parcel, header, UserVerificationMethodExtension.CREATOR);
                            break;
                        case 5:
                            extensionField5 = (zzz) ParcelReader.createParcelable(parcel, header, zzz.CREATOR);
                            break;
                        case 6:
                            extensionField6 = (zzab) ParcelReader.createParcelable(parcel, header, zzab.CREATOR);
                            break;
                        case 7:
                            extensionField7 = (zzad) ParcelReader.createParcelable(parcel, header, zzad.CREATOR);
                            break;
                        case 8:
                            flagExtension = (zzu) ParcelReader.createParcelable(parcel, header, zzu.CREATOR);
                            break;
                        case 9:
                            extensionField9 = (zzag) ParcelReader.createParcelable(parcel, header, zzag.CREATOR);
                            break;
                        case 10:
                            googleThirdPartyPaymentExtension = (GoogleThirdPartyPaymentExtension) ParcelReader.createParcelable(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                            break;
                        case 11:
                            extensionField11 = (zzai) ParcelReader.createParcelable(parcel, header, zzai.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                AuthenticationExtensions authenticationExtensions = new AuthenticationExtensions(fidoAppIdExtension, entryListExtension, userVerificationMethodExtension, extensionField5, extensionField6, extensionField7, flagExtension, extensionField9, googleThirdPartyPaymentExtension, extensionField11);
                return authenticationExtensions;
            }
            case 12: {
                end = ParcelReader.validateObjectHeader(parcel);
                boolean discoverable = false;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        discoverable = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                AuthenticationExtensionsCredPropsOutputs authenticationExtensionsCredPropsOutputs = new AuthenticationExtensionsCredPropsOutputs(discoverable);
                return authenticationExtensionsCredPropsOutputs;
            }
            case 13: {
                end = ParcelReader.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstBytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 2:
                            secondBytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                zzf bytePair = new zzf(firstBytes, secondBytes);
                return bytePair;
            }
            case 14: {
                end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            data = ParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                zzh flaggedBytes = new zzh(data, flag);
                return flaggedBytes;
            }
            case 15: {
                end = ParcelReader.validateObjectHeader(parcel);
                byte[] keyHandle = null;
                byte[] clientDataJson = null;
                byte[] authenticatorData = null;
                byte[] signature = null;
                byte[] userHandle = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            keyHandle = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 3:
                            clientDataJson = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            authenticatorData = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 5:
                            signature = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 6:
                            userHandle = ParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                AuthenticatorAssertionResponse authenticatorAssertionResponse = new AuthenticatorAssertionResponse(keyHandle, clientDataJson, authenticatorData, signature, userHandle);
                return authenticatorAssertionResponse;
            }
            case 16: {
                end = ParcelReader.validateObjectHeader(parcel);
                byte[] keyHandle = null;
                byte[] clientDataJson = null;
                byte[] attestationObject = null;
                String[] transports = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            keyHandle = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 3:
                            clientDataJson = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            attestationObject = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 5:
                            transports = ParcelReader.createStringArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                AuthenticatorAttestationResponse authenticatorAttestationResponse = new AuthenticatorAttestationResponse(keyHandle, clientDataJson, attestationObject, transports);
                return authenticatorAttestationResponse;
            }
            case 17: {
                end = ParcelReader.validateObjectHeader(parcel);
                int errorCode = 0;
                String errorMessage = null;
                int internalErrorCode = 0;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            errorCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            errorMessage = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            internalErrorCode = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                AuthenticatorErrorResponse authenticatorErrorResponse = new AuthenticatorErrorResponse(errorCode, errorMessage, internalErrorCode);
                return authenticatorErrorResponse;
            }
            case 18: {
                int size;
                end = ParcelReader.validateObjectHeader(parcel);
                String attachment = null;
                String userVerification = null;
                String residentKey = null;
                Boolean bool = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            attachment = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            // An empty field means the value was not set
                            size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                bool = null;
                                break;
                            }
                            ParcelReader.checkSize(parcel, size, 4);
                            bool = parcel.readInt() == 0 ? Boolean.FALSE : Boolean.TRUE;
                            break;
                        case 4:
                            userVerification = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            residentKey = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                AuthenticatorSelectionCriteria authenticatorSelectionCriteria = new AuthenticatorSelectionCriteria(attachment, userVerification, residentKey, bool);
                return authenticatorSelectionCriteria;
            }
            case 19: {
                end = ParcelReader.validateObjectHeader(parcel);
                PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = null;
                Uri origin = null;
                byte[] clientDataHash = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            publicKeyCredentialCreationOptions = (PublicKeyCredentialCreationOptions) ParcelReader.createParcelable(parcel, header, PublicKeyCredentialCreationOptions.CREATOR);
                            break;
                        case 3:
                            origin = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            clientDataHash = ParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                BrowserPublicKeyCredentialCreationOptions browserPublicKeyCredentialCreationOptions = new BrowserPublicKeyCredentialCreationOptions(publicKeyCredentialCreationOptions, origin, clientDataHash);
                return browserPublicKeyCredentialCreationOptions;
            }
            case 20: {
                end = ParcelReader.validateObjectHeader(parcel);
                PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
                Uri origin = null;
                byte[] clientDataHash = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            publicKeyCredentialRequestOptions = (PublicKeyCredentialRequestOptions) ParcelReader.createParcelable(parcel, header, PublicKeyCredentialRequestOptions.CREATOR);
                            break;
                        case 3:
                            origin = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            clientDataHash = ParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                BrowserPublicKeyCredentialRequestOptions browserPublicKeyCredentialRequestOptions = new BrowserPublicKeyCredentialRequestOptions(publicKeyCredentialRequestOptions, origin, clientDataHash);
                return browserPublicKeyCredentialRequestOptions;
            }
            case 21: {
                int algorithm = parcel.readInt();
                try {
                    return COSEAlgorithmIdentifier.a(algorithm);
                } catch (UnsupportedAlgorithmException e5) {
                    throw new RuntimeException(e5);
                }
            }
            case 22: {
                end = ParcelReader.validateObjectHeader(parcel);
                long longValue = 0L;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            longValue = ParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            firstBytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 3:
                            secondBytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            thirdBytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                zzq entry = new zzq(longValue, firstBytes, secondBytes, thirdBytes);
                return entry;
            }
            case 23: {
                end = ParcelReader.validateObjectHeader(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        entries = ParcelReader.createTypedList(parcel, header, zzq.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                zzs entryList = new zzs(entries);
                return entryList;
            }
            case 24: {
                end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                zzu flagExtension = new zzu(flag);
                return flagExtension;
            }
            case 25: {
                int code = parcel.readInt();
                try {
                    return ErrorCode.toErrorCode(code);
                } catch (UnsupportedErrorCodeException e7) {
                    throw new IllegalArgumentException(e7);
                }
            }
            case 26: {
                end = ParcelReader.validateObjectHeader(parcel);
                String appId = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    if (((char) header) != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        appId = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                FidoAppIdExtension fidoAppIdExtension = new FidoAppIdExtension(appId);
                return fidoAppIdExtension;
            }
            case 27: {
                end = ParcelReader.validateObjectHeader(parcel);
                boolean isDiscoverable = false;
                boolean isPaymentCredential = false;
                String userName = null;
                String displayName = null;
                byte[] userId = null;
                byte[] credentialId = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            userName = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            displayName = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            userId = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            credentialId = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 5:
                            isDiscoverable = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            isPaymentCredential = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                FidoCredentialDetails fidoCredentialDetails = new FidoCredentialDetails(userName, displayName, userId, credentialId, isDiscoverable, isPaymentCredential);
                return fidoCredentialDetails;
            }
            case 28: {
                end = ParcelReader.validateObjectHeader(parcel);
                int type = 0;
                String stringValue = null;
                String objectValue = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            type = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            stringValue = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            objectValue = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                ChannelIdValue channelIdValue = new ChannelIdValue(type, stringValue, objectValue);
                return channelIdValue;
            }
            default:
                return com.google.android.gms.fido.u2f.api.common.ErrorCode.toErrorCode(parcel.readInt());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (selector) {
            case 0:
                return new PublicKeyCredentialRpEntity[size];
            case 1:
                return new PublicKeyCredentialType[size];
            case 2:
                return new PublicKeyCredentialUserEntity[size];
            case 3:
                return new ResidentKeyRequirement[size];
            case 4:
                return new TokenBinding[size];
            case 5:
                return new UserVerificationMethodExtension[size];
            case 6:
                return new zzay[size];
            case 7:
                return new UvmEntries[size];
            case 8:
                return new AttestationConveyancePreference[size];
            case 9:
                return new UvmEntry[size];
            case 10:
                return new AuthenticationExtensionsClientOutputs[size];
            case 11:
                return new AuthenticationExtensions[size];
            case 12:
                return new AuthenticationExtensionsCredPropsOutputs[size];
            case 13:
                return new zzf[size];
            case 14:
                return new zzh[size];
            case 15:
                return new AuthenticatorAssertionResponse[size];
            case 16:
                return new AuthenticatorAttestationResponse[size];
            case 17:
                return new AuthenticatorErrorResponse[size];
            case 18:
                return new AuthenticatorSelectionCriteria[size];
            case 19:
                return new BrowserPublicKeyCredentialCreationOptions[size];
            case 20:
                return new BrowserPublicKeyCredentialRequestOptions[size];
            case 21:
                return new COSEAlgorithmIdentifier[size];
            case 22:
                return new zzq[size];
            case 23:
                return new zzs[size];
            case 24:
                return new zzu[size];
            case 25:
                return new ErrorCode[size];
            case 26:
                return new FidoAppIdExtension[size];
            case 27:
                return new FidoCredentialDetails[size];
            case 28:
                return new ChannelIdValue[size];
            default:
                return new com.google.android.gms.fido.u2f.api.common.ErrorCode[size];
        }
    }
}
