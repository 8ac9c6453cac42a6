package t2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's constructor and setters (b Constructor, e
 * SetResolvedCompositionLocals, f SetMeasurePolicy, i SetCompositeKeyHash), typed on Object
 * because Kotlin code may not name ComposeUiNode (internal to compose-ui).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeUiNodeSetters {
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, CompositionLocalMap, Unit> e = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, MeasurePolicy, Unit> f = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Integer, Unit> i = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    private ComposeUiNodeSetters() {
    }
}
