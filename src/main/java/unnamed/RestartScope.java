package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * androidx.compose.runtime.ScopeUpdateScope, under the name its callers use (= b53, Scope): returned by
 * {@link Payload#endRestartGroup()}; its callers assign {@link #block} (declared in
 * ScopeUpdate) or restartBlock, which the runtime runs, with a wrapped composer, when it restarts the group.
 */
public class RestartScope extends ScopeUpdate {
    RestartScope(ScopeUpdateScope real) {
        super(real);
        updateScope((composer, changed) -> b53.restart(block != null ? block : restartBlock, composer, changed));
    }
}
