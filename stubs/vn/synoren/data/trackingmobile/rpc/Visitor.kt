/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: the visitor part
 * of an event, made through a builder. Written from the callers only.
 */
package vn.synoren.data.trackingmobile.rpc

class Visitor private constructor(val userId: String, val clientId: String) {
    class Builder internal constructor() {
        private var userId = ""
        private var clientId = ""

        fun setUserId(value: String) = apply { userId = value }
        fun setClientId(value: String) = apply { clientId = value }

        fun build() = Visitor(userId, clientId)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
