/*
 * Provides a timeout that ignores deadlines and timeouts and returns itself from each setter, so
 * chained calls still work.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends Timeout {
   public final Timeout setDeadline(long deadlineNanoTime) {
      return this;
   }

   public final void reset() {
   }

   public final Timeout setTimeoutMillis(long timeout) {
      TimeUnit.MILLISECONDS.getClass();
      return this;
   }
}
