/*
 * Replaces the locally stored reasons for visit with those in a SuggestionsResponse. It deletes
 * all rows, then inserts getInputData() in one Room transaction. direction changes only the error
 * handling. Step 0 logs with logError and reports. Any other value also sends a Sentry message
 * when the exception has one, and prints the stack trace.
 */
package app.encounter4;

import com.d2d.mobile.database.AppDatabase;

import app.common.AppUtils;

import com.d2d.mobile.model.encounter.SuggestionsResponse;


import io.sentry.Sentry;
import io.sentry.SentryLevel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.database.dao.ReasonForVisitSuggestionDao;
import app.database.dao.ReasonForVisitSuggestionDao;

import androidx.room.RoomDatabase;

import app.logging.Logger2;

public final class StoreReasonTask implements Runnable {
	public final int direction;
	public final SuggestionsResponse text;
	
	public StoreReasonTask(final SuggestionsResponse text, final int direction) {
		this.direction = direction;
		this.text = text;
	}
	
	@Override
	public final void run() {
		switch (this.direction) {
			case 0:
				// replaces the stored reasons for visit with the received ones
				try {
					// deleteAll finishes before the transaction begins, so if the insert later
					// fails, the old rows are already gone and the table stays empty.
					AppDatabase.getInstance().reasonForVisitSuggestionDao().deleteAll();
					final ReasonForVisitSuggestionDao dao = AppDatabase.getInstance().reasonForVisitSuggestionDao();
					final List<SuggestionsResponse.InputData> inputData = text.getInputData();
					// A null input list throws here and goes to the catch below; nothing is
					// inserted.
					Intrinsics.checkNotNull(inputData);
					final ReasonForVisitSuggestionDao daoImpl = dao;
					final RoomDatabase database = daoImpl.database;
					database.assertNotSuspendingTransaction();
					// endTransaction in the finally block commits only if setTransactionSuccessful
					// was reached; an exception from insert rolls back every row of this batch.
					database.beginTransaction();
					try {
						daoImpl.insertionAdapter.insert(inputData);
						database.setTransactionSuccessful();
					} finally {
						database.endTransaction();
					}
				} catch (Exception e) {
					Logger2.logError("storeReasonForVisitData error: ", e, false);
					AppUtils.report(e);
				}
				return;
			default:
				try {
					AppDatabase.getInstance().reasonForVisitSuggestionDao().deleteAll();
					final ReasonForVisitSuggestionDao dao = AppDatabase.getInstance().reasonForVisitSuggestionDao();
					final List<SuggestionsResponse.InputData> inputData = text.getInputData();
					Intrinsics.checkNotNull(inputData);
					final ReasonForVisitSuggestionDao daoImpl = dao;
					final RoomDatabase database = daoImpl.database;
					database.assertNotSuspendingTransaction();
					database.beginTransaction();
					try {
						daoImpl.insertionAdapter.insert(inputData);
						database.setTransactionSuccessful();
					} finally {
						database.endTransaction();
					}
				} catch (Exception e) {
					Logger2.log("storeReasonForVisitData error: " + e, false);
					final String message = e.getMessage();
					// getMessage may be null; then no Sentry message is sent, but the exception is
					// still reported.
					if (message != null) {
						Sentry.captureMessage("storeVisitDataHomeViewModel : ".concat(message), SentryLevel.ERROR);
					}
					AppUtils.report(e);
					e.printStackTrace();
				}
				return;
		}
	}
}
