/*
 * Abstract binding base that holds ten views of a layout: a container, a relative layout, a
 * RecyclerView and seven text views, all set once by the constructor. The 0 passed to the
 * superclass means no observable slots, and getLnTelraNo returns the container under its layout id
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeSectionBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;
    public final RelativeLayout relativeContainer;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView countView;
    public final AppCompatTextView dateView;
    /**
     * statusView and noteView are plain TextView while the other text fields are
     * AppCompatTextView, so a subclass must pass views of matching types.
     */
    public final TextView statusView;
    public final TextView noteView;
    public final AppCompatTextView priceView;

    public HomeSectionBinding(Object _bindingComponent, View _root
        , LinearLayoutCompat container
        , RelativeLayout relativeContainer
        , RecyclerView recyclerView
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , AppCompatTextView countView
        , AppCompatTextView dateView
        , TextView statusView
        , TextView noteView
        , AppCompatTextView priceView
        ) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.relativeContainer = relativeContainer;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.noteView = noteView;
        this.priceView = priceView;
    }

    /** The row's container by its layout id (lnTelraNo); the list adapter keeps the row's encounter in its tag. */
    public final LinearLayoutCompat getLnTelraNo() {
        // Returns the same final container field, so both names always give the same view.
        return container;
    }
}
