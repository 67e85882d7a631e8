package app.headers

import java.io.EOFException
import okhttp3.Headers
import okio.BufferedSource

/**
 * This class is used to read HTTP headers from a streaming source.
 */
class HeaderReader(private val source: BufferedSource) {

    private companion object {
        /**
         * The headers share a budget of 256 KiB in total: 256 × 1024 = 262144 characters across
         * all lines.
         */
        const val HEADER_LIMIT = 256L * 1024L
    }

    /**
     * The limit is not reset between readHeaders calls, so one reader consumes a single shared
     * budget.
     */
    private var limit: Long = HEADER_LIMIT

    /**
     * Reads headers, consuming source-stream data until a blank data line.
     */
    @Throws(EOFException::class)
    fun readHeaders(): Headers {
        val builder = Headers.Builder()
        // The loop ends only at an empty line. A stream that ends early surfaces as EOFException
        // from readLine.
        while (true) {
            val line = readLine()
            if (line.isEmpty()) {
                return builder.build()
            }
            builder.add(line)
        }
    }

    /**
     * Reads a single line from the source and lowers the remaining
     * limit by its length.
     */
    @Throws(EOFException::class)
    fun readLine(): String {
        val line = source.readUtf8LineStrict(limit)
        // Each line's length is subtracted, so later lines get a smaller maximum.
        limit -= line.length
        return line
    }

}
