package unnamed;

import android.os.Handler;

/**
 * The player's handler for its own delayed checks.
 */
public final class HandlerWrapper {
   public final Handler handler;

   public HandlerWrapper(Handler handler) {
      this.handler = handler;
   }

   public void removeMessages(int what) {
      handler.removeMessages(what);
   }
}
