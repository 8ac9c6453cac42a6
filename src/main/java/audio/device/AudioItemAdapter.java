/*
 * Shows a list of audio output items as RecyclerView rows and marks at most one of them as
 * selected. onCreateViewHolder inflates a row and records its starting icon tint and text colours.
 * onBindViewHolder fills in the name and icon, then either applies the theme blue with a visible
 * check mark or restores those recorded defaults. Nothing here notifies the view, so changes to
 * items or selectedPosition appear only once rows are rebound.
 */
package audio.device;

import app.util.ByteListConverter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.mdstelehealth.provider.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AudioItemAdapter extends Adapter {
   public final Context context;
   /**
    * Holds AudioItem values; onBindViewHolder casts each entry, and getItemCount reports the
    * list's size.
    */
   public ArrayList items;
   /**
    * Index into items of the highlighted row; the starting value -1 matches no position, so no row
    * is highlighted until a caller sets it.
    */
   public int selectedPosition;
   // Set by VideoCallController (an AudioOutputClickListener); ClickDispatcher kind 1 reroutes
   // audio only while one is set.
   public Object listener;
   /**
    * Overwritten by every onCreateViewHolder call; each row comes from the same layout, so the
    * last captured value serves all rows.
    */
   private ColorStateList defaultIconTint;
   private ColorStateList defaultNameColors;

   public AudioItemAdapter(Activity activity) {
      this.context = activity;
      this.items = new ArrayList();
      this.selectedPosition = -1;
   }

   @Override
   public final void onBindViewHolder(ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      AudioItemViewHolder itemHolder = (AudioItemViewHolder)holder;
      AudioItem item = (AudioItem)this.items.get(position);
      itemHolder.nameView.setText(item.name);
      Context context = this.context;
      // item.icon must be a drawable resource id; it is set as the icon view's background, which
      // is why the selection colour is applied as a background tint.
      Drawable drawable = ContextCompat.getDrawable(context, item.icon);
      itemHolder.iconView.setBackground(drawable);
      // highlight the selected audio device
      if (position == this.selectedPosition) {
         itemHolder.iconView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.color_theme_blue));
         itemHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.color_theme_blue));
         itemHolder.selectedView.setVisibility(View.VISIBLE);
      } else {
         // The unselected branch hides the check mark and restores the row's original tint and
         // text colour, so a reused row that was once selected loses the blue look.
         itemHolder.iconView.setBackgroundTintList(this.defaultIconTint);
         itemHolder.nameView.setTextColor(this.defaultNameColors);
         itemHolder.selectedView.setVisibility(View.INVISIBLE);
      }

   }

   @Override
   public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "p0");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_item_row, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      AudioItemViewHolder newHolder = new AudioItemViewHolder(this, view);
      // Captured before any binding changes the row, so these are the layout's own colours rather
      // than the blue selection look.
      this.defaultIconTint = newHolder.iconView.getBackgroundTintList();
      this.defaultNameColors = newHolder.nameView.getTextColors();
      return newHolder;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }
}
