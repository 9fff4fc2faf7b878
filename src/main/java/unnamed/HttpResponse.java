package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext under its decompiled (misleading) name. */
public interface HttpResponse extends CoroutineContext {
}
