/*
 * Converts recursively between org.json values and Kotlin lists and maps, in both directions.
 * Reading drops null and the string "null", and writing turns any other unsupported value into its
 * string. So a round trip is not exact: toJsonArray(listOf(null)) gives ["null"], and toList of
 * that gives an empty list.
 */
package app.json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A null array gives null. Elements that end up null are dropped, so ["a","null",[1]] becomes
 * ["a",[1]], and later indices shift.
 */
fun toList(array: JSONArray?): ArrayList<Any?>? {
    if (array == null) {
        return null
    }
    val length = array.length()
    val list = ArrayList<Any?>(length)
    for (i in 0 until length) {
        list.add(array[i])
    }

    val result = ArrayList<Any?>()
    for (value in list) {
        var normalized: Any? = value
        if (value is JSONArray) {
            normalized = toList(value)
        } else if (value is JSONObject) {
            normalized = toMap(value)
        } else if (value == "null") {
            normalized = null
        }
        if (normalized != null) {
            result.add(normalized)
        }
    }
    return result
}

fun toMap(json: JSONObject?): Map<String?, Any?>? {
    if (json == null) {
        return null
    }
    // names() returns null for an object with no keys, so an empty array stands in and the result
    // is an empty map rather than null.
    var keys = json.names()
    if (keys == null) {
        keys = JSONArray()
    }
    val keysList = ArrayList<String?>(keys.length())
    for (keyIndex in 0 until keys.length()) {
        keysList.add(keys.getString(keyIndex))
    }

    val entries = ArrayList<Map<String?, Any?>?>()
    for (key in keysList) {
        val tmp = json.opt(key)
        var value: Any? = null
        var tuple: Map<String?, Any?>? = null
        // A key whose value is absent or the string "null" is left out of the map entirely.
        if (tmp != null && tmp != "null") {
            value = tmp
            if (tmp is JSONObject) {
                value = toMap(tmp)
            } else if (tmp is JSONArray) {
                value = toList(tmp)
            }
            tuple = mapOf<String?, Any?>(key!! to value)
        }
        if (tuple != null) {
            entries.add(tuple)
        }
    }

    var out: MutableMap<String?, Any?> = mutableMapOf()
    for (tuple in entries) {
        // Each single-entry map is merged into a new copy; keys from names() are distinct, so each
        // key appears once.
        out = (out + tuple!!).toMutableMap()
    }
    return out
}

fun toJsonArray(list: List<Any?>?): JSONArray? {
    if (list == null) {
        return null
    }
    val array = JSONArray()
    for (value in list) {
        var localValue = value
        if (value is Map<*, *>) {
            localValue = toJsonObject(value as Map<String?, Any?>?)
        } else if (value is List<*>) {
            localValue = toJsonArray(value)
        } else if (value !is Number && value !is Boolean) {
            localValue = value.toString()
        }
        array.put(localValue)
    }
    return array
}

fun toJsonObject(map: Map<String?, Any?>?): JSONObject? {
    if (map == null) {
        return null
    }
    val json = JSONObject()
    for (key in map.keys) {
        // Null values are skipped, and a put that throws JSONException drops only that entry.
        val value = map[key] ?: continue
        // entries that cannot be converted are skipped
        try {
            if (value is Map<*, *>) {
                try {
                    json.put(key, toJsonObject(value as Map<String?, Any?>?))
                } catch (ex: ClassCastException) {
                }
            } else if (value is List<*>) {
                json.put(key, toJsonArray(value))
            } else if (value is Number || value is Boolean) {
                json.put(key, value)
            } else {
                json.put(key, value.toString())
            }
        } catch (e: JSONException) {
        }
    }
    return json
}

fun nullIfEmpty(string: String?): String? {
    // Treats null, "" and "null" alike and returns null for all three.
    return string?.takeUnless { "null" == it || it.isEmpty() }
}

fun currencyCode(jsonObject: JSONObject): String? {
    // Keeps only a three-character value: "USD" is returned, while "US", an empty value or a
    // missing field gives null.
    return nullIfEmpty(jsonObject.optString("currency"))?.takeIf { it.length == 3 }
}

fun optNonEmptyString(fieldName: String, jsonObject: JSONObject?): String? {
    return nullIfEmpty(jsonObject?.optString(fieldName))
}
