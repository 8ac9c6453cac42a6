/*
 * Shows the stored sounds of one kind in a bottom sheet and returns the tapped one to
 * NotificationSettingsFragment. The constructor records the screen, the waiting-room flag and the
 * row id, and copies the last two into the arguments. A sheet recreated through the no-argument
 * constructor reads them back in onCreateView. The sounds are read from the database off the main
 * thread and placed into the view model's adapter. A tap or a long press sends the sound and the
 * row id back, then closes the sheet.
 */
package notifications.settings;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.d2d.mobile.database.AppDatabase;
import com.d2d.mobile.database.table.SoundItem;
import com.d2d.mobile.screens.settings.notification_settings.NotificationSettingsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RecyclerListBindingBase;
import app.factory.ViewModelFactory;
import app.logging.Logger2;
import app.recycler.RecyclerClickListener;
import app.recycler.RecyclerItemTouchListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The sound picker of the notification settings: a bottom sheet listing the stored sounds (the
 * waiting-room row gets the waiting-room sounds, the other rows the others). A tap hands the sound
 * to the settings screen's onRowAction with the id of the row that opened the sheet, then closes it.
 */
public final class SoundPickerDialog extends BottomSheetDialogFragment implements RecyclerClickListener {
    public NotificationSettingsFragment settingsFragment;
    public boolean isWaitingRoom;
    /**
     * Sent back with the chosen sound, so the settings screen knows which row opened the sheet.
     */
    public int rowId;
    public SoundSheetViewModel viewModel;

    public SoundPickerDialog(NotificationSettingsFragment settingsFragment, boolean isWaitingRoom, int rowId) {
        this.settingsFragment = settingsFragment;
        this.isWaitingRoom = isWaitingRoom;
        this.rowId = rowId;
        // The arguments keep the flag and the row through recreation, while the fields set here
        // are lost.
        Bundle arguments = new Bundle();
        arguments.putBoolean("isWaitingRoom", isWaitingRoom);
        arguments.putInt("rowId", rowId);
        setArguments(arguments);
    }

    /** The sheet as the framework recreates it (rotation, process restore): onCreateView takes its row back from the arguments. */
    public SoundPickerDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null only when the no-argument constructor made the sheet; then all three fields are
        // restored here.
        if (settingsFragment == null) {
            // shown on the settings screen's child fragment manager, so that screen is the parent
            settingsFragment = (NotificationSettingsFragment) requireParentFragment();
            isWaitingRoom = requireArguments().getBoolean("isWaitingRoom");
            rowId = requireArguments().getInt("rowId");
        }
        RecyclerListBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sound_bottomsheet, container, false);
        // The view model is scoped to this sheet, and its adapter and disposables hold the list
        // and the load.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(requireActivity())).get(SoundSheetViewModel.class);
        binding.presenter = viewModel;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(viewModel.soundAdapter);
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(requireActivity(), binding.recyclerView, this));
        // The database read runs on the io scheduler and the adapter is updated on the main
        // thread. The subscription is kept in the view model's disposables so it can be disposed
        // with them.
        viewModel.disposables.add(Observable.fromCallable(() -> loadSounds(isWaitingRoom))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sounds -> {
                    // The whole list is replaced at once, so the adapter is told that everything
                    // changed.
                    viewModel.soundAdapter.sounds = sounds;
                    viewModel.soundAdapter.notifyDataSetChanged();
                }, error -> Logger2.logError("loadSounds error: ", error, "SoundPickerDialog")));
        return binding.getRoot();
    }

    /** The stored sounds of one kind (waiting-room sounds or the others), in stored order. */
    public static List<SoundItem> loadSounds(boolean waitingSounds) {
        AppDatabase database = AppDatabase.getInstance();
        // One bound argument; bindLong uses 1-based indexes, and the flag is stored as 1 or 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sounds WHERE isWaitingSound = ?", 1);
        query.bindLong(1, waitingSounds ? 1 : 0);
        Cursor cursor = DBUtil.query(database, query, false);
        List<SoundItem> sounds = new ArrayList<>();
        try {
            // Column indexes are looked up once by name; a missing column throws before any row is
            // read, and the finally block still runs.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int fileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file");
            int waitingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isWaitingSound");
            while (cursor.moveToNext()) {
                // Null text columns stay null, and any non-zero isWaitingSound counts as true.
                sounds.add(new SoundItem(cursor.getInt(idIndex),
                        cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex),
                        cursor.isNull(fileIndex) ? null : cursor.getString(fileIndex),
                        cursor.getInt(waitingIndex) != 0));
            }
        } finally {
            // Closes the cursor and returns the query to Room's pool, whether or not reading
            // failed.
            cursor.close();
            query.release();
        }
        return sounds;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Before the view model exists or the sounds arrive, or for a position outside the list, a
        // tap does nothing.
        List sounds = viewModel != null ? viewModel.soundAdapter.sounds : null;
        if (sounds != null && position >= 0 && position < sounds.size()) {
            // Returns the sound and the row id first, then closes the sheet.
            settingsFragment.onRowAction(rowId, sounds.get(position));
            dismiss();
        }
    }

    @Override
    public void onItemLongClick(int position) {
        // A long press picks the sound like a tap; onItemClick never reads the view, so null is
        // passed.
        onItemClick(null, position);
    }
}
