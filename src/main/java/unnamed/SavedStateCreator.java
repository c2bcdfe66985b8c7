package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a saved state back from a parcel. Kind 0 (the only one used) reads an AbsSavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<AbsSavedState> {
   public final int kind;

   public SavedStateCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public AbsSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
      return new AbsSavedState(parcel, classLoader) {
      };
   }

   @Override
   public AbsSavedState createFromParcel(Parcel parcel) {
      return createFromParcel(parcel, null);
   }

   @Override
   public AbsSavedState[] newArray(int size) {
      return new AbsSavedState[size];
   }
}
