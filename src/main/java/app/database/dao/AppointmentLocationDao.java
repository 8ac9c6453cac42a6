/*
 * Stores and reads appointment_location rows as LocationItem objects. The database and the two
 * adapters it uses are held in Object fields and cast back to RoomDatabase, SharedSQLiteStatement
 * and EntityInsertionAdapter at each use, so the constructor's assignments must keep those types.
 * deleteAll and insertAll each run one write inside a transaction. getAllLocations maps every row
 * of the table without filtering.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.model.appointments.LocationItem;

import app.logging.Logger2;

import app.work.store.EntityInsertAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AppointmentLocationDao {
  /**
   * RoomDatabase stored as Object; every method casts it back before use.
   */
  public final Object database;
  public final Object extensionsA;
  public final Object locationConverters;
  public final Object pendingItems;
  /**
   * Shared statement from TableClearStatement kind 12 that deleteAll acquires and releases.
   */
  public Object notifier;

  public AppointmentLocationDao(RoomDatabase __db) {
    this.locationConverters = new Logger2();
    this.database = __db;
    this.extensionsA = new EntityInsertAdapter(this, __db, 7);
    this.pendingItems = new MultiEntityDeleteUpdateAdapter(__db, 4);
    this.notifier = new TableClearStatement(__db, 12);
  }

  public final void deleteAll() {
    RoomDatabase __db = (RoomDatabase) this.database;
    __db.assertNotSuspendingTransaction();
    Object object = this.notifier;
    androidx.room.SharedSQLiteStatement statement = (androidx.room.SharedSQLiteStatement) object;
    // Taken before the transaction starts and returned in finally once the transaction has ended,
    // so the compiled statement can be reused.
    SupportSQLiteStatement statement_1 = statement.acquire();
    __db.beginTransaction();
    try {
      // Any exception skips the success mark, and the delete is rolled back.
      statement_1.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(statement_1);
    }
  }

  public final ArrayList<LocationItem> getAllLocations() {
    // No WHERE or ORDER BY, so the list holds every row in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM appointment_location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final RoomDatabase __db = (RoomDatabase) this.database;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // A column missing from the table throws here, before any row is read.
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final ArrayList<LocationItem> _result = new ArrayList<LocationItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // Unlike the appointment id, this id is nullable, and a NULL comes back as null rather
        // than a number.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpType = _tmp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        // type and deletedAt are written as plain text (EntityInsertAdapter kind 7), so they are read back as is.
        final String _tmpDeletedAt = _tmp_1;
        _result.add(new LocationItem(_tmpUpdatedAt, _tmpCreatedAt, _tmpDescription, _tmpId, _tmpTitle, _tmpType, _tmpDeletedAt));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The whole list goes in one transaction: if any item fails, none of the list stays inserted. An
   * empty list commits an empty transaction.
   */
  public final void insertAll(ArrayList<LocationItem> list) {
    final RoomDatabase __db = (RoomDatabase) this.database;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      ((EntityInsertionAdapter) this.extensionsA).insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
