/*
 * Performs one of a fixed set of app-wide actions chosen by the integer stored at construction.
 * The actions cover toasts, throttled recovery of a stored practice code, logout cleanup, passcode
 * locking, wearable device seeding, table clearing, and socket connect and emit handling. Several
 * actions clear a Room table by acquiring the DAO's shared delete statement, running it inside a
 * transaction and releasing it in a finally block, and these must run off the main thread. Some
 * actions create further ActionTask instances: 8 posts action 9 to the main looper, and 23 starts
 * action 22 on a new thread. Any throwable, checked ones included, leaves run() unchanged through
 * the rethrow helper.
 */
package app.dispatch;

import app.chat.ChatSocketManager;
import app.common.AppFlags;
import app.common.AppUtils;
import app.core.DeviceRegistry;
import app.core.DeviceSyncHelper;
import app.logging.Logger2;
import app.socket.AppConstants;
import app.socket.CallModules;
import app.socket.CallState;
import app.socket.SocketAckListener;
import socket.VideoCallController;
import app.util.IdConverter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import api.Dispatchers;
import api.NetworkState;
import api.NoInternetException;
import api.ServerErrorException;

import io.socket.client.Socket;

import androidx.room.util.CursorUtil;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.database.table.AppDevices;
import com.d2d.mobile.global.AppGlobals;
import com.d2d.mobile.model.SecuritySettings;
import com.d2d.mobile.model.tenants.Customer;
import com.d2d.mobile.screens.chat.detail.ChatDetailFragment;
import com.d2d.mobile.screens.passcode.PasscodeActivity;
import com.d2d.mobile.screens.splash_screen.SplashActivity;
import com.mdstelehealth.provider.R;

import app.database.dao.CgmDataDao;
import app.database.dao.ChatDao;
import app.database.dao.ChatTemplateDaoImpl;
import app.database.dao.CustomerDao;
import app.database.dao.DashboardDaoImpl;
import app.database.dao.EncounterTemplateDaoImpl;
import app.database.dao.JalbevanFoodDao;
import app.database.dao.SecuritySettingsDaoImpl;
import app.database.dao.SleepDataDaoImpl;
import app.database.dao.StaircaseDao2;
import dao.StepsDataDao;

import executor.TaskExecutor;

import io.sentry.SentryLevel;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.reflect.KProperty;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.SharedSQLiteStatement;
import support.SocketEmitTask;

/**
 * Runs one of several app actions, chosen by the index passed to the constructor.
 */
public final class ActionTask implements Runnable {
    /**
     * Selects the branch taken by run(). Values 0, 1 and anything outside 2 to 23 make run()
     * return without doing anything.
     */
    public final int action;

    /**
     * Only stores the index. Nothing runs until run() is called, whether directly, on a thread or
     * through a Handler.
     */
    public ActionTask(
            int action) {
        this.action = action;
    };

