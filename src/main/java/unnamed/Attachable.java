package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * androidx.compose.ui.Modifier.Node, under the name its callers use. Its callers read the
 * node's attached flag and sets its (library-internal) detached listener as fields: attached
 * mirrors isAttached() - set in onAttach, cleared in onDetach, so subclasses overriding those call
 * super - and detachListener runs in onDetach.
 */
public abstract class Attachable extends Modifier.Node {
    public boolean attached;
    public Function0 detachListener;

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
        Function0 listener = detachListener;
        if (listener != null) listener.invoke();
    }
}
