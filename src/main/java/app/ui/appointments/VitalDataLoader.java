/*
 * Reads rows from the app's local database for chart and appointment screens and returns them from
 * call(), so a caller can run the whole load as a Callable on a thread of its choice. The kind
 * field picks one branch of a switch: services filtered by location, a patient's full name, sleep
 * rows from a DAO, or one of the measurement tables, most of which are read with a hand-written
 * SQL union of weekly summary rows and single readings. Each inline-SQL branch walks its cursor
 * once and builds one VitalDataCommonItem per row, keeping SQL NULLs as Java nulls. Each
 * inline-SQL branch closes its cursor in a finally block. The two final fields set by the
 * constructor are the only state, so one instance always repeats the same load.
 */
package app.ui.appointments;

import android.database.Cursor;

import database.DatabaseProvider;
import app.database.dao.BloodPressureDao;
import app.database.dao.BmiDao;
import app.database.dao.BodyFatDao;
import app.database.dao.ClientHello;
import app.database.dao.ClinicDataDao;
import app.database.dao.CustomerWriteDao;
import app.database.dao.DeviceDao;
import app.database.dao.EcgDao;
import app.database.dao.PatientDaoImpl;
import app.database.dao.SleepDataDao;
import app.database.dao.SleepDataDaoImpl;
import app.database.dao.StaircaseDao2;
import app.database.dao.StepsDao;

import com.d2d.mobile.model.VitalDataCommonItem;
import com.d2d.mobile.model.appointments.ServiceItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Callable;

import w5.c0_2;
import w5.i0_2;

/**
 * Loads vital data for the chart screens. {@code kind} selects the data set;
 * for most data sets an {@code arg} of 0 limits the result to the latest ten rows.
 */
public final class VitalDataLoader implements Callable {
    /**
     * Branch selector for call(): 0 through 13 each name a branch, and any other value, negatives
     * and numbers above 13 included, falls through to the waist circumference query.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: a location id for kind 0, a patient id for kind 1, a day offset
     * for kind 11, and for the measurement kinds only zero versus non-zero matters, so any
     * non-zero value, negative ones too, drops the row limit and returns the full history.
     */
    public final int arg;

