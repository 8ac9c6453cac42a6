/*
 * Callback that receives the new position whenever a page change is reported.
 */
package app.ui.widgets;

public interface OnPageChangeListener {
    void onPageChanged(int position);
}
