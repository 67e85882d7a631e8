package app.ext

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import androidx.fragment.app.Fragment
import app.di.MainComponent
import com.caltetra.cytetec.CytetecApp

/**
 * Throws ClassCastException if the application object is not a CytetecApp, as do the other helpers
 * in this file.
 */
fun BroadcastReceiver.componentFromReceiver(ctx: Context): MainComponent =
    ((ctx.applicationContext) as CytetecApp).getComponent()

fun Activity.componentFromActivity(): MainComponent = (this.application as CytetecApp).getComponent()

fun Service.componentFromService(): MainComponent = (this.application as CytetecApp).getComponent()

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.componentFromFragment(): MainComponent =
    ((this.requireContext().applicationContext) as CytetecApp).getComponent()
