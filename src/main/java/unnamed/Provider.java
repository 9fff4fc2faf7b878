package unnamed;

/** () -> R (kotlin.jvm.functions.Function0, raw), under the name its callers use; = qc1; an Action, as the editor base class takes it. */
public interface Provider extends Action {
}
