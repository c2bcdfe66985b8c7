package unnamed;

import java.util.LinkedHashMap;

public final class ln0 {
   private ln0() {}

   /**
    * A map of the pairs' firsts to their seconds, in the order given; a later equal key wins.
    */
   @SuppressWarnings("unchecked")
   public static <K, V> LinkedHashMap<K, V> q0(jw0... pairs) {
      LinkedHashMap<K, V> map = new LinkedHashMap<>(pairs.length * 2);
      for (jw0 pair : pairs) {
         map.put((K) pair.first, (V) pair.second);
      }
      return map;
   }
}
