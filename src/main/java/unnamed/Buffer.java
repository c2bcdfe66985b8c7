package unnamed;

/**
 * Bytes held in a ring of segments, read from head.
 */
public final class Buffer {
   public Segment head;
   public long size;
}
