/*
 * Common contract for components whose state is brought up to date by sync().
 */
package notification

interface Syncable {
    fun sync()
}
