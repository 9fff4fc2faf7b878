package unnamed

import kotlinx.coroutines.cancelAndJoin

/** kotlinx cancelAndJoin on the Job wrapper (TaskCoroutine run8 reads CoreRootService.job). */
suspend fun Job.cancelAndJoin() = job.cancelAndJoin()
