package app.xml

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import app.parsing.XmlParsing
import app.resource.Resource

fun parse(
  theme: Resources.Theme?,
  res: Resources,
  parser: XmlResourceParser
): Resource {
  val attrs = Xml.asAttributeSet(parser)

  // The builder and attribute set both read from this one parser, so it must not be advanced
  // elsewhere.
  val builder = XmlParsing.createBuilder(parser, res, theme, attrs)
  var depth = 0

  // Each parsed tag returns the depth to carry into the next one.
  while (!XmlParsing.isEndOfDocument(parser)) {
    depth = XmlParsing.parseTag(parser, res, attrs, theme, builder, depth)
    // Advance after parsing so the next loop test sees the following event.
    parser.next()
  }

  return builder.build()
}
