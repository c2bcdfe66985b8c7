/*
 * Decodes tagged record fields by moving a cursor forward over one byte array. Each public read
 * calls find, which uses skipToTag to peek heads with readHead and pass over earlier fields with
 * skipField, then decodes the value at the cursor by the head just found. readHead keeps the tag
 * and type of the last head in two fields shared by the search, the decoders and the skip helpers.
 * A tag asked for after a later one was passed reads as absent, since skipToTag does not look
 * back.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The input stream over bytes that TaggedWriter wrote. Fields come in ascending tag order; a read
 * finds its tag by skipping the fields before it. An absent optional field gives back the value passed in (or
 * false or null where none is passed); an absent required field throws IllegalStateException, as
 * does a field of a type that does not fit.
 */
public final class TaggedReader {
   private final ByteBuffer buffer;
   /**
    * Tag and type of the last head read or peeked; set only by readHead and checked by each
    * decoder after find.
    */
   private int headTag;
   private int headType;

   public TaggedReader(byte[] bytes) {
      // ByteBuffer.wrap shares the array and reads big-endian, the order the writer uses.
      this.buffer = ByteBuffer.wrap(bytes);
   }

   /** Reads the head at the current position; returns its length. */
   private int readHead(ByteBuffer from) {
      // For example 0x32 gives tag 3 and type 2 (INT), so four value bytes follow; 0xF6 then 0x14
      // gives tag 20 of type STRING1 and a head length of 2.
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
         // Peeks on a duplicate so a head of a later tag or of the struct end stays unread for the
         // next call.
         int length = readHead(buffer.duplicate());
         // Seeking tag 5 over tags 1, 3 and 7 skips the first two and stops before 7, which a
         // later read of 7 still finds.
         if (headType == TaggedWriter.STRUCT_END || headTag > tag) {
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
         case TaggedWriter.BYTE:
            skip(1);
            break;
         case TaggedWriter.SHORT:
            skip(2);
            break;
         case TaggedWriter.INT:
         case TaggedWriter.FLOAT:
            skip(4);
            break;
         case TaggedWriter.LONG:
         case TaggedWriter.DOUBLE:
            skip(8);
            break;
         case TaggedWriter.STRING1:
            // One unsigned length byte, so 0 to 255 bytes follow.
            skip(buffer.get() & 0xFF);
            break;
         case TaggedWriter.STRING4:
            skip(buffer.getInt());
            break;
         case TaggedWriter.LIST: {
            // The count is itself an integer field with tag 0, of any width.
            int count = readInt(0, 0, true);
            for (int i = 0; i < count; i++) {
               readHead(buffer);
               skipField(headType);
            }
            break;
         }
         case TaggedWriter.STRUCT_BEGIN:
            skipToStructEnd();
            break;
         case TaggedWriter.ZERO:
         case TaggedWriter.STRUCT_END:
            break;
         case TaggedWriter.SIMPLE_LIST:
            // Consumes the element-type head the writer puts before the count.
            readHead(buffer);
            skip(readInt(0, 0, true));
            break;
         default:
            throw new IllegalStateException("unknown field type " + type);
      }
   }

   private void skip(int count) {
      buffer.position(buffer.position() + count);
   }

