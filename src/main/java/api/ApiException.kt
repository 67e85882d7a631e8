package api

/**
 * An error from the backend, or from checking what is sent to it, that carries the string
 * resource of its message for the user.
 */
interface ApiException {
    fun errorResId(): Int
}
