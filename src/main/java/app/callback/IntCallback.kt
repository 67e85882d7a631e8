/*
 * Callback for receiving a selected integer value.
 */
package app.callback

interface IntCallback {
    fun onValueSelected(value: Int)
}