    /**
     * Dispatches on the stored index. Each case returns on its own except 0 and 1, which break out
     * and end the method. Some cases catch and log their own exceptions. Anything a case lets
     * through is caught below and rethrown unwrapped.
     */
    @Override
    public final void run() {
        try {
            switch (this.action) {
                // Both indexes fall through to a break, so run() finishes with no side effects.
                case 0:
                case 1:
                    break;
                // Shows the ServerErrorException's default message as a toast on the application
                // context. No exception is thrown here.
                case 2: {
                    boolean it = AppFlags.enabled;
                    AppApplication appApplication = AppApplication.instance;
                    AppUtils.showToast(ChatSocketManager.getAppContext().getApplicationContext(), new ServerErrorException().getMessage());
                    return;
                }
                case 3: {
                    // Restores a usable practice code, at most once every 30 seconds.
                    try {
                        // Throttles the recovery: if less than 30000 ms have passed since the last
                        // stamp, the call returns at once. Example: a run at t=10000 followed by a
                        // call at t=25000 does nothing until t=40000.
                        if (System.currentTimeMillis() < Dispatchers.lastRunTime + 30000L) {
                            return;
                        }
                        // The stamp is set before any work. A run that fails further down still
                        // blocks retries for the next 30 seconds.
                        Dispatchers.lastRunTime = System.currentTimeMillis();
                        boolean it = AppFlags.enabled;
                        // When no previous code was ever saved, an empty string is used. It then
                        // matches only a customer whose code is also empty.
                        String prevCode = Logger2.getString("prev_customer_code", "");
                        String currentCode = AppUtils.getCustomerCode();
                        AppApplication app = AppApplication.instance;
                        // The same list is walked twice below. The first walk finds the first
                        // customer whose code equals prevCode, or null if none does.
                        ArrayList customers = ChatSocketManager.getAppDatabase().getCustomerDao().getAll();
                        Iterator iterator = customers.iterator();
                        Object foundPrev;
                        boolean correctIndex;
                        while (true) {
                            if (!iterator.hasNext()) {
                                foundPrev = null;
                                break;
                            }
                            boolean result;
                            Object element = iterator.next();
                            Customer customer = (Customer) element;
                            if (!Intrinsics.areEqual(customer.getUnique_code(), prevCode)) {
                                result = false;
                            } else {
                                result = true;
                            }
                            if (result) {
                                foundPrev = element;
                                break;
                            }
                        }
                        Customer prevCustomer = (Customer) foundPrev;
                        // The second walk picks the first customer whose code differs from
                        // currentCode, not one that matches it. Example: currentCode "B" and codes
                        // [B, C] give the customer with code C.
                        Iterator iterator2 = customers.iterator();
                        Object foundOther;
                        while (true) {
                            if (!iterator2.hasNext()) {
                                foundOther = null;
                                break;
                            }
                            boolean result;
                            Object element2 = iterator2.next();
                            Customer customer2 = (Customer) element2;
                            if (!Intrinsics.areEqual(customer2.getUnique_code(), currentCode)) {
                                result = false;
                            } else {
                                result = true;
                            }
                            if (!result) {
                                foundOther = element2;
                                break;
                            }
                        }
                        Customer currentCustomer = (Customer) foundOther;
                        Logger2.logDebug("PrevCode: " + prevCode, false);
                        Logger2.logDebug("currentCode: " + currentCode, false);
                        Logger2.logDebug("Customers size:" + customers.size(), false);
                        // Three outcomes. If the codes differ and the previous customer exists,
                        // that code is restored. If the codes are equal and another customer with
                        // a non-null code exists, that customer's code is used. Otherwise the user
                        // is sent to login.
                        if (Intrinsics.areEqual(prevCode, currentCode) || prevCustomer == null) {
                            // Example: prev = current = "B" and customers [B, C]. The customer
                            // found is C, so "C" is saved as the customer code, C's row is
                            // deleted, and the splash restart follows.
                            if (Intrinsics.areEqual(prevCode, currentCode) && currentCustomer != null && currentCustomer.getUnique_code() != null) {
                                boolean it2 = AppFlags.enabled;
                                AppUtils.saveCustomerCode(currentCustomer.getUnique_code());
                                AppApplication app3 = AppApplication.instance;
                                ChatSocketManager.getAppDatabase().getCustomerDao().deleteByUniqueCode(currentCustomer.getUnique_code());
                                correctIndex = false;
                            } else {
                                // Neither customer can be used, so the app goes to login.
                                // correctIndex = true skips the splash restart below, so only one
                                // screen change happens.
                                ChatSocketManager.redirectToLogin(true, true);
                                correctIndex = true;
                            }
                        } else {
                            // Example: prev "A", current "B" and customers [A, C]. "A" is saved
                            // again as the customer code, A's row is removed from the customer
                            // table, and the app restarts at the splash screen.
                            boolean it3 = AppFlags.enabled;
                            AppUtils.saveCustomerCode(prevCode);
                            AppApplication appApplication2 = AppApplication.instance;
                            ChatSocketManager.getAppDatabase().getCustomerDao().deleteByUniqueCode(prevCode);
                            correctIndex = false;
                        }
                        // Reached only after one of the two code-restoring branches. It restarts
                        // the UI on the splash screen with a flag that marks the practice switch
                        // error.
                        if (!correctIndex) {
                            AppApplication appApplication3 = AppApplication.instance;
                            Intent intent = new Intent(ChatSocketManager.getAppContext().getApplicationContext(), SplashActivity.class);
                            intent.putExtra("is_practice_switch_error", true);
                            // CLEAR_TOP, NEW_TASK and CLEAR_TASK together replace the whole back
                            // stack. NEW_TASK is also needed because the intent is started from an
                            // application context, not an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            Context appContext = ChatSocketManager.getAppContext().getApplicationContext();
                            // The splash screen is started only when an application context is
                            // available.
                            if (appContext != null) {
                                appContext.startActivity(intent);
                            }
                        }
                        return;
                    } catch (Exception exception) {
                        // Any failure in the lookup, the save or the restart is logged twice, once
                        // through the dispatch logger and once through AppUtils. Nothing is
                        // rethrown, so the caller sees a normal return.
                        DispatchUtils.logError("providerAppSwitchPracticeIn403 error: ", exception, false);
                        boolean it4 = AppFlags.enabled;
                        AppUtils.logException(exception);
                        return;
                    }
                }
                // Same as case 2, but the toast shows the NoInternetException default message.
                case 4: {
                    boolean it = AppFlags.enabled;
                    AppApplication appApplication = AppApplication.instance;
                    AppUtils.showToast(ChatSocketManager.getAppContext().getApplicationContext(), new NoInternetException().getMessage());
                    return;
                }
                case 5: {
                    // Clears stored login data and the local tables.
                    Logger2.remove("is_login");
                    // Each preference is removed one key at a time. After that the in-memory
                    // copies of the session fields are cleared and the customer code is saved as
                    // an empty string.
                    Logger2.remove("is_first");
                    Logger2.remove("is_first_login");
                    Logger2.remove("passcode");
                    Logger2.remove("pass_idle");
                    Logger2.remove("node_token");
                    Logger2.remove("access_token");
                    Logger2.remove("pref_ecg_patient");
                    Logger2.remove("pref_patient_height");
                    Logger2.remove("customer_code");
                    Logger2.remove("prev_customer_code");
                    Logger2.remove("user_email");
                    Logger2.remove("user_phone");
                    Logger2.remove("prefProviderPermission");
                    boolean it5 = AppFlags.enabled;
                    AppFlags.sessionToken = "";
                    AppFlags.userId = "";
                    AppFlags.accessToken = "";
                    AppUtils.saveCustomerCode("");
                    AppFlags.email = "";
                    AppFlags.phone = "";
                    AppFlags.practiceId = "";
                    AppApplication app = AppApplication.instance;
                    // The tables are cleared one after another, each in its own call or
                    // transaction. If one step throws, the earlier tables stay cleared, the later
                    // ones keep their rows, and the socket disconnect and Sentry reset are
                    // skipped.
                    ChatSocketManager.getAppDatabase().getUserDao().deleteAll();
                    ChatSocketManager.getAppDatabase().getPatientDao().deleteAll();
                    ChatSocketManager.getAppDatabase().getChatDao().deleteAll();

                    // The security settings table is cleared directly through the DAO's shared
                    // delete statement. Room's main-thread check throws if this runs on the UI
                    // thread.
                    SecuritySettingsDaoImpl securityDao = ChatSocketManager.getAppDatabase().getSecuritySettingsDao();
                    RoomDatabase securityDb = (RoomDatabase) securityDao.db;
                    securityDb.assertNotMainThread();
                    SharedSQLiteStatement securityDelete = (SharedSQLiteStatement) securityDao.deleteStatement;
                    SupportSQLiteStatement securityStatement = securityDelete.acquire();
                    // The statement runs inside a transaction that is marked successful only after
                    // the delete returns. The finally block always ends the transaction and hands
                    // the statement back to the shared pool, even if the delete throws.
                    securityDb.beginTransaction();
                    try {
                        securityStatement.executeUpdateDelete();
                        securityDb.setTransactionSuccessful();
                    } finally {
                        securityDb.endTransaction();
                        securityDelete.release(securityStatement);
                    }

                    // The appointment table is cleared through its DAO's own deleteAll.
                    ChatSocketManager.getAppDatabase().getAppointmentDao().deleteAll();

                    // The customer table is cleared with the same acquire, transaction and release
                    // pattern as the security settings.
                    CustomerDao customerDao = ChatSocketManager.getAppDatabase().getCustomerDao();
                    RoomDatabase customerDb = (RoomDatabase) customerDao.db;
                    customerDb.assertNotMainThread();
                    SharedSQLiteStatement customerDelete = (SharedSQLiteStatement) customerDao.deleteStatement;
                    SupportSQLiteStatement customerStatement = customerDelete.acquire();
                    customerDb.beginTransaction();
                    try {
                        customerStatement.executeUpdateDelete();
                        customerDb.setTransactionSuccessful();
                    } finally {
                        customerDb.endTransaction();
                        customerDelete.release(customerStatement);
                    }

                    ChatSocketManager.getAppDatabase().getChatTemplateDao().deleteAll();
                    ChatSocketManager.getAppDatabase().getEncounterTemplateDao().deleteAll();

                    // The customer table's shared delete statement runs a second time here, using
                    // the same pattern.
                    CustomerDao customerDao2 = ChatSocketManager.getAppDatabase().getCustomerDao();
                    RoomDatabase customerDb2 = (RoomDatabase) customerDao2.db;
                    customerDb2.assertNotMainThread();
                    SharedSQLiteStatement customerDelete2 = (SharedSQLiteStatement) customerDao2.deleteStatement;
                    SupportSQLiteStatement customerStatement2 = customerDelete2.acquire();
                    customerDb2.beginTransaction();
                    try {
                        customerStatement2.executeUpdateDelete();
                        customerDb2.setTransactionSuccessful();
                    } finally {
                        customerDb2.endTransaction();
                        customerDelete2.release(customerStatement2);
                    }

                    // The CGM readings table is cleared with the same acquire, transaction and
                    // release pattern.
                    CgmDataDao cgmDao = ChatSocketManager.getAppDatabase().getCgmDataDao();
                    RoomDatabase cgmDb = (RoomDatabase) cgmDao.db;
                    cgmDb.assertNotMainThread();
                    SharedSQLiteStatement cgmDelete = (SharedSQLiteStatement) cgmDao.deleteStatement;
                    SupportSQLiteStatement cgmStatement = cgmDelete.acquire();
                    cgmDb.beginTransaction();
                    try {
                        cgmStatement.executeUpdateDelete();
                        cgmDb.setTransactionSuccessful();
                    } finally {
                        cgmDb.endTransaction();
                        cgmDelete.release(cgmStatement);
                    }

                    // The food table is cleared with the same acquire, transaction and release
                    // pattern.
                    JalbevanFoodDao foodDao = ChatSocketManager.getAppDatabase().getJalbevanFoodDao();
                    RoomDatabase foodDb = (RoomDatabase) foodDao.db;
                    foodDb.assertNotMainThread();
                    SharedSQLiteStatement foodDelete = (SharedSQLiteStatement) foodDao.deleteStatement;
                    SupportSQLiteStatement foodStatement = foodDelete.acquire();
                    foodDb.beginTransaction();
                    try {
                        foodStatement.executeUpdateDelete();
                        foodDb.setTransactionSuccessful();
                    } finally {
                        foodDb.endTransaction();
                        foodDelete.release(foodStatement);
                    }

                    // The clinical DAO clears its main, session, cache, history and pending data
                    // in five separate calls. Vitals are cleared after that.
                    ChatSocketManager.getAppDatabase().getClinicalDao().deleteAll();
                    ChatSocketManager.getAppDatabase().getClinicalDao().deleteSession();
                    ChatSocketManager.getAppDatabase().getClinicalDao().deleteCache();
                    ChatSocketManager.getAppDatabase().getClinicalDao().deleteHistory();
                    ChatSocketManager.getAppDatabase().getClinicalDao().deletePending();
                    ChatSocketManager.getAppDatabase().vitalsDataDao().deleteAll();
                    ChatSocketManager manager = AppConstants.manager;
                    // The socket is disconnected only after the local data is gone.
                    ChatSocketManager.disconnectSocket();
                    try {
                        // Passing null here clears Sentry's user. An exception from it is logged
                        // and does not undo the logout.
                        Sentry.setUser(null);
                        return;
                    } catch (Exception e) {
                        boolean it6 = AppFlags.enabled;
                        AppUtils.logException(e);
                        return;
                    }
                }
                case 6: {
                    // The socket is disconnected only when the app is neither active nor
                    // initialized, and only if it is still marked as connected. Otherwise nothing
                    // happens.
                    if (!AppGlobals.isActive && !AppGlobals.initialized) {
                        ChatSocketManager manager = AppConstants.manager;
                        if (AppConstants.connected) {
                            ChatSocketManager.disconnectSocket();
                        }
                    }
                    return;
                }
                case 7: {
                    // Marks the app as locked. Case 8 reads this flag when it decides whether to
                    // show the passcode screen.
                    AppGlobals.isLocked = true;
                    return;
                }
                case 8: {
                    AppApplication app2 = AppApplication.instance;
                    SecuritySettingsDaoImpl securityDao = ChatSocketManager.getAppDatabase().getSecuritySettingsDao();
                    // Reads the security settings row with id 1. Only the first row of the result
                    // is used. If the table is empty, settings stays null and no passcode screen
                    // is scheduled.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM security_settings WHERE id like ? ", 1);
                    query.bindLong(1, 1);
                    RoomDatabase db = (RoomDatabase) securityDao.db;
                    db.assertNotMainThread();
                    Cursor cursor = DBUtil.query(db, query, false, null);
                    SecuritySettings settings = null;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        // The status column is stored as an integer, and any non-zero value counts
                        // as enabled. The cursor and the query are released in finally whether or
                        // not a row exists.
                        if (cursor.moveToFirst()) {
                            int id = cursor.getInt(idIndex);
                            boolean status = cursor.getInt(statusIndex) != 0;
                            settings = new SecuritySettings(id, status);
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    // All four conditions must hold: the setting exists, it is enabled, the app is
                    // locked (case 7), and a non-empty passcode is stored.
                    if (settings != null && settings.getStatus() &&
                            AppGlobals.isLocked && Logger2.getString("passcode", "").length() > 0) {
                        // Case 9 is posted to the main looper after a 300 ms delay. That task
                        // clears the lock and opens the passcode screen, so this query thread does
                        // not start the activity itself.
                        new Handler(Looper.getMainLooper()).postDelayed(new ActionTask(9), 300L);
                    }
                    return;
                }
                case 9: {
                    // The lock flag is cleared before the passcode screen starts, so a later case
                    // 8 does not schedule a second screen unless case 7 runs again.
                    AppGlobals.isLocked = false;
                    AppApplication app10 = AppApplication.instance;
                    Intent intent = new Intent(ChatSocketManager.getAppContext().getApplicationContext(), PasscodeActivity.class);
                    intent.putExtra("no_back", true);
                    // NEW_TASK is needed because the screen starts from an application context.
                    // REORDER_TO_FRONT brings an existing passcode activity forward instead of
                    // stacking a new copy. The no_back extra is read by that screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    ChatSocketManager.getAppContext().getApplicationContext().startActivity(intent);
                    return;
                }
                case 10: {
                    AppApplication appApplication4 = AppApplication.instance;
                    // Stores the two-factor settings for the current user id. The email and SMS
                    // choices come from preferences and default to false when they are missing.
                    ChatSocketManager.getAppDatabase().getTwoFactorDao().saveSettings(IdConverter.convert(AppFlags.userId), Logger2.getBoolean("pref_twofa_email", Boolean.FALSE),
                            Logger2.getBoolean("pref_twofa_sms", Boolean.FALSE));
                    return;
                }
                case 11: {
                    // Clears the initialized flag that case 6 checks before it disconnects the
                    // socket.
                    AppGlobals.initialized = false;
                    return;
                }
                case 12: {
                    // Seeds the wearable device entries or refreshes their connection flags.
                    try {
                        AppApplication app6 = AppApplication.instance;
                        ArrayList<AppDevices> devices = ChatSocketManager.getAppDatabase().getDeviceDao().getAll();
                        // An empty device table means first use, so the two default entries are
                        // inserted. Otherwise the existing rows are written back and their
                        // connection state is copied into AppFlags.
                        boolean empty = devices.isEmpty();
                        DeviceRegistry tables = DeviceRegistry.tables;
                        if (empty) {
                            // The two seed rows use ids 1 and 2. Their titles come from tables.H
                            // with the same index, and each row starts disconnected with the
                            // listed data types.
                            AppDevices google_fit = new AppDevices(1, tables.H(1), "steps,heartrate,sleep", R.drawable.google_fit_app_icon, "", false, "", "", "", "", "", 0, Boolean.FALSE, null, Integer.valueOf(-1), Integer.valueOf(1));
                            AppDevices fitbit = new AppDevices(2, tables.H(2), "steps,flights,heartrate,sleep", R.drawable.fitbit_app_icon, "", false, "", "", "", "",
                                    "", 0, Boolean.FALSE, null, Integer.valueOf(-1), Integer.valueOf(2));
                            ChatSocketManager.getAppDatabase().getDeviceDao().insert(google_fit);
                            ChatSocketManager.getAppDatabase().getDeviceDao().insert(fitbit);
                        } else {
                            // Each stored row is updated unchanged. Its title is then compared
                            // with the same two tables.H values used for seeding, and a row whose
                            // title matches neither leaves both flags alone.
                            Iterator<AppDevices> iterator = devices.iterator();
                            AppDevices device;
                            while (iterator.hasNext()) {
                                device = iterator.next();
                                AppApplication app = AppApplication.instance;
                                ChatSocketManager.getAppDatabase().getDeviceDao().update(device);
                                if (Intrinsics.areEqual(device.getTitle(), tables.H(1))) {
                                    boolean it = AppFlags.enabled;
                                    AppFlags.googleFitConnected = device.isConnected();
                                } else if (Intrinsics.areEqual(device.getTitle(),
                                        tables.H(2))) {
                                    boolean it = AppFlags.enabled;
                                    AppFlags.fitbitConnected = device.isConnected();
                                }
                            }
                        }
                        AppApplication appApplication = AppApplication.instance;
                        // Runs after both the seeding and the refresh branches. An exception in
                        // the sync is handled by the same catch below.
                        DeviceSyncHelper.sync();
                    } catch (Exception exception) {
                        String error = exception.getMessage();
                        // A Sentry message is sent only when the exception has a message. The
                        // exception is always passed to AppUtils.logException and printed.
                        if (error != null) {
                            Sentry.captureMessage("insertDeviceHomeViewModel : " + error, SentryLevel.ERROR);
                        }

                        boolean it = AppFlags.enabled;
                        AppUtils.logException(exception);
                        exception.printStackTrace();
                    }
                    return;
                }
                case 13: {
                    try {
                        AppApplication appApplication5 = AppApplication.instance;
                        // Clears the chat and encounter templates through their DAOs. A failure is
                        // logged and swallowed, so the caller sees a normal return.
                        ChatSocketManager.getAppDatabase().getChatTemplateDao().deleteAll();
                        ChatSocketManager.getAppDatabase().getEncounterTemplateDao().deleteAll();
                        return;
                    } catch (Exception exception) {
                        boolean it = AppFlags.enabled;
                        AppUtils.logException(exception);
                        Logger2.logDebug("onButtonClick delete record error: " + exception, false);
                        return;
                    }
                }
                case 14: {
                    AppApplication appApplication6 = AppApplication.instance;
                    // Unlike case 13, this delete has no catch of its own. A failure, including
                    // the main-thread check, reaches the outer handler and is rethrown from run().
                    EncounterTemplateDaoImpl templateDao = (EncounterTemplateDaoImpl) ChatSocketManager.getAppDatabase().getEncounterTemplateDao();
                    RoomDatabase db = templateDao.db;
                    db.assertNotMainThread();
                    SharedSQLiteStatement deleteStatement = templateDao.deleteStatement;
                    SupportSQLiteStatement statement = deleteStatement.acquire();
                    // Same transaction pattern as the other table clears. The statement is
                    // released in finally even if the delete throws.
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                        deleteStatement.release(statement);
                    }
                    return;
                }
                case 15: {
                    AppApplication appApplication7 = AppApplication.instance;
                    // Clears only the chat templates with their DAO's shared delete statement. As
                    // in case 14, an error propagates out of run().
                    ChatTemplateDaoImpl templateDao = (ChatTemplateDaoImpl) ChatSocketManager.getAppDatabase().getChatTemplateDao();
                    RoomDatabase db = templateDao.db;
                    db.assertNotMainThread();
                    SharedSQLiteStatement deleteStatement = templateDao.deleteStatement;
                    SupportSQLiteStatement statement = deleteStatement.acquire();
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                        deleteStatement.release(statement);
                    }
                    return;
                }
                case 16: {
                    int mode = PasscodeActivity.mode;
                    boolean it = false;
                    // Calls the session-state observer with false. The mode value read just before
                    // it is not passed along.
                    ChatSocketManager.observeSessionState(it);
                    return;
                }
                case 17: {
                    // Marks the network as offline through NetworkState.
                    NetworkState.setOnline(false);
                    return;
                }
                case 18: {
                    AppApplication appApplication8 = AppApplication.instance;

                    // Clears the dashboard, steps, sleep and staircase tables in that order, each
                    // in its own transaction. If one fails, the tables after it are left untouched
                    // and the error leaves run().
                    DashboardDaoImpl dashboardDao = (DashboardDaoImpl) ChatSocketManager.getAppDatabase().getDashboardDao();
                    RoomDatabase dashboardDb = (RoomDatabase) dashboardDao.db;
                    dashboardDb.assertNotMainThread();
                    SharedSQLiteStatement dashboardDelete = (SharedSQLiteStatement) dashboardDao.deleteStatement;
                    SupportSQLiteStatement dashboardStatement = dashboardDelete.acquire();
                    dashboardDb.beginTransaction();
                    try {
                        dashboardStatement.executeUpdateDelete();
                        dashboardDb.setTransactionSuccessful();
                    } finally {
                        dashboardDb.endTransaction();
                        dashboardDelete.release(dashboardStatement);
                    }

                    StepsDataDao stepsDao = ChatSocketManager.getAppDatabase().getStepsDataDao();
                    RoomDatabase stepsDb = (RoomDatabase) stepsDao.db;
                    stepsDb.assertNotMainThread();
                    SharedSQLiteStatement stepsDelete = (SharedSQLiteStatement) stepsDao.deleteStatement;
                    SupportSQLiteStatement stepsStatement = stepsDelete.acquire();
                    stepsDb.beginTransaction();
                    try {
                        stepsStatement.executeUpdateDelete();
                        stepsDb.setTransactionSuccessful();
                    } finally {
                        stepsDb.endTransaction();
                        stepsDelete.release(stepsStatement);
                    }

                    SleepDataDaoImpl sleepDao = (SleepDataDaoImpl) ChatSocketManager.getAppDatabase().getSleepDataDao();
                    RoomDatabase sleepDb = sleepDao.db;
                    sleepDb.assertNotMainThread();
                    SharedSQLiteStatement sleepDelete = sleepDao.deleteStatement;
                    SupportSQLiteStatement sleepStatement = sleepDelete.acquire();
                    sleepDb.beginTransaction();
                    try {
                        sleepStatement.executeUpdateDelete();
                        sleepDb.setTransactionSuccessful();
                    } finally {
                        sleepDb.endTransaction();
                        sleepDelete.release(sleepStatement);
                    }

                    StaircaseDao2 staircaseDao = (StaircaseDao2) ChatSocketManager.getAppDatabase().getStaircaseDao();
                    RoomDatabase staircaseDb = staircaseDao.db;
                    staircaseDb.assertNotMainThread();
                    SharedSQLiteStatement staircaseDelete = staircaseDao.deleteStatement;
                    SupportSQLiteStatement staircaseStatement = staircaseDelete.acquire();
                    staircaseDb.beginTransaction();
                    try {
                        staircaseStatement.executeUpdateDelete();
                        staircaseDb.setTransactionSuccessful();
                    } finally {
                        staircaseDb.endTransaction();
                        staircaseDelete.release(staircaseStatement);
                    }
                    return;
                }
                case 19: {
                    // Asks the video-call controller to destroy the room for the stored auth
                    // token.
                    VideoCallController.destroyRoom(AppGlobals.authToken);
                    return;
                }
                case 20: {
                    // Each call view is animated only if it is still set. A null top or bottom
                    // view is skipped on its own, without affecting the other.
                    RelativeLayout rLayout = CallState.topView;
                    if (rLayout != null) {
                        boolean it = AppFlags.enabled;
                        AppUtils.animateSlideHorizontal(rLayout, false);
                    }

                    ConstraintLayout constraintLayout = CallState.bottomView;
                    if (constraintLayout != null) {
                        boolean it = AppFlags.enabled;
                        AppUtils.animateSlideVertical(constraintLayout, false);
                    }
                    return;
                }
                case 21: {
                    AppApplication app4 = AppApplication.instance;
                    ChatDao chatDao = ChatSocketManager.getAppDatabase().getChatDao();
                    // Collects the ids of chat messages whose isReadNotSynced column is 1. A null
                    // id is kept as a null entry, so the list has one entry per matching row.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT chatMsgID FROM chat_message WHERE isReadNotSynced = ?", 1);
                    query.bindLong(1, 1);
                    RoomDatabase db = chatDao.db;
                    db.assertNotMainThread();
                    Cursor cursor = DBUtil.query(db, query, false, null);
                    ArrayList<String> list;
                    try {
                        int count = cursor.getCount();
                        // The list is sized to the cursor's row count before the rows are read.
                        // The cursor and the query are released in finally.
                        list = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            list.add(cursor.isNull(0) ? null : cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }

                    // The payload wraps the id array under MESSAGE_IDS_KEY. It is built even when
                    // the list is empty, but it is sent only when ids exist.
                    JSONArray jsonArray = new JSONArray(list);
                    StringBuilder buildPayload = DispatchUtils.buildPayload(new JSONObject().put(AppConstants.MESSAGE_IDS_KEY, jsonArray));
                    // With ids, the unread event is emitted with the payload. With none, it is
                    // emitted with only the acknowledgement listener. Either way nothing is sent
                    // when the socket is null.
                    if (!list.isEmpty()) {
                        Socket socket = AppConstants.socket;
                        if (socket != null) {
                            socket.emit(AppConstants.UNREAD_EVENT, buildPayload, CallModules.ackListener11);
                        }
                    } else {
                        Socket socket = AppConstants.socket;
                        if (socket != null) {
                            socket.emit(AppConstants.UNREAD_EVENT, CallModules.ackListener11);
                        }
                    }
                    return;
                }
                case 22: {
                    try {
                        Socket socket = AppConstants.socket;
                        if (socket != null) {
                            String event = AppConstants.CALL_STATUS_EVENT;
                            SocketAckListener listener = CallModules.ackListener10;
                            // The call-status emit is handed to the task executor with a null
                            // payload and listener 10, so this thread does not block on the
                            // socket. A failure while scheduling is logged, not thrown.
                            TaskExecutor.execute(
                                    new SocketEmitTask(
                                            socket, event, null, listener, 8));
                        }
                    } catch (Exception exception) {
                        DispatchUtils.logError("socketCallStatus error: ", exception, false);
                    }
                    return;
                }
                case 23: {
                    try {
                        Logger2.logDebug("Socket connected", false);
                        ChatSocketManager manager = AppConstants.manager;
                        // All four connection flags are set true in one chained assignment. The
                        // flags are read elsewhere, for example by case 6's disconnect check.
                        AppConstants.isConnected = AppConstants.socketConnected = AppConstants.isSocketConnected = AppConstants.connected = true;
                        // postValue is used so these LiveData updates can be made from a non-main
                        // thread.
                        AppFlags.onlineFlag.postValue(false);
                        AppConstants.connectedState.postValue(Boolean.TRUE);
                        AppConstants.disconnectedState.postValue(Boolean.FALSE);
                        // A pending reconnect is consumed once. The flag is reset before case 22
                        // starts on a new thread, so a second connect event does not send the call
                        // status again.
                        if (AppConstants.reconnectPending) {
                            AppConstants.reconnectPending = false;
                            (new Thread(new ActionTask(22))).start();
                        }

                        // The flag was set true a few lines above. The connect event is therefore
                        // sent whenever a socket exists, with an empty string payload and listener
                        // 9.
                        if (AppConstants.connected) {
                            Socket socket = AppConstants.socket;
                            if (socket != null) {
                                socket.emit(AppConstants.CONNECT_EVENT, "", CallModules.ackListener9);
                            }
                        }
                    } catch (Exception exception) {
                        DispatchUtils.logError("Socket onConnect error: ", exception, false);
                    }

                    return;
                }
                // Unknown indexes are ignored without error.
                default: {
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The generic rethrow lets checked exceptions, such as JSONException from the JSON
            // building in case 21, leave run() without wrapping. The throw keyword only satisfies
            // the compiler, because rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // cast is erased at runtime, so the original throwable is thrown with its own type and
        // stack trace.
        throw (T) thrown;
    }
}
