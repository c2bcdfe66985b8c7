package unnamed;

public final class Texts {
   private Texts() {}

   /**
    * first followed by second; a null prints as "null".
    */
   public static String concat(String first, String second) {
      return first + second;
   }
}
