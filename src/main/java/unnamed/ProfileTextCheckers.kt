package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/** The project's Gson helper (also called JsonUtil). Text that is not valid JSON gives null. */
object ProfileTextCheckers {
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    @JvmStatic fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? =
        if (json.isNullOrBlank()) null else try { gson.fromJson(json, type) } catch (e: RuntimeException) { null }

    @JvmStatic fun <T> decode(json: String?, type: Class<T>): T? = fromJson(json, type)

    @JvmStatic
    fun <T> decode(json: String?, type: TypeToken<T>): T? =
        if (json.isNullOrBlank()) null else try { gson.fromJson(json, type) } catch (e: RuntimeException) { null }

    /** The parsed object or array, or null when the text is not a JSON object or array. */
    @JvmStatic
    fun parseJsonOrNull(text: String?): JsonElement? {
        if (text.isNullOrBlank()) return null
        return try {
            JsonParser.parseString(text).takeIf { it.isJsonObject || it.isJsonArray }
        } catch (e: RuntimeException) {
            null
        }
    }
}

typealias JsonUtil = ProfileTextCheckers
