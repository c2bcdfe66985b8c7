package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

/**
 * The output stream of tagged records. Each field starts with a head: its tag in the high four
 * bits (a tag of 15 or more goes in a second byte) and its type in the low four. Integers take the
 * smallest of 1, 2, 4 or 8 bytes that holds them, and a zero takes none; big-endian; UTF-8.
 */
public final class TaggedWriter {
   static final int BYTE = 0;
   static final int SHORT = 1;
   static final int INT = 2;
   static final int LONG = 3;
   static final int FLOAT = 4;
   static final int DOUBLE = 5;
   static final int STRING1 = 6;
   static final int STRING4 = 7;
   static final int LIST = 9;
   static final int STRUCT_BEGIN = 10;
   static final int STRUCT_END = 11;
   static final int ZERO = 12;
   static final int SIMPLE_LIST = 13;

   private final ByteArrayOutputStream out = new ByteArrayOutputStream();

   public byte[] toByteArray() {
      return out.toByteArray();
   }

   private void head(int type, int tag) {
      if (tag < 15) {
         out.write(tag << 4 | type);
      } else {
         out.write(0xF0 | type);
         out.write(tag);
      }
   }

   private void raw(ByteBuffer buffer) {
      out.write(buffer.array(), 0, buffer.position());
   }

   public void writeByte(byte value, int tag) {
      if (value == 0) {
         head(ZERO, tag);
      } else {
         head(BYTE, tag);
         out.write(value);
      }
   }

   public void writeInt(int value, int tag) {
      if (value >= Byte.MIN_VALUE && value <= Byte.MAX_VALUE) {
         writeByte((byte) value, tag);
      } else if (value >= Short.MIN_VALUE && value <= Short.MAX_VALUE) {
         head(SHORT, tag);
         raw(ByteBuffer.allocate(2).putShort((short) value));
      } else {
         head(INT, tag);
         raw(ByteBuffer.allocate(4).putInt(value));
      }
   }

   public void writeLong(int tag, long value) {
      if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
         writeInt((int) value, tag);
      } else {
         head(LONG, tag);
         raw(ByteBuffer.allocate(8).putLong(value));
      }
   }

   public void writeFloat(float value, int tag) {
      head(FLOAT, tag);
      raw(ByteBuffer.allocate(4).putFloat(value));
   }

   public void writeDouble(double value, int tag) {
      head(DOUBLE, tag);
      raw(ByteBuffer.allocate(8).putDouble(value));
   }

   public void writeString(int tag, String value) {
      byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
      if (bytes.length > 255) {
         head(STRING4, tag);
         raw(ByteBuffer.allocate(4).putInt(bytes.length));
      } else {
         head(STRING1, tag);
         out.write(bytes.length);
      }
      out.write(bytes, 0, bytes.length);
   }

   /**
    * A list: its count as an int field with tag 0, then its elements, each with tag 0.
    */
   public void writeList(int tag, Collection<?> values) {
      head(LIST, tag);
      writeInt(values.size(), 0);
      for (Object value : values) {
         writeElement(value, 0);
      }
   }

   public void writeRecord(TaggedRecord value, int tag) {
      head(STRUCT_BEGIN, tag);
      value.writeTo(this);
      head(STRUCT_END, 0);
   }

   /**
    * A simple list of bytes: a byte-type head, the count, then the bytes.
    */
   public void writeBytes(byte[] value, int tag) {
      head(SIMPLE_LIST, tag);
      head(BYTE, 0);
      writeInt(value.length, 0);
      out.write(value, 0, value.length);
   }

   /**
    * A list element: the records' lists hold ints or records.
    */
   private void writeElement(Object value, int tag) {
      if (value instanceof TaggedRecord) {
         writeRecord((TaggedRecord) value, tag);
      } else {
         writeInt((Integer) value, tag);
      }
   }
}
