package unnamed;

import java.util.List;

/**
 * The item content (kind 1) of the list SwitchingTask case 6 lays out: (LazyItemScope, index,
 * Composer, changed) over the captured list, dispatcher, tag and actions. The screen that builds
 * that list is not in the tree, so what an item shows is unknown.
 */
public final class Collector implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final Dispatcher dispatcher;
    public final String tag;
    public final Context2 actions;

    public Collector(List items, Dispatcher dispatcher, String tag, Context2 actions, byte kind) {
        this.items = items;
        this.dispatcher = dispatcher;
        this.tag = tag;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        throw new UnsupportedOperationException("Collector: the list of SwitchingTask case 6 has no creator");
    }
}
