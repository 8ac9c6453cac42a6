/*
 * Packs a receiver, an int code and a data object with a kind selector so that one Runnable type
 * can carry several deferred calls. run casts target and data according to kind and calls the
 * matching receiver. These receivers include camera session and device listeners, message
 * dispatchers, waiting-room dialogs, vitals goal lookups, scan and subscriber events, and a loop
 * over listener entries for any other kind. The first constructor fixes kind 4, and the other two
 * differ only in parameter order. A target or data whose type does not match the kind fails with a
 * ClassCastException when run executes.
 */
package app.camera2;

import android.database.Cursor;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.callbacks2.DialogDismissListener;
import app.common.AppUtils;
import dao.BodyGoalDao;
import dao.CarePlanTimeDao;
import dao.EcgGoalDao;
import app.database.dao.GlucoGoalDao;
import app.database.dao.Hba1cGoalDao;
import app.database.dao.StressGoalDao;
import app.database.dao.TemperatureGoalDao;
import dao.WeightGoalDao;
import database.DatabaseProvider;
import app.dialogs.AppHelper;
import forwarding.SourceEventForwarder;
import listeners.ListenerAction;
import listeners.ListenerEntry;
import locale.LocaleHelper;
import messaging.DispatcherOwner;
import messaging.MessageDispatcher;
import ocr.DefaultScanCallbacks;
import app.nutrition.ocr.ScanCallbacks;
import registry.SourceRegistry;
import source.SourceId;
import subscription.Subscriber;
import subscription.SubscriberListener;
import login.VitalsViewModel;
import app.waiting.EncounterItemClickListener;
import app.waiting.StartEncounterListener;
import app.waiting.WaitingDialogListener;
import com.d2d.mobile.base.model.Children;
import com.d2d.mobile.model.CarePlanTimeModel;
import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment;
import com.mdstelehealth.provider.R;

import dbutil.DbUtil;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import androidx.room.RoomDatabase;
import sqlite.RoomSqlQuery;

