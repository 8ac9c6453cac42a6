/*
 * Lets the provider pick a questionnaire for a patient from a searchable list, then opens
 * QuestionsAnswerActivity for the pick through a result launcher. onCreateView sets up the list
 * with a divider and uses the static QuestionResponseViewModel.selectedQuestions as the adapter
 * items. It also subscribes to search text changes, debounced by 200 ms, and onDestroyView
 * disposes that subscription. onViewCreated sets the title and observes socket event and status
 * LiveData for the view's lifetime. onResume updates the monitoring views from the shared flag and
 * the patient id argument.
 */
package com.d2d.mobile.screens.home.ui.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ResultDispatcher;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.MonitoringFragment;
import app.databinding.SearchListBinding5;
import app.patients.DelegatingFunction;
import app.questionnaire.ProviderQuestionAdapter;
import app.questionnaire.QuestionResponseViewModel;
import questionnaire.StateCallback;
import app.recycler.RowSelectionListener;
import app.socket.AppConstants;
import com.jakewharton.rxbinding4.widget.RxTextView;

import com.d2d.mobile.global.AppGlobals;
import com.d2d.mobile.model.questionnaire.ProviderQuestionnaireResponse;
import com.d2d.mobile.screens.questions.QuestionsAnswerActivity;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class QuestionsListFragment
        extends MonitoringFragment implements RowSelectionListener {
    public SearchListBinding5 binding15;

    /**
     * Created along with the fragment and kept when the view is recreated; each onCreateView
     * attaches it again and resets its items.
     */
    public final ProviderQuestionAdapter questionsAdapter = new ProviderQuestionAdapter();
    public String patientId = "";
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the fragment is created; a ResultDispatcher bound to this fragment receives the returned
     * result.
     */
    public final ActivityResultLauncher questionLauncher;
    /**
     * Holds the search subscription from onCreateView until onDestroyView, so text-change events
     * stop when the view is destroyed.
     */
    private Disposable searchDisposable;

    public static final int defaultValue = 0;

    public QuestionsListFragment() {
        super();
        ActivityResultLauncher launcher;
        launcher
                = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ResultDispatcher(14,this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul…}\n            }\n        }");
        this.questionLauncher = launcher;
    }

    @Override
    public final void onRowSelected(int n, Object  object) {
        Intrinsics.checkNotNullParameter(object, "data");
        if (n == 1) {
            ProviderQuestionnaireResponse.InputData question = (ProviderQuestionnaireResponse.InputData) object;
            Intent intent = new Intent(requireActivity(),QuestionsAnswerActivity.class);
            intent.putExtra("question_id", question.getId());
            intent.putExtra("question_name", question.getTitle());
            intent.putExtra("patient_id", patientId);

            ActivityResultLauncher launcher = questionLauncher;
            launcher.launch(intent,null);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // patient_id is read from the arguments, not the saved-state bundle; without it the field
        // stays empty.
        bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("patient_id")) {
                this.patientId = bundle.getString("patient_id");
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int unused = SearchListBinding5.defaultValue;
        Object databinding = DataBindingUtil.getDefaultComponent();
        this.binding15 = (SearchListBinding5) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_question_list, viewGroup, false, databinding);

        RecyclerView listView;
        if (binding15 != null) {
            listView = binding15.recyclerView;
        } else {
            listView = null;
        }

        if (listView != null) {
            getActivity();
            listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        RecyclerView recyclerView = null;
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Context context = requireContext();
        int dividerRes = R.drawable.rv_divider;

        Drawable drawable = ContextCompat.getDrawable(context,dividerRes);

        // Throws if the rv_divider drawable cannot be loaded, before the vertical divider is
        // applied.
        Intrinsics.checkNotNull(drawable);
        itemDecoration.setDrawable(drawable);

        if (binding15 != null) {
            recyclerView = binding15.recyclerView;
            if (recyclerView != null) {
                recyclerView.addItemDecoration(itemDecoration);
            }
        }

        SearchListBinding5 hintBinding = this.binding15;
        if (hintBinding != null) {
            TextView searchInput = hintBinding.searchInput;
            if (searchInput != null) {
                boolean flag = AppFlags.flag;
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                searchInput.setHint(AppUtils.getLabel(activity, "search"));
            }
        }

        SearchListBinding5 adapterBinding = this.binding15;
        RecyclerView adapterRecyclerView;
        if (adapterBinding != null) {
            adapterRecyclerView = adapterBinding.recyclerView;
        } else {
            adapterRecyclerView = null;
        }

        if (adapterRecyclerView != null) {
            adapterRecyclerView.setAdapter(this.questionsAdapter);
        }

        ProviderQuestionAdapter adapter = this.questionsAdapter;
        // Picks from the adapter's rows reach onRowSelected through this listener.
        adapter.listener = this;

        ArrayList arrayList = QuestionResponseViewModel.selectedQuestions;
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        // items is the shared static list itself, which QuestionResponseFragment's bottom sheet
        // also shows.
        adapter.items = arrayList;
        adapter.notifyDataSetChanged();
        SearchListBinding5 searchBinding = this.binding15;

        if (searchBinding != null) {
            EditText searchInput = searchBinding.searchInput;

            if (searchInput != null) {
                Observable<CharSequence> textChanges = RxTextView.textChanges(searchInput);
                // debounce emits a text only after 200 ms with no further change, so typing "ab"
                // quickly gives one event for "ab". The current text is emitted once on
                // subscription. With no observeOn, emissions arrive on RxJava's computation
                // scheduler, and StateCallback mode 2 receives them through DelegatingFunction.
                Observable<CharSequence> observable = textChanges.debounce(200L, TimeUnit.MILLISECONDS);
                StateCallback searchCallback = new StateCallback(this, 2);
                searchDisposable = observable.subscribe(new DelegatingFunction(searchCallback,21));
            }
        }

        if (this.binding15 != null) {
            return this.binding15.getRoot();
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops search events while the binding still exists,
        // and setting the field to null makes a repeated call do nothing.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The empty view root is read twice from the same binding: the first goes with the global
        // flag to enableDisableMonitoring, the second goes with the patient id to
        // setPatientMonitoring.
        SearchListBinding5 monitoringBinding = this.binding15;
        ViewDataBinding emptyViewBinding;
        View emptyView;
        if (monitoringBinding != null && (emptyViewBinding = monitoringBinding.emptyViewBinding) != null) {
            emptyView = emptyViewBinding.getRoot();
        } else {
            emptyView = null;
        }

        Object value = AppGlobals.flagLiveData.getValue();
        // flagLiveData must already hold a value when the fragment resumes; otherwise this check
        // throws.
        Intrinsics.checkNotNull(value);
        MonitoringFragment.Companion.enableDisableMonitoring(emptyView,(Boolean) value);

        SearchListBinding5 patientBinding = this.binding15;
        ViewDataBinding emptyViewBinding2;

        if ((patientBinding != null) && (emptyViewBinding2 = patientBinding.emptyViewBinding)!= null) {
          emptyView = emptyViewBinding2.getRoot();
        } else {
            emptyView = null;
        }

        Bundle bundle = this.getArguments();
        String patient = null;
        if (bundle != null) {
            patient = bundle.getString("patient_id");
        }

        // The id is read from the arguments rather than from the patientId field, so a missing
        // patient_id throws here even though onCreate left the field empty.
        Intrinsics.checkNotNull(patient);
        this.setPatientMonitoring(emptyView,patient);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        boolean flag = AppFlags.flag;

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The localized title is passed to the host through the inherited setActivityTitle.
        setActivityTitle(AppUtils.getLabel(activity, "select_a_questionnaire"),null,0);

        MutableLiveData liveData = AppConstants.socketEvent;

        StateCallback eventCallback = new StateCallback(this,0);
        // Both socket observers use the view lifecycle owner, so they are removed along with the
        // view; StateCallback modes 0 and 1 separate the event handler from the status handler.
        liveData.observe(getViewLifecycleOwner(),eventCallback::invoke);

        liveData = AppConstants.socketStatus;

        StateCallback statusCallback=  new StateCallback(this,1);
                liveData.observe(getViewLifecycleOwner(),statusCallback::invoke);
    }
}