    /**
     * Parameters arrive as (arg, kind), the reverse of the field order above; both are int, so
     * swapping them at a call site still compiles and silently loads a different data set.
     */
    public VitalDataLoader(int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Blocks on database reads on the calling thread. The result is an ArrayList for every branch
     * except kind 1, which yields a String or null, so callers must cast according to the kind
     * they passed in.
     */
    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // Here arg is a location id, not the zero/non-zero limit switch used by the
                // measurement branches.
                return loadClinicsForLocation(arg);
            case 1: {
                // The cast to the implementation class exposes its database field, so this branch
                // runs its own SQL instead of calling a DAO method.
                PatientDaoImpl patientDao = (PatientDaoImpl) DatabaseProvider.getDatabase().patientDao();
                i0_2 acquire = i0_2.e(1, "SELECT fullName FROM patient WHERE id = ?");
                // The patient id fills the only ? placeholder at index 1; the int arg widens to
                // long for bindLong.
                acquire.bindLong(1, arg);
                c0_2 appDatabase = patientDao.database;
                appDatabase.b();
                Cursor query = ej.a_2.w(appDatabase, acquire, false);
                try {
                    // Only the first row is read: no matching patient and a NULL fullName both
                    // give null, and the isNull check keeps a NULL column from being passed to
                    // getString.
                    return query.moveToFirst() && !query.isNull(0) ? query.getString(0) : null;
                } finally {
                    // The finally block runs after the return value is computed, so the cursor is
                    // closed whether the name was found, missing, or reading threw.
                    query.close();
                    acquire.g();
                }
            }
            case 2: {
                ArrayList list;
                // Both arms run the same abdominal circumference SQL; the limited arm adds LIMIT
                // ?, which SQLite applies to the whole UNION ALL after ORDER BY. So with three
                // weekly summaries and twenty readings the union holds 23 rows, and the ten kept
                // are the newest by createdAt across both kinds, not ten of each.
                if (this.arg == 0) {
                    CustomerWriteDao customerWriteDao = DatabaseProvider.getDatabase().bodyDataDao();
                    int i = 1;
                    // The first half groups body_data by strftime('%Y-%W') on createdAt divided by
                    // 1000, turning milliseconds into Unix seconds (1500 becomes 1), which gives a
                    // four-digit year, a hyphen and a Monday-based week 00 to 53. Ungrouped
                    // columns such as id and createdAt in a weekly row come from one row SQLite
                    // picks inside that week. Single readings set weekOfYear to one space and the
                    // other summary columns to empty text, which is how the two row kinds can be
                    // told apart.
                    i0_2 acquire = i0_2.e(i, "SELECT id, abdominal_circumference_cms as value1, abdominal_circumference_inches as value2, patientBodyUnit as patientUnit, bulletColor, createdAt, strftime('%Y-%W', createdAt / 1000, 'unixepoch') as weekOfYear, strftime('%W', createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt) as startDate, max(createdAt) as endDate, avg(abdominal_circumference_cms) as average, avg(abdominal_circumference_inches) as average2, source FROM body_data GROUP BY weekOfYear UNION ALL SELECT id, abdominal_circumference_cms, abdominal_circumference_inches, patientBodyUnit, bulletColor, createdAt, \" \" as weekOfYear, \"\" as weekNumber, \"\" as startDate, \"\" as endDate, \"\" as average, \"\" as average2, source FROM body_data WHERE abdominal_circumference_cms NOT NULL order by createdAt desc LIMIT ?");
                    // Binds 10 to the single ? placeholder at index 1.
                    acquire.bindLong(i, 10);
                    ((c0_2) customerWriteDao.database).b();
                    Cursor query = ej.a_2.w((c0_2) customerWriteDao.database, acquire, false);
                    try {
                        // Capacity equals the cursor's row count, so adding every row never grows
                        // the backing array.
                        list = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            // Every column is guarded by isNull so a SQL NULL becomes a Java null
                            // rather than whatever getInt or getString would report for a NULL
                            // column.
                            Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                            // The two circumference values, one in centimetres and one in inches,
                            // are read as text, so the item receives SQLite's text form of the
                            // stored number.
                            String string = query.isNull(1)?null:query.getString(1);
                            String string2 = query.isNull(2)?null:query.getString(2);
                            String string3 = query.isNull(3)?null:query.getString(3);
                            String string4 = query.isNull(4)?null:query.getString(4);
                            String string5 = query.isNull(5)?null:query.getString(5);
                            String string6 = query.isNull(6)?null:query.getString(6);
                            String string7 = query.isNull(7)?null:query.getString(7);
                            String string8 = query.isNull(8)?null:query.getString(8);
                            String string9 = query.isNull(9)?null:query.getString(9);
                            // Columns 10 and 11 hold real averages only in weekly rows; in
                            // single-reading rows they hold empty text, which is not NULL, so
                            // getFloat is applied to that text.
                            Float from2 = query.isNull(10)?null:query.getFloat(10);
                            Float from3 = query.isNull(11)?null:query.getFloat(11);
                            String string10 = query.isNull(12)?null:query.getString(12);
                            // Argument order differs from column order: colour and createdAt come
                            // first, then both values, id seventh, weekNumber before weekOfYear in
                            // slots nine and ten, source fifteenth and patientUnit last; the null
                            // slots stand for fields body_data does not provide here.
                            list.add(new VitalDataCommonItem(string4, string5, string, string2, null, null, from, null, string7, string6, string8, string9, from2, from3, string10, null, null, string3));
                        }
                    } finally {
                        // Close runs even when building an item throws, so a failed mapping does
                        // not leave the cursor open.
                        query.close();
                        acquire.g();
                    }
                } else {
                    CustomerWriteDao customerWriteDao = DatabaseProvider.getDatabase().bodyDataDao();
                    int i = 0;
                    // Full-history variant: the SQL has no ? placeholder, so nothing is bound
                    // before the query runs, and every weekly row and reading is returned newest
                    // first.
                    i0_2 acquire = i0_2.e(i, "SELECT id, abdominal_circumference_cms as value1, abdominal_circumference_inches as value2, patientBodyUnit as patientUnit, bulletColor, createdAt, strftime('%Y-%W', createdAt / 1000, 'unixepoch') as weekOfYear, strftime('%W', createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt) as startDate, max(createdAt) as endDate, avg(abdominal_circumference_cms) as average, avg(abdominal_circumference_inches) as average2, source FROM body_data GROUP BY weekOfYear UNION ALL SELECT id, abdominal_circumference_cms, abdominal_circumference_inches, patientBodyUnit, bulletColor, createdAt, \" \" as weekOfYear, \"\" as weekNumber, \"\" as startDate, \"\" as endDate, \"\" as average, \"\" as average2, source FROM body_data WHERE abdominal_circumference_cms NOT NULL order by createdAt desc");
                    ((c0_2) customerWriteDao.database).b();
                    Cursor query = ej.a_2.w((c0_2) customerWriteDao.database, acquire, false);
                    try {
                        // Without a limit this list grows with the table, one item per reading
                        // plus one per week that has body_data rows.
                        list = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                            String string = query.isNull(1)?null:query.getString(1);
                            String string2 = query.isNull(2)?null:query.getString(2);
                            String string3 = query.isNull(3)?null:query.getString(3);
                            String string4 = query.isNull(4)?null:query.getString(4);
                            String string5 = query.isNull(5)?null:query.getString(5);
                            String string6 = query.isNull(6)?null:query.getString(6);
                            String string7 = query.isNull(7)?null:query.getString(7);
                            String string8 = query.isNull(8)?null:query.getString(8);
                            String string9 = query.isNull(9)?null:query.getString(9);
                            Float from2 = query.isNull(10)?null:query.getFloat(10);
                            Float from3 = query.isNull(11)?null:query.getFloat(11);
                            String string10 = query.isNull(12)?null:query.getString(12);
                            // Same column-to-argument layout as the limited arm, so items from
                            // both arms read the same way downstream.
                            list.add(new VitalDataCommonItem(string4, string5, string, string2, null, null, from, null, string7, string6, string8, string9, from2, from3, string10, null, null, string3));
                        }
                    } finally {
                        query.close();
                        acquire.g();
                    }
                }
                // An empty table yields an empty list, never null.
                return list;
            }
            case 3: {
                ArrayList list;
                // Blood pressure keeps three raw readings per row, so its column layout and
                // mapping differ from the single-value tables below.
                if (this.arg == 0) {
                    BloodPressureDao bloodPressureDao = DatabaseProvider.getDatabase().bloodPressureDao();
                    int i = 1;
                    // Neither half filters NULL readings, unlike most other tables, and single
                    // readings carry the text '0f' in both average columns instead of empty text.
                    // Weekly rows average systolic and diastolic only; pulse rate has no weekly
                    // average.
                    i0_2 acquire = i0_2.e(i, "SELECT id,systolic as value1, diastolic as value2,pulseRate as value3,bulletColor, createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(systolic) as average,avg(diastolic) as average2,source FROM BloodPressure_Data GROUP BY weekOfYear UNION ALL  SELECT  id,systolic,diastolic,pulseRate,bulletColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate, '0f' as average,'0f' as average2,source FROM BloodPressure_Data order by createdAt desc LIMIT ?");
                    // The 10 fills the trailing LIMIT ?, capping the combined union, not each
                    // half.
                    acquire.bindLong(i, 10);
                    c0_2 appDatabase = (c0_2) bloodPressureDao.database;
                    appDatabase.b();
                    Cursor query = ej.a_2.w(appDatabase, acquire, false);
                    try {
                        // Sized from the cursor count before iteration so the list is allocated
                        // once.
                        list = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                            String string = query.isNull(1)?null:query.getString(1);
                            String string2 = query.isNull(2)?null:query.getString(2);
                            // Pulse rate is the only measurement read as an Integer; it goes into
                            // the fifth constructor slot, which every other table leaves null.
                            Integer from2 = query.isNull(3)?null:Integer.valueOf(query.getInt(3));
                            String string3 = query.isNull(4)?null:query.getString(4);
                            String string4 = query.isNull(5)?null:query.getString(5);
                            String string5 = query.isNull(6)?null:query.getString(6);
                            String string6 = query.isNull(7)?null:query.getString(7);
                            String string7 = query.isNull(8)?null:query.getString(8);
                            String string8 = query.isNull(9)?null:query.getString(9);
                            // For single readings these two columns hold the text '0f' rather than
                            // a NULL, so isNull is false and getFloat reads that text.
                            Float from3 = query.isNull(10)?null:query.getFloat(10);
                            Float from4 = query.isNull(11)?null:query.getFloat(11);
                            String string9 = query.isNull(12)?null:query.getString(12);
                            // Systolic and diastolic fill slots three and four, pulse rate slot
                            // five, and the last slot stays null because this table selects no
                            // unit column.
                            list.add(new VitalDataCommonItem(string3, string4, string, string2, from2, null, from, null, string6, string5, string7, string8, from3, from4, string9, null, null, null));
                        }
                    } finally {
                        query.close();
                        acquire.g();
                    }
                } else {
                    BloodPressureDao bloodPressureDao = DatabaseProvider.getDatabase().bloodPressureDao();
                    int i = 0;
                    // Full-history variant with the same columns and no placeholder; the SQL text
                    // ends with a space where the other arm has LIMIT ?.
                    i0_2 acquire = i0_2.e(i, "SELECT id,systolic as value1, diastolic as value2,pulseRate as value3,bulletColor, createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(systolic) as average,avg(diastolic) as average2,source FROM BloodPressure_Data GROUP BY weekOfYear UNION ALL  SELECT  id,systolic,diastolic,pulseRate,bulletColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate, '0f' as average,'0f' as average2,source FROM BloodPressure_Data order by createdAt desc ");
                    c0_2 appDatabase = (c0_2) bloodPressureDao.database;
                    appDatabase.b();
                    Cursor query = ej.a_2.w(appDatabase, acquire, false);
                    try {
                        // Each pass of the loop adds exactly one item, so list size equals the
                        // number of union rows.
                        list = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                            String string = query.isNull(1)?null:query.getString(1);
                            String string2 = query.isNull(2)?null:query.getString(2);
                            Integer from2 = query.isNull(3)?null:Integer.valueOf(query.getInt(3));
                            String string3 = query.isNull(4)?null:query.getString(4);
                            String string4 = query.isNull(5)?null:query.getString(5);
                            String string5 = query.isNull(6)?null:query.getString(6);
                            String string6 = query.isNull(7)?null:query.getString(7);
                            String string7 = query.isNull(8)?null:query.getString(8);
                            String string8 = query.isNull(9)?null:query.getString(9);
                            Float from3 = query.isNull(10)?null:query.getFloat(10);
                            Float from4 = query.isNull(11)?null:query.getFloat(11);
                            String string9 = query.isNull(12)?null:query.getString(12);
                            // Mapping matches the limited arm, keeping slot order identical for
                            // both branches of kind 3.
                            list.add(new VitalDataCommonItem(string3, string4, string, string2, from2, null, from, null, string6, string5, string7, string8, from3, from4, string9, null, null, null));
                        }
                    } finally {
                        query.close();
                        acquire.g();
                    }
                }
                // Either arm's list is returned as is; no sorting happens in Java, the SQL ORDER
                // BY alone decides order.
                return list;
            }
            case 4: {
                ArrayList list;
                // BMI uses the single-value layout of ten columns: id, value, colour, createdAt,
                // the two week columns, start, end, one average and source.
                if (this.arg == 0) {
                    BmiDao bmiDao = DatabaseProvider.getDatabase().bmiDao();
                    int i = 1;
                    // Single readings skip NULL bmi, but the weekly half has no such filter; avg
                    // ignores NULLs, so a week whose rows all lack bmi still appears with a NULL
                    // average and its weekly row still carries that week's start and end.
                    i0_2 acquire = i0_2.e(i, "SELECT id, bmi as value1, bulletColor,createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(bmi) as average, source FROM bmi_data GROUP BY weekOfYear UNION ALL  SELECT  id,bmi,bulletColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average, source FROM bmi_data WHERE bmi NOT NULL order by createdAt desc LIMIT ?");
                    // Index 1 is the only placeholder; 10 caps the mixed list of weeks and
                    // readings.
                    acquire.bindLong(i, 10);
                    c0_2 appDatabase = (c0_2) bmiDao.database;
                    appDatabase.b();
                    Cursor query = ej.a_2.w(appDatabase, acquire, false);
                    try {
                        list = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                            String string = query.isNull(1)?null:query.getString(1);
                            // Column 2 is the bullet colour, which sits before createdAt in the
                            // single-value SELECT.
                            String string2 = query.isNull(2)?null:query.getString(2);
                            String string3 = query.isNull(3)?null:query.getString(3);
                            String string4 = query.isNull(4)?null:query.getString(4);
                            String string5 = query.isNull(5)?null:query.getString(5);
                            String string6 = query.isNull(6)?null:query.getString(6);
                            String string7 = query.isNull(7)?null:query.getString(7);
                            // The lone average is column 8; single readings carry empty text here,
                            // not NULL.
                            Float from2 = query.isNull(8)?null:query.getFloat(8);
                            String string8 = query.isNull(9)?null:query.getString(9);
                            // Colour and createdAt come from columns 2 and 3, weekNumber from
                            // column 5 goes before weekOfYear from column 4, and slots four and
                            // fourteen stay null since BMI has no second value or second average.
                            list.add(new VitalDataCommonItem(string2, string3, string, null, null, null, from, null, string5, string4, string6, string7, from2, null, string8, null, null, null));
                        }
                    } finally {
                        query.close();
                        acquire.g();
                    }
                } else {
                    BmiDao bmiDao = DatabaseProvider.getDatabase().bmiDao();
                    int i = 0;
                    // Full-history BMI query; same columns, no binding step.
                    i0_2 acquire = i0_2.e(i, "SELECT id, bmi as value1, bulletColor,createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(bmi) as average, source FROM bmi_data GROUP BY weekOfYear UNION ALL  SELECT  id,bmi,bulletColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average, source FROM bmi_data WHERE bmi NOT NULL order by createdAt desc ");
                    c0_2 appDatabase = (c0_2) bmiDao.database;
                    appDatabase.b();
                    Cursor query = ej.a_2.w(appDatabase, acquire, false);
                    try {
                        list = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                            String string = query.isNull(1)?null:query.getString(1);
                            String string2 = query.isNull(2)?null:query.getString(2);
                            String string3 = query.isNull(3)?null:query.getString(3);
                            String string4 = query.isNull(4)?null:query.getString(4);
                            String string5 = query.isNull(5)?null:query.getString(5);
                            String string6 = query.isNull(6)?null:query.getString(6);
                            String string7 = query.isNull(7)?null:query.getString(7);
                            Float from2 = query.isNull(8)?null:query.getFloat(8);
                            String string8 = query.isNull(9)?null:query.getString(9);
                            // Identical mapping to the limited arm so both produce the same item
                            // shape.
                            list.add(new VitalDataCommonItem(string2, string3, string, null, null, null, from, null, string5, string4, string6, string7, from2, null, string8, null, null, null));
                        }
                    } finally {
                        query.close();
                        acquire.g();
                    }
                }
                // Returns an empty list when bmi_data has no rows.
                return list;
            }
            case 5: {
                ArrayList list;
                // ECG rows carry a record name in place of a colour, so its mapping differs from
                // the other single-value tables.
                if (this.arg == 0) {
                    EcgDao ecgDao = DatabaseProvider.getDatabase().ecgDao();
                    int i = 1;
                    // Both halves filter NULL resultValue, so weekly averages and listed readings
                    // cover the same rows; recordName is selected as recordId in column 2, where
                    // other tables put a colour.
                    i0_2 acquire = i0_2.e(i, "SELECT id, resultValue as value1, recordName as recordId, createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(resultValue) as average,source FROM ecg_data WHERE resultValue NOT NULL  GROUP BY weekOfYear UNION ALL  SELECT  id,resultValue,recordName,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average ,source FROM ecg_data WHERE resultValue NOT NULL order by createdAt desc LIMIT ?");
                    // Caps the combined union at ten rows ordered newest first.
                    acquire.bindLong(i, 10);
                    ((c0_2) ecgDao.database).b();
                    Cursor query = ej.a_2.w((c0_2) ecgDao.database, acquire, false);
                    try {
                        list = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                            String string = query.isNull(1)?null:query.getString(1);
                            // string2 here is the record name, not a colour.
                            String string2 = query.isNull(2)?null:query.getString(2);
                            String string3 = query.isNull(3)?null:query.getString(3);
                            String string4 = query.isNull(4)?null:query.getString(4);
                            String string5 = query.isNull(5)?null:query.getString(5);
                            String string6 = query.isNull(6)?null:query.getString(6);
                            String string7 = query.isNull(7)?null:query.getString(7);
                            Float from2 = query.isNull(8)?null:query.getFloat(8);
                            String string8 = query.isNull(9)?null:query.getString(9);
                            // With no colour column, slot one is null and the record name goes to
                            // slot sixteen, a slot every other table leaves null.
                            list.add(new VitalDataCommonItem(null, string3, string, null, null, null, from, null, string5, string4, string6, string7, from2, null, string8, string2, null, null));
                        }
                    } finally {
                        query.close();
                        acquire.g();
                    }
                } else {
                    EcgDao ecgDao = DatabaseProvider.getDatabase().ecgDao();
                    int i = 0;
                    // Full-history ECG query with the same NOT NULL filter on both halves.
                    i0_2 acquire = i0_2.e(i, "SELECT id, resultValue as value1, recordName as recordId, createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(resultValue) as average,source FROM ecg_data WHERE resultValue NOT NULL  GROUP BY weekOfYear UNION ALL  SELECT  id,resultValue,recordName,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average ,source FROM ecg_data WHERE resultValue NOT NULL order by createdAt desc ");
                    ((c0_2) ecgDao.database).b();
                    Cursor query = ej.a_2.w((c0_2) ecgDao.database, acquire, false);
                    try {
                        list = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                            String string = query.isNull(1)?null:query.getString(1);
                            String string2 = query.isNull(2)?null:query.getString(2);
                            String string3 = query.isNull(3)?null:query.getString(3);
                            String string4 = query.isNull(4)?null:query.getString(4);
                            String string5 = query.isNull(5)?null:query.getString(5);
                            String string6 = query.isNull(6)?null:query.getString(6);
                            String string7 = query.isNull(7)?null:query.getString(7);
                            Float from2 = query.isNull(8)?null:query.getFloat(8);
                            String string8 = query.isNull(9)?null:query.getString(9);
                            // Same layout as the limited ECG arm.
                            list.add(new VitalDataCommonItem(null, string3, string, null, null, null, from, null, string5, string4, string6, string7, from2, null, string8, string2, null, null));
                        }
                    } finally {
                        query.close();
                        acquire.g();
                    }
                }
                // List order follows the SQL ORDER BY createdAt desc.
                return list;
            }
            case 6:
                // Cases 6 to 10 delegate to private methods that follow the same two-arm pattern
                // as the inline cases above.
                return loadBodyFatRows();
            case 7:
                return loadHba1cRows();
            case 8:
                return loadHeartRateRows();
            case 9:
                return loadHipRows();
            case 10:
                return loadPulseOxRows();
            case 11: {
                ArrayList list;
                // Sleep rows come from DAO methods rather than inline SQL, so their columns and
                // item shape are set by that DAO.
                if (arg == 0) {
                    // Zero passes 10 straight to the DAO's recent-rows method.
                    list = ((SleepDataDaoImpl) DatabaseProvider.getDatabase().sleepDataDao()).getRecentSleepData(10);
                } else {
                    // arg is a day offset from today
                    Calendar instance = Calendar.getInstance();
                    // For example, arg -7 moves the current moment back seven days while keeping
                    // the time of day; a positive arg would move it into the future.
                    instance.add(Calendar.DATE, arg);
                    SleepDataDao sleepDataDao = DatabaseProvider.getDatabase().sleepDataDao();
                    // Concatenating with empty text turns the millisecond long into decimal
                    // digits, so 1500 becomes "1500"; the DAO receives it as a String, not a
                    // number.
                    String since = "" + instance.getTimeInMillis();
                    list = ((SleepDataDaoImpl) sleepDataDao).getSleepDataAfter(since);
                }
                return list;
            }
            case 12:
                return loadStaircaseRows();
            case 13:
                return loadStepRows();
            // Reached for kind 14 and every other unlisted value, including negatives.
            default:
                return loadWaistRows();
        }
    }

    /**
     * Scans every service in memory instead of filtering in SQL and keeps matches in the order
     * getAll returned them; the result holds ServiceItem objects whose location list contains
     * locationId, and is empty when none do.
     */
    private ArrayList loadClinicsForLocation(int locationId) {
        ArrayList services = DatabaseProvider.getDatabase().serviceDao().getAll();
        ArrayList clinics = new ArrayList();
        for (Object obj : services) {
            // The location list is handled as an Iterable of Number, so any numeric type matches
            // by its int value; a Long 5 matches locationId 5.
            Iterable locationIds = (Iterable) ((ServiceItem) obj).getLocationId();
            boolean found = false;
            // An empty Collection is skipped without creating an iterator; any other Iterable is
            // walked and leaves found false if it yields nothing.
            if (!(locationIds instanceof Collection) || !((Collection) locationIds).isEmpty()) {
                Iterator locationIterator = locationIds.iterator();
                while (locationIterator.hasNext()) {
                    // intValue truncates, so a Double 5.9 would count as location 5.
                    if (((Number) locationIterator.next()).intValue() == locationId) {
                        found = true;
                        // Stops at the first match, so a location id listed twice still adds the
                        // service once.
                        break;
                    }
                }
            }
            if (found) {
                clinics.add(obj);
            }
        }
        return clinics;
    }

    /**
     * Body fat percentage in the single-value layout; arg zero caps the union at ten rows, any
     * other value returns the whole table newest first.
     */
    private final ArrayList loadBodyFatRows() {
        ArrayList list;
        if (this.arg == 0) {
            BodyFatDao daoMarker = DatabaseProvider.getDatabase().bodyFatDao();
            int i = 1;
            // Single readings skip NULL body_fat but the weekly half does not; since avg ignores
            // NULLs, a week with only NULL values still produces a row with a NULL average.
            i0_2 acquire = i0_2.e(i, "SELECT id, body_fat as value1, bulletColor,createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(body_fat) as average, source FROM body_fat_data GROUP BY weekOfYear UNION ALL  SELECT  id,body_fat,bulletColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average, source FROM body_fat_data WHERE body_fat NOT NULL order by createdAt desc LIMIT ?");
            // The only placeholder receives 10, limiting weeks and readings together.
            acquire.bindLong(i, 10);
            c0_2 appDatabase = (c0_2) daoMarker.database;
            appDatabase.b();
            Cursor query = ej.a_2.w(appDatabase, acquire, false);
            try {
                // One allocation sized to the cursor's row count.
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    String string2 = query.isNull(2)?null:query.getString(2);
                    String string3 = query.isNull(3)?null:query.getString(3);
                    String string4 = query.isNull(4)?null:query.getString(4);
                    String string5 = query.isNull(5)?null:query.getString(5);
                    String string6 = query.isNull(6)?null:query.getString(6);
                    String string7 = query.isNull(7)?null:query.getString(7);
                    // Column 8 is the weekly average; single readings put empty text here.
                    Float from2 = query.isNull(8)?null:query.getFloat(8);
                    String string8 = query.isNull(9)?null:query.getString(9);
                    // Colour and createdAt lead, the value is third, id seventh, weekNumber then
                    // weekOfYear in slots nine and ten, and source fifteenth.
                    list.add(new VitalDataCommonItem(string2, string3, string, null, null, null, from, null, string5, string4, string6, string7, from2, null, string8, null, null, null));
                }
            } finally {
                // Close in finally keeps the cursor from leaking if a row fails to map.
                query.close();
                acquire.g();
            }
        } else {
            BodyFatDao daoMarker = DatabaseProvider.getDatabase().bodyFatDao();
            int i = 0;
            // Unbounded body fat query; nothing is bound because the SQL has no placeholder.
            i0_2 acquire = i0_2.e(i, "SELECT id, body_fat as value1, bulletColor,createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(body_fat) as average, source FROM body_fat_data GROUP BY weekOfYear UNION ALL  SELECT  id,body_fat,bulletColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average, source FROM body_fat_data WHERE body_fat NOT NULL order by createdAt desc ");
            c0_2 appDatabase = (c0_2) daoMarker.database;
            appDatabase.b();
            Cursor query = ej.a_2.w(appDatabase, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    String string2 = query.isNull(2)?null:query.getString(2);
                    String string3 = query.isNull(3)?null:query.getString(3);
                    String string4 = query.isNull(4)?null:query.getString(4);
                    String string5 = query.isNull(5)?null:query.getString(5);
                    String string6 = query.isNull(6)?null:query.getString(6);
                    String string7 = query.isNull(7)?null:query.getString(7);
                    Float from2 = query.isNull(8)?null:query.getFloat(8);
                    String string8 = query.isNull(9)?null:query.getString(9);
                    list.add(new VitalDataCommonItem(string2, string3, string, null, null, null, from, null, string5, string4, string6, string7, from2, null, string8, null, null, null));
                }
            } finally {
                query.close();
                acquire.g();
            }
        }
        // Returns an empty list when body_fat_data is empty.
        return list;
    }

    /**
     * HbA1c values use the same single-value layout and mapping as body fat, read from hba1c_data.
     */
    private final ArrayList loadHba1cRows() {
        ArrayList list;
        if (this.arg == 0) {
            DeviceDao daoMarker = DatabaseProvider.getDatabase().hba1cDao();
            int i = 1;
            // As with body fat, only the single-reading half filters NULL hba1c; the weekly half
            // counts every row of the week when setting start and end.
            i0_2 acquire = i0_2.e(i, "SELECT id, hba1c as value1, bulletColor,createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(hba1c) as average, source FROM hba1c_data GROUP BY weekOfYear UNION ALL  SELECT  id,hba1c,bulletColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average, source FROM hba1c_data WHERE hba1c NOT NULL order by createdAt desc LIMIT ?");
            // Limits the combined, newest-first union to ten rows.
            acquire.bindLong(i, 10);
            c0_2 appDatabase = (c0_2) daoMarker.database;
            appDatabase.b();
            Cursor query = ej.a_2.w(appDatabase, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    String string2 = query.isNull(2)?null:query.getString(2);
                    String string3 = query.isNull(3)?null:query.getString(3);
                    String string4 = query.isNull(4)?null:query.getString(4);
                    String string5 = query.isNull(5)?null:query.getString(5);
                    String string6 = query.isNull(6)?null:query.getString(6);
                    String string7 = query.isNull(7)?null:query.getString(7);
                    // The weekly average arrives as a Float; single readings carry empty text in
                    // this column instead of NULL.
                    Float from2 = query.isNull(8)?null:query.getFloat(8);
                    String string8 = query.isNull(9)?null:query.getString(9);
                    // Same slot order as the other single-value tables, with the second value,
                    // second average and unit left null.
                    list.add(new VitalDataCommonItem(string2, string3, string, null, null, null, from, null, string5, string4, string6, string7, from2, null, string8, null, null, null));
                }
            } finally {
                query.close();
                acquire.g();
            }
        } else {
            DeviceDao daoMarker = DatabaseProvider.getDatabase().hba1cDao();
            int i = 0;
            // Full-history HbA1c query without a placeholder.
            i0_2 acquire = i0_2.e(i, "SELECT id, hba1c as value1, bulletColor,createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(hba1c) as average, source FROM hba1c_data GROUP BY weekOfYear UNION ALL  SELECT  id,hba1c,bulletColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average, source FROM hba1c_data WHERE hba1c NOT NULL order by createdAt desc ");
            c0_2 appDatabase = (c0_2) daoMarker.database;
            appDatabase.b();
            Cursor query = ej.a_2.w(appDatabase, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    String string2 = query.isNull(2)?null:query.getString(2);
                    String string3 = query.isNull(3)?null:query.getString(3);
                    String string4 = query.isNull(4)?null:query.getString(4);
                    String string5 = query.isNull(5)?null:query.getString(5);
                    String string6 = query.isNull(6)?null:query.getString(6);
                    String string7 = query.isNull(7)?null:query.getString(7);
                    Float from2 = query.isNull(8)?null:query.getFloat(8);
                    String string8 = query.isNull(9)?null:query.getString(9);
                    list.add(new VitalDataCommonItem(string2, string3, string, null, null, null, from, null, string5, string4, string6, string7, from2, null, string8, null, null, null));
                }
            } finally {
                query.close();
                acquire.g();
            }
        }
        // Whichever arm ran, the list reflects the SQL order and may be empty.
        return list;
    }

    /**
     * Heart rate in the single-value layout; unlike body fat, both halves filter NULL pulse, so
     * weekly averages and listed readings agree on which rows count.
     */
    private final ArrayList loadHeartRateRows() {
        ArrayList list;
        if (this.arg == 0) {
            ClientHello daoMarker = DatabaseProvider.getDatabase().heartRateDao();
            int i = 1;
            // Column 1 is pulse, column 2 the bullet colour; the WHERE sits before GROUP BY, so
            // rows without a pulse never form or widen a week.
            i0_2 acquire = i0_2.e(i, "SELECT id, pulse as value1,bulletColor, createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(pulse) as average,source FROM heart_rate_data WHERE pulse NOT NULL GROUP BY weekOfYear UNION ALL  SELECT  id,pulse,bulletColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average ,source FROM heart_rate_data WHERE pulse NOT NULL order by createdAt desc LIMIT ?");
            // Caps the union to ten rows.
            acquire.bindLong(i, 10);
            ((c0_2) daoMarker.database).b();
            Cursor query = ej.a_2.w((c0_2) daoMarker.database, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    String string2 = query.isNull(2)?null:query.getString(2);
                    String string3 = query.isNull(3)?null:query.getString(3);
                    String string4 = query.isNull(4)?null:query.getString(4);
                    String string5 = query.isNull(5)?null:query.getString(5);
                    String string6 = query.isNull(6)?null:query.getString(6);
                    String string7 = query.isNull(7)?null:query.getString(7);
                    Float from2 = query.isNull(8)?null:query.getFloat(8);
                    String string8 = query.isNull(9)?null:query.getString(9);
                    // Colour from column 2 and createdAt from column 3 fill the first two slots,
                    // as in the other single-value tables.
                    list.add(new VitalDataCommonItem(string2, string3, string, null, null, null, from, null, string5, string4, string6, string7, from2, null, string8, null, null, null));
                }
            } finally {
                query.close();
                acquire.g();
            }
        } else {
            ClientHello daoMarker = DatabaseProvider.getDatabase().heartRateDao();
            int i = 0;
            // Unbounded heart rate query with the same NOT NULL filter on both halves.
            i0_2 acquire = i0_2.e(i, "SELECT id, pulse as value1,bulletColor, createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(pulse) as average,source FROM heart_rate_data WHERE pulse NOT NULL GROUP BY weekOfYear UNION ALL  SELECT  id,pulse,bulletColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average ,source FROM heart_rate_data WHERE pulse NOT NULL order by createdAt desc ");
            ((c0_2) daoMarker.database).b();
            Cursor query = ej.a_2.w((c0_2) daoMarker.database, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    String string2 = query.isNull(2)?null:query.getString(2);
                    String string3 = query.isNull(3)?null:query.getString(3);
                    String string4 = query.isNull(4)?null:query.getString(4);
                    String string5 = query.isNull(5)?null:query.getString(5);
                    String string6 = query.isNull(6)?null:query.getString(6);
                    String string7 = query.isNull(7)?null:query.getString(7);
                    Float from2 = query.isNull(8)?null:query.getFloat(8);
                    String string8 = query.isNull(9)?null:query.getString(9);
                    list.add(new VitalDataCommonItem(string2, string3, string, null, null, null, from, null, string5, string4, string6, string7, from2, null, string8, null, null, null));
                }
            } finally {
                query.close();
                acquire.g();
            }
        }
        // An empty heart_rate_data table gives an empty list.
        return list;
    }

    /**
     * Hip circumference shares body_data with the abdominal and waist queries, so a weekly row's
     * start and end span every body_data row that week, even rows that carry only another
     * measurement.
     */
    private final ArrayList loadHipRows() {
        ArrayList list;
        if (this.arg == 0) {
            CustomerWriteDao customerWriteDao = DatabaseProvider.getDatabase().bodyDataDao();
            int i = 1;
            // Same shape as the abdominal query: two-unit values, patientBodyUnit as column 3, and
            // two weekly averages, with the NOT NULL filter only on the single-reading half.
            i0_2 acquire = i0_2.e(i, "SELECT id, hips_circumference_cms as value1, hips_circumference_inches as value2, patientBodyUnit as patientUnit, bulletColor, createdAt, strftime('%Y-%W', createdAt / 1000, 'unixepoch') as weekOfYear, strftime('%W', createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt) as startDate, max(createdAt) as endDate, avg(hips_circumference_cms) as average, avg(hips_circumference_inches) as average2, source FROM body_data GROUP BY weekOfYear UNION ALL SELECT id, hips_circumference_cms, hips_circumference_inches, patientBodyUnit, bulletColor, createdAt, \" \" as weekOfYear, \"\" as weekNumber, \"\" as startDate, \"\" as endDate, \"\" as average, \"\" as average2, source FROM body_data WHERE hips_circumference_cms NOT NULL order by createdAt desc LIMIT ?");
            // The 10 limits the combined union, not each half.
            acquire.bindLong(i, 10);
            ((c0_2) customerWriteDao.database).b();
            Cursor query = ej.a_2.w((c0_2) customerWriteDao.database, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    String string2 = query.isNull(2)?null:query.getString(2);
                    // Column 3 is the patient's unit, passed as the last constructor argument.
                    String string3 = query.isNull(3)?null:query.getString(3);
                    String string4 = query.isNull(4)?null:query.getString(4);
                    String string5 = query.isNull(5)?null:query.getString(5);
                    String string6 = query.isNull(6)?null:query.getString(6);
                    String string7 = query.isNull(7)?null:query.getString(7);
                    String string8 = query.isNull(8)?null:query.getString(8);
                    String string9 = query.isNull(9)?null:query.getString(9);
                    Float from2 = query.isNull(10)?null:query.getFloat(10);
                    Float from3 = query.isNull(11)?null:query.getFloat(11);
                    String string10 = query.isNull(12)?null:query.getString(12);
                    // Body-data layout: values in slots three and four, both averages in slots
                    // thirteen and fourteen, and the unit in slot eighteen.
                    list.add(new VitalDataCommonItem(string4, string5, string, string2, null, null, from, null, string7, string6, string8, string9, from2, from3, string10, null, null, string3));
                }
            } finally {
                query.close();
                acquire.g();
            }
        } else {
            CustomerWriteDao customerWriteDao = DatabaseProvider.getDatabase().bodyDataDao();
            int i = 0;
            // Full-history hip query; no binding because the SQL ends without a placeholder.
            i0_2 acquire = i0_2.e(i, "SELECT id, hips_circumference_cms as value1, hips_circumference_inches as value2, patientBodyUnit as patientUnit, bulletColor, createdAt, strftime('%Y-%W', createdAt / 1000, 'unixepoch') as weekOfYear, strftime('%W', createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt) as startDate, max(createdAt) as endDate, avg(hips_circumference_cms) as average, avg(hips_circumference_inches) as average2, source FROM body_data GROUP BY weekOfYear UNION ALL SELECT id, hips_circumference_cms, hips_circumference_inches, patientBodyUnit, bulletColor, createdAt, \" \" as weekOfYear, \"\" as weekNumber, \"\" as startDate, \"\" as endDate, \"\" as average, \"\" as average2, source FROM body_data WHERE hips_circumference_cms NOT NULL order by createdAt desc");
            ((c0_2) customerWriteDao.database).b();
            Cursor query = ej.a_2.w((c0_2) customerWriteDao.database, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    String string2 = query.isNull(2)?null:query.getString(2);
                    String string3 = query.isNull(3)?null:query.getString(3);
                    String string4 = query.isNull(4)?null:query.getString(4);
                    String string5 = query.isNull(5)?null:query.getString(5);
                    String string6 = query.isNull(6)?null:query.getString(6);
                    String string7 = query.isNull(7)?null:query.getString(7);
                    String string8 = query.isNull(8)?null:query.getString(8);
                    String string9 = query.isNull(9)?null:query.getString(9);
                    Float from2 = query.isNull(10)?null:query.getFloat(10);
                    Float from3 = query.isNull(11)?null:query.getFloat(11);
                    String string10 = query.isNull(12)?null:query.getString(12);
                    list.add(new VitalDataCommonItem(string4, string5, string, string2, null, null, from, null, string7, string6, string8, string9, from2, from3, string10, null, null, string3));
                }
            } finally {
                query.close();
                acquire.g();
            }
        }
        // Returns every matching row in SQL order, or an empty list.
        return list;
    }

    /**
     * Pulse oximetry values in the single-value layout, with zero treated like a missing value.
     */
    private final ArrayList loadPulseOxRows() {
        ArrayList list;
        if (this.arg == 0) {
            ClinicDataDao daoMarker = DatabaseProvider.getDatabase().pulseOxDao();
            int i = 1;
            // Both halves drop NULL and zero spO2, so a stored 0 neither shows as a reading nor
            // pulls a weekly average down; a week with readings 98, 0 and 96 averages to 97.
            i0_2 acquire = i0_2.e(i, "SELECT id, spO2 as value1,bulletColor, createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(spO2) as average,source FROM PulseOx_Data WHERE spO2 NOT NULL AND spO2 != 0  GROUP BY weekOfYear UNION ALL  SELECT  id,spO2,bulletColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average ,source FROM PulseOx_Data WHERE spO2 NOT NULL AND spO2 != 0 order by createdAt desc LIMIT ?");
            // Limits weeks and readings together to ten.
            acquire.bindLong(i, 10);
            ((c0_2) daoMarker.database).b();
            Cursor query = ej.a_2.w((c0_2) daoMarker.database, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    String string2 = query.isNull(2)?null:query.getString(2);
                    String string3 = query.isNull(3)?null:query.getString(3);
                    String string4 = query.isNull(4)?null:query.getString(4);
                    String string5 = query.isNull(5)?null:query.getString(5);
                    String string6 = query.isNull(6)?null:query.getString(6);
                    String string7 = query.isNull(7)?null:query.getString(7);
                    Float from2 = query.isNull(8)?null:query.getFloat(8);
                    String string8 = query.isNull(9)?null:query.getString(9);
                    // Same slot order as heart rate and body fat.
                    list.add(new VitalDataCommonItem(string2, string3, string, null, null, null, from, null, string5, string4, string6, string7, from2, null, string8, null, null, null));
                }
            } finally {
                query.close();
                acquire.g();
            }
        } else {
            ClinicDataDao daoMarker = DatabaseProvider.getDatabase().pulseOxDao();
            int i = 0;
            // Full-history pulse oximetry query keeping the same NULL and zero filters.
            i0_2 acquire = i0_2.e(i, "SELECT id, spO2 as value1,bulletColor, createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(spO2) as average,source FROM PulseOx_Data WHERE spO2 NOT NULL AND spO2 != 0  GROUP BY weekOfYear UNION ALL  SELECT  id,spO2,bulletColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average ,source FROM PulseOx_Data WHERE spO2 NOT NULL AND spO2 != 0 order by createdAt desc ");
            ((c0_2) daoMarker.database).b();
            Cursor query = ej.a_2.w((c0_2) daoMarker.database, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    String string2 = query.isNull(2)?null:query.getString(2);
                    String string3 = query.isNull(3)?null:query.getString(3);
                    String string4 = query.isNull(4)?null:query.getString(4);
                    String string5 = query.isNull(5)?null:query.getString(5);
                    String string6 = query.isNull(6)?null:query.getString(6);
                    String string7 = query.isNull(7)?null:query.getString(7);
                    Float from2 = query.isNull(8)?null:query.getFloat(8);
                    String string8 = query.isNull(9)?null:query.getString(9);
                    list.add(new VitalDataCommonItem(string2, string3, string, null, null, null, from, null, string5, string4, string6, string7, from2, null, string8, null, null, null));
                }
            } finally {
                query.close();
                acquire.g();
            }
        }
        // Empty when every stored spO2 is NULL or zero.
        return list;
    }

    /**
     * Staircase rows select staircaseColor as column 2 but never read it, so the first constructor
     * slot is null for every item.
     */
    private final ArrayList loadStaircaseRows() {
        ArrayList list;
        if (this.arg == 0) {
            StaircaseDao2 staircaseDao = DatabaseProvider.getDatabase().staircaseDao();
            int i = 1;
            // No NULL filter on either half, so weekly groups and listed readings include rows
            // whose staircase value is NULL.
            i0_2 acquire = i0_2.e(i, "SELECT id, staircase as value1,staircaseColor, createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(staircase) as average, source FROM STAIRCASE_DATA GROUP BY weekOfYear UNION ALL  SELECT  id,staircase,staircaseColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average , source FROM STAIRCASE_DATA order by createdAt desc LIMIT ?");
            // Caps the mixed union at ten newest rows.
            acquire.bindLong(i, 10);
            c0_2 appDatabase = (c0_2) staircaseDao.database;
            appDatabase.b();
            Cursor query = ej.a_2.w(appDatabase, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    // Reading jumps from column 1 to column 3; column 2 is skipped entirely.
                    String string2 = query.isNull(3)?null:query.getString(3);
                    String string3 = query.isNull(4)?null:query.getString(4);
                    String string4 = query.isNull(5)?null:query.getString(5);
                    String string5 = query.isNull(6)?null:query.getString(6);
                    String string6 = query.isNull(7)?null:query.getString(7);
                    Float from2 = query.isNull(8)?null:query.getFloat(8);
                    String string7 = query.isNull(9)?null:query.getString(9);
                    // createdAt from column 3 goes to slot two, weekNumber from column 5 before
                    // weekOfYear from column 4, and the average from column 8 to slot thirteen.
                    list.add(new VitalDataCommonItem(null, string2, string, null, null, null, from, null, string4, string3, string5, string6, from2, null, string7, null, null, null));
                }
            } finally {
                query.close();
                acquire.g();
            }
        } else {
            StaircaseDao2 staircaseDao = DatabaseProvider.getDatabase().staircaseDao();
            int i = 0;
            // Full-history staircase query with the same columns and no placeholder.
            i0_2 acquire = i0_2.e(i, "SELECT id, staircase as value1,staircaseColor, createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(staircase) as average, source FROM STAIRCASE_DATA GROUP BY weekOfYear UNION ALL  SELECT  id,staircase,staircaseColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average , source FROM STAIRCASE_DATA order by createdAt desc ");
            c0_2 appDatabase = (c0_2) staircaseDao.database;
            appDatabase.b();
            Cursor query = ej.a_2.w(appDatabase, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    String string2 = query.isNull(3)?null:query.getString(3);
                    String string3 = query.isNull(4)?null:query.getString(4);
                    String string4 = query.isNull(5)?null:query.getString(5);
                    String string5 = query.isNull(6)?null:query.getString(6);
                    String string6 = query.isNull(7)?null:query.getString(7);
                    Float from2 = query.isNull(8)?null:query.getFloat(8);
                    String string7 = query.isNull(9)?null:query.getString(9);
                    list.add(new VitalDataCommonItem(null, string2, string, null, null, null, from, null, string4, string3, string5, string6, from2, null, string7, null, null, null));
                }
            } finally {
                query.close();
                acquire.g();
            }
        }
        // Returns the mapped rows or an empty list.
        return list;
    }

    /**
     * Steps follow the staircase pattern exactly: the stepsColor column is selected but not read,
     * and neither half filters NULL steps.
     */
    private final ArrayList loadStepRows() {
        ArrayList list;
        if (this.arg == 0) {
            StepsDao daoMarker = DatabaseProvider.getDatabase().stepsDao();
            int i = 1;
            // Weekly rows average the step counts of each Monday-based week; the bare columns come
            // from one row of that week.
            i0_2 acquire = i0_2.e(i, "SELECT id, steps as value1,stepsColor, createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(steps) as average,source FROM STEPS_DATA GROUP BY weekOfYear UNION ALL  SELECT  id,steps,stepsColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average, source FROM STEPS_DATA order by createdAt desc LIMIT ?");
            // The 10 applies to the whole union after ordering by createdAt.
            acquire.bindLong(i, 10);
            c0_2 appDatabase = (c0_2) daoMarker.database;
            appDatabase.b();
            Cursor query = ej.a_2.w(appDatabase, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    // Column 2 is skipped, so indices here run 0, 1, then 3 to 9.
                    String string2 = query.isNull(3)?null:query.getString(3);
                    String string3 = query.isNull(4)?null:query.getString(4);
                    String string4 = query.isNull(5)?null:query.getString(5);
                    String string5 = query.isNull(6)?null:query.getString(6);
                    String string6 = query.isNull(7)?null:query.getString(7);
                    Float from2 = query.isNull(8)?null:query.getFloat(8);
                    String string7 = query.isNull(9)?null:query.getString(9);
                    // Slot one stays null, matching the staircase mapping.
                    list.add(new VitalDataCommonItem(null, string2, string, null, null, null, from, null, string4, string3, string5, string6, from2, null, string7, null, null, null));
                }
            } finally {
                query.close();
                acquire.g();
            }
        } else {
            StepsDao daoMarker = DatabaseProvider.getDatabase().stepsDao();
            int i = 0;
            // Unbounded steps query; every week and reading is returned newest first.
            i0_2 acquire = i0_2.e(i, "SELECT id, steps as value1,stepsColor, createdAt,strftime('%Y-%W',createdAt / 1000, 'unixepoch') as weekOfYear,strftime('%W',createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt)  as startDate,max(createdAt)  as endDate, avg(steps) as average,source FROM STEPS_DATA GROUP BY weekOfYear UNION ALL  SELECT  id,steps,stepsColor,createdAt,\" \" as weekOfYear, \"\" as weekNumber,\"\" as startDate, \"\" as endDate ,\"\" as average, source FROM STEPS_DATA order by createdAt desc ");
            c0_2 appDatabase = (c0_2) daoMarker.database;
            appDatabase.b();
            Cursor query = ej.a_2.w(appDatabase, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    String string2 = query.isNull(3)?null:query.getString(3);
                    String string3 = query.isNull(4)?null:query.getString(4);
                    String string4 = query.isNull(5)?null:query.getString(5);
                    String string5 = query.isNull(6)?null:query.getString(6);
                    String string6 = query.isNull(7)?null:query.getString(7);
                    Float from2 = query.isNull(8)?null:query.getFloat(8);
                    String string7 = query.isNull(9)?null:query.getString(9);
                    list.add(new VitalDataCommonItem(null, string2, string, null, null, null, from, null, string4, string3, string5, string6, from2, null, string7, null, null, null));
                }
            } finally {
                query.close();
                acquire.g();
            }
        }
        // An empty STEPS_DATA table yields an empty list.
        return list;
    }

    /**
     * Waist circumference, reached through the default branch, shares body_data with the hip and
     * abdominal loaders and uses the same two-unit layout and mapping.
     */
    private final ArrayList loadWaistRows() {
        ArrayList list;
        if (this.arg == 0) {
            CustomerWriteDao customerWriteDao = DatabaseProvider.getDatabase().bodyDataDao();
            int i = 1;
            // Single readings need a non-NULL centimetre value, while weekly rows group every
            // body_data row of the week and average each unit, ignoring NULLs.
            i0_2 acquire = i0_2.e(i, "SELECT id, waist_circumference_cms as value1, waist_circumference_inches as value2, patientBodyUnit as patientUnit, bulletColor, createdAt, strftime('%Y-%W', createdAt / 1000, 'unixepoch') as weekOfYear, strftime('%W', createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt) as startDate, max(createdAt) as endDate, avg(waist_circumference_cms) as average, avg(waist_circumference_inches) as average2, source FROM body_data GROUP BY weekOfYear UNION ALL SELECT id, waist_circumference_cms, waist_circumference_inches, patientBodyUnit, bulletColor, createdAt, \" \" as weekOfYear, \"\" as weekNumber, \"\" as startDate, \"\" as endDate, \"\" as average, \"\" as average2, source FROM body_data WHERE waist_circumference_cms NOT NULL order by createdAt desc LIMIT ?");
            // Limits the combined union to ten rows.
            acquire.bindLong(i, 10);
            ((c0_2) customerWriteDao.database).b();
            Cursor query = ej.a_2.w((c0_2) customerWriteDao.database, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    String string2 = query.isNull(2)?null:query.getString(2);
                    String string3 = query.isNull(3)?null:query.getString(3);
                    String string4 = query.isNull(4)?null:query.getString(4);
                    String string5 = query.isNull(5)?null:query.getString(5);
                    String string6 = query.isNull(6)?null:query.getString(6);
                    String string7 = query.isNull(7)?null:query.getString(7);
                    String string8 = query.isNull(8)?null:query.getString(8);
                    String string9 = query.isNull(9)?null:query.getString(9);
                    Float from2 = query.isNull(10)?null:query.getFloat(10);
                    Float from3 = query.isNull(11)?null:query.getFloat(11);
                    String string10 = query.isNull(12)?null:query.getString(12);
                    // Unit column 3 is passed last; averages in centimetres and inches fill slots
                    // thirteen and fourteen.
                    list.add(new VitalDataCommonItem(string4, string5, string, string2, null, null, from, null, string7, string6, string8, string9, from2, from3, string10, null, null, string3));
                }
            } finally {
                query.close();
                acquire.g();
            }
        } else {
            CustomerWriteDao customerWriteDao = DatabaseProvider.getDatabase().bodyDataDao();
            int i = 0;
            // Full-history waist query; nothing is bound.
            i0_2 acquire = i0_2.e(i, "SELECT id, waist_circumference_cms as value1, waist_circumference_inches as value2, patientBodyUnit as patientUnit, bulletColor, createdAt, strftime('%Y-%W', createdAt / 1000, 'unixepoch') as weekOfYear, strftime('%W', createdAt / 1000, 'unixepoch') as weekNumber, min(createdAt) as startDate, max(createdAt) as endDate, avg(waist_circumference_cms) as average, avg(waist_circumference_inches) as average2, source FROM body_data GROUP BY weekOfYear UNION ALL SELECT id, waist_circumference_cms, waist_circumference_inches, patientBodyUnit, bulletColor, createdAt, \" \" as weekOfYear, \"\" as weekNumber, \"\" as startDate, \"\" as endDate, \"\" as average, \"\" as average2, source FROM body_data WHERE waist_circumference_cms NOT NULL order by createdAt desc");
            ((c0_2) customerWriteDao.database).b();
            Cursor query = ej.a_2.w((c0_2) customerWriteDao.database, acquire, false);
            try {
                list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer from = query.isNull(0)?null:Integer.valueOf(query.getInt(0));
                    String string = query.isNull(1)?null:query.getString(1);
                    String string2 = query.isNull(2)?null:query.getString(2);
                    String string3 = query.isNull(3)?null:query.getString(3);
                    String string4 = query.isNull(4)?null:query.getString(4);
                    String string5 = query.isNull(5)?null:query.getString(5);
                    String string6 = query.isNull(6)?null:query.getString(6);
                    String string7 = query.isNull(7)?null:query.getString(7);
                    String string8 = query.isNull(8)?null:query.getString(8);
                    String string9 = query.isNull(9)?null:query.getString(9);
                    Float from2 = query.isNull(10)?null:query.getFloat(10);
                    Float from3 = query.isNull(11)?null:query.getFloat(11);
                    String string10 = query.isNull(12)?null:query.getString(12);
                    list.add(new VitalDataCommonItem(string4, string5, string, string2, null, null, from, null, string7, string6, string8, string9, from2, from3, string10, null, null, string3));
                }
            } finally {
                query.close();
                acquire.g();
            }
        }
        // Returns the list from whichever arm ran; the SQL alone sets its order.
        return list;
    }
}
