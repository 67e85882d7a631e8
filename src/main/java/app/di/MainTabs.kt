/*
 * Builds the main-screen tab navigator by mapping numeric tab ids to registry entries, each
 * pairing its id with a fragment factory and a route label. The map is fixed at construction.
 * createTabNavigator passes it to MainViewRegistry together with the id list from TpsConfig, which
 * picks the tabs and their order. Each factory is a singleton function object that makes a new
 * fragment on every invoke, so no fragment exists until the registry asks for one.
 */
package app.di

import androidx.fragment.app.Fragment
import app.config.TpsConfig
import app.games2.SeasonGamesFragment
import app.navigation2.MainViewRegistry
import app.products.ProductsFragment
import app.products.WebStoreFragment
import app.stats2.StatsMainFragment
import app.teamhome.TeamHomeFragment
import playoffs.PlayoffsFragment
import team.TeamFragment
import teams.TeamsFragment
import ui.home.HomeFragment

class MainTabs {

    /**
     * Keyed by the same id stored in each entry; the ids chosen by TpsConfig.getNavigationIds look
     * up entries here.
     */
    private val tabs : Map<Int, MainViewRegistry.RegistryEntry<Fragment>>

    init {

        // Ids 0 and 1 share the label "koti" but build different home fragments. Ids 3 and 7 have
        // no entry in this map.
        tabs = mapOf(
                1 to MainViewRegistry.RegistryEntry(1, HomeTab, "koti"),
                0 to MainViewRegistry.RegistryEntry(0, HomeFallbackTab, "koti"),
                //Season games
                2 to MainViewRegistry.RegistryEntry(2, MatchesTab, "ottelut"),

                //Stats
                4 to MainViewRegistry.RegistryEntry(4, StatsTab, "tilastot"),

                6 to MainViewRegistry.RegistryEntry(6, TeamTab, "joukkue"),
                5 to MainViewRegistry.RegistryEntry(5, TeamsTab, "joukkueet"),

                8 to MainViewRegistry.RegistryEntry(8, CouponsTab, "kupongit"),
                10 to MainViewRegistry.RegistryEntry(10, ShopTab, "kauppa"),
                9 to MainViewRegistry.RegistryEntry(9, PlayoffsTab, "playoffs")
        )
    }


    fun createTabNavigator(): MainViewRegistry<Fragment> {
        // Order and selection of tabs come from TpsConfig, not from this map.
        return MainViewRegistry(TpsConfig.getNavigationIds(), this.tabs)
    }

    /**
     * Each invoke returns a new HomeFragment, so no state carries over between calls.
     */
    private object HomeTab : () -> Fragment {
        override fun invoke(): Fragment {
            return HomeFragment.create()
        }
    }

    /**
     * Used for id 0, this builds TeamHomeFragment instead of HomeFragment.
     */
    private object HomeFallbackTab : () -> Fragment {
        override fun invoke(): Fragment {
            return TeamHomeFragment.newInstance()
        }
    }

    private object MatchesTab : () -> Fragment {
        override fun invoke(): Fragment {
            return SeasonGamesFragment.create()
        }
    }

    private object StatsTab : () -> Fragment {
        override fun invoke(): Fragment {
            return StatsMainFragment.create()
        }
    }

    private object TeamTab : () -> Fragment {
        override fun invoke(): Fragment {
            // Only valid in builds whose TpsConfig defines a team id; including id 6 without one
            // fails when the tab is created.
            val cytetecTeamId = TpsConfig.getAppId()
                    ?: throw AssertionError("Can't add TeamFragment to main view if cytetecTeamId is not defined in AppConf.")
            // The id from TpsConfig.getAppId is passed to the fragment unchanged once it is known
            // to be non-null.
            return TeamFragment.create(cytetecTeamId)
        }
    }


    private object TeamsTab : () -> Fragment {
        override fun invoke(): Fragment {
            return TeamsFragment.create()
        }
    }

    /**
     * Id 8, under the "kupongit" label, shows ProductsFragment.
     */
    private object CouponsTab : () -> Fragment {
        override fun invoke(): Fragment {
            return ProductsFragment.newInstance()
        }
    }

    private object ShopTab : () -> Fragment {
        override fun invoke(): Fragment {
            return WebStoreFragment.newInstance()
        }
    }

    private object PlayoffsTab : () -> Fragment {
        override fun invoke(): Fragment {
            return PlayoffsFragment.create()
        }
    }
}
