/*
 * Supplies cache expiry rules. Each predicate receives a cached response and a duration in
 * milliseconds, and returns true when the entry should be treated as expired. Most rules compare
 * that duration with one of the TTL constants declared at the top. A few return a fixed answer
 * whatever the age. Game details combine a two-hour age limit with checks on the game's state,
 * roster, referees, awards and video, using a roster publish time built from the game's start
 * date.
 */
package app.config

import app.cache.ExpiryPredicates
import logging.Logger
import app.text2.hasAwards
import app.text2.hasPlayers
import com.caltetra.cytetec.models.GameDetailsResponse
import com.caltetra.cytetec.models.GameStatsResponse
import com.caltetra.cytetec.models.CytetecVideosResponse
import com.caltetra.cytetec.models.NewsArticle
import com.caltetra.cytetec.models.NewsTopicsResponse
import com.caltetra.cytetec.models.PaymentsReceiptsResponse
import com.caltetra.cytetec.models.PlayerPointTableResponse
import com.caltetra.cytetec.models.PlayerRolesResponse
import com.caltetra.cytetec.models.PlayerStatsResponse
import com.caltetra.cytetec.models.PlayersResponse
import com.caltetra.cytetec.models.LanlaLixResponse
import com.caltetra.cytetec.models.StandingsResponse
import com.caltetra.cytetec.models.TeamComparisonResponse
import com.caltetra.cytetec.models.TeamConf
import com.caltetra.cytetec.models.TweetResponse
import com.caltetra.cytetec.models.YoutubeVideoResponse
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import java.util.concurrent.TimeUnit

/**
 * Every age rule compares with >=, so an entry whose duration equals its TTL is already expired.
 * For standings, 300000 ms reports true and 299999 ms reports false. Each predicate is a stateless
 * singleton object implementing the function type, so every read of a property returns the same
 * instance.
 */
object RefreshPolicies : ExpiryPredicates {
  /**
   * TTL values are in milliseconds, matching the duration passed to each predicate; five minutes
   * becomes 300000.
   */
  private val standingsTtl = TimeUnit.MINUTES.toMillis(5)
  private val oneMinuteTtl = TimeUnit.MINUTES.toMillis(1)
  val tenMinuteTtl = TimeUnit.MINUTES.toMillis(10)
  private val twoHourTtl = TimeUnit.HOURS.toMillis(2)
  private val teamConfTtl = TimeUnit.MINUTES.toMillis(15)
  private val newsArticleTtl = TimeUnit.MINUTES.toMillis(5)
  private val oneHourTtl = TimeUnit.HOURS.toMillis(1)
  private val oneDayTtl = TimeUnit.DAYS.toMillis(1)

  override val standingsExpiredPredicate: (StandingsResponse, Long) -> Boolean =
    StandingsExpiry

  override val lanlaLixExpiredPredicate: (LanlaLixResponse, Long) -> Boolean =
    LanlaLixValidity

  override val youtubeVideoExpiredPredicate: (YoutubeVideoResponse, Long) -> Boolean =
    YoutubeVideoExpiry

  /**
   * Reports expired on every check, whatever the duration, while the alternative payments rule
   * below never does.
   */
  override val paymentsReceiptsExpiredPredicate: (PaymentsReceiptsResponse, Long) -> Boolean =
    PaymentsReceiptsValidity

  override val playerRolesExpiredPredicate: (PlayerRolesResponse, Long) -> Boolean =
    PlayerRolesExpiry

  override val teamConfExpiredPredicate: (TeamConf, Long) -> Boolean =
    TeamConfExpiry

  override val tweetExpiredPredicate: (TweetResponse, Long) -> Boolean =
    TweetExpiry

  override val newsArticleExpiredPredicate: (NewsArticle, Long) -> Boolean =
    NewsArticleExpiry

  override val newsTopicsExpiredPredicate: (NewsTopicsResponse, Long) -> Boolean =
    NewsTopicsExpiry

  override val cytetecVideosExpiredPredicate: (CytetecVideosResponse, Long) -> Boolean =
    CytetecVideosExpiry

