/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves. Only stored and
 * read back by TrackerClient; nothing in the app makes one. Written from the callers only.
 */
package vn.synoren.android.tracker.event.body

class CartEventBody(eventName: String) : BaseEventBody("cart", eventName) {
    companion object {
        val deserializers: Map<Class<*>, Any> = emptyMap()
    }
}
