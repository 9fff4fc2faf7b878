package unnamed

/** Stand-in for androidx.compose.foundation.MutatorMutex.Mutator under its second name (= Mutation). */
typealias MutationOwner = Mutation
