package unnamed;

/**
 * The app's keys. mapKey is the map SDK key: blank unless the app sets it.
 */
public final class Keys {
   public static String mapKey = "";

   private Keys() {}
}
