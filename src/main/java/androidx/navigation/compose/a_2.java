/*
 * ViewModel that gives a back stack entry a stable UUID. The id is kept in its SavedStateHandle,
 * so the same id comes back after a state restore. When the ViewModel is cleared, it removes the
 * saved state for that id from a SaveableStateHolder.
 */
package androidx.navigation.compose;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.saveable.SaveableStateHolder;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class a_2 extends ViewModel {
    public final UUID a;
    public WeakReference saveableStateHolderRef;

    // Reuses the id kept in the handle, or stores a new random one there.
    public a_2(SavedStateHandle savedStateHandle) {
        UUID uuid = (UUID) savedStateHandle.get("SaveableStateHolder_BackStackEntryKey");
        if (uuid == null) {
            uuid = UUID.randomUUID();
            savedStateHandle.set("SaveableStateHolder_BackStackEntryKey", uuid);
        }
        this.a = uuid;
    }

    /**
     * saveableStateHolderRef must be set before this runs; the holder is held weakly and is
     * skipped if it has already been collected.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        WeakReference weakReference = this.saveableStateHolderRef;
        SaveableStateHolder holder = (SaveableStateHolder) weakReference.get();
        if (holder != null) {
            holder.removeState(this.a);
        }
        this.saveableStateHolderRef.clear();
    }
}
