/*
 * Resolves Android typefaces from font resources and adapts them to a requested weight, style and
 * variation settings, choosing platform calls by API level. A ResourceFontSpec from createFont is
 * turned into a Typeface by loadTypeface, which applyVariationSettings can rewrite through a
 * per-thread Paint and adjustTypefaceStyle can turn into a bold or italic variant when the request
 * differs from the spec. synthesisFor packs weight and style into a code from 0 to 3.
 */
package app.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;

import app.lambdas.RowBinder;
import collections.CollectionUtils;
import compat.FontResources;
import font.FontResolver;
import font.FontSource;
import font.ResourceFontLoader;
import font.ResourceFontSpec;
import font.TypefaceFactory;
import font.VariationPaint;
import font.VariationSettings;
import font.Weight;
import font.WeightAdjustment;
import kotlin.jvm.internal.Intrinsics;
import support.NotificationSupport;
import unit.Density;

import java.util.ArrayList;

public abstract class FontUtils {
   public static ResourceFontSpec createFont(int resId, Weight weight, int style, int defaultsMask) {
      // Bit 2 of the mask selects the default weight, bit 4 the default style.
      Weight fontWeight = weight;
      if ((defaultsMask & 2) != 0) {
         fontWeight = Weight.DEFAULT;
      }

      int fontStyle = style;
      if ((defaultsMask & 4) != 0) {
         fontStyle = 0;
      }

      Intrinsics.checkNotNullParameter(fontWeight, "weight");
      // Example: a mask of 6 replaces both arguments, giving Weight.DEFAULT and style 0 whatever
      // was passed.
      return new ResourceFontSpec(resId, fontWeight, fontStyle, new VariationSettings(), 0);
   }

   public static final Typeface loadTypeface(Context context, ResourceFontSpec font) {
      Typeface typeface;
      // From API 26 the loader handles the whole spec; below it the font is read by resource id
      // alone, and a null result fails checkNotNull instead of being returned.
      if (Build.VERSION.SDK_INT >= 26) {
         typeface = ResourceFontLoader.INSTANCE.load(context, font);
      } else {
         typeface = FontResources.getFont(font.resId, context);
         Intrinsics.checkNotNull(typeface);
      }

      return typeface;
   }

   public static final FontResolver createFontFamilyResolver(Context context) {
      com.google.android.gms.common.h_2 loader = new com.google.android.gms.common.h_2(context);
      int adjustment;
      // fontWeightAdjustment exists on the configuration only from API 31, so older devices use an
      // adjustment of 0.
      if (Build.VERSION.SDK_INT >= 31) {
         adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
      } else {
         adjustment = 0;
      }

      return new FontResolver(loader, new WeightAdjustment(adjustment));
   }

   public static final int synthesisFor(Weight fontWeight, int style) {
      Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
      byte bold;
      // Bold counts as 1 and italic as 2. Example: a weight at or above BOLD_THRESHOLD with style
      // 1 sets both flags and gives 3; a lighter weight with style 0 gives 0.
      if (fontWeight.compareTo(Weight.BOLD_THRESHOLD) >= 0) {
         bold = 1;
      } else {
         bold = 0;
      }

      byte italic;
      if (style == 1) {
         italic = 1;
      } else {
         italic = 0;
      }

      if (italic != 0 && bold != 0) {
         style = 3;
      } else if (bold != 0) {
         style = 1;
      } else if (italic != 0) {
         style = 2;
      } else {
         style = 0;
      }

      return style;
   }

