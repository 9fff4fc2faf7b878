/*
 * Three equal aliases of Compose's updateChangedFlags for restart blocks, and a Java entry point
 * to the subscription-list row composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.belvetec.ang.dto.entities.SubscriptionItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Compose runtime's updateChangedFlags and aliases. */
public final class FlagUtil {
    private FlagUtil() {}

    /**
     * normalize, update and updateFlags return identical results for the same flags, so callers
     * may use any of them.
     */
    public static int normalize(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The subscription-list row (project composable, SubscriptionRowKt.SubscriptionRow). */
    public static void subscriptionItemContent(String guid, SubscriptionItem item, List servers, Function0 onClick,
            Function1 onToggle, Function0 onDelete, Composer composer, int changed) {
        // Every argument passes through as given, including the changed bits, and this plain
        // static wrapper opens no composer group of its own.
        SubscriptionRowKt.SubscriptionRow(guid, item, servers, onClick, onToggle, onDelete, composer, changed);
    }
}
