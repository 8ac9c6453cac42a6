/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name
   app.nutrition.ocr.ScanSession: the recognition session, a ResultHolder that also keeps the content of the
   page it read. */
package app.nutrition.ocr;

public class ScanSession extends ResultHolder {
    public Object pageContent;
    /** The picture the session reads from (set by TargetAssigner). */
    public sdk.BitmapHolder bitmapHolder;
    /** Position of the page in pixels, moved by OffsetApplier. */
    public int x;
    public int y;
    /** Resolved text of model entries; hold its lock while resolving. */
    public final TextCache textCache = new TextCache();
    /** Running totals per resolved key (NutrientTotalsUpdater): summed amounts and counts. */
    public final java.util.HashMap<String, Long> amounts = new java.util.HashMap<>();
    public final java.util.HashMap<String, Long> counts = new java.util.HashMap<>();
    /** The labels read for the page, by page kind (ThumbnailLoader). */
    public ui.Label firstLabel;
    public ui.Label secondLabel;
    public ui.Label thirdLabel;
}
