package unnamed;

import java.io.IOException;

/**
 * Plain HTTP was refused by the network security policy.
 */
public final class CleartextNotPermittedException extends NetworkException {
   public CleartextNotPermittedException(String message, IOException cause, int errorCode) {
      super(message, cause, errorCode);
   }
}
