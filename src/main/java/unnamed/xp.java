package unnamed;

/**
 * Marker argument of synthetic constructors; never instantiated.
 */
public final class xp {
   private xp() {}
}
