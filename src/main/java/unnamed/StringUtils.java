package unnamed;

import java.util.Locale;

public final class StringUtils {
   /**
    * The shared empty state of jobs.
    */
   public static final EmptyState EMPTY = new EmptyState();

   private StringUtils() {}

   /**
    * Throws ArrayIndexOutOfBoundsException unless offset and count lie within size.
    */
   public static void checkOffsetAndCount(long size, long offset, long count) {
      if ((offset | count) < 0 || offset > size || size - offset < count) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " count=" + count);
      }
   }

   /**
    * The text in lower case, whatever the default locale.
    */
   public static String toLowerCase(String text) {
      return text.toLowerCase(Locale.US);
   }
}
