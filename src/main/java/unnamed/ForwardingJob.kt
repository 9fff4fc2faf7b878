package unnamed

import kotlinx.coroutines.Job

/** A kotlinx.coroutines.Job that forwards to the real job it wraps. */
open class ForwardingJob(@JvmField val real: Job) : Job by real
