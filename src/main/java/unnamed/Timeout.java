package unnamed;

import java.io.InterruptedIOException;

/**
 * A deadline for a sequence of operations: once it has passed, throwIfReached throws.
 */
public class Timeout {
   private boolean hasDeadline;
   private long deadlineNanoTime;

   /**
    * deadlineNanoTime is on the System.nanoTime clock.
    */
   public Timeout setDeadline(long deadlineNanoTime) {
      this.hasDeadline = true;
      this.deadlineNanoTime = deadlineNanoTime;
      return this;
   }

   public void reset() {
      this.hasDeadline = false;
   }

   public Timeout setTimeoutMillis(long timeout) {
      return this;
   }

   public void throwIfReached() throws InterruptedIOException {
      if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
         throw new InterruptedIOException("deadline reached");
      }
   }
}
