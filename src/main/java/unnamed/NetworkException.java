/*
 * Reports a network failure carrying an error code and an error kind. Code 2000 is folded into
 * 2001, and I/O exceptions are mapped to codes.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkException extends ErrorCodeException {
   public final int errorKind;

   public NetworkException(String message, int errorCode) {
      // Code 2000 becomes 2001 here, while the constructor taking errorKind does this only when
      // errorKind is 1.
      super(message, errorCode == 2000 ? 2001 : errorCode);
      this.errorKind = 1;
   }

   public NetworkException() {
      super(2008);
      this.errorKind = 1;
   }

   public NetworkException(String message, IOException cause, int errorCode) {
      super(errorCode == 2000 ? 2001 : errorCode, cause, message);
      this.errorKind = 1;
   }

   public NetworkException(IOException cause, int errorCode, int errorKind) {
      super(errorCode == 2000 && errorKind == 1 ? 2001 : errorCode, cause);
      this.errorKind = errorKind;
   }

   public static NetworkException fromIOException(IOException cause, int errorKind) {
      String message = cause.getMessage();
      int errorCode;
      // SocketTimeoutException is tested before InterruptedIOException because it is a subclass of
      // it, so a timeout gets 2002 rather than 1004.
      if (cause instanceof SocketTimeoutException) {
         errorCode = 2002;
      } else if (cause instanceof InterruptedIOException) {
         errorCode = 1004;
      } else if (message != null && StringUtils.toLowerCase(message).matches("cleartext.*not permitted.*")) {
         errorCode = 2007;
      } else {
         errorCode = 2001;
      }

      return (NetworkException)(errorCode == 2007 ? new CleartextNotPermittedException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", cause, 2007) : new NetworkException(cause, errorCode, errorKind));
   }
}
