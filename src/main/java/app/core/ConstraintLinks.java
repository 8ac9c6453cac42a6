/*
 * Static helpers that each build a ConstraintApplier joining a holder to an anchor and append it
 * to that holder's constraints list. A null anchor fails the Kotlin parameter check before
 * anything is added.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import layout.constraint.AnchorPair;
import layout.constraint.ChainHolder;
import layout.constraint.ChainRef;
import layout.constraint.ConstraintApplier;
import layout.constraint.ReferenceHolder;

public abstract class ConstraintLinks {
    public static void linkStart(ReferenceHolder referenceHolder, AnchorPair anchorPair) {
        Intrinsics.checkNotNullParameter(anchorPair, "anchor");
        // linkStart passes 0 as the third argument where linkTop passes 1; apart from the holder
        // and anchor, the other arguments are the same.
        ConstraintApplier constraintApplier = new ConstraintApplier(0, 0, 0, referenceHolder, anchorPair);
        referenceHolder.constraints.add(constraintApplier);
    }

    public static void linkTop(ChainRef chainRef, ChainHolder chainHolder) {
        Intrinsics.checkNotNullParameter(chainHolder, "anchor");
        ConstraintApplier constraintApplier = new ConstraintApplier(0, 0, 1, chainRef, chainHolder);
        chainRef.constraints.add(constraintApplier);
    }
}
