/*
 * Click handler for one population option. It takes the name and the id at its position from two
 * parallel lists, sets them as the fragment's population filter and reapplies the filters.
 */
package app.questionnaire3;

import android.view.View;

import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OptionClickListener implements View.OnClickListener {
    public final MenuQuestionResponseFragment fragment;
    public final List stringArray;
    /**
     * Index into both lists, so they must share the same order and have at least position + 1
     * entries.
     */
    public final int position;
    public final List stringArrayIds;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty[] delegatedProperties = MenuQuestionResponseFragment.delegatedProperties;
        MenuQuestionResponseFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List stringArray = this.stringArray;
        Intrinsics.checkNotNullParameter(stringArray, "$stringArray");
        List stringArrayID = this.stringArrayIds;
        Intrinsics.checkNotNullParameter(stringArrayID, "$stringArrayID");
        int position = this.position;
        String selected = (String) stringArray.get(position);
        // The id list holds numbers as text, so "12" becomes 12; a non-numeric entry makes
        // parseInt throw NumberFormatException.
        fragment.setPopulationFilter(Integer.parseInt((String) stringArrayID.get(position)), selected);
        fragment.applyStoredFilters();
    }

    public OptionClickListener(MenuQuestionResponseFragment fragment, List list, int i, List list2) {
        this.fragment = fragment;
        this.stringArray = list;
        this.position = i;
        this.stringArrayIds = list2;
    }

}
