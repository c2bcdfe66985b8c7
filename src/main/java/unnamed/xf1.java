package unnamed;

public final class xf1 {
   private xf1() {}

   /**
    * The decimal integer the text spells, or null when it spells none or one out of int range.
    */
   public static Integer p0(String text) {
      try {
         return Integer.valueOf(Integer.parseInt(text, 10));
      } catch (NumberFormatException e) {
         return null;
      }
   }
}
