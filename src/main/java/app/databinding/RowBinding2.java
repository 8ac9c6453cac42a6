package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a read-only list row: its root and the row's image (whose tag carries the
 * row's item when the row is picked).
 */
public final class RowBinding2 implements ViewBinding {

    public final LinearLayoutCompat root;

    public final ImageView img;

    public RowBinding2(LinearLayoutCompat root, ImageView img) {
        this.root = root;
        this.img = img;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
