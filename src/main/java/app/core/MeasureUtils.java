/*
 * Helpers for constraint layout inside a composer. bindMeasurables attaches each measurable to the
 * constraint builder that the state returns for its layout id. rememberMeasurer keeps one
 * ScopeConstraintSet in composition and builds a MeasurePolicy and a RemeasureCallback around that
 * set, returned together as an IconResult.
 */
package app.core;

import androidx.compose.ui.layout.a_2;
import kotlin.jvm.internal.Intrinsics;
import app.composition.Composer;
import app.composition.ComposerImpl;
import app.composition.RequesterState;
import app.dialogs.AppHelper;
import app.dispatch3.RemeasureCallback;
import app.editor.PracticeConverter;
import app.groups.HashCombiner;
import app.measure.Measurable;
import app.result.IconResult;
import app.state.EmptyMarker;
import layout.constraint.ConstraintLayoutScope;
import layout.constraint.ConstraintScope;
import layout.constraint.MeasurePolicy;
import layout.constraint.Measurer;
import layout.constraint.ScopeConstraintSet;
import layout.state.ConstraintBuilder;
import layout.widgets.ConstraintNode;

import java.util.List;

public abstract class MeasureUtils {
    public static final void bindMeasurables(ConstraintScope state, List measurables) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        // last is -1 for an empty list, so the loop is skipped; otherwise i runs from 0 to last
        // inclusive, e.g. three items visit 0, 1 and 2.
        int last = measurables.size() - 1;
        if (last >= 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                Measurable measurable = (Measurable) measurables.get(i);
                Object layoutId = a_2.j(measurable);
                if (layoutId == null) {
                    // No layout id on the measurable: a fresh id is used instead
                    measurable.getParentData();
                    layoutId = new AppHelper();
                }
                // The state returns the builder for this id; the code below also allows it to be
                // null.
                ConstraintBuilder builder = state.getBuilder(layoutId);
                // The declared type already matches, so this test rejects only a null builder.
                if (builder instanceof ConstraintBuilder) {
                    builder.measurable = measurable;
                    // The node may not exist yet; when it does, it gets the same measurable as the
                    // builder.
                    ConstraintNode constraintNode = builder.node;
                    if (constraintNode != null) {
                        constraintNode.measurable = measurable;
                    }
                }
                measurable.getParentData();
                if (next > last) {
                    return;
                }
                i = next;
            }
        }
    }

    /**
     * Returns a remembered IconResult that holds the policy and the callback; later compositions
     * get the stored object back until it is rebuilt.
     */
    public static final IconResult rememberMeasurer(final ConstraintLayoutScope scope, final RequesterState remeasureRequesterState, final Measurer measurer, Composer composer) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(remeasureRequesterState, "remeasureRequesterState");
        Intrinsics.checkNotNullParameter(measurer, "measurer");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // PracticeConverter.emptyValue marks that nothing is stored yet; only in that case is a
        // new ScopeConstraintSet created and remembered.
        Object rememberedSet = HashCombiner.rememberInGroups(composerImpl, -441911751, -3687241);
        EmptyMarker emptyMarker = PracticeConverter.emptyValue;
        if (rememberedSet == emptyMarker) {
            rememberedSet = new ScopeConstraintSet(scope);
            composerImpl.updateRememberedValue(rememberedSet);
        }
        composerImpl.end(false);
        final ScopeConstraintSet constraintSet = (ScopeConstraintSet) rememberedSet;
        // The group key is the constant 257; the pair is rebuilt when changed reports a difference
        // or nothing is remembered yet.
        Integer key = 257;
        composerImpl.startReplaceableGroup(-3686930);
        boolean changed = composerImpl.changed(key);
        Object rememberedPair = composerImpl.rememberedValue();
        if (changed || rememberedPair == emptyMarker) {
            // The policy and the callback receive the same constraintSet and requester state, so
            // both work on one shared set.
            final MeasurePolicy measurePolicy = new MeasurePolicy(measurer, constraintSet, remeasureRequesterState);
            final RemeasureCallback remeasureCallback = new RemeasureCallback(remeasureRequesterState, 15, constraintSet);
            rememberedPair = new IconResult(measurePolicy, remeasureCallback);
            composerImpl.updateRememberedValue(rememberedPair);
        }
        composerImpl.end(false);
        IconResult iconResult = (IconResult) rememberedPair;
        // The end calls must stay matched to the groups opened by rememberInGroups and
        // startReplaceableGroup; dropping or adding one puts the composer's groups out of step.
        composerImpl.end(false);
        return iconResult;
    }
}
