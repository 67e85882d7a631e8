/*
 * Both methods return PlatformLocale, so callers see only tags and countries.
 */
package locale

/**
 * The platform's locales, and a parser of language tags into them.
 */
interface LocaleProvider {
    fun getLocales(): List<PlatformLocale>

    fun parseLocale(languageTag: String): PlatformLocale
}
