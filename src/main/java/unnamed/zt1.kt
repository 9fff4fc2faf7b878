package unnamed

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** kotlinx.coroutines.Job under its decompiled name: forwards to the real job. */
open class zt1(@JvmField val real: Job) : Job by real {
    /** cancel(cause). */
    fun i(cause: CancellationException?) = real.cancel(cause)

    /** join() (suspend). */
    suspend fun A() = real.join()
}
