/*
 * Static helpers for an Android app: resolving a gallery pick to a file path, shrinking and
 * re-encoding an image file as JPEG, RecyclerView scrollbar metrics, filtering and printing a tree
 * of ViewNode, styling calendar day cells, and Compose resource lookups. getGalleryImagePath tries
 * getFilePath first and falls back to getDataColumn, which reads the content resolver's "_data"
 * column; processImage passes straight through to compressImage. The three scrollbar methods share
 * one empty-state guard and derive their values from two child views and their adapter positions.
 * dumpTree prints the result of filterTree, recursing one level deeper per child list. The
 * calendar styling methods replace a configured color of 0 with a resource color and then apply it
 * through applyDayStyle.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.compose.ui.input.key.KeyEvent_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import adapters.BindingAdapters;

import app.common.BuildFlags;
import app.common.ErrorEventHandler;
import app.util.AssetNames;

import app.ui.layout.ImageBindingAdapter;

import calendar.CalendarProperties;

import collections.CollectionUtils;
import collections.IterableUtils;

import com.mdstelehealth.provider.R;

import androidx.core.content.ContextCompat;
import compat.CompatLock;

import core.CoreProvider;

import app.callbacks3.DefaultValueFactory;

import geometry.Bounds;

import io.sentry.Sentry;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kt.RuntimeHelpers;

import layouttree.ViewNode;


import androidx.compose.runtime.Composer;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;


import text.StringUtils;

import windowcompat.WindowApi30;
import windowcompat.WindowApiLegacy;

/**
 * Holds only static members, so it is used without an instance.
 */
public abstract class GalleryPathResolver {

    /**
     * Volatile, so a write made on one thread is seen by reads on other threads without locking.
     */
    public static volatile SharedState sharedInstance;


    /**
     * Reads the value held by CoreProvider.lazyValue and casts it; a value of another type fails
     * here with ClassCastException.
     */
    public static CoreProvider lazyInstance() {
        Object value = CoreProvider.lazyValue.getValue();

        return (CoreProvider) value;
    }


    /**
     * Returns the counter stored under key and stores the following value, treating a missing
     * entry as 0 and wrapping to 0 after Integer.MAX_VALUE. Example: stored 41 returns 41 and
     * writes 42; stored Integer.MAX_VALUE returns it and writes 0; no entry returns 0 and writes
     * 1.
     */
    public static final int nextSequence(WorkDatabase workDatabase, String key) {

        Long stored = workDatabase.preferenceDao().getLongValue(key);

        // The cast keeps the low 32 bits of the stored long.
        int current = stored != null ? (int) stored.longValue() : 0;
        int next = current != Integer.MAX_VALUE ? current + 1 : 0;

        workDatabase.preferenceDao().insertPreference(new Preference(key, (long) next));


        return current;
    }

