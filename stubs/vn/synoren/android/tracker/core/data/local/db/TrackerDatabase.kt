/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves. Written from the
 * callers only; TrackerDatabase_Impl implements it by hand (no annotation processor runs).
 */
package vn.synoren.android.tracker.core.data.local.db

import androidx.room.RoomDatabase
import vn.synoren.android.tracker.core.data.local.dao.EventDao

abstract class TrackerDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
}
