package app.tasks;

import app.chat.ChatSocketManager;
import app.database.dao.JalbevanFoodDao;

import com.d2d.mobile.model.food_diary.SelectedFood;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Background store step of a fetched list; kind tells the list. Kind 10: the food diary of one
 * patient and day as the server returned it replaces the stored entries of that day.
 */
public final class LoadTask implements Callable<Object> {
    public final int kind;
    public final String displayTime;
    public final String patientId;
    public final List list;

    public LoadTask(int kind, String displayTime, String patientId, List list) {
        this.kind = kind;
        this.displayTime = displayTime;
        this.patientId = patientId;
        this.list = list;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 10: {
                JalbevanFoodDao dao = ChatSocketManager.getAppDatabase().jalbevanFoodDao();
                dao.updateByKeys(this.displayTime, this.patientId);
                dao.insertAll((List<SelectedFood>) this.list);
                return this.list;
            }
            default:
                throw new IllegalArgumentException("No load task of kind " + this.kind);
        }
    }
}
