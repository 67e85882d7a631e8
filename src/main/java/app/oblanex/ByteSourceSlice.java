/*
 * Views a window of another ByteSource. Both ends are clamped to the underlying source, and reads
 * are forwarded to it with translated offsets.
 */
package app.oblanex;

import java.io.IOException;
import java.io.InputStream;

public final class ByteSourceSlice extends ByteSource {
    private final long end;
    private final ByteSource source;
    private final long start;

    /**
     * Does nothing, so closing a slice leaves the underlying source open.
     */
    @Override
    public final void close() {
    }

    public ByteSourceSlice(ByteSource byteSource, long offset, long length) {
        this.source = byteSource;
        this.start = clamp(offset);
        // The end is clamped too. For a 100-byte source, offset 90 and length 20 give start 90 and
        // end 100, so length() is 10.
        this.end = clamp(this.start + length);
    }

    // Limits a position to the range [0, source length].
    private final long clamp(long position) {
        if (position < 0) {
            return 0;
        }
        return position > this.source.length() ? this.source.length() : position;
    }

    @Override
    protected final InputStream openRange(long offset, long length) throws IOException {
        // The range begins at the given offset from the slice start.
        long rangeStart = clamp(this.start + offset);
        // With start 90, offset 5 and length 3, the range is 95 to 98 and 3 bytes are requested
        // from the source.
        long rangeEnd = clamp(rangeStart + length);
        return this.source.openRange(rangeStart, rangeEnd - rangeStart);
    }

    @Override
    public final long length() {
        return this.end - this.start;
    }
}
