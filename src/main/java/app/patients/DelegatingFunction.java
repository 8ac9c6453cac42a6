/*
 * Adapts a Kotlin Function1 so RxJava can take it as a Consumer or as a Function. accept passes
 * the value to the wrapped function and drops its result. apply passes the value and returns the
 * result as an ObservableSource. The id fixed at construction picks a switch branch in each
 * method, but every branch of both switches runs the same null check and call. So any id, listed
 * or not, gives the same behaviour in either method.
 */
package app.patients;

import com.d2d.mobile.screens.home.ui.patient.patient_provider.PatientsProviderListFragment;
import com.d2d.mobile.screens.home.ui.questionnaire.QuestionsListFragment;
import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment;
import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.ObservableSource;

import app.questionnaire.QuestionResponseViewModel;

import app.questionnaire3.QuestionnaireViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.reflect.KProperty;

// Passes values to a Kotlin function; the id tells the call sites apart.
public final class DelegatingFunction implements Consumer, Function {
    /**
     * Set once in the constructor. The ids listed in accept and in apply do not overlap (0 to 3
     * appear only in accept, 4 and 5 only in apply), and any id not listed in a method falls to
     * that method's default branch.
     */
    public final int id;
    /**
     * Never reassigned, but the constructor does not check it. A null function is only reported by
     * checkNotNullParameter on the first accept or apply call.
     */
    public final Function1 function;

    /**
     * Takes the function first and the id second; nothing about the id is validated, so any int is
     * accepted.
     */
    public DelegatingFunction(Function1 function1, int i) {
        this.id = i;
        this.function = function1;
    }

    /**
     * Called by RxJava with each value; the function's return value is discarded, so only its
     * effects matter here. If function is null, checkNotNullParameter throws before invoke, and
     * that exception reaches the RxJava caller instead of being handled here.
     */
    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.function;
        switch (this.id) {
            // Every listed case does the same two steps as the others, so a new call site can
            // reuse any id without changing behaviour; a new case is needed only if that id must
            // act differently.
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 6:
                KProperty[] kPropertyArr5 = PatientsProviderListFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                ArrayList arrayList = QuestionResponseViewModel.questions;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                ArrayList arrayList2 = QuestionResponseViewModel.questions;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 16:
                ArrayList arrayList3 = QuestionResponseViewModel.questions;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                ArrayList arrayList4 = QuestionResponseViewModel.questions;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 18:
                ArrayList arrayList5 = QuestionResponseViewModel.questions;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 21:
                int i = QuestionsListFragment.defaultValue;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 22:
                KProperty[] kPropertyArr9 = MenuQuestionResponseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 23:
                KProperty[] kPropertyArr10 = MenuQuestionResponseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 25:
                ArrayList arrayList6 = QuestionnaireViewModel.displayList;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 26:
                ArrayList arrayList7 = QuestionnaireViewModel.displayList;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 27:
                ArrayList arrayList8 = QuestionnaireViewModel.displayList;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            // Reached by every id not listed above, including the ids apply handles, such as 4. It
            // still checks and invokes the function, so an apply id passed to accept behaves
            // exactly like a listed accept id.
            default:
                KProperty[] kPropertyArr11 = ProviderSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    /**
     * Returns what the function returns after the cast, after the same null check as accept. An id
     * listed only in accept, such as 0, falls to the default branch here and behaves like id 4.
     */
    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        // The result is cast to ObservableSource, so the function must return one or null. Any other
        // type throws ClassCastException when this runs, not when the object is built.
        switch (this.id) {
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 12:
                ArrayList arrayList = QuestionResponseViewModel.questions;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 15:
                ArrayList arrayList2 = QuestionResponseViewModel.questions;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            case 24:
                ArrayList arrayList3 = QuestionnaireViewModel.displayList;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
            // Covers every id not listed in this switch, including all ids that accept lists; the
            // result is the same as for the listed cases.
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
        }
    }
}
