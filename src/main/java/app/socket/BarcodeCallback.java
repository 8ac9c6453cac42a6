/*
 * Adapts one Kotlin Function1 to three callback interfaces. As a Consumer it forwards each
 * accepted value, and as a task failure listener it forwards the exception. As a task success
 * listener it converts a list of ML Kit Barcode objects into BarcodeResult objects and hands the
 * new list over. The same callback receives all three kinds of value, so it must handle whatever
 * the registering code routes to it.
 */
package app.socket;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.core.util.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import scan.BarcodeResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class BarcodeCallback implements Consumer, OnSuccessListener, OnFailureListener {
    /**
     * Selects the accept branch, but every branch does the same work, so any value here behaves
     * alike.
     */
    public final int $r8$classId;
    public final Function1 callback;

    public BarcodeCallback(Function1 function1, int i) {
        this.$r8$classId = i;
        this.callback = function1;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Function1 callback = this.callback;
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        Intrinsics.checkNotNullParameter(exc, "p0");
        callback.invoke(exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        List barcodes = (List) obj;
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$onSuccess");
        Intrinsics.checkNotNullExpressionValue(barcodes, "barcodes");
        Iterable<Barcode> iterable = barcodes;
        // Presizes the copy from the incoming list's size, falling back to 10 only when the
        // iterable is not a collection; for example, three barcodes give a list of capacity three
        // holding three BarcodeResult objects in the same order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Barcode barcode : iterable) {
            Intrinsics.checkNotNullExpressionValue(barcode, "it");
            arrayList.add(new BarcodeResult(barcode));
        }
        // An empty barcode list still invokes the callback, with an empty list.
        function1.invoke(arrayList);
    }
}
