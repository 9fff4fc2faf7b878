package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The Payload-style names are the Composer's own, so only the differing shapes are added: a
 * covariant startRestartGroup/endRestartGroup and shouldExecute with swapped arguments.
 */
public class Payload extends ie1 {
    Payload(Composer real) {
        super(real);
    }

    @Override public Payload startRestartGroup(int key) { real.startRestartGroup(key); return this; }

    /** Kotlin callers use the result as a ScopeUpdateScope; Java callers assign restartBlock. */
    @Override public RestartScope endRestartGroup() {
        ScopeUpdateScope s = real.endRestartGroup();
        return s == null ? null : new RestartScope(s);
    }

    /** getCurrentCompositionLocalMap(), under the name its callers use. */
    public final LocalValueMap currentCompositionLocalMap() { return new LocalValueMap(real.getCurrentCompositionLocalMap()); }

    public final boolean shouldExecute(int flags, boolean changed) { return real.shouldExecute(changed, flags); }
    /** Named so here, but it is shouldExecute: true means run the body. */
    public final boolean shouldSkip(int flags, boolean changed) { return real.shouldExecute(changed, flags); }
    public final boolean changedInt(int value) { return real.changed(value); }
    public final void startGroup(int key) { real.startReplaceGroup(key); }
    public final void endGroup(boolean node) { if (node) real.endNode(); else real.endReplaceGroup(); }

    // ---- added for ComposableContent / ContentLambda ----
    /** getCurrentCompositionLocalMap(), as a LocalsMap. */
    public final LocalsMap localMap() { return LocalsMap.of(real.getCurrentCompositionLocalMap()); }
    /** skipToGroupEnd(). */
    public final void skipGroup() { real.skipToGroupEnd(); }

    // ---- added for TransitionState ----
    /** endReplaceableGroup(); the flag would end a node, which no caller asks for. */
    public final void endReplaceableGroup(boolean node) {
        if (node) throw new UnsupportedOperationException("endReplaceableGroup(true) has no known mapping");
        real.endReplaceableGroup();
    }

    // ---- more aliases: the Composer's own members under other names ----
    public final Payload beginRestartGroup(int key) { return startRestartGroup(key); }
    public final RestartScope endRestartScope() { return endRestartGroup(); }
    public final void beginReplaceGroup(int key) { real.startReplaceGroup(key); }
    /** end(true) closes a node, end(false) a replace group. */
    public final void end(boolean node) { endGroup(node); }
    public final boolean changedBoolean(boolean value) { return real.changed(value); }
    public final boolean shouldRun(int flags, boolean changed) { return real.shouldExecute(changed, flags); }
    public final Object nextSlot() { return real.rememberedValue(); }
    public final void updateSlot(Object value) { real.updateRememberedValue(value); }
    public final void skip() { real.skipToGroupEnd(); }
    public final void skipRest() { real.skipToGroupEnd(); }
    public final LocalsMap currentLocals() { return localMap(); }

    // ---- added for PrimaryNotEditableItem ----
    /** consume(key.local). */
    public final Object consume(LocalKey key) { return real.consume(key.local); }
    /** endNode(); the flag is always true (a node, not a group). */
    public final void endNode(boolean node) { endGroup(node); }
}
