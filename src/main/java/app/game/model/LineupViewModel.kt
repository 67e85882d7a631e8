/*
 * Holds the observable lineup state bound to the lineup layout: one field per goalie and per field
 * position for each team, the selected line, and a ready flag. setLineup stores both teams' line
 * maps, binds the goalies, then selects a line. setCurrentLine rebinds each team's five field
 * positions from the stored maps, which stay null until setLineup runs. readyState turns 1 only at
 * the end of setLineup.
 */
package app.game.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.data.PlayerFormatter
import app.game.viewmodel.ImageRequest
import com.cytetec.tps.R
import com.caltetra.cytetec.models.Player

class LineupViewModel(private val playerFormatter: PlayerFormatter,

                      private val currentField: ObservableInt = ObservableInt(),

                      private val homeTeamGoalKeeper : ObservableField<LineupPlayer> = ObservableField(),
                      private val homeTeam2ndGoalKeeper : ObservableField<LineupPlayer> = ObservableField(),
                      private val homeTeamLeftDefence : ObservableField<LineupPlayer> = ObservableField(),
                      private val homeTeamRightDefence : ObservableField<LineupPlayer> = ObservableField(),
                      private val homeTeamLeftWing : ObservableField<LineupPlayer> = ObservableField(),
                      private val homeTeamCenter : ObservableField<LineupPlayer> = ObservableField(),
                      private val homeTeamRightWing : ObservableField<LineupPlayer> = ObservableField(),


                      private val awayTeamGoalKeeper : ObservableField<LineupPlayer> = ObservableField(),
                      private val awayTeam2ndGoalKeeper : ObservableField<LineupPlayer> = ObservableField(),
                      private val awayTeamLeftDefence : ObservableField<LineupPlayer> = ObservableField(),
                      private val awayTeamRightDefence : ObservableField<LineupPlayer> = ObservableField(),
                      private val awayTeamLeftWing : ObservableField<LineupPlayer> = ObservableField(),
                      private val awayTeamCenter : ObservableField<LineupPlayer> = ObservableField(),
                      private val awayTeamRightWing : ObservableField<LineupPlayer> = ObservableField()


) : BaseObservable() {

    // Set only by setLineup, and read by setCurrentLine for each position lookup.
    private var homeFieldPlayers: Map<Int, Map<String, Player>>? = null
    private var awayFieldPlayers: Map<Int, Map<String, Player>>? = null

    // currentField starts at 0, so all four flags are false until a line from 1 to 4 is selected.
    // Any other value also leaves them all false.
    @Bindable fun isLineOne() = currentField.get() == 1
    @Bindable fun isLineTwo() = currentField.get()== 2
    @Bindable fun isLineThree() = currentField.get() == 3
    @Bindable fun isLineFour() = currentField.get() == 4

    // The getters return the observable fields themselves, so the layout follows later set calls
    // on them.
    fun getHomeRightWing() = homeTeamRightWing
    fun getHomeSecondGoalKeeper() = homeTeam2ndGoalKeeper
    fun getHomeCenter() = homeTeamCenter
    fun getHomeGoalKeeper() = homeTeamGoalKeeper
    fun getHomeLeftDefence() = homeTeamLeftDefence
    fun getHomeLeftWing() = homeTeamLeftWing
    fun getHomeRightDefence() = homeTeamRightDefence
    fun getAwaySecondGoalKeeper() = awayTeam2ndGoalKeeper
    fun getAwayCenter() = awayTeamCenter
    fun getAwayGoalKeeper() = awayTeamGoalKeeper
    fun getAwayLeftDefence() = awayTeamLeftDefence
    fun getAwayLeftWing() = awayTeamLeftWing
    fun getAwayRightDefence() = awayTeamRightDefence
    fun getAwayRightWing() = awayTeamRightWing



    private val readyState = ObservableInt(0)
    private val statusText = ObservableField<String>()


    // True only after setLineup has run, since readyState starts at 0.
    fun isReady() : Boolean = readyState.get() == 1

    fun getReadyState() = readyState
    fun getStatusText() = statusText

    // Only a real change of line updates currentField and notifies the flags. The field positions
    // are rebound on every call, so calling again with the same line refreshes them from the
    // current maps.
    fun setCurrentLine(line : Int){
        if (currentField.get() != line) {
            timber.log.Timber.v("Line changed => %s", line)
            currentField.set(line)
            // Bindable ids of the line flags
            notifyPropertyChanged(19)
            notifyPropertyChanged(20)
            notifyPropertyChanged(21)
            notifyPropertyChanged(22)
        }

        bindPlayer(homeTeamLeftDefence, findPlayer(homeFieldPlayers, line, "LEFT_DEFENSEMAN"))
        bindPlayer(homeTeamRightDefence, findPlayer(homeFieldPlayers, line, "RIGHT_DEFENSEMAN"))
        bindPlayer(homeTeamLeftWing, findPlayer(homeFieldPlayers, line, "LEFT_WING"))
        bindPlayer(homeTeamCenter, findPlayer(homeFieldPlayers, line, "CENTER"))
        bindPlayer(homeTeamRightWing, findPlayer(homeFieldPlayers, line, "RIGHT_WING"))

        bindPlayer(awayTeamLeftDefence, findPlayer(awayFieldPlayers, line, "LEFT_DEFENSEMAN"))
        bindPlayer(awayTeamRightDefence, findPlayer(awayFieldPlayers, line, "RIGHT_DEFENSEMAN"))
        bindPlayer(awayTeamLeftWing, findPlayer(awayFieldPlayers, line, "LEFT_WING"))
        bindPlayer(awayTeamCenter, findPlayer(awayFieldPlayers, line, "CENTER"))
        bindPlayer(awayTeamRightWing, findPlayer(awayFieldPlayers, line, "RIGHT_WING"))


    }

    fun setLineup(line: Int,
                  homeTeamFieldPlayers : Map<Int, Map<String, Player>>,
                  homeFirstGoalKeeper: Player?,
                  homeSecondGoalKeeper: Player?,
                  awayTeamFieldPlayers : Map<Int, Map<String, Player>>,
                  awayFirstGoalKeeper: Player?,
                  awaySecondGoalKeeper: Player?){
        // The maps are stored before setCurrentLine below because its lookups read them.
        homeFieldPlayers = homeTeamFieldPlayers
        bindPlayer(homeTeamGoalKeeper, homeFirstGoalKeeper)
        bindPlayer(homeTeam2ndGoalKeeper, homeSecondGoalKeeper)

        awayFieldPlayers = awayTeamFieldPlayers
        bindPlayer(awayTeamGoalKeeper, awayFirstGoalKeeper)
        bindPlayer(awayTeam2ndGoalKeeper, awaySecondGoalKeeper)

        setCurrentLine(line)

        // Set last, so isReady turns true only after the goalies and field players are bound.
        readyState.set(1)

    }

    // Builds a new LineupPlayer on every call, including for a null player. In that case the slot
    // has isEmpty true, an empty jersey, and an image request with a null url next to the default
    // drawable. A jersey of 17 becomes "17", and fullName joins the two formatted names with one
    // space.
    private fun bindPlayer(target : ObservableField<LineupPlayer>, player: Player?){
        val jersey = player?.jersey?.toString()?:""
        val firstName = playerFormatter.formatFirstName(player?.firstName)
        val lastName = playerFormatter.formatLastName(player?.lastName)
        val fullName = "$firstName $lastName"
        val imageSource = ImageRequest.Builder()
            .setFallbackResId(R.drawable.ic_player_default)
            .setModelUrl(player?.imageUrl)
            .setTransform(ImageRequest.Transform.circle())
            .setCrossFade(true)
            .build()

        val lineupPlayer = LineupPlayer(player, player == null, jersey, firstName, lastName, fullName, imageSource)


        target.set(lineupPlayer)
    }



    companion object {

        /**
         * Uses the default empty observables for the line selection and every position.
         */
        fun create(playerNameFormatter : PlayerFormatter) = LineupViewModel(playerNameFormatter)

    }

}
