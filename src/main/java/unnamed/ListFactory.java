package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt list builders. The project
 * members of this merged holder (button, buttonContent) forward to EditorFields.kt.
 */
public final class ListFactory {
    private ListFactory() {}

    /** listOf(vararg): an array argument gives its elements, a single value a one-element list. */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }

    // ---- added for ProfileEditorActivity (project members; bodies in EditorFields.kt) ----
    public static final kotlin.jvm.functions.Function3 buttonContent = EditorFields.getFetchCertContent();

    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object shape, Object colors, Object elevation, Object border, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        EditorFields.button(onClick, modifier, enabled, content, composer, 0);
    }
}
