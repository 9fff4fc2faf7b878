package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

/** androidx.compose.foundation.MutatePriority, under the name its callers use. */
typealias MutationPriority = androidx.compose.foundation.MutatePriority

/**
 * androidx.compose.foundation.MutatorMutex, under the name its callers use: its first-commit copy
 * MutatorMutex.java, whose members carry the private names of the real one below.
 */
typealias PriorityMutex = MutatorMutex

/** MutatorMutex.currentMutator (private in the real class). */
val PriorityMutex.currentOwner: AtomicReference<Mutation>
    get() = currentMutation

/** MutatorMutex.mutex (private in the real class). */
val PriorityMutex.mutex: MutationScope
    get() = mutatorScope

/** MutatorMutex.tryMutateOrCancel (private in the real class). */
fun PriorityMutex.takeOver(owner: Mutation) = mutate(owner)

/** kotlinx.coroutines.flow.FlowCollector, under the name its callers use (Kotlin users). */
typealias Emitter = FlowCollector<Any?>
