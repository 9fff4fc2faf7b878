package unnamed;

/** androidx.compose.ui.ComposedModifier (internal), under the name its callers use: an element built by Modifier.composed. */
public interface ComposedElement extends ModifierElement {
}
