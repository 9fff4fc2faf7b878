package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext, under a (misleading) name its callers use. */
public interface HttpResponse extends CoroutineContext {
}
