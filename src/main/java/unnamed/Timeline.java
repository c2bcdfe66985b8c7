package unnamed;

/**
 * The media a player plays: one period per window, each with its uid and duration.
 */
public final class Timeline {
   public static final Timeline EMPTY = new Timeline(new Object[0], new long[0]);

   private final Object[] uids;
   private final long[] durationsUs;

   public Timeline(Object[] uids, long[] durationsUs) {
      this.uids = uids;
      this.durationsUs = durationsUs;
   }

   public boolean isEmpty() {
      return uids.length == 0;
   }

   public Object getUidOfWindow(int windowIndex) {
      return uids[windowIndex];
   }

   /**
    * The index of the period with the uid, or -1.
    */
   public int indexOfPeriod(Object uid) {
      for (int i = 0; i < uids.length; i++) {
         if (uids[i].equals(uid)) {
            return i;
         }
      }
      return -1;
   }

   /**
    * Fills period with the period of the uid and returns it.
    */
   public PeriodInfo getPeriodByUid(Object uid, PeriodInfo period) {
      period.durationUs = durationsUs[indexOfPeriod(uid)];
      return period;
   }
}
