/*
 * Exposes one expiry check per cached response type, each taking the item and its age and
 * returning true when the item counts as expired. These functions match the isExpiredPredicate
 * parameter of CachedFetcher.applyCachePolicy, which passes the age from computeAge and refetches
 * or skips the cached item when the check returns true.
 */
package app.cache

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

interface ExpiryPredicates {

  val standingsExpiredPredicate: (StandingsResponse, Long) -> Boolean
  val lanlaLixExpiredPredicate: (LanlaLixResponse, Long) -> Boolean
  val youtubeVideoExpiredPredicate: (YoutubeVideoResponse, Long) -> Boolean
  val paymentsReceiptsExpiredPredicate: (PaymentsReceiptsResponse, Long) -> Boolean
  val playerRolesExpiredPredicate: (PlayerRolesResponse, Long) -> Boolean
  val teamConfExpiredPredicate: (TeamConf, Long) -> Boolean
  val tweetExpiredPredicate: (TweetResponse, Long) -> Boolean
  val newsArticleExpiredPredicate: (NewsArticle, Long) -> Boolean
  val newsTopicsExpiredPredicate: (NewsTopicsResponse, Long) -> Boolean
  val cytetecVideosExpiredPredicate: (CytetecVideosResponse, Long) -> Boolean
  val playerStatsExpiredPredicate: (PlayerStatsResponse, Long) -> Boolean
  val teamComparisonExpiredPredicate: (TeamComparisonResponse, Long) -> Boolean
  val playersExpiredPredicate: (PlayersResponse, Long) -> Boolean
  val gameStatsExpiredPredicate: (GameStatsResponse, Long) -> Boolean
  val playerPointTableExpiredPredicate: (PlayerPointTableResponse, Long) -> Boolean
  /**
   * Has the same type as paymentsReceiptsExpiredPredicate, so one response type can carry two
   * separate expiry rules.
   */
  val paymentsReceiptsAltExpiredPredicate: (PaymentsReceiptsResponse, Long) -> Boolean
  /**
   * Likewise a second rule for PlayersResponse alongside playersExpiredPredicate.
   */
  val playersAltExpiredPredicate: (PlayersResponse, Long) -> Boolean
}
