/*
 * Lists custom chat templates with a debounced search and returns the chosen template's
 * description to the caller. onCreate binds the layout and sets the toolbar and labels. It then
 * creates a RecordsViewModel through ViewModelFactory, makes this activity the adapter's selection
 * listener, and observes the view model's records and counts. Search text is debounced and
 * forwarded through a TemplateCallback, and compositeDisposable holds that subscription until
 * onDestroy. Most editor and history callbacks only log; the HTML toolbar button switches the
 * editor mode unless media is still pending.
 */
package com.d2d.mobile.screens.home.ui.chat.template;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.melvotra.OnItemSelectedListener;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;
import app.databinding.SearchListBindingBase;
import org.wordpress.aztec.Aztec;
import org.wordpress.aztec.IHistoryListener;
import org.wordpress.aztec.ITextFormat;
import org.wordpress.aztec.toolbar.IAztecToolbarClickListener;
import app.format.ObserverCallback;
import app.factory.ViewModelFactory;
import app.logging.Logger2;
import androidx.core.content.ContextCompat;
import app.rpm.PatientRpmTimer;
import com.jakewharton.rxbinding4.widget.RxTextView;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import chattemplate.TemplateCallback;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.model.template.ChatTemplateResponse;
import com.mdstelehealth.provider.R;

import chattemplate.ChatTemplateClickListener;
import chattemplate.FunctionConsumer;
import chattemplate.RecordsViewModel;
import chattemplate.TemplateCallback;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.source.SourceViewEditText;
import org.wordpress.aztec.toolbar.AztecToolbar;

/**
 * Activity to display the list of Custom chat templates with search feature
 */
