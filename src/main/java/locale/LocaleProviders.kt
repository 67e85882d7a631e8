/*
 * One JavaLocaleProvider, created when the object is first used, is returned on every call.
 */
package locale

/**
 * The provider that [AppLocale] uses: the JVM's locales.
 */
object LocaleProviders {
    private val provider: LocaleProvider = JavaLocaleProvider()

    fun provider(): LocaleProvider = provider
}
