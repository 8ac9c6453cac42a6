/*
 * Holds the complaint screen's state. Network results arrive through EncounterCallbacks, and
 * VisibilityTask writes visibility. InputChangeTask moves noteList into the suggestions adapter.
 * The repository uses the AppDatabase singleton, and disposables are released when the view model
 * is cleared.
 */
package app.encounter4;

import androidx.lifecycle.MutableLiveData;

import app.common.EncounterRepository;

import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.model.encounter.RoomEncounter;

import e3.ViewModelExceptionHandler;


import java.util.ArrayList;

import app.mvi.StateViewModel;
import app.mvi.ViewState;

public final class EncounterViewModel extends StateViewModel {
	/**
	 * Not final and not set in the constructor, so it stays null until some other code assigns it.
	 */
	public RoomEncounter encounter;
	public final ComplainState validation;
	public final SuggestionAdapter suggestions;
	public final MutableLiveData visibility;
	public final MutableLiveData progress;
	public final ArrayList noteList;
	public final ArrayList allReasons;
	public final EncounterRepository repository;
	public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
	public final ViewModelExceptionHandler executor;
	
	public EncounterViewModel() {
		// The field is final, so getState always returns this same instance, whose isValidated is
		// false.
		this.validation = new ComplainState(false);
		this.suggestions = new SuggestionAdapter();
		this.visibility = new MutableLiveData();
		// progress and visibility start without a value; observers get nothing until someone calls
		// setValue.
		this.progress = new MutableLiveData();
		this.noteList = new ArrayList<>();
		this.allReasons = new ArrayList<>();
		final AppDatabase database = AppDatabase.getInstance();
		this.repository = new EncounterRepository(database);
		this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
		this.executor = new ViewModelExceptionHandler(3);
	}
	
	@Override
	public final void onCleared() {
		super.onCleared();
		// Disposing the composite cancels every subscription added to it, so their callbacks
		// cannot reach this view model after it is cleared.
		this.disposables.dispose();
	}
	
	@Override
	public final ViewState getState() {
		return this.validation;
	}

	/** The suggestion list's adapter (suggestions), as the complaint screen's steps name it. */
	public final SuggestionAdapter getAdapter() {
		return this.suggestions;
	}

	/** Every stored reason for visit (allReasons); a search narrows it into noteList. */
	public final ArrayList getItemList() {
		return this.allReasons;
	}

	/** The encounter and room the complaint step created (encounter). */
	public final RoomEncounter getRoomEncounter() {
		return this.encounter;
	}
}
