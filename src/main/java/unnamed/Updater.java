package unnamed;

import java.util.Objects;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.Updater (a value class over the Composer; its set-impl is mangled):
 * set applies the setter to the current node when inserting or when the value changed.
 */
public final class Updater {
    private Updater() {}

    @SuppressWarnings("unchecked")
    public static void set(Function2 setter, Composer composer, Object value) {
        Object real = unwrap(value);
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.apply(real, setter);
        }
    }

    /** The assertion the node layouts reconcile after setting the key hash (deactivated nodes must not be updated). */
    @SuppressWarnings("unchecked")
    public static void applyKeyHash(Composer composer) {
        Function1<ComposeUiNode, Unit> assertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (node, unit) -> assertion.invoke((ComposeUiNode) node));
    }

    /** The real object behind a wrapper. */
    static Object unwrap(Object value) {
        if (value instanceof UiModifier) return ((UiModifier) value).real;
        if (value instanceof ColumnPolicy) return ((ColumnPolicy) value).real;
        if (value instanceof LocalValueMap) return ((LocalValueMap) value).real;
        return value;
    }
}
