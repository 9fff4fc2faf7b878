package unnamed;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.Constructor;

/**
 * The main screen's callbacks (MainActivity): kind 2 takes a MainAction, 3 a Destination; both
 * are handled by MainActionHandler(activity, kind). MainActionHandler is looked up by name so
 * that this class builds before it (replace by `new MainActionHandler(activity, kind)` once
 * MainActivity and MainActionHandler are off the exclusion list).
 */
public final class s82 implements sc1 {
    public final PermissionActivity activity;
    public final byte kind;
    private Function1 handler;

    public s82(PermissionActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        if (handler == null) {
            try {
                Class<?> activityClass = Class.forName("com.belvetec.ang.ui.main.MainActivity");
                Constructor<?> ctor = Class.forName("unnamed.MainActionHandler").getConstructor(activityClass, byte.class);
                handler = (Function1) ctor.newInstance(activity, kind);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("MainActionHandler not available", e);
            }
        }
        return handler.invoke(value);
    }
}
