package unnamed;

/**
 * A piece of a buffer: data readable from pos up to limit, linked in a ring with its neighbours.
 */
public final class Segment {
   public static final int SIZE = 8192;

   public final byte[] data;
   public int pos;
   public int limit;
   public Segment next;
   public Segment prev;

   /**
    * A segment alone in its ring.
    */
   public Segment(byte[] data, int pos, int limit) {
      this.data = data;
      this.pos = pos;
      this.limit = limit;
      this.next = this;
      this.prev = this;
   }

   /**
    * Takes this segment out of its ring; returns the segment that followed it, or null when it was
    * alone.
    */
   public Segment pop() {
      Segment result = next != this ? next : null;
      prev.next = next;
      next.prev = prev;
      next = null;
      prev = null;
      return result;
   }
}
