/*
 * Describes which games a list should show, as predicates that can travel inside a Bundle. One
 * kind matches the year and month of a game's start time, the other a playoff phase and pair. Each
 * kind writes its two ints in the same order its Parcel constructor reads them back, and its
 * equality and hashing use only those two fields.
 */
package games.list

import android.os.Parcel
import android.os.Parcelable
import com.caltetra.cytetec.models.Game

interface GameFilter : Parcelable {

    /**
     * Built from the constructor fields, so it is recreated rather than stored when an instance is
     * parcelled.
     */
    val filter: (Game) -> Boolean

    companion object {

        fun createMonthFilter(year: Int, month: Int): GameFilter = GameMonth(year, month)

        fun createPlayoffsFilter(phaseNumber: Int, pairNumber: Int): GameFilter =
            PlayoffsPhase(phaseNumber, pairNumber)
    }

    class GameMonth(val year: Int, val month: Int) : GameFilter {

        /**
         * Reads year then month, mirroring writeToParcel; a mismatch in order would silently swap
         * the values.
         */
        constructor(source: Parcel) : this(source.readInt(), source.readInt())

        /**
         * Both parts must match, so the same month number in another year is rejected.
         */
        override val filter = { game: Game ->
            game.startTime.year == year
                    && game.startTime.monthOfYear == month

        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(year)
            dest.writeInt(month)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GameMonth) return false

            if (year != other.year) return false
            if (month != other.month) return false

            return true
        }

        /**
         * For year 1 and month 2 this gives 31 * 1 + 2 = 33.
         */
        override fun hashCode(): Int {
            var result = year
            result = 31 * result + month
            return result
        }

        override fun toString(): String {
            return "GameMonth(year=$year, month=$month)"
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<GameMonth> {
                override fun createFromParcel(source: Parcel): GameMonth {
                    return GameMonth(source)
                }

                override fun newArray(size: Int): Array<GameMonth?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class PlayoffsPhase(val phaseNumber: Int, val pairNumber: Int) : GameFilter {

        /**
         * Reads phase then pair, the order writeToParcel writes them.
         */
        constructor(source: Parcel) : this(source.readInt(), source.readInt())

        override val filter = { game: Game ->
            game.playOffPhase == phaseNumber
                    && game.playOffPair == pairNumber
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(phaseNumber)
            dest.writeInt(pairNumber)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlayoffsPhase) return false

            if (phaseNumber != other.phaseNumber) return false
            if (pairNumber != other.pairNumber) return false

            return true
        }

        /**
         * Phase 2 and pair 3 yield 31 * 2 + 3 = 65.
         */
        override fun hashCode(): Int {
            var result = phaseNumber
            result = 31 * result + pairNumber
            return result
        }

        override fun toString(): String {
            return "PlayoffsPhase(phaseNumber=$phaseNumber, pairNumber=$pairNumber)"
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<PlayoffsPhase> {
                override fun createFromParcel(source: Parcel): PlayoffsPhase {
                    return PlayoffsPhase(source)
                }

                override fun newArray(size: Int): Array<PlayoffsPhase?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
