/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: for values read
 * into an untyped (Any) slot, whole numbers come back as Long instead of Gson's Double. Written
 * from the callers only.
 */
package vn.synoren.android.core.util.data

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class GsonObjectNormalizer : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != Any::class.java) return null
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

            @Suppress("UNCHECKED_CAST")
            override fun read(reader: JsonReader): T = normalize(JsonParser.parseReader(reader)) as T
        }
    }

    private fun normalize(element: JsonElement): Any? = when {
        element.isJsonNull -> null
        element.isJsonArray -> element.asJsonArray.map { normalize(it) }
        element.isJsonObject -> element.asJsonObject.entrySet().associate { it.key to normalize(it.value) }
        element.asJsonPrimitive.isNumber -> element.asString.toLongOrNull() ?: element.asDouble
        element.asJsonPrimitive.isBoolean -> element.asBoolean
        else -> element.asString
    }
}
