package unnamed;

import java.util.Collection;

/**
 * Prints the fields of a tagged record. The display forms put one field a line, "name: value",
 * indented by a tab a level; the simple forms print the value alone, followed by "|" when their
 * flag is true. Booleans print as T or F, bytes as hex; list elements are ints or records.
 */
public final class TaggedPrinter {
   private final StringBuilder sb;
   private final int level;

   public TaggedPrinter(StringBuilder sb, int level, int unused) {
      this.sb = sb;
      this.level = level;
   }

   private TaggedPrinter line(String name, Object value) {
      for (int i = 0; i < level; i++) {
         sb.append('\t');
      }
      if (name != null) {
         sb.append(name).append(": ");
      }
      sb.append(value).append('\n');
      return this;
   }

   private TaggedPrinter bare(Object value, boolean separator) {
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
      if (value instanceof TaggedRecord) {
         StringBuilder text = new StringBuilder();
         ((TaggedRecord) value).displaySimple(text, 0);
         return "{" + text + "}";
      }
      return value;
   }

   public TaggedPrinter displayInt(int value, String name) {
      return line(name, value);
   }

   public TaggedPrinter displayFloat(float value, String name) {
      return line(name, value);
   }

   public TaggedPrinter displayDouble(double value, String name) {
      return line(name, value);
   }

   public TaggedPrinter displayLong(long value, String name) {
      return line(name, value);
   }

   public TaggedPrinter displayString(String value, String name) {
      return line(name, value);
   }

   public TaggedPrinter displayBoolean(String name, boolean value) {
      return line(name, value ? 'T' : 'F');
   }

   public TaggedPrinter displayBytes(String name, byte[] value) {
      return line(name, hex(value));
   }

   /**
   * A nested record: "name: {", its fields a level deeper, then "}".
   */
   public TaggedPrinter displayRecord(TaggedRecord value, String name) {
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
   public TaggedPrinter displayList(Collection<?> value, String name) {
      if (value == null) {
         return line(name, "null");
      }
      line(name, value.size() + ", [");
      TaggedPrinter inner = new TaggedPrinter(sb, level + 1, 0);
      for (Object element : value) {
         if (element instanceof TaggedRecord) {
            inner.displayRecord((TaggedRecord) element, null);
         } else {
            inner.line(null, simple(element));
         }
      }
      return line(null, "]");
   }

   public TaggedPrinter simpleInt(int value, boolean separator) {
      return bare(value, separator);
   }

   public TaggedPrinter simpleFloat(float value, boolean separator) {
      return bare(value, separator);
   }

   public TaggedPrinter simpleDouble(double value, boolean separator) {
      return bare(value, separator);
   }

   public TaggedPrinter simpleLong(long value, boolean separator) {
      return bare(value, separator);
   }

   public TaggedPrinter simpleString(String value, boolean separator) {
      return bare(value, separator);
   }

   public TaggedPrinter simpleBoolean(boolean value, boolean separator) {
      return bare(value ? 'T' : 'F', separator);
   }

   public TaggedPrinter simpleBytes(byte[] value, boolean separator) {
      return bare(hex(value), separator);
   }

   /**
    * A nested record in braces; a null one is a tab and "null".
    */
   public TaggedPrinter simpleRecord(TaggedRecord value, boolean separator) {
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
   public TaggedPrinter simpleList(Collection<?> value, boolean separator) {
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
