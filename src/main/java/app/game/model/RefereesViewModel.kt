/*
 * Holds four referee slots and a published flag as observable fields for data binding.
 * bindReferees fills the slots in list order through bindReferee. bindReferee turns each Referee
 * into a LineupReferee with display texts and a circular image request. After that, the referees
 * are marked as published.
 */
package app.game.model

import androidx.databinding.ObservableField
import app.data.PlayerFormatter
import app.game.viewmodel.ImageRequest
import com.cytetec.tps.R
import com.caltetra.cytetec.models.Referee

class RefereesViewModel(
    private val playerFormatter: PlayerFormatter,
    val published: ObservableField<Boolean> = ObservableField(false),
    val referee1: ObservableField<LineupReferee> = ObservableField(),
    val referee2: ObservableField<LineupReferee> = ObservableField(),
    val referee3: ObservableField<LineupReferee> = ObservableField(),
    val referee4: ObservableField<LineupReferee> = ObservableField()
) {

    companion object {
        /**
         * Leaves every other field at its default: published is false and the four slots are
         * empty.
         */
        fun create(playerNameFormatter: PlayerFormatter): RefereesViewModel {
            return RefereesViewModel(playerFormatter = playerNameFormatter)
        }
    }

    private fun bindReferee(field: ObservableField<LineupReferee>, ref: Referee?) {
        val jersey = ref?.jersey
        // A jersey of 9 gives "#9"; a missing referee or a missing jersey gives an empty string.
        val jerseyText = if (jersey == null) "" else "#${jersey.toInt()}"
        val roleName = ref?.roleName ?: ""
        // The names go through the formatter even when they are null, and the two results are
        // joined with one space.
        val fullName = playerFormatter.formatFirstName(ref?.firstName) +
                       " " +
                       playerFormatter.formatLastName(ref?.lastName)
        val requestBuilder: ImageRequest.Builder = ImageRequest.Builder()
            .setModelUrl(ref?.pictureUrl)
            .setFallbackResId(R.drawable.img_referee_default)
            .setTransform(ImageRequest.Transform.circle())
        field.set(LineupReferee(roleName, jerseyText, fullName, requestBuilder.build()))
    }

    /**
     * With fewer than four referees, the later slots are bound to empty values, not null; entries
     * after the fourth are ignored.
     */
    fun bindReferees(referees: List<Referee>) {
        bindReferee(referee1, referees.getOrNull(0))
        bindReferee(referee2, referees.getOrNull(1))
        bindReferee(referee3, referees.getOrNull(2))
        bindReferee(referee4, referees.getOrNull(3))
        published.set(true)
    }

}
