package unnamed;

/**
 * A position given as a period index and a time in it.
 */
public final class PeriodPosition {
   public final int periodIndex;
   public final int positionMs;

   public PeriodPosition(int periodIndex, int positionMs) {
      this.periodIndex = periodIndex;
      this.positionMs = positionMs;
   }
}
