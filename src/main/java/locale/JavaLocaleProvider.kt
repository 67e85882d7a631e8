/*
 * Supplies locales from java.util.Locale: the list holds only the JVM default, and tags are parsed
 * with forLanguageTag.
 */
package locale

import java.util.Locale

class JavaLocaleProvider : LocaleProvider {

    override fun getLocales(): List<PlatformLocale> {
        val locale = Locale.getDefault()
        return listOf(JavaLocale(locale))
    }

    override fun parseLocale(languageTag: String): PlatformLocale {
        val locale = Locale.forLanguageTag(languageTag)
        return JavaLocale(locale)
    }
}
