package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The input stream over bytes that rh0 wrote. Fields come in ascending tag order; a read finds its
 * tag by skipping the fields before it. An absent optional field gives back the value passed in (or
 * false or null where none is passed); an absent required field throws IllegalStateException, as
 * does a field of a type that does not fit.
 */
public final class qh0 {
   private final ByteBuffer buffer;
   private int headTag;
   private int headType;

   public qh0(byte[] bytes) {
      this.buffer = ByteBuffer.wrap(bytes);
   }

   /** Reads the head at the current position; returns its length. */
   private int readHead(ByteBuffer from) {
      int first = from.get() & 0xFF;
      headType = first & 0x0F;
      headTag = first >> 4;
      if (headTag == 15) {
         headTag = from.get() & 0xFF;
         return 2;
      }
      return 1;
   }

   /** Moves to the field of the tag; false, with nothing consumed of later fields, when it is absent. */
   private boolean skipToTag(int tag) {
      while (buffer.hasRemaining()) {
         int length = readHead(buffer.duplicate());
         if (headType == rh0.STRUCT_END || headTag > tag) {
            return false;
         }
         buffer.position(buffer.position() + length);
         if (headTag == tag) {
            return true;
         }
         skipField(headType);
      }
      return false;
   }

   private void skipField(int type) {
      switch (type) {
         case rh0.BYTE:
            skip(1);
            break;
         case rh0.SHORT:
            skip(2);
            break;
         case rh0.INT:
         case rh0.FLOAT:
            skip(4);
            break;
         case rh0.LONG:
         case rh0.DOUBLE:
            skip(8);
            break;
         case rh0.STRING1:
            skip(buffer.get() & 0xFF);
            break;
         case rh0.STRING4:
            skip(buffer.getInt());
            break;
         case rh0.LIST: {
            int count = d(0, 0, true);
            for (int i = 0; i < count; i++) {
               readHead(buffer);
               skipField(headType);
            }
            break;
         }
         case rh0.STRUCT_BEGIN:
            skipToStructEnd();
            break;
         case rh0.ZERO:
         case rh0.STRUCT_END:
            break;
         case rh0.SIMPLE_LIST:
            readHead(buffer);
            skip(d(0, 0, true));
            break;
         default:
            throw new IllegalStateException("unknown field type " + type);
      }
   }

   private void skip(int count) {
      buffer.position(buffer.position() + count);
   }

   private void skipToStructEnd() {
      do {
         readHead(buffer);
         skipField(headType);
      } while (headType != rh0.STRUCT_END);
   }

   private boolean find(int tag, boolean required) {
      if (skipToTag(tag)) {
         return true;
      }
      if (required) {
         throw new IllegalStateException("required field " + tag + " is absent");
      }
      return false;
   }

   private IllegalStateException typeMismatch() {
      return new IllegalStateException("field " + headTag + " has type " + headType);
   }

   public int d(int value, int tag, boolean required) {
      return find(tag, required) ? readInt() : value;
   }

   private int readInt() {
      switch (headType) {
         case rh0.ZERO:
            return 0;
         case rh0.BYTE:
            return buffer.get();
         case rh0.SHORT:
            return buffer.getShort();
         case rh0.INT:
            return buffer.getInt();
         default:
            throw typeMismatch();
      }
   }

   public long e(int tag, boolean required, long value) {
      if (!find(tag, required)) {
         return value;
      }
      return headType == rh0.LONG ? buffer.getLong() : readInt();
   }

   public boolean i(int tag, boolean required) {
      return d(0, tag, required) != 0;
   }

   public float c(float value, int tag, boolean required) {
      if (!find(tag, required)) {
         return value;
      }
      if (headType == rh0.ZERO) {
         return 0f;
      }
      if (headType != rh0.FLOAT) {
         throw typeMismatch();
      }
      return buffer.getFloat();
   }

   public double b(double value, int tag, boolean required) {
      if (!find(tag, required)) {
         return value;
      }
      switch (headType) {
         case rh0.ZERO:
            return 0d;
         case rh0.FLOAT:
            return buffer.getFloat();
         case rh0.DOUBLE:
            return buffer.getDouble();
         default:
            throw typeMismatch();
      }
   }

   public String m(int tag, boolean required) {
      if (!find(tag, required)) {
         return null;
      }
      int length;
      if (headType == rh0.STRING1) {
         length = buffer.get() & 0xFF;
      } else if (headType == rh0.STRING4) {
         length = buffer.getInt();
      } else {
         throw typeMismatch();
      }
      String value = new String(buffer.array(), buffer.position(), length, StandardCharsets.UTF_8);
      skip(length);
      return value;
   }

   public byte[] j(int tag, boolean required) {
      if (!find(tag, required)) {
         return null;
      }
      if (headType != rh0.SIMPLE_LIST) {
         throw typeMismatch();
      }
      readHead(buffer);
      byte[] value = new byte[d(0, 0, true)];
      buffer.get(value);
      return value;
   }

   /**
    * A record of the proto's class, or null when the field is absent.
    */
   public th0 f(th0 proto, int tag, boolean required) {
      if (!find(tag, required)) {
         return null;
      }
      if (headType != rh0.STRUCT_BEGIN) {
         throw typeMismatch();
      }
      th0 value;
      try {
         value = proto.getClass().getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
      value.readFrom(this);
      skipToStructEnd();
      return value;
   }

   /**
    * A list whose elements are read like the proto's first element, or null when it is absent.
    */
   public List<Object> g(List<?> proto, int tag, boolean required) {
      if (!find(tag, required)) {
         return null;
      }
      if (headType != rh0.LIST) {
         throw typeMismatch();
      }
      int count = d(0, 0, true);
      Object element = proto.get(0);
      ArrayList<Object> values = new ArrayList<>(count);
      for (int i = 0; i < count; i++) {
         values.add(read(element, 0));
      }
      return values;
   }

   /**
    * A list element like the proto: the records' lists hold ints or records.
    */
   private Object read(Object proto, int tag) {
      if (proto instanceof th0) {
         return f((th0) proto, tag, true);
      }
      return d(0, tag, true);
   }
}