   private void skipToStructEnd() {
      // Consumes heads and bodies in turn until headType, as left after the skip, is STRUCT_END.
      do {
         readHead(buffer);
         skipField(headType);
      } while (headType != TaggedWriter.STRUCT_END);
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

   public int readInt(int value, int tag, boolean required) {
      // An absent optional field returns value unchanged.
      return find(tag, required) ? intValue() : value;
   }

   private int intValue() {
      switch (headType) {
         case TaggedWriter.ZERO:
            return 0;
         case TaggedWriter.BYTE:
            // Signed, so a byte 0xFF reads as -1, matching the signed ranges the writer narrows
            // to.
            return buffer.get();
         case TaggedWriter.SHORT:
            return buffer.getShort();
         case TaggedWriter.INT:
            return buffer.getInt();
         default:
            throw typeMismatch();
      }
   }

   public long readLong(int tag, boolean required, long value) {
      if (!find(tag, required)) {
         return value;
      }
      // A LONG head reads eight bytes; other heads go through intValue, so non-integer types
      // throw.
      return headType == TaggedWriter.LONG ? buffer.getLong() : intValue();
   }

   public boolean readBoolean(int tag, boolean required) {
      // Any nonzero integer is true; an absent optional field reads as 0 and so false.
      return readInt(0, tag, required) != 0;
   }

   public float readFloat(float value, int tag, boolean required) {
      if (!find(tag, required)) {
         return value;
      }
      if (headType == TaggedWriter.ZERO) {
         return 0f;
      }
      if (headType != TaggedWriter.FLOAT) {
         throw typeMismatch();
      }
      return buffer.getFloat();
   }

   public double readDouble(double value, int tag, boolean required) {
      if (!find(tag, required)) {
         return value;
      }
      switch (headType) {
         case TaggedWriter.ZERO:
            return 0d;
         case TaggedWriter.FLOAT:
            // A FLOAT field is widened to double.
            return buffer.getFloat();
         case TaggedWriter.DOUBLE:
            return buffer.getDouble();
         default:
            throw typeMismatch();
      }
   }

   public String readString(int tag, boolean required) {
      if (!find(tag, required)) {
         return null;
      }
      int length;
      if (headType == TaggedWriter.STRING1) {
         length = buffer.get() & 0xFF;
      } else if (headType == TaggedWriter.STRING4) {
         length = buffer.getInt();
      } else {
         throw typeMismatch();
      }
      // Decodes straight from the backing array, whose offset is zero because the buffer wraps it
      // whole, then moves the cursor past those bytes.
      String value = new String(buffer.array(), buffer.position(), length, StandardCharsets.UTF_8);
      skip(length);
      return value;
   }

   public byte[] readBytes(int tag, boolean required) {
      if (!find(tag, required)) {
         return null;
      }
      if (headType != TaggedWriter.SIMPLE_LIST) {
         throw typeMismatch();
      }
      // Steps over the element-type head; the count field that follows gives the array length.
      readHead(buffer);
      byte[] value = new byte[readInt(0, 0, true)];
      buffer.get(value);
      return value;
   }

   /**
    * A record of the proto's class, or null when the field is absent.
    */
   public TaggedRecord readRecord(TaggedRecord proto, int tag, boolean required) {
      if (!find(tag, required)) {
         return null;
      }
      if (headType != TaggedWriter.STRUCT_BEGIN) {
         throw typeMismatch();
      }
      TaggedRecord value;
      try {
         // Needs a no-argument constructor reachable by reflection; any reflective failure becomes
         // IllegalStateException.
         value = proto.getClass().getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
      // The record reads its own fields; a search inside it stops before the STRUCT_END head.
      value.readFrom(this);
      // Consumes the record's unread fields and its end marker so the next read starts after it.
      skipToStructEnd();
      return value;
   }

   /**
    * A list whose elements are read like the proto's first element, or null when it is absent.
    */
   public List<Object> readList(List<?> proto, int tag, boolean required) {
      if (!find(tag, required)) {
         return null;
      }
      if (headType != TaggedWriter.LIST) {
         throw typeMismatch();
      }
      int count = readInt(0, 0, true);
      // The proto only picks the element kind; an empty proto throws IndexOutOfBoundsException.
      Object element = proto.get(0);
      ArrayList<Object> values = new ArrayList<>(count);
      for (int i = 0; i < count; i++) {
         values.add(readElement(element, 0));
      }
      return values;
   }

   /**
    * A list element like the proto: the records' lists hold ints or records.
    */
   private Object readElement(Object proto, int tag) {
      if (proto instanceof TaggedRecord) {
         return readRecord((TaggedRecord) proto, tag, true);
      }
      // Elements carry tag 0, so find matches the next head at once.
      return readInt(0, tag, true);
   }
}
