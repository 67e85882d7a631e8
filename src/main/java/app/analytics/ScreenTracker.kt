/*
 * Contract for reporting screen views; subName defaults to null when omitted.
 */
package app.analytics

interface ScreenTracker {
    fun sendNavigationEvent(screenClass: Class<*>, mainScreenName: String, subName: String? = null)
}
