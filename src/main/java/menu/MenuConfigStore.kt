package menu

import com.caltetra.cytetec.models.MenuRow
import io.reactivex.Single

/**
 * The club's links for the drawer menu.
 */
interface MenuConfigStore {

    /** The menu's link rows, in the configured order. */
    fun menuRows(): Single<List<MenuRow>>
}
