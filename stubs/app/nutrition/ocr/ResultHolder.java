/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name
   app.nutrition.ocr.ResultHolder: holds the text recognised on a page. */
package app.nutrition.ocr;

public class ResultHolder {
    public Object result;
}
