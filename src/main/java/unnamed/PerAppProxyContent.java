package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The per-app proxy screen as PerAppProxyActivity calls it: the state, back, per-app on/off,
 * bypass on/off, package toggled, search text, select all shown, clear, invert, reload, show
 * system apps. A composable of 15 parameters would take a second changed-flags int the caller does
 * not pass, so the values go to the Kotlin screen in one holder.
 */
public final class PerAppProxyContent {
    private PerAppProxyContent() {
    }

    public static void content(List apps, boolean perAppEnabled, Set selected, boolean bypass, boolean showSystemApps,
                               Function0 onBack, Function1 onEnabled, Function1 onBypass, Function1 onToggle,
                               Function1 onSearch, Function0 onSelectAll, Function0 onClear, Function0 onInvert,
                               Function0 onReload, Function0 onShowSystemApps, Composer composer, int changed) {
        PerAppProxyScreenKt.perAppProxyScreen(new PerAppProxyArgs(apps, perAppEnabled, selected, bypass, showSystemApps,
                onBack, onEnabled, onBypass, onToggle, onSearch, onSelectAll, onClear, onInvert, onReload,
                onShowSystemApps), composer, 0);
    }
}