  override val playerStatsExpiredPredicate: (PlayerStatsResponse, Long) -> Boolean =
    PlayerStatsExpiry

  override val teamComparisonExpiredPredicate: (TeamComparisonResponse, Long) -> Boolean =
    TeamComparisonExpiry

  override val playersExpiredPredicate: (PlayersResponse, Long) -> Boolean =
    PlayersPollExpiry

  override val gameStatsExpiredPredicate: (GameStatsResponse, Long) -> Boolean =
    GameStatsValidity

  override val playerPointTableExpiredPredicate: (PlayerPointTableResponse, Long) -> Boolean =
    PlayerPointTableExpiry

  /**
   * Never reports expiry, so a cached entry checked through this predicate stays valid at any age.
   */
  override val paymentsReceiptsAltExpiredPredicate: (PaymentsReceiptsResponse, Long) -> Boolean =
    PaymentsReceiptsInvalidity

  override val playersAltExpiredPredicate: (PlayersResponse, Long) -> Boolean =
    PlayersRosterExpiry

  val gameDetailsExpiredPredicate: (GameDetailsResponse, Long) -> Boolean =
    GameDetailsRefresh

  private object StandingsExpiry : (StandingsResponse, Long) -> Boolean {

    override fun invoke(
      response: StandingsResponse,
      duration: Long
    ): Boolean = duration >= standingsTtl
  }

  /**
   * Ignores both arguments and always reports expired, so every cache check treats the entry as
   * stale.
   */
  private object LanlaLixValidity : (LanlaLixResponse, Long) -> Boolean {

    override fun invoke(
      response: LanlaLixResponse,
      duration: Long
    ): Boolean {
      return true
    }
  }

  private object YoutubeVideoExpiry : (YoutubeVideoResponse, Long) -> Boolean {

    override fun invoke(
      response: YoutubeVideoResponse,
      duration: Long
    ): Boolean = duration >= oneMinuteTtl
  }

  private object PaymentsReceiptsValidity : (PaymentsReceiptsResponse, Long) -> Boolean {

    override fun invoke(
      response: PaymentsReceiptsResponse,
      duration: Long
    ): Boolean {
      return true
    }
  }

  private object PlayerRolesExpiry : (PlayerRolesResponse, Long) -> Boolean {

    override fun invoke(
      response: PlayerRolesResponse,
      duration: Long
    ): Boolean = duration >= oneDayTtl
  }

  private object TeamConfExpiry : (TeamConf, Long) -> Boolean {

    override fun invoke(
      response: TeamConf,
      duration: Long
    ): Boolean = duration >= teamConfTtl
  }

  private object TweetExpiry : (TweetResponse, Long) -> Boolean {

    override fun invoke(
      response: TweetResponse,
      duration: Long
    ): Boolean = duration >= oneMinuteTtl
  }

  private object NewsArticleExpiry : (NewsArticle, Long) -> Boolean {

    override fun invoke(
      response: NewsArticle,
      duration: Long
    ): Boolean = duration >= newsArticleTtl
  }

  private object NewsTopicsExpiry : (NewsTopicsResponse, Long) -> Boolean {

    override fun invoke(
      response: NewsTopicsResponse,
      duration: Long
    ): Boolean = duration >= oneMinuteTtl
  }

  private object CytetecVideosExpiry : (CytetecVideosResponse, Long) -> Boolean {

    override fun invoke(
      response: CytetecVideosResponse,
      duration: Long
    ): Boolean = duration >= oneMinuteTtl
  }

  private object PlayerStatsExpiry : (PlayerStatsResponse, Long) -> Boolean {

    override fun invoke(
      response: PlayerStatsResponse,
      duration: Long
    ): Boolean = duration >= oneHourTtl
  }

  private object TeamComparisonExpiry : (TeamComparisonResponse, Long) -> Boolean {

    override fun invoke(
      response: TeamComparisonResponse,
      duration: Long
    ): Boolean = duration >= oneHourTtl
  }

  private object PlayersPollExpiry : (PlayersResponse, Long) -> Boolean {

