/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: the network part
 * of an event, made through a builder. Written from the callers only.
 */
package vn.synoren.data.trackingmobile.rpc

class Network private constructor(val networkType: String, val phoneNumber: String, val carrierName: String) {
    class Builder internal constructor() {
        private var networkType = ""
        private var phoneNumber = ""
        private var carrierName = ""

        fun setNetworkType(value: String) = apply { networkType = value }
        fun setPhoneNumber(value: String) = apply { phoneNumber = value }
        fun setCarrierName(value: String) = apply { carrierName = value }

        fun build() = Network(networkType, phoneNumber, carrierName)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
