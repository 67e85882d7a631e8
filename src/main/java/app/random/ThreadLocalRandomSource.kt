package app.random

import app.random.base.BaseRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Implementation of [BaseRandom] that uses the [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : BaseRandom() {

    /**
     * Each call returns the instance for the calling thread, so the result should not be cached or
     * shared across threads.
     */
    override val random: Random
        get() = ThreadLocalRandom.current()

    /**
     * As with ThreadLocalRandom, from is inclusive and until is exclusive, and from must be less than
     * until.
     */
    override fun nextInt(from: Int, until: Int) = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(from: Long, until: Long) = ThreadLocalRandom.current().nextLong(from, until)

}
