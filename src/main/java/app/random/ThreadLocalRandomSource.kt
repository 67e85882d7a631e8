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
     * As with ThreadLocalRandom, min is inclusive and max is exclusive, and min must be less than
     * max.
     */
    override fun nextInt(min: Int, max: Int) = ThreadLocalRandom.current().nextInt(min, max)

    override fun nextLong(min: Long, max: Long) = ThreadLocalRandom.current().nextLong(min, max)

}
