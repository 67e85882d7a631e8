package app.motion

// x is stored in the upper 32 bits, y in the lower 32 bits of packedValue.
@JvmInline
value class PixelVelocity(private val packedValue: Long) {
    /**
     * The upper 32 bits are read back as raw float bits, not converted as a number.
     */
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The mask keeps only the low 32 bits, so the bits of x never reach y.
     */
    val y: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    operator fun minus(other: PixelVelocity): PixelVelocity {
        return PixelVelocity(x - other.x, y - other.y)
    }

    operator fun plus(other: PixelVelocity): PixelVelocity {
        return PixelVelocity(x + other.x, y + other.y)
    }

    companion object {
        val Zero: PixelVelocity = PixelVelocity(0f, 0f)
    }

    override fun toString(): String {
        return "($x, $y) px/sec"
    }
}

/**
 * Packs [x] into the upper and [y] into the lower 32 bits, as raw float bits.
 */
fun PixelVelocity(x: Float, y: Float): PixelVelocity =
    PixelVelocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
