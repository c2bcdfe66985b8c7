package unnamed;

/**
 * A period of a timeline, filled in by Timeline.getPeriodByUid.
 */
public final class PeriodInfo {
   public long durationUs;
}
