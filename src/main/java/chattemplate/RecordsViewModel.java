package chattemplate;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api2.ChatTemplateApi;

import app.common.AppFlags;

import com.d2d.mobile.model.template.ChatTemplateRequest;
import com.d2d.mobile.model.template.ChatTemplateResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import network.ApiClient;

/**
 * The chat template picker's state (ChatTemplateActivity, activity_chat_template's bindings): the
 * templates of the selected customer in the app's language, the search over their titles and
 * texts, and the list's progress. records carries the list shown, counts its size; liveData is the
 * progress bar's visibility (LiveDataSetter hides it when a request ends) and loading the pull to
 * refresh.
 */
public final class RecordsViewModel extends ViewModel {
    public final ChatTemplateAdapter adapter = new ChatTemplateAdapter();
    public final ArrayList<ChatTemplateResponse.InputData> allRecords = new ArrayList<>();
    public final ArrayList<ChatTemplateResponse.InputData> filteredRecords = new ArrayList<>();
    /** The loaded and the matching templates, under the names the template search step reads. */
    public final ArrayList<ChatTemplateResponse.InputData> templates = allRecords;
    public final ArrayList<ChatTemplateResponse.InputData> filteredTemplates = filteredRecords;
    /** The rows the picker's list shows now; a finished search diffs it against filteredRecords and takes them over. */
    public final ArrayList<ChatTemplateResponse.InputData> notes = new ArrayList<>();
    public final MutableLiveData<List<ChatTemplateResponse.InputData>> records = new MutableLiveData<>();
    public final MutableLiveData<Integer> counts = new MutableLiveData<>();
    public final MutableLiveData<Integer> liveData = new MutableLiveData<>(View.VISIBLE);
    public final ObservableBoolean loading = new ObservableBoolean();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String searchText = "";

    public RecordsViewModel() {
        reload();
    }

    /** Asks the server for every template of the selected customer in the app's language. */
    public final void reload() {
        ChatTemplateApi api = ApiClient.getRetrofit(false, false, true).create(ChatTemplateApi.class);
        ChatTemplateRequest request = new ChatTemplateRequest(null, AppFlags.languageCode);
        disposables.add(api.listChatTemplates(AppFlags.customerCode, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new LiveDataSetter(this, 0))
                .subscribe(response -> {
                    loading.set(false);
                    allRecords.clear();
                    if (response.getInputData() != null) {
                        allRecords.addAll(response.getInputData());
                    }
                    filter(searchText);
                }, error -> {
                    loading.set(false);
                    allRecords.clear();
                    filter(searchText);
                }));
    }

    /** Shows the templates whose title or text holds the search text (all of them when it is empty). */
    public final void filter(String text) {
        searchText = text == null ? "" : text.trim();
        String needle = searchText.toLowerCase(Locale.getDefault());
        filteredRecords.clear();
        for (ChatTemplateResponse.InputData item : allRecords) {
            String title = item.getTitle() == null ? "" : item.getTitle().toLowerCase(Locale.getDefault());
            String description = item.getDescription() == null ? "" : item.getDescription().toLowerCase(Locale.getDefault());
            if (needle.isEmpty() || title.contains(needle) || description.contains(needle)) {
                filteredRecords.add(item);
            }
        }
        adapter.items = new ArrayList<>(filteredRecords);
        adapter.notifyDataSetChanged();
        records.setValue(new ArrayList<>(filteredRecords));
        counts.setValue(filteredRecords.size());
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
