/*
 * Handles drag-to-reorder and swipe-to-remove for the rows a user has added to the progress
 * dashboard, working directly on the lists held by the adapter's view model. A drag moves a model
 * within dashboardAddedItems, renumbers every row and queues one ProgressUpdateTask per row. A
 * swipe moves a model back into dashboardItems and queues one task. Swipes on rows from vitals
 * leave the row in place and end in a warning dialog instead. All tasks share one static
 * single-thread executor, so they run in the order they were queued.
 */
package dashboard.reorder;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList.OnListChangedCallback;
import androidx.recyclerview.widget.ItemTouchHelper.Callback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.common.AppFlags;
import app.common.AppUtils;

import com.d2d.mobile.model.DashboardDataModel;
import com.d2d.mobile.screens.progress.ProgressPreferenceActivity;

import health.progress.ItemMovedAction;
import health.progress.ProgressAddedAdapter;
import health.progress.ProgressAddedViewHolder;
import health.progress.ProgressUpdateTask;
import health.progress.ProgressViewModel;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.databinding.DashboardItemBinding;

import app.dialogs.AppHelper;


import kotlin.jvm.internal.Intrinsics;

public final class DashboardReorderCallback extends SimpleCallback {
   private static final ExecutorService ROW_ORDER_EXECUTOR = Executors.newSingleThreadExecutor();
   /**
    * Cast to ProgressAddedAdapter in onMove and onSwiped to reach its view model and context.
    */
   public final ReorderAdapter adapter;

   public DashboardReorderCallback(ProgressAddedAdapter adapter, ProgressPreferenceActivity context) {
      // Uses ItemTouchHelper's direction flags: 3 is UP | DOWN for dragging and 4 is LEFT for
      // swiping; the context is null-checked but not kept.
      super(3, 4);
      Intrinsics.checkNotNullParameter(context, "context");
      this.adapter = adapter;
   }

