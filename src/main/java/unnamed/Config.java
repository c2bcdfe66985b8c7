package unnamed;

/**
 * Settings: the options and their current value.
 */
public final class Config {
   public final Options options = new Options();

   public static final class Options {
      public volatile Object value;
   }
}
