/*
 * Lets digest code read a byte source in ranges: size gives its length, and updateDigests feeds
 * length bytes from offset into each digest.
 */
package app.oblanex;

import java.security.MessageDigest;

/**
 * A fixed-size run of bytes that can feed any range of itself into message digests.
 */
interface DataSource {
    long size();

    void updateDigests(MessageDigest[] digests, long offset, int length);
}
