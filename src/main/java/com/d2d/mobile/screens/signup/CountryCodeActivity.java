/*
 * Lets the user search for and pick a phone country code from the phonecodeArray string resource.
 * onCreate copies the whole array into countryCodes and hands it to a TimezoneAdapter, which is
 * shown in a vertical list with dividers. Row taps are handled by a CountryCodePicker through a
 * touch listener. Text typed in the search field is debounced and delivered on the main thread to
 * a second CountryCodePicker. That search subscription is held in a composite disposable, which
 * onDestroy clears.
 */
package com.d2d.mobile.screens.signup;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ProviderBaseActivity;

import app.login.FunctionConsumer;
import app.signup.callbacks.CountryCodePicker;

import app.databinding.ActivityCountryCodeSearchBinding;

import app.recycler.RecyclerItemTouchListener;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import com.jakewharton.rxbinding4.widget.RxTextView;

import com.mdstelehealth.provider.R;



import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import ui.timezone.TimezoneAdapter;

public final class CountryCodeActivity extends ProviderBaseActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public ActivityCountryCodeSearchBinding binding;
    /**
     * The adapter is created in the constructor so it exists before onCreate. Its items list is
     * replaced directly, and notifyDataSetChanged is then called to refresh the view.
     */
    public final TimezoneAdapter adapter;
    /**
     * Holds the full, unfiltered list of code strings, one element per resource array entry.
     */
    public List countryCodes;
    /**
     * Created as an empty list in onCreate.
     */
    public ArrayList searchResults;
    public final CompositeDisposable disposables;

    public CountryCodeActivity() {
        super();
        this.adapter = new TimezoneAdapter();
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityCountryCodeSearchBinding) DataBindingUtil.setContentView(this, R.layout.activity_country_code_search);
        this.setToolbar();
        boolean flagsEnabled = AppFlags.enabled;
        String countryLabel = AppUtils.getLabel(this, "country_code");
        this.setTitleText(0, countryLabel);
        this.displayBack();
        TextView searchHint;
        if (this.binding != null) {
            searchHint = this.binding.searchField;
        } else {
            searchHint = null;
        }

        if (searchHint != null) {
            searchHint.setHint(AppUtils.getLabel(this, "search"));
        }

        RecyclerView countryListView;
        if (this.binding != null) {
            countryListView = this.binding.recyclerView;
        } else {
            countryListView = null;
        }

        if (countryListView != null) {
            countryListView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        }

        // The value 1 is DividerItemDecoration.VERTICAL, which draws a divider below each row.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this, 1);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.rv_divider);
        Intrinsics.checkNotNull(dividerDrawable);
        dividerDecoration.setDrawable(dividerDrawable);
        if (this.binding != null) {
            RecyclerView recyclerViewInstance = this.binding.recyclerView;
            if (recyclerViewInstance != null) {
                recyclerViewInstance.addItemDecoration(dividerDecoration);
            }
        }

        String[] phoneCodeArray = this.getResources().getStringArray(R.array.phonecodeArray);
        // This throws, with the given message, if the resource lookup returns null.
        Intrinsics.checkNotNullExpressionValue(phoneCodeArray, "resources.getStringArray(R.array.phonecodeArray)");
        // toList copies the array into a new list, so an array of 200 entries becomes a
        // 200-element list that is independent of the array.
        this.countryCodes = ArraysKt.toList(phoneCodeArray);
        this.searchResults = new ArrayList();
        if (this.binding != null) {
            RecyclerView listView = this.binding.recyclerView;
            if (listView != null) {
                listView.addOnItemTouchListener(new RecyclerItemTouchListener(this, listView, new CountryCodePicker(this)));
            }
        }

        TextView searchInput;
        if (this.binding != null) {
            searchInput = this.binding.searchField;
        } else {
            searchInput = null;
        }

        if (searchInput != null) {
            searchInput.setHint(AppUtils.getLabel(this, "search"));
        }

        RecyclerView adapterListView = null;
        if (this.binding != null) {
            adapterListView = this.binding.recyclerView;
        }

        TimezoneAdapter countryAdapter = this.adapter;
        if (adapterListView != null) {
            adapterListView.setAdapter(countryAdapter);
        }

        List codes = this.countryCodes;
        Intrinsics.checkNotNull(codes);
        // items is assigned directly instead of through a setter. The adapter is not told of the
        // change until notifyDataSetChanged runs, which makes the list redraw with every code.
        countryAdapter.items = codes;
        countryAdapter.notifyDataSetChanged();
        if (this.binding != null) {
            EditText searchField = this.binding.searchField;
            if (searchField != null) {
                // RxBinding emits the field's current text as soon as it is subscribed, then one
                // value for each later change.
                Observable textChanges = RxTextView.textChanges(searchField);
                // debounce emits only after 200 ms pass with no new text, so typing three letters
                // quickly yields one emission, not three. debounce delivers on RxJava's
                // computation scheduler by default, so observeOn moves results back to the main
                // thread before any view is touched.
                Observable debounced = textChanges.debounce(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
                CountryCodePicker searchCallback = new CountryCodePicker(this);
                Disposable searchDisposable = debounced.subscribe(new FunctionConsumer(searchCallback, 26));
                CompositeDisposable compositeDisposable = this.disposables;
                Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                // Adding the subscription here ties it to the clear call in onDestroy.
                compositeDisposable.add(searchDisposable);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // clear disposes the current subscriptions but leaves the composite usable, unlike
        // dispose, which also rejects anything added later.
        this.disposables.clear();
        super.onDestroy();
    }

}