   public static final Typeface applyVariationSettings(Typeface typeface, VariationSettings variationSettings, Context context) {
      Intrinsics.checkNotNullParameter(variationSettings, "variationSettings");
      Typeface result = typeface;
      // The typeface comes back unchanged below API 26, when it is null, or when the settings list
      // is empty.
      if (Build.VERSION.SDK_INT >= 26) {
         ThreadLocal paintHolder = VariationPaint.PAINTS;
         if (typeface != null) {
            ArrayList settings = variationSettings.settings;
            boolean empty = settings.isEmpty();
            result = typeface;
            if (!empty) {
               ThreadLocal paints = VariationPaint.PAINTS;
               Paint paint = (Paint)paints.get();
               Object target;
               // Each thread keeps one Paint in the ThreadLocal, created on first use and reused
               // afterwards, so concurrent callers never share a Paint.
               if (paint == null) {
                  paint = new Paint();
                  paints.set(paint);
                  target = paint;
               } else {
                  target = paint;
               }

               ((Paint)target).setTypeface(typeface);
               Density density = com.bumptech.glide.d_2.b(context);
               // The settings are joined into one string, each entry rendered through a RowBinder
               // holding the context's density, and set on the Paint; the Paint's typeface is then
               // read back as the result.
               NotificationSupport.setFontVariationSettings((Paint)target, CollectionUtils.joinToString(settings, null, new RowBinder(6, density), 31));
               result = ((Paint)target).getTypeface();
            }
         }
      }

      return result;
   }

   public static final Object adjustTypefaceStyle(int synthesis, Object typeface, FontSource font, Weight requestedWeight, int requestedStyle) {
      Intrinsics.checkNotNullParameter(typeface, "typeface");
      Intrinsics.checkNotNullParameter(font, "font");
      Intrinsics.checkNotNullParameter(requestedWeight, "requestedWeight");
      if (!(typeface instanceof Typeface)) {
         return typeface;
      } else {
         // Weight is synthesized only when a bold weight is requested from a lighter font.
         boolean synthesizeWeight;
         // Codes 1 and 2 allow weight synthesis and codes 1 and 3 allow style synthesis, so 1
         // allows both. Whenever a code allows synthesis the font is cast to ResourceFontSpec, so
         // other FontSource types throw ClassCastException.
         if (synthesis == 1 || synthesis == 2) {
            Weight fontWeight = ((ResourceFontSpec)font).weight;
            if (!Intrinsics.areEqual(fontWeight, requestedWeight)) {
               Weight threshold = Weight.BOLD_THRESHOLD;
               if (requestedWeight.compareTo(threshold) >= 0 && fontWeight.compareTo(threshold) < 0) {
                  synthesizeWeight = true;
               } else {
                  synthesizeWeight = false;
               }
            } else {
               synthesizeWeight = false;
            }
         } else {
            synthesizeWeight = false;
         }

         boolean synthesizeStyle;
         if ((synthesis == 1 || synthesis == 3) && requestedStyle != ((ResourceFontSpec)font).style) {
            synthesizeStyle = true;
         } else {
            synthesizeStyle = false;
         }

         if (!synthesizeStyle && !synthesizeWeight) {
            return typeface;
         }

         Typeface adjusted;
         // Below API 28 only the four style constants exist, and italic is chosen only for a
         // synthesized request of style 1. Example: synthesized weight without italic leaves style
         // at 1; italic alone gives 2.
         if (Build.VERSION.SDK_INT < 28) {
            boolean italic;
            if (synthesizeStyle && requestedStyle == 1) {
               italic = true;
            } else {
               italic = false;
            }

            int style = 1;
            if (italic && synthesizeWeight) {
               style = 3;
            } else if (!synthesizeWeight) {
               if (italic) {
                  style = 2;
               } else {
                  style = 0;
               }
            }

            adjusted = Typeface.create((Typeface)typeface, style);
         } else {
            // From API 28 weight and italic are set directly, each taken from the request when
            // synthesized and otherwise kept from the font spec.
            int weight;
            if (synthesizeWeight) {
               weight = requestedWeight.value;
            } else {
               weight = ((ResourceFontSpec)font).weight.value;
            }

            boolean italic;
            if (synthesizeStyle) {
               italic = requestedStyle == 1;
            } else {
               italic = ((ResourceFontSpec)font).style == 1;
            }

            adjusted = TypefaceFactory.INSTANCE.create((Typeface)typeface, weight, italic);
         }

         Intrinsics.checkNotNullExpressionValue(adjusted, "if (Build.VERSION.SDK_IN\u2026ht, finalFontStyle)\n    }");
         return adjusted;
      }
   }
}
