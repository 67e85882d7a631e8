/*
 * Abstract source of bytes with a known length, from which a stream over any sub-range can be
 * opened.
 */
package app.oblanex;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class ByteSource implements Closeable {
    protected abstract InputStream openRange(long offset, long length) throws IOException;

    public abstract long length();

    /**
     * Opens the whole source, from offset 0 for length() bytes.
     */
    public final synchronized InputStream openStream() throws IOException {
        return openRange(0, length());
    }
}
