/*
 * Implements SearchDao for search_table, whose only column is `key`. Inserts replace on a key
 * clash, deletes go through two reusable statements, and the three reads run synchronously on the
 * caller's thread. Each write opens and commits its own transaction. Each read takes a pooled
 * query that is released in finally, right after its cursor closes.
 */
package com.obdefen.barcodeviet.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdefen.barcodeviet.room.entity.ICSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ICSearch> __insertionAdapterOfICSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearch;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfICSearch = new EntityInsertionAdapter<ICSearch>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a primary or unique key is replaced rather than rejected, so
        // inserting the same key twice does not throw.
        return "INSERT OR REPLACE INTO `search_table` (`key`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ICSearch value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `key` is quoted with backquotes because KEY is an SQLite keyword.
        final String _query = "DELETE FROM search_table WHERE `key`=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_table";
        return _query;
      }
    };
  }

  @Override
  public void insertKey(final ICSearch search) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfICSearch.insert(search);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null key binds NULL, and `key`=NULL is never true in SQL, so nothing is deleted.
  @Override
  public void deleteByKey(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so deleting a key that is not stored passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  // Removes every row in one statement inside a transaction. If it throws, endTransaction rolls it
  // back and the statement is still released.
  @Override
  public void deleteAllSearch() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearch.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSearch.release(_stmt);
    }
  }

  // The query has no ORDER BY, so keys come back in whatever order SQLite yields. An empty table
  // gives an empty list.
  @Override
  public List<ICSearch> getAllSearch() {
    final String _sql = "SELECT * FROM search_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final List<ICSearch> _result = new ArrayList<ICSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ICSearch _item;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item = new ICSearch(_tmpKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released as soon as the cursor closes, because this read runs once
      // instead of being observed.
      _statement.release();
    }
  }

  @Override
  public int getSizeSearch() {
    final String _sql = "SELECT COUNT(*) FROM search_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row, so the fallback of 0 only covers a cursor that
      // unexpectedly has no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose key matches, or null when none matches; a null key always gives
  // null.
  @Override
  public ICSearch getDataByKey(final String key) {
    final String _sql = "SELECT * FROM search_table WHERE `key` =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final ICSearch _result;
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result = new ICSearch(_tmpKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converters, because the single column is a plain String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
