package unnamed;

import java.util.Collection;

/**
 * Prints the fields of a tagged record. The named forms (g, f, e, h, l, n, o, q, i) put one field a
 * line, "name: value", indented by a tab a level; the bare forms (v, u, t, w, z, D, E, A, x) print
 * the value alone, followed by "|" when their flag is true. Booleans print as T or F, bytes as hex; list elements are ints or records.
 */
public final class oh0 {
   private final StringBuilder sb;
   private final int level;

   public oh0(StringBuilder sb, int level, int unused) {
      this.sb = sb;
      this.level = level;
   }

   private oh0 line(String name, Object value) {
      for (int i = 0; i < level; i++) {
         sb.append('\t');
      }
      if (name != null) {
         sb.append(name).append(": ");
      }
      sb.append(value).append('\n');
      return this;
   }

   private oh0 bare(Object value, boolean separator) {
      sb.append(value);
      if (separator) {
         sb.append('|');
      }
      return this;
   }

   private static String hex(byte[] value) {
      if (value == null) {
         return "null";
      }
      StringBuilder text = new StringBuilder();
      for (byte b : value) {
         text.append(String.format("%02X", b));
      }
      return text.toString();
   }

   private static Object simple(Object value) {
      if (value instanceof th0) {
         StringBuilder text = new StringBuilder();
         ((th0) value).displaySimple(text, 0);
         return "{" + text + "}";
      }
      return value;
   }

   public oh0 g(int value, String name) {
      return line(name, value);
   }

   public oh0 f(float value, String name) {
      return line(name, value);
   }

   public oh0 e(double value, String name) {
      return line(name, value);
   }

   public oh0 h(long value, String name) {
      return line(name, value);
   }

   public oh0 l(String value, String name) {
      return line(name, value);
   }

   public oh0 n(String name, boolean value) {
      return line(name, value ? 'T' : 'F');
   }

   public oh0 o(String name, byte[] value) {
      return line(name, hex(value));
   }

   /**
   * A nested record: "name: {", its fields a level deeper, then "}".
   */
   public oh0 i(th0 value, String name) {
      if (value == null) {
         return line(name, "null");
      }
      line(name, "{");
      value.display(sb, level + 1);
      return line(null, "}");
   }

   /**
    * A list: "name: count, [", its elements a level deeper, then "]".
    */
   public oh0 q(Collection<?> value, String name) {
      if (value == null) {
         return line(name, "null");
      }
      line(name, value.size() + ", [");
      oh0 inner = new oh0(sb, level + 1, 0);
      for (Object element : value) {
         if (element instanceof th0) {
            inner.i((th0) element, null);
         } else {
            inner.line(null, simple(element));
         }
      }
      return line(null, "]");
   }

   public oh0 v(int value, boolean separator) {
      return bare(value, separator);
   }

   public oh0 u(float value, boolean separator) {
      return bare(value, separator);
   }

   public oh0 t(double value, boolean separator) {
      return bare(value, separator);
   }

   public oh0 w(long value, boolean separator) {
      return bare(value, separator);
   }

   public oh0 z(String value, boolean separator) {
      return bare(value, separator);
   }

   public oh0 D(boolean value, boolean separator) {
      return bare(value ? 'T' : 'F', separator);
   }

   public oh0 E(byte[] value, boolean separator) {
      return bare(hex(value), separator);
   }

   /**
    * A nested record in braces; a null one is a tab and "null".
    */
   public oh0 x(th0 value, boolean separator) {
      if (value == null) {
         return bare("{\tnull}", separator);
      }
      sb.append('{');
      value.displaySimple(sb, level + 1);
      return bare('}', separator);
   }

   /**
    * A list in brackets, its elements separated by ",".
    */
   public oh0 A(Collection<?> value, boolean separator) {
      if (value == null) {
         return bare("null", separator);
      }
      sb.append('[');
      String comma = "";
      for (Object element : value) {
         sb.append(comma).append(simple(element));
         comma = ",";
      }
      return bare(']', separator);
   }
}
