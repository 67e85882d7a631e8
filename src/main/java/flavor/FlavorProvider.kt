/*
 * Collects the given tags into a set, dropping any duplicates.
 */
package flavor

/**
 * The push tags that every install of this app flavour follows, whatever the user chose.
 */
object FlavorProvider {

    fun tagsFor(vararg tags: String): Set<String> = tags.toSet()
}
