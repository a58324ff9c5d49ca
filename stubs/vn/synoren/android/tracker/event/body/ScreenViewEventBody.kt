/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves. Written from the
 * callers only.
 */
package vn.synoren.android.tracker.event.body

import com.google.gson.JsonObject
import vn.synoren.android.tracker.event.NameField
import vn.synoren.android.tracker.event.ScreenViewEventIdentifier
import vn.synoren.android.tracker.event.nameFieldDeserializer

class ScreenViewEventBody(
    val screenName: ScreenName,
    val contentType: ContentType,
    eventName: ScreenViewEventIdentifier.ScreenViewEventName
) : BaseEventBody("screenView", eventName.name) {

    interface ScreenName : NameField

    interface ContentType : NameField

    override fun eventFields() = JsonObject().apply {
        addProperty("screenName", screenName.value)
        addProperty("contentType", contentType.value)
    }

    companion object {
        val deserializers: Map<Class<*>, Any> = mapOf(
            ScreenName::class.java to nameFieldDeserializer { object : ScreenName { override fun getValue() = it } },
            ContentType::class.java to nameFieldDeserializer { object : ContentType { override fun getValue() = it } }
        )
    }
}
