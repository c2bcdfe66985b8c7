/*
 * An IOException carrying a final integer errorCode. The constructors differ only in which message
 * and cause they pass to IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * An I/O failure with an error code.
 */
public class ErrorCodeException extends IOException {
   public final int errorCode;

   public ErrorCodeException(String message, int errorCode) {
      super(message);
      this.errorCode = errorCode;
   }

   /**
    * Neither message nor cause is given, so getMessage returns null.
    */
   public ErrorCodeException(int errorCode) {
      this.errorCode = errorCode;
   }

   public ErrorCodeException(int errorCode, Throwable cause, String message) {
      super(message, cause);
      this.errorCode = errorCode;
   }

   /**
    * The message becomes cause.toString(), as the Throwable(Throwable) constructor sets it.
    */
   public ErrorCodeException(int errorCode, Throwable cause) {
      super(cause);
      this.errorCode = errorCode;
   }
}
