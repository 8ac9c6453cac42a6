/*
 * Records the suggestion list's measured height in the fragment's suggestionsHeight after a delay.
 * Steps 0 and 2 post steps 1 and 3 to the main looper 1000 ms later. Steps 1 and 3 read the
 * height, and the pairs differ only in their log message.
 */
package app.encounter4;

import app.logging.Logger2;

import android.os.Handler;
import android.os.Looper;


import com.d2d.mobile.screens.contact_provider.complaint.ComplainFragment;

public final class ReasonDataTask implements Runnable {
	public final int step;
	public final ComplainFragment fragment;
	
	public ReasonDataTask(final ComplainFragment fragment, final int step) {
		this.step = step;
		this.fragment = fragment;
	}
	
	@Override
	public final void run() {
		switch (this.step) {
			case 0:
				// A main-looper Handler makes the measurement run on the UI thread, at least one
				// second later.
				new Handler(Looper.getMainLooper()).postDelayed(new ReasonDataTask(fragment, 1), 1000L);
				return;
			case 1:
				// remembers the measured height of the suggestion list
				try {
					// Errors while reading the height are logged; suggestionsHeight keeps its
					// previous value.
					fragment.suggestionsHeight = fragment.getBinding().rvSuggestions.getHeight();
				} catch (Exception e) {
					Logger2.logError("getReasonData handler error: ", e, false);
				}
				return;
			case 2:
				// Same as step 0, but the delayed step uses the getReasonDataFromAPI log message.
				new Handler(Looper.getMainLooper()).postDelayed(new ReasonDataTask(fragment, 3), 1000L);
				return;
			default:
				try {
					fragment.suggestionsHeight = fragment.getBinding().rvSuggestions.getHeight();
				} catch (Exception e) {
					Logger2.logError("getReasonDataFromAPI handler error: ", e, false);
				}
				return;
		}
	}
}
