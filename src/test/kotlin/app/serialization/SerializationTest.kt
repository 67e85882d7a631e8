/*
 * Checks the Gson instance from createGson against the API's JSON formats. It covers Joda DateTime
 * and LocalDate in both directions, and NewsArticle bodies whose items are objects keyed by a
 * content type. Each test parses a literal, and the failing cases expect the parser to throw
 * JsonParseException.
 */
package app.serialization

import app.json.createGson
import com.caltetra.cytetec.models.NewsArticle
import com.google.gson.JsonParseException
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Plain JUnit with no Robolectric runner; only Gson and Joda are involved.
 */
class SerializationTest {

    private val gson = createGson()

    @Test
    fun datesAndTimesReadAndWriteTheApisFormat() {
        val time = gson.fromJson("\"2025-09-10T18:30:00+03:00\"", DateTime::class.java)
        // A time with an offset is read as an instant: 18:30 at +03:00 is 15:30 UTC, so the millis
        // match.
        assertEquals(DateTime("2025-09-10T15:30:00Z").millis, time.millis)
        // When written, the time keeps its own zone, and the offset is printed without a colon.
        assertEquals("\"2025-09-10T18:30:00+0300\"", gson.toJson(DateTime(2025, 9, 10, 18, 30, DateTimeZone.forOffsetHours(3))))

        assertEquals(LocalDate(2025, 9, 10), gson.fromJson("\"2025-09-10\"", LocalDate::class.java))
        assertEquals("\"2025-09-10\"", gson.toJson(LocalDate(2025, 9, 10)))
    }

    @Test(expected = JsonParseException::class)
    fun aDateWithATimeIsNotALocalDate() {
        // A string with a time part is refused as a LocalDate instead of having its time dropped.
        gson.fromJson("\"2025-09-10T18:30:00\"", LocalDate::class.java)
    }

    @Test
    fun articleBodyItemsBecomeTheirContentTypes() {
        val article = gson.fromJson(
            """{"id":"1","title":"T","body":[
                {"TextContent":{"type":"paragraph","value":"Hello"}},
                {"Image":{"url":"https://img/1.jpg","width":640,"height":480}},
                {"WebviewContent":{"url":"https://embed/1"}}]}""",
            NewsArticle::class.java
        )

        assertEquals(
            listOf(NewsArticle.TextContent::class, NewsArticle.ImageContent::class, NewsArticle.WebViewContent::class),
            article.body.map { it::class }
        )
        // The item's wrapper key picks the Kotlin type: TextContent's value ends up in
        // text.content, and Image's width in image.originalWidth.
        assertEquals("Hello", (article.body[0] as NewsArticle.TextContent).text.content)
        assertEquals(640, (article.body[1] as NewsArticle.ImageContent).image.originalWidth)
    }

    @Test(expected = JsonParseException::class)
    fun anUnknownBodyItemFailsTheArticle() {
        // An item key outside the known ones fails the whole article, not just that item.
        gson.fromJson("""{"body":[{"Video":{"url":"v"}}]}""", NewsArticle::class.java)
    }
}
