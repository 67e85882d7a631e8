/*
 * Converts Joda DateTime values to and from JSON strings for Gson. Reading uses a lenient ISO
 * parser that also accepts date-only values, while writing always uses one fixed pattern with
 * seconds and a numeric offset, so the written form may differ from what was read.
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
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

class DateTimeAdapter : JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    private val cytetecApiDateTimeFormat = ISODateTimeFormat.dateOptionalTimeParser()
    /**
     * Prints values such as 2021-03-05T18:30:00+0100; the single Z writes the offset without a
     * colon.
     */
    private val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DateTime {
        // the ISO parser accepts date-only as well as date-time values
        val date = json?.asString
        // Any parse failure is rethrown as JsonSyntaxException with the original as cause, so Gson
        // reports it as malformed input.
        return try {
            DateTime.parse(date, cytetecApiDateTimeFormat)
        } catch (ex: Exception) {
            throw JsonSyntaxException("Failed to parse date from jsonElement: $json", ex)
        }
    }

    override fun serialize(date: DateTime?, typeOfT: Type?, context: JsonSerializationContext?): JsonElement {
        // A null date is refused rather than written as JSON null.
        if (date == null) {
            throw JsonSyntaxException("Cannot serialize null date.")
        }
        return JsonPrimitive(formatter.print(date))
    }
}
