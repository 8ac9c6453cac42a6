/*
 * Page state that carries load progress as a fraction and compares by value.
 */
package app.webview;

public final class LoadingState extends PageState {

    public final float progress;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals
        // consistent with Float.hashCode.
        return obj instanceof LoadingState && Float.compare(this.progress, ((LoadingState) obj).progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loading(progress=");
        sb.append(this.progress);
        sb.append(')');
        return sb.toString();
    }

    /**
     * ProgressChromeClient passes newProgress / 100, e.g. 45 becomes 0.45.
     */
    public LoadingState(float progress) {
        this.progress = progress;
    }
}
