/*
 * Builds an immutable-looking element tree from start and end calls made in document order. The
 * builder keeps a stack of open elements. Each close attaches the finished element to its parent,
 * or makes it the root when nothing remains open.
 */
package app.resource

/**
 * An element parsed from an XML resource: its tag, its attributes and its child elements.
 */
class Resource(val name: String, val attributes: Map<String, String>, val children: List<Resource>) {

    /**
     * Collects elements as their tags open and close; [build] gives the outermost one.
     */
    class Builder {
        /**
         * Each entry is an open element whose child list grows as its children close.
         */
        private val open = ArrayDeque<Triple<String, Map<String, String>, MutableList<Resource>>>()
        private var root: Resource? = null

        fun start(name: String, attributes: Map<String, String>) {
            open.addLast(Triple(name, attributes, mutableListOf()))
        }

        fun end() {
            // An end with no open element throws NoSuchElementException.
            val (name, attributes, children) = open.removeLast()
            val element = Resource(name, attributes, children)
            // If a second top-level element closes, it replaces the first as root.
            if (open.isEmpty()) root = element else open.last().third.add(element)
        }

        /**
         * Throws IllegalStateException until at least one top-level element has been closed.
         */
        fun build(): Resource = checkNotNull(root) { "No element was parsed" }
    }
}
