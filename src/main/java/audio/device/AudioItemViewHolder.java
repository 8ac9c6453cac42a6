/*
 * Holds the views of one audio device row: the name text, the device icon and the selected check
 * mark. The constructor looks each one up by id in the inflated row. It sends clicks on the row
 * container to a ClickDispatcher that carries the adapter, kind 1 and this holder.
 */
package audio.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.background.ClickDispatcher;

import com.mdstelehealth.provider.R;

import kotlin.jvm.internal.Intrinsics;

public final class AudioItemViewHolder extends ViewHolder {
   public static final int stable;
   public final TextView nameView;
   public final ImageView iconView;
   public final ImageView selectedView;

   static {
      stable = 0;
   }

   public AudioItemViewHolder(AudioItemAdapter adapter, View view) {
      super(view);
      View found = this.itemView.findViewById(R.id.tvAudioDeviceName);
      // Throws when the row is constructed if the layout lacks this id, so a missing or renamed id
      // fails as soon as the first row is created.
      Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.tvAudioDeviceName)");
      this.nameView = (TextView)found;
      found = this.itemView.findViewById(R.id.ivAudioDevice);
      Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.ivAudioDevice)");
      this.iconView = (ImageView)found;
      found = this.itemView.findViewById(R.id.ivAudioDeviceSelected);
      Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.ivAudioDeviceSelected)");
      this.selectedView = (ImageView)found;
      // The view parameter is reused here to hold the row container; the inflated row itself stays
      // in itemView.
      view = this.itemView.findViewById(R.id.clAudioRow);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.clAudioRow)");
      ((ConstraintLayout)view).setOnClickListener(new ClickDispatcher(adapter, 1, this));
   }
}
