/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: writes a
 * NameField as its plain string value. Written from the callers only.
 */
package vn.synoren.android.tracker.event

import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

object NameFieldSerializer : JsonSerializer<NameField> {
    override fun serialize(src: NameField, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.value)
}

/** Reads back a name field that [NameFieldSerializer] wrote, as the type [create] makes. */
internal fun <T : NameField> nameFieldDeserializer(create: (String) -> T) =
    JsonDeserializer<T> { json, _, _ -> create(json.asString) }
