/*
 * Lists one patient's questionnaire responses, with a filter by questionnaire title and a detail
 * pane. onCreateView inflates the list layout and gets the view model through a factory given the
 * patient id. onViewCreated then sets the localized labels and wires the answer button, row taps
 * and the empty view, and on layouts that are not portrait-only it also hooks RecordsObserver to
 * the records LiveData. A row tap marks the adapter's selected position and then shows or updates
 * a QuestionDetailFragment in questionDetailContainer. A bottom sheet lists the static
 * selectedQuestions. Picking one either opens the answer activity or applies the pick as the
 * filter title and runs a background task, depending on isSelectionMode.
 */
package com.d2d.mobile.screens.home.ui.questionnaire;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.background.DispatchTask;
import app.callbacks3.ResultDispatcher;
import chat.BottomSheetExpandListener;
import app.common.AppFlags;
import app.common.AppUtils;
import app.common.MonitoringFragment;
import app.databinding.FragmentListBinding;
import app.databinding.PagerBinding;
import app.factory.ViewModelFactory;
import app.ui.events.LocationErrorHandler;
import app.logging.Logger2;
import questionnaire.LoadingObserver;
import app.questionnaire.ProviderFilterAdapter;
import app.questionnaire.QuestionListAdapter;
import app.questionnaire.QuestionResponseClickListener;
import app.questionnaire.QuestionResponseViewModel;
import questionnaire.RecordsObserver;
import app.recycler.DynamicDomainStore;
import app.recycler.RecyclerItemTouchListener;
import app.recycler.RowSelectionListener;
import app.recycler.RecyclerClickListener;

