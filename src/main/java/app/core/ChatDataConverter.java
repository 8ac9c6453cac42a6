/*
 * Gathers unrelated static helpers and small interface implementations. The helpers parse chat
 * JSON with Gson, resize a popup window, score how well a shorter string fits inside a longer one,
 * build cache paths, reject .class paths, poll a timeout queue and pack width and height bounds
 * into one long. Most instance methods do nothing or return fixed answers. The others route Sentry
 * messages to Android's Log, create JCA ciphers, set a SQLCipher option after keying and choose
 * between local and remote module versions. Instances hold no fields, so the static instances
 * differ only by identity.
 */
package app.core;

import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;

import app.camera3.TypedHolder;
import app.database.dao.EcgDao;
import app.logging.Logger2;
import app.rx.NotificationKind;
import app.util.FutureUtils;
import app.util.StringDistance;
import com.d2d.mobile.model.chat.CallLogItem;
import com.d2d.mobile.model.encounter.MembersItem;
import com.google.gson.Gson;

import camerafutures.FutureSource;
import kotlin.jvm.internal.Intrinsics;
import common.IntTriple;
import components.ComponentLookup;
import components.InstanceFactory;
import crypto.CipherFactory;
import dimensions.Dimension;
import filters.StringFilter;
import functional.ResultFunction;
import functions.Consumer;
import futures.ListenableFuture;
import gson.types.CallLogItemTypeB;
import gson.types.MembersItemTypeB;
import hashing.HashCombiner;
import injection.ProvidedService;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import layoutconstraints.ConstraintTables;
import lifecycle.LifecycleHook;
import modules.ModuleVersionPolicy;
import modules.ModuleVersions;
import reactive.TimeRequester;
import registry.SlotRegistry;
import resources.CloseableHandle;
import state.StateCallback;
import streams.ByteSequence;
import streams.FilePath;
import streams.TimeoutNode;
import streamsupport.PathSeparators;
import streamsupport.ResourcePaths;
import tasks.FailureListener;
import text.StringUtils;
import transform.ValueTransform;
import values.Unit;
import widgets.WidgetHost;
import widgets.WidgetSlot;

import java.io.File;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

