@file:JvmName("ConstraintTrackingWorkerBridge")

package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker

/**
 * androidx.work.impl.workers.ConstraintTrackingWorker.setupAndRunConstraintTrackingWork (private
 * in the library) reached through the worker's public doWork(), which runs it.
 */
suspend fun ConstraintTrackingWorker.setupAndRunConstraintTrackingWork(): Any? = doWork()
