package app.signup.callbacks;

import android.content.Intent;
import android.view.View;

import app.logging.Logger2;
import app.recycler.RecyclerClickListener;

import com.d2d.mobile.screens.signup.CountryCodeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The country-code list's behaviour: as a row listener it returns the tapped entry to the caller
 * (extra "intent_country_code", RESULT_OK) and closes; as a function it takes the typed search text
 * and shows the entries that contain it, or the whole list for an empty search.
 */
public final class CountryCodePicker implements RecyclerClickListener, Function1<Object, Unit> {
    public final CountryCodeActivity activity;

    public CountryCodePicker(CountryCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        List items = this.activity.adapter.items;
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("intent_country_code", String.valueOf(items.get(position)));
        this.activity.setResult(-1, data);
        this.activity.finish();
    }

    @Override
    public void onItemLongClick(int position) {
        Logger2.logMessage("onItemLongClick: " + position, false);
    }

    @Override
    public Unit invoke(Object text) {
        String query = String.valueOf(text).trim().toLowerCase(Locale.ROOT);
        List all = this.activity.countryCodes;
        ArrayList results = new ArrayList();
        if (all != null) {
            for (Object code : all) {
                if (query.isEmpty() || String.valueOf(code).toLowerCase(Locale.ROOT).contains(query)) {
                    results.add(code);
                }
            }
        }
        this.activity.searchResults = results;
        this.activity.adapter.items = results;
        this.activity.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