    override fun invoke(
      response: PlayersResponse,
      duration: Long
    ): Boolean = duration >= oneHourTtl
  }

  /**
   * Like the other constant-true rules, this reports expiry for every entry regardless of age.
   */
  private object GameStatsValidity : (GameStatsResponse, Long) -> Boolean {

    override fun invoke(
      response: GameStatsResponse,
      duration: Long
    ): Boolean {
      return true
    }
  }

  private object PlayerPointTableExpiry : (PlayerPointTableResponse, Long) -> Boolean {

    override fun invoke(
      response: PlayerPointTableResponse,
      duration: Long
    ): Boolean = duration >= oneHourTtl
  }

  private object PaymentsReceiptsInvalidity : (PaymentsReceiptsResponse, Long) -> Boolean {

    override fun invoke(
      response: PaymentsReceiptsResponse,
      duration: Long
    ): Boolean {
      return false
    }
  }


  private object PlayersRosterExpiry : (PlayersResponse, Long) -> Boolean {

    override fun invoke(
      response: PlayersResponse,
      duration: Long
    ): Boolean = duration >= oneHourTtl
  }

  /**
   * Reports game details expired when the entry is at least two hours old. It also reports expiry
   * when data may still arrive: a missing pre-start roster or referee list after its publish time,
   * or missing awards or video after the game ended.
   */
  private object GameDetailsRefresh : (GameDetailsResponse, Long) -> Boolean {

    override fun invoke(
      cachedResponse: GameDetailsResponse,
      durationMs: Long
    ): Boolean {
      // The finish type must equal this exact upper-case string; any other value counts as not
      // cancelled.
      val isCancelled = cachedResponse.game.finishType == "CANCELLED"
      val isGameStarted = cachedResponse.game.gameStarted
      val isGameEnded = cachedResponse.game.gameEnded

      val dataExpired = durationMs >= twoHourTtl
      // Built as a lambda so the publish time, and its log line, are computed only when the age
      // check has not already reported expiry. It is true only for a game neither cancelled nor
      // started whose players are missing or whose referee list is null or empty, and only once
      // the publish time has passed. For example, an unstarted game with no referees, checked at
      // 14:00 on its start day, is expired.
      val playersExpired = {
        val publishTime = rosterPublishTime(cachedResponse)
        !isCancelled && !isGameStarted &&
          (!cachedResponse.hasPlayers()
            || cachedResponse.game.referees == null
            || cachedResponse.game.referees?.isEmpty() == true) &&
          publishTime.isBeforeNow
      }

      // Only ended games qualify; an ended game without awards reports expired on every check
      // until awards appear.
      val awardsExpired = { isGameEnded && !cachedResponse.hasAwards() }
      // After the game ends, a missing video URL reports expiry on every check, whatever the
      // entry's age.
      val videoExpired = { isGameEnded && cachedResponse.game.videoURL.isNullOrEmpty() }
      // Later checks only run when the earlier ones did not already report expiry.
      return dataExpired || playersExpired() || awardsExpired() || videoExpired()
    }

    // One millisecond before 13:00 on the game's start date, at the offset of the default zone.
    private fun rosterPublishTime(response: GameDetailsResponse): DateTime {
      val startJoda = response.game.startTime
      val dateTimeZone = DateTimeZone.getDefault()
      // The calendar fields come from startTime in its own zone, while this offset is the default
      // zone's offset at the start instant. That fixed offset is applied to 13:00 even if the
      // zone's offset differs at that hour. A 19:30 start at offset +01:00 yields
      // 12:59:59.999+01:00.
      val offset = dateTimeZone.getOffset(startJoda)
      val localDateTime = LocalDateTime(
        startJoda.year, startJoda.monthOfYear, startJoda.dayOfMonth, 13, 0
      )
      val rosterDateTime = localDateTime.toDateTime(DateTimeZone.forOffsetMillis(offset))
      val rosterRun = rosterDateTime.minusMillis(1)
      // Logged each time the roster check is evaluated, which happens on every check of an entry
      // younger than two hours.
      Logger.info("Roster publish time: %s.", rosterRun)
      return rosterRun
    }
  }
}
