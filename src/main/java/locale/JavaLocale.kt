/*
 * Adapts java.util.Locale to PlatformLocale, giving its BCP 47 language tag and its country code.
 */
package locale

import java.util.Locale

class JavaLocale(val javaLocale : Locale) : PlatformLocale {

    override fun languageTag(): String {
        return javaLocale.toLanguageTag()
    }

    override fun country(): String {
        return javaLocale.country
    }
}
