/*
 * Reads and writes appointment rows through Room's blocking APIs. insert and deleteAll each wrap
 * one write in a transaction that commits only if the write returns normally. The two getters run
 * a fixed SELECT that splits rows at the device's current local time, then map every column of
 * each row into an Appointment. During that mapping, SQL NULL becomes Java null for every column
 * except id, three text columns go through a Logger2 parser, and the payment column is decoded
 * from JSON with Gson. Both getters carry their own copy of the mapping code, so a column change
 * has to be made in each.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import com.d2d.mobile.model.appointments.Appointment;
import com.google.gson.Gson;

import app.logging.Logger2;

import gson.types.AppointmentPaymentTypeB;
import gson.types.AppointmentPaymentTypeA;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;

/**
 * Implements AppointmentDao over a single RoomDatabase. Each method first asserts it is not inside
 * a suspending transaction, so every call here is blocking.
 */
public final class AppointmentDaoImpl implements AppointmentDao {
  /**
   * Every query and transaction goes through this database, and the adapters below are built on
   * the same instance.
   */
  public final RoomDatabase __db;

  /**
   * Binds an Appointment into the insert statement; it is built on the same database, so its
   * insert runs inside the transaction that insert opens.
   */
  public final AppointmentInsertAdapter __insertionAdapterOfAppointment;

  /**
   * Reusable statement built by TableClearStatement with kind 11; deleteAll acquires it and has to
   * hand it back with release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Parser applied to the calendarItemIdentifier, locationId and location text columns while rows
   * are read; its result is passed to Appointment as an Object.
   */
  public final Logger2 converters = new Logger2();

  public final AppointmentPaymentTypeA paymentJsonConverter = new AppointmentPaymentTypeA();

