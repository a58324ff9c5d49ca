/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves. Written from the
 * callers only.
 */
package vn.synoren.android.tracker.event.body

import com.google.gson.JsonObject
import vn.synoren.android.tracker.event.NameField
import vn.synoren.android.tracker.event.nameFieldDeserializer

class InteractionContentEventBody(
    val interaction: Interaction,
    val regionName: RegionName,
    val contentName: ContentName,
    val target: Target,
    val payload: String
) : BaseEventBody("interaction", interaction.name) {

    enum class Interaction {
        Click
    }

    interface RegionName : NameField

    interface ContentName : NameField

    interface Target : NameField

    override fun eventFields() = JsonObject().apply {
        addProperty("interaction", interaction.name)
        addProperty("regionName", regionName.value)
        addProperty("contentName", contentName.value)
        addProperty("target", target.value)
        addProperty("payload", payload)
    }

    companion object {
        val deserializers: Map<Class<*>, Any> = mapOf(
            RegionName::class.java to nameFieldDeserializer { object : RegionName { override fun getValue() = it } },
            ContentName::class.java to nameFieldDeserializer { object : ContentName { override fun getValue() = it } },
            Target::class.java to nameFieldDeserializer { object : Target { override fun getValue() = it } }
        )
    }
}
