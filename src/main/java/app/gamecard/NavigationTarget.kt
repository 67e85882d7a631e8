/*
 * Describes where a card action leads: a target key, a label, an optional icon, and either a URL
 * or an extra id. The private constructor means instances come only from the two factories, and
 * each factory leaves the other payload null.
 */
package app.gamecard

class NavigationTarget private constructor(
    val target: String,
    val text: String,
    val icon: Int?,
    val url: String?,
    val extraId: Int?
) {
    companion object Factory {
        fun gameDetails(text: String, icon: Int?, gameId: Int?): NavigationTarget {
            return NavigationTarget("nav_target_game_details", text, icon, null, gameId)
        }

        fun buyTickets(text: String, icon: Int?, url: String?): NavigationTarget {
            return NavigationTarget("nav_target_buy_tickets", text, icon, url, null)
        }
    }


}
