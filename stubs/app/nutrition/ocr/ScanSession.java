/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name
   app.nutrition.ocr.ScanSession: the recognition session, a ResultHolder that also keeps the content of the
   page it read. */
package app.nutrition.ocr;

public class ScanSession extends ResultHolder {
    public Object pageContent;
}