import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.model.questionnaire.ProviderQuestionnaireResponse;
import com.d2d.mobile.screens.home.ui.questionnaire.detail.QuestionDetailFragment;
import com.d2d.mobile.screens.questions.QuestionsAnswerActivity;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class QuestionResponseFragment
        extends MonitoringFragment implements DynamicDomainStore, RowSelectionListener, RecyclerClickListener {

    /**
     * Set in onCreateView. onViewCreated dereferences it without a null check, so it relies on the
     * framework calling onCreateView first.
     */
    public QuestionResponseViewModel viewModel;
    /**
     * Set in onCreateView. Almost every later use is null-guarded; the records observer that
     * toggles noDataBinding is the exception.
     */
    public FragmentListBinding binding14;
    /**
     * Empty until onCreate copies the patient_id argument. It is then passed to the view model
     * factory, the detail fragment's arguments and the answer activity's extras.
     */
    public String patientId = "";

    public String patientName = "";
    /**
     * Read by onRowSelected and showQuestionnaireBottomSheet. When true, a pick opens the answer
     * activity and the sheet shows its select heading. When false, a pick becomes the list filter.
     */
    public boolean isSelectionMode;

    /**
     * A new dialog replaces this one on every showQuestionnaireBottomSheet call, and onRowSelected
     * dismisses only the latest.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the fragment is created; the ResultDispatcher built with this fragment receives the returned
     * result.
     */
    public final ActivityResultLauncher refreshLauncher;

    public static final int defaultPosition = 0;

    public QuestionResponseFragment() {
        super();
        ActivityResultLauncher launcher;
        launcher
                = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new ResultDispatcher(13, this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul…      refresh()\n        }");
        this.refreshLauncher = launcher;
    }

    /**
     * Static helper that takes the fragment explicitly. On first use it creates a
     * QuestionDetailFragment with the patient id and the start position and adds it to
     * questionDetailContainer in the activity's fragment manager. Later calls reuse that fragment
     * and move it to the new position. Any exception is logged and swallowed, for example a
     * ClassCastException when another fragment type occupies the container.
     */
    public static final void redirectQuestionDetailFragment(QuestionResponseFragment fragment, int position) {
        ViewPager2 pager;
        fragment.getClass();
        try {
            QuestionDetailFragment detailFragment = (QuestionDetailFragment)
                    fragment.requireActivity().getSupportFragmentManager().findFragmentById(R.id.questionDetailContainer);

            if (detailFragment == null) {
                Bundle bundle = new Bundle();
                bundle.putString("patient_id", fragment.patientId);
                bundle.putInt("pager_position", position);
                detailFragment = new QuestionDetailFragment();
                detailFragment.setArguments(bundle);
                // The detail fragment gets this list fragment, which implements
                // DynamicDomainStore, as its sharedState.
                detailFragment.sharedState = fragment;
                FragmentManager fragmentManager = fragment
                        .requireActivity()
                        .getSupportFragmentManager();

                Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

                transaction.add(R.id.questionDetailContainer, detailFragment, null);
                // commit() only schedules the add, so the new fragment can be found by container
                // id only after the transaction has run.
                transaction.commit();
            } else {
                // The position is stored on the existing fragment even when its binding is null;
                // in that case the pager is not scrolled here.
                detailFragment.pagerPosition = position;

                PagerBinding pagerBinding = detailFragment.binding;
                pager = null;
                if (pagerBinding != null) {
                    pager = pagerBinding.pager;
                }

                if (pager != null) {
                    pager.setCurrentItem(position);
                }
            }
        } catch (Exception e) {
            String str = "redirectQuestionDetailFragment error: ";
            Logger2.logError(str, e, false);
        }
    }

    @Override
    public final void onRowSelected(int n, Object object) {
        TextView filterValue;
        Intrinsics.checkNotNullParameter(object, "data");
        if (n == 1) {
            ProviderQuestionnaireResponse.InputData inputData = (ProviderQuestionnaireResponse.InputData) object;
            // In selection mode the pick starts QuestionsAnswerActivity with plain startActivity,
            // so no result comes back to this fragment.
            if (isSelectionMode) {
                AppCompatDialog bottomSheetDialog = this.bottomSheetDialog;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }

                Intent intent = new Intent(requireActivity(), QuestionsAnswerActivity.class);
                // The answer activity receives question_id, question_name and patient_id, the same
                // extra keys that QuestionsListFragment sends.
                intent.putExtra("question_id", inputData.getId());
                intent.putExtra("question_name", inputData.getTitle());
                intent.putExtra("patient_id", patientId);
                startActivity(intent);
            } else {
                // Outside selection mode the pick becomes the filter. Its title goes into
                // titleText, and showQuestionnaireBottomSheet later reads that text back as the
                // selected title.
                FragmentListBinding listBinding = this.binding14;
                filterValue = null;
                if (listBinding != null) {
                    filterValue = listBinding.titleText;
                }

                if (filterValue != null) {
                    filterValue.setText(inputData.getTitle());
                }

                String title = inputData.getTitle();
                // A null title throws here, after titleText has already been set.
                Intrinsics.checkNotNull(title);

                // The view model check only gates the work; the task is built from the title
                // alone. It runs on the io scheduler, and its completion or error is delivered on
                // the main thread to a LocationErrorHandler bound to this fragment.
                if (viewModel != null) {
                    DispatchTask task = new DispatchTask(title, 5);
                    Completable subscribedTask = Completable.create(task).subscribeOn(Schedulers.io());
                    Completable observedTask = subscribedTask.observeOn(AndroidSchedulers.mainThread());
                    observedTask.subscribe(new LocationErrorHandler(21, QuestionResponseFragment.this));
                }

                AppCompatDialog bottomSheetDialog = this.bottomSheetDialog;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
            }
        }
    }

    /**
     * Builds a new bottom sheet dialog on every call. The cancel text is localized, and the select
     * heading and divider are shown only in selection mode. The sheet is filled and shown only
     * when selectedQuestions has entries; with an empty list the dialog is created but never
     * shown.
     */
    public final void showQuestionnaireBottomSheet() {
        CharSequence selectedText = null;
        View bottomSheetView = getLayoutInflater().inflate(R.layout.questionnaire_bottomsheet_design, null);
        FragmentActivity activity = requireActivity();
        this.bottomSheetDialog = new BottomSheetDialog(activity);

        RecyclerView bottomSheetRecyclerView = null;

        if (bottomSheetView != null) {
            bottomSheetRecyclerView = (RecyclerView) bottomSheetView.findViewById(R.id.rvLanguage);
        }

        TextView closeButton = null;
        if (bottomSheetView != null) {
            closeButton = (TextView) bottomSheetView.findViewById(R.id.tvCancel);
        }

        if (closeButton != null) {
            boolean flag = AppFlags.flag;
            FragmentActivity cancelActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(cancelActivity, "requireActivity()");
            closeButton.setText(AppUtils.getLabel(cancelActivity, "cancel"));
        }

        if (isSelectionMode) {
            TextView selectView = null;
            View lineView = null;
            if (bottomSheetView != null) {
                selectView = (TextView) bottomSheetView.findViewById(R.id.tvSelect);
            }

            if (bottomSheetView != null) {
                lineView = bottomSheetView.findViewById(R.id.viewLine);
            }

            if (selectView != null) {
                selectView.setVisibility(View.VISIBLE);
            }

            if (lineView != null) {
                lineView.setVisibility(View.VISIBLE);
            }

            if (selectView != null) {
                boolean flag = AppFlags.flag;
                FragmentActivity selectActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(selectActivity, "requireActivity()");
                selectView.setText(AppUtils.getLabel(selectActivity, "select_a_questionnaire"));
            }
        }

        Dialog dialog = this.bottomSheetDialog;
        if (dialog != null) {
            dialog.setOnShowListener(new BottomSheetExpandListener(6));
        }

        if (closeButton != null) {
            closeButton.setOnClickListener(new QuestionResponseClickListener(this, 2));
        }

        if (bottomSheetRecyclerView != null) {
            requireActivity();
            bottomSheetRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        }

        // selectedQuestions is a static list on QuestionResponseViewModel. QuestionsListFragment
        // uses the same list as its adapter items.
        ArrayList arrayList = QuestionResponseViewModel.selectedQuestions;

        if (!arrayList.isEmpty()) {
            ProviderFilterAdapter filterAdapter
                    = new ProviderFilterAdapter();
            filterAdapter.listener = this;

            FragmentListBinding listBinding = binding14;
            if (listBinding != null) {
                TextView filterValue = listBinding.titleText;
                if (filterValue != null) {
                    // The current filter text becomes selectedTitle. It is either the localized
                    // "all" label set in onViewCreated or the last picked title.
                    selectedText = filterValue.getText();
                }
            }

            // String.valueOf turns a missing text into the string "null" rather than a null
            // reference.
            String selectedValue = String.valueOf(selectedText);
            // The adapter is given the shared static list itself, not a copy.
            filterAdapter.items = arrayList;
            filterAdapter.selectedTitle = selectedValue;
            filterAdapter.notifyDataSetChanged();
            if (bottomSheetRecyclerView != null) {
                bottomSheetRecyclerView.setAdapter(filterAdapter);
            }

            BottomSheetDialog contentDialog = this.bottomSheetDialog;
            if (contentDialog != null) {
                Intrinsics.checkNotNull(bottomSheetView);
                contentDialog.setContentView(bottomSheetView);
            }

            Dialog showDialog = this.bottomSheetDialog;
            if (showDialog != null) {
                showDialog.show();
            }
        }
    }

    /** A tapped response row is selected and its details open in the detail pane. */
    @Override
    public final void onItemClick(View view, int position) {
        // setSelectedPosition redraws and scrolls the list, then redirectQuestionDetailFragment
        // shows that same position in the detail pager.
        setSelectedPosition(position);
        redirectQuestionDetailFragment(this, position);
    }

    @Override
    public final void onItemLongClick(int position) {
        // Long presses are only logged.
        Logger2.log("onItemLongClick", false);
    }

    /**
     * Stores the position on the view model's QuestionListAdapter and redraws every row with
     * notifyDataSetChanged, so both the old and the new selection repaint. It then scrolls the
     * list to that position.
     */
    public final void setSelectedPosition(int position) {
        QuestionResponseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            QuestionListAdapter questionListAdapter = viewModel.adapter;
            if (questionListAdapter != null) {
                questionListAdapter.selectedPosition = position;
            }
        }

        if (viewModel != null) {
            RecyclerView.Adapter listAdapter = viewModel.adapter;
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }

        FragmentListBinding listBinding = this.binding14;
        if (listBinding != null) {
            RecyclerView recyclerView = listBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved-state bundle is replaced by the fragment's arguments, so fields whose keys are
        // missing keep their empty defaults.
        bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("patient_id")) {
                this.patientId = bundle.getString("patient_id");
            }

            if (bundle.containsKey("patient_name")) {
                this.patientName = bundle.getString("patient_name");
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int unused = FragmentListBinding.defaultValue;
        Object databinding = DataBindingUtil.getDefaultComponent();
        // The view is inflated with attachToParent false: the container only supplies layout
        // parameters, and the root is returned for the framework to attach.
        this.binding14 = (FragmentListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_question_response, viewGroup, false, databinding);
        FragmentActivity activity = this.getActivity();
        String str = this.patientId;

        // Throws only if the patient_id argument was present but held null, before the factory
        // receives it.
        Intrinsics.checkNotNull(str);

        ViewModelFactory factory = new ViewModelFactory(activity, "", str);
        // A provider scoped to this fragment returns the existing QuestionResponseViewModel across
        // configuration changes, so the factory's activity and patient id matter only when the
        // model is first created.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this,factory);
        this.viewModel = (QuestionResponseViewModel) viewModelProvider.get(QuestionResponseViewModel.class);
        MutableLiveData loading = viewModel.loading;
        if (loading != null) {
            LifecycleOwner owner = getViewLifecycleOwner();
            LoadingObserver loadingObserver = new LoadingObserver(this);
            // Bound to the view lifecycle owner, so this observer is removed when the view is
            // destroyed and added again with the next view.
            loading.observe(owner, loadingObserver::invoke);
        }

        FragmentListBinding listBinding = this.binding14;
        if (listBinding != null) {
            // Gives the layout's binding expressions access to the view model.
            listBinding.setViewModel(viewModel);
        }
        FragmentListBinding rootBinding = this.binding14;
        return rootBinding != null ? rootBinding.getRoot() : null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        View root;
        RecyclerView recyclerView;
        TextView filterValue;
        TextView answerButton;
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentListBinding fragmentListBinding = this.binding14;
        RecyclerView touchRecyclerView = null;
        TextView filterLabel = null;
        if (fragmentListBinding != null) {
            filterLabel = fragmentListBinding.subtitleText;
        }

        if (filterLabel != null) {
            boolean flag = AppFlags.flag;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // A colon is appended to the label, so a "filter_by" label of "Filter by" is shown as
            // "Filter by:".
            filterLabel.setText(AppUtils.getLabel(activity, "filter_by").concat(":"));
        }

        fragmentListBinding = this.binding14;

        if (fragmentListBinding != null) {
            filterValue = fragmentListBinding.titleText;
        } else {
            filterValue = null;
        }

        if (filterValue != null) {
            boolean flag = AppFlags.flag;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // The filter starts as the localized "all" label, which the bottom sheet treats as the
            // selected title until a pick replaces it.
            filterValue.setText(AppUtils.getLabel(activity, "all"));
        }

        fragmentListBinding = this.binding14;

        if (fragmentListBinding != null) {
            answerButton = fragmentListBinding.fab;
        } else {
            answerButton = null;
        }

        if (answerButton != null) {
            boolean flag = AppFlags.flag;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            answerButton.setText(AppUtils.getLabel(activity, "answer_a_questionnaire"));
        }

        fragmentListBinding = this.binding14;
        if (fragmentListBinding != null) {
            View answerView = fragmentListBinding.fab;
            if (answerView != null) {
                // The answer button, the content layout and the sheet's cancel text each get a
                // QuestionResponseClickListener, told apart by the second argument: 1, 0 and 2.
                answerView.setOnClickListener(new QuestionResponseClickListener(this, 1));
            }
        }

        fragmentListBinding = this.binding14;
        if (fragmentListBinding != null) {
            boolean flag = AppFlags.flag;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            String emptyText = AppUtils.getLabel(activity, "no_records_found");
            // Pairs the error placeholder drawable with the localized no_records_found text; the
            // records observer below switches its visibility.
            fragmentListBinding.setEmptyView(new EmptyView(R.drawable.ic_error_placeholder, emptyText));
        }

        fragmentListBinding = this.binding14;
        if (fragmentListBinding != null) {
            recyclerView = fragmentListBinding.recyclerView;
        } else {
            recyclerView = null;
        }

        if (recyclerView != null) {
            requireActivity();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        }

        // The no-records view shows only while the list has no rows (records: the load's progress, GONE once rows came).
        viewModel.records.observe(getViewLifecycleOwner(), value -> binding14.noDataBinding.getRoot().setVisibility(viewModel.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE));
        // On layouts that are not portrait-only, RecordsObserver also receives every records
        // change, alongside the empty-view observer.
        if (!getResources().getBoolean(R.bool.portrait_only)) {

            QuestionResponseViewModel viewModel = this.viewModel;

            if (viewModel != null) {
                MutableLiveData records
                        = viewModel.records;
                if (records != null) {
                    LifecycleOwner owner = getViewLifecycleOwner();
                    RecordsObserver recordsObserver = new RecordsObserver(this);
                    records.observe(owner, recordsObserver::invoke);
                }
            }
        }

        fragmentListBinding = this.binding14;
        if (fragmentListBinding != null) {
            RecyclerView listView = fragmentListBinding.recyclerView;
            if (listView != null) {
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                FragmentListBinding currentBinding = this.binding14;
                if (currentBinding != null) {
                    touchRecyclerView = currentBinding.recyclerView;
                }

                // touchRecyclerView is the same recyclerView as listView, read from the binding
                // again. RecyclerItemTouchListener needs it to find the touched row and pass it to
                // RowClickAndFileCallbacks bound to this fragment.
                Intrinsics.checkNotNull(touchRecyclerView);
                androidx.appcompat.app.RowClickAndFileCallbacks itemClick = new androidx.appcompat.app.RowClickAndFileCallbacks(6, this);
                listView.addOnItemTouchListener(new RecyclerItemTouchListener(activity, touchRecyclerView, itemClick));
            }
        }

        FragmentListBinding containerBinding = this.binding14;
        if (containerBinding != null) {

            root = containerBinding.contentLayout;

            if (root != null) {
                root.setOnClickListener(new QuestionResponseClickListener(this, 0));
            }
        }
    }
}
