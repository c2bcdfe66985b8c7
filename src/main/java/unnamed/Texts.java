package unnamed;

public final class Texts {
   private Texts() {}

   /**
    * first followed by second; a null prints as "null".
    */
   public static String concat(String first, String second) {
      return first + second;
   }

   /**
    * prefix followed by the number, such as a channel name and a view id.
    */
   public static String join(int number, String prefix) {
      return prefix + number;
   }
}
