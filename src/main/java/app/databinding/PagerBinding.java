/*
 * Abstract binding for a titled pager screen: a container, a title text, a subtitle text and a
 * ViewPager2, each set once in the constructor, with no observables registered.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final ViewPager2 pager;

  public PagerBinding(Object _bindingComponent, View _root,
      RelativeLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText,
      ViewPager2 pager) {
    super(_root, 0, _bindingComponent);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }
}
