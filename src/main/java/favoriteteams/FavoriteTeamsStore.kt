/*
 * Keeps a set of favourite team ids and a set of team filter strings. Both are read as Flowables
 * and written by direct calls.
 */
package favoriteteams

import io.reactivex.Flowable
interface FavoriteTeamsStore {
    fun getFavoriteTeams() : Flowable<Set<String>>
    fun removeFavoriteTeam(cytetecTeamId: String)
    fun isFavoriteTeam(cytetecTeamId: String): Flowable<Boolean>
    fun addFavoriteTeam(cytetecTeamId: String)
    fun getTeamFilters() : Flowable<Set<String>>
    fun setTeamFilters(newPrefs: Set<String>)
}
