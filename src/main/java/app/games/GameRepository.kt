package app.games

import com.caltetra.cytetec.models.Game
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface GameRepository {
    fun observeAllGames(): Flowable<List<Game>>

    /**
     * get cached game data. season and id match with IGame
     */
    fun getGame(season: String, id: String): Game?
    fun observeGameDay(): Single<Boolean>
    /**
     * Completes after the fetched season replaces the cache; it emits no games itself.
     */
    fun preloadSeasonGames(): Completable
    /**
     * May emit cached games first and then fresh ones, depending on how old the cache is.
     */
    fun observeCurrentSeasonGames(): Flowable<List<Game>>
}