   @Override
   public final void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // Only this foreground view is lifted and translated during a swipe, so only it is reset
      // here.
      View foreground = ((ProgressAddedViewHolder)viewHolder).binding.viewForeground;
      Intrinsics.checkNotNullExpressionValue(foreground, "viewHolder as ProgressSe…r).binding.viewForeground");
      Callback.getDefaultUIUtil().getClass();
      // restore the elevation saved while the row was dragged
      Object tag = foreground.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation);
      // The tag holds the Float that onChildDraw saved when the gesture began; without one, the
      // elevation is left unchanged.
      if (tag instanceof Float) {
         float elevation = (Float)tag;
         ViewCompat.setElevation(foreground, elevation);
      }

      // Clearing the tag lets the next gesture save a fresh elevation, because onChildDraw saves
      // only while the tag is null.
      foreground.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, null);
      foreground.setTranslationX(0.0F);
      foreground.setTranslationY(0.0F);
   }

   @Override
   public final void onChildDraw(Canvas c, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // actionState 1 is ItemTouchHelper's swipe state; drags and every other state use the
      // default drawing in the else branch.
      if (actionState == 1) {
         DashboardItemBinding binding = ((ProgressAddedViewHolder)viewHolder).binding;
         DashboardDataModel model = binding.mDashboardData;
         Boolean fromVital;
         if (model != null) {
            fromVital = model.isFromVital();
         } else {
            fromVital = null;
         }

         // Throws if the row has no bound DashboardDataModel, so every row must be bound before it
         // can be swiped.
         Intrinsics.checkNotNull(fromVital);
         // Rows from vitals get neither lift nor translation, so they stay in place while swiped.
         if (!fromVital) {
            View foreground = binding.viewForeground;
            Intrinsics.checkNotNullExpressionValue(foreground, "viewHolder).binding.viewForeground");
            Callback.getDefaultUIUtil().getClass();
            // lift the active row above all other rows, remembering its own elevation
            if (isCurrentlyActive && foreground.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation) == null) {
               // Saved before the change so that clearView can put back exactly this value.
               Float previousElevation = ViewCompat.getElevation(foreground);
               int childCount = recyclerView.getChildCount();
               float maxElevation = 0.0F;

               // Example: other children at elevations 2 and 4 give a maxElevation of 4, so the
               // swiped row gets 5; with no other children it gets 1.
               for(int i = 0; i < childCount; ++i) {
                  View child = recyclerView.getChildAt(i);
                  if (child != foreground) {
                     float childElevation = ViewCompat.getElevation(child);
                     if (childElevation > maxElevation) {
                        maxElevation = childElevation;
                     }
                  }
               }

               ViewCompat.setElevation(foreground, maxElevation + 1.0F);
               foreground.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, previousElevation);
            }

            // Only the foreground view follows the swipe offset; the row's item view itself is not
            // moved.
            foreground.setTranslationX(dX);
            foreground.setTranslationY(dY);
         }
      } else {
         super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
      }

   }

   @Override
   public final void onChildDrawOver(Canvas c, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // Applies the same swipe-state and vitals checks as onChildDraw; in the swipe state nothing
      // is drawn over the row.
      if (actionState == 1) {
         DashboardItemBinding binding = ((ProgressAddedViewHolder)viewHolder).binding;
         DashboardDataModel model = binding.mDashboardData;
         Boolean fromVital;
         if (model != null) {
            fromVital = model.isFromVital();
         } else {
            fromVital = null;
         }

         Intrinsics.checkNotNull(fromVital);
         if (!fromVital) {
            Intrinsics.checkNotNullExpressionValue(binding.viewForeground, "viewHolder).binding.viewForeground");
            Callback.getDefaultUIUtil().getClass();
         }
      } else {
         super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
      }

   }

   @Override
   public final boolean onMove(RecyclerView recyclerView, ViewHolder holder, ViewHolder target) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Both positions are read before the list changes; they index dashboardAddedItems directly.
      int fromPosition = holder.getAdapterPosition();
      int toPosition = target.getAdapterPosition();
      ProgressAddedAdapter progressAdapter = (ProgressAddedAdapter)this.adapter;
      progressAdapter.getClass();
      // Built from the positions as they were before the list changes, and run only after the
      // reorder and renumbering below.
      ItemMovedAction movedAction = new ItemMovedAction(progressAdapter, fromPosition, toPosition);
      ProgressViewModel viewModel = progressAdapter.viewModel;
      viewModel.getClass();
      // detach the list callbacks while the rows are reordered
      OnListChangedCallback itemsCallback = viewModel.itemsCallback;
      if (itemsCallback != null) {
         // itemsCallback is removed from dashboardItems, and addedItemsCallback is removed
         // from dashboardAddedItems.
         viewModel.dashboardItems.removeOnListChangedCallback(itemsCallback);
      }

      OnListChangedCallback addedItemsCallback = viewModel.addedItemsCallback;
      if (addedItemsCallback != null) {
         viewModel.dashboardAddedItems.removeOnListChangedCallback(addedItemsCallback);
      }

      // Example with [A, B, C] and a move from 0 to 2: removing A gives [B, C], and adding it at
      // index 2 gives [B, C, A].
      ObservableArrayList items = viewModel.dashboardAddedItems;
      DashboardDataModel model = (DashboardDataModel)items.get(fromPosition);
      items.remove(fromPosition);
      items.add(toPosition, model);
      int size = items.size();

      // Every row is renumbered, not only the moved ones. The updates run one after another on a
      // single background thread, in the order they were made.
      for(int i = 0; i < size; ++i) {
         ((DashboardDataModel)items.get(i)).setRowOrder(i);
         // getOrder is read after setRowOrder(i), and each task gets that value with the new index
         // i and true; for [B, C, A], three tasks are queued, for indexes 0, 1 and 2.
         int order = ((DashboardDataModel)items.get(i)).getOrder();
         ROW_ORDER_EXECUTOR.execute(new ProgressUpdateTask(order, i, true));
      }

      movedAction.invoke();
      // The fields are read again instead of reusing the earlier locals, so whatever the view
      // model holds now is what gets reattached.
      OnListChangedCallback restoredItemsCallback = viewModel.itemsCallback;
      if (restoredItemsCallback != null) {
         viewModel.dashboardItems.addOnListChangedCallback(restoredItemsCallback);
      }

      OnListChangedCallback restoredAddedItemsCallback = viewModel.addedItemsCallback;
      if (restoredAddedItemsCallback != null) {
         // Reattached to the same dashboardAddedItems list it was removed from.
         items.addOnListChangedCallback(restoredAddedItemsCallback);
      }

      // Always reports the move as done, so ItemTouchHelper treats the dragged row as now being at
      // the target position.
      return true;
   }

   @Override
   public final void onSelectedChanged(ViewHolder viewHolder, int actionState) {
      super.onSelectedChanged(viewHolder, actionState);
      // viewHolder is null when a gesture ends, so the foreground lookup runs only for a selected
      // row.
      if (viewHolder != null) {
         Intrinsics.checkNotNullExpressionValue(((ProgressAddedViewHolder)viewHolder).binding.viewForeground, "viewHolder as ProgressSe…r).binding.viewForeground");
         Callback.getDefaultUIUtil().getClass();
      }

   }

   @Override
   public final void onSwiped(ViewHolder holder, int direction) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Position at swipe time; it indexes dashboardAddedItems, the same list that onMove
      // reorders.
      int position = holder.getAdapterPosition();
      ProgressAddedAdapter progressAdapter = (ProgressAddedAdapter)this.adapter;
      ProgressViewModel viewModel = progressAdapter.viewModel;
      // rows that come from vitals cannot be removed; show a warning instead
      if (!((DashboardDataModel)viewModel.dashboardAddedItems.get(position)).isFromVital()) {
         ObservableArrayList items = viewModel.dashboardAddedItems;
         DashboardDataModel model = (DashboardDataModel)items.get(position);
         // -1 and false mark the model as no longer added, and the task queued below carries the
         // same -1 and false.
         model.setRowOrder(-1);
         model.setAdded(false);
         // Unlike onMove, the list callbacks stay attached here, so observers of both lists see
         // this removal and the insertion below.
         items.remove(position);
         // The removed row goes to the front of the list of items not added.
         viewModel.dashboardItems.add(0, model);
         int order = model.getOrder();
         ROW_ORDER_EXECUTOR.execute(new ProgressUpdateTask(order, -1, false));
      } else {
         boolean enabled = AppFlags.enabled;
         Context context = progressAdapter.context;
         // Labels are looked up by key through AppUtils; in this branch the row is removed from
         // neither list.
         AppHelper.showMessageDialog(context, AppUtils.getLabel(context, "error"), AppUtils.getLabel(context, "remove_preference_warning"));
      }

   }
}
