package unnamed;

import android.content.Context;

/**
 * The key store storage (createStorage's other kinds).
 */
public final class KeyStoreStorage implements Storage {
   public KeyStoreStorage(Context context, StorageSettings inner) {
   }
}
