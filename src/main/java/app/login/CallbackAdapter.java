/*
 * Wraps a Kotlin Function1 so it can be passed where RxJava expects a Consumer or a Function, with
 * the $r8$classId chosen at construction. accept calls the wrapped function for its side effect
 * and drops the return value. apply returns the function's result cast to ObservableSource.
 * Neither method keeps state between calls, and the stored function is fixed once the object is
 * built.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;
import food.ui.PostListViewModel;

import com.d2d.mobile.screens.otp.OtpActivity;
import com.d2d.mobile.screens.jalbevan_nutrition.AddDetailFoodActivity;
import com.d2d.mobile.screens.jalbevan_nutrition.AddFoodActivity;
import com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity;

import io.reactivex.rxjava3.core.ObservableSource;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
/**
 * Adapts a Kotlin Function1 to the Consumer and Function callback interfaces; the id only tells use sites
 * apart, since every branch forwards obj to the function unchanged.
 */
public final /* synthetic */ class CallbackAdapter implements Consumer, Function {
    /**
     * Any int is accepted. accept has cases for 0 to 28 and routes every other value to the branch
     * it shares with 21; apply treats 21 and every other value alike.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Invoked on each accept or apply. A null here is not caught until the first call, where
     * checkNotNullParameter throws instead of invoking.
     */
    public final /* synthetic */ Function1 function;

    /**
     * Only stores the arguments; neither the function nor the id is checked until a callback runs.
     */
    public /* synthetic */ CallbackAdapter(Function1 function1, int i) {
        this.$r8$classId = i;
        this.function = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // Whichever case is taken, the function's return value is discarded. An exception from the
        // function propagates out of accept to the RxJava caller, since Consumer.accept may throw.
        int i = this.$r8$classId;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                Function1 function12 = function1;
                // The "$tmp0" text names the function in the exception message when it is null.
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                // Only the function is null-checked; obj is passed on as received, without a
                // check.
                function12.invoke(obj);
                return;
            case 1:
                Function1 function13 = function1;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            case 2:
                Function1 function14 = function1;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            case 3:
                int i2 = OtpActivity.DEFAULT_FLAGS;
                Function1 function15 = function1;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
            case 4:
                int i3 = OtpActivity.DEFAULT_FLAGS;
                Function1 function16 = function1;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                return;
            case 5:
                int i4 = OtpActivity.DEFAULT_FLAGS;
                Function1 function17 = function1;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                return;
            case 6:
                int i5 = OtpActivity.DEFAULT_FLAGS;
                Function1 function18 = function1;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(obj);
                return;
            case 7:
                int i6 = OtpActivity.DEFAULT_FLAGS;
                Function1 function19 = function1;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(obj);
                return;
            case 8:
                int i7 = OtpActivity.DEFAULT_FLAGS;
                Function1 function110 = function1;
                Intrinsics.checkNotNullParameter(function110, "$tmp0");
                function110.invoke(obj);
                return;
            case 9:
                Function1 function111 = function1;
                Intrinsics.checkNotNullParameter(function111, "$tmp0");
                function111.invoke(obj);
                return;
            case 10:
                Function1 function112 = function1;
                Intrinsics.checkNotNullParameter(function112, "$tmp0");
                function112.invoke(obj);
                return;
            case 11:
                Function1 function113 = function1;
                Intrinsics.checkNotNullParameter(function113, "$tmp0");
                function113.invoke(obj);
                return;
            case 12:
                Function1 function114 = function1;
                Intrinsics.checkNotNullParameter(function114, "$tmp0");
                function114.invoke(obj);
                return;
            case 13:
                int i8 = AddDetailFoodActivity.DEFAULT_STATE;
                Function1 function115 = function1;
                Intrinsics.checkNotNullParameter(function115, "$tmp0");
                function115.invoke(obj);
                return;
            case 14:
                int i9 = AddDetailFoodActivity.DEFAULT_STATE;
                Function1 function116 = function1;
                Intrinsics.checkNotNullParameter(function116, "$tmp0");
                function116.invoke(obj);
                return;
            case 15:
                int i10 = AddFoodActivity.DEFAULT_STATE;
                Function1 function117 = function1;
                Intrinsics.checkNotNullParameter(function117, "$tmp0");
                function117.invoke(obj);
                return;
            case 16:
                int i11 = AddFoodActivity.DEFAULT_STATE;
                Function1 function118 = function1;
                Intrinsics.checkNotNullParameter(function118, "$tmp0");
                function118.invoke(obj);
                return;
            case 17:
                int i12 = AddFoodActivity.DEFAULT_STATE;
                Function1 function119 = function1;
                Intrinsics.checkNotNullParameter(function119, "$tmp0");
                function119.invoke(obj);
                return;
            case 18:
                int i13 = AddFoodActivity.DEFAULT_STATE;
                Function1 function120 = function1;
                Intrinsics.checkNotNullParameter(function120, "$tmp0");
                function120.invoke(obj);
                return;
            case 19:
                int i14 = FoodEntryActivity.DEFAULT_STATE;
                Function1 function121 = function1;
                Intrinsics.checkNotNullParameter(function121, "$tmp0");
                function121.invoke(obj);
                return;
            case 20:
                int i15 = FoodEntryActivity.DEFAULT_STATE;
                Function1 function122 = function1;
                Intrinsics.checkNotNullParameter(function122, "$tmp0");
                function122.invoke(obj);
                return;
            case 21:
            // Listing default beside case 21 means any id above 28 or below 0 runs this branch.
            // Java label order does not affect matching, so id 22 still reaches case 22 below.
            default:
                MutableLiveData liveData = PostListViewModel.sharedLiveData;
                Function1 function123 = function1;
                Intrinsics.checkNotNullParameter(function123, "$tmp0");
                function123.invoke(obj);
                return;
            case 22:
                MutableLiveData liveData2 = PostListViewModel.sharedLiveData;
                Function1 function124 = function1;
                Intrinsics.checkNotNullParameter(function124, "$tmp0");
                function124.invoke(obj);
                return;
            case 23:
                MutableLiveData liveData3 = PostListViewModel.sharedLiveData;
                Function1 function125 = function1;
                Intrinsics.checkNotNullParameter(function125, "$tmp0");
                function125.invoke(obj);
                return;
            case 24:
                MutableLiveData liveData4 = PostListViewModel.sharedLiveData;
                Function1 function126 = function1;
                Intrinsics.checkNotNullParameter(function126, "$tmp0");
                function126.invoke(obj);
                return;
            case 25:
                MutableLiveData liveData5 = PostListViewModel.sharedLiveData;
                Function1 function127 = function1;
                Intrinsics.checkNotNullParameter(function127, "$tmp0");
                function127.invoke(obj);
                return;
            case 26:
                MutableLiveData liveData6 = PostListViewModel.sharedLiveData;
                Function1 function128 = function1;
                Intrinsics.checkNotNullParameter(function128, "$tmp0");
                function128.invoke(obj);
                return;
            case 27:
                MutableLiveData liveData7 = PostListViewModel.sharedLiveData;
                Function1 function129 = function1;
                Intrinsics.checkNotNullParameter(function129, "$tmp0");
                function129.invoke(obj);
                return;
            case 28:
                MutableLiveData liveData8 = PostListViewModel.sharedLiveData;
                Function1 function130 = function1;
                Intrinsics.checkNotNullParameter(function130, "$tmp0");
                function130.invoke(obj);
                return;
        }
    }

    @Override // Function
    public final Object apply(Object obj) {
        int i = this.$r8$classId;
        Function1 function1 = this.function;
        switch (i) {
            // Case 21 and the default run the same code, so the result never depends on the id.
            case 21:
                MutableLiveData liveData = PostListViewModel.sharedLiveData;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // An exception thrown by the function is not caught here and reaches the RxJava
                // operator that called apply.
                return (ObservableSource) function1.invoke(obj);
            default:
                MutableLiveData liveData2 = PostListViewModel.sharedLiveData;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
        }
    }
}
