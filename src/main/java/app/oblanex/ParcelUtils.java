/*
 * Writes and reads nullable values with a leading int marker, so a reader must call these in the
 * same order the writer used. Parcelables pair writeParcelable with readParcelable; interfaces go
 * as a binder or a null binder.
 */
package app.oblanex;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Nullable parcelables and interfaces in binder parcels: a parcelable is preceded by 1 (present) or
 * 0 (null); an interface goes as its binder.
 */
final class ParcelUtils {

    private ParcelUtils() {
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator<? extends Parcelable> creator) {
        // The marker int is always consumed first, so a value written without it would misalign
        // every later read.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0 asks for the plain form, not the return-value form of a parcelable.
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        // A null interface becomes a null binder, so the reading side gets null back.
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
