/*
 * Plain view binding for a logo row: it holds the RelativeLayout root and its ImageView, and
 * getRoot() returns that root.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LogoRowBinding implements ViewBinding {
	
	public final android.widget.ImageView logoImage;
    public final android.widget.RelativeLayout rootLayout;

	public LogoRowBinding(android.widget.RelativeLayout rootLayout, android.widget.ImageView ivLogo) {
		this.rootLayout = rootLayout;
		// The ivLogo argument is exposed as logoImage.
		this.logoImage = ivLogo;
	}

	@Override
	public View getRoot() {
		return this.rootLayout;
	}
}
