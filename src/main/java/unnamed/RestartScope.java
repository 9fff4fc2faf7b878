package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.ScopeUpdateScope under its decompiled name (= b53, Scope): returned by
 * {@link Payload#endRestartGroup()}; decompiled callers assign {@link #block} (or restartBlock),
 * which the runtime runs, with a wrapped composer, when it restarts the group.
 */
public class RestartScope extends Scope {
    public Function2<?, ?, ?> block;

    RestartScope(ScopeUpdateScope real) {
        super(real);
        updateScope((composer, changed) -> b53.restart(block != null ? block : restartBlock, composer, changed));
    }
}
