/*
 * Routes navigation for a host activity. navigate takes a Uri's path, finds a handler in the
 * routes map that subclasses fill, and calls it with the whole Uri; runCommand invokes named
 * actions registered at runtime. Unknown paths and commands are only logged. The protected helpers
 * show a dialog or run a fragment transaction only when the target exists and its fragment manager
 * hasn't saved state, and they return whether it ran.
 */
package app.navigation2

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.caltetra.cytetec.core.presentation.navigation.NavigationHostActivity
import timber.log.Timber

abstract class BaseNavigator(protected val host: NavigationHostActivity) {
    /**
     * Map of commands by name.
     */
    private val commands = HashMap<String, Function0<Unit>>()

    /**
     * Registry of routes (i.e path to route handler).
     */
    protected val routes = HashMap<String, Function1<Uri, Unit>>()

    /**
     * Registering a name that already exists replaces the earlier command.
     */
    fun registerCommand(commandName: String, command: Function0<Unit>) {
        commands[commandName] = command
    }

    fun unregisterCommand(commandName: String) {
        commands.remove(commandName)
    }

    fun onBack(): Boolean {
        return getToolbar()
    }

    fun navigate(uri: Uri) {
        Timber.v("Navigate to: %s", uri)
        val path: String? = uri.path
        if (path == null) {
            Timber.e("Invalid uri passed: %s Ignored", uri)
            return
        }

        // Only the path is used for the lookup, so two Uris that differ only in query or host
        // reach the same handler.
        val routeHandler = routes[path]
        if (routeHandler == null) {
            Timber.e("Route for path: %s not registered. Ignored.", path)
            return
        }
        // Handler exceptions are logged and swallowed here, so a failing route never propagates to
        // navigate's caller.
        try {
            routeHandler.invoke(uri)
        } catch (e: Throwable) {
            Timber.e(e, "Error in routeHandler. Path: %s.", path)
        }
    }

    fun runCommand(commandName: String) {
        val commandImpl = commands[commandName]
        if (commandImpl == null) {
            Timber.w("Command %s not found", commandName)
        } else {
            // Unlike route handlers, any exception a command throws is not caught here.
            commandImpl.invoke()
        }
    }

    /**
     * Handles back navigation in the concrete navigator; returns whether it was handled.
     */
    protected abstract fun getToolbar(): Boolean

    protected fun showDialog(
        activity: AppCompatActivity?,
        dlg: AppCompatDialogFragment,
        tag: String
    ): Boolean {
        // DialogFragment.show commits a transaction, and committing after state is saved throws
        // IllegalStateException, so the dialog is skipped and false is returned instead.
        if (activity == null || activity.supportFragmentManager.isStateSaved) {
            Timber.e("Can't execute transaction. Host: %s, IsStateSaved: %s",
                activity,
                activity?.supportFragmentManager?.isStateSaved)
            return false
        }

        dlg.show(activity.supportFragmentManager, tag)
        return true
    }

    protected fun transactActivity(
        activity: AppCompatActivity?,
        transAction: Function1<FragmentManager, Unit>
    ): Boolean {
        if (activity == null || activity.supportFragmentManager.isStateSaved) {
            Timber.e("Can't execute transaction. Host: %s, IsStateSaved: %s",
                activity,
                activity?.supportFragmentManager?.isStateSaved)
            return false
        }

        transAction.invoke(activity.supportFragmentManager)
        return true
    }

    protected fun transactFragment(
        fragment: Fragment?,
        transAction: Function1<FragmentManager, Unit>
    ): Boolean {
        // Uses the child fragment manager, so the transaction acts on fragments nested inside this
        // fragment, not on the activity's.
        if (fragment == null || fragment.childFragmentManager.isStateSaved) {
            Timber.e("Can't execute transaction. Fragment: %s, IsStateSaved: %s",
                fragment,
                fragment?.childFragmentManager?.isStateSaved)
            return false
        }

        transAction.invoke(fragment.childFragmentManager)
        return true
    }
}
