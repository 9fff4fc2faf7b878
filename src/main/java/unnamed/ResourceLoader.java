/*
 * Reads string and string-array resources inside a composable through Compose's resource helpers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** androidx.compose.ui.res.StringResources_androidKt: stringResource / stringArrayResource. */
public final class ResourceLoader {
    private ResourceLoader() {}

    public static String loadString(int id, Composer composer) {
        // The trailing 0 is the changed-flags argument, so no parameter is passed as already
        // known.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String[] loadStringArray(int id, Composer composer) {
        return StringResources_androidKt.stringArrayResource(id, composer, 0);
    }
}
