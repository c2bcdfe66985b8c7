/*
 * Exercises FileSink against a real temporary file. Each test builds a Buffer by hand from two
 * Segments linked into a ring, writes some or all of it through the sink, and reads the file back.
 * It then checks which bytes arrived and how the buffer's head, position and size were used up.
 * The second test also covers a write larger than what remains, a deadline already past, a timeout
 * type whose past deadline does not stop the write, and a write after close.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileSinkTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Fills count bytes with a pattern that differs per seed, so the two segments can be told
     * apart in the file; the byte cast wraps i * 31 + seed modulo 256.
     */
    private static byte[] bytes(int count, int seed) {
        byte[] data = new byte[count];
        for (int i = 0; i < count; i++) data[i] = (byte) (i * 31 + seed);
        return data;
    }

    /** A buffer of two segments, 8192 and 1808 bytes. */
    private static Buffer twoSegments(byte[] first, byte[] second) {
        Buffer buffer = new Buffer();
        Segment head = new Segment(first, 0, first.length);
        Segment tail = new Segment(second, 0, second.length);
        // Each segment's next and prev both point at the other, forming a two-element circular
        // list; size is set by hand to the sum of the lengths, 8192 + 1808 = 10000 here.
        head.next = tail;
        head.prev = tail;
        tail.next = head;
        tail.prev = head;
        buffer.head = head;
        buffer.size = first.length + second.length;
        return buffer;
    }

    @Test
    public void writesSegmentsInOrderAndEmptiesTheBuffer() throws IOException {
        File file = folder.newFile();
        byte[] first = bytes(8192, 1);
        byte[] second = bytes(1808, 2);
        Buffer buffer = twoSegments(first, second);
        FileSink sink = new FileSink(new FileOutputStream(file), new Timeout());
        // Writing exactly the buffer's size drains both segments, so the test expects a size of 0
        // and a null head afterwards.
        sink.write(10000, buffer);
        sink.flush();
        sink.close();

        byte[] written = Files.readAllBytes(file.toPath());
        assertEquals(10000, written.length);
        assertArrayEquals(first, java.util.Arrays.copyOfRange(written, 0, 8192));
        assertArrayEquals(second, java.util.Arrays.copyOfRange(written, 8192, 10000));
        assertEquals(0, buffer.size);
        assertNull(buffer.head);
    }

    @Test
    public void partialWritesCountsAndDeadlines() throws IOException {
        File file = folder.newFile();
        Buffer buffer = twoSegments(bytes(8192, 1), bytes(1808, 2));
        Segment head = buffer.head;
        FileSink sink = new FileSink(new FileOutputStream(file), new Timeout());
        // A 100-byte write stays inside the first 8192-byte segment, so the same head is kept and
        // only its pos moves to 100, leaving 10000 - 100 = 9900.
        sink.write(100, buffer);
        assertSame(head, buffer.head);
        assertEquals(100, head.pos);
        assertEquals(9900, buffer.size);

        // Asking for 9901 bytes when 9900 remain throws, and the file still holds only the earlier
        // 100 bytes.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> sink.write(9901, buffer));
        assertEquals(100, file.length());

        // A deadline one nanosecond in the past makes the write fail with InterruptedIOException;
        // the stream is opened in append mode so later bytes land after the first 100.
        Timeout passed = new Timeout().setDeadline(System.nanoTime() - 1);
        assertThrows(InterruptedIOException.class, () -> new FileSink(new FileOutputStream(file, true), passed).write(1, buffer));
        // A NoOpTimeout with the same past deadline lets the full 9900-byte write through,
        // bringing the file to 100 + 9900 = 10000 bytes.
        Timeout never = new NoOpTimeout().setDeadline(System.nanoTime() - 1).setTimeoutMillis(1);
        new FileSink(new FileOutputStream(file, true), never).write(9900, buffer);
        assertEquals(10000, file.length());

        sink.close();
        // A fresh 4-byte segment gives the write data to send, so the IOException comes from the
        // closed sink rather than from an empty buffer.
        buffer.head = new Segment(new byte[4], 0, 4);
        buffer.size = 4;
        assertThrows(IOException.class, () -> sink.write(4, buffer));
    }
}
