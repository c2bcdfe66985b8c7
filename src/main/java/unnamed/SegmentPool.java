package unnamed;

/**
 * Keeps drained segments of the full size for reuse, up to 64 KiB in all.
 */
public final class SegmentPool {
   static final long MAX_SIZE = 64 * 1024;

   static Segment next;
   static long byteCount;

   private SegmentPool() {}

   public static void recycle(Segment segment) {
      if (segment.data.length != Segment.SIZE) {
         return;
      }
      synchronized (SegmentPool.class) {
         if (byteCount + Segment.SIZE > MAX_SIZE) {
            return;
         }
         byteCount += Segment.SIZE;
         segment.next = next;
         segment.pos = 0;
         segment.limit = 0;
         next = segment;
      }
   }
}
