/*
 * Rebuilds objects of many parcelable types from parcels, picking the type from the int given at
 * construction, and writes one of those types, the service request, in the tagged layout its
 * reader expects. Most branches of createFromParcel share one loop: get the object's end position
 * from validateObjectHeader, read an int header per field, take its low 16 bits as the field id,
 * read the value with the matching SafeParcelReader call or pass it to skipUnknownField, then hand
 * end to ensureAtEnd and build the object. The other branches read raw values in a fixed order or
 * give the parcel to a library creator. newArray switches on the same int to size an array of the
 * selected class.
 */
package app.parcel;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import app.ads.BundleContainer;
import app.ads.BundleHolder;
import app.ads.EventSource;
import app.ads.StoredEvent;
import app.ads.TimedValue;

import app.attribution.AttributionEntry;

import app.common.StringIntPair;

import app.connection.PendingResolution;
import app.connection.ServiceEndpoint;
import app.connection.VersionedFeature;

import app.logging.ExtensionData;
import app.logging.FlagWithTimes;

import app.record.AnimationSavedState;

import app.safeparcel.SafeParcelReader;
import app.safeparcel.SafeParcelWriter;

import app.service.AccountRequest;
import app.service.ClientListing;
import app.service.ConnectionPolicy;
import app.service.DeviceInfo;
import app.service.ExtendedResponse;
import app.service.GetServiceRequest;
import app.service.ServiceConfig;
import app.service.ServiceConnectionInfo;

