/*
 * Base activity that creates its BaseNavigator in onCreate and routes back presses and command
 * registration through it. Subclasses supply both the handler and the host container id. Before
 * onCreate the handler is null, so register and unregister calls made then do nothing.
 */
package com.caltetra.cytetec.core.presentation.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import app.navigation2.BaseNavigator

abstract class NavigationHostActivity : AppCompatActivity() {

    /**
     * Assigned once in onCreate, and the private setter keeps subclasses from replacing it.
     */
    var commandHandler: BaseNavigator? = null
        private set

    @get:IdRes
    abstract val hostContainerId: Int

    abstract fun createCommandHandler(): BaseNavigator

    protected open fun registerCommand(commandName: String, command: () -> Unit) {
        commandHandler?.registerCommand(commandName, command)
    }

    protected open fun unregisterCommand(commandName: String) {
        commandHandler?.unregisterCommand(commandName)
    }

    override fun onBackPressed() {
        val handler = commandHandler

        // Fall back to the default behaviour when there is no handler
        // or the handler did not consume the back press
        if (handler == null || handler.onBack() == false) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        commandHandler = createCommandHandler()
    }
}
