package unnamed;

public final class Util {
   /**
    * A time that is not set; kept as is by the conversions.
    */
   public static final long TIME_UNSET = Long.MIN_VALUE + 1;

   private Util() {}

   public static long msToUs(long timeMs) {
      return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
   }

   public static long usToMs(long timeUs) {
      return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
   }
}
