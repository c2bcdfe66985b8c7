package unnamed;

import java.util.Arrays;
import java.util.List;

public final class Lists {
   private Lists() {}

   public static List<String> listOf(String[] items) {
      return Arrays.asList(items);
   }
}
