/*
 * Returns CornerRadii of 6, 12, 8 and 8 that the composer keeps across calls, rebuilt only when a
 * key reports a change or the slot holds EMPTY. Both startGroup calls are closed by endGroup in
 * reverse order, so they must stay paired.
 */
package app.util;

import app.editor.PracticeConverter;
import composition.Composer;
import composition.ComposerImpl;
import material.CornerRadii;
import unit.DimensionValue;

public abstract class CornerRadiusUtils {
   public static CornerRadii rememberCornerRadii(Composer composer) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startGroup(380403812);
      float first = 6;
      float second = 12;
      float third = 8;
      float fourth = 8;
      Object[] keys = new Object[]{new DimensionValue(first), new DimensionValue(second), new DimensionValue(third), new DimensionValue(fourth)};
      impl.startGroup(-568225417);
      int index = 0;

      boolean changed;
      // Every key is passed to changed with no short cut, so the composer sees all four on each
      // call.
      for(changed = false; index < 4; ++index) {
         changed |= impl.changed(keys[index]);
      }

      Object remembered = impl.rememberedValue();
      if (changed || remembered == PracticeConverter.EMPTY) {
         remembered = new CornerRadii(first, second, third, fourth);
         impl.updateRememberedValue(remembered);
      }

      impl.endGroup(false);
      CornerRadii radii = (CornerRadii)remembered;
      impl.endGroup(false);
      return radii;
   }
}
