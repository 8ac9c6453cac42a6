package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.d2d.mobile.customui.CircleImageView;
import com.mdstelehealth.provider.R;

import cm.ViewFinder;
import k6.ViewBinding;

/**
 * View binding for the chat toolbar; it checks that nineteen children exist but keeps only the
 * toolbar and tenant name.
 */
public final class ChatToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tenantName;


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
    int id;
    // id is set before each lookup so a failed check can report the exact view name.
    missingId: {
      id = R.ViewIds.btnCall;
      ImageView btnCall = ViewFinder.findChildView(rootView, R.ViewIds.btnCall);
      if (btnCall == null) {
        break missingId;
      }

      id = R.ViewIds.ivAddVitals;
      ImageView ivAddVitals = ViewFinder.findChildView(rootView, R.ViewIds.ivAddVitals);
      if (ivAddVitals == null) {
        break missingId;
      }

      id = R.ViewIds.ivBack;
      ImageView ivBack = ViewFinder.findChildView(rootView, R.ViewIds.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      ImageView ivClose = ViewFinder.findChildView(rootView, R.ViewIds.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.ivDone;
      ImageView ivDone = ViewFinder.findChildView(rootView, R.ViewIds.ivDone);
      if (ivDone == null) {
        break missingId;
      }

      id = R.ViewIds.ivLogout;
      ImageView ivLogout = ViewFinder.findChildView(rootView, R.ViewIds.ivLogout);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.ViewIds.ivSyncVitals;
      ImageView ivSyncVitals = ViewFinder.findChildView(rootView, R.ViewIds.ivSyncVitals);
      if (ivSyncVitals == null) {
        break missingId;
      }

      id = R.ViewIds.ivUserIcon;
      ImageView ivUserIcon = ViewFinder.findChildView(rootView, R.ViewIds.ivUserIcon);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ivUserPic;
      CircleImageView ivUserPic = ViewFinder.findChildView(rootView, R.ViewIds.ivUserPic);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.ViewIds.llCloseChat;
      LinearLayout llCloseChat = ViewFinder.findChildView(rootView, R.ViewIds.llCloseChat);
      if (llCloseChat == null) {
        break missingId;
      }

      id = R.ViewIds.llCloseChatRight;
      LinearLayout llCloseChatRight = ViewFinder.findChildView(rootView, R.ViewIds.llCloseChatRight);
      if (llCloseChatRight == null) {
        break missingId;
      }

      id = R.ViewIds.llName;
      LinearLayout llName = ViewFinder.findChildView(rootView, R.ViewIds.llName);
      if (llName == null) {
        break missingId;
      }

      id = R.ViewIds.llTitle;
      LinearLayout llTitle = ViewFinder.findChildView(rootView, R.ViewIds.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      id = R.ViewIds.llUserProfile;
      LinearLayout llUserProfile = ViewFinder.findChildView(rootView, R.ViewIds.llUserProfile);
      if (llUserProfile == null) {
        break missingId;
      }

      // optional view, not required to be present
      ConstraintLayout mainLayout = ViewFinder.findChildView(rootView, R.ViewIds.mainLayout);

      // The root is itself the toolbar, so rootView and toolbar below refer to the same object; a
      // root that is not a Toolbar throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;
      id = R.ViewIds.tvClose;
      TextView tvClose = ViewFinder.findChildView(rootView, R.ViewIds.tvClose);
      if (tvClose == null) {
        break missingId;
      }

      id = R.ViewIds.tvCloseRight;
      TextView tvCloseRight = ViewFinder.findChildView(rootView, R.ViewIds.tvCloseRight);
      if (tvCloseRight == null) {
        break missingId;
      }

      id = R.ViewIds.tvDesignation;
      TextView tvDesignation = ViewFinder.findChildView(rootView, R.ViewIds.tvDesignation);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.ViewIds.tvMenuRight;
      TextView tvMenuRight = ViewFinder.findChildView(rootView, R.ViewIds.tvMenuRight);
      if (tvMenuRight == null) {
        break missingId;
      }

      id = R.ViewIds.tvName;
      TextView tvName = ViewFinder.findChildView(rootView, R.ViewIds.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tvTenantName;
      TextView tvTenantName = ViewFinder.findChildView(rootView, R.ViewIds.tvTenantName);
      if (tvTenantName == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = ViewFinder.findChildView(rootView, R.ViewIds.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the root and tenant name are kept; the remaining lookups serve as existence checks.
      return new ChatToolbarBinding(toolbar, toolbar, tvTenantName);
    }
    // Reached only after a break, where id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
