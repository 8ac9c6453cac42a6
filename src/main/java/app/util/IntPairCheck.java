package app.util;

/**
 * A test on a pair of ints. Each implementation decides which pairs pass.
 */
public abstract class IntPairCheck extends androidx.recyclerview.widget.DiffUtil.Callback {
   public abstract boolean check(int first, int second);

   /** As a DiffUtil callback, two rows are the same item, with the same contents, when the pair passes. */
   @Override
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      return check(oldItemPosition, newItemPosition);
   }

   @Override
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      return check(oldItemPosition, newItemPosition);
   }
}
