/*
 * Bundles id and version strings with session, visitor and network data; every property is var, so
 * each can be reassigned after construction.
 */
package vn.synoren.android.tracker.event.event

data class AutoParams(
    var appId: String,
    var schemaVer: String,
    var clientVersion: String,
    var trackingSdkVersion: String,
    var sdkId: String,
    var sdkVersion: String,
    var viewId: String,
    var session: SessionData,
    var visitor: VisitorData,
    var network: NetworkData
)
