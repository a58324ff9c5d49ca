/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: the device clock,
 * corrected by the server's time once that has been fetched. Written from the callers only.
 */
package vn.synoren.android.tracker.util

object TimeUtil {
    @Volatile
    private var offset = 0L

    @Volatile
    var onlineTimeSynced = false
        private set

    /** Milliseconds since the epoch, on the server's clock once synced. */
    val timeNow: Long
        get() = System.currentTimeMillis() + offset

    @JvmName("currentTimeMillis")
    fun getTimeNow(): Long = timeNow

    /** @param serverTime the server's time now, in milliseconds */
    fun setTimestampOffset(serverTime: Long) {
        offset = serverTime - System.currentTimeMillis()
        onlineTimeSynced = true
    }
}
