/*
 * Picks the concrete NewsArticle content type from the marker key the JSON object holds, then lets
 * Gson deserialize the same element as that type.
 */
package app.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.caltetra.cytetec.models.NewsArticle
import java.lang.reflect.Type

class NewsContentDeserializer : JsonDeserializer<NewsArticle.Content> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): NewsArticle.Content {
        val jsonObject = json.asJsonObject
        val key = jsonObject?.keySet()
        // Checks run in order, so an object holding both TextContent and Image keys becomes text
        // content; an object with none of the three keys throws.
        return when {
            key?.contains("TextContent") == true -> context.deserialize(json, NewsArticle.TextContent::class.java)
            key?.contains("Image") == true -> context.deserialize(json, NewsArticle.ImageContent::class.java)
            key?.contains("WebviewContent") == true -> context.deserialize(json, NewsArticle.WebViewContent::class.java)
            else -> throw JsonSyntaxException("Key: $key cannot be de-serialized to ${NewsArticle.Content::class.java.canonicalName}")
        }
    }
}
