/*
 * View model that holds LiveData for notes and validation results, a fixed state, and an
 * EncounterRepository backed by the AppDatabase singleton.
 */
package app.telrano;

import androidx.lifecycle.MutableLiveData;

import app.common.EncounterRepository;
import com.d2d.mobile.database.AppDatabase;

import app.mvi.StateViewModel;
import app.mvi.ViewState;

public final class TelraNoViewModel extends StateViewModel {
   public final EncounterRepository repository;
   public final MutableLiveData notes;
   public final MutableLiveData<TelraNoState> validationResult;
   /**
    * Final and created with isValidated false, so getState always returns this same unvalidated
    * instance. Validation changes can only be seen through validationResult.
    */
   public final TelraNoState state;

   @Override
   public final ViewState getState() {
      return state;
   }

   public TelraNoViewModel() {

      notes = new MutableLiveData();
      validationResult = new MutableLiveData();
      state = new TelraNoState(false);

      // The repository is created when the view model is constructed, so the database singleton
      // must be available by then.
      repository = new EncounterRepository(AppDatabase.getInstance());
   }

}
