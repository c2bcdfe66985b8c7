/*
 * Parcelable base for saved view state that carries a parent state in superState, with NO_STATE
 * and null standing for each other between the parcel form and the in-memory form.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public static final EmptyState NO_STATE = new EmptyState();
    public static final Parcelable.Creator<AbsSavedState> CREATOR = new SavedStateCreator(0);
    public final Parcelable superState;

    /**
     * This constructor leaves superState null, and writeToParcel then writes a null parcelable.
     */
    public AbsSavedState() {
        this.superState = null;
    }

    public AbsSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // A parcel whose parent entry is null yields NO_STATE, so superState is never null after
        // reading from a parcel.
        this.superState = readParcelable == null ? NO_STATE : readParcelable;
    }

    public AbsSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            Preconditions.checkNotNull("superState must not be null");
            throw null;
        }
        // This is the reverse of the parcel constructor: passing NO_STATE stores null, and any
        // other state is kept as given.
        this.superState = parcelable == NO_STATE ? null : parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }
}
