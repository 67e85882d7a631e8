/*
 * Stores favourite team ids and team filters as string sets in a private SharedPreferences file.
 * RxSharedPreferences lets readers get Flowables that emit again on every change. The enabled flag
 * gates only the favourites: when it is false, reads give one empty set and writes are logged and
 * dropped, while filters always work. Each write copies the stored set, changes the copy and saves
 * it.
 */
package favoriteteams

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Flowable
class TeamPrefsStore(ctx: Context, private val enabled : Boolean) : FavoriteTeamsStore {
    private val rxPrefs: RxSharedPreferences = RxSharedPreferences.create(ctx.getSharedPreferences("favoriteTeamsPrefs", Context.MODE_PRIVATE))
    private val favoriteTeamPrefs: Preference<Set<String>> = rxPrefs.getStringSet(FAVORITE_TEAMS_PREFS_KEY)
    private val teamFilterPrefs: Preference<Set<String>> = rxPrefs.getStringSet(TEAM_FILTERS_PREFS_KEY)

    companion object {
        private const val FAVORITE_TEAMS_PREFS_KEY = "favoriteTeams"
        private const val TEAM_FILTERS_PREFS_KEY = "teamFilters"
    }

    override fun getFavoriteTeams(): Flowable<Set<String>> {
        if (!enabled) {
            return Flowable.just(emptySet())
        } else {
            // LATEST backpressure keeps only the newest set when a subscriber falls behind.
            return favoriteTeamPrefs.asObservable().toFlowable(io.reactivex.BackpressureStrategy.LATEST)
        }
    }

    override fun removeFavoriteTeam(cytetecTeamId: String) {
        if (!enabled) {
            timber.log.Timber.w("TeamFavoring is dispalbed. Ignored!")
            return
        }
        // The stored set is copied into a new mutable set, not changed in place. An absent id
        // leaves the set unchanged, and it is still written back.
        val currentTeams = favoriteTeamPrefs.get()
        val set = currentTeams.toMutableSet()
        set.remove(cytetecTeamId)
        favoriteTeamPrefs.set(set)
    }

    override fun isFavoriteTeam(cytetecTeamId: String): Flowable<Boolean> {
        // Follows getFavoriteTeams, so when the store is disabled it emits false once.
        return getFavoriteTeams().map({ teams -> teams.contains(cytetecTeamId)})
    }

    override fun addFavoriteTeam(cytetecTeamId: String) {
        if (!enabled) {
            timber.log.Timber.w("TeamFavoring is dispalbed. Ignored!")
            return
        }
        val currentTeams = favoriteTeamPrefs.get()
        val set = currentTeams.toMutableSet()
        set.add(cytetecTeamId)
        favoriteTeamPrefs.set(set)
    }

    override fun getTeamFilters() : Flowable<Set<String>> {
        return this.teamFilterPrefs.asObservable().toFlowable(io.reactivex.BackpressureStrategy.LATEST)
    }

    override fun setTeamFilters(newPrefs : Set<String>) {
        this.teamFilterPrefs.set(newPrefs)
    }
}
