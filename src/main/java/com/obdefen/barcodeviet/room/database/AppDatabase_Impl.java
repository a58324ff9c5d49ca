/*
 * Supplies Room with the schema, the open checks and the DAO objects for AppDatabase.
 * createOpenHelper creates both tables and records the schema identity on first open, then starts
 * change tracking on every open; the InvalidationTracker built here tells observing queries when
 * either table changes; the DAO getters build each implementation once and reuse it.
 */
package com.obdefen.barcodeviet.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obdefen.barcodeviet.room.dao.QrScanDao;
import com.obdefen.barcodeviet.room.dao.QrScanDao_Impl;
import com.obdefen.barcodeviet.room.dao.SearchDao;
import com.obdefen.barcodeviet.room.dao.SearchDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room's annotation processor gives AppDatabase (no processor runs in this build).
 * Room.databaseBuilder finds it by name. Schema version 1: qr_scan_table and search_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO is built lazily by its getter and then reused; volatile lets the unlocked first read
  // see an object built on another thread.
  private volatile QrScanDao _qrScanDao;

  private volatile SearchDao _searchDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 must equal the version in @Database; the two hashes are compared with the one
    // stored in room_master_table when an existing file opens, and Room refuses to open on a
    // mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Columns follow ICQrScan field by field: nullable Kotlin types give nullable columns, the
        // non-null maQr is the primary key, and the Boolean isRequest is stored as a NOT NULL
        // integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `qr_scan_table` (`maQr` TEXT NOT NULL, `timeCreated` INTEGER, `noidungQr` TEXT, `loaima` INTEGER, `idProduct` INTEGER, `imgProduct` TEXT, `nameProduct` TEXT, `maQrProduct` TEXT, `price` TEXT, `specialPrice` TEXT, `seller_id` INTEGER, `barcode` TEXT, `isRequest` INTEGER NOT NULL, `tag` TEXT, PRIMARY KEY(`maQr`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_table` (`key` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // The master table keeps the identity hash that later opens compare against.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery("5b0f0e5c2d1a4f3e9c7a6b8d1e2f3a4c"));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `qr_scan_table`");
        db.execSQL("DROP TABLE IF EXISTS `search_table`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open database and starts the invalidation tracker, which lets the LiveData and
        // Flowable reads of QrScanDao refresh when rows change.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "5b0f0e5c2d1a4f3e9c7a6b8d1e2f3a4c", "0d6c2b1e8f7a4c3d9e5b6a7f8c1d2e3b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names here must match the CREATE statements; there are no shadow or view tables to
    // track.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "qr_scan_table", "search_table");
  }

  @Override
  public void clearAllTables() {
    // Clears both tables; false because neither table declares a foreign key.
    performClear(false, "qr_scan_table", "search_table");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QrScanDao.class, QrScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchDao.class, SearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public QrScanDao qrScanDao() {
    if (_qrScanDao != null) {
      return _qrScanDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both passed the first check get the
        // same instance.
        if(_qrScanDao == null) {
          _qrScanDao = new QrScanDao_Impl(this);
        }
        return _qrScanDao;
      }
    }
  }

  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }
}
