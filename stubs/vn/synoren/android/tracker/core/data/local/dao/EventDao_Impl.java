/*
 * Stand-in for the vendor's tracking SDK (vn.synoren), which no registry serves: EventDao over the
 * tracker_event table, written by hand in the shape of Room's generated DAOs (no annotation
 * processor runs). Every method runs synchronously on the caller's thread.
 */
package vn.synoren.android.tracker.core.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import vn.synoren.android.tracker.core.data.model.db.Event;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNthFirstEvents;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // A null id lets SQLite assign the next one.
        return "INSERT OR ABORT INTO `tracker_event` (`id`,`eventId`,`eventName`,`eventBody`,`innerEventCount`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getEventId());
        stmt.bindString(3, value.getEventName());
        stmt.bindString(4, value.getEventBody());
        stmt.bindLong(5, value.getInnerEventCount());
      }
    };
    this.__preparedStmtOfDeleteNthFirstEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tracker_event WHERE id <= ?";
      }
    };
  }

  @Override
  public long insertEvent(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEvent.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getTotalEvent() {
    final String _sql = "SELECT COUNT(*) FROM tracker_event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getNthEventId(final int n) {
    final String _sql = "SELECT id FROM tracker_event ORDER BY id ASC LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, n - 1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : -1L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteNthFirstEvents(final long lastId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNthFirstEvents.acquire();
    _stmt.bindLong(1, lastId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNthFirstEvents.release(_stmt);
    }
  }

  @Override
  public List<Event> getEvents(final int limit) {
    final String _sql = "SELECT * FROM tracker_event ORDER BY id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventBody = CursorUtil.getColumnIndexOrThrow(_cursor, "eventBody");
      final int _cursorIndexOfInnerEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "innerEventCount");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new Event(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfEventId),
            _cursor.getString(_cursorIndexOfEventName),
            _cursor.getString(_cursorIndexOfEventBody),
            _cursor.getInt(_cursorIndexOfInnerEventCount)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