public class ChatDataConverter implements
        androidx.camera.core.impl.q_2,
        StateCallback,
        ValueTransform,
        CipherFactory,
        FailureListener,
        ModuleVersionPolicy,
        StringFilter,
        ResultFunction,
        Consumer,
        io.sentry.d2_2,
        InstanceFactory,
        ILogger,
        SQLiteDatabaseHook,
        FutureSource,
        LifecycleHook {
    /**
     * Instances carry no state, so each of these constants behaves the same as the others and
     * differs from them only by identity.
     */
    public static final ChatDataConverter contextFactory = new ChatDataConverter();
    public static final ChatDataConverter decisionResolver = new ChatDataConverter();
    public static final ChatDataConverter emptyListProvider = new ChatDataConverter();
    public static final NotificationKind zeroKind = new NotificationKind(0);
    public static final NotificationKind oneKind = new NotificationKind(1);
    public static final ChatDataConverter noOpListener = new ChatDataConverter();
    public static final ChatDataConverter noOpHook = new ChatDataConverter();
    public static ChatDataConverter altInstance;
    public static final ChatDataConverter unboundedSubscriber = new ChatDataConverter();
    public static final ChatDataConverter alwaysAcceptingFilter = new ChatDataConverter();
    /**
     * Starts null; ensureSharedInstance fills it on the first call that finds it null.
     */
    public static ChatDataConverter sharedInstance = null;

    public ChatDataConverter() {}

    /**
     * Null input returns null without touching Gson. Otherwise a new Gson parses the text against
     * the generic type carried by CallLogItemTypeB, and malformed JSON makes Gson throw
     * JsonSyntaxException.
     */
    public static CallLogItem parseCallLogItem(String input) {
        return input == null ? null :
                new Gson().fromJson(input, new CallLogItemTypeB().getType());
    }

    /**
     * Same pattern as parseCallLogItem, with the target type taken from MembersItemTypeB.
     */
    public static MembersItem parseMembersItem(String input) {
        return input == null ? null :
                new Gson().fromJson(input, new MembersItemTypeB().getType());
    }

    /**
     * Each argument is checked first, so a null fails fast and names the parameter.
     * updateViewLayout then applies the new params, and Android throws IllegalArgumentException if
     * the view was never added to this WindowManager.
     */
    public static void updatePopupLayout(
            WindowManager windowManager,
            View popupView,
            WindowManager.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(windowManager, "windowManager");
        Intrinsics.checkNotNullParameter(popupView, "popupView");
        Intrinsics.checkNotNullParameter(layoutParams, "params");
        windowManager.updateViewLayout(popupView, layoutParams);
    }

    /**
     * Returns a percentage for how well the shorter string matches its best-aligned stretch of the
     * longer one. An edit script between the two strings yields matching blocks, and each block
     * fixes a window of the longer string as long as the shorter one. The shorter string is scored
     * against every window with StringDistance.similarityRatio, and the best score is rounded to a
     * percent. Example: "abc" and "xabcy" give blocks (0,1,3) and (3,5,0); the first window is
     * "abc", so 100 comes back at once. A null argument throws NullPointerException.
     */
    public static int similarityPercent(String s1, String s2) {
        String left = s1;
        String right = s2;
        // Ensures left is never longer than right, so every window cut from right can hold all of
        // left; equal lengths keep the original order.
        if (s1.length() > s2.length()) {
            left = s2;
            right = s1;
        }
        int leftLength = left.length();
        int rightLength = right.length();
        // These counts shrink as the common prefix and suffix are trimmed, while the two length
        // variables above keep the full lengths for the block and window steps.
        int leftRemaining = left.length();
        int rightRemaining = right.length();
        char[] leftChars = left.toCharArray();
        char[] rightChars = right.toCharArray();
        int leftIndex = 0;
        int rightIndex = 0;
        int commonPrefixLength = 0;
        // Skips the common prefix; its length is later added to every edit position to turn it
        // back into a full-string coordinate.
        while (leftRemaining > 0
                && rightRemaining > 0
                && leftChars[leftIndex] == rightChars[rightIndex]) {
            leftRemaining--;
            rightRemaining--;
            leftIndex++;
            rightIndex++;
            commonPrefixLength++;
        }
        // Trims the common suffix by shrinking the remaining counts only; the start indexes stay
        // where the prefix loop left them.
        while (leftRemaining > 0 && rightRemaining > 0) {
            int leftTailIndex = leftIndex + leftRemaining - 1;
            int rightTailIndex = rightIndex + rightRemaining - 1;
            if (leftChars[leftTailIndex] != rightChars[rightTailIndex]) {
                break;
            }
            leftRemaining--;
            rightRemaining--;
        }

        int rows = leftRemaining + 1;
        int columns = rightRemaining + 1;
        // Flat row-major table: cell (row, column) sits at row * columns + column, with rows over
        // left characters and columns over right characters, both counted from leftIndex and
        // rightIndex.
        int[] distances = new int[rows * columns];
        // Borders hold the cost of building a prefix from nothing: column inserts along the top
        // row and row deletes down the first column.
        for (int column = 0; column < columns; column++) {
            distances[column] = column;
        }
        for (int row = 1; row < rows; row++) {
            distances[row * columns] = row;
        }
        // edit distance table over the parts left after trimming the common prefix and suffix
        for (int row = 1; row < rows; row++) {
            int previousRow = (row - 1) * columns;
            int currentRow = row * columns;
            int tailRow = currentRow + columns - 1;
            char leftChar = leftChars[leftIndex + row - 1];
            int rightColumn = rightIndex;
            // cellValue carries the previous cell of this row, starting with the border value, so
            // the left neighbour needs no table read.
            int cellValue = row;
            int cell = currentRow + 1;
            while (cell <= tailRow) {
                // previousRow walks the row above: it points at the upper-left cell, and above
                // points at the cell straight up.
                int above = previousRow + 1;
                int diagonal = distances[previousRow]
                        + ((leftChar != rightChars[rightColumn]) ? 1 : 0);
                rightColumn++;
                int fromLeft = cellValue + 1;
                // Keeps the smallest of match-or-substitute, insert from the left and delete from
                // above, the usual Levenshtein step; for "abc" against "xabcy" the last cell ends
                // as 2.
                if (fromLeft <= diagonal) {
                    diagonal = fromLeft;
                }
                cellValue = distances[above] + 1;
                if (diagonal <= cellValue) {
                    cellValue = diagonal;
                }
                distances[cell] = cellValue;
                cell++;
                previousRow = above;
            }
        }

        // The bottom-right cell is the edit distance, which equals the number of edits the trace
        // back produces. edits is therefore filled from its end toward index 0 and ends in
        // left-to-right order.
        int matrixIndex = distances.length - 1;
        int editCount = distances[matrixIndex];
        IntTriple[] edits = new IntTriple[editCount];
        int insertIndex = editCount;
        int row = rows - 1;
        int column = columns - 1;
        // movement remembers the last step (-1 insert, 1 delete, 0 none or a match or
        // substitution), so runs of inserts or deletes stay together instead of zigzagging.
        int movement = 0;
        // trace the edit operations back from the last cell of the table
        while (row > 0 || column > 0) {
            // A diagonal step over equal characters that costs nothing is preferred and records no
            // edit.
            if (row != 0 && column != 0
                    && distances[matrixIndex] == distances[matrixIndex - columns - 1]
                    && leftChars[leftIndex + row - 1] == rightChars[rightIndex + column - 1]) {
                movement = 0;
                row--;
                column--;
                matrixIndex -= columns + 1;
            } else if (movement < 0 && column != 0
                    && distances[matrixIndex] == distances[matrixIndex - 1] + 1) {
                // Edit codes: 1 deletes from left, 3 inserts from right and 4 substitutes; second
                // and third are the positions in left and right, with the common prefix added
                // back.
                edits[--insertIndex] = new IntTriple(3);
                edits[insertIndex].first = 3;
                edits[insertIndex].second = row + commonPrefixLength;
                edits[insertIndex].third = --column + commonPrefixLength;
                matrixIndex--;
            } else if (movement > 0 && row != 0
                    && distances[matrixIndex] == distances[matrixIndex - columns] + 1) {
                edits[--insertIndex] = new IntTriple(3);
                edits[insertIndex].first = 1;
                edits[insertIndex].second = --row + commonPrefixLength;
                edits[insertIndex].third = column + commonPrefixLength;
                matrixIndex -= columns;
            } else if (row != 0 && column != 0
                    && distances[matrixIndex] == distances[matrixIndex - columns - 1] + 1) {
                // A substitution is tried before a new insert or delete run is started, and it
                // resets movement.
                edits[--insertIndex] = new IntTriple(3);
                edits[insertIndex].first = 4;
                edits[insertIndex].second = --row + commonPrefixLength;
                edits[insertIndex].third = --column + commonPrefixLength;
                movement = 0;
                matrixIndex -= columns + 1;
            } else if (movement == 0 && column != 0
                    && distances[matrixIndex] == distances[matrixIndex - 1] + 1) {
                edits[--insertIndex] = new IntTriple(3);
                edits[insertIndex].first = 3;
                edits[insertIndex].second = row + commonPrefixLength;
                edits[insertIndex].third = --column + commonPrefixLength;
                // Starting an insert run sets movement to -1. In the "abc" against "xabcy" trace
                // both edits come from here, giving (3,3,4) and then (3,0,0).
                movement = -1;
                matrixIndex--;
            } else if (movement == 0 && row != 0
                    && distances[matrixIndex] == distances[matrixIndex - columns] + 1) {
                edits[--insertIndex] = new IntTriple(3);
                edits[insertIndex].first = 1;
                edits[insertIndex].second = --row + commonPrefixLength;
                edits[insertIndex].third = column + commonPrefixLength;
                movement = 1;
                matrixIndex -= columns;
            }
        }

        // count the matching blocks between the edit runs
        int remainingEdits = editCount;
        // This first pass only sizes the segments array; leftScan and rightScan track positions in
        // the full strings.
        int segmentCount = 0;
        int leftScan = 0;
        int rightScan = 0;
        int editIndex = 0;
        while (remainingEdits != 0) {
            IntTriple edit;
            int type;
            while (true) {
                edit = edits[editIndex];
                type = edit.first;
                if (type != 5 || --remainingEdits == 0) {
                    break;
                }
                editIndex++;
            }
            if (remainingEdits == 0) {
                break;
            }
            int sourceOffset = edit.second;
            // Either position lagging behind the edit means characters matched in between, which
            // is one block; both positions then jump to the edit.
            if (leftScan < sourceOffset || rightScan < edit.third) {
                segmentCount++;
                rightScan = edit.third;
                leftScan = sourceOffset;
            }
            if (type == 0) {
                throw null;
            }
            IntTriple next;
            // A run is a chain of same-type edits, each starting where the previous one ended.
            // Deletes advance left only, inserts right only and substitutions both. For (3,0,0)
            // the run stops after one step because the next edit sits at left 3, not 0.
            switch (type - 1) {
                case 0:
                    do {
                        leftScan++;
                        remainingEdits--;
                        editIndex++;
                        if (remainingEdits == 0) {
                            break;
                        }
                        next = edits[editIndex];
                    } while (next.first == type && leftScan == next.second && rightScan == next.third);
                    break;
                case 2:
                    do {
                        rightScan++;
                        remainingEdits--;
                        editIndex++;
                        if (remainingEdits == 0) {
                            break;
                        }
                        next = edits[editIndex];
                    } while (next.first == type && leftScan == next.second && rightScan == next.third);
                    break;
                case 3:
                    do {
                        leftScan++;
                        rightScan++;
                        remainingEdits--;
                        editIndex++;
                        if (remainingEdits == 0) {
                            break;
                        }
                        next = edits[editIndex];
                    } while (next.first == type && leftScan == next.second && rightScan == next.third);
                    break;
                default:
                    break;
            }
        }

        // One slot per counted block, one more when matched characters remain after the last edit,
        // and one for the closing sentinel; in the example nothing remains, so the size is 2.
        int segmentsLength = (leftScan >= leftLength && rightScan >= rightLength ? 0 : 1) + segmentCount + 1;
        IntTriple[] segments = new IntTriple[segmentsLength];
        // The second pass repeats the same walk and records each block as (left start, right
        // start, length). editCount is used up as the countdown here and is not read afterwards.
        int leftPosition = 0;
        int rightPosition = 0;
        int editCursor = 0;
        int outputIndex = 0;
        while (editCount != 0) {
            IntTriple edit;
            while (true) {
                edit = edits[editCursor];
                if (edit.first != 5 || --editCount == 0) {
                    break;
                }
                editCursor++;
            }
            if (editCount == 0) {
                break;
            }
            int sourceOffset = edit.second;
            if (leftPosition < sourceOffset || rightPosition < edit.third) {
                IntTriple segmentEdit = new IntTriple(4);
                segmentEdit.first = leftPosition;
                segmentEdit.second = rightPosition;
                // Block length comes from left positions alone; left 0 up to an edit at left 3
                // gives (0,1,3), because right has already moved past the inserted x.
                segmentEdit.third = sourceOffset - leftPosition;
                rightPosition = edit.third;
                segments[outputIndex] = segmentEdit;
                outputIndex++;
                leftPosition = sourceOffset;
            }
            int type = edits[editCursor].first;
            if (type == 0) {
                throw null;
            }
            IntTriple next;
            switch (type - 1) {
                case 0:
                    do {
                        leftPosition++;
                        editCount--;
                        editCursor++;
                        if (editCount == 0) {
                            break;
                        }
                        next = edits[editCursor];
                    } while (next.first == type && leftPosition == next.second && rightPosition == next.third);
                    break;
                case 2:
                    do {
                        rightPosition++;
                        editCount--;
                        editCursor++;
                        if (editCount == 0) {
                            break;
                        }
                        next = edits[editCursor];
                    } while (next.first == type && leftPosition == next.second && rightPosition == next.third);
                    break;
                case 3:
                    do {
                        leftPosition++;
                        rightPosition++;
                        editCount--;
                        editCursor++;
                        if (editCount == 0) {
                            break;
                        }
                        next = edits[editCursor];
                    } while (next.first == type && leftPosition == next.second && rightPosition == next.third);
                    break;
                default:
                    break;
            }
        }

        // Matched text after the last edit, or the whole string when there were no edits: "ab"
        // against "ab" gives (0,0,2).
        if (leftPosition < leftLength || rightPosition < rightLength) {
            IntTriple segmentEdit = new IntTriple(4);
            segmentEdit.first = leftPosition;
            segmentEdit.second = rightPosition;
            segmentEdit.third = leftLength - leftPosition;
            segments[outputIndex] = segmentEdit;
            outputIndex++;
        }

        // Closing sentinel (leftLength, rightLength, 0). It is scored too and aligns left with the
        // end of right, and it guarantees at least one score, so Collections.max below never sees
        // an empty list.
        IntTriple finalEdit = new IntTriple(4);
        finalEdit.first = leftLength;
        finalEdit.second = rightLength;
        finalEdit.third = 0;
        segments[outputIndex] = finalEdit;

        ArrayList<Double> similarities = new ArrayList<>();
        for (int index = 0; index < segmentsLength; index++) {
            IntTriple targetEdit = segments[index];
            // The block's right start minus its left start places a window of left's length in
            // right. Negative offsets clamp to 0 and the end is cut at right's length, so windows
            // near the end can be shorter.
            int start = targetEdit.second - targetEdit.first;
            if (start <= 0) {
                start = 0;
            }
            int end = left.length() + start;
            if (end > right.length()) {
                end = right.length();
            }
            String window = right.substring(start, end);
            double score = StringDistance.similarityRatio(left, window);
            // A score above 0.995 counts as a full match and returns at once, skipping the
            // remaining blocks.
            if (score > 0.995) {
                return 100;
            }
            similarities.add(score);
        }
        // Otherwise the best window decides; a best ratio of 0.876 becomes 88.
        return (int) Math.round(Collections.max(similarities) * 100.0);
    }

    /**
     * Builds <cache dir>/jalbevan/nutrition/download as a string only and creates nothing on disk.
     * Locale.ROOT keeps the lowercasing independent of the device locale, and the shared prefix
     * keeps this path a sibling of the model and temp directories.
     */
    public static final String getDownloadDirectory(Context context) {
        return context.getCacheDir().getAbsolutePath()
                + File.separator + "jalbevan"
                + File.separator + "Nutrition".toLowerCase(Locale.ROOT)
                + File.separator + "download";
    }

    /**
     * Returns false only when the last path segment ends in ".class". The segment follows the last
     * '/' or, when there is none, the last '\'.
     */
    public static final boolean isNotClassFile(FilePath path) {
        FilePath root = ResourcePaths.ROOT;
        ByteSequence slash = PathSeparators.SLASH;
        ByteSequence name = path.bytes;
        int lastSlash = ByteSequence.lastIndexOf(name, slash);
        if (lastSlash == -1) {
            lastSlash = ByteSequence.lastIndexOf(name, PathSeparators.BACKSLASH);
        }
        // A path with no separator, a volume letter and exactly two bytes is a bare drive, so its
        // name is empty and the result is true.
        if (lastSlash != -1) {
            name = ByteSequence.substring(name, lastSlash + 1, 0, 2);
        } else if (path.volumeLetter() != null && name.size() == 2) {
            name = ByteSequence.EMPTY;
        }
        return !StringUtils.endsWith(name.utf8(), ".class", true);
    }

    // Waits for the next node whose timeout has passed; returns the head when idle for too long.
    public static TimeoutNode awaitNextNode() throws InterruptedException {
        // A null head makes checkNotNull throw. Only head.next is examined; later nodes are
        // handled by later calls.
        TimeoutNode head = TimeoutNode.head;
        Intrinsics.checkNotNull(head);
        TimeoutNode node = head.next;
        if (node == null) {
            long start = System.nanoTime();
            // Empty queue: wait up to the idle timeout, then re-read head, because the wait may
            // end early when signalled.
            TimeoutNode.condition.await(TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            TimeoutNode current = TimeoutNode.head;
            Intrinsics.checkNotNull(current);
            if (current.next == null) {
                // Woken before the full idle period with the queue still empty: null tells the
                // caller to call again.
                if (System.nanoTime() - start < TimeoutNode.IDLE_TIMEOUT_NANOS) {
                    return null;
                }
                return TimeoutNode.head;
            }
            // A node arrived during the wait; null makes the caller run again and handle it.
            return null;
        } else {
            // timeoutAt is on the nanoTime clock; 3 000 000 ns remaining means a 3 ms wait
            // followed by null.
            long remaining = node.timeoutAt - System.nanoTime();
            if (remaining > 0L) {
                TimeoutNode.condition.await(remaining, TimeUnit.NANOSECONDS);
                return null;
            } else {
                TimeoutNode current = TimeoutNode.head;
                Intrinsics.checkNotNull(current);
                // The expired node is unlinked from just after head and its next is cleared, so it
                // is detached from the list before it is returned.
                current.next = node.next;
                node.next = null;
                return node;
            }
        }
    }

    /**
     * Same cache prefix as getDownloadDirectory, ending in model.
     */
    public static final String getModelDirectory(Context context) {
        return context.getCacheDir().getAbsolutePath()
                + File.separator + "jalbevan"
                + File.separator + "Nutrition".toLowerCase(Locale.ROOT)
                + File.separator + "model";
    }

    /**
     * Chooses the bit width for one stored dimension. Each bound is 2^n - 1, so value + 1, which
     * packConstraints stores for a maximum, still fits in n bits. Examples: 8190 gives 13, 8191
     * gives 15, and 262143 or more throws; negative values give 13.
     */
    public static int constraintBitsFor(int value) {
        if (value < 8191) {
            return 13;
        }
        if (value < 32767) {
            return 15;
        }
        if (value < 65535) {
            return 16;
        }
        if (value < 262143) {
            return 18;
        }
        String errorMessage = "Can't represent a size of ";
        throw new IllegalArgumentException(Logger2.format(errorMessage, value, " in Constraints"));
    }

    /**
     * Same cache prefix, ending in temp; only this helper null-checks its context first.
     */
    public static String getTempDirectory(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return context.getCacheDir().getAbsolutePath()
                + File.separator + "jalbevan"
                + File.separator + "Nutrition".toLowerCase(Locale.ROOT)
                + File.separator + "temp";
    }

    /**
     * Packs the bounds into one long. Bits 0-1 code the width field size (16→0, 18→1, 15→2, 13→3),
     * minWidth starts at bit 2, minHeight at a shift looked up for that code, maxWidth + 1 at bit
     * 33 and maxHeight + 1 at that shift plus 31. A stored maximum of 0 means Integer.MAX_VALUE,
     * that is no upper bound, which is why finite maxima are stored plus one.
     */
    public static long packConstraints(int minimumWidth, int maximumWidth, int minimumHeight, int maximumHeight) {
        // Each field is sized by its maximum, or by its minimum when the maximum is unbounded; a
        // minimum of Integer.MAX_VALUE as well makes constraintBitsFor throw.
        int heightValue = maximumHeight != Integer.MAX_VALUE ? maximumHeight : minimumHeight;
        int heightBits = constraintBitsFor(heightValue);
        int widthValue = maximumWidth != Integer.MAX_VALUE ? maximumWidth : minimumWidth;
        int widthBits = constraintBitsFor(widthValue);
        // Together the two fields must fit in 31 bits; width 100000 (18 bits) with height 20000
        // (15 bits) needs 33 and throws.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException(Logger2.formatTwoValues("Can't represent a width of ", widthValue, " and height of ", heightValue, " in Constraints"));
        } else {
            long encodedBits;
            switch (widthBits) {
                case 13:
                    encodedBits = 3L;
                    break;
                case 15:
                    encodedBits = 2L;
                    break;
                case 16:
                    encodedBits = 0L;
                    break;
                case 18:
                    encodedBits = 1L;
                    break;
                default:
                    // constraintBitsFor only ever returns 13, 15, 16 or 18, so this branch cannot
                    // be reached.
                    throw new IllegalStateException("Should only have the provided constants.");
            }
            // For sizeConstraints(100, 200) both fields take 13 bits, the code is 3, and maxWidth
            // is stored as 101 from bit 33.
            long maximumWidthValue = maximumWidth == Integer.MAX_VALUE ? 0L : (long) (maximumWidth + 1);
            long maximumHeightValue = maximumHeight == Integer.MAX_VALUE ? 0L : (long) (maximumHeight + 1);
            int widthShift = ConstraintTables.HEIGHT_SHIFTS[(int) encodedBits];
            int heightShift = widthShift + 31;
            return (long) minimumWidth << 2
                    | encodedBits
                    | (long) minimumHeight << widthShift
                    | maximumWidthValue << 33
                    | maximumHeightValue << heightShift;
        }
    }

    /**
     * Fixed size: minimum equals maximum on both axes. A negative side throws
     * IllegalArgumentException before anything is packed.
     */
    public static long sizeConstraints(int width, int height) {
        if ((width >= 0 && height >= 0 ? 1 : 0) == 0) {
            String errorMessage0 = "width(";
            String errorMessage1 = ") and height(";
            String errorMessage2 = ") must be >= 0";
            String errorMessage = Logger2.formatTwoValues(errorMessage0, width, errorMessage1, height, errorMessage2);
            throw new IllegalArgumentException(errorMessage.toString());
        } else {
            return packConstraints(width, width, height, height);
        }
    }

    /**
     * Width is free from 0 to unbounded and height is fixed; a negative height throws.
     */
    public static long heightConstraints(int height) {
        if ((height >= 0 ? 1 : 0) == 0) {
            String errorMessage0 = "height(";
            String errorMessage1 = ") must be >= 0";
            String errorMessage = Logger2.format(errorMessage0, height, errorMessage1);
            throw new IllegalArgumentException(errorMessage.toString());
        } else {
            return packConstraints(0, Integer.MAX_VALUE, height, height);
        }
    }

    /**
     * Width is fixed and height is free from 0 to unbounded; a negative width throws.
     */
    public static long widthConstraints(int width) {
        if ((width >= 0 ? 1 : 0) == 0) {
            String errorMessage0 = "width(";
            String errorMessage1 = ") must be >= 0";
            String errorMessage = Logger2.format(errorMessage0, width, errorMessage1);
            throw new IllegalArgumentException(errorMessage.toString());
        } else {
            return packConstraints(width, width, 0, Integer.MAX_VALUE);
        }
    }

    /**
     * Every level reports as enabled, so filtering falls to the log overloads; the throwable
     * overload writes only FATAL.
     */
    @Override
    public boolean isEnabled(SentryLevel sentryLevel) {
        return true;
    }

    /**
     * The argument must be a TimeRequester or a ClassCastException is thrown; Long.MAX_VALUE is
     * the largest amount a long can request.
     */
    @Override
    public void accept(Object object) {
        ((TimeRequester) object).request(Long.MAX_VALUE);
    }

    /**
     * Builds (local version, remote version, choice). The remote lookup's boolean is true only
     * when there is no local version. The choice is 0 when both are 0, -1 when local is at least
     * remote, and 1 otherwise: local 0 with remote 5 gives 1, local 3 with remote 3 gives -1, and
     * local 2 with remote 5 gives 1.
     */
    @Override
    public IntTriple resolveRange(Context context, String s, ModuleVersions versions) {
        IntTriple result = new IntTriple();
        int localVersion = result.first = versions.localVersion(context, s);
        int selection = 1;
        int floor = 0;
        int remoteVersion;
        if (localVersion != 0) {
            remoteVersion = versions.remoteVersion(context, s, false);
            result.second = remoteVersion;
        } else {
            remoteVersion = versions.remoteVersion(context, s, true);
            result.second = remoteVersion;
        }
        int local = result.first;
        if (local == 0) {
            if (remoteVersion == 0) {
                selection = 0;
                result.third = selection;
                return result;
            }
        } else {
            floor = local;
        }
        // With no local version floor stays 0, so any positive remote version is chosen.
        if (floor >= remoteVersion) {
            selection = -1;
        }
        result.third = selection;
        return result;
    }

    @Override
    public void onStateChanged(int n) {}

    @Override
    public void onFailure(Exception exc) {}

    /**
     * Only casts to byte[] and returns the same array; any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object object) {
        return (byte[])object;
    }

    public void onComposeMeasured(View view, int n, int n2) {
        Intrinsics.checkNotNullParameter(view, "composeView");
    }

    /**
     * A null provider lets Cipher.getInstance search the installed providers in preference order;
     * otherwise only the given provider is used. An unknown transformation throws
     * NoSuchAlgorithmException or NoSuchPaddingException.
     */
    @Override
    public Object createCipher(String s, Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null
                ? Cipher.getInstance(s)
                : Cipher.getInstance(s, provider);
    }

    public void setVisibilityFlag(boolean bl) {}

    public void setEnabledFlag(boolean bl) {}

    /**
     * Every string passes, including empty ones.
     */
    @Override
    public boolean accepts(String s) {
        return true;
    }

    /**
     * The lookup must be an EcgDao; the TypedHolder it provides is wrapped in a new
     * ProvidedService on each call.
     */
    @Override
    public Object create(ComponentLookup lookup) {
        return new ProvidedService(((EcgDao) lookup).provide(TypedHolder.class));
    }

    /**
     * Closes the handle and returns Unit.INSTANCE, the Kotlin no-value result this function shape
     * expects.
     */
    @Override
    public Object invoke(Object object) {
        ((CloseableHandle) object).close();
        return Unit.INSTANCE;
    }

    public boolean isActive() {
        return false;
    }

    @Override
    public void postKey(SQLiteDatabase sQLiteDatabase) {
        if (sQLiteDatabase != null) {
            sQLiteDatabase.rawExecSQL("PRAGMA cipher_memory_security = ON");
        }
    }

    @Override
    public void b(Size size, androidx.camera.core.impl.e1_2 e1_22) {}

    public void onStop() {}

    /**
     * Formats first and then defers to the throwable overload, so only FATAL messages reach Log.
     * Arguments that don't match the format make String.format throw.
     */
    @Override
    public void log(SentryLevel sentryLevel, Throwable th, String s, Object... objectList) {
        this.log(sentryLevel, String.format(s, objectList), th);
    }

    @Override
    public void preKey(SQLiteDatabase sQLiteDatabase) {}

    /**
     * Em values are scaled by f and others are taken as is. Adding 0.5 before the int cast rounds
     * halves up for non-negative results: 1.25 em at f 10 gives 13, and 7.6 gives 8.
     */
    public static int toPixels(Dimension dimension, float f) {
        boolean isEm = "em".equals((String) dimension.unit);
        float value = dimension.value;
        return (int)((isEm ? value * f : value) + 0.5f);
    }

    /**
     * Only FATAL is written, through Log.wtf under the tag Sentry; other levels are dropped.
     */
    @Override
    public void log(SentryLevel sentryLevel, String message, Throwable throwable) {
        switch (sentryLevel) {
            case FATAL:
                Log.wtf("Sentry", message, throwable);
                break;
            default:
                break;
        }
    }

    public void onReset() {}

    /**
     * Ignores its arguments and returns an already-completed future holding an empty list.
     */
    @Override
    public ListenableFuture getFuture(int n, int n2, ArrayList arrayList) {
        return FutureUtils.immediateFuture(Collections.emptyList());
    }

    /**
     * Maps levels to android.util.Log priorities: INFO to 4 (INFO), WARNING to 5 (WARN), FATAL to
     * 7 (ASSERT), and any other level to 3 (DEBUG).
     */
    @Override
    public void log(SentryLevel sentryLevel, String message, Object... objectList) {
        int logLevel = 4;
        switch (sentryLevel) {
            case INFO:
                break;
            case WARNING:
                logLevel = 5;
                break;
            case FATAL:
                logLevel = 7;
                break;
            default:
                logLevel = 3;
                break;
        }
        Log.println(logLevel, "Sentry", String.format(message, objectList));
    }

    @Override
    public io.sentry.c2_2 d() {
        return new io.sentry.r2_2();
    }

    public ChatDataConverter(int value) {}

    public ChatDataConverter(HashCombiner combiner) {}

    /**
     * Registers the host's five slots with SlotRegistry in order, first to fifth; a null host
     * throws NullPointerException on the first slot read.
     */
    public ChatDataConverter(WidgetHost host, SlotRegistry registry) {
        new WeakReference<>(host);
        WidgetSlot firstSlot = host.firstSlot;
        SlotRegistry.register(firstSlot);
        SlotRegistry.register(host.secondSlot);
        SlotRegistry.register(host.thirdSlot);
        SlotRegistry.register(host.fourthSlot);
        SlotRegistry.register(host.fifthSlot);
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance, and later
     * calls leave a non-null instance unchanged.
     */
    public static synchronized void ensureSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new ChatDataConverter();
        }
    }
}
