/*
 * Room DAO over search_table, the recent keywords; key is the primary key and is quoted wherever a
 * query names it.
 */
package com.obdefen.barcodeviet.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdefen.barcodeviet.room.entity.ICSearch

@Dao
interface SearchDao {
    /**
     * REPLACE on the key keeps one row per keyword.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertKey(search: ICSearch)

    @Query("DELETE FROM search_table WHERE `key`=:key")
    fun deleteByKey(key: String?)

    @Query("DELETE FROM search_table")
    fun deleteAllSearch()

    @Query("SELECT * FROM search_table")
    fun getAllSearch(): List<ICSearch>

    @Query("SELECT COUNT(*) FROM search_table")
    fun getSizeSearch(): Int

    /**
     * Null when no row has this key.
     */
    @Query("SELECT * FROM search_table WHERE `key` =:key")
    fun getDataByKey(key: String?): ICSearch?
}
