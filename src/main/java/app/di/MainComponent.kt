/*
 * Declares what the app-wide dependency container exposes to screens: a view model factory,
 * repositories, stores, services and the tab registry.
 */
package app.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.admin.AdminService
import app.analytics.ScreenTracker
import app.auth.storage.AuthTokenStore
import app.games.GameRepository
import app.navigation2.MainViewRegistry
import mapper.Mapper
import notification.NotificationSettings
import notification.Syncable
import stats.RemoteConfigService
import widget.WidgetStore

interface MainComponent {

    val notificationSettings: NotificationSettings
    val viewModelFactory: ViewModelProvider.Factory
    val gameRepository: GameRepository
    /**
     * Typed over Fragment, matching the registry that MainTabs.createTabNavigator builds.
     */
    val mainViewRegistry: MainViewRegistry<Fragment>
    val widgetStore: WidgetStore
    val authTokenStore: AuthTokenStore
    val adminService: AdminService
    val syncable: Syncable
    val mapper: Mapper
    val screenTracker: ScreenTracker
    val remoteConfigService: RemoteConfigService
}
