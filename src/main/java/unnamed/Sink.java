package unnamed;

/**
 * Receives bytes from a buffer.
 */
public interface Sink {
   /**
    * Removes byteCount bytes from the front of source and writes them.
    */
   void write(long byteCount, Buffer source);

   void flush();

   Timeout timeout();

   void close();
}