  /**
   * Builds the adapters against the given database up front, so this DAO stays tied to that one
   * RoomDatabase.
   */
  public AppointmentDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppointment = new AppointmentInsertAdapter(this, __db);
    new MultiEntityDeleteUpdateAdapter(__db, 3);
    this.__preparedStmtOfDeleteAll = new TableClearStatement(__db, 11);
  }

  @Override
  public final void insert(Appointment appointment) {
    // Room's guard against running this blocking call inside a suspending transaction; it fails
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfAppointment.insert(appointment);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path; with no success mark set it rolls back instead of committing.
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and returned in finally only after the transaction
    // has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of affected rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing lets the next deleteAll reuse the compiled statement; a statement left in use
      // makes SharedSQLiteStatement build a fresh one on the next acquire.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public final ArrayList<Appointment> getPastAppointments() {
    // datetime('now','localtime') yields the current local time as 'YYYY-MM-DD HH:MM:SS' text. The
    // strict < leaves an appointment at exactly that second out of this list and in
    // getUpcomingAppointments, which uses >=. Rows whose datetime is NULL compare as unknown and
    // appear in neither list. DESC puts the most recent past appointment first.
    final String _sql = "SELECT * FROM appointment WHERE datetime < datetime('now','localtime') ORDER BY datetime DESC";
    // Pooled query with zero bind arguments; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, so rows are read from the live cursor,
    // which has to stay open until mapping ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each lookup throws IllegalArgumentException when the column is absent, so a table lacking
      // any of these 29 columns fails here before a single row is read.
      final int _cursorIndexOfPatientTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_timezone");
      final int _cursorIndexOfProviderTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_timezone");
      final int _cursorIndexOfUtcAppointmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "utcAppointmentDate");
      final int _cursorIndexOfUtcStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcStartTime");
      final int _cursorIndexOfUtcEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcEndTime");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAppointmentTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeTitle");
      final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeId");
      final int _cursorIndexOfCalendarItemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarItemIdentifier");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfAppointmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentType");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "patient");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppointmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_status");
      final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_type");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_time");
      final int _cursorIndexOfAppointmentPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_payment");
      final int _cursorIndexOfNodeEncounterId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeEncounterId");
      // Presized to the row count, so adding every row needs no regrowth; an empty table yields an
      // empty list, never null.
      final ArrayList<Appointment> _result = new ArrayList<Appointment>(_cursor.getCount());
      // The cursor starts before the first row and moveToNext returns false after the last, so
      // each row is visited exactly once.
      while (_cursor.moveToNext()) {
        final String _tmpPatientTimezone;
        if (_cursor.isNull(_cursorIndexOfPatientTimezone)) {
          _tmpPatientTimezone = null;
        } else {
          _tmpPatientTimezone = _cursor.getString(_cursorIndexOfPatientTimezone);
        }
        final String _tmpProviderTimezone;
        if (_cursor.isNull(_cursorIndexOfProviderTimezone)) {
          _tmpProviderTimezone = null;
        } else {
          _tmpProviderTimezone = _cursor.getString(_cursorIndexOfProviderTimezone);
        }
        final String _tmpUtcAppointmentDate;
        if (_cursor.isNull(_cursorIndexOfUtcAppointmentDate)) {
          _tmpUtcAppointmentDate = null;
        } else {
          _tmpUtcAppointmentDate = _cursor.getString(_cursorIndexOfUtcAppointmentDate);
        }
        final String _tmpUtcStartTime;
        if (_cursor.isNull(_cursorIndexOfUtcStartTime)) {
          _tmpUtcStartTime = null;
        } else {
          _tmpUtcStartTime = _cursor.getString(_cursorIndexOfUtcStartTime);
        }
        final String _tmpUtcEndTime;
        if (_cursor.isNull(_cursorIndexOfUtcEndTime)) {
          _tmpUtcEndTime = null;
        } else {
          _tmpUtcEndTime = _cursor.getString(_cursorIndexOfUtcEndTime);
        }
        final String _tmpDatetime;
        if (_cursor.isNull(_cursorIndexOfDatetime)) {
          _tmpDatetime = null;
        } else {
          _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpAppointmentTypeTitle;
        if (_cursor.isNull(_cursorIndexOfAppointmentTypeTitle)) {
          _tmpAppointmentTypeTitle = null;
        } else {
          _tmpAppointmentTypeTitle = _cursor.getString(_cursorIndexOfAppointmentTypeTitle);
        }
        final Integer _tmpAppointmentTypeId;
        // Numeric columns need this branch because getInt has no null result, so without it a NULL
        // would arrive as a number rather than null.
        if (_cursor.isNull(_cursorIndexOfAppointmentTypeId)) {
          _tmpAppointmentTypeId = null;
        } else {
          _tmpAppointmentTypeId = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCalendarItemIdentifier)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCalendarItemIdentifier);
        }
        // parse receives the raw text, null included, so what a NULL calendarItemIdentifier
        // becomes is decided by Logger2.parse.
        final Object _tmpCalendarItemIdentifier = converters.parse(_tmp);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLocationId);
        }
        // Same parser as calendarItemIdentifier: locationId is stored as text and turned into an
        // Object here.
        final Object _tmpLocationId = converters.parse(_tmp_1);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpProvider;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmpProvider = null;
        } else {
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        }
        final String _tmpAppointmentType;
        if (_cursor.isNull(_cursorIndexOfAppointmentType)) {
          _tmpAppointmentType = null;
        } else {
          _tmpAppointmentType = _cursor.getString(_cursorIndexOfAppointmentType);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final Integer _tmpPatientId;
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _tmpPatientId = null;
        } else {
          _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
        }
        final String _tmpPatient;
        if (_cursor.isNull(_cursorIndexOfPatient)) {
          _tmpPatient = null;
        } else {
          _tmpPatient = _cursor.getString(_cursorIndexOfPatient);
        }
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final Integer _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        }
        final Integer _tmpProviderId;
        if (_cursor.isNull(_cursorIndexOfProviderId)) {
          _tmpProviderId = null;
        } else {
          _tmpProviderId = _cursor.getInt(_cursorIndexOfProviderId);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLocation);
        }
        // location also goes through the parser, the third and last column that does so.
        final Object _tmpLocation = converters.parse(_tmp_2);
        final int _tmpId;
        // id is read straight into a primitive int with no null branch, matching the constructor's
        // int parameter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAppointmentStatus;
        if (_cursor.isNull(_cursorIndexOfAppointmentStatus)) {
          _tmpAppointmentStatus = null;
        } else {
          _tmpAppointmentStatus = _cursor.getString(_cursorIndexOfAppointmentStatus);
        }
        final String _tmpStatusType;
        if (_cursor.isNull(_cursorIndexOfStatusType)) {
          _tmpStatusType = null;
        } else {
          _tmpStatusType = _cursor.getString(_cursorIndexOfStatusType);
        }
        final String _tmpExpireTime;
        if (_cursor.isNull(_cursorIndexOfExpireTime)) {
          _tmpExpireTime = null;
        } else {
          _tmpExpireTime = _cursor.getString(_cursorIndexOfExpireTime);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAppointmentPayment)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAppointmentPayment);
        }
        // A NULL payment column stays null without calling Gson; otherwise the text is parsed as
        // JSON into the Type reported by AppointmentPaymentTypeB. Text that is not valid JSON
        // makes Gson throw, which aborts the whole query once finally has closed the cursor. A new
        // Gson instance is created for each non-null row.
        final com.d2d.mobile.model.appointments.Appointment.AppointmentPayment _tmpAppointmentPayment = _tmp_3 == null ? null : new Gson().fromJson(_tmp_3, new AppointmentPaymentTypeB().getType());
        final Integer _tmpNodeEncounterId;
        if (_cursor.isNull(_cursorIndexOfNodeEncounterId)) {
          _tmpNodeEncounterId = null;
        } else {
          _tmpNodeEncounterId = _cursor.getInt(_cursorIndexOfNodeEncounterId);
        }
        // Arguments are positional and many share type String, so their order must match the
        // Appointment constructor exactly; swapping two strings still compiles but puts values
        // into the wrong fields.
        final Appointment _item = new Appointment(_tmpPatientTimezone,_tmpProviderTimezone,_tmpUtcAppointmentDate,_tmpUtcStartTime,_tmpUtcEndTime,_tmpDatetime,_tmpDate,_tmpAppointmentTypeTitle,_tmpAppointmentTypeId,_tmpCalendarItemIdentifier,_tmpEndTime,_tmpDescription,_tmpLocationId,_tmpStartTime,_tmpProvider,_tmpAppointmentType,_tmpPhoto,_tmpPatientId,_tmpPatient,_tmpService,_tmpServiceId,_tmpProviderId,_tmpLocation,_tmpId,_tmpAppointmentStatus,_tmpStatusType,_tmpExpireTime,_tmpAppointmentPayment,_tmpNodeEncounterId);
        _result.add(_item);
      }
      // Returned only after every row is mapped; the finally block still closes the cursor first.
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled RoomSQLiteQuery both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final ArrayList<Appointment> getUpcomingAppointments() {
    // Mirror image of getPastAppointments: >= keeps an appointment at the current second here, and
    // ascending order lists the soonest first.
    final String _sql = "SELECT * FROM appointment WHERE datetime >= datetime('now','localtime') ORDER BY datetime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // From here on the mapping copies getPastAppointments; a column added to the table has to be
    // added to both methods and to both constructor calls.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPatientTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_timezone");
      final int _cursorIndexOfProviderTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_timezone");
      final int _cursorIndexOfUtcAppointmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "utcAppointmentDate");
      final int _cursorIndexOfUtcStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcStartTime");
      final int _cursorIndexOfUtcEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcEndTime");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAppointmentTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeTitle");
      final int _cursorIndexOfAppointmentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentTypeId");
      final int _cursorIndexOfCalendarItemIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarItemIdentifier");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfAppointmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "appointmentType");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "patient");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppointmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_status");
      final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_type");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_time");
      final int _cursorIndexOfAppointmentPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_payment");
      final int _cursorIndexOfNodeEncounterId = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeEncounterId");
      // Presized from the row count; no upcoming rows gives an empty list.
      final ArrayList<Appointment> _result = new ArrayList<Appointment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpPatientTimezone;
        if (_cursor.isNull(_cursorIndexOfPatientTimezone)) {
          _tmpPatientTimezone = null;
        } else {
          _tmpPatientTimezone = _cursor.getString(_cursorIndexOfPatientTimezone);
        }
        final String _tmpProviderTimezone;
        if (_cursor.isNull(_cursorIndexOfProviderTimezone)) {
          _tmpProviderTimezone = null;
        } else {
          _tmpProviderTimezone = _cursor.getString(_cursorIndexOfProviderTimezone);
        }
        final String _tmpUtcAppointmentDate;
        if (_cursor.isNull(_cursorIndexOfUtcAppointmentDate)) {
          _tmpUtcAppointmentDate = null;
        } else {
          _tmpUtcAppointmentDate = _cursor.getString(_cursorIndexOfUtcAppointmentDate);
        }
        final String _tmpUtcStartTime;
        if (_cursor.isNull(_cursorIndexOfUtcStartTime)) {
          _tmpUtcStartTime = null;
        } else {
          _tmpUtcStartTime = _cursor.getString(_cursorIndexOfUtcStartTime);
        }
        final String _tmpUtcEndTime;
        if (_cursor.isNull(_cursorIndexOfUtcEndTime)) {
          _tmpUtcEndTime = null;
        } else {
          _tmpUtcEndTime = _cursor.getString(_cursorIndexOfUtcEndTime);
        }
        final String _tmpDatetime;
        if (_cursor.isNull(_cursorIndexOfDatetime)) {
          _tmpDatetime = null;
        } else {
          _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpAppointmentTypeTitle;
        if (_cursor.isNull(_cursorIndexOfAppointmentTypeTitle)) {
          _tmpAppointmentTypeTitle = null;
        } else {
          _tmpAppointmentTypeTitle = _cursor.getString(_cursorIndexOfAppointmentTypeTitle);
        }
        final Integer _tmpAppointmentTypeId;
        if (_cursor.isNull(_cursorIndexOfAppointmentTypeId)) {
          _tmpAppointmentTypeId = null;
        } else {
          _tmpAppointmentTypeId = _cursor.getInt(_cursorIndexOfAppointmentTypeId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCalendarItemIdentifier)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCalendarItemIdentifier);
        }
        // Parsed exactly as in getPastAppointments, so both lists carry the same object types for
        // this field.
        final Object _tmpCalendarItemIdentifier = converters.parse(_tmp);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLocationId);
        }
        final Object _tmpLocationId = converters.parse(_tmp_1);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpProvider;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmpProvider = null;
        } else {
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        }
        final String _tmpAppointmentType;
        if (_cursor.isNull(_cursorIndexOfAppointmentType)) {
          _tmpAppointmentType = null;
        } else {
          _tmpAppointmentType = _cursor.getString(_cursorIndexOfAppointmentType);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final Integer _tmpPatientId;
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _tmpPatientId = null;
        } else {
          _tmpPatientId = _cursor.getInt(_cursorIndexOfPatientId);
        }
        final String _tmpPatient;
        if (_cursor.isNull(_cursorIndexOfPatient)) {
          _tmpPatient = null;
        } else {
          _tmpPatient = _cursor.getString(_cursorIndexOfPatient);
        }
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final Integer _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        }
        final Integer _tmpProviderId;
        if (_cursor.isNull(_cursorIndexOfProviderId)) {
          _tmpProviderId = null;
        } else {
          _tmpProviderId = _cursor.getInt(_cursorIndexOfProviderId);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLocation);
        }
        final Object _tmpLocation = converters.parse(_tmp_2);
        final int _tmpId;
        // Read without a null branch, as in the past-appointment mapping.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAppointmentStatus;
        if (_cursor.isNull(_cursorIndexOfAppointmentStatus)) {
          _tmpAppointmentStatus = null;
        } else {
          _tmpAppointmentStatus = _cursor.getString(_cursorIndexOfAppointmentStatus);
        }
        final String _tmpStatusType;
        if (_cursor.isNull(_cursorIndexOfStatusType)) {
          _tmpStatusType = null;
        } else {
          _tmpStatusType = _cursor.getString(_cursorIndexOfStatusType);
        }
        final String _tmpExpireTime;
        if (_cursor.isNull(_cursorIndexOfExpireTime)) {
          _tmpExpireTime = null;
        } else {
          _tmpExpireTime = _cursor.getString(_cursorIndexOfExpireTime);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAppointmentPayment)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAppointmentPayment);
        }
        // Same decoding as the past list: NULL stays null, and malformed JSON throws out of the
        // query.
        final com.d2d.mobile.model.appointments.Appointment.AppointmentPayment _tmpAppointmentPayment = _tmp_3 == null ? null : new Gson().fromJson(_tmp_3, new AppointmentPaymentTypeB().getType());
        final Integer _tmpNodeEncounterId;
        if (_cursor.isNull(_cursorIndexOfNodeEncounterId)) {
          _tmpNodeEncounterId = null;
        } else {
          _tmpNodeEncounterId = _cursor.getInt(_cursorIndexOfNodeEncounterId);
        }
        // Argument order has to stay identical to the constructor call in getPastAppointments.
        final Appointment _item = new Appointment(_tmpPatientTimezone,_tmpProviderTimezone,_tmpUtcAppointmentDate,_tmpUtcStartTime,_tmpUtcEndTime,_tmpDatetime,_tmpDate,_tmpAppointmentTypeTitle,_tmpAppointmentTypeId,_tmpCalendarItemIdentifier,_tmpEndTime,_tmpDescription,_tmpLocationId,_tmpStartTime,_tmpProvider,_tmpAppointmentType,_tmpPhoto,_tmpPatientId,_tmpPatient,_tmpService,_tmpServiceId,_tmpProviderId,_tmpLocation,_tmpId,_tmpAppointmentStatus,_tmpStatusType,_tmpExpireTime,_tmpAppointmentPayment,_tmpNodeEncounterId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, closing the cursor and then returning the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
