package app.json

import org.json.JSONObject

/** The JSON helpers under the object name callers use (JsonUtils.optString). */
object JsonUtils {

    /** The field's string, or null when it is missing, empty or "null". */
    @JvmStatic
    fun optString(fieldName: String, jsonObject: JSONObject?): String? = optNonEmptyString(fieldName, jsonObject)
}
