/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: the session part
 * of an event, made through a builder. Written from the callers only.
 */
package vn.synoren.data.trackingmobile.rpc

class Session private constructor(
    val createdAt: Int,
    val id: String,
    val lastActiveAt: Int,
    val offset: String,
    val platform: String,
    val osVer: String,
    val branchName: String,
    val modelName: String,
    val manufacturerName: String,
    val res: String,
    val tz: String,
    val language: String
) {
    class Builder internal constructor() {
        private var createdAt = 0
        private var id = ""
        private var lastActiveAt = 0
        private var offset = ""
        private var platform = ""
        private var osVer = ""
        private var branchName = ""
        private var modelName = ""
        private var manufacturerName = ""
        private var res = ""
        private var tz = ""
        private var language = ""

        fun setCreatedAt(value: Int) = apply { createdAt = value }
        fun setId(value: String) = apply { id = value }
        fun setLastActiveAt(value: Int) = apply { lastActiveAt = value }
        fun setOffset(value: String) = apply { offset = value }
        fun setPlatform(value: String) = apply { platform = value }
        fun setOsVer(value: String) = apply { osVer = value }
        fun setBranchName(value: String) = apply { branchName = value }
        fun setModelName(value: String) = apply { modelName = value }
        fun setManufacturerName(value: String) = apply { manufacturerName = value }
        fun setRes(value: String) = apply { res = value }
        fun setTz(value: String) = apply { tz = value }
        fun setLanguage(value: String) = apply { language = value }

        fun build() = Session(
            createdAt, id, lastActiveAt, offset, platform, osVer, branchName, modelName, manufacturerName, res, tz, language
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