public final class ChatTemplateActivity extends ProviderBaseActivity
        implements OnItemSelectedListener, IAztecToolbarClickListener,
        IHistoryListener, AztecText.OnImeBackListener, View.OnTouchListener {
    /**
     * Passed as the first argument to setTitleText in onCreate.
     */
    public static final int defaultIndex = 0;
    /**
     * Holds the Rx subscriptions created in onCreate so onDestroy can end them together.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public SearchListBindingBase binding;
    public Aztec editorComponents;
    public RecordsViewModel viewModel;
    public PatientRpmTimer rpmTimer;
    public AztecToolbar aztecToolbar;
    public CircularProgressButton progressButton;
    public View dialogView;
    public Dialog dialog;
    public EditText inputText;
    public TextView headerText;
    public TextView messageText;
    public AztecText aztecText;
    public CheckBox checkBox;
    public TextView checkBoxText;
    public SourceViewEditText sourceEditText;

    @Override
    public final void onItemSelected(int index, Object item) {
        // The adapter is expected to pass ChatTemplateResponse.InputData; any other type throws
        // ClassCastException here, and nothing catches it.
        ChatTemplateResponse.InputData dataItem = (ChatTemplateResponse.InputData) item;
        Intent intent = new Intent();
        // Only the description goes back to the caller, under "template_data", not the whole item.
        intent.putExtra("template_data", dataItem.getDescription());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * initialize some view here
     *
     * @param savedInstanceState Bundle object state
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView through DataBindingUtil both sets the layout and returns its binding.
        binding = ((SearchListBindingBase)
                androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_chat_template));
        setToolbar();
        displayBack();
        setTitleText(defaultIndex, AppUtils.getLabel(this, "custom_templates"));
        if (binding!=null && binding.searchEditText != null)
            binding.searchEditText.setHint(AppUtils.getLabel(this, "search"));
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        }

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this,
                R.drawable.rv_divider));
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.addItemDecoration(divider);

        }

        // Scoped to this activity through the factory. ViewModelProvider.get never returns null,
        // so the lines below can use viewModel without a null check.
        viewModel = new ViewModelProvider(this,
                new ViewModelFactory(this)).get(RecordsViewModel.class);
        if (viewModel.adapter != null) {
            // Lets a row selection reach onItemSelected, which closes the screen with the result.
            viewModel.adapter.listener = (ChatTemplateActivity) this;

        }
        if (viewModel.records != null) {
            TemplateCallback obser = new TemplateCallback(this, 2);
            // Observing with the activity as owner removes the observer when the activity is
            // destroyed.
            viewModel.records.observe(this, new ObserverCallback(obser, 1));
        }
        if (binding != null) {
            binding.setViewModel(viewModel);

        }
        if (binding != null) {
            binding.setEmptyView(new EmptyView(
                    R.drawable.ic_error_placeholder,
                    AppUtils.getLabel(this, "no_records_found")));

        }

        if (viewModel != null && viewModel.counts != null) {
            TemplateCallback observer1 = new TemplateCallback(this, 3);
            viewModel.counts.observe(this, new ObserverCallback(observer1, 1));

        }
        if (binding != null && binding.searchEditText != null) {
            // textChanges also emits the current text on subscribe. debounce waits until 200 ms
            // pass with no new text, so typing "abc" quickly yields a single emission, "abc". With
            // no scheduler given, debounce emits on RxJava's computation scheduler.
            Disposable textEvent =
                    RxTextView.textChanges(
                            binding.searchEditText).debounce(200, TimeUnit.MILLISECONDS)
                            .subscribe(new FunctionConsumer(new TemplateCallback(this, 1),
                                    0));
            // Added so onDestroy can dispose it, which stops searches after the activity is gone.
            compositeDisposable.add(textEvent);

        }
        changeAddImage();
        displayLogout(new ChatTemplateClickListener(this, 0));


    }
    /**
     * These toolbar callbacks only log their own name and leave the editor unchanged.
     */
    @Override
    public final void onToolbarCollapseButtonClicked() {
        Logger2.log("onToolbarCollapseButtonClicked", false);
    }

    @Override
    public final void onToolbarExpandButtonClicked() {
        Logger2.log("onToolbarExpandButtonClicked", false);

    }

    @Override
    public final void onToolbarListButtonClicked() {
        Logger2.log("onToolbarListButtonClicked", false);

    }

    @Override
    public final void onToolbarHeadingButtonClicked() {
        Logger2.log("onToolbarHeadingButtonClicked", false);

    }


    /**
     * Shows a notice while media is still uploading, otherwise passes the click on to the toolbar.
     */
    @Override
    public final void onToolbarHtmlButtonClicked() {
        // Starts as false, so when there is no editor the toggle branch runs, and that branch does
        // nothing without a toolbar.
        Boolean o = false;
        if (editorComponents !=
                null && editorComponents.visualEditor != null) {
            // Media the editor holds but has not sent yet (its image spans).
            o = editorComponents.visualEditor.hasPendingMedia();

        }
        // Boolean.TRUE.equals also covers a null result from hasPendingMedia.
        if (Boolean.TRUE.equals(o)) {
            AppUtils.showToast(this,
                    getString(R.string.media_upload_dialog_message));

        } else {
            if (editorComponents != null &&
                    editorComponents.toolbar != null) {
                // The editor mode switches only while no media is pending.
                editorComponents.toolbar.toggleEditorMode();

            }
        }

    }

    /**
     * The history and IME-back callbacks only log their own name.
     */
    @Override
    public final void onRedo() {
        Logger2.log("onRedo", false);

    }

    @Override
    public final void onUndoEnabled() {
        Logger2.log("onUndoEnabled", false);

    }

    @Override
    public final void onUndo() {
        Logger2.log("onUndo", false);

    }

    @Override
    public final void onRedoEnabled() {
        Logger2.log("onRedoEnabled", false);
    }

    @Override
    public final void onImeBack() {
        Logger2.log("onImeBack", false);
    }


    @Override
    public final void onToolbarFormatButtonClicked(ITextFormat format) {
        Logger2.log("onToolbarFormatButtonClicked", false);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }

    /**
     * Media button clicks are ignored.
     */
    @Override
    public final void onToolbarMediaButtonClicked() {}

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no debounced search fires into a destroyed activity.
        // A disposed CompositeDisposable also disposes anything added to it later.
        compositeDisposable.dispose();
        super.onDestroy();
    }


}
