package app.util

import org.json.JSONObject

/** The string at [key], or null when the key is missing or JSON null. */
fun JSONObject.optStringOrNull(key: String): String? = if (isNull(key)) null else optString(key)

/** Puts [value] under [key] only when it is not null; returns [obj] for chaining. */
fun putOptional(obj: JSONObject, key: String, value: Any?): JSONObject {
    if (value != null) obj.put(key, value)
    return obj
}
