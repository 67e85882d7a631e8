/*
 * Wraps a platform locale so that equality, hashing and toString all go through its language tag.
 * Two instances with the same tag are therefore equal. getDefault takes the first locale from the
 * current provider.
 */
package locale

class AppLocale(val platformLocale : PlatformLocale) {

    companion object {
        fun getDefault() : AppLocale {
            // get(0) throws if the provider returns an empty list.
            return AppLocale(LocaleProviders.provider().getLocales().get(0))
        }
    }

    constructor(languageTag: String) : this(LocaleProviders.provider().parseLocale(languageTag))

    override fun equals(other : Any?) : Boolean {
        if (other == null) {
            return false
        }

        if (other !is AppLocale) {
            return false
        }

        if (this === other) {
            return true
        }

        return this.getLanguageTag() == other.getLanguageTag()
    }

    override fun hashCode() : Int {
        return this.getLanguageTag().hashCode()
    }

    override fun toString(): String {
        return this.getLanguageTag()
    }

    fun getLanguageTag() : String {
        return this.platformLocale.languageTag()
    }

    fun getCountry() : String {
        return this.platformLocale.country()
    }
}
