package unnamed;

import android.content.Context;

/**
 * The key store storage (createStorage's other kinds).
 */
public final class KeyStoreStorage implements Storage {
   public final Context context;
   public final Context2 inner;

   public KeyStoreStorage(Context context, Context2 inner) {
      this.context = context;
      this.inner = inner;
   }
}
