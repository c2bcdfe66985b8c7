package unnamed;

import java.util.List;

/**
 * Cues laid out in segments over time.
 */
public interface CueTimeline {
   int indexOfPosition(long positionUs);

   long getDurationUs(int index);

   List getCues(long positionUs);

   int getSegmentCount();
}
