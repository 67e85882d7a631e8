/*
 * Links menu ids to main view ids, and main view ids to view factories and screen names, building
 * a reverse view-to-menu map when constructed. Lookups by an unknown id throw AssertionError; only
 * getScreenName returns null instead.
 */
package app.navigation2

/**
 * Registry for screens. Maps given [T] to mainViewId.
 *
 * @param menuIdToMainViewIdMappings Mappings of menu id to main view id.
 *
 * @param viewRegistry Registered views
 */
class MainViewRegistry<T>(
    private val menuIdToMainViewIdMappings: Map<Int, Int>,
    private val viewRegistry: Map<Int, RegistryEntry<T>>
) {
    /**
     * Maps mainViewId to menuId.
     */
    private val viewIdToMenuId = HashMap<Int, Int>()

    /**
     * Each mapped view id must exist in viewRegistry; if two menu ids map to one view, the later
     * one iterated wins in the reverse map.
     */
    init {
        for ((menuId, viewId) in menuIdToMainViewIdMappings) {
            if (!viewRegistry.containsKey(viewId)) {
                throw AssertionError(
                    "MainViewRegistry doesn't contain MainView with id: $viewId. However, the value is found " +
                            "from mainViewNavIdMappings with key: $menuId"
                )
            }
            viewIdToMenuId[viewId] = menuId
        }
    }

    data class RegistryEntry<T>(
        val mainViewId: Int,
        val factoryFunc: Function0<T>,
        val screenName: String
    )

    /**
     * The factory is invoked on every call, so nothing is cached between views.
     */
    fun createView(mainViewId: Int): T {
        val entry = viewRegistry[mainViewId] ?: throw AssertionError("MainView $mainViewId not registered.")
        return entry.factoryFunc.invoke()
    }

    fun getScreenName(mainViewId: Int): String? {
        return viewRegistry[mainViewId]?.screenName
    }

    /**
     * Only view ids reached from a menu id are present, so a registered view with no menu mapping
     * still throws.
     */
    fun getMenuIdForViewId(mainViewId: Int): Int {
        if (!viewIdToMenuId.containsKey(mainViewId)) {
            throw AssertionError("ViewId $mainViewId not registered.")
        }

        return viewIdToMenuId[mainViewId]!!
    }

    fun getMainViewId(navId: Int): Int {
        if (!menuIdToMainViewIdMappings.containsKey(navId)) {
            throw AssertionError("MenuId $navId not registered.")
        }
        return menuIdToMainViewIdMappings[navId]!!
    }
}
