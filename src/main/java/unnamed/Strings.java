/*
 * Groups three Compose helpers: resource lookups, a material3 Scaffold reached by reflection, and
 * a checkbox row. The Scaffold method is resolved once, in a static field, through Mangled.find
 * with its full parameter list. Each scaffold call then hands every argument to Mangled.call,
 * including the composer and the changed and default masks. The checkbox row passes everything on
 * to EditorFields unchanged, so that method decides which defaults apply.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Mixed holder, under the name its callers use: string resources, material3's Scaffold (mangled Scaffold-TvnljyQ, called by its compiled name), and the editors' checkbox row (body in EditorFields.kt). */
public final class Strings {
    /**
     * The types must match the compiled signature exactly for the lookup to find it. This includes
     * the two longs for the colors and the two trailing int masks.
     */
    private static final Method SCAFFOLD = Mangled.find("androidx.compose.material3.ScaffoldKt", "Scaffold-TvnljyQ",
            Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, int.class, long.class,
            long.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class);

    private Strings() {}

    public static String stringResource(int id, Composer composer) {
        // The trailing 0 is the Compose changed-bit mask, passed empty.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String[] stringArrayResource(int id, Composer composer) {
        return StringResources_androidKt.stringArrayResource(id, composer, 0);
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content). */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        // The modifier goes through UiModifier.unwrap first, because the reflected parameter is
        // declared as androidx.compose.ui.Modifier.
        Mangled.call(SCAFFOLD, UiModifier.unwrap(modifier), topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }


    public static void checkboxField(Modifier modifier, String title, String summary, boolean checked, Function1 onCheckedChange,
                                     Object icon, boolean enabled, Composer composer, int changed, int defaults) {
        // The changed and defaults masks pass through untouched, so EditorFields applies its own
        // default values for the arguments flagged in defaults.
        EditorFields.checkboxField(modifier, title, summary, checked, onCheckedChange, icon, enabled, composer, changed, defaults);
    }
}
