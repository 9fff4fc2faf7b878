package unnamed;

import kotlinx.coroutines.ChildHandle;

/** kotlinx.coroutines.ChildHandle under its decompiled name: getParent() is the parent job. */
public interface o80 extends ChildHandle {
    @Override
    TaskJob getParent();
}
