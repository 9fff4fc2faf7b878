package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the UseCaseCameraImpl start completion-handler singleton: DEFAULT ignores the cause. */
public final class CompletionHandlers {
    public static final Function1<Throwable, Unit> DEFAULT = cause -> Unit.INSTANCE;

    private CompletionHandlers() {}
}
