package app.util;

import android.view.ViewGroup;

import androidx.transition.Transition;

import app.names.Attribute;
import app.names.Node;
import app.names.Track;
import app.transition.ViewSnapshot;
import app.util3.AssetFiles;

public abstract class TransitionMatcher {
  public abstract String getKey(Track t);
  public abstract void captureValues(ViewSnapshot targetValues);
  public abstract long createAnimator(
      ViewGroup sceneContainer,
      Transition transition,
      ViewSnapshot startValues,
      ViewSnapshot endValues);
  public abstract void clearState();

  public static boolean matchesAll(Track t, Track that) {
    // The arrays are copied because matched right entries are nulled below. Each right node can
    // satisfy only one left node, so duplicates must pair up one to one.
    Node[] left = t.nodes.clone();
    Node[] right = that.nodes.clone();
    // Short-circuit if the element sequences aren't even the right lengths.
    if (left.length != right.length) return false;
    // If the first entries' keys differ, search the other side from its end.
    boolean reverse = false;
    // If either side has a null key, the search runs forward.
    if (left[0].getKey() != null && right[0].getKey() != null) {
        reverse = !left[0].getKey().name.sameAs(right[0].getKey().name);
    }
    for (int i = 0; i != left.length; ++i) {
      Node c = left[i];
      boolean found = false;
      if (reverse) {
        // Searching from the end changes only which of several matching right entries is consumed
        // first.
        for (int j = right.length - 1; j >= 0; --j) {
          if (right[j] != null && matchesNode(c, right[j])) {
            right[j] = null;
            found = true;
            break;
          }
        }
      } else {
        for (int j = 0; j != right.length; ++j) {
          if (right[j] != null && matchesNode(c, right[j])) {
            right[j] = null;
            found = true;
            break;
          }
        }
      }
      if (!found) return false;
    }
    return true;
  }

  /** Returns true iff both entries have the same attributes in the same order. */
  public static boolean matchesNode(Node n, Node that) {
    // Short-circuit if the structure lengths don't match.
    if (n.name.parts.length != that.name.parts.length) return false;
    // Only the number of name parts must agree; the parts themselves are not compared.
    Attribute[] attributes = n.attributes();
    Attribute[] attrs = that.attributes();
    if (attributes.length != attrs.length) return false;
    // Pairwise attribute comparisons.
    for (int i = 0; i != attributes.length; ++i) {
      Attribute ca = attributes[i];
      Attribute ta = attrs[i];
      // The same reference, including both null, counts as a match. Exactly one null is a
      // mismatch.
      if (ca == ta) continue;
      if (ca == null || ta == null ||
          !ca.name.sameAs(ta.name) ||
          // Values are compared in normalized form.
          !AssetFiles.toRfc2253Name(ca.value).equals(
              AssetFiles.toRfc2253Name(ta.value))) {
        return false;
      }
    }
    return true;
  }
}
