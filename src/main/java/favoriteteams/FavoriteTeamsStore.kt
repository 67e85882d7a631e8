package favoriteteams

import mf.f_2

/**
 * Reads are streams that re-emit on change; writes return nothing and are observed through those
 * streams.
 */
interface FavoriteTeamsStore {
    fun getFavoriteTeams() : f_2<Set<String>>
    fun removeFavoriteTeam(cytetecTeamId: String)
    fun isFavoriteTeam(cytetecTeamId: String): f_2<Boolean>
    fun addFavoriteTeam(cytetecTeamId: String)
    fun getTeamFilters() : f_2<Set<String>>
    fun setTeamFilters(newPrefs: Set<String>)
}
