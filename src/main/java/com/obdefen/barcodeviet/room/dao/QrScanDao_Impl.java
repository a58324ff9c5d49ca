/*
 * Implements QrScanDao on a Room database for qr_scan_table. It has an insert-or-replace adapter,
 * one reusable UPDATE keyed by maQr, a LiveData single-row lookup and an Rx Flowable of all rows,
 * newest first. Writes open and close their own transaction on the calling thread. The two reads
 * re-run their query whenever Room's invalidation tracker reports a change to qr_scan_table. The
 * INSERT column order, the bind indexes 1 to 14 and the ICQrScan constructor argument order must
 * stay in step, so a new column needs all three changed.
 */
package com.obdefen.barcodeviet.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdefen.barcodeviet.room.entity.ICQrScan;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QrScanDao_Impl implements QrScanDao {
  // Every statement in this class is bound to this database, so all of them share its connection
  // and invalidation tracker.
  private final RoomDatabase __db;

  // Holds the compiled INSERT for reuse across calls; bind() fills its 14 placeholders from one
  // ICQrScan.
  private final EntityInsertionAdapter<ICQrScan> __insertionAdapterOfICQrScan;

  // One reusable UPDATE statement: acquire() hands it out, and release() must follow so a later
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Only wires the statement objects to the database; no SQL runs here.
  public QrScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfICQrScan = new EntityInsertionAdapter<ICQrScan>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a primary or unique key is deleted and replaced,
        // not rejected, so storing an existing scan again overwrites it.
        return "INSERT OR REPLACE INTO `qr_scan_table` (`maQr`,`timeCreated`,`noidungQr`,`loaima`,`idProduct`,`imgProduct`,`nameProduct`,`maQrProduct`,`price`,`specialPrice`,`seller_id`,`barcode`,`isRequest`,`tag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ICQrScan value) {
        if (value.getMaQr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMaQr());
        }
        if (value.getTimeCreated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTimeCreated());
        }
        if (value.getNoidungQr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNoidungQr());
        }
        if (value.getLoaima() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLoaima());
        }
        if (value.getIdProduct() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdProduct());
        }
        if (value.getImgProduct() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgProduct());
        }
        if (value.getNameProduct() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameProduct());
        }
        if (value.getMaQrProduct() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMaQrProduct());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrice());
        }
        if (value.getSpecialPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSpecialPrice());
        }
        if (value.getSeller_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSeller_id());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBarcode());
        }
        // isRequest is a primitive boolean, so it never binds NULL: true is stored as 1 and false
        // as 0, and the readers below turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isRequest() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getTag() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTag());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // maQr is bound last, at index 10, because it belongs to the WHERE clause. timeCreated,
        // maQrProduct, isRequest and tag are not touched by this update.
        final String _query = "UPDATE qr_scan_table SET noidungQr = ?, loaima = ?, idProduct = ?, imgProduct= ?, nameProduct= ?,price= ?,specialPrice= ?,seller_id= ?,barcode= ? WHERE maQr==?";
        return _query;
      }
    };
  }

  // Returns the SQLite rowid of the row that insertAndReturnId wrote, whether it was new or
  // replaced an existing one.
  @Override
  public long insertQrScan(final ICQrScan qrScan) {
    // Room throws here if the call is made inside a suspending transaction, so this blocking write
    // cannot be mixed with one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The write is committed only if setTransactionSuccessful is reached. If the insert throws,
    // endTransaction in finally rolls it back and the exception propagates to the caller.
    try {
      final long _result = __insertionAdapterOfICQrScan.insertAndReturnId(qrScan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The parameter order differs from the SQL: maQr is the third argument but binds to index 10,
  // the WHERE placeholder. A null maQr binds NULL, and maQr==NULL is never true in SQL, so no row
  // changes.
  @Override
  public void update(final String noidungQr, final Integer loaima, final String maQr,
      final Long idProduct, final String imgProduct, final String nameProduct, final String price,
      final String specialPrice, final Long seller_id, final String barcode) {
    __db.assertNotSuspendingTransaction();
    // acquire() must be paired with the release() in finally. While the statement is held, another
    // caller cannot reuse it and gets a separately compiled one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Values bind in SET-list order, noidungQr at 1 through barcode at 9, each as NULL when the
    // argument is null.
    int _argIndex = 1;
    if (noidungQr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, noidungQr);
    }
    _argIndex = 2;
    if (loaima == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, loaima);
    }
    _argIndex = 3;
    if (idProduct == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, idProduct);
    }
    _argIndex = 4;
    if (imgProduct == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imgProduct);
    }
    _argIndex = 5;
    if (nameProduct == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nameProduct);
    }
    _argIndex = 6;
    if (price == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, price);
    }
    _argIndex = 7;
    if (specialPrice == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, specialPrice);
    }
    _argIndex = 8;
    if (seller_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, seller_id);
    }
    _argIndex = 9;
    if (barcode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, barcode);
    }
    _argIndex = 10;
    if (maQr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, maQr);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so updating a maQr that is not stored changes nothing
      // and reports nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens in finally, after endTransaction, so the shared statement is freed
      // even when the update throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Returns a LiveData that runs the query on Room's query executor, not the caller's thread, and
  // runs it again on each change to qr_scan_table. Its value is null when no row has that maQr.
  @Override
  public LiveData<ICQrScan> search(final String id) {
    final String _sql = "select * from qr_scan_table where maQr = ?";
    // The query comes from Room's pool with one argument slot. It stays bound for the whole life
    // of the LiveData, because every refresh re-runs the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The array names the table the invalidation tracker watches. The false flag means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"qr_scan_table"}, false, new Callable<ICQrScan>() {
      @Override
      public ICQrScan call() throws Exception {
        // A fresh cursor is opened on every refresh and closed in finally; only the bound
        // statement is kept between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter.
          // A missing column throws IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfMaQr = CursorUtil.getColumnIndexOrThrow(_cursor, "maQr");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfNoidungQr = CursorUtil.getColumnIndexOrThrow(_cursor, "noidungQr");
          final int _cursorIndexOfLoaima = CursorUtil.getColumnIndexOrThrow(_cursor, "loaima");
          final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "idProduct");
          final int _cursorIndexOfImgProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "imgProduct");
          final int _cursorIndexOfNameProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "nameProduct");
          final int _cursorIndexOfMaQrProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "maQrProduct");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPrice");
          final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "seller_id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfIsRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequest");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final ICQrScan _result;
          // Only the first row is read; if several rows matched, the others are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpMaQr;
            // Each nullable column is checked with isNull first, because getLong or getInt on NULL
            // returns 0 and would turn a missing value into a real number.
            if (_cursor.isNull(_cursorIndexOfMaQr)) {
              _tmpMaQr = null;
            } else {
              _tmpMaQr = _cursor.getString(_cursorIndexOfMaQr);
            }
            final Long _tmpTimeCreated;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTimeCreated = null;
            } else {
              _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            }
            final String _tmpNoidungQr;
            if (_cursor.isNull(_cursorIndexOfNoidungQr)) {
              _tmpNoidungQr = null;
            } else {
              _tmpNoidungQr = _cursor.getString(_cursorIndexOfNoidungQr);
            }
            final Integer _tmpLoaima;
            if (_cursor.isNull(_cursorIndexOfLoaima)) {
              _tmpLoaima = null;
            } else {
              _tmpLoaima = _cursor.getInt(_cursorIndexOfLoaima);
            }
            final Long _tmpIdProduct;
            if (_cursor.isNull(_cursorIndexOfIdProduct)) {
              _tmpIdProduct = null;
            } else {
              _tmpIdProduct = _cursor.getLong(_cursorIndexOfIdProduct);
            }
            final String _tmpImgProduct;
            if (_cursor.isNull(_cursorIndexOfImgProduct)) {
              _tmpImgProduct = null;
            } else {
              _tmpImgProduct = _cursor.getString(_cursorIndexOfImgProduct);
            }
            final String _tmpNameProduct;
            if (_cursor.isNull(_cursorIndexOfNameProduct)) {
              _tmpNameProduct = null;
            } else {
              _tmpNameProduct = _cursor.getString(_cursorIndexOfNameProduct);
            }
            final String _tmpMaQrProduct;
            if (_cursor.isNull(_cursorIndexOfMaQrProduct)) {
              _tmpMaQrProduct = null;
            } else {
              _tmpMaQrProduct = _cursor.getString(_cursorIndexOfMaQrProduct);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpSpecialPrice;
            if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
              _tmpSpecialPrice = null;
            } else {
              _tmpSpecialPrice = _cursor.getString(_cursorIndexOfSpecialPrice);
            }
            final Long _tmpSeller_id;
            if (_cursor.isNull(_cursorIndexOfSellerId)) {
              _tmpSeller_id = null;
            } else {
              _tmpSeller_id = _cursor.getLong(_cursorIndexOfSellerId);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final boolean _tmpIsRequest;
            final int _tmp;
            // isRequest has no null check: a NULL stored here reads as 0 and therefore as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsRequest);
            _tmpIsRequest = _tmp != 0;
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            // The arguments must stay in the INSERT's column order, from maQr first to tag last.
            _result = new ICQrScan(_tmpMaQr,_tmpTimeCreated,_tmpNoidungQr,_tmpLoaima,_tmpIdProduct,_tmpImgProduct,_tmpNameProduct,_tmpMaQrProduct,_tmpPrice,_tmpSpecialPrice,_tmpSeller_id,_tmpBarcode,_tmpIsRequest,_tmpTag);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the whole table once on subscription and again after each change to qr_scan_table. Rows
  // are ordered by timeCreated, largest first, and SQLite sorts NULL below every value, so rows
  // with no timeCreated come last.
  @Override
  public Flowable<List<ICQrScan>> getAllData() {
    final String _sql = "SELECT * FROM qr_scan_table ORDER BY timeCreated DESC";
    // Zero argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means each re-run is not wrapped in a transaction; the table array is what
    // triggers a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"qr_scan_table"}, new Callable<List<ICQrScan>>() {
      @Override
      public List<ICQrScan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMaQr = CursorUtil.getColumnIndexOrThrow(_cursor, "maQr");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfNoidungQr = CursorUtil.getColumnIndexOrThrow(_cursor, "noidungQr");
          final int _cursorIndexOfLoaima = CursorUtil.getColumnIndexOrThrow(_cursor, "loaima");
          final int _cursorIndexOfIdProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "idProduct");
          final int _cursorIndexOfImgProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "imgProduct");
          final int _cursorIndexOfNameProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "nameProduct");
          final int _cursorIndexOfMaQrProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "maQrProduct");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfSpecialPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPrice");
          final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "seller_id");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfIsRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequest");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          // The list is sized to the row count up front. An empty table yields an empty list,
          // never null.
          final List<ICQrScan> _result = new ArrayList<ICQrScan>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // returns false after the last.
          while(_cursor.moveToNext()) {
            final ICQrScan _item;
            final String _tmpMaQr;
            if (_cursor.isNull(_cursorIndexOfMaQr)) {
              _tmpMaQr = null;
            } else {
              _tmpMaQr = _cursor.getString(_cursorIndexOfMaQr);
            }
            final Long _tmpTimeCreated;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTimeCreated = null;
            } else {
              _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            }
            final String _tmpNoidungQr;
            if (_cursor.isNull(_cursorIndexOfNoidungQr)) {
              _tmpNoidungQr = null;
            } else {
              _tmpNoidungQr = _cursor.getString(_cursorIndexOfNoidungQr);
            }
            final Integer _tmpLoaima;
            if (_cursor.isNull(_cursorIndexOfLoaima)) {
              _tmpLoaima = null;
            } else {
              _tmpLoaima = _cursor.getInt(_cursorIndexOfLoaima);
            }
            final Long _tmpIdProduct;
            if (_cursor.isNull(_cursorIndexOfIdProduct)) {
              _tmpIdProduct = null;
            } else {
              _tmpIdProduct = _cursor.getLong(_cursorIndexOfIdProduct);
            }
            final String _tmpImgProduct;
            if (_cursor.isNull(_cursorIndexOfImgProduct)) {
              _tmpImgProduct = null;
            } else {
              _tmpImgProduct = _cursor.getString(_cursorIndexOfImgProduct);
            }
            final String _tmpNameProduct;
            if (_cursor.isNull(_cursorIndexOfNameProduct)) {
              _tmpNameProduct = null;
            } else {
              _tmpNameProduct = _cursor.getString(_cursorIndexOfNameProduct);
            }
            final String _tmpMaQrProduct;
            if (_cursor.isNull(_cursorIndexOfMaQrProduct)) {
              _tmpMaQrProduct = null;
            } else {
              _tmpMaQrProduct = _cursor.getString(_cursorIndexOfMaQrProduct);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpSpecialPrice;
            if (_cursor.isNull(_cursorIndexOfSpecialPrice)) {
              _tmpSpecialPrice = null;
            } else {
              _tmpSpecialPrice = _cursor.getString(_cursorIndexOfSpecialPrice);
            }
            final Long _tmpSeller_id;
            if (_cursor.isNull(_cursorIndexOfSellerId)) {
              _tmpSeller_id = null;
            } else {
              _tmpSeller_id = _cursor.getLong(_cursorIndexOfSellerId);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final boolean _tmpIsRequest;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRequest);
            _tmpIsRequest = _tmp != 0;
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            // Each row becomes a new ICQrScan, using the same field mapping and null rules as
            // search().
            _item = new ICQrScan(_tmpMaQr,_tmpTimeCreated,_tmpNoidungQr,_tmpLoaima,_tmpIdProduct,_tmpImgProduct,_tmpNameProduct,_tmpMaQrProduct,_tmpPrice,_tmpSpecialPrice,_tmpSeller_id,_tmpBarcode,_tmpIsRequest,_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on collection for the same reason as in search(): the Flowable may re-run the
        // query after every table change.
        _statement.release();
      }
    });
  }

  // Returns no converters, because every column maps directly to a String, Long, Integer or
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