/**
 * Runnable that performs one of several deferred callbacks, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable
{
	/**
	 * Receiver of the call. Its real type depends on kind, and it is cast in run.
	 */
	public final Object target;
	/**
	 * Passed on to the receiver as an error code, message id, dialog choice, vitals sub-type or
	 * listener flag, depending on kind.
	 */
	public final int code;
	public final Object data;
	/**
	 * Values 0 to 7 select a specific branch, and any other value selects the listener-set loop.
	 */
	public final int kind;

	@Override
	public final void run()
	{
		final int kind = this.kind;
		final Object target = this.target;
		final int code = this.code;
		final Object data = this.data;

		switch (kind)
		{
			case 0: {
				CameraCallbacks callbacks = (CameraCallbacks) target;
				CameraCaptureSession session = (CameraCaptureSession) data;
				// data must be the session, and code is passed on as the listener's second
				// argument.
				callbacks.listener.onCaptureSequenceAborted(session, code);
			} break;

			case 1: {
				DeviceCallbacks deviceCallbacks = (DeviceCallbacks) target;
				CameraDevice device = (CameraDevice) data;
				// data must be the device, and code is the error value handed to onError.
				deviceCallbacks.listener.onError(device, code);
			} break;

			case 2:
				((DispatcherOwner) target).dispatcher.dispatch(code, data);
				break;

			case 3:
				((MessageDispatcher) target).dispatch(code, data);
				break;

			case 4: {
				WaitingFragment fragment = (WaitingFragment) target;
				// For a waiting fragment, code 2 asks to close a conversation and code 3 asks to
				// start a call. Any other code starts the chat or other-provider flow. In every
				// case data is an Integer position.
				if (code != 2) {
					if (code == 3) {
						// The unboxing happens before the try, so null or non-Integer data is not
						// caught by the handler below.
						int intValue = (Integer) data;
						// requireActivity throws IllegalStateException when the fragment is not
						// attached. Such failures are logged instead of thrown.
						try {
							FragmentActivity activity = fragment.requireActivity();
							String title = AppUtils.getLabel(fragment.requireActivity(), "waiting_rooms");
							String message = AppUtils.getLabel(fragment.requireActivity(), "start_call_confirmation_message");
							String positive = AppUtils.getLabel(fragment.requireActivity(), "call");
							// Confirming starts the encounter at the given position, and
							// cancelling uses dismiss listener 19.
							AppHelper.showTwoButtonDialog(activity, title, message, positive, AppUtils.getLabel(fragment.requireActivity(), "cancel"), new StartEncounterListener(fragment, intValue), new DialogDismissListener(19));
						} catch (Exception e) {
							String localizedMessage = e.getMessage();
							if (localizedMessage != null) {
								// Sentry only receives a message when the exception has one, but
								// the exception is always logged.
								Sentry.captureMessage("showCloseRoomAlert : ".concat(localizedMessage), SentryLevel.ERROR);
							}
							AppUtils.logException(e);
						}
					} else {
						int intValue = (Integer) data;
						try {
							// data indexes the view model's encounter list, so an out-of-range
							// position throws inside the try and is only logged.
							EncountersItem encountersItem = (EncountersItem) fragment.getViewModel().encounters.items.get(intValue);
							// The plain chat confirmation is shown when the item has no
							// appointment or when isOtherProviderAppointment returns false.
							// Otherwise a warning naming both providers is shown.
							if (encountersItem.getAppointment() == null || !fragment.isOtherProviderAppointment(encountersItem)) {
								FragmentActivity activity = fragment.requireActivity();
								String title = AppUtils.getLabel(fragment.requireActivity(), "waiting_rooms");
								String message = AppUtils.getLabel(fragment.requireActivity(), "start_chat_confirmation_message");
								String positive = AppUtils.getLabel(fragment.requireActivity(), "chat");
								AppHelper.showTwoButtonDialog(activity, title, message, positive, AppUtils.getLabel(fragment.requireActivity(), "cancel"), new EncounterItemClickListener(fragment, encountersItem, 1), new DialogDismissListener(21));
							} else {
								String providerName = WaitingFragment.getProviderName(encountersItem);
								String string = fragment.requireActivity().getString(R.string.another_provider_appointment_warning_message);
								// The warning string is filled with the appointment's provider
								// name first and the current provider name second.
								String format = String.format(string, Arrays.copyOf(new Object[]{providerName, fragment.currentProviderName}, 2));
								FragmentActivity activity = fragment.requireActivity();
								String title = AppUtils.getLabel(fragment.requireActivity(), "waiting_rooms");
								String positive = AppUtils.getLabel(fragment.requireActivity(), "yes");
								String negative = AppUtils.getLabel(fragment.requireActivity(), "cancel");
								// This is a three-button dialog. Yes uses mode 0 of the item
								// listener, where the chat branch uses mode 1. Cancel uses dismiss
								// listener 20, and the roster button uses WaitingDialogListener 1.
								AppHelper.showChoiceDialog(activity, title, format, positive, negative, AppUtils.getLabel(fragment.requireActivity(), "goto_patient_roster"), new EncounterItemClickListener(fragment, encountersItem, 0), new DialogDismissListener(20), new WaitingDialogListener(fragment, 1));
							}
						} catch (Exception e2) {
							String localizedMessage2 = e2.getMessage();
							if (localizedMessage2 != null) {
								Sentry.captureMessage("showCloseRoomAlert : ".concat(localizedMessage2), SentryLevel.ERROR);
							}
							AppUtils.logException(e2);
						}
					}
				} else {
					// The confirm and cancel listeners are fragment fields and get no position, so
					// the position is kept on the fragment first.
					fragment.selectedPosition = (Integer) data;
					try {
						FragmentActivity activity = fragment.requireActivity();
						String title = AppUtils.getLabel(fragment.requireActivity(), "close_conversation");
						String message = AppUtils.getLabel(fragment.requireActivity(), "close_encounter_msg");
						String positive = AppUtils.getLabel(fragment.requireActivity(), "close");
						AppHelper.showTwoButtonDialog(activity, title, message, positive, AppUtils.getLabel(fragment.requireActivity(), "cancel"), fragment.closeConfirmListener, fragment.closeCancelListener);
					} catch (Exception e3) {
						String localizedMessage3 = e3.getMessage();
						if (localizedMessage3 != null) {
							Sentry.captureMessage("showCloseRoomAlert : ".concat(localizedMessage3), SentryLevel.ERROR);
						}
						AppUtils.logException(e3);
					}
				}
			} break;

			case 5: {
				// For vitals, the first part resolves the patient for the sub-type in data. The
				// second part posts the goal id chosen by code.
				VitalsViewModel vitalsViewModel = (VitalsViewModel) target;
				String subType = (String) data;
				try {
					List<Children> list = DatabaseProvider.getDatabase().childrenDao().getBySubType(subType);
					if (!list.isEmpty()) {
						// Only the first matching child is used.
						Children children = list.get(0);
						if (children != null) {
							// A null parent or id throws here and is caught below. Any fields
							// already assigned keep their new values.
							vitalsViewModel.userId = Objects.requireNonNull(children.getParent());
							CarePlanTimeDao carePlanTimeDao = DatabaseProvider.getDatabase().carePlanTimeDao();
							CarePlanTimeModel model = carePlanTimeDao.getByUserId(Objects.requireNonNull(vitalsViewModel.userId));
							vitalsViewModel.patientId = Objects.requireNonNull(children.getId());
							// formattedDate changes only when a care plan with a time group
							// exists; otherwise it keeps its previous value.
							if (model != null && model.getTimeGroup() != null) {
								model.getTimeGroup().getTimeStamp();
								vitalsViewModel.formattedDate = AppUtils.formatUtcTimestamp(0, model.getTimeGroup().getTimeStamp(), true, false);
							}
						}
					} else {
						// When no child matches, both ids are cleared and the date becomes the
						// current time as HH:mm:ss in the app locale.
						vitalsViewModel.patientId = null;
						Locale locale = LocaleHelper.getLocale();
						vitalsViewModel.formattedDate = new SimpleDateFormat("HH:mm:ss", locale).format(new Date());
						vitalsViewModel.userId = null;
					}
				} catch (Exception e4) {
					// Lookup failures are swallowed, so the goal query below still runs. Failures
					// in the goal queries are outside this try and leave run uncaught.
					AppUtils.logException(e4);
				}
				MutableLiveData loadingState = vitalsViewModel.loadingState;
				// Each sub-type posts the goal id read from its own goal table
				switch (code) {
					case 3:
					case 19:
					case 20: {
						WeightGoalDao weightGoalDao = DatabaseProvider.getDatabase().weightGoalDao();
						// The query takes no bind arguments. It must be released, and its cursor
						// closed, in the finally block even when reading throws.
						RoomSqlQuery query = RoomSqlQuery.acquire(0, "SELECT goal_id FROM weight_goaldata LIMIT 1");
						RoomDatabase appDatabase = weightGoalDao.database;
						// Room's guard against running this blocking query inside a suspending
						// transaction.
						appDatabase.assertNotSuspendingTransaction();
						Cursor cursor = DbUtil.query(appDatabase, query, false);
						int goalId;
						try {
							// An empty table yields goal id 0. For example, no weight goal row
							// means 0 is posted.
							goalId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
						} finally {
							cursor.close();
							query.release();
						}
						// postValue may be called off the main thread. A newer value posted before
						// delivery replaces this one.
						loadingState.postValue(goalId);
						break;
					}
					case 4: {
						// Codes 4, 5, 8 and 10 use the DAO's own goal-id query, unlike the raw
						// queries for codes 3, 6, 7, 9, 13 to 18.
						loadingState.postValue(DatabaseProvider.getDatabase().heartRateGoalDao().getGoalId());
						break;
					}
					case 5: {
						loadingState.postValue(DatabaseProvider.getDatabase().pressureGoalDao().getGoalId());
						break;
					}
					case 6: {
						TemperatureGoalDao temperatureGoalDao = DatabaseProvider.getDatabase().temperatureGoalDao();
						// Same query pattern as codes 3, 19 and 20, against the temperature goal
						// table.
						RoomSqlQuery query = RoomSqlQuery.acquire(0, "SELECT goal_id FROM temperature_goaldata LIMIT 1");
						RoomDatabase appDatabase = temperatureGoalDao.database;
						appDatabase.assertNotSuspendingTransaction();
						Cursor cursor = DbUtil.query(appDatabase, query, false);
						int goalId;
						try {
							goalId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
						} finally {
							cursor.close();
							query.release();
						}
						loadingState.postValue(goalId);
						break;
					}
					case 7: {
						GlucoGoalDao glucoGoalDao = DatabaseProvider.getDatabase().glucoGoalDao();
						// Same query pattern, against the glucose goal table.
						RoomSqlQuery query = RoomSqlQuery.acquire(0, "SELECT goal_id FROM gluco_goaldata LIMIT 1");
						RoomDatabase appDatabase = glucoGoalDao.database;
						appDatabase.assertNotSuspendingTransaction();
						Cursor cursor = DbUtil.query(appDatabase, query, false);
						int goalId;
						try {
							goalId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
						} finally {
							cursor.close();
							query.release();
						}
						loadingState.postValue(goalId);
						break;
					}
					case 8: {
						loadingState.postValue(DatabaseProvider.getDatabase().pressureGoalDao().getGoalId());
						break;
					}
					case 9: {
						DatabaseProvider.getDatabase().oxygenGoalDao().getGoalId();
						StressGoalDao stressGoalDao = DatabaseProvider.getDatabase().stressGoalDao();
						RoomSqlQuery query = RoomSqlQuery.acquire(0, "SELECT goal_id FROM stress_goaldata LIMIT 1");
						RoomDatabase appDatabase = stressGoalDao.database;
						appDatabase.assertNotSuspendingTransaction();
						Cursor cursor = DbUtil.query(appDatabase, query, false);
						try {
							if (cursor.moveToFirst()) {
								cursor.getInt(0);
							}
						} finally {
							cursor.close();
							query.release();
						}
						// Code 9 posts the pressure goal id and also stores it as the view model's
						// selectedPosition.
						vitalsViewModel.selectedPosition = DatabaseProvider.getDatabase().pressureGoalDao().getGoalId();
						DatabaseProvider.getDatabase().heartRateGoalDao().getGoalId();
						loadingState.postValue(vitalsViewModel.selectedPosition);
						break;
					}
					case 10: {
						loadingState.postValue(DatabaseProvider.getDatabase().oxygenGoalDao().getGoalId());
						break;
					}
					case 13: {
						EcgGoalDao ecgGoalDao = DatabaseProvider.getDatabase().ecgGoalDao();
						// Same query pattern, against the ECG goal table.
						RoomSqlQuery query = RoomSqlQuery.acquire(0, "SELECT goal_id FROM ecg_goaldata LIMIT 1");
						RoomDatabase appDatabase = ecgGoalDao.database;
						appDatabase.assertNotSuspendingTransaction();
						Cursor cursor = DbUtil.query(appDatabase, query, false);
						int goalId;
						try {
							goalId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
						} finally {
							cursor.close();
							query.release();
						}
						loadingState.postValue(goalId);
						break;
					}
					case 14:
					case 15:
					case 16:
					case 17: {
						BodyGoalDao bodyGoalDao = DatabaseProvider.getDatabase().bodyGoalDao();
						// Codes 14 to 17 share the body goal table.
						RoomSqlQuery query = RoomSqlQuery.acquire(0, "SELECT goal_id FROM body_goaldata LIMIT 1");
						RoomDatabase appDatabase = bodyGoalDao.database;
						appDatabase.assertNotSuspendingTransaction();
						Cursor cursor = DbUtil.query(appDatabase, query, false);
						int goalId;
						try {
							goalId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
						} finally {
							cursor.close();
							query.release();
						}
						loadingState.postValue(goalId);
						break;
					}
					case 18: {
						Hba1cGoalDao hba1cGoalDao = DatabaseProvider.getDatabase().hba1cGoalDao();
						// Same query pattern, against the HbA1c goal table.
						RoomSqlQuery query = RoomSqlQuery.acquire(0, "SELECT goal_id FROM hba1c_goaldata LIMIT 1");
						hba1cGoalDao.database.assertNotSuspendingTransaction();
						Cursor cursor = DbUtil.query(hba1cGoalDao.database, query, false);
						int goalId;
						try {
							goalId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
						} finally {
							cursor.close();
							query.release();
						}
						loadingState.postValue(goalId);
						break;
					}
					// Any other code posts nothing, so loadingState observers get no update.
					default: {
						break;
					}
				}
			} break;

			case 6: {
				SourceEventForwarder forwarder = (SourceEventForwarder) target;
				// data must be a Pair of an Integer and a SourceId. The owner's eventListener must
				// be a DefaultScanCallbacks, which receives the pair's parts and code.
				Pair pair = (Pair) data;
				ScanCallbacks scanCallbacks = (ScanCallbacks) ((SourceRegistry) forwarder.owner).eventListener;
				int intValue = (Integer) pair.first;
				SourceId sourceId = (SourceId) pair.second;
				((DefaultScanCallbacks) scanCallbacks).onSessionEvent(intValue, sourceId, code);
			} break;
			case 7: {
				// Here data is the listener, and the subscriber supplies the position and source
				// id passed with code.
				Subscriber subscriber = (Subscriber) target;
				SubscriberListener listener = (SubscriberListener) data;
				listener.onEvent(subscriber.position, subscriber.sourceId, code);
			} break;
			default: {
				ListenerAction action = (ListenerAction) data;
				// target is a copy-on-write set, so the loop walks a snapshot. Entries added or
				// removed by an action do not disturb it.
				for (ListenerEntry receiver : (CopyOnWriteArraySet<ListenerEntry>) target) {
					// Released entries are skipped entirely. Their flags and notified state are
					// left unchanged.
					if (!receiver.released) {
						// A code of -1 means notify without recording a flag.
						if (code != -1) {
							receiver.flags.add(code);
						}
						// notified is set before the action runs, so it is already true while the
						// listener executes.
						receiver.notified = true;
						action.invoke(receiver.listener);
					}
				}
			} break;
		}
	}

	/**
	 * Always builds a waiting-fragment dispatch.
	 */
	public DispatchRunnable(int codeArg, WaitingFragment fragmentArg, Object dataArg) {
		super();
		kind = 4;
		code = codeArg;
		this.target = fragmentArg;
		this.data = dataArg;
	}


	/**
	 * Target, code and data are given in that order, with the kind last.
	 */
	public DispatchRunnable(Object targetArg, int codeArg, Object dataArg, int kindArg) {
		super();
		kind = kindArg;
		this.target = targetArg;
		this.code = codeArg;
		this.data = dataArg;
	}


	/**
	 * Same fields as the constructor above, taking data before code.
	 */
	public DispatchRunnable(Object targetArg, Object dataArg, int codeArg, int kindArg) {
		super();
		kind = kindArg;
		this.target = targetArg;
		this.data = dataArg;
		this.code = codeArg;
	}
}
