/*
 * Exposes just two strings per locale: its language tag and its country.
 */
package locale

/**
 * A locale as the platform reports it.
 */
interface PlatformLocale {
    fun languageTag(): String

    fun country(): String
}
