/*
 * Fragment property delegate whose value lives only as long as the fragment's view. Each new view
 * lifecycle gets the delegate as an observer, and that lifecycle's destruction clears the value. A
 * read before assignment, or after the view is destroyed, throws IllegalStateException.
 */
package com.caltetra.lib.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> Fragment.viewLifecycle(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {
    private var value: T? = null

    init {
        viewLifecycleOwnerLiveData.observe(this@viewLifecycle) { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(this)
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("Called before onCreateView or after onDestroyView.")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun onDestroy(owner: LifecycleOwner) {
        value = null
    }
}
