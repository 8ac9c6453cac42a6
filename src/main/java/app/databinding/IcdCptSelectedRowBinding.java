/*
 * Abstract base holding the icon, title and subtitle views of a selected-code row, each set once
 * from a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IcdCptSelectedRowBinding extends ViewDataBinding {

	public IcdCptSelectedRowBinding(Object dataBindingComponent, View root, androidx.appcompat.widget.AppCompatImageView ivSelectIcon, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvSubTitle) {
		// 0 local fields: this binding observes no variables.
		super(root, 0, dataBindingComponent);
		this.ivSelectIcon = ivSelectIcon;
		this.tvTitle = tvTitle;
		this.tvSubTitle = tvSubTitle;
	}
	public final androidx.appcompat.widget.AppCompatImageView ivSelectIcon;
	public final androidx.appcompat.widget.AppCompatTextView tvTitle;
	public final androidx.appcompat.widget.AppCompatTextView tvSubTitle;
}
