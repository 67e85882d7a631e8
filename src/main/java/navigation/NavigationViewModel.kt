package navigation

import app.admin.AdminService
import app.network.NetworkStateObserver
import app.ui.views.BaseViewModel
import widget.WidgetStore

/**
 * The navigation host's view model, registered in the injection graph with its sources.
 */
class NavigationViewModel(
    val connectivity: NetworkStateObserver,
    val adminService: AdminService,
    val widgetStore: WidgetStore
) : BaseViewModel()
