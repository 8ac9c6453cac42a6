package com.d2d.mobile;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout the data-binding mapper knows inflates and binds, on a phone and on a tablet (sw600dp). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBinderMapperImplTest {
    /** Layouts that bind only inside their screen, skipped here. */
    private static final Set<String> SKIPPED = Set.of(
            "activity_questionnaire",         // holds a <fragment>, which inflates only inside a FragmentActivity
            "activity_add_andesfit_detail");  // no screen uses it; its binding reads views its layout does not have

    @Test
    public void everyLayoutBindsOnAPhone() {
        assertEquals(List.of(), layoutsThatDoNotBind());
    }

    @Test
    public void everyLayoutBindsOnATablet() {
        RuntimeEnvironment.setQualifiers("sw600dp");
        assertEquals(List.of(), layoutsThatDoNotBind());
    }

    private static List<String> layoutsThatDoNotBind() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        SparseIntArray codes = DataBinderMapperImpl.layoutCodes;
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < codes.size(); i++) {
            String name = context.getResources().getResourceEntryName(codes.keyAt(i));
            if (SKIPPED.contains(name)) continue;
            try {
                if (DataBindingUtil.inflate(inflater, codes.keyAt(i), null, false) == null) failed.add(name + ": no binding");
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + cause);
            }
        }
        return failed;
    }
}