import app.state.IntHolder;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.clearcut.C0_2;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.n_2;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One creator for many parcelable types; {@link #type} selects which class is read and created.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both createFromParcel and newArray, so both switch
     * on the same value. Values 0 to 28 pick a listed branch; any other value, negatives included,
     * falls to the default branch that builds a BundleHolder.
     */
    public final int type;

    /**
     * No range check is made here; an out-of-range type only shows up as the default branch being
     * taken later.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes the request's fields under ids 1 to 15, leaving out 9, which are the ids case 19 of
     * createFromParcel reads back; flags is passed on to the nested parcelable and array writes. A
     * new field must be added both here and in that reader, under the same id and with a matching
     * read call, or the reader hands it to skipUnknownField.
     */
    public static void writeServiceRequest(GetServiceRequest request, Parcel parcel, int flags) {
        // The int kept here goes to finishObjectHeader at the end, so every field write has to
        // happen between these two calls.
        int headerStart = SafeParcelWriter.l(parcel, 20293);
        // Ids 1, 2 and 3 are each written as a SafeParcelWriter.n call followed by writeInt; case
        // 19 reads them back with readInt into its first three ints.
        int r = request.r;
        SafeParcelWriter.n(parcel, 1, 4);
        parcel.writeInt(r);
        SafeParcelWriter.n(parcel, 2, 4);
        parcel.writeInt(request.s);
        SafeParcelWriter.n(parcel, 3, 4);
        parcel.writeInt(request.t);
        // For ids 4 to 11 the reader expects a string at 4, a binder at 5, a Scope array at 6, a
        // bundle at 7, an Account at 8 and VersionedFeature arrays at 10 and 11.
        SafeParcelWriter.g(parcel, 4, request.u);
        SafeParcelWriter.d(parcel, 5, request.v);
        SafeParcelWriter.j(parcel, 6, request.w, flags);
        SafeParcelWriter.a(parcel, 7, request.x);
        SafeParcelWriter.f(parcel, 8, request.y, flags);
        // Id 9 is not written, and case 19 has no branch for 9 either, so a 9 in the stream would
        // be skipped.
        SafeParcelWriter.j(parcel, 10, request.z, flags);
        SafeParcelWriter.j(parcel, 11, request.A, flags);
        SafeParcelWriter.n(parcel, 12, 4);
        // The booleans at 12 and 14 are stored as int 1 or 0, which case 19 reads with
        // readBoolean; 13 is a plain int between them.
        parcel.writeInt(request.B ? 1 : 0);
        SafeParcelWriter.n(parcel, 13, 4);
        parcel.writeInt(request.C);
        int lastFlag = request.D ? 1 : 0;
        SafeParcelWriter.n(parcel, 14, 4);
        parcel.writeInt(lastFlag);
        // Id 15 is read back as a string by case 19.
        SafeParcelWriter.g(parcel, 15, request.E);
        // Must come after every field write, since it takes the position saved before the first
        // one.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // The parcel goes to the constructor first, so anything it reads sits ahead of the
                // Integer in the stream; readValue then gives the boxed value, or null when a null
                // was written.
                IntegerSavedState state = new IntegerSavedState(parcel);
                state.value = (Integer) parcel.readValue(IntegerSavedState.class.getClassLoader());
                return state;
            }
            case 1: {
                // validateObjectHeader returns the position where this object ends; the loop reads
                // one field per pass until it reaches that position.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                int number = 0;
                // The loop tests the position rather than counting fields, so a stream with fewer
                // or more fields still stops at end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the field id;
                    // for example a header of 0x00040001 gives id 1. The whole header, not just
                    // the id, is passed on to each read call.
                    char field = (char) header;
                    if (field == 1) {
                        // The loop only advances because each read call, skipUnknownField
                        // included, moves the position past its field.
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (field == 2) {
                        number = SafeParcelReader.readInt(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Runs after the loop whatever fields appeared; text stays null and number 0 when
                // their ids are absent.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringIntPair(text, number);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedIdentifier = null;
                ArrayList grantedScopes = null;
                String givenName = null;
                String familyName = null;
                long expirationTimeSecs = 0L;
                int version = 0;
                // Twelve ids arrive in any order; the switch assigns each to its own local, so the
                // order in the stream does not matter.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char literals stand for ids: '\b' is 8, '\t' is 9, '\n' is 10 and '\f'
                    // is 12.
                    switch ((char) header) {
                        case 1:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            id = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            idToken = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            email = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            displayName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            photoUrl = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            // The only long in this layout; in the constructor call it sits
                            // between serverAuthCode and the identifier string from id 9, not in
                            // id order.
                            expirationTimeSecs = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\t':
                            obfuscatedIdentifier = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\n':
                            // Scopes arrive as a typed list built with Scope.CREATOR and stay null
                            // when id 10 is absent.
                            grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\f':
                            familyName = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The version from id 1 goes first, and the two name strings from ids 11 and 12 go
                // last.
                return new GoogleSignInAccount(version, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                long thirdField = 0L;
                long secondField = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 2) {
                        secondField = SafeParcelReader.readLong(parcel, header);
                    } else if (field == 3) {
                        thirdField = SafeParcelReader.readLong(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The long from id 3 is passed before the long from id 2, so the constructor gets
                // them in reverse id order; swapping these arguments would swap the two values.
                return new FlagWithTimes(flag, thirdField, secondField);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                C0_2 source = null;
                byte[] bytes = null;
                int[] ints = null;
                String[] strings = null;
                int[] ints2 = null;
                byte[][] byteArrays = null;
                AttributionEntry[] entries = null;
                // Unlike the other booleans in this class, id 8 here defaults to true, so an
                // object written without it reads back with the flag set.
                boolean flag = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            source = (C0_2) SafeParcelReader.createParcelable(parcel, header, C0_2.CREATOR);
                            break;
                        case 3:
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            ints = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 5:
                            strings = SafeParcelReader.createStringArray(parcel, header);
                            break;
                        case 6:
                            ints2 = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 7:
                            byteArrays = SafeParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case '\b':
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            entries = (AttributionEntry[]) SafeParcelReader.createTypedArray(parcel, header, AttributionEntry.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 2 to 9 in order; id 1 has no branch here and is skipped if
                // present.
                return new ExtensionData(source, bytes, ints, strings, ints2, byteArrays, flag, entries);
            }
            case 5:
                // Hands the whole parcel to the versioned-parcelable library's creator with no
                // header handling in this class.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                int first = 0;
                int second = 0;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        second = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field == 4) {
                        message = SafeParcelReader.createString(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The two ints go first in id order, then the PendingIntent from id 3 and the
                // message from id 4.
                return new PendingResolution(first, second, pendingIntent, message);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Defaults to -1 when id 3 is absent, while the int at id 2 defaults to 0.
                long longVersion = -1L;
                int intVersion = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (field == 2) {
                        intVersion = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        longVersion = SafeParcelReader.readLong(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The long is passed before the int, the reverse of their ids 3 and 2.
                return new VersionedFeature(name, longVersion, intVersion);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                int fourthField = 0;
                String name = null;
                int thirdField = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 2) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (field == 3) {
                        thirdField = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 4) {
                        fourthField = SafeParcelReader.readInt(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The string from id 2 goes first and the boolean from id 1 last, so the
                // constructor order differs from the ids.
                return new ServiceEndpoint(name, thirdField, fourthField, flag);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String scopeUri = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        scopeUri = SafeParcelReader.createString(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The version from id 1 comes first, then the string from id 2; each keeps 0 or
                // null when absent.
                return new Scope(version, scopeUri);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String message = null;
                PendingResolution resolution = null;
                int code = 0;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        code = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        message = SafeParcelReader.createString(parcel, header);
                    } else if (field == 3) {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field == 4) {
                        // Id 4 holds the same class that case 6 builds, and the nested read goes
                        // through that class's CREATOR rather than this switch.
                        resolution = (PendingResolution) SafeParcelReader.createParcelable(parcel, header, PendingResolution.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Status(code, message, pendingIntent, resolution);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Declared with the other locals but used only as the counter of the window loop
                // after the holder is built.
                int windowIndex = 0;
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle metadata = null;
                int version = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        columns = SafeParcelReader.createStringArray(parcel, header);
                    } else if (field == 2) {
                        windows = (CursorWindow[]) SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                    } else if (field == 3) {
                        statusCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 4) {
                        metadata = SafeParcelReader.createBundle(parcel, header);
                    } else if (field == 1000) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The holder is built from the parsed values first; the two derived steps below
                // then read their arrays back through the holder itself.
                DataHolder dataHolder = new DataHolder(version, columns, windows, statusCode, metadata);
                // Map each column name to its index.
                dataHolder.t = new Bundle();
                int column = 0;
                // Stops when the index reaches the array length, so an empty array leaves the
                // Bundle empty. A repeated name keeps the higher index, because putInt replaces an
                // earlier value stored under the same key.
                while (true) {
                    String[] names = dataHolder.s;
                    if (column >= names.length) {
                        break;
                    }
                    dataHolder.t.putInt(names[column], column);
                    column++;
                }
                // Compute the first row offset of each cursor window.
                CursorWindow[] holderWindows = dataHolder.u;
                // One slot per window, so zero windows gives an empty array and the loop below
                // does nothing.
                dataHolder.x = new int[holderWindows.length];
                int rowOffset = 0;
                for (; windowIndex < holderWindows.length; windowIndex++) {
                    dataHolder.x[windowIndex] = rowOffset;
                    // rowsBefore is how far the running total already reaches past this window's
                    // start position; subtracting it keeps rows covered by an earlier window from
                    // being counted twice.
                    int rowsBefore = rowOffset - holderWindows[windowIndex].getStartPosition();
                    // For windows starting at 0 with 10 rows and at 8 with 5 rows: window 0 gets
                    // offset 0, rowsBefore 0, total 10; window 1 gets offset 10, rowsBefore 10 - 8
                    // = 2, total 10 + 5 - 2 = 13. A second window starting at 12 instead gives
                    // rowsBefore -2 and a total of 17, so a gap is added.
                    rowOffset += holderWindows[windowIndex].getNumRows() - rowsBefore;
                }
                return dataHolder;
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList entries = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        // Each list element is parsed with DeviceInfo.CREATOR, the class case 13
                        // builds.
                        entries = SafeParcelReader.createTypedList(parcel, header, DeviceInfo.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ClientListing(version, entries);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Id 9 defaults to -1 and every other int to 0, so an absent id 9 reads back
                // differently from one written as 0.
                int ninthField = -1;
                int firstField = 0;
                int secondField = 0;
                int thirdField = 0;
                int eighthField = 0;
                String sixthField = null;
                String seventhField = null;
                long fourthField = 0L;
                long fifthField = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstField = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondField = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            thirdField = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            fourthField = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            fifthField = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            sixthField = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            seventhField = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            eighthField = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\t':
                            ninthField = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 9 in order.
                return new DeviceInfo(firstField, secondField, thirdField, fourthField, fifthField, sixthField, seventhField, eighthField, ninthField);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Account account = null;
                int version = 0;
                int thirdField = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    } else if (field == 3) {
                        thirdField = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 4) {
                        // The nested account is the class case 2 builds, read through that class's
                        // CREATOR.
                        signInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header,
                                GoogleSignInAccount.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor order follows ids 1 to 4.
                return new AccountRequest(version, account, thirdField, signInAccount);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                boolean fourthField = false;
                boolean fifthField = false;
                IBinder binder = null;
                PendingResolution resolution = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        // The binder is read as a raw IBinder, not as a parcelable with a creator.
                        binder = SafeParcelReader.readIBinder(parcel, header);
                    } else if (field == 3) {
                        resolution = (PendingResolution) SafeParcelReader.createParcelable(parcel, header, PendingResolution.CREATOR);
                    } else if (field == 4) {
                        fourthField = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 5) {
                        fifthField = SafeParcelReader.readBoolean(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 5 in order; both booleans default to false.
                return new ExtendedResponse(version, binder, resolution, fourthField, fifthField);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstField = 0;
                int fourthField = 0;
                int fifthField = 0;
                boolean secondField = false;
                boolean thirdField = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstField = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        secondField = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        thirdField = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        fourthField = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 5) {
                        fifthField = SafeParcelReader.readInt(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The ints at ids 1, 4 and 5 go first and the booleans at 2 and 3 last, so the
                // argument order differs from the ids.
                return new ServiceConfig(firstField, fourthField, fifthField, secondField, thirdField);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle extras = null;
                ConnectionPolicy policy = null;
                int code = 0;
                VersionedFeature[] features = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        extras = SafeParcelReader.createBundle(parcel, header);
                    } else if (field == 2) {
                        features = (VersionedFeature[]) SafeParcelReader.createTypedArray(parcel, header, VersionedFeature.CREATOR);
                    } else if (field == 3) {
                        code = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 4) {
                        policy = (ConnectionPolicy) SafeParcelReader.createParcelable(parcel, header, ConnectionPolicy.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Built with the no-argument constructor and filled in after parsing instead of
                // through a constructor; absent ids leave null or 0 in the matching field.
                ServiceConnectionInfo info = new ServiceConnectionInfo();
                info.extras = extras;
                info.features = features;
                info.code = code;
                info.policy = policy;
                return info;
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ServiceConfig config = null;
                int[] fourthField = null;
                int[] sixthField = null;
                boolean secondField = false;
                boolean thirdField = false;
                int fifthField = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The nested config is the class case 16 builds, read through that
                            // class's CREATOR.
                            config = (ServiceConfig) SafeParcelReader.createParcelable(parcel, header, ServiceConfig.CREATOR);
                            break;
                        case 2:
                            secondField = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            thirdField = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            fourthField = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 5:
                            fifthField = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            sixthField = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 6 in order.
                return new ConnectionPolicy(config, secondField, thirdField, fourthField, fifthField, sixthField);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // When id 6 or id 10 is absent, the scopes or features keep these static values
                // from GetServiceRequest instead of null.
                Scope[] scopes = GetServiceRequest.F;
                // A missing id 7 gives an empty Bundle rather than null.
                Bundle extras = new Bundle();
                VersionedFeature[] features = GetServiceRequest.G;
                // Starts as the same array object as features, so with ids 10 and 11 both absent
                // the two arguments are the same static array, and with only 10 present id 11
                // still holds that static array.
                VersionedFeature[] apiFeatures = features;
                String fourthField = null;
                IBinder binder = null;
                Account account = null;
                String fifteenthField = null;
                int firstField = 0;
                int secondField = 0;
                int thirdField = 0;
                boolean twelfthField = false;
                int thirteenthField = 0;
                boolean fourteenthField = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Reads the ids writeServiceRequest writes; like the writer, it has no case
                    // for 9.
                    switch ((char) header) {
                        case 1:
                            firstField = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondField = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            thirdField = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            fourthField = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case '\b':
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case '\n':
                            features = (VersionedFeature[]) SafeParcelReader.createTypedArray(parcel, header, VersionedFeature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (VersionedFeature[]) SafeParcelReader.createTypedArray(parcel, header, VersionedFeature.CREATOR);
                            break;
                        case '\f':
                            twelfthField = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\r':
                            thirteenthField = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            fourteenthField = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            fifteenthField = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 15 in order, with 9 left out.
                return new GetServiceRequest(firstField, secondField, thirdField, fourthField, binder, scopes, extras, account, features, apiFeatures, twelfthField, thirteenthField, fourteenthField, fifteenthField);
            }
            case 20: {
                // As in case 0, the constructor takes the parcel before the int is read, so the
                // int follows whatever it consumes.
                IntHolder holder = new IntHolder(parcel);
                holder.value = parcel.readInt();
                return holder;
            }
            case 21: {
                // The library's own creator reads the months, the validator and the int in the
                // writer's order.
                return CalendarConstraints.CREATOR.createFromParcel(parcel);
            }
            case 22:
                // Reads exactly one long and passes it to the library factory, so the writer must
                // have written one long at this position.
                return DateValidatorPointForward.from(parcel.readLong());
            case 23:
                // Java evaluates arguments left to right, so the first int in the stream becomes
                // the first argument.
                return n_2.a(parcel.readInt(), parcel.readInt());
            case 24: {
                // After the constructor, six values are read in fixed order: string, float, int,
                // string, int, int. Nothing in the stream marks which value is which, so the
                // writer must use the same order and types.
                AnimationSavedState record = new AnimationSavedState(parcel);
                record.animationName = parcel.readString();
                record.progress = parcel.readFloat();
                // Only an int of exactly 1 means true; 0 and every other value give false.
                record.isAnimating = parcel.readInt() == 1;
                record.imageAssetsFolder = parcel.readString();
                record.repeatMode = parcel.readInt();
                record.repeatCount = parcel.readInt();
                return record;
            }
            case 25: {
                int resultCode = parcel.readInt();
                // The layout is the result code, then an int marker; a 0 marker means no Intent
                // follows, any other value means an Intent is parsed right after it.
                Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(resultCode, data);
            }
            case 26: {
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A missing sender throws NullPointerException here, while the fill-in Intent read
                // next is allowed to be null.
                Objects.requireNonNull(parcelable);
                IntentSender intentSender = (IntentSender) parcelable;
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String secondField = null;
                String thirdField = null;
                EventSource source = null;
                String seventhField = null;
                TimedValue timedValue = null;
                TimedValue timedValue2 = null;
                TimedValue timedValue3 = null;
                long fifthField = 0L;
                long ninthField = 0L;
                long eleventhField = 0L;
                boolean sixthField = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // This layout starts at id 2; an id 1 in the stream goes to
                        // skipUnknownField like any unlisted id.
                        case 2:
                            secondField = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            thirdField = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            source = (EventSource) SafeParcelReader.createParcelable(parcel, header, EventSource.CREATOR);
                            break;
                        case 5:
                            fifthField = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            sixthField = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            seventhField = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            timedValue = (TimedValue) SafeParcelReader.createParcelable(parcel, header, TimedValue.CREATOR);
                            break;
                        case '\t':
                            ninthField = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\n':
                            timedValue2 = (TimedValue) SafeParcelReader.createParcelable(parcel, header, TimedValue.CREATOR);
                            break;
                        case 11:
                            eleventhField = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\f':
                            timedValue3 = (TimedValue) SafeParcelReader.createParcelable(parcel, header, TimedValue.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 2 to 12 in order, with the three TimedValue objects from
                // ids 8, 10 and 12 each parsed through that class's CREATOR.
                return new StoredEvent(secondField, thirdField, source, fifthField, sixthField, seventhField, timedValue, ninthField, timedValue2, eleventhField, timedValue3);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is kept; every other id is skipped, and a repeated id 1 leaves the
                    // last bundle read.
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The bundle stays null if id 1 never appears.
                return new BundleContainer(bundle);
            }
            // Reached for any type not listed above, including negatives. This layout keeps its
            // bundle at id 2, not at 1 as in case 28, so data written for one of the two branches
            // comes back with a null bundle through the other.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BundleHolder(bundle);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new IntegerSavedState[size];
            case 1:
                return new StringIntPair[size];
            case 2:
                return new GoogleSignInAccount[size];
            case 3:
                return new FlagWithTimes[size];
            case 4:
                return new ExtensionData[size];
            case 5:
                return new ParcelImpl[size];
            case 6:
                return new PendingResolution[size];
            case 7:
                return new VersionedFeature[size];
            case 8:
                return new ServiceEndpoint[size];
            case 9:
                return new Scope[size];
            case 10:
                return new Status[size];
            case 11:
                return new DataHolder[size];
            case 12:
                return new ClientListing[size];
            case 13:
                return new DeviceInfo[size];
            case 14:
                return new AccountRequest[size];
            case 15:
                return new ExtendedResponse[size];
            case 16:
                return new ServiceConfig[size];
            case 17:
                return new ServiceConnectionInfo[size];
            case 18:
                return new ConnectionPolicy[size];
            case 19:
                return new GetServiceRequest[size];
            case 20:
                return new IntHolder[size];
            case 21:
                return new CalendarConstraints[size];
            case 22:
                return new DateValidatorPointForward[size];
            case 23:
                return n_2.b(size);
            case 24:
                return new AnimationSavedState[size];
            case 25:
                return new ActivityResult[size];
            case 26:
                return new IntentSenderRequest[size];
            case 27:
                return new StoredEvent[size];
            case 28:
                return new BundleContainer[size];
            default:
                // Matches the default branch of createFromParcel, so any unlisted type yields
                // BundleHolder arrays.
                return new BundleHolder[size];
        }
    }
}
