package app.core4;

import app.callback.Rendered;

import app.nutrition.ocr.NutritionTarget;
import app.nutrition.ocr.ResultHolder;

/**
 * The second role the decompiler merged into FatalErrorReporter: a text-recognition callback that
 * sets a NutritionTarget's mode (ML Kit internals that exist nowhere in the sources; left out).
 */
public final class FatalErrorReporterMergedMembers implements Rendered {
    public final int lineNumber;

    public FatalErrorReporterMergedMembers(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    @Override
    public final void invoke(Object obj) {
        // Throws ClassCastException unless obj is a NutritionTarget.
        ResultHolder resultHolder = (ResultHolder) obj;
        NutritionTarget nutritionTarget = (NutritionTarget) resultHolder;
        // When used as a callback, the int field carries the target mode.
        if (this.lineNumber == 1) {
            // A mode other than 1 leaves flag as it was.
            nutritionTarget.flag = true;
        }
        nutritionTarget.mode = this.lineNumber;
    }
}
