/*
 * Shows a list of ProvidersItem rows in a RecyclerView, each inflated from provider_list_row and
 * held by a ProviderViewHolder. The providers list is a public field set from outside. The adapter
 * reads it on every call and does not notify itself when it changes.
 */
package app.providers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFlags;
import app.common.AppUtils;
import app.databinding.ProviderListRowBinding;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.appointments.provider.ProvidersItem;
import com.mdstelehealth.provider.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderListAdapter extends RecyclerView.Adapter {
   /**
    * May be null; getItemCount treats null like an empty list.
    */
   public List<ProvidersItem> providers;


   @Override
   public final int getItemCount() {
      List<ProvidersItem> current = this.providers;
      int empty;
      // Null or empty both give a count of 0, so RecyclerView never binds a position while the
      // list is absent.
      if (current != null && !current.isEmpty()) {
         empty = 0;
      } else {
         empty = 1;
      }

      int count;
      if (empty != 0) {
         count = 0;
      } else {
         List<ProvidersItem> items = this.providers;
         Intrinsics.checkNotNull(items);
         count = items.size();
      }

      return count;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The cast holds because onCreateViewHolder only creates ProviderViewHolder instances.
      ProviderViewHolder providerHolder = (ProviderViewHolder)holder;
      List<ProvidersItem> items = this.providers;
      Intrinsics.checkNotNull(items);
      ProvidersItem providersItem = items.get(position);
      Intrinsics.checkNotNullParameter(providersItem, "providersItem");
      ProviderListRowBinding binding = providerHolder.binding;
      binding.setItem(providersItem);
      boolean initialized = AppFlags.initialized;
      AppApplication app = AppApplication.instance;
      String label = AppUtils.getLabel(app.getApplicationContext(), "specialities");
      // priceView is given the localized specialities label for every row.
      binding.priceView.setText(label);
      items = this.providers;
      Intrinsics.checkNotNull(items);
      String providerType = items.get(position).getAssignedProviderType();
      int blank;
      // Blank means null or zero length; a type of only spaces still counts as present and is
      // shown.
      if (providerType != null && providerType.length() != 0) {
         blank = 0;
      } else {
         blank = 1;
      }

      TextView typeView = binding.titleView;
      if (blank == 0) {

         typeView.setVisibility(View.VISIBLE);
         items = this.providers;
         Intrinsics.checkNotNull(items);
         providerType = items.get(position).getAssignedProviderType();
         typeView.setText(providerType);
      } else {

         // Both branches set visibility because rows are recycled; without the GONE branch, a row
         // could keep the previous item's visible type.
         typeView.setVisibility(View.GONE);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ProviderListRowBinding binding = (ProviderListRowBinding) DataBindingUtil.inflate(
              LayoutInflater.from(parent.getContext()), R.layout.provider_list_row, parent, false
      );
      Intrinsics.checkNotNullExpressionValue(
              binding,
              "inflate(\n            Lay\u2026          false\n        )"
      );
      return new ProviderViewHolder(binding);
   }
}