    /**
     * Reads filePath, scales the image so neither side exceeds 1280 px while keeping its aspect
     * ratio, applies the EXIF rotation and writes it as JPEG quality 70 to compressedImagePath.
     * Out-of-memory and I/O failures are reported to Sentry and end the method early; any other
     * Exception is swallowed by the outer catch. When flag is false the source file is also marked
     * for deletion at VM exit.
     */
    public static void compressImage(String filePath, String compressedImagePath, boolean flag) {
        BitmapFactory.Options options;
        try {
            FileOutputStream fileOutputStream;
            options = new BitmapFactory.Options();
            // This first pass decodes only the header, so outWidth and outHeight are filled in
            // without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int imgHeight = options.outHeight;
            int imgWidth = options.outWidth;
            float imgWidthFloat = (float) imgWidth;
            float imgHeightFloat = (float) imgHeight;
            float imgRatio = imgWidthFloat / imgHeightFloat;
            int targetHeight;
            int targetWidth;
            // Images within 1280x1280 keep their size; otherwise the longer side becomes 1280 and
            // the other side is scaled by the same factor. Example: 4000x3000 gives 1280x960,
            // 3000x4000 gives 960x1280, 2000x2000 gives 1280x1280.
            if (!(imgHeightFloat > 1280.0f) && !(imgWidthFloat > 1280.0f)) {
                targetHeight = imgHeight;
                targetWidth = imgWidth;
            } else {
                targetHeight = 1280;
                if (imgRatio < 1.0f) {
                    targetWidth = (int) (1280.0f / imgHeightFloat * imgWidthFloat);
                } else if (imgRatio > 1.0f) {
                    targetHeight = (int) (1280.0f / imgWidthFloat * imgHeightFloat);
                    targetWidth = 1280;
                } else {
                    targetWidth = 1280;
                }
            }
            int sampleSize = 1;
            // The subsampling factor starts as the smaller of the two rounded side ratios.
            // Example: 4000x3000 to 1280x960 gives min(round(3.125), round(3.125)) = 3.
            if (imgHeight > targetHeight || imgWidth > targetWidth) {
                sampleSize = Math.min(Math.round(imgHeightFloat / targetHeight), Math.round(imgWidthFloat / targetWidth));
            }
            float totalPixels = imgWidthFloat * imgHeightFloat;
            float totalReqPixelsCap = (float) targetWidth * (float) targetHeight * 2.0f;
            // Raises the factor until the subsampled pixel count is at most twice the target's.
            // Example: 12,000,000 / 9 = 1,333,333 is below the cap 1280 * 960 * 2 = 2,457,600, so
            // 3 stays.
            while (totalPixels / (sampleSize * sampleSize) > totalReqPixelsCap) {
                sampleSize++;
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            // A 16 KB scratch buffer for the decoder.
            options.inTempStorage = new byte[16384];
            Bitmap bmp;
            try {
                bmp = BitmapFactory.decodeFile(filePath, options);
            } catch (OutOfMemoryError exception2) {
                Sentry.captureException(exception2);
                exception2.printStackTrace();
                return;
            }
            Bitmap bitmap;
            try {
                // The target canvas uses RGB_565, two bytes per pixel and no alpha.
                bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.RGB_565);
            } catch (OutOfMemoryError exception4) {
                exception4.printStackTrace();
                Sentry.captureException(exception4);
                return;
            }
            // After the full decode, options.outWidth and outHeight describe the subsampled
            // bitmap, so these are the factors that stretch it to the target. Example: a 2000x1500
            // decode drawn into 1280x960 scales by 0.64 on both axes around the point (640, 480).
            float f4 = ((float) targetWidth) / ((float) options.outWidth);
            float f5 = ((float) targetHeight) / ((float) options.outHeight);
            float f6 = targetWidth / 2.0f;
            float f7 = targetHeight / 2.0f;
            Matrix matrix2 = new Matrix();
            matrix2.setScale(f4, f5, f6, f7);
            Canvas canvas = new Canvas(bitmap);
            canvas.setMatrix(matrix2);
            // Places the decoded bitmap with its center on the canvas center, the same pivot the
            // matrix scales about, so after scaling it fills the target. Paint flag 2 is
            // Paint.FILTER_BITMAP_FLAG, which filters while scaling; the source is recycled once
            // drawn because only the target is used afterwards.
            canvas.drawBitmap(bmp, f6 - (bmp.getWidth() / 2), f7 - (bmp.getHeight() / 2), new Paint(2));
            bmp.recycle();
            try {
                ExifInterface exifInterface = new ExifInterface(filePath);
                // EXIF orientations 6, 3 and 8 mean the stored pixels must be turned 90, 180 and
                // 270 degrees clockwise to stand upright; any other value leaves the matrix
                // unrotated.
                int orientation = exifInterface.getAttributeInt("Orientation", 0);
                Matrix matrix3 = new Matrix();
                if (orientation == 6) {
                    matrix3.postRotate(90.0f);
                } else if (orientation == 3) {
                    matrix3.postRotate(180.0f);
                } else if (orientation == 8) {
                    matrix3.postRotate(270.0f);
                }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix3, true);
            } catch (IOException exception3) {
                exception3.printStackTrace();
                boolean buildFlag = BuildFlags.enabled;
                Sentry.configureScope(new ErrorEventHandler(0, exception3));
                Sentry.captureException(exception3);
                return;
            }
            try {
                // deleteOnExit only schedules removal for when the VM exits; the source is still
                // read above and stays in place for now.
                if (!flag) {
                    new File(filePath).deleteOnExit();
                }
                fileOutputStream = new FileOutputStream(compressedImagePath);
                try {
                    // The finally block closes the stream even when compress throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream);
                } finally {
                    fileOutputStream.close();
                }
            } catch (FileNotFoundException exception5) {
                exception5.printStackTrace();
                boolean buildFlag = BuildFlags.enabled;
                Sentry.configureScope(new ErrorEventHandler(0, exception5));
                Sentry.captureException(exception5);
            }
        } catch (Exception ignored) {
            // ignore exception here
        }
    }


    /**
     * Scrollbar extent. With smooth scrolling off it is the number of items from one view's
     * position to the other's, inclusive; with it on it is the pixel span from view's start to
     * view2's end, capped at the helper's total space. Example: positions 10 and 14 give 5.
     * Returns 0 when there are no children, no items, or either view is null.
     */
    public static int countItemsBetween(RecyclerView.State state, OrientationHelper orientation, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1;
        }
        return Math.min(orientation.getTotalSpace(), orientation.getDecoratedEnd(view2) - orientation.getDecoratedStart(view));
    }

    /**
     * Scrollbar offset. itemsBefore counts the items ahead of the lower position, or in a reverse
     * layout the items after the higher one; with smooth scrolling it becomes itemsBefore times
     * the average pixel size of the items from view to view2, plus how far view's start sits
     * before the padded start. Example: 100 items, views at 10 and 14 spanning 500 px, view
     * starting at -30 with padding 0: 10 * 100 + 30 = 1030; reversed, itemsBefore is 100 - 14 - 1
     * = 85.
     */
    public static int computeItemOffset(RecyclerView.State state, OrientationHelper orientation, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        int min = Math.min(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        int max = Math.max(layoutManager.getPosition(view), layoutManager.getPosition(view2));
        int itemsBefore = reverseLayout ? Math.max(0, (state.getItemCount() - max) - 1) : Math.max(0, min);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        return Math.round(itemsBefore
                * ((float) Math.abs(orientation.getDecoratedEnd(view2) - orientation.getDecoratedStart(view))
                / (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1))
                + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(view)));
    }

    /**
     * Scrollbar range: the item count, or with smooth scrolling the average pixel size of the
     * items from view to view2 times the item count, truncated by the int cast. Example: 5 items
     * over 500 px and 100 items give 10,000.
     */
    public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientation, View view, View view2, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        }
        return (int) ((float) (orientation.getDecoratedEnd(view2) - orientation.getDecoratedStart(view))
                / (Math.abs(layoutManager.getPosition(view) - layoutManager.getPosition(view2)) + 1)
                * state.getItemCount());
    }


    /**
     * Builds a new forest, filtering children before their parent. A node that passes predicate is
     * copied with its filtered children; one that fails becomes a "<root>" node with no location
     * that keeps those children, and such nodes are lifted out when their parent's children are
     * gathered. Example: A(B(C)) where only A and C pass gives A(C); if A fails too, the top level
     * keeps the placeholder, giving <root>(C).
     */
    public static final ArrayList filterTree(Function1 predicate, List list) {
        ArrayList arrayList = new ArrayList();

        for (ViewNode node : (Iterable<ViewNode>) list) {

            List filteredChildren = filterTree(predicate, node.children);
            ArrayList arrayList2 = new ArrayList();
            for (ViewNode child : (Iterable<ViewNode>) filteredChildren) {
                // children without a location are flattened into their parent
                CollectionUtils.addAll((Iterable) (child.location == null ? child.children : AssetNames.listOf(child)), arrayList2);
            }
            CollectionUtils.addAll((Iterable) (((Boolean) predicate.invoke(node)).booleanValue()
                    ? AssetNames.listOf(new ViewNode(node.fileName, node.lineNumber, node.bounds, node.location, arrayList2, node.layoutInfo))
                    : AssetNames.listOf(new ViewNode("<root>", -1, Bounds.EMPTY, null, arrayList2, null))), arrayList);
        }
        return arrayList;
    }

    /**
     * Queries uri for the "_data" column and returns its value from the first row, or null when
     * the cursor is null or empty or the query throws an Exception; the cursor is closed on each
     * of these paths. Any other Throwable is rethrown after closing.
     */
    public static String getDataColumn(FragmentActivity context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = {"_data"};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                String column = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                cursor.close();
                return column;
            } else if (cursor == null) {
                return null;
            } else {
                cursor.close();
                return null;
            }
        } catch (Exception ignored) {
            if (cursor == null) {
                return null;
            }
            cursor.close();
            return null;
        } catch (Throwable throwable) {
            if (cursor != null) {
                cursor.close();
            }
            throw throwable;
        }
    }

    /**
     * Maps a picked Uri to a filesystem path, but only for document Uris; every other Uri returns
     * null. It takes persistable read and write permission first, then branches on the provider
     * authority, falling back to the Uri scheme for authorities it does not recognize.
     */
    public static String getFilePath(FragmentActivity context, Intent intent) {
        Uri uri = intent.getData();
        boolean documentUri = DocumentsContract.isDocumentUri(context, uri);
        String path = null;
        if (documentUri) {
            context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // External storage ids have the form "primary:DCIM/a.jpg"; only the primary volume is
            // mapped, to the external storage root plus the part after the colon, and other
            // volumes return null.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return path;
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // Downloads ids may carry a "raw:" or "msf:" prefix, and the remainder is returned
                // as it is. Example: "raw:/storage/emulated/0/Download/a.pdf" returns
                // "/storage/emulated/0/Download/a.pdf".
                if (documentId.startsWith("raw:")) {
                    return documentId.replaceFirst("raw:", "");
                }
                if (documentId.startsWith("msf:")) {
                    return documentId.replaceFirst("msf:", "");
                }
                // Any other id with a colon returns the text after the first colon; when there is
                // none, as in "x:", the index exception is dropped and the id goes on to the
                // numeric lookup below.
                if (documentId.contains(":")) {
                    try {
                        return documentId.split(":")[1];
                    } catch (Exception e) {
                        e.toString();
                    }
                }
                // The id is looked up as a row of the public downloads Uri; an id that is not a
                // plain number makes Long.parseLong throw NumberFormatException out of this
                // method.
                path = getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId)), null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media ids have the form "image:42": the type picks the MediaStore collection and
                // the number is matched against _id. A type other than the four listed leaves
                // mediaUri null for the query.
                String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                String type = split2[0];
                Uri mediaUri = null;
                if ("image".equals(type)) {
                    mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else if ("document".equals(type)) {
                    mediaUri = MediaStore.Files.getContentUri("external");
                }
                return getDataColumn(context, mediaUri, "_id=?", new String[]{split2[1]});
            } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
                path = getDataColumn(context, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
            return path;
        }
        return null;
    }

    /**
     * nextSpanTransition from -1 returns the first boundary of a span of that class before the end
     * of the text, or the length when there is none, so any other result means such a span is
     * present.
     */
    public static final boolean hasSpan(Spanned spanned, Class span) {
        RuntimeHelpers.checkNotNullParameter(spanned, "<this>");
        return spanned.nextSpanTransition(-1, spanned.length(), span) != spanned.length();
    }

    public static final String getPluralString(int id, int count, Composer composer) {
        // getQuantityString picks the plural variant for count from the locale's rules; in
        // English, count 1 selects the "one" form and other counts the "other" form.
        String quantityString = BindingAdapters.resources(composer).getQuantityString(id, count);
        RuntimeHelpers.checkNotNullExpressionValue(quantityString, "resources.getQuantityString(id, count)");
        return quantityString;
    }

    /**
     * The calendar's saveable state holder, remembered in the composition and saving into the
     * current saveable state registry (Compose's rememberSaveableStateHolder).
     */
    public static final SaveableStateHolder rememberCalendarState(Composer composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }

    /**
     * Styles one day cell: today in bold with the today color, marked days and other days in
     * normal weight with their own colors, each replacing a configured 0 with a resource color,
     * all on a transparent background. Calendar.equals compares the exact instant and settings, so
     * today and calendar must carry the same time of day to match; the markedDays lookup relies on
     * the same equals.
     */
    public static void styleDayView(Calendar calendar, Calendar today, TextView textView, CalendarProperties properties) {
        if (today.equals(calendar)) {
            int todayColor = properties.todayLabelColor;
            if (todayColor == 0) {
                Object lock = CompatLock.lock;
                todayColor = ContextCompat.getColor(properties.context, R.color.defaultColor);
            }
            applyDayStyle(textView, todayColor, 1, R.drawable.background_transparent);
        } else {
            ImageBindingAdapter.prepareDay(calendar, properties);
            boolean contains = properties.markedDays.contains(calendar);
            Context context = properties.context;
            if (contains) {
                int markedColor = properties.markedDayLabelColor;
                if (markedColor == 0) {
                    Object lock = CompatLock.lock;
                    markedColor = ContextCompat.getColor(context, R.color.nextMonthDayColor);
                }
                applyDayStyle(textView, markedColor, 0, R.drawable.background_transparent);
            } else {
                int dayColor = properties.dayLabelColor;
                if (dayColor == 0) {
                    Object lock = CompatLock.lock;
                    dayColor = ContextCompat.getColor(context, R.color.currentMonthDayColor);
                }
                applyDayStyle(textView, dayColor, 0, R.drawable.background_transparent);
            }
        }
    }

    /**
     * i is the text color, i2 the typeface style given to setTypeface (0 normal, 1 bold) and i3 a
     * background drawable resource; a null view is left untouched.
     */
    public static void applyDayStyle(TextView view, int i, int i2, int i3) {
        if (view == null) {
            return;
        }
        view.setTypeface(null, i2);
        view.setTextColor(i);
        view.setBackgroundResource(i3);
    }

    public static void setLightStatusBar(Window window, boolean lightStatusBar) {
        int i = Build.VERSION.SDK_INT;
        // API level 30 and above goes through WindowApi30; earlier releases use WindowApiLegacy.
        if (i >= 30) {
            WindowApi30.apply(window, lightStatusBar);
        } else {
            WindowApiLegacy.apply(window, lightStatusBar);
        }
    }

    /**
     * Selected day: the label color falls back to white and the selection color to the default
     * resource color when they are 0. The circle selector background set by applyDayStyle is read
     * back and tinted with MULTIPLY, which multiplies each of its pixels by the selection color;
     * it has to be set before getBackground is called.
     */
    public static void styleSelectedDay(TextView textView, CalendarProperties properties) {
        int labelColor = properties.selectedLabelColor;
        if (labelColor == 0) {
            Object lock = CompatLock.lock;
            labelColor = ContextCompat.getColor(properties.context, android.R.color.white);
        }
        applyDayStyle(textView, labelColor, 0, R.drawable.background_color_circle_selector);
        int selectionColor = properties.selectionColor;
        if (selectionColor == 0) {
            Object lock = CompatLock.lock;
            selectionColor = ContextCompat.getColor(properties.context, R.color.defaultColor);
        }
        textView.getBackground().setColorFilter(selectionColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * The width is in pixels or a LayoutParams constant such as MATCH_PARENT; the view must
     * already have LayoutParams, and requestLayout makes the new width take effect.
     */
    public static final void setViewWidth(View view, int width) {
        RuntimeHelpers.checkNotNullParameter(view, "<this>");
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    public static final String getStringResource(int resid, Composer composer) {
        String string = BindingAdapters.resources(composer).getString(resid);
        RuntimeHelpers.checkNotNullExpressionValue(string, "resources.getString(id)");
        return string;
    }

    /**
     * formatArgs is copied and passed as the varargs of getString, which fills the resource's
     * format specifiers in order.
     */
    public static final String getFormattedString(int i, Object[] formatArgs, Composer composer) {
        RuntimeHelpers.checkNotNullParameter(formatArgs, "formatArgs");
        String string = BindingAdapters.resources(composer).getString(i, Arrays.copyOf(formatArgs, formatArgs.length));
        RuntimeHelpers.checkNotNullExpressionValue(string, "resources.getString(id, *formatArgs)");
        return string;
    }

    /**
     * Renders the filtered forest as text, one line per node: the indent from
     * StringUtils.repeat(level, "."), then "|" and file:line, or "|<root>" for a node without a
     * location. Siblings are sorted by file name, then line number, then child count. Each node's
     * children are dumped one level deeper and appended only when the trimmed result is non-empty.
     * Example: Main.kt:3 holding Main.kt:7 at level 0 gives "|Main.kt:3" and then ".|Main.kt:7".
     */
    public static final String dumpTree(int level, List list, Function1 filter) {
        RuntimeHelpers.checkNotNullParameter(list, "<this>");
        RuntimeHelpers.checkNotNullParameter(filter, "filter");
        String indent = StringUtils.repeat(level, ".");
        StringBuilder builder = new StringBuilder();
        for (ViewNode node : (List<ViewNode>) IterableUtils.sortedWith(filterTree(filter, list), RuntimeHelpers.compareBy((Function1<ViewNode, Comparable<?>>) n -> n.fileName, (Function1<ViewNode, Comparable<?>>) n -> n.lineNumber, (Function1<ViewNode, Comparable<?>>) n -> n.children.size()))) {
            if (node.location != null) {
                builder.append(indent + "|" + node.fileName + ":" + node.lineNumber);
                builder.append('\n');
            } else {
                builder.append(indent + "|<root>");
                builder.append('\n');
            }
            String childDump = StringUtils.trim(dumpTree(level + 1, node.children, filter)).toString();
            if (!(childDump.length() > 0)) {
                childDump = null;
            }
            if (childDump != null) {
                builder.append(childDump);
                builder.append('\n');
            }
        }
        String result = builder.toString();
        RuntimeHelpers.checkNotNullExpressionValue(result, "builder.toString()");
        return result;
    }

    public static final boolean matchesKeyCode(int i, KeyEvent event) {
        // Only the key code is compared; the action and meta state are not checked.
        return event.getKeyCode() == i;
    }

    /**
     * The file path of an image picked from the gallery: the document's path when the pick is a
     * document, otherwise the media store's "_data" column for its Uri (null when neither is known).
     */
    public static String getGalleryImagePath(FragmentActivity context, Intent data) {
        // The fallback runs both for Uris that are not documents and for document Uris that
        // getFilePath could not map.
        String path = getFilePath(context, data);
        return path != null ? path : getDataColumn(context, data.getData(), null, null);
    }

    /**
     * Prepares a picked or captured image for upload: downscaled, rotated upright and re-encoded
     * to outputPath (compressImage); the source is kept when keepSource is set.
     */
    public static void processImage(String filePath, String outputPath, boolean keepSource) {
        compressImage(filePath, outputPath, keepSource);
    }
}
