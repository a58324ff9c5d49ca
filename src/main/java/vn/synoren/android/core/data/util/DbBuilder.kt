/*
 * Builds a Room database from the given class and file name. It adds destructive fallback,
 * migrations and a callback only when each is set.
 */
package vn.synoren.android.core.data.util

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

class DbBuilder<T : RoomDatabase> internal constructor(
    private val context: Context,
    private val db: Class<T>,
    private val name: String,
) {
    /**
     * Defaults to true. When no migration covers a version change, Room drops and recreates the
     * tables, so stored data is lost.
     */
    var fallbackToDestructive = true

    var migrations = arrayOf<Migration>()

    var callback: RoomDatabase.Callback? = null

    fun build(): T {
        val builder = Room.databaseBuilder(
            context,
            db,
            name
        )

        if (fallbackToDestructive) {
            builder.fallbackToDestructiveMigration()
        }

        if (migrations.isNotEmpty()) {
            builder.addMigrations(*migrations)
        }

        callback?.let {
            builder.addCallback(it)
        }

        return builder.build()
    }
}
