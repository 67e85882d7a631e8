/*
 * Turns pull-parser events into a Resource tree through a Resource.Builder. The caller makes the
 * builder, then repeatedly calls parseTag and advances the parser itself, until isEndOfDocument
 * says the parser is done. It passes back the depth that parseTag returned each time.
 */
package app.parsing

import android.content.res.Resources
import android.util.AttributeSet
import app.resource.Resource
import org.xmlpull.v1.XmlPullParser

/**
 * Reads an XML resource, event by event, into a [Resource] tree.
 */
object XmlParsing {

    /**
     * Always returns a new, empty builder; the parser, resources, theme and attributes passed in
     * are not consulted.
     */
    fun createBuilder(parser: XmlPullParser, res: Resources, theme: Resources.Theme?, attrs: AttributeSet): Resource.Builder =
        Resource.Builder()

    fun isEndOfDocument(parser: XmlPullParser): Boolean = parser.eventType == XmlPullParser.END_DOCUMENT

    /**
     * Adds the parser's current event to [builder] and returns the element depth after it.
     */
    fun parseTag(
        parser: XmlPullParser,
        res: Resources,
        attrs: AttributeSet,
        theme: Resources.Theme?,
        builder: Resource.Builder,
        depth: Int
    ): Int = when (parser.eventType) {
        XmlPullParser.START_TAG -> {
            // Attributes are read by index into a map; if two share a name, the later index wins.
            builder.start(parser.name, (0 until attrs.attributeCount).associate { attrs.getAttributeName(it) to attrs.getAttributeValue(it) })
            depth + 1
        }
        XmlPullParser.END_TAG -> {
            builder.end()
            // With a matching start and end, depth returns to its value before the start tag, e.g.
            // 0 to 1 and back to 0.
            depth - 1
        }
        else -> depth
    }
}
