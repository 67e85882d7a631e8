/*
 * Exposes a ByteBuffer as a DataSource whose size is the buffer's capacity, and feeds chosen byte
 * ranges of it into message digests.
 */
package app.oblanex;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

final class ByteBufferDataSource implements DataSource {
    private final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer byteBuffer) {
        // slice() starts at the caller's current position, so this object's offset 0 is that
        // position and the caller's later position changes do not affect it.
        this.buffer = byteBuffer.slice();
    }

    @Override
    public final long size() {
        return (long) this.buffer.capacity();
    }

    @Override
    public final void updateDigests(MessageDigest[] digests, long offset, int length) {
        ByteBuffer slice;
        // limit and position change the shared buffer, so the lock keeps concurrent callers from
        // interleaving them.
        synchronized (this.buffer) {
            // Calls go through Buffer so the compiled code runs on older runtimes too.
            ((Buffer) this.buffer).limit(((int) offset) + length);
            ((Buffer) this.buffer).position((int) offset);
            slice = this.buffer.slice();
        }
        for (MessageDigest messageDigest : digests) {
            ((Buffer) slice).position(0);
            messageDigest.update(slice);
        }
    }
}
