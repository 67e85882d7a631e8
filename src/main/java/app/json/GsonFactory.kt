/*
 * Builds a Gson that uses custom adapters for Joda DateTime and LocalDate and a custom
 * deserializer for NewsArticle.Content. Each call creates a new instance.
 */
package app.json

import app.serialization.DateTimeAdapter
import app.serialization.LocalDateAdapter
import app.serialization.NewsContentDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.caltetra.cytetec.models.NewsArticle
import org.joda.time.DateTime
import org.joda.time.LocalDate

fun createGson(): Gson {
    return GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, DateTimeAdapter())
        .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
        .registerTypeAdapter(NewsArticle.Content::class.java, NewsContentDeserializer())
        .create()
}
