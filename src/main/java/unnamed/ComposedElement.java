package unnamed;

/** androidx.compose.ui.ComposedModifier (internal) under its decompiled name: an element built by Modifier.composed. */
public interface ComposedElement extends ModifierElement {
}
