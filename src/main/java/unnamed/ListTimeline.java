/*
 * Exposes a fixed list of cues as a timeline with a single segment of zero duration, and returns
 * every cue for any non-negative position. Filtering builds a new timeline from the matching cues.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ListTimeline implements CueTimeline {
   public final List cues;

   /**
    * The getClass call throws a NullPointerException for a null list. The boolean constructor
    * skips that check, and the ArrayList constructor wraps the list read-only.
    */
   public ListTimeline(List cues) {
      cues.getClass();
      this.cues = cues;
   }

   public ListTimeline(List cues, boolean unchecked) {
      this.cues = cues;
   }

   public ListTimeline(ArrayList cues) {
      this.cues = Collections.unmodifiableList(cues);
   }

   public final int indexOfPosition(long positionUs) {
      byte index;
      // Returns -1 for any non-negative position and 0 for a negative one, so position 5000 gives
      // -1 and position -1 gives 0.
      if (positionUs >= 0L) {
         index = -1;
      } else {
         index = 0;
      }

      return index;
   }

   public final long getDurationUs(int index) {
      // Only index 0 passes the check; any other index fails it.
      Preconditions.checkArgument(index == 0);
      return 0L;
   }

   public final List getCues(long positionUs) {
      List result;
      if (positionUs >= 0L) {
         result = this.cues;
      } else {
         result = Collections.EMPTY_LIST;
      }

      return result;
   }

   public final ListTimeline filter(Predicate predicate) {
      return new ListTimeline((List) Iterables.filter((Collection) this.cues, predicate));
   }

   public final int getSegmentCount() {
      return 1;
   }
}
