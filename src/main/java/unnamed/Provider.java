package unnamed;

/** () -> R (kotlin.jvm.functions.Function0, raw) under its decompiled name; = qc1; an Action, as the editor base class takes it. */
public interface Provider extends Action {
}
