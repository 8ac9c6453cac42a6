/*
 * Click listener for two popup buttons: type 0 calls updateDndStatus(true) on a new
 * ChatSocketManager, any other type calls it with false, and both then dismiss the popup.
 */
package app.home;

import android.view.View;
import android.widget.PopupWindow;

import app.chat.ChatSocketManager;

public final class PopupDismissListener implements View.OnClickListener {
  public final int type;

  public final PopupWindow popup;

  public PopupDismissListener(PopupWindow popup, int type) {
    this.type = type;
    this.popup = popup;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0: {
        new ChatSocketManager().updateDndStatus(true);
        // Runs after the status update, so an exception from that call leaves the popup open.
        popup.dismiss();
        break;
      }
      default: {
        new ChatSocketManager().updateDndStatus(false);
        popup.dismiss();
        break;
      }
    }
  }
}
