/*
 * Supplies ComposeUiNode setters that first strip the project's wrapper from the value, so the
 * real setter receives a plain measure policy, locals map or modifier. It also gives NodeSetter
 * and KeyHashSetter views of the same setters, and fixed alignment constants.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion setters and Alignment constants. The
 * setters unwrap the project's wrapper types (ModifierChain, LayoutPolicy, LocalsMap) first.
 */
public final class UiConstants {
    private UiConstants() {}

    public static final Function2 SET_POLICY = unwrapping(ComposeUiNode.Companion.getSetMeasurePolicy(), 1);
    public static final Function2 SET_LOCALS = unwrapping(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), 2);
    public static final Function2 SET_MODIFIER = unwrapping(ComposeUiNode.Companion.getSetModifier(), 3);
    /**
     * The key-hash setter takes no wrapper, so it is the raw setter seen as a KeyHashSetter.
     */
    public static final KeyHashSetter SET_KEY_HASH = ((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash())::invoke;
    /** Alignment.Companion.getTopStart() (Box's default). */
    public static final Alignment ALIGNMENT = Alignment.Companion.getTopStart();

    /**
     * The kind number picks the unwrapper: 1 is LayoutPolicy, 2 is LocalsMap, and any other value
     * is ModifierChain, so SET_MODIFIER's 3 and any unexpected number both take the modifier path.
     */
    private static Function2 unwrapping(Function2 real, int kind) {
        return (node, value) -> {
            Object v = kind == 1 ? LayoutPolicy.unwrap(value) : kind == 2 ? LocalsMap.unwrap(value) : ModifierChain.unwrap(value);
            return real.invoke(node, v);
        };
    }

    // ---- added for PolicyGroupForm ----
    public static final NodeSetter setPolicy = SET_POLICY::invoke;
    public static final NodeSetter setLocals = SET_LOCALS::invoke;
    public static final NodeSetter setKeyHash = SET_KEY_HASH::invoke;
    public static final NodeSetter setModifier = SET_MODIFIER::invoke;
    /** Alignment.Companion.getStart(). */
    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
    /** Alignment.Companion.getCenterVertically(). */
    public static final VerticalAlign alignCenterVertically = new VerticalAlign(Alignment.Companion.getCenterVertically());
}
