package unnamed;

/**
 * Names a period of the timeline by its uid.
 */
public final class MediaPeriodId {
   public final Object periodUid;

   public MediaPeriodId(Object periodUid) {
      this.periodUid = periodUid;
   }
}
