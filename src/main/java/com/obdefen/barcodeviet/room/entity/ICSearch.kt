package com.obdefen.barcodeviet.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One recent search keyword.
 */
@Entity(tableName = "search_table")
data class ICSearch(@PrimaryKey val key: String)
