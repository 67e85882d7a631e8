/*
 * Converts Joda LocalDate values to and from JSON strings for Gson, using the same yyyy-MM-dd
 * pattern in both directions, so a date such as 2021-03-05 round-trips unchanged.
 */
package app.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class LocalDateAdapter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    private val cytetecApiDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd")

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocalDate {
        val date = json?.asString
        // Parse failures are rethrown as JsonSyntaxException with the original as cause, so Gson
        // reports them as malformed input.
        return try {
            LocalDate.parse(date, cytetecApiDateFormat)
        } catch (ex: Exception) {
            throw JsonSyntaxException("Failed to parse date from jsonElement: $json", ex)
        }
    }

    override fun serialize(
        date: LocalDate?,
        typeOfT: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null date is refused rather than written as JSON null.
        if (date == null) throw JsonSyntaxException("Cannot serialize null date.")
        return JsonPrimitive(cytetecApiDateFormat.print(date))
    }
}
