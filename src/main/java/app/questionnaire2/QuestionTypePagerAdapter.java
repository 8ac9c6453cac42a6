/*
 * Gives a ViewPager2 one QuestionAnswerFragment page per question type. Each page's argument,
 * stored under the fragment's argumentKey, is the nested entry of that type's own question type
 * list whose id matches the type's id, or the type itself when none matches.
 */
package app.questionnaire2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.d2d.mobile.model.questionnaire.QuestionnaireResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class QuestionTypePagerAdapter extends FragmentStateAdapter {
    public final List<QuestionnaireResponse.InputData> questionTypes;

    public QuestionTypePagerAdapter(Fragment fragment, ArrayList<QuestionnaireResponse.InputData> list) {
        // Pages are child fragments of the given fragment and follow its lifecycle.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.questionTypes = list;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Built only to read argumentKey, which is set per instance in the constructor; the page
        // returned is a separate instance.
        QuestionAnswerFragment keyFragment = new QuestionAnswerFragment();
        QuestionnaireResponse.InputData questionType = this.questionTypes.get(i);
        Intrinsics.checkNotNullParameter(questionType, "questionTypeObj");
        Bundle bundle = new Bundle();
        Collection<QuestionnaireResponse.InputData> childTypes = (Collection) questionType.getQuestionTypeList();
        boolean found = false;
        String key = keyFragment.argumentKey;
        if (childTypes != null && !childTypes.isEmpty()) {
            Iterable<QuestionnaireResponse.InputData> childTypeIterable = (Iterable) questionType.getQuestionTypeList();
            ArrayList<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childTypeIterable, 10));
            for (QuestionnaireResponse.InputData childType : childTypeIterable) {
                // A nested type with the same id replaces the outer one as the page's data
                if (Intrinsics.areEqual(questionType.getId(), childType.getId())) {
                    // Each match overwrites the bundle value, so with nested ids 5, 3, 5 under
                    // type 5 the last 5 is the one used.
                    bundle.putSerializable(key, childType);
                    found = true;
                }
                results.add(Unit.INSTANCE);
            }
        }
        // With no nested list, an empty one, or no id match, the type itself becomes the page's
        // data.
        if (!found) {
            bundle.putSerializable(key, questionType);
        }
        Fragment fragment = new QuestionAnswerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.questionTypes.size();
    }
}
