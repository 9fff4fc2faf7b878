package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Static holder CommonHelpers. Project members (ProxyUriParser): the
 * share-link query helpers of ProfileUriCodec. findNode is the compose traversable-node
 * lookup, over the RequestSourceNode stand-in.
 */
public final class CommonHelpers {
    private CommonHelpers() {}

    public static LinkedHashMap queryParameters(URI uri) {
        return ProfileUriCodec.parseQueryParams(uri);
    }

    public static void applyQueryParameters(ProfileItem profile, Map params) {
        ProfileUriCodec.applyQueryParams(profile, params);
    }

    /** The node under [key] above [node] (compose traversable-node lookup; see the RequestSourceNode stand-in). */
    public static Object findNode(RequestSourceNode node, Object key) {
        RequestNode found = node.ancestor;
        return found != null && key.equals(found.traverseKey()) ? found : null;
    }

    /** kotlinx.coroutines launch$default (AttachedViewRequestDelegate's dispose job). */
    public static LaunchedJob launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** PolicyGroupForm: material3 HorizontalDivider (body in EditorFields.kt). */
    public static void separator(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        EditorFields.separator(modifier, composer, changed);
    }
}
