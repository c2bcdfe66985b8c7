/*
 * Sink that drains a segmented Buffer into a FileOutputStream, checking the Timeout before each
 * chunk and recycling each segment it empties. Every method rethrows stream failures unchanged
 * through sneakyRethrow.
 */
package unnamed;

import java.io.FileOutputStream;

public final class FileSink implements Sink {
    public final FileOutputStream out;
    public final Timeout timeout;

    public FileSink(FileOutputStream fileOutputStream, Timeout timeout) {
        this.out = fileOutputStream;
        this.timeout = timeout;
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + this.out + ")";
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final void write(long byteCount, Buffer source) {
        try {
            // checkOffsetAndCount tests byteCount against source.size with offset 0 before any
            // bytes move.
            StringUtils.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0) {
                this.timeout.throwIfReached();
                Segment segment = source.head;
                // Each pass writes at most the unread bytes of the head segment. For example, 10
                // bytes over a head with pos 0 and limit 6 writes 6 now and the remaining 4 from
                // the next segment.
                int min = (int) Math.min(byteCount, segment.limit - segment.pos);
                this.out.write(segment.data, segment.pos, min);
                int i = segment.pos + min;
                segment.pos = i;
                long j = min;
                byteCount -= j;
                source.size -= j;
                // A head that has been fully read is unlinked and returned to the pool, so the
                // next pass starts at the new head. source.size was already reduced above.
                if (i == segment.limit) {
                    source.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable be thrown undeclared. The RuntimeException
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
