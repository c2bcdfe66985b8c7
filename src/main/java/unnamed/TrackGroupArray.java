package unnamed;

/**
 * The track groups of a period; EMPTY has none.
 */
public final class TrackGroupArray {
   public static final TrackGroupArray EMPTY = new TrackGroupArray();
}
