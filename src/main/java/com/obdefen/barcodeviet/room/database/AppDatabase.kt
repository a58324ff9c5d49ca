/*
 * Room database holding scan history and search keywords, reached through one shared instance from
 * getDatabase, which then hands out its DAOs.
 */
package com.obdefen.barcodeviet.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obdefen.barcodeviet.room.dao.QrScanDao
import com.obdefen.barcodeviet.room.dao.SearchDao
import com.obdefen.barcodeviet.room.entity.ICQrScan
import com.obdefen.barcodeviet.room.entity.ICSearch

/**
 * Queries may run on the main thread: the search screen calls its DAO there.
 */
@Database(entities = [ICQrScan::class, ICSearch::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun qrScanDao(): QrScanDao
    abstract fun searchDao(): SearchDao

    companion object {
        /**
         * Volatile so a thread sees an instance built on another thread.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second check under the lock stops two threads building two databases;
                // applicationContext keeps the singleton from holding an Activity.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "barcodeviet_database")
                    .allowMainThreadQueries()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
