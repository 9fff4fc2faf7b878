package unnamed

import kotlin.coroutines.Continuation

/**
 * Stand-in for the suspend block of `iterator { scatterSet.forEach { yield(it) } }` (kind 3) over a
 * read-only CollectionView: a (SequenceScope, Continuation) -> Any? function running that block.
 */
class IteratorBlock(
    private val view: CollectionView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : (SequenceScope<Any?>, Continuation<Unit>) -> Any? {
    private val body: suspend SequenceScope<Any?>.() -> Unit = {
        for (element in (view.storage as ReadableObjectSet).real.asSet()) {
            yield(element)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SequenceScope<Any?>, continuation: Continuation<Unit>): Any? =
        (body as (SequenceScope<Any?>, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
