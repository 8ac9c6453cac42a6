/*
 * Stand-in under the shrunk name x1.t_2 for Compose's SnapshotStateList (androidx.compose.runtime.snapshots,
 * served, final) as the decompiled web view state (app.webview.WebViewState.errors) holds its errors: a list
 * whose changes are snapshot state (readers in composition see them), kept in a served SnapshotStateList.
 */
package x1;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class t_2<T> extends AbstractList<T> implements RandomAccess {
    public final SnapshotStateList<T> list = new SnapshotStateList<>();

    @Override
    public T get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public T set(int index, T element) {
        return list.set(index, element);
    }

    @Override
    public void add(int index, T element) {
        list.add(index, element);
    }

    @Override
    public T remove(int index) {
        return list.remove(index);
    }

    @Override
    public void clear() {
        list.clear();
    }
}
