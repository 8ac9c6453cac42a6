/*
 * Checks that a toolbar view contains a fixed set of child views and wraps it. bind looks each
 * required child up by ID in turn and stops at the first one missing. A missing child raises a
 * NullPointerException that names its resource. Only the root toolbar and the tenant name text
 * view are kept on the returned object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import com.mdstelehealth.provider.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the bound toolbar both as the root and as the toolbar field, so getRoot and toolbar return
 * the same view.
 */
public final class ChatToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tenantName;


  /**
   * The constructor does no checks of its own; bind is the path that verifies the children first.
   */
  public ChatToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tenantName) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tenantName = tenantName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToolbarBinding bind(@NonNull View rootView) {
    // Holds the ID of the child being checked, so a break leaves it pointing at the view that was
    // missing.
    int id;
    // Every required lookup breaks out of this labelled block when it returns null; only success
    // reaches the return. The lookups run in a fixed order, so when several views are missing, the
    // first one in this order is the one reported.
    missingId: {
      id = R.id.btnCall;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, R.id.btnCall);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.ivAddVitals;
      ImageView ivAddVitals = ViewBindings.findChildViewById(rootView, R.id.ivAddVitals);
      if (ivAddVitals == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, R.id.ivDone);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, R.id.ivLogout);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivSyncVitals;
      ImageView ivSyncVitals = ViewBindings.findChildViewById(rootView, R.id.ivSyncVitals);
      if (ivSyncVitals == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, R.id.ivUserIcon);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ivUserPic;
      CircleImageView ivUserPic = ViewBindings.findChildViewById(rootView, R.id.ivUserPic);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.llCloseChat;
      LinearLayout llCloseChat = ViewBindings.findChildViewById(rootView, R.id.llCloseChat);
      if (llCloseChat == null) {
        break missingId;
      }

      id = R.id.llCloseChatRight;
      LinearLayout llCloseChatRight = ViewBindings.findChildViewById(rootView, R.id.llCloseChatRight);
      if (llCloseChatRight == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, R.id.llName);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llUserProfile;
      LinearLayout llUserProfile = ViewBindings.findChildViewById(rootView, R.id.llUserProfile);
      if (llUserProfile == null) {
        break missingId;
      }

      // optional view, not required to be present
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.mainLayout);

      // The root must itself be a Toolbar; any other view type makes this cast throw a
      // ClassCastException before the later checks run.
      Toolbar toolbar = (Toolbar) rootView;
      id = R.id.tvClose;
      // The close, menu, name, designation and title views below are still required even though
      // they are not kept, so a layout without them fails here.
      TextView tvClose = ViewBindings.findChildViewById(rootView, R.id.tvClose);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCloseRight;
      TextView tvCloseRight = ViewBindings.findChildViewById(rootView, R.id.tvCloseRight);
      if (tvCloseRight == null) {
        break missingId;
      }

      id = R.id.tvDesignation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, R.id.tvDesignation);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tvMenuRight;
      TextView tvMenuRight = ViewBindings.findChildViewById(rootView, R.id.tvMenuRight);
      if (tvMenuRight == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTenantName;
      TextView tvTenantName = ViewBindings.findChildViewById(rootView, R.id.tvTenantName);
      if (tvTenantName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as root and as toolbar; tvTenantName becomes tenantName.
      return new ChatToolbarBinding(toolbar, toolbar, tvTenantName);
    }
    // The numeric ID is turned into its resource name, so the message names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
