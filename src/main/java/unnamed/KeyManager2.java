package unnamed;

import android.content.Context;

/**
 * The key manager storage (createStorage kind 6).
 */
public final class KeyManager2 implements Storage {
   public KeyManager2(Context context, Context2 inner) {
   }
}
