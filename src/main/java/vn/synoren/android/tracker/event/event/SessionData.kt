/*
 * Holds immutable session and device fields; createdAt and lastActiveAt are Int, unlike the Long
 * createdAt in CommonEventProperties, and the rest are strings.
 */
package vn.synoren.android.tracker.event.event

data class SessionData(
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
)
