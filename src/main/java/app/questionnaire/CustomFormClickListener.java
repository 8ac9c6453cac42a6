/*
 * Routes row clicks for three list adapters through one listener class, where the action code
 * decides both the adapter and payload types it expects and what happens. Action 0 reports a
 * question row to ProviderQuestionAdapter's listener. Action 1 reports a unit row and records the
 * clicked position in FoodSearchAdapter. Any other action updates the checked state of custom form
 * options in ElementOptionAdapter. Each branch casts adapter and payload, so the constructor
 * arguments must match the action or the click throws ClassCastException.
 */
package app.questionnaire;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ElementOptionAdapter;
import app.databinding.RelativeTextBinding;
import app.databinding.QuestionListRowBinding;
import app.model.QuestionType;
import app.recycler.RowActionListener;
import app.recycler.RowSelectionListener;

import com.d2d.mobile.model.custom_form.CustomFormResponse;

import food.ui.FoodSearchAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CustomFormClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final Object payload;
    /**
     * Adapter position captured when the listener was created. Action 1 stores it as the selected
     * position, and multi-select option clicks use it to refresh that single row.
     */
    public final int position;

    public CustomFormClickListener(RecyclerView.Adapter adapter, Object payload, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View v1) {
        int action = this.action;
        int position = this.position;
        Object payload = this.payload;
        RecyclerView.Adapter adapter = this.adapter;
        switch (action) {
            case 0:
                {
                    ProviderQuestionAdapter providerQuestionAdapter = (ProviderQuestionAdapter) adapter;
                    QuestionListRowBinding relativeTextBinding2 = (QuestionListRowBinding) payload;
                    Intrinsics.checkNotNullParameter(providerQuestionAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(relativeTextBinding2, "$binding");
                    RowSelectionListener fragment = providerQuestionAdapter.listener;
                    if (fragment != null) {
                        // The row root's tag holds the bound question data set in
                        // ProviderQuestionAdapter.onBindViewHolder, and a null tag makes the
                        // following check throw.
                        Object tag2 = relativeTextBinding2.layoutRoot.getTag();
                        Intrinsics.checkNotNullExpressionValue(tag2, "binding.relativeData.tag");
                        fragment.onRowSelected(1, tag2);
                    }
                    // Redraws every row whether or not a listener is set.
                    providerQuestionAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                {
                    FoodSearchAdapter foodItemAdapter = (FoodSearchAdapter) adapter;
                    RelativeTextBinding relativeTextBinding = (RelativeTextBinding) payload;
                    Intrinsics.checkNotNullParameter(foodItemAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(relativeTextBinding, "$binding");
                    RowSelectionListener fragment2 = foodItemAdapter.selectedUnit;
                    if (fragment2 != null) {
                        Object tag = relativeTextBinding.container.getTag();
                        Intrinsics.checkNotNullExpressionValue(tag, "binding.relativeData.tag");
                        fragment2.onRowSelected(1, tag);
                    }
                    // Stored even when no listener is set, and the full refresh then rebinds all
                    // rows after the change.
                    foodItemAdapter.selectedPosition = position;
                    foodItemAdapter.notifyDataSetChanged();
                }
                break;
            default:
                {
                    ElementOptionAdapter customFormChoiceAdapter = (ElementOptionAdapter) adapter;
                    CustomFormResponse.InputData.ElementOption elementOption = (CustomFormResponse.InputData.ElementOption) payload;
                    Intrinsics.checkNotNullParameter(customFormChoiceAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(elementOption, "$elementOption");
                    String singleSelectType = QuestionType.DROPDOWN_SINGLE_SELECT.getType();
                    String type = customFormChoiceAdapter.getElementTypeName();
                    // Single-select dropdowns and file uploads act as radio choices: the clicked
                    // option flips and every other option is unchecked, so at most one stays
                    // checked. For example, with options A (checked) and B, clicking B gives A
                    // false and B true; clicking B again leaves both false.
                    if (Intrinsics.areEqual(type, singleSelectType) || Intrinsics.areEqual(type, QuestionType.FILE_UPLOAD.getType())) {
                        ArrayList options = customFormChoiceAdapter.getOptionList();
                        int i2 = 0;
                        int size = options.size();
                        while (i2 < size) {
                            CustomFormResponse.InputData.ElementOption option = (CustomFormResponse.InputData.ElementOption) options.get(i2);
                            // Options are matched by id, so the flip lands on the list entry even
                            // if the payload is another instance with the same id.
                            if (Intrinsics.areEqual(elementOption.getId(), option.getId())) {
                                option.setChecked(!option.isChecked());
                            } else {
                                option.setChecked(false);
                            }
                            i2++;
                        }
                        // The whole list is refreshed because the click can change any row's
                        // checked state.
                        customFormChoiceAdapter.notifyDataSetChanged();
                        RowActionListener f2 = customFormChoiceAdapter.getListener();
                        if (f2 != null) {
                            // The listener is told only after the refresh, and it receives the
                            // element type name as the value.
                            f2.onRowAction(1, type);
                        }
                    } else if (Intrinsics.areEqual(type, QuestionType.DROPDOWN_MULTI_SELECT.getType())) {
                        elementOption.setChecked(!elementOption.isChecked());
                        customFormChoiceAdapter.notifyItemChanged(position);
                    }
                }
                break;
        }
    }
}
