// Library part of app/parcel/ParcelCreator.java, kept out of the build: the creators that R8 merged
// into the app's ParcelCreator for Play services (common, sign-in, auth), measurement and ExoPlayer
// HLS types. Each of those types has its own CREATOR in its library; the measurement types are not
// served. The app's kinds (2, 4 to 16) stay in ParcelCreator.
package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.measurement.internal.zzpk;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

/**
 * One creator class serves many parcelable types: the kind chosen at construction selects, in both
 * createFromParcel and newArray, which type is read and which array is allocated. The two switches
 * must therefore list the same kinds with matching types, and both send any other kind to Status.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int kind;

    /**
     * The kind is fixed for the instance's life; a value not listed in either switch, negative
     * ones included, falls to the default branches and yields a Status.
     */
    public ParcelCreator(int i) {
        this.kind = i;
    }

    // Writes a zzpk record as a safe parcel with tagged fields.
    public static void writeRecord(zzpk record, Parcel parcel) {
        // Writes the record that kind 0 reads back. Tags 1, 2, 3, 4, 6, 7 and 8 carry the fields
        // in the order the kind 0 constructor takes them. No tag 5 is written, so a record written
        // here and read by kind 0 comes back with a null float.
        int s = record.s;
        // The value returned by this opening call is passed to the closing call at the end, so
        // every field write must sit between these two calls.
        int i = w4_2.E(parcel, 20293);
        // Each fixed-width field passes its tag and a width before the raw value: 4 for this int,
        // 8 for each long and double. Kind 0 passes the same 8 beside the size it reads for tags 4
        // and 8.
        w4_2.H(parcel, 1, 4);
        parcel.writeInt(s);
        // The string fields for tags 2, 6 and 7 are handed over whole with their tags, with no
        // separate width argument.
        w4_2.A(parcel, 2, record.t);
        long j = record.u;
        w4_2.H(parcel, 3, 8);
        parcel.writeLong(j);
        Long l = record.v;
        // Tag 4 is written only when the Long is present. On reading, an absent tag leaves kind
        // 0's longField4 at its starting null, so a null value survives the round trip.
        if (l != null) {
            w4_2.H(parcel, 4, 8);
            parcel.writeLong(l.longValue());
        }
        w4_2.A(parcel, 6, record.w);
        w4_2.A(parcel, 7, record.x);
        Double d = record.y;
        // The Double for tag 8 follows the same rule: written only when present, read back as null
        // when absent.
        if (d != null) {
            w4_2.H(parcel, 8, 8);
            parcel.writeDouble(d.doubleValue());
        }
        // Closes the record with the value from the opening call, after the last field.
        w4_2.G(parcel, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // end bounds the loop below and is passed again to the call after it. The locals
                // start as null, 0 or 0L until their tag is read.
                int end = e4_2.M(parcel);
                String stringField2 = null;
                String stringField6 = null;
                String stringField7 = null;
                Double doubleField8 = null;
                Float floatField5 = null;
                Long longField4 = null;
                int intField1 = 0;
                long longField3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header, and those bits pick
                    // the case. For example, a header of 0x00280008 casts to 8 and lands on the
                    // '\b' case, while the whole header is still passed to the read call.
                    switch ((char) readInt) {
                        case 1:
                            intField1 = e4_2.E(parcel, readInt);
                            break;
                        case 2:
                            stringField2 = e4_2.n(parcel, readInt);
                            break;
                        case 3:
                            longField3 = e4_2.F(parcel, readInt);
                            break;
                        case 4: {
                            // When the size for tag 4 is zero the Long stays null. Any other size
                            // is passed with the expected width 8 before the long itself is read.
                            int size = e4_2.G(parcel, readInt);
                            if (size == 0) {
                                longField4 = null;
                                break;
                            } else {
                                e4_2.N(parcel, size, 8);
                                longField4 = Long.valueOf(parcel.readLong());
                                break;
                            }
                        }
                        case 5: {
                            int size = e4_2.G(parcel, readInt);
                            if (size == 0) {
                                floatField5 = null;
                                break;
                            } else {
                                // The float of tag 5 is checked against width 4, against 8 for the
                                // long and double tags.
                                e4_2.N(parcel, size, 4);
                                floatField5 = Float.valueOf(parcel.readFloat());
                                break;
                            }
                        }
                        case 6:
                            stringField6 = e4_2.n(parcel, readInt);
                            break;
                        case 7:
                            stringField7 = e4_2.n(parcel, readInt);
                            break;
                        // '\b' is the char value 8, so this case is tag 8, the nullable Double.
                        case '\b': {
                            int size = e4_2.G(parcel, readInt);
                            if (size == 0) {
                                doubleField8 = null;
                                break;
                            } else {
                                e4_2.N(parcel, size, 8);
                                doubleField8 = Double.valueOf(parcel.readDouble());
                                break;
                            }
                        }
                        // Any tag not listed above, including 0 and every value from 9 up, goes to
                        // this call with its whole header.
                        default:
                            e4_2.I(parcel, readInt);
                            break;
                    }
                }
                // Runs once the loop stops at end, before the object is built.
                e4_2.s(parcel, end);
                // The constructor arguments follow tag order 1 to 8, so a new tag belongs at its
                // own position in this call.
                return new zzpk(intField1, stringField2, longField3, longField4, floatField5, stringField6, stringField7, doubleField8);
            }
            // Kind 1 has the largest tag set. Several locals start at non-zero values, and these
            // stay in the built object whenever their tag is absent from the parcel.
            case 1: {
                int end = e4_2.M(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                Boolean booleanField21 = null;
                ArrayList<String> stringListField23 = null;
                String stringField27 = null;
                String stringField35 = null;
                // The four strings for tags 25, 26, 31 and 36 are chained from one starting value.
                // Each therefore begins equal to stringField25's initial value and keeps it if its
                // own tag never appears, while the other strings start null.
                String stringField25 = "";
                String stringField26 = stringField25;
                String stringField31 = stringField26;
                String stringField36 = stringField31;
                long longField6 = 0;
                long longField7 = 0;
                long longField14 = 0;
                long longField22 = 0;
                long longField29 = 0;
                long longField34 = 0;
                long longField37 = 0;
                // This long starts at Integer.MIN_VALUE widened to long rather than at 0; only tag
                // 11 replaces it.
                long longField11 = -2147483648L;
                int intField15 = 0;
                // Tag 30's int starts at 100 rather than 0, so a parcel without tag 30 builds the
                // object with 100.
                int intField30 = 100;
                int intField32 = 0;
                int intField38 = 0;
                // Tags 9 and 16 start true and the other plain booleans start false, so an absent
                // tag 9 or 16 reads as true.
                boolean boolField9 = true;
                boolean boolField10 = false;
                boolean boolField28 = false;
                boolean boolField16 = true;
                boolean boolField18 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = e4_2.n(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = e4_2.n(parcel, readInt);
                            break;
                        case 4:
                            stringField4 = e4_2.n(parcel, readInt);
                            break;
                        case 5:
                            stringField5 = e4_2.n(parcel, readInt);
                            break;
                        case 6:
                            longField6 = e4_2.F(parcel, readInt);
                            break;
                        case 7:
                            longField7 = e4_2.F(parcel, readInt);
                            break;
                        case 8:
                            stringField8 = e4_2.n(parcel, readInt);
                            break;
                        // '\t', '\n' and '\f' are the char values 9, 10 and 12. Tags 1, 13, 17,
                        // 19, 20, 24 and 33 have no case and go to the default call.
                        case '\t':
                            boolField9 = e4_2.C(parcel, readInt);
                            break;
                        case '\n':
                            boolField10 = e4_2.C(parcel, readInt);
                            break;
                        case 11:
                            longField11 = e4_2.F(parcel, readInt);
                            break;
                        case '\f':
                            stringField12 = e4_2.n(parcel, readInt);
                            break;
                        case 14:
                            longField14 = e4_2.F(parcel, readInt);
                            break;
                        case 15:
                            intField15 = e4_2.E(parcel, readInt);
                            break;
                        case 16:
                            boolField16 = e4_2.C(parcel, readInt);
                            break;
                        case 18:
                            boolField18 = e4_2.C(parcel, readInt);
                            break;
                        // Tag 21 is a nullable Boolean carried as a 4-wide int. A zero size gives
                        // null; otherwise any non-zero int gives true and 0 gives false.
                        case 21: {
                            int size = e4_2.G(parcel, readInt);
                            if (size == 0) {
                                booleanField21 = null;
                                break;
                            } else {
                                e4_2.N(parcel, size, 4);
                                booleanField21 = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            }
                        }
                        case 22:
                            longField22 = e4_2.F(parcel, readInt);
                            break;
                        case 23: {
                            int size = e4_2.G(parcel, readInt);
                            // The start position is taken before the list is read. After
                            // createStringArrayList the position is then set exactly size bytes
                            // past that start, whatever the list read itself used. For example, a
                            // start of 100 and a size of 40 resume reading at 140.
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                stringListField23 = null;
                                break;
                            } else {
                                stringListField23 = parcel.createStringArrayList();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        case 25:
                            stringField25 = e4_2.n(parcel, readInt);
                            break;
                        case 26:
                            stringField26 = e4_2.n(parcel, readInt);
                            break;
                        case 27:
                            stringField27 = e4_2.n(parcel, readInt);
                            break;
                        case 28:
                            boolField28 = e4_2.C(parcel, readInt);
                            break;
                        case 29:
                            longField29 = e4_2.F(parcel, readInt);
                            break;
                        case 30:
                            intField30 = e4_2.E(parcel, readInt);
                            break;
                        case 31:
                            stringField31 = e4_2.n(parcel, readInt);
                            break;
                        // ' ' is the char value 32, and the cases '\"', '#', '$', '%' and '&'
                        // below are tags 34, 35, 36, 37 and 38.
                        case ' ':
                            intField32 = e4_2.E(parcel, readInt);
                            break;
                        case '\"':
                            longField34 = e4_2.F(parcel, readInt);
                            break;
                        case '#':
                            stringField35 = e4_2.n(parcel, readInt);
                            break;
                        case '$':
                            stringField36 = e4_2.n(parcel, readInt);
                            break;
                        case '%':
                            longField37 = e4_2.F(parcel, readInt);
                            break;
                        case '&':
                            intField38 = e4_2.E(parcel, readInt);
                            break;
                        default:
                            e4_2.I(parcel, readInt);
                            break;
                    }
                }
                e4_2.s(parcel, end);
                // The arguments follow ascending tag order. A new tag must go at its matching
                // position here, because the constructor takes its values by position alone.
                return new zzr(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, boolField9, boolField10, longField11, stringField12, longField14, intField15, boolField16, boolField18, booleanField21, longField22, stringListField23, stringField25, stringField26, stringField27, boolField28, longField29, intField30, stringField31, intField32, longField34, stringField35, stringField36, longField37, intField38);
            }
            // The HLS entry reads itself through its own parcel constructor, with no tag loop or
            // end check in this class.
            case 3:
                return new HlsTrackMetadataEntry(parcel);
            // Kinds 17 to 28 and the default branch test tags with if-chains instead of a switch.
            // Each tag is compared in turn, and the last tag tested is reached through the final
            // else after a != test.
            case 17: {
                int end = e4_2.M(parcel);
                int intField1 = 0;
                int intField2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = e4_2.E(parcel, readInt);
                    } else if (c == 2) {
                        intField2 = e4_2.E(parcel, readInt);
                    } else if (c != 3) {
                        e4_2.I(parcel, readInt);
                    } else {
                        // The nested Intent is read through Intent.CREATOR, so nested parcelables
                        // rely on their own type's creator rather than on this class.
                        intent = (Intent) e4_2.m(parcel, readInt, Intent.CREATOR);
                    }
                }
                e4_2.s(parcel, end);
                return new zaa(intField1, intField2, intent);
            }
            case 18: {
                int end = e4_2.M(parcel);
                ArrayList<String> stringListField1 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // The string list of tag 1 uses the same size and reposition steps as kind
                        // 1's tag 23: a zero size leaves the list null.
                        int size = e4_2.G(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            stringListField1 = null;
                        } else {
                            stringListField1 = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (c != 2) {
                        e4_2.I(parcel, readInt);
                    } else {
                        stringField2 = e4_2.n(parcel, readInt);
                    }
                }
                e4_2.s(parcel, end);
                // The constructor takes the tag 2 string before the tag 1 list, which is the
                // reverse of tag order.
                return new zag(stringField2, stringListField1);
            }
            case 19: {
                int end = e4_2.M(parcel);
                int intField1 = 0;
                zat zatField2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = e4_2.E(parcel, readInt);
                    } else if (c != 2) {
                        e4_2.I(parcel, readInt);
                    } else {
                        // Tag 2 nests a zat, read through zat.CREATOR; without that tag the object
                        // is built with a null zat.
                        zatField2 = (zat) e4_2.m(parcel, readInt, zat.CREATOR);
                    }
                }
                e4_2.s(parcel, end);
                return new zai(intField1, zatField2);
            }
            case 20: {
                int end = e4_2.M(parcel);
                int intField1 = 0;
                ConnectionResult connectionResult = null;
                zav zavField3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = e4_2.E(parcel, readInt);
                    } else if (c == 2) {
                        // The ConnectionResult is nested here and read through its CREATOR; kind
                        // 23 is where this class builds one at the top level.
                        connectionResult = (ConnectionResult) e4_2.m(parcel, readInt, ConnectionResult.CREATOR);
                    } else if (c != 3) {
                        e4_2.I(parcel, readInt);
                    } else {
                        // Tag 3 nests a zav through its CREATOR. The constructor takes the int,
                        // then the ConnectionResult, then the zav.
                        zavField3 = (zav) e4_2.m(parcel, readInt, zav.CREATOR);
                    }
                }
                e4_2.s(parcel, end);
                return new zak(intField1, connectionResult, zavField3);
            }
            case 21: {
                int end = e4_2.M(parcel);
                int intField1 = 0;
                int intField2 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = e4_2.E(parcel, readInt);
                    } else if (c == 2) {
                        intField2 = e4_2.E(parcel, readInt);
                    } else if (c != 3) {
                        e4_2.I(parcel, readInt);
                    } else {
                        // Tag 3 fills the Bundle; the two ints of tags 1 and 2 come before it in
                        // the constructor.
                        bundle = e4_2.l(parcel, readInt);
                    }
                }
                e4_2.s(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(intField1, intField2, bundle);
            }
            case 22: {
                int end = e4_2.M(parcel);
                String stringField2 = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // Only tags 2 and 5 are read, so tags 1, 3 and 4 go to the default call. The
                    // options of tag 5 are read through GoogleSignInOptions.CREATOR.
                    if (c == 2) {
                        stringField2 = e4_2.n(parcel, readInt);
                    } else if (c != 5) {
                        e4_2.I(parcel, readInt);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) e4_2.m(parcel, readInt, GoogleSignInOptions.CREATOR);
                    }
                }
                e4_2.s(parcel, end);
                return new SignInConfiguration(stringField2, googleSignInOptions);
            }
            case 23: {
                int end = e4_2.M(parcel);
                int intField1 = 0;
                int intField2 = 0;
                String stringField4 = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = e4_2.E(parcel, readInt);
                    } else if (c == 2) {
                        intField2 = e4_2.E(parcel, readInt);
                    } else if (c == 3) {
                        // Tag 3 is the PendingIntent and tag 4 the string. The constructor takes
                        // the PendingIntent before the string, matching tag order.
                        pendingIntent = (PendingIntent) e4_2.m(parcel, readInt, PendingIntent.CREATOR);
                    } else if (c != 4) {
                        e4_2.I(parcel, readInt);
                    } else {
                        stringField4 = e4_2.n(parcel, readInt);
                    }
                }
                e4_2.s(parcel, end);
                return new ConnectionResult(intField1, intField2, pendingIntent, stringField4);
            }
            case 24: {
                int end = e4_2.M(parcel);
                // The tag 3 long starts at -1, not 0, and stays -1 when the tag is absent. The
                // constructor takes it before the tag 2 int.
                long longField3 = -1;
                int intField2 = 0;
                String stringField1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        stringField1 = e4_2.n(parcel, readInt);
                    } else if (c == 2) {
                        intField2 = e4_2.E(parcel, readInt);
                    } else if (c != 3) {
                        e4_2.I(parcel, readInt);
                    } else {
                        longField3 = e4_2.F(parcel, readInt);
                    }
                }
                e4_2.s(parcel, end);
                return new Feature(stringField1, longField3, intField2);
            }
            case 25: {
                int end = e4_2.M(parcel);
                IBinder binder = null;
                String stringField1 = null;
                boolean boolField2 = false;
                boolean boolField3 = false;
                boolean boolField5 = false;
                boolean boolField6 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            stringField1 = e4_2.n(parcel, readInt);
                            break;
                        case 2:
                            boolField2 = e4_2.C(parcel, readInt);
                            break;
                        case 3:
                            boolField3 = e4_2.C(parcel, readInt);
                            break;
                        case 4:
                            // Tag 4 is an IBinder. The constructor takes it between the tag 3 and
                            // tag 5 booleans, matching tag order.
                            binder = e4_2.D(parcel, readInt);
                            break;
                        case 5:
                            boolField5 = e4_2.C(parcel, readInt);
                            break;
                        case 6:
                            boolField6 = e4_2.C(parcel, readInt);
                            break;
                        default:
                            e4_2.I(parcel, readInt);
                            break;
                    }
                }
                e4_2.s(parcel, end);
                return new zzo(stringField1, boolField2, boolField3, binder, boolField5, boolField6);
            }
            case 26: {
                int end = e4_2.M(parcel);
                boolean boolField1 = false;
                int intField4 = 0;
                String stringField2 = null;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        boolField1 = e4_2.C(parcel, readInt);
                    } else if (c == 2) {
                        stringField2 = e4_2.n(parcel, readInt);
                    } else if (c == 3) {
                        intField3 = e4_2.E(parcel, readInt);
                    } else if (c != 4) {
                        e4_2.I(parcel, readInt);
                    } else {
                        intField4 = e4_2.E(parcel, readInt);
                    }
                }
                e4_2.s(parcel, end);
                // The constructor receives tag 3, tag 4, tag 2 and then tag 1. This is not tag
                // order, so editing this kind means keeping that exact mapping of locals to
                // positions.
                return new zzq(intField3, intField4, stringField2, boolField1);
            }
            case 27: {
                int end = e4_2.M(parcel);
                IBinder binder = null;
                String stringField1 = null;
                boolean boolField3 = false;
                boolean boolField4 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        stringField1 = e4_2.n(parcel, readInt);
                    } else if (c == 2) {
                        binder = e4_2.D(parcel, readInt);
                    } else if (c == 3) {
                        boolField3 = e4_2.C(parcel, readInt);
                    } else if (c != 4) {
                        e4_2.I(parcel, readInt);
                    } else {
                        boolField4 = e4_2.C(parcel, readInt);
                    }
                }
                e4_2.s(parcel, end);
                // The constructor takes tags 1 to 4 in order: the string, the binder, then the two
                // booleans.
                return new zzs(stringField1, binder, boolField3, boolField4);
            }
            case 28: {
                int end = e4_2.M(parcel);
                int intField1 = 0;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = e4_2.E(parcel, readInt);
                    } else if (c != 2) {
                        e4_2.I(parcel, readInt);
                    } else {
                        stringField2 = e4_2.n(parcel, readInt);
                    }
                }
                e4_2.s(parcel, end);
                // Scope takes the tag 2 string before the tag 1 int.
                return new Scope(stringField2, intField1);
            }
            // Every kind not matched above reads a Status: the int of tag 1, the string of tag 2,
            // a PendingIntent at tag 3 and a nested ConnectionResult at tag 4.
            default: {
                int end = e4_2.M(parcel);
                int intField1 = 0;
                String stringField2 = null;
                ConnectionResult connectionResult = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = e4_2.E(parcel, readInt);
                    } else if (c == 2) {
                        stringField2 = e4_2.n(parcel, readInt);
                    } else if (c == 3) {
                        pendingIntent = (PendingIntent) e4_2.m(parcel, readInt, PendingIntent.CREATOR);
                    } else if (c != 4) {
                        e4_2.I(parcel, readInt);
                    } else {
                        connectionResult = (ConnectionResult) e4_2.m(parcel, readInt, ConnectionResult.CREATOR);
                    }
                }
                e4_2.s(parcel, end);
                // The constructor takes the PendingIntent of tag 3 before the ConnectionResult of
                // tag 4.
                return new Status(intField1, stringField2, pendingIntent, connectionResult);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new zzpk[i];
            case 1:
                return new zzr[i];
            case 3:
                return new HlsTrackMetadataEntry[i];
            case 17:
                return new zaa[i];
            case 18:
                return new zag[i];
            case 19:
                return new zai[i];
            case 20:
                return new zak[i];
            case 21:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 22:
                return new SignInConfiguration[i];
            case 23:
                return new ConnectionResult[i];
            case 24:
                return new Feature[i];
            case 25:
                return new zzo[i];
            case 26:
                return new zzq[i];
            case 27:
                return new zzs[i];
            case 28:
                return new Scope[i];
            default:
                // Same default as the reader: any kind not listed gets a Status array.
                return new Status[i];
        }
    }
}
