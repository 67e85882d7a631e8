/*
 * Each subscription reopens the raw resource and rereads it through Gson. Nothing is cached, and
 * incomplete rows are filtered after parsing.
 */
package menu

import android.app.Application
import androidx.annotation.RawRes
import com.caltetra.cytetec.models.MenuRow
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import stats.RemoteConfigService

/**
 * Reads the menu's links, a JSON array of [MenuRow], from a raw resource. Rows without a title or
 * an url are left out. [remoteConfigService] is the module's remote settings; they hold no menu
 * value yet, so the bundled file is the only source.
 */
class MenuConfigStoreImpl(
    private val app: Application,
    @RawRes private val menuConfRes: Int,
    private val gson: Gson,
    @Suppress("unused") private val remoteConfigService: RemoteConfigService
) : MenuConfigStore {

    override fun menuRows(): Single<List<MenuRow>> = Single.fromCallable {
        // Blank counts as missing, so a title of only spaces drops a row just as null does.
        readRows().filter { !it.title.isNullOrBlank() && !it.url.isNullOrBlank() }
    }

    private fun readRows(): List<MenuRow> {
        val type = object : TypeToken<List<MenuRow>>() {}.type
        // use closes the reader even if Gson throws. An empty file makes Gson return null, which
        // becomes an empty list, while malformed JSON fails the Single.
        return app.resources.openRawResource(menuConfRes).bufferedReader().use {
            gson.fromJson<List<MenuRow>>(it, type)
        } ?: emptyList()
    }
}
