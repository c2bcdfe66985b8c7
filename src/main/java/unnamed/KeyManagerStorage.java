package unnamed;

import android.content.Context;

/**
 * The key manager storage (createStorage kind 6).
 */
public final class KeyManagerStorage implements Storage {
   public KeyManagerStorage(Context context, StorageSettings inner) {
   }
}
