package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Stand-in for a shared helper of a layout's tail: invoke the content, then end the node. */
public final class ContentInvoker {
    private ContentInvoker() {}

    public static void invokeContent(int changed, Function2 content, Composer composer, boolean endNode) {
        content.invoke(composer, Integer.valueOf(changed));
        if (endNode) composer.endNode();
    }
}
