/* Stand-in for CameraX's CameraXExecutors under the shrunk name (ui.QuestionRow) a merged file calls:
 * executor() is the direct executor (app.rows.QuestionRow.directExecutor()). */
package ui;

import app.util2.ExecutorWrapper;

public final class QuestionRow {
    private QuestionRow() {
    }

    public static ExecutorWrapper executor() {
        return app.rows.QuestionRow.directExecutor();
    }
}
